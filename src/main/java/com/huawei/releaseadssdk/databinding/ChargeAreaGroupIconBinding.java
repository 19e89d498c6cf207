/*
 * Holds direct references to the image view and text view of the charge_area_group_icon layout, so
 * callers skip repeated lookups. Both inflate overloads create the view tree and pass it to bind.
 * bind checks that each required child exists before it builds an instance.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class ChargeAreaGroupIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chargeAreaIcon;

  @NonNull
  public final TextView chargeAreaNameTv;

  private ChargeAreaGroupIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chargeAreaIcon, @NonNull TextView chargeAreaNameTv) {
    this.rootView = rootView;
    this.chargeAreaIcon = chargeAreaIcon;
    this.chargeAreaNameTv = chargeAreaNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeAreaGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeAreaGroupIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching happens
    // separately below, and if attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.charge_area_group_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeAreaGroupIconBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id that was looked up last, so a break from this block reports the first
    // missing child.
    missingId: {
      id = R.id.charge_area_icon;
      ImageView chargeAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargeAreaIcon == null) {
        break missingId;
      }

      id = R.id.charge_area_name_tv;
      TextView chargeAreaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chargeAreaNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ChargeAreaGroupIconBinding((LinearLayout) rootView, chargeAreaIcon,
          chargeAreaNameTv);
    }
    // Turns the missing id into its full resource name, such as package:id/charge_area_name_tv,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
