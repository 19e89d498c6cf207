/*
 * Adds the vehicle_resource_view_entry layout to a caller's container and binds its RecyclerView
 * grid and its title text. inflate attaches to parent and binds parent, so the container becomes
 * the root. bind fails with the first id it cannot find.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle.R;

public final class VehicleResourceViewEntryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A RecyclerView, so the view under grid_view must be of that class or the typed lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private VehicleResourceViewEntryBinding(@NonNull View rootView,
      @NonNull RecyclerView gridView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleResourceViewEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // grid_view is checked before tv_title, so if both are missing the message names grid_view.
      id = R.id.grid_view;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed without a cast, so any View works, including the parent from inflate.
      return new VehicleResourceViewEntryBinding(rootView, gridView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VehicleResourceViewEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null container is rejected before inflating, with an exception naming "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, this inflate call attaches the views to it; the next line
    // then binds the container, not a new root.
    inflater.inflate(R.layout.vehicle_resource_view_entry, parent);
    return bind(parent);
  }
}
