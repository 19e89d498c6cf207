/*
 * Inflates or wraps the ads_vpd_lot_support layout, whose LinearLayout root holds a
 * RelativeLayout, an ImageView and a TextView. Both inflate overloads send the root through bind,
 * which looks up the three children in a fixed order: contact, logo, name. It stops at the first
 * one not found and throws a NullPointerException naming that id, so an instance exists only with
 * all three views in place.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsVpdLotSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsVpdOperatorContact;

  @NonNull
  public final ImageView adsVpdOperatorLogo;

  @NonNull
  public final TextView adsVpdOperatorName;

  @NonNull
  public static AdsVpdLotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsVpdLotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind sees the LinearLayout root and not the
    // parent.
    View root = inflater.inflate(R.layout.ads_vpd_lot_support, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private AdsVpdLotSupportBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsVpdOperatorContact, @NonNull ImageView adsVpdOperatorLogo,
      @NonNull TextView adsVpdOperatorName) {
    this.rootView = rootView;
    this.adsVpdOperatorContact = adsVpdOperatorContact;
    this.adsVpdOperatorLogo = adsVpdOperatorLogo;
    this.adsVpdOperatorName = adsVpdOperatorName;
  }

  @NonNull
  public static AdsVpdLotSupportBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Each break exits with id set to the failing lookup. For example, with contact found but the
    // logo missing, id is R.id.ads_vpd_operator_logo, and the name is never looked up.
    missingId: {
      id = R.id.ads_vpd_operator_contact;
      // The found view is assigned as a RelativeLayout. A view of another type under this id
      // throws ClassCastException at this point.
      RelativeLayout adsVpdOperatorContact = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdOperatorContact == null) {
        break missingId;
      }

      id = R.id.ads_vpd_operator_logo;
      ImageView adsVpdOperatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdOperatorLogo == null) {
        break missingId;
      }

      id = R.id.ads_vpd_operator_name;
      TextView adsVpdOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdOperatorName == null) {
        break missingId;
      }

      // Casting needs the layout's top view to be a LinearLayout.
      return new AdsVpdLotSupportBinding((LinearLayout) rootView, adsVpdOperatorContact,
          adsVpdOperatorLogo, adsVpdOperatorName);
    }
    // getResourceName gives the package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
