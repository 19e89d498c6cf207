/*
 * Binds the views of the fragment_order_details layout to typed final fields, so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up every required child by id in a fixed order, wraps three of them in nested button
 * bindings, and builds the instance only when all are found. Otherwise it throws with the resource
 * name of the first missing id. After construction the object holds no mutable state, and getRoot
 * returns the root view that was bound.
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
 * Holds one final reference per required view of the layout, plus the root. An instance exists
 * only after bind has found every one of them, so no field is ever null. The fields point at the
 * views found at bind time; if the layout is inflated again later, this object keeps the old views
 * and a new binding is needed.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view bind received, cast to
   * ConstraintLayout when the instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View: bind finds the bt_refresh view and passes it to
   * ComponentSinglePrimaryButtonBinding.bind. btnPayDelete uses the same binding type, so the two
   * are separate instances over two different subtrees.
   */
  @NonNull
  public final ComponentSinglePrimaryButtonBinding btRefresh;

  @NonNull
  public final ComponentSinglePrimaryButtonBinding btnPayDelete;

  /**
   * Uses ComponentPrimaryButtonBinding, a different binding type from the two single-button fields
   * above. It is built the same way, from the view with id btn_pay_order.
   */
  @NonNull
  public final ComponentPrimaryButtonBinding btnPayOrder;

  @NonNull
  public final ConstraintLayout clOrderDetail;

  @NonNull
  public final LinearLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clParkingStatusTitle;

  @NonNull
  public final ConstraintLayout clParkingStatusTitle2;

  /**
   * A Barrier is a ConstraintLayout helper but still a View. That is why it can be found and
   * stored like the other children.
   */
  @NonNull
  public final Barrier clParkingStatusTitles;

  @NonNull
  public final TextView flAbout;

  /**
   * The view under fl_order_details_ddi is typed as DdiButton from the ads dialog package. Its
   * lookup result is assigned straight to that type.
   */
  @NonNull
  public final DdiButton flOrderDetailsDdi;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIcGoManager;

  @NonNull
  public final AppCompatImageView ivIcGoManager2;

  /**
   * Declared as an AppCompatTextView, looked up under the id ll_order_payed.
   */
  @NonNull
  public final AppCompatTextView llOrderPayed;

  @NonNull
  public final LinearLayout orderBottomBtnLr;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlUnSupportedLicense;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvContentCarrier;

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
  public final AppCompatTextView tvParkingFee;

  @NonNull
  public final AppCompatTextView tvParkingName;

  @NonNull
  public final TextView tvParkingName2;

  @NonNull
  public final AppCompatTextView tvParkingStatus;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSubTitleName;

  @NonNull
  public final ImageView tvSupportLotImg;

  @NonNull
  public final TextView tvTitleCarrier;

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
  public final TextView tvUnSupportedContentLicense;

  @NonNull
  public final TextView tvUnSupportedTitleLicense;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only once every
   * argument has been found non-null. Parameter order must match the argument list in bind
   * exactly. Adding a view therefore means adding a field, a parameter, an assignment here, a
   * lookup block in bind and an argument in that call.
   */
  private FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentSinglePrimaryButtonBinding btRefresh,
      @NonNull ComponentSinglePrimaryButtonBinding btnPayDelete,
      @NonNull ComponentPrimaryButtonBinding btnPayOrder,
      @NonNull ConstraintLayout clOrderDetail, @NonNull LinearLayout clOrderInfo,
      @NonNull ConstraintLayout clParkingStatusTitle,
      @NonNull ConstraintLayout clParkingStatusTitle2, @NonNull Barrier clParkingStatusTitles,
      @NonNull TextView flAbout, @NonNull DdiButton flOrderDetailsDdi,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivIcGoManager,
      @NonNull AppCompatImageView ivIcGoManager2, @NonNull AppCompatTextView llOrderPayed,
      @NonNull LinearLayout orderBottomBtnLr, @NonNull RelativeLayout rlTitleBar,
      @NonNull RelativeLayout rlUnSupportedLicense, @NonNull TextView tvCarrier,
      @NonNull TextView tvContentCarrier, @NonNull AppCompatImageView tvContentCopyIcon,
      @NonNull TextView tvContentDescription, @NonNull TextView tvContentDescriptionTwo,
      @NonNull TextView tvContentDuration, @NonNull TextView tvContentFee,
      @NonNull TextView tvContentIntime, @NonNull TextView tvContentLicense,
      @NonNull TextView tvContentOrderCode, @NonNull TextView tvContentOrderTime,
      @NonNull TextView tvContentOuttime, @NonNull AppCompatTextView tvParkingFee,
      @NonNull AppCompatTextView tvParkingName, @NonNull TextView tvParkingName2,
      @NonNull AppCompatTextView tvParkingStatus, @NonNull TextView tvPay,
      @NonNull TextView tvSubTitleName, @NonNull ImageView tvSupportLotImg,
      @NonNull TextView tvTitleCarrier, @NonNull TextView tvTitleDescription,
      @NonNull TextView tvTitleDuration, @NonNull TextView tvTitleFee,
      @NonNull TextView tvTitleIntime, @NonNull TextView tvTitleLicense,
      @NonNull TextView tvTitleOrderCode, @NonNull TextView tvTitleOrderTime,
      @NonNull TextView tvTitleOuttime, @NonNull TextView tvUnSupportedContentLicense,
      @NonNull TextView tvUnSupportedTitleLicense) {
    // Each field is final and assigned exactly once here, so the references cannot be swapped
    // after construction.
    this.rootView = rootView;
    this.btRefresh = btRefresh;
    this.btnPayDelete = btnPayDelete;
    this.btnPayOrder = btnPayOrder;
    this.clOrderDetail = clOrderDetail;
    this.clOrderInfo = clOrderInfo;
    this.clParkingStatusTitle = clParkingStatusTitle;
    this.clParkingStatusTitle2 = clParkingStatusTitle2;
    this.clParkingStatusTitles = clParkingStatusTitles;
    this.flAbout = flAbout;
    this.flOrderDetailsDdi = flOrderDetailsDdi;
    this.ivBack = ivBack;
    this.ivIcGoManager = ivIcGoManager;
    this.ivIcGoManager2 = ivIcGoManager2;
    this.llOrderPayed = llOrderPayed;
    this.orderBottomBtnLr = orderBottomBtnLr;
    this.rlTitleBar = rlTitleBar;
    this.rlUnSupportedLicense = rlUnSupportedLicense;
    this.tvCarrier = tvCarrier;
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
    this.tvParkingFee = tvParkingFee;
    this.tvParkingName = tvParkingName;
    this.tvParkingName2 = tvParkingName2;
    this.tvParkingStatus = tvParkingStatus;
    this.tvPay = tvPay;
    this.tvSubTitleName = tvSubTitleName;
    this.tvSupportLotImg = tvSupportLotImg;
    this.tvTitleCarrier = tvTitleCarrier;
    this.tvTitleDescription = tvTitleDescription;
    this.tvTitleDuration = tvTitleDuration;
    this.tvTitleFee = tvTitleFee;
    this.tvTitleIntime = tvTitleIntime;
    this.tvTitleLicense = tvTitleLicense;
    this.tvTitleOrderCode = tvTitleOrderCode;
    this.tvTitleOrderTime = tvTitleOrderTime;
    this.tvTitleOuttime = tvTitleOuttime;
    this.tvUnSupportedContentLicense = tvUnSupportedContentLicense;
    this.tvUnSupportedTitleLicense = tvUnSupportedTitleLicense;
  }

  /**
   * Returns the same instance on every call: the view created by inflate or passed to bind. It is
   * the view to attach when the caller did not ask inflate to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is given, LayoutInflater creates
   * no LayoutParams for the root. Layout attributes on the layout's root element are therefore not
   * applied until the caller adds the view with params of its own.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it supplies the LayoutParams for the root even if attachToParent is
   * false. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself rather
    // than the parent. bind needs that root, and the attachment is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs. If bind then throws for a missing view, the
    // inflated root stays attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a view with the same tree: a ConstraintLayout
   * whose descendants carry every id below. It can be called directly on a view inflated
   * elsewhere, with no inflate step.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is then reported in the exception.
    int id;
    // The successful path returns from inside the block. The code after the block therefore runs
    // only when some lookup failed. Because lookups run in this order, only the first missing id
    // is reported when several are absent.
    missingId: {
      id = R.id.bt_refresh;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. That null is what sends control out of the block.
      View btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }
      // The nested binding is built at once, before the later lookups. If a later view is missing,
      // this object is simply dropped along with the rest.
      ComponentSinglePrimaryButtonBinding btRefreshBinding = ComponentSinglePrimaryButtonBinding.bind(btRefresh);

      id = R.id.btn_pay_delete;
      View btnPayDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnPayDelete == null) {
        break missingId;
      }
      ComponentSinglePrimaryButtonBinding btnPayDeleteBinding = ComponentSinglePrimaryButtonBinding.bind(btnPayDelete);

      id = R.id.btn_pay_order;
      View btnPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPayOrder == null) {
        break missingId;
      }
      ComponentPrimaryButtonBinding btnPayOrderBinding = ComponentPrimaryButtonBinding.bind(btnPayOrder);

      id = R.id.cl_order_detail;
      // The generic result takes its type from the variable. A view that exists but has a
      // different class fails here with ClassCastException rather than the missing-view exception.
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

      id = R.id.cl_parking_status_title2;
      ConstraintLayout clParkingStatusTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (clParkingStatusTitle2 == null) {
        break missingId;
      }

      id = R.id.cl_parking_status_titles;
      // The Barrier is looked up like any other child because it sits in the view tree with its
      // own id.
      Barrier clParkingStatusTitles = ViewBindings.findChildViewById(rootView, id);
      if (clParkingStatusTitles == null) {
        break missingId;
      }

      id = R.id.fl_about;
      TextView flAbout = ViewBindings.findChildViewById(rootView, id);
      if (flAbout == null) {
        break missingId;
      }

      id = R.id.fl_order_details_ddi;
      // The DdiButton type is fixed by this variable. A view of another class under
      // fl_order_details_ddi fails the assignment.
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

      id = R.id.iv_ic_go_manager2;
      AppCompatImageView ivIcGoManager2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcGoManager2 == null) {
        break missingId;
      }

      id = R.id.ll_order_payed;
      AppCompatTextView llOrderPayed = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPayed == null) {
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

      id = R.id.rl_unSupported_license;
      RelativeLayout rlUnSupportedLicense = ViewBindings.findChildViewById(rootView, id);
      if (rlUnSupportedLicense == null) {
        break missingId;
      }

      id = R.id.tv_carrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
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

      // Resource ids are case-sensitive: tv_content_Description and tv_content_Description_two
      // must keep that exact casing to match the layout.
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

      id = R.id.tv_parking_fee;
      AppCompatTextView tvParkingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingFee == null) {
        break missingId;
      }

      id = R.id.tv_parking_name;
      AppCompatTextView tvParkingName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingName == null) {
        break missingId;
      }

      id = R.id.tv_parking_name2;
      TextView tvParkingName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingName2 == null) {
        break missingId;
      }

      id = R.id.tv_parking_status;
      AppCompatTextView tvParkingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_name;
      TextView tvSubTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleName == null) {
        break missingId;
      }

      id = R.id.tv_support_lot_img;
      ImageView tvSupportLotImg = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportLotImg == null) {
        break missingId;
      }

      id = R.id.tv_title_carrier;
      TextView tvTitleCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCarrier == null) {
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

      id = R.id.tv_unSupported_content_license;
      TextView tvUnSupportedContentLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSupportedContentLicense == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the line after its check means all required views were
      // found.
      id = R.id.tv_unSupported_title_license;
      TextView tvUnSupportedTitleLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSupportedTitleLicense == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every lookup succeeded.
      // A root of another class that still holds all the children throws ClassCastException at
      // this point.
      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, btRefreshBinding,
          btnPayDeleteBinding, btnPayOrderBinding, clOrderDetail, clOrderInfo, clParkingStatusTitle,
          clParkingStatusTitle2, clParkingStatusTitles, flAbout, flOrderDetailsDdi, ivBack,
          ivIcGoManager, ivIcGoManager2, llOrderPayed, orderBottomBtnLr, rlTitleBar,
          rlUnSupportedLicense, tvCarrier, tvContentCarrier, tvContentCopyIcon,
          tvContentDescription, tvContentDescriptionTwo, tvContentDuration, tvContentFee,
          tvContentIntime, tvContentLicense, tvContentOrderCode, tvContentOrderTime,
          tvContentOuttime, tvParkingFee, tvParkingName, tvParkingName2, tvParkingStatus, tvPay,
          tvSubTitleName, tvSupportLotImg, tvTitleCarrier, tvTitleDescription, tvTitleDuration,
          tvTitleFee, tvTitleIntime, tvTitleLicense, tvTitleOrderCode, tvTitleOrderTime,
          tvTitleOuttime, tvUnSupportedContentLicense, tvUnSupportedTitleLicense);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName yields the
    // form package:type/entry. For example, if tv_pay is absent, every earlier lookup succeeds and
    // the message ends with id/tv_pay after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no partial binding is ever returned. A caller that
    // catches it has no references to any of the views found before the failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
