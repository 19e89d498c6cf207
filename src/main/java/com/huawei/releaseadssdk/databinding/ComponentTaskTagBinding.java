/*
 * Wraps the component_task_tag layout in typed view references: inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and only then calls the private
 * constructor, so every public field is non-null once an instance exists. bind stops at the first
 * absent id and throws a NullPointerException naming it. Callers reach the views through the
 * public fields and the root through getRoot.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

@SuppressWarnings("all")
public final class ComponentTaskTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DdiButton componentTaskTagDdi;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LottieAnimationView flLightIcon;

  @NonNull
  public final FrameLayout flSupportParking;

  @NonNull
  public final FrameLayout flSupportParkingCombine;

  @NonNull
  public final ConstraintLayout taskTagContainerId;

  private ComponentTaskTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull DdiButton componentTaskTagDdi, @NonNull FrameLayout flBack,
      @NonNull LottieAnimationView flLightIcon, @NonNull FrameLayout flSupportParking,
      @NonNull FrameLayout flSupportParkingCombine, @NonNull ConstraintLayout taskTagContainerId) {
    this.rootView = rootView;
    this.componentTaskTagDdi = componentTaskTagDdi;
    this.flBack = flBack;
    this.flLightIcon = flLightIcon;
    this.flSupportParking = flSupportParking;
    this.flSupportParkingCombine = flSupportParkingCombine;
    this.taskTagContainerId = taskTagContainerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTaskTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false and the view is added afterwards, so here parent only
   * supplies layout parameters; when attachToParent is true, parent must be non-null or addView
   * throws.
   */
  @NonNull
  public static ComponentTaskTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_task_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTaskTagBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id holding the
    // first child not found. For example, if component_task_tag_ddi exists but fl_back does not,
    // id stays R.id.fl_back and the message ends with its package:id/fl_back name.
    missingId: {
      id = R.id.component_task_tag_ddi;
      DdiButton componentTaskTagDdi = ViewBindings.findChildViewById(rootView, id);
      if (componentTaskTagDdi == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_light_icon;
      LottieAnimationView flLightIcon = ViewBindings.findChildViewById(rootView, id);
      if (flLightIcon == null) {
        break missingId;
      }

      id = R.id.fl_support_parking;
      FrameLayout flSupportParking = ViewBindings.findChildViewById(rootView, id);
      if (flSupportParking == null) {
        break missingId;
      }

      id = R.id.fl_support_parking_combine;
      FrameLayout flSupportParkingCombine = ViewBindings.findChildViewById(rootView, id);
      if (flSupportParkingCombine == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so taskTagContainerId and rootView hold the
      // same object. A root that is not a ConstraintLayout fails here with ClassCastException,
      // after every child lookup has passed.
      ConstraintLayout taskTagContainerId = (ConstraintLayout) rootView;

      return new ComponentTaskTagBinding((ConstraintLayout) rootView, componentTaskTagDdi, flBack,
          flLightIcon, flSupportParking, flSupportParkingCombine, taskTagContainerId);
    }
    // Reached only through a break. getResourceName turns the numeric id recorded above into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
