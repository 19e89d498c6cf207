/*
 * Declares the typed handle for the charge order details layout: one final field per view the
 * layout gives an id, the included single-button layout as a nested binding, a bindable
 * ChargeOrderDetailsFragment variable, and static factories that inflate or bind
 * R.layout.charge_fragment_order_details through the data binding runtime. The class is abstract,
 * so ViewDataBinding's inflate and bind calls return the concrete subclass, which fills every
 * field through the constructor and implements setV. Until setV receives a fragment, the delete,
 * copy and back clicks have no fragment to reach.
 */
package com.huawei.ads.uavp.sdksource.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.view.charge.ChargeOrderDetailsFragment;
import com.huawei.releaseadssdk.R;

public abstract class ChargeFragmentOrderDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included button layout, not a View; the concrete subclass registers it as a
   * contained binding, so its pending changes and its lifecycle owner follow this binding.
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
   * A ConstraintLayout Barrier, a helper that lines other views up against the furthest edge of
   * the views it references; it holds no children.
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
   * An image view despite the tv prefix; the subclass attaches the copy click handler to it.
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

  /**
   * An ImageView despite the tv prefix.
   */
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

  @Bindable
  public ChargeOrderDetailsFragment mV;

  /**
   * Stores each view the subclass has already located, unchanged; _localFieldCount tells
   * ViewDataBinding how many observable sources to track, and the shown subclass passes 1 for the
   * included button binding.
   */
  public ChargeFragmentOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComponentSinglePrimaryButtonBinding btnPayDelete,
      RelativeLayout chargeOperatorDisplayRl, ConstraintLayout clOrderDetail, LinearLayout clOrderInfo,
      ConstraintLayout clParkingStatusTitle, Barrier clParkingStatusTitles, DdiButton flOrderDetailsDdi,
      AppCompatImageView ivBack, AppCompatImageView ivIcGoManager, LinearLayout lyCarrier,
      RelativeLayout lyCode, RelativeLayout lyDescription, RelativeLayout lyDuration,
      RelativeLayout lyFee, RelativeLayout lyIntime, RelativeLayout lyOuttime,
      RelativeLayout lyTime, LinearLayout orderBottomBtnLr, RelativeLayout rlTitleBar,
      TextView tvCarrier, AppCompatTextView tvChargeFee, AppCompatTextView tvChargeStatus,
      TextView tvContentCarrier, AppCompatImageView tvContentCopyIcon,
      TextView tvContentDescription, TextView tvContentDescriptionTwo, TextView tvContentDuration,
      TextView tvContentFee, TextView tvContentIntime, TextView tvContentLicense,
      TextView tvContentOrderCode, TextView tvContentOrderTime, TextView tvContentOuttime,
      AppCompatTextView tvStationName, ImageView tvSupportLotImg, TextView tvTitleDescription,
      TextView tvTitleDuration, TextView tvTitleFee, TextView tvTitleIntime, TextView tvTitleLicense,
      TextView tvTitleOrderCode, TextView tvTitleOrderTime, TextView tvTitleOuttime, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Implemented by the subclass, which stores the fragment in mV, marks it dirty and requests a
   * rebind; passing null leaves the delete button with no listener after the next bind.
   */
  public abstract void setV(@Nullable ChargeOrderDetailsFragment v);

  @Nullable
  public ChargeOrderDetailsFragment getV() {
    return mV;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered, and then
   * takes the component-taking overload below.
   */
  @NonNull
  public static ChargeFragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the inflated root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ChargeFragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChargeFragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to it; root supplies
    // layout params for the inflated root view, and attachToRoot decides whether that view is also
    // added to root.
    return ViewDataBinding.<ChargeFragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.charge_fragment_order_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChargeFragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ChargeFragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.charge_fragment_order_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ChargeFragmentOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargeFragmentOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the given layout id; the cast assumes the view
    // was inflated from charge_fragment_order_details.
    return (ChargeFragmentOrderDetailsBinding)bind(component, view, R.layout.charge_fragment_order_details);
  }
}
