/*
 * Wraps the inflated floor item layout, a LinearLayout root holding one required TextView, so
 * callers reach that text without their own lookups. Both inflate overloads end in bind, which
 * finds the TextView by id under the root and, if it is absent, throws with the id's resource
 * name.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * SVS常用地点列表item楼层view
 *
 */

public final class FrequentPlaceItemFloorBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root in bind, so it is never null once the binding exists.
   */
  @NonNull
  public final TextView tvItemFloor;

  /**
   * Inflates without a parent, so no container layout params apply and nothing is attached.
   */
  @NonNull
  public static FrequentPlaceItemFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentPlaceItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get its layout params but never lets the inflater attach, so the
    // returned view is the item root itself. parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.frequent_place_item_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FrequentPlaceItemFloorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemFloor) {
    this.rootView = rootView;
    this.tvItemFloor = tvItemFloor;
  }

  @NonNull
  public static FrequentPlaceItemFloorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out to the error path, and id still holds the failed id so the message
    // can name it.
    missingId: {
      id = R.id.tv_item_floor;
      TextView tvItemFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFloor == null) {
        break missingId;
      }

      return new FrequentPlaceItemFloorBinding((LinearLayout) rootView, tvItemFloor);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
