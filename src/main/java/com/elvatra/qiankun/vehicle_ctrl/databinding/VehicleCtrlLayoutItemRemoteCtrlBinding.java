/*
 * Binds a layout that is inflated straight into a parent supplied by the caller, not into a root
 * of its own. inflate requires that parent, adds the layout's views to it, and then binds the
 * parent itself, so getRoot returns the parent container. bind searches the given view for five
 * required children and throws a NullPointerException naming the first one it cannot find.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutItemRemoteCtrlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgBluetooth;

  @NonNull
  public final AppCompatImageView loadingAnim;

  @NonNull
  public final TextView tvName;

  private VehicleCtrlLayoutItemRemoteCtrlBinding(@NonNull View rootView,
      @NonNull FrameLayout frame, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView imgBluetooth, @NonNull AppCompatImageView loadingAnim,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.frame = frame;
    this.img = img;
    this.imgBluetooth = imgBluetooth;
    this.loadingAnim = loadingAnim;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutItemRemoteCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once with the message parent, because this layout has no root
    // of its own to return without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // and bind runs on parent, so the lookups find the new children inside it.
    inflater.inflate(R.layout.vehicle_ctrl_layout_item_remote_ctrl, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleCtrlLayoutItemRemoteCtrlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checked in the order frame, img, img_bluetooth, loading_anim, tv_name. The root is kept as a
    // plain View with no cast, so any view type is accepted as root as long as all five children
    // are found.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_bluetooth;
      AppCompatImageView imgBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imgBluetooth == null) {
        break missingId;
      }

      id = R.id.loading_anim;
      AppCompatImageView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new VehicleCtrlLayoutItemRemoteCtrlBinding(rootView, frame, img, imgBluetooth,
          loadingAnim, tvName);
    }
    // Reached only through a break. getResourceName turns the id stored at the failed step into
    // its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
