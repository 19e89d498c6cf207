/*
 * Binds the order details screen layout. inflate builds the view tree from
 * charge_fragment_order_details, and bind resolves every required child by id into public final
 * fields, once per instance. The lookups run in one fixed sequence inside a labeled block, and the
 * first absent view ends the sequence with a NullPointerException that names its id. A binding
 * therefore either has all its views or is never created. One child, btn_pay_delete, is wrapped in
 * its own ComponentSinglePrimaryButtonBinding instead of being stored as a bare view.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is fixed after
 * that and refers to a view inside rootView.
 */
public final class ChargeFragmentOrderDetailsBinding implements ViewBinding {
  /**
   * The same view that bind received, kept with its concrete type so getRoot can return a
   * ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding that ComponentSinglePrimaryButtonBinding.bind built from the btn_pay_delete
   * view, not that view itself.
   */
  @NonNull
  public final ComponentSinglePrimaryButtonBinding btnPayDelete;

  @NonNull
  public final RelativeLayout chargeOperatorDisplayRl;

  @NonNull
  public final ConstraintLayout clOrderDetail;

  @NonNull
  public final LinearLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clParkingStatusTitle;

  /**
   * A ConstraintLayout Barrier, a helper view whose position follows the views it references. It
   * is still looked up and required like any other child.
   */
  @NonNull
  public final Barrier clParkingStatusTitles;

  @NonNull
  public final DdiButton flOrderDetailsDdi;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIcGoManager;

  @NonNull
  public final LinearLayout lyCarrier;

  @NonNull
  public final RelativeLayout lyCode;

  @NonNull
  public final RelativeLayout lyDescription;

  @NonNull
  public final RelativeLayout lyDuration;

  @NonNull
  public final RelativeLayout lyFee;

  @NonNull
  public final RelativeLayout lyIntime;

  @NonNull
  public final RelativeLayout lyOuttime;

  @NonNull
  public final RelativeLayout lyTime;

  @NonNull
  public final LinearLayout orderBottomBtnLr;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final AppCompatTextView tvChargeFee;

  @NonNull
  public final AppCompatTextView tvChargeStatus;

  @NonNull
  public final TextView tvContentCarrier;

  /**
   * An image view despite its tv prefix, as is tvSupportLotImg.
   */
  @NonNull
  public final AppCompatImageView tvContentCopyIcon;

  @NonNull
  public final TextView tvContentDescription;

  @NonNull
  public final TextView tvContentDescriptionTwo;

  @NonNull
  public final TextView tvContentDuration;

  @NonNull
  public final TextView tvContentFee;

  @NonNull
  public final TextView tvContentIntime;

  @NonNull
  public final TextView tvContentLicense;

  @NonNull
  public final TextView tvContentOrderCode;

  @NonNull
  public final TextView tvContentOrderTime;

  @NonNull
  public final TextView tvContentOuttime;

  @NonNull
  public final AppCompatTextView tvStationName;

  @NonNull
  public final ImageView tvSupportLotImg;

  @NonNull
  public final TextView tvTitleDescription;

  @NonNull
  public final TextView tvTitleDuration;

  @NonNull
  public final TextView tvTitleFee;

  @NonNull
  public final TextView tvTitleIntime;

  @NonNull
  public final TextView tvTitleLicense;

  @NonNull
  public final TextView tvTitleOrderCode;

  @NonNull
  public final TextView tvTitleOrderTime;

  @NonNull
  public final TextView tvTitleOuttime;

  @NonNull
  public final View view1;

  /**
   * Receives each view after bind has checked it for null, in field order. The argument list must
   * stay aligned with the call in bind, because many parameters share a type and a swapped pair
   * would still compile.
   */
  private ChargeFragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentSinglePrimaryButtonBinding btnPayDelete,
      @NonNull RelativeLayout chargeOperatorDisplayRl, @NonNull ConstraintLayout clOrderDetail,
      @NonNull LinearLayout clOrderInfo, @NonNull ConstraintLayout clParkingStatusTitle,
      @NonNull Barrier clParkingStatusTitles, @NonNull DdiButton flOrderDetailsDdi,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivIcGoManager,
      @NonNull LinearLayout lyCarrier, @NonNull RelativeLayout lyCode,
      @NonNull RelativeLayout lyDescription, @NonNull RelativeLayout lyDuration,
      @NonNull RelativeLayout lyFee, @NonNull RelativeLayout lyIntime,
      @NonNull RelativeLayout lyOuttime, @NonNull RelativeLayout lyTime,
      @NonNull LinearLayout orderBottomBtnLr, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvCarrier, @NonNull AppCompatTextView tvChargeFee,
      @NonNull AppCompatTextView tvChargeStatus, @NonNull TextView tvContentCarrier,
      @NonNull AppCompatImageView tvContentCopyIcon, @NonNull TextView tvContentDescription,
      @NonNull TextView tvContentDescriptionTwo, @NonNull TextView tvContentDuration,
      @NonNull TextView tvContentFee, @NonNull TextView tvContentIntime,
      @NonNull TextView tvContentLicense, @NonNull TextView tvContentOrderCode,
      @NonNull TextView tvContentOrderTime, @NonNull TextView tvContentOuttime,
      @NonNull AppCompatTextView tvStationName, @NonNull ImageView tvSupportLotImg,
      @NonNull TextView tvTitleDescription, @NonNull TextView tvTitleDuration,
      @NonNull TextView tvTitleFee, @NonNull TextView tvTitleIntime,
      @NonNull TextView tvTitleLicense, @NonNull TextView tvTitleOrderCode,
      @NonNull TextView tvTitleOrderTime, @NonNull TextView tvTitleOuttime,
      @NonNull View view1) {
    // Plain assignments. No view is configured here, so the views keep whatever state inflation
    // gave them.
    this.rootView = rootView;
    this.btnPayDelete = btnPayDelete;
    this.chargeOperatorDisplayRl = chargeOperatorDisplayRl;
    this.clOrderDetail = clOrderDetail;
    this.clOrderInfo = clOrderInfo;
    this.clParkingStatusTitle = clParkingStatusTitle;
    this.clParkingStatusTitles = clParkingStatusTitles;
    this.flOrderDetailsDdi = flOrderDetailsDdi;
    this.ivBack = ivBack;
    this.ivIcGoManager = ivIcGoManager;
    this.lyCarrier = lyCarrier;
    this.lyCode = lyCode;
    this.lyDescription = lyDescription;
    this.lyDuration = lyDuration;
    this.lyFee = lyFee;
    this.lyIntime = lyIntime;
    this.lyOuttime = lyOuttime;
    this.lyTime = lyTime;
    this.orderBottomBtnLr = orderBottomBtnLr;
    this.rlTitleBar = rlTitleBar;
    this.tvCarrier = tvCarrier;
    this.tvChargeFee = tvChargeFee;
    this.tvChargeStatus = tvChargeStatus;
    this.tvContentCarrier = tvContentCarrier;
    this.tvContentCopyIcon = tvContentCopyIcon;
    this.tvContentDescription = tvContentDescription;
    this.tvContentDescriptionTwo = tvContentDescriptionTwo;
    this.tvContentDuration = tvContentDuration;
    this.tvContentFee = tvContentFee;
    this.tvContentIntime = tvContentIntime;
    this.tvContentLicense = tvContentLicense;
    this.tvContentOrderCode = tvContentOrderCode;
    this.tvContentOrderTime = tvContentOrderTime;
    this.tvContentOuttime = tvContentOuttime;
    this.tvStationName = tvStationName;
    this.tvSupportLotImg = tvSupportLotImg;
    this.tvTitleDescription = tvTitleDescription;
    this.tvTitleDuration = tvTitleDuration;
    this.tvTitleFee = tvTitleFee;
    this.tvTitleIntime = tvTitleIntime;
    this.tvTitleLicense = tvTitleLicense;
    this.tvTitleOrderCode = tvTitleOrderCode;
    this.tvTitleOrderTime = tvTitleOrderTime;
    this.tvTitleOuttime = tvTitleOuttime;
    this.view1 = view1;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ChargeFragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for the inflated root, and the binding is the same whether or not the root
   * was attached.
   */
  @NonNull
  public static ChargeFragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself and the parent only
    // supplies layout params. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.charge_fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in field order, and each lookup searches the descendants of rootView.
   * The result is either a fully populated binding or an exception, never a partial binding.
   */
  @NonNull
  public static ChargeFragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the failing id.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // that was not found.
    missingId: {
      id = R.id.btn_pay_delete;
      // Fetched as a plain View because only ComponentSinglePrimaryButtonBinding.bind uses its
      // contents. If it is absent, the break reports btn_pay_delete.
      View btnPayDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnPayDelete == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found and before the remaining
      // lookups. Any exception from that bind propagates out unchanged.
      ComponentSinglePrimaryButtonBinding binding_btnPayDelete = ComponentSinglePrimaryButtonBinding.bind(btnPayDelete);

      id = R.id.charge_operator_display_rl;
      // findChildViewById is generic, so each assignment like this carries an implicit cast. If
      // the view at an id is of another class, bind throws ClassCastException instead of the
      // missing-view error, so field types must match what the layout inflates.
      RelativeLayout chargeOperatorDisplayRl = ViewBindings.findChildViewById(rootView, id);
      if (chargeOperatorDisplayRl == null) {
        break missingId;
      }

      id = R.id.cl_order_detail;
      ConstraintLayout clOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (clOrderDetail == null) {
        break missingId;
      }

      id = R.id.cl_order_info;
      LinearLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.cl_parking_status_title;
      ConstraintLayout clParkingStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (clParkingStatusTitle == null) {
        break missingId;
      }

      id = R.id.cl_parking_status_titles;
      Barrier clParkingStatusTitles = ViewBindings.findChildViewById(rootView, id);
      if (clParkingStatusTitles == null) {
        break missingId;
      }

      id = R.id.fl_order_details_ddi;
      DdiButton flOrderDetailsDdi = ViewBindings.findChildViewById(rootView, id);
      if (flOrderDetailsDdi == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ic_go_manager;
      AppCompatImageView ivIcGoManager = ViewBindings.findChildViewById(rootView, id);
      if (ivIcGoManager == null) {
        break missingId;
      }

      // lyCarrier is a LinearLayout while the other ly containers are RelativeLayout. Changing a
      // container's class in the layout means changing its field and parameter type here too.
      id = R.id.ly_carrier;
      LinearLayout lyCarrier = ViewBindings.findChildViewById(rootView, id);
      if (lyCarrier == null) {
        break missingId;
      }

      id = R.id.ly_code;
      RelativeLayout lyCode = ViewBindings.findChildViewById(rootView, id);
      if (lyCode == null) {
        break missingId;
      }

      id = R.id.ly_description;
      RelativeLayout lyDescription = ViewBindings.findChildViewById(rootView, id);
      if (lyDescription == null) {
        break missingId;
      }

      id = R.id.ly_duration;
      RelativeLayout lyDuration = ViewBindings.findChildViewById(rootView, id);
      if (lyDuration == null) {
        break missingId;
      }

      id = R.id.ly_fee;
      RelativeLayout lyFee = ViewBindings.findChildViewById(rootView, id);
      if (lyFee == null) {
        break missingId;
      }

      id = R.id.ly_intime;
      RelativeLayout lyIntime = ViewBindings.findChildViewById(rootView, id);
      if (lyIntime == null) {
        break missingId;
      }

      id = R.id.ly_outtime;
      RelativeLayout lyOuttime = ViewBindings.findChildViewById(rootView, id);
      if (lyOuttime == null) {
        break missingId;
      }

      id = R.id.ly_time;
      RelativeLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      id = R.id.order_bottom_btn_lr;
      LinearLayout orderBottomBtnLr = ViewBindings.findChildViewById(rootView, id);
      if (orderBottomBtnLr == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_carrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      // tvChargeFee and tvChargeStatus require an AppCompatTextView or a subclass at their ids,
      // unlike the plain TextView lookups around them.
      id = R.id.tv_charge_fee;
      AppCompatTextView tvChargeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeFee == null) {
        break missingId;
      }

      id = R.id.tv_charge_status;
      AppCompatTextView tvChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_content_carrier;
      TextView tvContentCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCarrier == null) {
        break missingId;
      }

      id = R.id.tv_content_copy_icon;
      AppCompatImageView tvContentCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCopyIcon == null) {
        break missingId;
      }

      // These ids keep the mixed-case spelling tv_content_Description, and the R field names used
      // here must match that spelling exactly.
      id = R.id.tv_content_Description;
      TextView tvContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDescription == null) {
        break missingId;
      }

      id = R.id.tv_content_Description_two;
      TextView tvContentDescriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDescriptionTwo == null) {
        break missingId;
      }

      id = R.id.tv_content_duration;
      TextView tvContentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDuration == null) {
        break missingId;
      }

      id = R.id.tv_content_fee;
      TextView tvContentFee = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFee == null) {
        break missingId;
      }

      id = R.id.tv_content_intime;
      TextView tvContentIntime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentIntime == null) {
        break missingId;
      }

      id = R.id.tv_content_license;
      TextView tvContentLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLicense == null) {
        break missingId;
      }

      id = R.id.tv_content_order_code;
      TextView tvContentOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_content_order_time;
      TextView tvContentOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_content_outtime;
      TextView tvContentOuttime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOuttime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      AppCompatTextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Looked up as a plain ImageView, while the image at tv_content_copy_icon is typed
      // AppCompatImageView. Each lookup accepts only its declared class or a subclass.
      id = R.id.tv_support_lot_img;
      ImageView tvSupportLotImg = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportLotImg == null) {
        break missingId;
      }

      id = R.id.tv_title_description;
      TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      id = R.id.tv_title_duration;
      TextView tvTitleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDuration == null) {
        break missingId;
      }

      id = R.id.tv_title_fee;
      TextView tvTitleFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFee == null) {
        break missingId;
      }

      id = R.id.tv_title_intime;
      TextView tvTitleIntime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIntime == null) {
        break missingId;
      }

      id = R.id.tv_title_license;
      TextView tvTitleLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLicense == null) {
        break missingId;
      }

      id = R.id.tv_title_order_code;
      TextView tvTitleOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_title_order_time;
      TextView tvTitleOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_title_outtime;
      TextView tvTitleOuttime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOuttime == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Held as a plain View, so any view class at view_1 passes the implicit cast.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reaching this call means every lookup above returned a view. The cast to ConstraintLayout
      // still throws ClassCastException if bind was given a root of another class.
      return new ChargeFragmentOrderDetailsBinding((ConstraintLayout) rootView, binding_btnPayDelete,
          chargeOperatorDisplayRl, clOrderDetail, clOrderInfo, clParkingStatusTitle,
          clParkingStatusTitles, flOrderDetailsDdi, ivBack, ivIcGoManager, lyCarrier, lyCode,
          lyDescription, lyDuration, lyFee, lyIntime, lyOuttime, lyTime, orderBottomBtnLr,
          rlTitleBar, tvCarrier, tvChargeFee, tvChargeStatus, tvContentCarrier, tvContentCopyIcon,
          tvContentDescription, tvContentDescriptionTwo, tvContentDuration, tvContentFee,
          tvContentIntime, tvContentLicense, tvContentOrderCode, tvContentOrderTime,
          tvContentOuttime, tvStationName, tvSupportLotImg, tvTitleDescription, tvTitleDuration,
          tvTitleFee, tvTitleIntime, tvTitleLicense, tvTitleOrderCode, tvTitleOrderTime,
          tvTitleOuttime, view1);
    }
    // For example, if tv_charge_fee is absent, id still equals R.id.tv_charge_fee. getResourceName
    // then gives a name of the form package:id/tv_charge_fee, and the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of inflate or bind never receive a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
