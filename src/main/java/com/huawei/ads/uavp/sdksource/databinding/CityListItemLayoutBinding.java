/*
 * Wraps one city list row: inflate builds it from R.layout.city_list_item_layout, and bind looks
 * up the two required text views under the root, failing with the missing view's resource name if
 * either one is absent.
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

/** ViewBinding implementation for layout/city_list_item_layout */
public final class CityListItemLayoutBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot; bind casts the given view to LinearLayout, so the view
   * passed in must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityKeyTv;

  @NonNull
  public final TextView cityNameTv;

  private CityListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cityKeyTv,
      @NonNull TextView cityNameTv) {
    this.rootView = rootView;
    this.cityKeyTv = cityKeyTv;
    this.cityNameTv = cityNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so that the root comes back; when attachToParent is
    // true it is added to parent explicitly.
    View root = inflater.inflate(R.layout.city_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the first view not found,
    // e.g. city_name_tv when only the key text exists.
    missingId: {
      id = R.id.city_key_tv;
      TextView cityKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (cityKeyTv == null) {
        break missingId;
      }

      id = R.id.city_name_tv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      return new CityListItemLayoutBinding((LinearLayout) rootView, cityKeyTv, cityNameTv);
    }
    // The resource name makes the message point at the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
