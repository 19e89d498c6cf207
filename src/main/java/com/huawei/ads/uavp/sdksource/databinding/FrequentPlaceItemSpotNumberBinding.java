/*
 * Wraps the spot-number item layout, a LinearLayout root holding one required TextView. Both
 * inflate overloads end in bind, which finds that TextView by id under the root; if it is missing,
 * bind throws NullPointerException naming the id's resource name.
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
 * SVS常用地点列表item点位号
 *
 */

public final class FrequentPlaceItemSpotNumberBinding implements ViewBinding {
  /**
   * Root of the inflated layout. A root of any other type fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root in bind, so it is never null once the binding exists.
   */
  @NonNull
  public final TextView tvItemSpotNumber;

  @NonNull
  public static FrequentPlaceItemSpotNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentPlaceItemSpotNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and attaches by hand afterwards; parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.frequent_place_item_spot_number, parent, false);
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

  private FrequentPlaceItemSpotNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemSpotNumber) {
    this.rootView = rootView;
    this.tvItemSpotNumber = tvItemSpotNumber;
  }

  @NonNull
  public static FrequentPlaceItemSpotNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out to the error path below, and id keeps the failed id for the
    // message.
    missingId: {
      id = R.id.tv_item_spot_number;
      TextView tvItemSpotNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpotNumber == null) {
        break missingId;
      }

      return new FrequentPlaceItemSpotNumberBinding((LinearLayout) rootView, tvItemSpotNumber);
    }
    // Turns the id into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
