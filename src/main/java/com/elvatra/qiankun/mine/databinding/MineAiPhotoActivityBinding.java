/*
 * Binds a ConstraintLayout screen with a toolbar, a swipe-refresh layout, a RecyclerView grid, an
 * EmptyView and an empty-tips text view. Both inflate overloads inflate mine_ai_photo_activity
 * detached and pass the result to bind. bind confirms that all five children exist, checking them
 * by ID name in alphabetical order, and fails fast with the first missing name.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.mine.R;

public final class MineAiPhotoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyTips;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Typed as the base RecyclerView, so the binding itself imposes no particular layout manager or
   * adapter.
   */
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final HwSwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppToolbar toolbar;

  private MineAiPhotoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyTips, @NonNull EmptyView emptyView,
      @NonNull RecyclerView gridView, @NonNull HwSwipeRefreshLayout refreshLayout,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.gridView = gridView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAiPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAiPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding manually keeps the parent's layout params while attaching
    // only when attachToParent is true; a null parent with true throws.
    View root = inflater.inflate(R.layout.mine_ai_photo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAiPhotoActivityBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked alphabetically by name; if empty_tips and toolbar were both missing, the
    // message would name empty_tips, since the first break skips the remaining lookups.
    missingId: {
      id = R.id.empty_tips;
      AppCompatTextView emptyTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyTips == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById searches every level below rootView but never matches rootView itself,
      // so a child nested inside the refresh layout is still found.
      HwSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root must be the layout's ConstraintLayout,
      // or the cast throws.
      return new MineAiPhotoActivityBinding((ConstraintLayout) rootView, emptyTips, emptyView,
          gridView, refreshLayout, toolbar);
    }
    // The failing ID is turned back into its resource name so the exception identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
