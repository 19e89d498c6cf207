/*
 * Binds the mine_feedback_record_fragment layout, a FrameLayout root holding two required
 * children, the EmptyView empty and the RecyclerView gridView. inflate builds the tree without
 * attaching it, adds it to parent when asked, and then calls bind. bind finds both children by ID
 * and builds the binding, and a missing child ends in a NullPointerException naming its ID.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.mine.R;

/**
 * 意见反馈记录 界面
 */
public final class MineFeedbackRecordFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public static MineFeedbackRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFeedbackRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root itself, not parent. parent still
    // supplies layout params, and addView attaches the root when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mine_feedback_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private MineFeedbackRecordFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView empty, @NonNull RecyclerView gridView) {
    this.rootView = rootView;
    this.empty = empty;
    this.gridView = gridView;
  }

  @NonNull
  public static MineFeedbackRecordFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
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

      // Reached only when both lookups found their view; the cast fails with ClassCastException if
      // rootView is not a FrameLayout.
      return new MineFeedbackRecordFragmentBinding((FrameLayout) rootView, empty, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
