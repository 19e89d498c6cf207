/*
 * Wraps the charging list layout, whose root is a LinearLayout holding one ListView, so callers
 * reach the list through a typed field instead of searching for it. The one-argument inflate
 * delegates with no parent, and the three-argument one inflates and optionally attaches. Both hand
 * the root to bind, which checks that the list exists before constructing the holder.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class ComponentItemViewpaperChargingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView chargeStationListview;

  private ComponentItemViewpaperChargingBinding(@NonNull LinearLayout rootView,
      @NonNull ListView chargeStationListview) {
    this.rootView = rootView;
    this.chargeStationListview = chargeStationListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemViewpaperChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemViewpaperChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching happens only in the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_item_viewpaper_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemViewpaperChargingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.charge_station_listview;
      ListView chargeStationListview = ViewBindings.findChildViewById(rootView, id);
      if (chargeStationListview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view that is not a LinearLayout.
      return new ComponentItemViewpaperChargingBinding((LinearLayout) rootView,
          chargeStationListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
