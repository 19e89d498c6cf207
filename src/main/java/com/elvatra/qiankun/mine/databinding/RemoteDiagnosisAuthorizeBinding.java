/*
 * Binds the views of the remote_diagnosis_authorize layout to typed final fields, so callers reach
 * each view without doing their own lookups. A caller gets an instance from one of the inflate
 * methods, which build the view tree and pass its root to bind, or calls bind directly on a tree
 * it has already inflated. bind looks up twenty views by id under the root and uses the root
 * itself as the remaining one, main. It calls the private constructor only after every lookup has
 * succeeded, so each field of a returned instance is set. If any id is absent, no instance is made
 * and a NullPointerException names the first id that was not found.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout;
import com.elvatra.qiankun.mine.R;

public final class RemoteDiagnosisAuthorizeBinding implements ViewBinding {

  /**
   * Root of the bound tree, returned by getRoot; it is the same object as main, because bind casts
   * the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView applicationAuthorizeLabel;

  @NonNull
  public final AppCompatTextView applicationTimeLabel;

  @NonNull
  public final AppCompatTextView authorizeDesc;

  @NonNull
  public final CardView authorizeInfo;

  @NonNull
  public final AppCompatTextView authorizeLabel;

  @NonNull
  public final CardView authorizeTime;

  @NonNull
  public final AppCompatTextView authorizeTimeLabel;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final LinearLayout layoutAuthorizeTime;

  @NonNull
  public final LinearLayout layoutPermission;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView maintenanceLabel;

  @NonNull
  public final CardView portrait;

  @NonNull
  public final CommonTitleLayout toolbar;

  @NonNull
  public final AppCompatTextView tvApplicationTime;

  @NonNull
  public final AppCompatTextView tvAuthorizeTime;

  @NonNull
  public final AppCompatTextView tvAuthorized;

  @NonNull
  public final AppCompatTextView tvVehicleLabel;

  @NonNull
  public final AppCompatTextView tvVehicleVinOrPlate;

  @NonNull
  public final AppCompatImageView userPortrait;

  @NonNull
  public final CardView vehicleInfo;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * stores the references as given and checks none of them.
   */
  private RemoteDiagnosisAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView applicationAuthorizeLabel,
      @NonNull AppCompatTextView applicationTimeLabel, @NonNull AppCompatTextView authorizeDesc,
      @NonNull CardView authorizeInfo, @NonNull AppCompatTextView authorizeLabel,
      @NonNull CardView authorizeTime, @NonNull AppCompatTextView authorizeTimeLabel,
      @NonNull AppCompatTextView btnPositive, @NonNull LinearLayout layoutAuthorizeTime,
      @NonNull LinearLayout layoutPermission, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView maintenanceLabel, @NonNull CardView portrait,
      @NonNull CommonTitleLayout toolbar, @NonNull AppCompatTextView tvApplicationTime,
      @NonNull AppCompatTextView tvAuthorizeTime, @NonNull AppCompatTextView tvAuthorized,
      @NonNull AppCompatTextView tvVehicleLabel, @NonNull AppCompatTextView tvVehicleVinOrPlate,
      @NonNull AppCompatImageView userPortrait, @NonNull CardView vehicleInfo) {
    this.rootView = rootView;
    this.applicationAuthorizeLabel = applicationAuthorizeLabel;
    this.applicationTimeLabel = applicationTimeLabel;
    this.authorizeDesc = authorizeDesc;
    this.authorizeInfo = authorizeInfo;
    this.authorizeLabel = authorizeLabel;
    this.authorizeTime = authorizeTime;
    this.authorizeTimeLabel = authorizeTimeLabel;
    this.btnPositive = btnPositive;
    this.layoutAuthorizeTime = layoutAuthorizeTime;
    this.layoutPermission = layoutPermission;
    this.main = main;
    this.maintenanceLabel = maintenanceLabel;
    this.portrait = portrait;
    this.toolbar = toolbar;
    this.tvApplicationTime = tvApplicationTime;
    this.tvAuthorizeTime = tvAuthorizeTime;
    this.tvAuthorized = tvAuthorized;
    this.tvVehicleLabel = tvVehicleLabel;
    this.tvVehicleVinOrPlate = tvVehicleVinOrPlate;
    this.userPortrait = userPortrait;
    this.vehicleInfo = vehicleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is attached to no container and the caller must add
   * it to one itself.
   */
  @NonNull
  public static RemoteDiagnosisAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteDiagnosisAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because with true the
    // inflater would return the parent rather than the layout's root, and bind needs that root. A
    // non-null parent still supplies layout params for the root before the addView below.
    View root = inflater.inflate(R.layout.remote_diagnosis_authorize, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteDiagnosisAuthorizeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds the id that failed,
    // which the error path reports.
    int id;
    // Labeled block: each missing view breaks to the error path after the block, skipping the
    // return, so the first absent id stops binding and no later lookup runs.
    missingId: {
      id = R.id.application_authorize_label;
      // findChildViewById searches the views under rootView, skipping rootView itself, and returns
      // null instead of throwing when no view has the id.
      AppCompatTextView applicationAuthorizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (applicationAuthorizeLabel == null) {
        break missingId;
      }

      id = R.id.application_time_label;
      AppCompatTextView applicationTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (applicationTimeLabel == null) {
        break missingId;
      }

      id = R.id.authorize_desc;
      AppCompatTextView authorizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (authorizeDesc == null) {
        break missingId;
      }

      id = R.id.authorize_info;
      CardView authorizeInfo = ViewBindings.findChildViewById(rootView, id);
      if (authorizeInfo == null) {
        break missingId;
      }

      id = R.id.authorize_label;
      AppCompatTextView authorizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (authorizeLabel == null) {
        break missingId;
      }

      id = R.id.authorize_time;
      CardView authorizeTime = ViewBindings.findChildViewById(rootView, id);
      if (authorizeTime == null) {
        break missingId;
      }

      id = R.id.authorize_time_label;
      AppCompatTextView authorizeTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (authorizeTimeLabel == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.layout_authorize_time;
      LinearLayout layoutAuthorizeTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorizeTime == null) {
        break missingId;
      }

      id = R.id.layout_permission;
      LinearLayout layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }

      // The lookups never match the root, so main is taken by casting the root; a root that is not
      // a ConstraintLayout throws ClassCastException here rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.maintenance_label;
      AppCompatTextView maintenanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLabel == null) {
        break missingId;
      }

      id = R.id.portrait;
      CardView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonTitleLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_application_time;
      AppCompatTextView tvApplicationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationTime == null) {
        break missingId;
      }

      id = R.id.tv_authorize_time;
      AppCompatTextView tvAuthorizeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeTime == null) {
        break missingId;
      }

      id = R.id.tv_authorized;
      AppCompatTextView tvAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorized == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_label;
      AppCompatTextView tvVehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLabel == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_vin_or_plate;
      AppCompatTextView tvVehicleVinOrPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleVinOrPlate == null) {
        break missingId;
      }

      id = R.id.user_portrait;
      AppCompatImageView userPortrait = ViewBindings.findChildViewById(rootView, id);
      if (userPortrait == null) {
        break missingId;
      }

      id = R.id.vehicle_info;
      CardView vehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have returned a view, so no field of the new binding
      // is null.
      return new RemoteDiagnosisAuthorizeBinding((ConstraintLayout) rootView,
          applicationAuthorizeLabel, applicationTimeLabel, authorizeDesc, authorizeInfo,
          authorizeLabel, authorizeTime, authorizeTimeLabel, btnPositive, layoutAuthorizeTime,
          layoutPermission, main, maintenanceLabel, portrait, toolbar, tvApplicationTime,
          tvAuthorizeTime, tvAuthorized, tvVehicleLabel, tvVehicleVinOrPlate, userPortrait,
          vehicleInfo);
    }
    // Turns the failing id into its resource name for the message. For example, if authorize_desc
    // is absent, the first two lookups pass, the third breaks, and id still holds
    // R.id.authorize_desc, whose name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
