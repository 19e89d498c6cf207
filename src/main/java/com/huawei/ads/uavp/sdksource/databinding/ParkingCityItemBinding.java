/*
 * Wraps a linear-layout row holding one text view, which bind finds by id. Both inflate overloads
 * inflate detached and then call bind.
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

public final class ParkingCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityItem;

  @NonNull
  public static ParkingCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.parking_city_item, parent, false);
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

  /**
   * Only bind calls this, after the lookup has succeeded.
   */
  private ParkingCityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cityItem) {
    this.rootView = rootView;
    this.cityItem = cityItem;
  }

  @NonNull
  public static ParkingCityItemBinding bind(@NonNull View rootView) {
    int id;
    // When the child is missing, the break skips the return. The resource name of the failing id
    // then goes into the NullPointerException message.
    missingId: {
      id = R.id.city_item;
      TextView cityItem = ViewBindings.findChildViewById(rootView, id);
      if (cityItem == null) {
        break missingId;
      }

      return new ParkingCityItemBinding((LinearLayout) rootView, cityItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
