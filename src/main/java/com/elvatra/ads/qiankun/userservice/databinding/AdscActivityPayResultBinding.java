/*
 * Holds typed references to the views of the payment result layout and builds them either by
 * inflating that layout or from an existing view tree. inflate creates the tree without attaching
 * it, optionally adds it to the parent, then hands the root to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one not found, turning its id into a
 * resource name for the exception message.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.qiankun.userservice.R;

public final class AdscActivityPayResultBinding implements ViewBinding {
  /**
   * The tree's top view, which bind requires to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actPaymentStatusIvBack;

  @NonNull
  public final AppCompatButton checkOrderDetail;

  @NonNull
  public final ConstraintLayout cltSuccess;

  @NonNull
  public final ImageView ivPaymentSuccess;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdscActivityPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actPaymentStatusIvBack, @NonNull AppCompatButton checkOrderDetail,
      @NonNull ConstraintLayout cltSuccess, @NonNull ImageView ivPaymentSuccess,
      @NonNull LinearLayout llLoading, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.actPaymentStatusIvBack = actPaymentStatusIvBack;
    this.checkOrderDetail = checkOrderDetail;
    this.cltSuccess = cltSuccess;
    this.ivPaymentSuccess = ivPaymentSuccess;
    this.llLoading = llLoading;
    this.tvAmount = tvAmount;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means layout params come from parent but the returned view
    // is the layout root itself. It is then added by hand only when asked, so attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.adsc_activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscActivityPayResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so a break out of this labelled block leaves id
    // holding the first missing view, and the code after the block runs only on failure.
    missingId: {
      id = R.id.act_payment_status_iv_back;
      AppCompatImageView actPaymentStatusIvBack = ViewBindings.findChildViewById(rootView, id);
      if (actPaymentStatusIvBack == null) {
        break missingId;
      }

      id = R.id.check_order_detail;
      AppCompatButton checkOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderDetail == null) {
        break missingId;
      }

      id = R.id.clt_success;
      ConstraintLayout cltSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cltSuccess == null) {
        break missingId;
      }

      id = R.id.iv_payment_success;
      ImageView ivPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentSuccess == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root is cast, so a layout whose top
      // view is not a ConstraintLayout fails here with a ClassCastException.
      return new AdscActivityPayResultBinding((ConstraintLayout) rootView, actPaymentStatusIvBack,
          checkOrderDetail, cltSuccess, ivPaymentSuccess, llLoading, tvAmount, tvResult, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_amount yields a
    // message ending in id/tv_amount after its package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
