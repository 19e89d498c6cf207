/*
 * Wraps the vehicle_ctrl_layout_exclusive_dialog view tree, rooted at a FrameLayout, and exposes
 * eight of its descendants as typed final fields. inflate creates the tree and passes it to bind,
 * which looks up the ids one after another and throws on the first absent one. A returned instance
 * therefore always has all eight fields set.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutExclusiveDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Typed as CardView, so the view under R.id.mine_avatar must be a CardView or a subclass;
   * another type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final CardView mineAvatar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvEnsure;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final HwTextView userNickname;

  @NonNull
  public final HwTextView userPhone;

  /**
   * Stores the eight views bind found; private so instances cannot be built with null fields.
   */
  private VehicleCtrlLayoutExclusiveDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llUser, @NonNull CardView mineAvatar,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvEnsure,
      @NonNull TextView tvInfo, @NonNull AppCompatImageView userAvatar,
      @NonNull HwTextView userNickname, @NonNull HwTextView userPhone) {
    this.rootView = rootView;
    this.llUser = llUser;
    this.mineAvatar = mineAvatar;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvInfo = tvInfo;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
    this.userPhone = userPhone;
  }

  /**
   * Returns the FrameLayout passed to bind, the same object on each call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutExclusiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutExclusiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this point; the root joins parent just when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_exclusive_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout at the top of this layout; the cast to FrameLayout happens
   * only after all eight lookups succeed.
   */
  @NonNull
  public static VehicleCtrlLayoutExclusiveDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order, and the first null breaks out of this block with id still
    // holding that lookup's id; if only user_phone is missing, the other seven are found first and
    // the message names user_phone.
    missingId: {
      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      CardView mineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      AppCompatTextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      HwTextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.user_phone;
      HwTextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      return new VehicleCtrlLayoutExclusiveDialogBinding((FrameLayout) rootView, llUser, mineAvatar,
          tvCancel, tvEnsure, tvInfo, userAvatar, userNickname, userPhone);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
