/*
 * Holds typed references to the views of the subscription payment screen layout, so callers avoid
 * repeated lookups. The inflate overloads build the view tree from
 * R.layout.adsc_activity_adssubscribe_pay and hand it to bind, which resolves every child by ID
 * and then calls the private constructor; bind can also be called directly on a view already
 * inflated from that layout. The layout root must be a ConstraintLayout and every listed child ID
 * must exist under it, or bind throws. All fields are final and set once, so the binding reflects
 * the tree it was built from.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.qiankun.userservice.R;

public final class AdscActivityAdssubscribePayBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is the same object as the public field
     * main, because bind passes the root into both slots.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView actPaymentStatusIvBack;

    @NonNull
    public final LinearLayout actTvTitle;

    @NonNull
    public final ConstraintLayout ctlPayment;

    @NonNull
    public final AppCompatImageView ivAlipay;

    @NonNull
    public final AppCompatImageView ivGoAlipay;

    @NonNull
    public final ConstraintLayout llAlipay;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final LinearLayout llPayTime;

    /**
     * Not looked up by ID: bind casts the root view itself into this field.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final LinearLayoutCompat rgPaymentMethods;

    @NonNull
    public final AppCompatTextView tvAlipay;

    @NonNull
    public final AppCompatTextView tvAlipayInstall;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvChar;

    @NonNull
    public final AppCompatTextView tvPayTip;

    @NonNull
    public final AppCompatTextView tvPayWay;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so instances only come from bind, which has already checked that each argument is
     * non-null before calling it.
     */
    private AdscActivityAdssubscribePayBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView actPaymentStatusIvBack, @NonNull LinearLayout actTvTitle,
            @NonNull ConstraintLayout ctlPayment, @NonNull AppCompatImageView ivAlipay,
            @NonNull AppCompatImageView ivGoAlipay, @NonNull ConstraintLayout llAlipay,
            @NonNull LinearLayout llAmount, @NonNull LinearLayout llLoading,
            @NonNull LinearLayout llPayTime, @NonNull ConstraintLayout main,
            @NonNull LinearLayoutCompat rgPaymentMethods, @NonNull AppCompatTextView tvAlipay,
            @NonNull AppCompatTextView tvAlipayInstall, @NonNull AppCompatTextView tvAmount,
            @NonNull AppCompatTextView tvChar, @NonNull AppCompatTextView tvPayTip,
            @NonNull AppCompatTextView tvPayWay, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.actPaymentStatusIvBack = actPaymentStatusIvBack;
        this.actTvTitle = actTvTitle;
        this.ctlPayment = ctlPayment;
        this.ivAlipay = ivAlipay;
        this.ivGoAlipay = ivGoAlipay;
        this.llAlipay = llAlipay;
        this.llAmount = llAmount;
        this.llLoading = llLoading;
        this.llPayTime = llPayTime;
        this.main = main;
        this.rgPaymentMethods = rgPaymentMethods;
        this.tvAlipay = tvAlipay;
        this.tvAlipayInstall = tvAlipayInstall;
        this.tvAmount = tvAmount;
        this.tvChar = tvChar;
        this.tvPayTip = tvPayTip;
        this.tvPayWay = tvPayWay;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent and no attachment; the caller must then add getRoot to a hierarchy or
     * set it as content.
     */
    @NonNull
    public static AdscActivityAdssubscribePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the view is added to it
     * directly; a null parent is accepted only together with false.
     */
    @NonNull
    public static AdscActivityAdssubscribePayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, passing parent only so the root gets layout params suited to
        // it, then attaches by hand below; this keeps the return value the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.adsc_activity_adssubscribe_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds to an existing view tree by looking up each child ID in a fixed order, and the first
     * ID not found aborts the whole bind. Example: if tv_amount were absent, the lookups from
     * act_payment_status_iv_back through tv_alipay_install succeed, id is left holding
     * R.id.tv_amount when the block is exited, and the exception message ends with that ID's
     * resource name.
     */
    @NonNull
    public static AdscActivityAdssubscribePayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Labeled block: any missing view breaks out to the throw after it with id still holding
        // the ID that failed, so one exit path serves every lookup.
        missingId: {
            id = R.id.act_payment_status_iv_back;
            AppCompatImageView actPaymentStatusIvBack = ViewBindings.findChildViewById(rootView, id);
            if (actPaymentStatusIvBack == null) {
                break missingId;
            }

            id = R.id.act_tv_title;
            LinearLayout actTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (actTvTitle == null) {
                break missingId;
            }

            id = R.id.ctl_payment;
            ConstraintLayout ctlPayment = ViewBindings.findChildViewById(rootView, id);
            if (ctlPayment == null) {
                break missingId;
            }

            id = R.id.iv_alipay;
            AppCompatImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.id.iv_go_alipay;
            AppCompatImageView ivGoAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ivGoAlipay == null) {
                break missingId;
            }

            id = R.id.ll_alipay;
            ConstraintLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
            if (llAlipay == null) {
                break missingId;
            }

            id = R.id.ll_amount;
            LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
            if (llAmount == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.ll_pay_time;
            LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
            if (llPayTime == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a ConstraintLayout, before
            // any later lookup runs.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rg_payment_methods;
            LinearLayoutCompat rgPaymentMethods = ViewBindings.findChildViewById(rootView, id);
            if (rgPaymentMethods == null) {
                break missingId;
            }

            id = R.id.tv_alipay;
            AppCompatTextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipay == null) {
                break missingId;
            }

            id = R.id.tv_alipay_install;
            AppCompatTextView tvAlipayInstall = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipayInstall == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_char;
            AppCompatTextView tvChar = ViewBindings.findChildViewById(rootView, id);
            if (tvChar == null) {
                break missingId;
            }

            id = R.id.tv_pay_tip;
            AppCompatTextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTip == null) {
                break missingId;
            }

            id = R.id.tv_pay_way;
            AppCompatTextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWay == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root goes in twice, as rootView and as
            // main.
            return new AdscActivityAdssubscribePayBinding((ConstraintLayout) rootView,
                    actPaymentStatusIvBack, actTvTitle, ctlPayment, ivAlipay, ivGoAlipay, llAlipay,
                    llAmount, llLoading, llPayTime, main, rgPaymentMethods, tvAlipay,
                    tvAlipayInstall, tvAmount, tvChar, tvPayTip, tvPayWay, tvTitle);
        }
        // getResourceName turns the numeric ID into its readable name for the message;
        // NullPointerException is the failure type, so callers catching exceptions from bind must
        // expect it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
