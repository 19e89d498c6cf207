/*
 * Binds the mine_vehicles_item layout, whose root is a LinearLayout, to fifteen typed child views.
 * These mix HwImageView, HwCheckBox and HwTextView widgets with AppCompat and plain TextView
 * views. The inflate overloads create the tree and hand it to bind. bind checks each id in the
 * order the fields are declared and builds the binding only when every lookup succeeds. Otherwise
 * it throws with the resource name of the first absent id.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.mine.R;

public final class MineVehiclesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HwImageView ivArrow;

  @NonNull
  public final HwCheckBox ivCheckbox;

  @NonNull
  public final AppCompatImageView ivCopy1;

  @NonNull
  public final AppCompatImageView ivCopy2;

  @NonNull
  public final RelativeLayout layoutSetDefault;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llLicensePlate;

  @NonNull
  public final RelativeLayout rtBtn;

  @NonNull
  public final HwTextView tvAuthorize;

  @NonNull
  public final AppCompatTextView tvCheckboxText;

  @NonNull
  public final AppCompatTextView tvLicensePlate;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvVin;

  private MineVehiclesItemBinding(@NonNull LinearLayout rootView, @NonNull HwImageView ivArrow,
      @NonNull HwCheckBox ivCheckbox, @NonNull AppCompatImageView ivCopy1,
      @NonNull AppCompatImageView ivCopy2, @NonNull RelativeLayout layoutSetDefault,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llLicensePlate,
      @NonNull RelativeLayout rtBtn, @NonNull HwTextView tvAuthorize,
      @NonNull AppCompatTextView tvCheckboxText, @NonNull AppCompatTextView tvLicensePlate,
      @NonNull AppCompatTextView tvModel, @NonNull TextView tvOwner,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvVin) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCheckbox = ivCheckbox;
    this.ivCopy1 = ivCopy1;
    this.ivCopy2 = ivCopy2;
    this.layoutSetDefault = layoutSetDefault;
    this.llCard = llCard;
    this.llLicensePlate = llLicensePlate;
    this.rtBtn = rtBtn;
    this.tvAuthorize = tvAuthorize;
    this.tvCheckboxText = tvCheckboxText;
    this.tvLicensePlate = tvLicensePlate;
    this.tvModel = tvModel;
    this.tvOwner = tvOwner;
    this.tvTips = tvTips;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVehiclesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout params, because the parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVehiclesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with attach false, so the root is added to
    // parent at most once. Passing false with a parent lets the root get that parent's layout
    // params without being added. Passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_vehicles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVehiclesItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so a layout lacking both iv_copy1 and tv_vin reports only
    // iv_copy1, which is checked third. A view found under an expected id but of another class
    // throws ClassCastException at its assignment instead of reaching the error path.
    missingId: {
      id = R.id.iv_arrow;
      HwImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      HwCheckBox ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_copy1;
      AppCompatImageView ivCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy1 == null) {
        break missingId;
      }

      id = R.id.iv_copy2;
      AppCompatImageView ivCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy2 == null) {
        break missingId;
      }

      id = R.id.layout_set_default;
      RelativeLayout layoutSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetDefault == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_license_plate;
      LinearLayout llLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (llLicensePlate == null) {
        break missingId;
      }

      id = R.id.rt_btn;
      RelativeLayout rtBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtBtn == null) {
        break missingId;
      }

      id = R.id.tv_authorize;
      HwTextView tvAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_text;
      AppCompatTextView tvCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxText == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      AppCompatTextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_model;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // This id is spelled tvOwner, not in the snake_case of the other ids, so the layout must
      // declare exactly that name.
      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      AppCompatTextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast. The arguments follow the constructor's
      // parameter order, so reordering either one must keep the two in step.
      return new MineVehiclesItemBinding((LinearLayout) rootView, ivArrow, ivCheckbox, ivCopy1,
          ivCopy2, layoutSetDefault, llCard, llLicensePlate, rtBtn, tvAuthorize, tvCheckboxText,
          tvLicensePlate, tvModel, tvOwner, tvTips, tvVin);
    }
    // id still holds the last id tried, which is the one whose lookup came back null. Its full
    // resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
