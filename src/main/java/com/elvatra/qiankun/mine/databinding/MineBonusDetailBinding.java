/*
 * Binds the mine_bonus_detail page, a ConstraintLayout holding a CommonTitleLayout toolbar, an
 * EmptyView and a RecyclerView named gridView. Calls flow from inflate to bind, or straight to
 * bind for a view that already exists. bind fails with NullPointerException on the first child it
 * cannot find, and with ClassCastException if the root is not a ConstraintLayout.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout;
import com.elvatra.qiankun.mine.R;

public final class MineBonusDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * EmptyView and gridView are both held, so the caller can choose which one to show when the list
   * has no items.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final CommonTitleLayout toolbar;

  private MineBonusDetailBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView empty,
      @NonNull RecyclerView gridView, @NonNull CommonTitleLayout toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.gridView = gridView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBonusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBonusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape layout params; attaching is decided below by attachToParent.
    View root = inflater.inflate(R.layout.mine_bonus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBonusDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error below reports the first absent view; with
    // empty present but grid_view missing, the message names grid_view.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonTitleLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast to ConstraintLayout is the last
      // check.
      return new MineBonusDetailBinding((ConstraintLayout) rootView, empty, gridView, toolbar);
    }
    // Converts the missing numeric ID to its resource name so the failure message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
