/*
 * Binds the seat tab layout to typed fields. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind finds each of the twelve required children by id and wraps
 * them, with the root, in one holder whose fields never change. bind either returns a complete
 * holder or throws a NullPointerException naming the first child it could not find, checked in
 * field order, so callers never get a half-filled binding. The root must be a ConstraintLayout,
 * since bind casts it.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.aircondition.widget.CustomButtonView;

public final class VehicleCtrlTabSeatBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonView btnLeftFront;

  @NonNull
  public final CustomButtonView btnLeftRear;

  @NonNull
  public final CustomButtonView btnRightFront;

  @NonNull
  public final CustomButtonView btnRightRear;

  @NonNull
  public final CustomButtonView btnSteeringWheel;

  @NonNull
  public final AppCompatTextView buttonTextView;

  @NonNull
  public final Guideline glFront;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRear;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glSteeringWheel;

  @NonNull
  public final HwImageView ivBg;

  /**
   * Private, so bind is the only caller, and only after every lookup has returned a view; that is
   * what makes the NonNull marks on the fields hold.
   */
  private VehicleCtrlTabSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonView btnLeftFront, @NonNull CustomButtonView btnLeftRear,
      @NonNull CustomButtonView btnRightFront, @NonNull CustomButtonView btnRightRear,
      @NonNull CustomButtonView btnSteeringWheel, @NonNull AppCompatTextView buttonTextView,
      @NonNull Guideline glFront, @NonNull Guideline glLeft, @NonNull Guideline glRear,
      @NonNull Guideline glRight, @NonNull Guideline glSteeringWheel,
      @NonNull HwImageView ivBg) {
    this.rootView = rootView;
    this.btnLeftFront = btnLeftFront;
    this.btnLeftRear = btnLeftRear;
    this.btnRightFront = btnRightFront;
    this.btnRightRear = btnRightRear;
    this.btnSteeringWheel = btnSteeringWheel;
    this.buttonTextView = buttonTextView;
    this.glFront = glFront;
    this.glLeft = glLeft;
    this.glRear = glRear;
    this.glRight = glRight;
    this.glSteeringWheel = glSteeringWheel;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlTabSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so a
    // caller that adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlTabSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment on it returns the parent
    // rather than the layout's own root, and bind must receive that root. The parent is still
    // passed so fitting layout params are created.
    View root = inflater.inflate(R.layout.vehicle_ctrl_tab_seat, parent, false);
    // Only here is the parent changed, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlTabSeatBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the id that is reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing.
    // Only reaching the end of the block returns normally.
    missingId: {
      id = R.id.btn_left_front;
      // findChildViewById searches the root's descendants, not only its direct children, so nested
      // views are found too.
      CustomButtonView btnLeftFront = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftFront == null) {
        break missingId;
      }

      id = R.id.btn_left_rear;
      CustomButtonView btnLeftRear = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftRear == null) {
        break missingId;
      }

      id = R.id.btn_right_front;
      CustomButtonView btnRightFront = ViewBindings.findChildViewById(rootView, id);
      if (btnRightFront == null) {
        break missingId;
      }

      id = R.id.btn_right_rear;
      CustomButtonView btnRightRear = ViewBindings.findChildViewById(rootView, id);
      if (btnRightRear == null) {
        break missingId;
      }

      id = R.id.btn_steering_wheel;
      CustomButtonView btnSteeringWheel = ViewBindings.findChildViewById(rootView, id);
      if (btnSteeringWheel == null) {
        break missingId;
      }

      id = R.id.button_text_view;
      AppCompatTextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.gl_front;
      Guideline glFront = ViewBindings.findChildViewById(rootView, id);
      if (glFront == null) {
        break missingId;
      }

      id = R.id.gl_left;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_rear;
      Guideline glRear = ViewBindings.findChildViewById(rootView, id);
      if (glRear == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.gl_steering_wheel;
      Guideline glSteeringWheel = ViewBindings.findChildViewById(rootView, id);
      if (glSteeringWheel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      HwImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new VehicleCtrlTabSeatBinding((ConstraintLayout) rootView, btnLeftFront, btnLeftRear,
          btnRightFront, btnRightRear, btnSteeringWheel, buttonTextView, glFront, glLeft, glRear,
          glRight, glSteeringWheel, ivBg);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing ivBg is
    // reported by its iv_bg name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
