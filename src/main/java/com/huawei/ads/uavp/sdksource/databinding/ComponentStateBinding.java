/*
 * Gives typed access to every view of the component_state layout, together with one bindable host
 * value, and provides static factories that inflate that layout or wrap a view already inflated
 * from it. The fields mix plain views, ConstraintLayout helpers (a Barrier and a Group) and nested
 * bindings of included button and warning layouts. Five fields are @Nullable, so callers must
 * check them before use. Every field is final and set once by the long constructor. The only
 * mutable state is mHost, which getHost reads and the abstract setHost, supplied by a subclass,
 * writes. Each inflate and bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that calls ViewDataBinding.
 */
package com.huawei.ads.uavp.sdksource.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.ads.uavp.sdksource.widget.VideoSliderView;
import com.huawei.releaseadssdk.R;

public abstract class ComponentStateBinding extends ViewDataBinding {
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
    @Nullable
    public final ConstraintLayout clMentionIcon;
    @NonNull
    public final FrameLayout clParkBtnContinue;
    @NonNull
    public final FrameLayout clParkBtnExit;
    @NonNull
    public final FrameLayout clParkBtnStart;
    /**
     * A nested binding of an included primary-button layout, not a view. Its inner views and
     * variables are reached through it, and getRoot() gives the included view itself.
     */
    @NonNull
    public final ComponentPrimaryButtonBinding clParkBtnStartBy;
    @Nullable
    public final LinearLayout clParkDescLayout;
    @Nullable
    public final Barrier clParkGroupButtons;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing
     * this one field shows or hides all of those views together.
     */
    @NonNull
    public final Group clParkGroupPause;
    @NonNull
    public final View clParkImSymbol;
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
    @NonNull
    public final LinearLayout componentRootLayout;
    @NonNull
    public final ConstraintLayout componentStateLayout;
    /**
     * dtContinue and dtExit, like tvConfirm and tvCancel below, are bindings of included primary
     * and secondary button layouts; use getRoot() when the view itself is needed.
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
     * The included warning-button layout is exposed as its own binding, separate from the icon and
     * text views beside it.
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
    /**
     * The only bindable value in this binding; it is read through getHost and written only through
     * the abstract setHost.
     */
    @Bindable
    public BottomPanelLayout mHost;

    /**
     * The 42 view and binding arguments must arrive in the same order as the assignments below,
     * since each is stored as is. The third argument passed to ViewDataBinding is its count of
     * observable fields.
     */
    public ComponentStateBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, View view2, HwLoadingProgressView hwLoadingProgressView, AppCompatTextView appCompatTextView, LinearLayout linearLayout, AppCompatTextView appCompatTextView2, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout2, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, ComponentPrimaryButtonBinding componentPrimaryButtonBinding, LinearLayout linearLayout2, Barrier barrier, Group group, View view3, AppCompatImageView appCompatImageView, FrameLayout frameLayout4, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, View view4, LinearLayout linearLayout3, ConstraintLayout constraintLayout3, ComponentPrimaryButtonBinding componentPrimaryButtonBinding2, ComponentSecondaryButtonBinding componentSecondaryButtonBinding, ImageView imageView, LinearLayout linearLayout4, ImageView imageView2, LocationWarnButtonBinding locationWarnButtonBinding, ImageView imageView3, TextView textView, RoundCornerVideoLayout roundCornerVideoLayout, TextView textView2, ComponentSecondaryButtonBinding componentSecondaryButtonBinding2, ComponentPrimaryButtonBinding componentPrimaryButtonBinding3, TextView textView3, VideoSliderView videoSliderView2, View view5, AppCompatImageView appCompatImageView2, TextView textView4, TextView textView5, LinearLayout linearLayout5) {
        super(obj, view, i);
        this.clAuthorization = constraintLayout;
        this.clLeaveParkLine = view2;
        this.clLeaveParkLoading = hwLoadingProgressView;
        this.clLeaveParkSubTitle = appCompatTextView;
        this.clLeaveParkSubTitleLayout = linearLayout;
        this.clLeaveParkTitle = appCompatTextView2;
        this.clLoadingAnimationIcon = lottieAnimationView;
        this.clMentionIcon = constraintLayout2;
        this.clParkBtnContinue = frameLayout;
        this.clParkBtnExit = frameLayout2;
        this.clParkBtnStart = frameLayout3;
        this.clParkBtnStartBy = componentPrimaryButtonBinding;
        this.clParkDescLayout = linearLayout2;
        this.clParkGroupButtons = barrier;
        this.clParkGroupPause = group;
        this.clParkImSymbol = view3;
        this.clParkImSymbolIcon = appCompatImageView;
        this.clParkLayout = frameLayout4;
        this.clParkTvTips = appCompatTextView3;
        this.clParkTvTitle = appCompatTextView4;
        this.clParkVLine = view4;
        this.componentRootLayout = linearLayout3;
        this.componentStateLayout = constraintLayout3;
        this.dtContinue = componentPrimaryButtonBinding2;
        this.dtExit = componentSecondaryButtonBinding;
        this.ivAuthorization = imageView;
        this.llVpdDistanceWarn = linearLayout4;
        this.llVpdDistanceWarnIcon = imageView2;
        this.llVpdDistanceWarnLocationBtn = locationWarnButtonBinding;
        this.llVpdDistanceWarnLocationIcon = imageView3;
        this.llVpdDistanceWarnText = textView;
        this.rvlVideo = roundCornerVideoLayout;
        this.tvAuthorization = textView2;
        this.tvCancel = componentSecondaryButtonBinding2;
        this.tvConfirm = componentPrimaryButtonBinding3;
        this.tvTips = textView3;
        this.videoSliderView = videoSliderView2;
        this.viewVideoBg = view5;
        this.vpdComplianceConfirmIcon = appCompatImageView2;
        this.vpdComplianceTip1Tv = textView4;
        this.vpdComplianceTitleTv = textView5;
        this.vpdDoubleCheck = linearLayout5;
    }

    @NonNull
    public static ComponentStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Same as the four-argument overload with the default component. With attachToParent true
        // the root is added to container; with false, container only supplies layout parameters.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored host without triggering any rebind.
     */
    @Nullable
    public BottomPanelLayout getHost() {
        return this.mHost;
    }

    /**
     * The subclass decides how a new host reaches the views; this class only declares the setter.
     */
    public abstract void setHost(@Nullable BottomPanelLayout bottomPanelLayout);

    @Deprecated
    @NonNull
    public static ComponentStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // inflateInternal inflates R.layout.component_state and returns its binding, which must be
        // this type for the cast to succeed.
        return (ComponentStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_state, container, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ComponentStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a
        // hierarchy itself.
        return (ComponentStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_state, null, false, dataBindingComponent);
    }

    public static ComponentStateBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from component_state, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentStateBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // ViewDataBinding.bind looks up the binding for component_state on this view, and the
        // result is cast to this type.
        return (ComponentStateBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.component_state);
    }
}
