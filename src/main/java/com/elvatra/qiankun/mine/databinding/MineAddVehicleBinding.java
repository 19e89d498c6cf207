/*
 * Binds a RelativeLayout screen holding an EmptyView and a RecyclerViewWithEmptyView list. bind
 * resolves both by ID, empty_view first, and builds the binding only when both exist. Otherwise it
 * throws with the name of the missing ID.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.base.widget.recyclerview.RecyclerViewWithEmptyView;
import com.elvatra.qiankun.mine.R;

public final class MineAddVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerViewWithEmptyView listContainer;

  private MineAddVehicleBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView emptyView,
      @NonNull RecyclerViewWithEmptyView listContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflation never adds the view; the check below adds it
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAddVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and goes to the exception, with id left at
    // the lookup that failed, so a missing empty_view is reported even if list_container is also
    // absent.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_container;
      RecyclerViewWithEmptyView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // The root must be the layout's RelativeLayout, since the cast fails on any other view type.
      return new MineAddVehicleBinding((RelativeLayout) rootView, emptyView, listContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
