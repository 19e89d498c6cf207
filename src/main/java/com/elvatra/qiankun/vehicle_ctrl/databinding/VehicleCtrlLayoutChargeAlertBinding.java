/*
 * Binds the charge alert layout: a LinearLayout root plus two text views for the alert title and
 * information. The inflate overloads produce the root and call bind. bind treats the root itself
 * as llAlert, looks up only the two text views, and throws NullPointerException with the resource
 * name if either is absent.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutChargeAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to it rather than searching for a child.
   */
  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final TextView tvAlertInfo;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public static VehicleCtrlLayoutChargeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutChargeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; a true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_charge_alert, parent, false);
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

  private VehicleCtrlLayoutChargeAlertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAlert, @NonNull TextView tvAlertInfo, @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.llAlert = llAlert;
    this.tvAlertInfo = tvAlertInfo;
    this.tvAlertTitle = tvAlertTitle;
  }

  @NonNull
  public static VehicleCtrlLayoutChargeAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root instead of a child lookup, so it needs no id check and cannot cause a
      // break; a root that is not a LinearLayout throws ClassCastException here, before any
      // lookup.
      LinearLayout llAlert = (LinearLayout) rootView;

      id = R.id.tv_alert_info;
      TextView tvAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertInfo == null) {
        break missingId;
      }

      // If tv_alert_info was found but this id is not, id holds R.id.tv_alert_title when the block
      // is left.
      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      return new VehicleCtrlLayoutChargeAlertBinding((LinearLayout) rootView, llAlert, tvAlertInfo,
          tvAlertTitle);
    }
    // Reached only by break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
