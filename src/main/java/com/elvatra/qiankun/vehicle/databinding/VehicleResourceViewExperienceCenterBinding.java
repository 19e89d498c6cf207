/*
 * Puts the vehicle_resource_view_experience_center layout into a given container and binds eleven
 * of its views: seven text views, a card and three images. inflate attaches the layout to parent
 * and binds parent, so getRoot returns the container. bind goes through the ids in field order and
 * stops at the first one it cannot find. It then throws with that id's resource name, so any
 * instance it returns has all eleven fields set.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle.R;

public final class VehicleResourceViewExperienceCenterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * An AppCompatTextView, not a button class; the typed lookup in bind requires the view with this
   * id to be of that type.
   */
  @NonNull
  public final AppCompatTextView btnDriveTest;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivNavigation;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBusinessTime;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private VehicleResourceViewExperienceCenterBinding(@NonNull View rootView,
      @NonNull AppCompatTextView btnDriveTest, @NonNull CardView cvLayout,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView ivNavigation,
      @NonNull AppCompatImageView ivPhone, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvBusinessTime, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDriveTest = btnDriveTest;
    this.cvLayout = cvLayout;
    this.icon = icon;
    this.ivNavigation = ivNavigation;
    this.ivPhone = ivPhone;
    this.tvAddress = tvAddress;
    this.tvBusinessTime = tvBusinessTime;
    this.tvDistance = tvDistance;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleResourceViewExperienceCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_drive_test;
      AppCompatTextView btnDriveTest = ViewBindings.findChildViewById(rootView, id);
      if (btnDriveTest == null) {
        break missingId;
      }

      id = R.id.cv_layout;
      CardView cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      // Only this lookup uses a platform id, android.R.id.icon; every other id comes from the
      // module's R.
      id = android.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      AppCompatImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_time;
      AppCompatTextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Seven of them share the
      // AppCompatTextView type, so a swap would still compile but put the wrong views in the
      // fields.
      return new VehicleResourceViewExperienceCenterBinding(rootView, btnDriveTest, cvLayout, icon,
          ivNavigation, ivPhone, tvAddress, tvBusinessTime, tvDistance, tvMore, tvName, tvTitle);
    }
    // Example: if every view but tv_more is present, eight lookups succeed and the ninth fails.
    // The message ends in "id/tv_more", and tv_name and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VehicleResourceViewExperienceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null container is rejected before inflating, with an exception naming "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, this inflate call attaches the views to it; bind then
    // searches parent's children for all eleven ids.
    inflater.inflate(R.layout.vehicle_resource_view_experience_center, parent);
    return bind(parent);
  }
}
