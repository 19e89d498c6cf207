/*
 * Holds typed references to the views of the component_state layout, so callers can reach them
 * without looking each one up again. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or by calling bind directly on a view that is already
 * inflated. bind looks up each child id under the root in a fixed order and wraps the sub-views
 * that have their own binding classes. It then either returns a fully populated instance or throws
 * an exception that names the first required id it could not find. Five references are optional
 * and may be null; every other reference is non-null and stays fixed once the instance is built.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.ads.uavp.sdksource.widget.VideoSliderView;
import com.huawei.releaseadssdk.R;

/**
 * Every field is final and is set only by the private constructor, which bind calls after all
 * required lookups have succeeded.
 */
public final class ComponentStateBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot; bind casts the view it is given to
     * LinearLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clAuthorization;

    @NonNull
    public final View clLeaveParkLine;

    @NonNull
    public final HwLoadingProgressView clLeaveParkLoading;

    @NonNull
    public final AppCompatTextView clLeaveParkSubTitle;

    @NonNull
    public final LinearLayout clLeaveParkSubTitleLayout;

    @NonNull
    public final AppCompatTextView clLeaveParkTitle;

    @NonNull
    public final LottieAnimationView clLoadingAnimationIcon;

    /**
     * Optional: bind looks this id up without a null check, so the field is null when the layout
     * has no such view, and callers must check it before use.
     */
    @Nullable
    public final ConstraintLayout clMentionIcon;

    @NonNull
    public final FrameLayout clParkBtnContinue;

    @NonNull
    public final FrameLayout clParkBtnExit;

    @NonNull
    public final FrameLayout clParkBtnStart;

    /**
     * Wraps the view with id cl_park_btn_start_by via ComponentPrimaryButtonBinding.bind; reach
     * the inner views through this binding's own fields.
     */
    @NonNull
    public final ComponentPrimaryButtonBinding clParkBtnStartBy;

    /**
     * Optional, like clMentionIcon; may be null.
     */
    @Nullable
    public final LinearLayout clParkDescLayout;

    /**
     * Optional; may be null if the layout has no cl_park_group_buttons view.
     */
    @Nullable
    public final Barrier clParkGroupButtons;

    @NonNull
    public final Group clParkGroupPause;

    @NonNull
    public final View clParkImSymbol;

    /**
     * Optional; may be null.
     */
    @Nullable
    public final AppCompatImageView clParkImSymbolIcon;

    @NonNull
    public final FrameLayout clParkLayout;

    @NonNull
    public final AppCompatTextView clParkTvTips;

    @NonNull
    public final AppCompatTextView clParkTvTitle;

    @NonNull
    public final View clParkVLine;

    /**
     * Same object as rootView: bind assigns the cast root to this field instead of searching for a
     * child.
     */
    @NonNull
    public final LinearLayout componentRootLayout;

    @NonNull
    public final ConstraintLayout componentStateLayout;

    /**
     * Nested binding built from the dt_continue view; dtExit, tvCancel and tvConfirm are built the
     * same way from their own views.
     */
    @NonNull
    public final ComponentPrimaryButtonBinding dtContinue;

    @NonNull
    public final ComponentSecondaryButtonBinding dtExit;

    @NonNull
    public final ImageView ivAuthorization;

    @NonNull
    public final LinearLayout llVpdDistanceWarn;

    @NonNull
    public final ImageView llVpdDistanceWarnIcon;

    /**
     * Nested binding built by LocationWarnButtonBinding.bind on the
     * ll_vpd_distance_warn_location_btn view.
     */
    @NonNull
    public final LocationWarnButtonBinding llVpdDistanceWarnLocationBtn;

    @NonNull
    public final ImageView llVpdDistanceWarnLocationIcon;

    @NonNull
    public final TextView llVpdDistanceWarnText;

    @NonNull
    public final RoundCornerVideoLayout rvlVideo;

    @NonNull
    public final TextView tvAuthorization;

    @NonNull
    public final ComponentSecondaryButtonBinding tvCancel;

    @NonNull
    public final ComponentPrimaryButtonBinding tvConfirm;

    @NonNull
    public final TextView tvTips;

    /**
     * Optional; null when the layout has no video_slider_view.
     */
    @Nullable
    public final VideoSliderView videoSliderView;

    @NonNull
    public final View viewVideoBg;

    @NonNull
    public final AppCompatImageView vpdComplianceConfirmIcon;

    @NonNull
    public final TextView vpdComplianceTip1Tv;

    @NonNull
    public final TextView vpdComplianceTitleTv;

    @NonNull
    public final LinearLayout vpdDoubleCheck;

    private ComponentStateBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAuthorization,
        @NonNull View clLeaveParkLine, @NonNull HwLoadingProgressView clLeaveParkLoading,
        @NonNull AppCompatTextView clLeaveParkSubTitle, @NonNull LinearLayout clLeaveParkSubTitleLayout,
        @NonNull AppCompatTextView clLeaveParkTitle, @NonNull LottieAnimationView clLoadingAnimationIcon,
        @Nullable ConstraintLayout clMentionIcon, @NonNull FrameLayout clParkBtnContinue,
        @NonNull FrameLayout clParkBtnExit, @NonNull FrameLayout clParkBtnStart,
        @NonNull ComponentPrimaryButtonBinding clParkBtnStartBy, @Nullable LinearLayout clParkDescLayout,
        @Nullable Barrier clParkGroupButtons, @NonNull Group clParkGroupPause, @NonNull View clParkImSymbol,
        @Nullable AppCompatImageView clParkImSymbolIcon, @NonNull FrameLayout clParkLayout,
        @NonNull AppCompatTextView clParkTvTips, @NonNull AppCompatTextView clParkTvTitle,
        @NonNull View clParkVLine, @NonNull LinearLayout componentRootLayout,
        @NonNull ConstraintLayout componentStateLayout, @NonNull ComponentPrimaryButtonBinding dtContinue,
        @NonNull ComponentSecondaryButtonBinding dtExit, @NonNull ImageView ivAuthorization,
        @NonNull LinearLayout llVpdDistanceWarn, @NonNull ImageView llVpdDistanceWarnIcon,
        @NonNull LocationWarnButtonBinding llVpdDistanceWarnLocationBtn,
        @NonNull ImageView llVpdDistanceWarnLocationIcon, @NonNull TextView llVpdDistanceWarnText,
        @NonNull RoundCornerVideoLayout rvlVideo, @NonNull TextView tvAuthorization,
        @NonNull ComponentSecondaryButtonBinding tvCancel, @NonNull ComponentPrimaryButtonBinding tvConfirm,
        @NonNull TextView tvTips, @Nullable VideoSliderView videoSliderView, @NonNull View viewVideoBg,
        @NonNull AppCompatImageView vpdComplianceConfirmIcon, @NonNull TextView vpdComplianceTip1Tv,
        @NonNull TextView vpdComplianceTitleTv, @NonNull LinearLayout vpdDoubleCheck) {
        this.rootView = rootView;
        this.clAuthorization = clAuthorization;
        this.clLeaveParkLine = clLeaveParkLine;
        this.clLeaveParkLoading = clLeaveParkLoading;
        this.clLeaveParkSubTitle = clLeaveParkSubTitle;
        this.clLeaveParkSubTitleLayout = clLeaveParkSubTitleLayout;
        this.clLeaveParkTitle = clLeaveParkTitle;
        this.clLoadingAnimationIcon = clLoadingAnimationIcon;
        this.clMentionIcon = clMentionIcon;
        this.clParkBtnContinue = clParkBtnContinue;
        this.clParkBtnExit = clParkBtnExit;
        this.clParkBtnStart = clParkBtnStart;
        this.clParkBtnStartBy = clParkBtnStartBy;
        this.clParkDescLayout = clParkDescLayout;
        this.clParkGroupButtons = clParkGroupButtons;
        this.clParkGroupPause = clParkGroupPause;
        this.clParkImSymbol = clParkImSymbol;
        this.clParkImSymbolIcon = clParkImSymbolIcon;
        this.clParkLayout = clParkLayout;
        this.clParkTvTips = clParkTvTips;
        this.clParkTvTitle = clParkTvTitle;
        this.clParkVLine = clParkVLine;
        this.componentRootLayout = componentRootLayout;
        this.componentStateLayout = componentStateLayout;
        this.dtContinue = dtContinue;
        this.dtExit = dtExit;
        this.ivAuthorization = ivAuthorization;
        this.llVpdDistanceWarn = llVpdDistanceWarn;
        this.llVpdDistanceWarnIcon = llVpdDistanceWarnIcon;
        this.llVpdDistanceWarnLocationBtn = llVpdDistanceWarnLocationBtn;
        this.llVpdDistanceWarnLocationIcon = llVpdDistanceWarnLocationIcon;
        this.llVpdDistanceWarnText = llVpdDistanceWarnText;
        this.rvlVideo = rvlVideo;
        this.tvAuthorization = tvAuthorization;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTips = tvTips;
        this.videoSliderView = videoSliderView;
        this.viewVideoBg = viewVideoBg;
        this.vpdComplianceConfirmIcon = vpdComplianceConfirmIcon;
        this.vpdComplianceTip1Tv = vpdComplianceTip1Tv;
        this.vpdComplianceTitleTv = vpdComplianceTitleTv;
        this.vpdDoubleCheck = vpdDoubleCheck;
    }

    /**
     * Returns the outermost view, which callers add to a parent or window themselves when inflate
     * did not attach it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against a
     * parent, and the view is returned detached.
     */
    @NonNull
    public static ComponentStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only to generate layout parameters; attaching happens separately below, so
     * passing attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ComponentStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, which is the
        // view bind must receive.
        View root = inflater.inflate(R.layout.component_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentStateBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break the error message names
        // exactly the view that was missing.
        int id;
        // Labeled block used as a single failure exit: any required lookup that returns null
        // breaks out and skips the return. For example, if cl_park_layout is absent, id still
        // equals R.id.cl_park_layout at the break, and the exception names that resource. Lookups
        // run in the written order, so only the first missing id is reported.
        missingId: {
            id = R.id.cl_authorization;
            // findChildViewById searches the views below rootView for the id and returns null when
            // none matches.
            ConstraintLayout clAuthorization = ViewBindings.findChildViewById(rootView, id);
            if (clAuthorization == null) {
                break missingId;
            }

            id = R.id.cl_leave_park_line;
            View clLeaveParkLine = ViewBindings.findChildViewById(rootView, id);
            if (clLeaveParkLine == null) {
                break missingId;
            }

            id = R.id.cl_leave_park_loading;
            HwLoadingProgressView clLeaveParkLoading = ViewBindings.findChildViewById(rootView, id);
            if (clLeaveParkLoading == null) {
                break missingId;
            }

            id = R.id.cl_leave_park_sub_title;
            AppCompatTextView clLeaveParkSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (clLeaveParkSubTitle == null) {
                break missingId;
            }

            id = R.id.cl_leave_park_sub_title_layout;
            LinearLayout clLeaveParkSubTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLeaveParkSubTitleLayout == null) {
                break missingId;
            }

            id = R.id.cl_leave_park_title;
            AppCompatTextView clLeaveParkTitle = ViewBindings.findChildViewById(rootView, id);
            if (clLeaveParkTitle == null) {
                break missingId;
            }

            id = R.id.cl_loading_animation_icon;
            LottieAnimationView clLoadingAnimationIcon = ViewBindings.findChildViewById(rootView, id);
            if (clLoadingAnimationIcon == null) {
                break missingId;
            }

            // Neither updates id nor checks for null, because this view is optional; a missing
            // view leaves the field null instead of failing the bind.
            ConstraintLayout clMentionIcon = ViewBindings.findChildViewById(rootView, R.id.cl_mention_icon);
            id = R.id.cl_park_btn_continue;
            FrameLayout clParkBtnContinue = ViewBindings.findChildViewById(rootView, id);
            if (clParkBtnContinue == null) {
                break missingId;
            }

            id = R.id.cl_park_btn_exit;
            FrameLayout clParkBtnExit = ViewBindings.findChildViewById(rootView, id);
            if (clParkBtnExit == null) {
                break missingId;
            }

            id = R.id.cl_park_btn_start;
            FrameLayout clParkBtnStart = ViewBindings.findChildViewById(rootView, id);
            if (clParkBtnStart == null) {
                break missingId;
            }

            id = R.id.cl_park_btn_start_by;
            // Fetched as a plain View because it is only handed on to
            // ComponentPrimaryButtonBinding.bind, which resolves the views inside it.
            View clParkBtnStartBy = ViewBindings.findChildViewById(rootView, id);
            if (clParkBtnStartBy == null) {
                break missingId;
            }
            // Wrapped only after the null check, so the nested bind never receives null.
            ComponentPrimaryButtonBinding binding1 = ComponentPrimaryButtonBinding.bind(clParkBtnStartBy);

            // Both are optional: they are looked up without checks and passed to the constructor
            // even when null.
            LinearLayout clParkDescLayout = ViewBindings.findChildViewById(rootView, R.id.cl_park_desc_layout);
            Barrier clParkGroupButtons = ViewBindings.findChildViewById(rootView, R.id.cl_park_group_buttons);

            id = R.id.cl_park_group_pause;
            Group clParkGroupPause = ViewBindings.findChildViewById(rootView, id);
            if (clParkGroupPause == null) {
                break missingId;
            }

            id = R.id.cl_park_im_symbol;
            View clParkImSymbol = ViewBindings.findChildViewById(rootView, id);
            if (clParkImSymbol == null) {
                break missingId;
            }

            // Optional like the other unchecked lookups; it does not change id, so a later failure
            // still reports the correct view.
            AppCompatImageView clParkImSymbolIcon = ViewBindings.findChildViewById(rootView,
                    R.id.cl_park_im_symbol_icon);

            id = R.id.cl_park_layout;
            FrameLayout clParkLayout = ViewBindings.findChildViewById(rootView, id);
            if (clParkLayout == null) {
                break missingId;
            }

            id = R.id.cl_park_tv_tips;
            AppCompatTextView clParkTvTips = ViewBindings.findChildViewById(rootView, id);
            if (clParkTvTips == null) {
                break missingId;
            }

            id = R.id.cl_park_tv_title;
            AppCompatTextView clParkTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (clParkTvTitle == null) {
                break missingId;
            }

            id = R.id.cl_park_v_line;
            View clParkVLine = ViewBindings.findChildViewById(rootView, id);
            if (clParkVLine == null) {
                break missingId;
            }

            // Reuses the root itself, so no lookup or null check is needed; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout componentRootLayout = (LinearLayout) rootView;

            id = R.id.component_state_layout;
            ConstraintLayout componentStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (componentStateLayout == null) {
                break missingId;
            }

            id = R.id.dt_continue;
            View dtContinue = ViewBindings.findChildViewById(rootView, id);
            if (dtContinue == null) {
                break missingId;
            }
            // Each nested binding is created right after its view passes the null check, before
            // the next lookup begins.
            ComponentPrimaryButtonBinding binding2 = ComponentPrimaryButtonBinding.bind(dtContinue);

            id = R.id.dt_exit;
            View dtExit = ViewBindings.findChildViewById(rootView, id);
            if (dtExit == null) {
                break missingId;
            }
            ComponentSecondaryButtonBinding binding3 = ComponentSecondaryButtonBinding.bind(dtExit);

            id = R.id.iv_authorization;
            ImageView ivAuthorization = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthorization == null) {
                break missingId;
            }

            id = R.id.ll_vpd_distance_warn;
            LinearLayout llVpdDistanceWarn = ViewBindings.findChildViewById(rootView, id);
            if (llVpdDistanceWarn == null) {
                break missingId;
            }

            id = R.id.ll_vpd_distance_warn_icon;
            ImageView llVpdDistanceWarnIcon = ViewBindings.findChildViewById(rootView, id);
            if (llVpdDistanceWarnIcon == null) {
                break missingId;
            }

            id = R.id.ll_vpd_distance_warn_location_btn;
            View llVpdDistanceWarnLocationBtn = ViewBindings.findChildViewById(rootView, id);
            if (llVpdDistanceWarnLocationBtn == null) {
                break missingId;
            }
            // Wraps the location button view in its own binding, in the same way as the button
            // bindings above.
            LocationWarnButtonBinding binding4 = LocationWarnButtonBinding.bind(llVpdDistanceWarnLocationBtn);

            id = R.id.ll_vpd_distance_warn_location_icon;
            ImageView llVpdDistanceWarnLocationIcon = ViewBindings.findChildViewById(rootView, id);
            if (llVpdDistanceWarnLocationIcon == null) {
                break missingId;
            }

            id = R.id.ll_vpd_distance_warn_text;
            TextView llVpdDistanceWarnText = ViewBindings.findChildViewById(rootView, id);
            if (llVpdDistanceWarnText == null) {
                break missingId;
            }

            id = R.id.rvl_video;
            RoundCornerVideoLayout rvlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rvlVideo == null) {
                break missingId;
            }

            id = R.id.tv_authorization;
            TextView tvAuthorization = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorization == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            View tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            // tv_cancel uses the secondary button binding and tv_confirm the primary one, matching
            // the declared field types.
            ComponentSecondaryButtonBinding binding5 = ComponentSecondaryButtonBinding.bind(tvCancel);

            id = R.id.tv_confirm;
            View tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            ComponentPrimaryButtonBinding binding6 = ComponentPrimaryButtonBinding.bind(tvConfirm);

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Optional video slider; null when the layout lacks it, and id is left unchanged.
            VideoSliderView videoSliderView = ViewBindings.findChildViewById(rootView, R.id.video_slider_view);

            id = R.id.view_video_bg;
            View viewVideoBg = ViewBindings.findChildViewById(rootView, id);
            if (viewVideoBg == null) {
                break missingId;
            }

            id = R.id.vpd_compliance_confirm_icon;
            AppCompatImageView vpdComplianceConfirmIcon = ViewBindings.findChildViewById(rootView, id);
            if (vpdComplianceConfirmIcon == null) {
                break missingId;
            }

            id = R.id.vpd_compliance_tip1_tv;
            TextView vpdComplianceTip1Tv = ViewBindings.findChildViewById(rootView, id);
            if (vpdComplianceTip1Tv == null) {
                break missingId;
            }

            id = R.id.vpd_compliance_title_tv;
            TextView vpdComplianceTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (vpdComplianceTitleTv == null) {
                break missingId;
            }

            id = R.id.vpd_double_check;
            LinearLayout vpdDoubleCheck = ViewBindings.findChildViewById(rootView, id);
            if (vpdDoubleCheck == null) {
                break missingId;
            }

            // Reached only when every required lookup has succeeded; the argument order must match
            // the constructor's parameter list, with binding1 to binding6 filling the slots of
            // their wrapped views.
            return new ComponentStateBinding((LinearLayout) rootView, clAuthorization, clLeaveParkLine,
                    clLeaveParkLoading, clLeaveParkSubTitle, clLeaveParkSubTitleLayout, clLeaveParkTitle,
                    clLoadingAnimationIcon, clMentionIcon, clParkBtnContinue, clParkBtnExit, clParkBtnStart,
                    binding1, clParkDescLayout, clParkGroupButtons, clParkGroupPause, clParkImSymbol,
                    clParkImSymbolIcon, clParkLayout, clParkTvTips, clParkTvTitle, clParkVLine, componentRootLayout,
                    componentStateLayout, binding2, binding3, ivAuthorization, llVpdDistanceWarn,
                    llVpdDistanceWarnIcon, binding4, llVpdDistanceWarnLocationIcon, llVpdDistanceWarnText,
                    rvlVideo, tvAuthorization, binding5, binding6, tvTips, videoSliderView,
                    viewVideoBg, vpdComplianceConfirmIcon, vpdComplianceTip1Tv, vpdComplianceTitleTv, vpdDoubleCheck);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message, and throws Resources.NotFoundException if the id
        // is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly filled binding for a layout that
        // lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
