/*
 * Binds the mine_bonus_fragment layout: a FrameLayout root holding an EmptyView and a RecyclerView
 * grid. bind finds both children by ID, and inflate creates the layout before calling bind. The
 * same two-child lookup shows up in the detail page's layout, but that one adds a toolbar.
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

public final class MineBonusFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView gridView;

  private MineBonusFragmentBinding(@NonNull FrameLayout rootView, @NonNull EmptyView empty,
      @NonNull RecyclerView gridView) {
    this.rootView = rootView;
    this.empty = empty;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBonusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBonusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true and parent null, the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_bonus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBonusFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends early on the first null lookup, leaving id on that view for the error
    // message.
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

      // The root must be a FrameLayout; any other type throws ClassCastException after both
      // children are found.
      return new MineBonusFragmentBinding((FrameLayout) rootView, empty, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
