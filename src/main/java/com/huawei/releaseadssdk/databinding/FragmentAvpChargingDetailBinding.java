/*
 * Holds typed references to the views of the charging detail layout so callers can reach them
 * without repeated ID lookups. Either inflate overload turns R.layout.fragment_avp_charging_detail
 * into a view tree and passes its root to bind. bind finds every required child by ID and hands
 * them all to the private constructor. Because the constructor is reachable only through bind, and
 * bind throws as soon as any child is absent, every public field of a returned instance refers to
 * a view inside the same root. A root obtained elsewhere can also go to bind directly, as long as
 * it is a ConstraintLayout containing all the listed IDs.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * The fields are final and public, so callers read them directly and each one stays bound to the
 * same view for the life of the instance; getRoot satisfies the ViewBinding contract by returning
 * the top view.
 */
public final class FragmentAvpChargingDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its static type is ConstraintLayout because
   * bind casts the root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelAppoint;

  @NonNull
  public final AppCompatButton btnCharingExit;

  /**
   * Bound as an AppCompatTextView, not a button class, so only TextView and View methods are
   * available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView btnCharingExitIcon;

  @NonNull
  public final AppCompatButton btnOnBack;

  @NonNull
  public final AppCompatImageView chargeStateImg;

  @NonNull
  public final ConstraintLayout clChargingInfo;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout content;

  /**
   * Bound as a ConstraintLayout, so code that sets layout params on its children must use
   * ConstraintLayout params.
   */
  @NonNull
  public final ConstraintLayout flChargeDetail;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final FrameLayout flTopPanelContainer;

  @NonNull
  public final AppCompatImageView icChargedAmount;

  @NonNull
  public final AppCompatImageView icChargedTime;

  @NonNull
  public final AppCompatImageView icRemainingTime;

  @NonNull
  public final AppCompatImageView icTotalCost;

  @NonNull
  public final LinearLayout llChargedAmountCombine;

  @NonNull
  public final LinearLayout llChargedTimeCombine;

  @NonNull
  public final LinearLayout llChargingInfoLine1;

  @NonNull
  public final LinearLayout llChargingInfoLine2;

  @NonNull
  public final LinearLayout llChargingLocation;

  /**
   * Bound as an AppCompatTextView, unlike the neighbouring fields with the same prefix, which are
   * layouts.
   */
  @NonNull
  public final AppCompatTextView llInfoFloor;

  /**
   * Typed as LinearLayoutCompat rather than LinearLayout like the other containers here, so the
   * compat class's API applies to it.
   */
  @NonNull
  public final LinearLayoutCompat llInfoTips1;

  @NonNull
  public final LinearLayout llRemainingTimeCombine;

  @NonNull
  public final LinearLayout llTotalCostCombine;

  @NonNull
  public final LinearLayout llTvChargedAmount;

  @NonNull
  public final LinearLayout llTvChargedAmountValue;

  @NonNull
  public final LinearLayout llTvChargedTime;

  @NonNull
  public final LinearLayout llTvRemainingTime;

  @NonNull
  public final LinearLayout llTvTotalCost;

  /**
   * spline1 through spline3 are typed as plain View, so any view class under those IDs is
   * accepted.
   */
  @NonNull
  public final View spline1;

  @NonNull
  public final View spline2;

  @NonNull
  public final View spline3;

  /**
   * Bound as an AppCompatImageView, so text setters are not available on it.
   */
  @NonNull
  public final AppCompatImageView tvChargeSpotAutoType;

  @NonNull
  public final AppCompatTextView tvChargeSpotType;

  @NonNull
  public final AppCompatTextView tvChargedAmountNum;

  /**
   * Bound as a LinearLayout container; tvChargingStatus1 and tvChargingStatus2 are separate text
   * views with their own lookups.
   */
  @NonNull
  public final LinearLayout tvChargingStatus;

  @NonNull
  public final AppCompatTextView tvChargingStatus1;

  @NonNull
  public final AppCompatTextView tvChargingStatus2;

  @NonNull
  public final AppCompatTextView tvChargingTime;

  @NonNull
  public final AppCompatTextView tvChargingTips1;

  @NonNull
  public final AppCompatTextView tvRemainingTime;

  @NonNull
  public final AppCompatTextView tvTotalCost;

  private FragmentAvpChargingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancelAppoint, @NonNull AppCompatButton btnCharingExit,
      @NonNull AppCompatTextView btnCharingExitIcon, @NonNull AppCompatButton btnOnBack,
      @NonNull AppCompatImageView chargeStateImg, @NonNull ConstraintLayout clChargingInfo,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout content,
      @NonNull ConstraintLayout flChargeDetail, @NonNull FrameLayout flState,
      @NonNull FrameLayout flTopPanelContainer, @NonNull AppCompatImageView icChargedAmount,
      @NonNull AppCompatImageView icChargedTime, @NonNull AppCompatImageView icRemainingTime,
      @NonNull AppCompatImageView icTotalCost, @NonNull LinearLayout llChargedAmountCombine,
      @NonNull LinearLayout llChargedTimeCombine, @NonNull LinearLayout llChargingInfoLine1,
      @NonNull LinearLayout llChargingInfoLine2, @NonNull LinearLayout llChargingLocation,
      @NonNull AppCompatTextView llInfoFloor, @NonNull LinearLayoutCompat llInfoTips1,
      @NonNull LinearLayout llRemainingTimeCombine, @NonNull LinearLayout llTotalCostCombine,
      @NonNull LinearLayout llTvChargedAmount, @NonNull LinearLayout llTvChargedAmountValue,
      @NonNull LinearLayout llTvChargedTime, @NonNull LinearLayout llTvRemainingTime,
      @NonNull LinearLayout llTvTotalCost, @NonNull View spline1, @NonNull View spline2,
      @NonNull View spline3, @NonNull AppCompatImageView tvChargeSpotAutoType,
      @NonNull AppCompatTextView tvChargeSpotType, @NonNull AppCompatTextView tvChargedAmountNum,
      @NonNull LinearLayout tvChargingStatus, @NonNull AppCompatTextView tvChargingStatus1,
      @NonNull AppCompatTextView tvChargingStatus2, @NonNull AppCompatTextView tvChargingTime,
      @NonNull AppCompatTextView tvChargingTips1, @NonNull AppCompatTextView tvRemainingTime,
      @NonNull AppCompatTextView tvTotalCost) {
    // The root is stored apart from the children because getRoot must return the top view itself,
    // which bind never searches for by ID.
    this.rootView = rootView;
    this.btnCancelAppoint = btnCancelAppoint;
    this.btnCharingExit = btnCharingExit;
    this.btnCharingExitIcon = btnCharingExitIcon;
    this.btnOnBack = btnOnBack;
    this.chargeStateImg = chargeStateImg;
    this.clChargingInfo = clChargingInfo;
    this.clContent = clContent;
    this.content = content;
    this.flChargeDetail = flChargeDetail;
    this.flState = flState;
    this.flTopPanelContainer = flTopPanelContainer;
    this.icChargedAmount = icChargedAmount;
    this.icChargedTime = icChargedTime;
    this.icRemainingTime = icRemainingTime;
    this.icTotalCost = icTotalCost;
    this.llChargedAmountCombine = llChargedAmountCombine;
    this.llChargedTimeCombine = llChargedTimeCombine;
    this.llChargingInfoLine1 = llChargingInfoLine1;
    this.llChargingInfoLine2 = llChargingInfoLine2;
    this.llChargingLocation = llChargingLocation;
    this.llInfoFloor = llInfoFloor;
    this.llInfoTips1 = llInfoTips1;
    this.llRemainingTimeCombine = llRemainingTimeCombine;
    this.llTotalCostCombine = llTotalCostCombine;
    this.llTvChargedAmount = llTvChargedAmount;
    this.llTvChargedAmountValue = llTvChargedAmountValue;
    this.llTvChargedTime = llTvChargedTime;
    this.llTvRemainingTime = llTvRemainingTime;
    this.llTvTotalCost = llTvTotalCost;
    this.spline1 = spline1;
    this.spline2 = spline2;
    this.spline3 = spline3;
    this.tvChargeSpotAutoType = tvChargeSpotAutoType;
    this.tvChargeSpotType = tvChargeSpotType;
    this.tvChargedAmountNum = tvChargedAmountNum;
    this.tvChargingStatus = tvChargingStatus;
    this.tvChargingStatus1 = tvChargingStatus1;
    this.tvChargingStatus2 = tvChargingStatus2;
    this.tvChargingTime = tvChargingTime;
    this.tvChargingTips1 = tvChargingTips1;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTotalCost = tvTotalCost;
  }

  /**
   * Returns the exact view passed to bind, so attaching or detaching it moves the whole tree that
   * the public fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater does not build layout params for the root from its XML size
   * attributes, so whoever later adds the root to a container supplies them.
   */
  @NonNull
  public static FragmentAvpChargingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to create the root's layout params even though
   * attaching is done separately. A non-null parent is required whenever attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentAvpChargingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because LayoutInflater returns the parent instead
    // of the inflated view when it attaches; this way bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_avp_charging_detail, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing the exception is
      // thrown with the root already attached to parent.
      parent.addView(root);
    }
    // Any layout variant lacking one of the required IDs fails here rather than at first use of a
    // field.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all required IDs, but the root itself must be a
   * ConstraintLayout or the cast at construction throws ClassCastException after every lookup has
   * passed. Each child's class is checked at its assignment, so a view of the wrong class under
   * one of these IDs also throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static FragmentAvpChargingDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID left in `id` for the error message.
    int id;
    // The label missingId and the String missingId after the block share a name, which Java allows
    // because labels have their own namespace; a break skips the return and falls through to the
    // error code.
    missingId: {
      // id is assigned before each lookup so that at any break it names the view just searched
      // for. Example: if btn_cancel_appoint and btn_charing_exit are found but
      // btn_charing_exit_icon is not, the block exits with id equal to R.id.btn_charing_exit_icon
      // and the remaining lookups never run.
      id = R.id.btn_cancel_appoint;
      // findChildViewById searches the views under rootView for the ID and returns null when no
      // view matches, which is the only case treated as missing here.
      AppCompatButton btnCancelAppoint = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAppoint == null) {
        break missingId;
      }

      id = R.id.btn_charing_exit;
      AppCompatButton btnCharingExit = ViewBindings.findChildViewById(rootView, id);
      if (btnCharingExit == null) {
        break missingId;
      }

      id = R.id.btn_charing_exit_icon;
      AppCompatTextView btnCharingExitIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnCharingExitIcon == null) {
        break missingId;
      }

      id = R.id.btn_on_back;
      AppCompatButton btnOnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnOnBack == null) {
        break missingId;
      }

      id = R.id.charge_state_Img;
      AppCompatImageView chargeStateImg = ViewBindings.findChildViewById(rootView, id);
      if (chargeStateImg == null) {
        break missingId;
      }

      id = R.id.cl_charging_info;
      ConstraintLayout clChargingInfo = ViewBindings.findChildViewById(rootView, id);
      if (clChargingInfo == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_charge_Detail;
      ConstraintLayout flChargeDetail = ViewBindings.findChildViewById(rootView, id);
      if (flChargeDetail == null) {
        break missingId;
      }

      id = R.id.fl_state;
      FrameLayout flState = ViewBindings.findChildViewById(rootView, id);
      if (flState == null) {
        break missingId;
      }

      id = R.id.fl_top_panel_container;
      FrameLayout flTopPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopPanelContainer == null) {
        break missingId;
      }

      id = R.id.ic_charged_amount;
      AppCompatImageView icChargedAmount = ViewBindings.findChildViewById(rootView, id);
      if (icChargedAmount == null) {
        break missingId;
      }

      id = R.id.ic_charged_time;
      AppCompatImageView icChargedTime = ViewBindings.findChildViewById(rootView, id);
      if (icChargedTime == null) {
        break missingId;
      }

      id = R.id.ic_remaining_time;
      AppCompatImageView icRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (icRemainingTime == null) {
        break missingId;
      }

      id = R.id.ic_total_cost;
      AppCompatImageView icTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (icTotalCost == null) {
        break missingId;
      }

      id = R.id.ll_charged_amount_combine;
      LinearLayout llChargedAmountCombine = ViewBindings.findChildViewById(rootView, id);
      if (llChargedAmountCombine == null) {
        break missingId;
      }

      id = R.id.ll_charged_time_combine;
      LinearLayout llChargedTimeCombine = ViewBindings.findChildViewById(rootView, id);
      if (llChargedTimeCombine == null) {
        break missingId;
      }

      id = R.id.ll_charging_info_line1;
      LinearLayout llChargingInfoLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llChargingInfoLine1 == null) {
        break missingId;
      }

      id = R.id.ll_charging_info_line2;
      LinearLayout llChargingInfoLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llChargingInfoLine2 == null) {
        break missingId;
      }

      id = R.id.ll_charging_location;
      LinearLayout llChargingLocation = ViewBindings.findChildViewById(rootView, id);
      if (llChargingLocation == null) {
        break missingId;
      }

      id = R.id.ll_info_floor;
      AppCompatTextView llInfoFloor = ViewBindings.findChildViewById(rootView, id);
      if (llInfoFloor == null) {
        break missingId;
      }

      id = R.id.ll_info_tips1;
      LinearLayoutCompat llInfoTips1 = ViewBindings.findChildViewById(rootView, id);
      if (llInfoTips1 == null) {
        break missingId;
      }

      id = R.id.ll_remaining_time_combine;
      LinearLayout llRemainingTimeCombine = ViewBindings.findChildViewById(rootView, id);
      if (llRemainingTimeCombine == null) {
        break missingId;
      }

      id = R.id.ll_total_cost_combine;
      LinearLayout llTotalCostCombine = ViewBindings.findChildViewById(rootView, id);
      if (llTotalCostCombine == null) {
        break missingId;
      }

      id = R.id.ll_tv_charged_amount;
      LinearLayout llTvChargedAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTvChargedAmount == null) {
        break missingId;
      }

      id = R.id.ll_tv_charged_amount_value;
      LinearLayout llTvChargedAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (llTvChargedAmountValue == null) {
        break missingId;
      }

      id = R.id.ll_tv_charged_time;
      LinearLayout llTvChargedTime = ViewBindings.findChildViewById(rootView, id);
      if (llTvChargedTime == null) {
        break missingId;
      }

      id = R.id.ll_tv_remaining_time;
      LinearLayout llTvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (llTvRemainingTime == null) {
        break missingId;
      }

      id = R.id.ll_tv_total_cost;
      LinearLayout llTvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (llTvTotalCost == null) {
        break missingId;
      }

      // These three lookups assign to plain View, so they can only fail by being absent, never by
      // class.
      id = R.id.spline_1;
      View spline1 = ViewBindings.findChildViewById(rootView, id);
      if (spline1 == null) {
        break missingId;
      }

      id = R.id.spline_2;
      View spline2 = ViewBindings.findChildViewById(rootView, id);
      if (spline2 == null) {
        break missingId;
      }

      id = R.id.spline_3;
      View spline3 = ViewBindings.findChildViewById(rootView, id);
      if (spline3 == null) {
        break missingId;
      }

      // This lookup is typed as AppCompatImageView, so the view under tv_charge_spot_auto_type
      // must be an image view or the assignment throws ClassCastException.
      id = R.id.tv_charge_spot_auto_type;
      AppCompatImageView tvChargeSpotAutoType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeSpotAutoType == null) {
        break missingId;
      }

      id = R.id.tv_charge_spot_type;
      AppCompatTextView tvChargeSpotType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeSpotType == null) {
        break missingId;
      }

      id = R.id.tv_charged_amount_num;
      AppCompatTextView tvChargedAmountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChargedAmountNum == null) {
        break missingId;
      }

      // The view under tv_charging_status must be a LinearLayout here; a text view under that ID
      // would throw ClassCastException at this assignment.
      id = R.id.tv_charging_status;
      LinearLayout tvChargingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStatus == null) {
        break missingId;
      }

      id = R.id.tv_charging_status1;
      AppCompatTextView tvChargingStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_charging_status2;
      AppCompatTextView tvChargingStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_charging_time;
      AppCompatTextView tvChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTime == null) {
        break missingId;
      }

      id = R.id.tv_charging_tips1;
      AppCompatTextView tvChargingTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTips1 == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      AppCompatTextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      // Last of the 42 lookups; reaching the return below means every required child was found.
      id = R.id.tv_total_cost;
      AppCompatTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's type, and it runs after all
      // lookups, so a missing child is reported before a wrong root class.
      return new FragmentAvpChargingDetailBinding((ConstraintLayout) rootView, btnCancelAppoint,
          btnCharingExit, btnCharingExitIcon, btnOnBack, chargeStateImg, clChargingInfo, clContent,
          content, flChargeDetail, flState, flTopPanelContainer, icChargedAmount, icChargedTime,
          icRemainingTime, icTotalCost, llChargedAmountCombine, llChargedTimeCombine,
          llChargingInfoLine1, llChargingInfoLine2, llChargingLocation, llInfoFloor, llInfoTips1,
          llRemainingTimeCombine, llTotalCostCombine, llTvChargedAmount, llTvChargedAmountValue,
          llTvChargedTime, llTvRemainingTime, llTvTotalCost, spline1, spline2, spline3,
          tvChargeSpotAutoType, tvChargeSpotType, tvChargedAmountNum, tvChargingStatus,
          tvChargingStatus1, tvChargingStatus2, tvChargingTime, tvChargingTips1, tvRemainingTime,
          tvTotalCost);
    }
    // Reached only through a break, so id holds the first missing ID in lookup order;
    // getResourceName gives it in package:type/entry form, so a missing tv_total_cost yields a
    // name ending in :id/tv_total_cost.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound instance; the message names only the first missing ID even when later ones are absent
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
