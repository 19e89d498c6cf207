/*
 * Binds the mine_vehicle_send_sms layout to typed fields. Both inflate methods build the view tree
 * from that layout and pass its root to bind. bind looks up five required child views by id and
 * creates the binding only when all five are present. The root must be a ConstraintLayout, and
 * callers then use the public final fields, or getRoot, for the whole tree.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.edittext.VerificationCodeEditText;
import com.elvatra.qiankun.mine.R;

public final class MineVehicleSendSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final VerificationCodeEditText llCodeContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvBtnGet;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MineVehicleSendSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull VerificationCodeEditText llCodeContainer,
      @NonNull RelativeLayout rlTitle, @NonNull AppCompatTextView tvBtnGet,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCodeContainer = llCodeContainer;
    this.rlTitle = rlTitle;
    this.tvBtnGet = tvBtnGet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVehicleSendSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no parent layout params exist, so the root's layout_ attributes from the
    // XML are not applied, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVehicleSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; parent only supplies layout params, and the root is
    // added once below. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.mine_vehicle_send_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVehicleSendSmsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found.
    // If iv_close exists but ll_code_container does not, id is R.id.ll_code_container, and no
    // later lookup runs.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_code_container;
      VerificationCodeEditText llCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCodeContainer == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn_get;
      AppCompatTextView tvBtnGet = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, the type getRoot declares; any
      // other root throws ClassCastException.
      return new MineVehicleSendSmsBinding((ConstraintLayout) rootView, ivClose, llCodeContainer,
          rlTitle, tvBtnGet, tvTitle);
    }
    // getResourceName gives the package:id/entry form, so the exception names the id the layout
    // lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
