/*
 * Holds typed references to the three views of the avp_floors layout: a LinearLayout root that
 * contains a ListView and two ImageViews. Callers get an instance from inflate, which builds the
 * view tree and passes its root to bind, or from bind directly when the tree already exists. bind
 * looks up each child by id and builds a binding only when all three are found, so every public
 * field is non-null once an instance exists.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AvpFloorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downfloor;

  @NonNull
  public final ListView floorList;

  @NonNull
  public final ImageView upfloor;

  private AvpFloorsBinding(@NonNull LinearLayout rootView, @NonNull ImageView downfloor,
      @NonNull ListView floorList, @NonNull ImageView upfloor) {
    this.rootView = rootView;
    this.downfloor = downfloor;
    this.floorList = floorList;
    this.upfloor = upfloor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvpFloorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvpFloorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so the inflater returns the layout root rather than the
    // parent, while passing parent still gives the root layout params that match it.
    View root = inflater.inflate(R.layout.avp_floors, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvpFloorsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.downfloor;
      ImageView downfloor = ViewBindings.findChildViewById(rootView, id);
      if (downfloor == null) {
        break missingId;
      }

      id = R.id.floorList;
      ListView floorList = ViewBindings.findChildViewById(rootView, id);
      if (floorList == null) {
        break missingId;
      }

      id = R.id.upfloor;
      ImageView upfloor = ViewBindings.findChildViewById(rootView, id);
      if (upfloor == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root of avp_floors, and any other view
      // type throws ClassCastException.
      return new AvpFloorsBinding((LinearLayout) rootView, downfloor, floorList, upfloor);
    }
    // Reached only through a break, and getResourceName turns the numeric id into its readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
