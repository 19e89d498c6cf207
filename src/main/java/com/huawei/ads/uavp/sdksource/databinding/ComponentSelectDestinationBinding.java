/*
 * Holds typed references to the views of the component_select_destination layout plus four
 * bindable values, and offers static factories that inflate that layout or wrap a view already
 * inflated from it. Each inflate or bind overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, and that
 * overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind. The setters for the
 * bindable values are abstract, so a concrete subclass decides how a new value reaches the views,
 * while the getters here only read back the stored fields.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.releaseadssdk.R;

public abstract class ComponentSelectDestinationBinding extends ViewDataBinding {
    @NonNull
    public final DdiButton componentSelDesDdi;
    @NonNull
    public final LinearLayout componentSelectDestinationContainer;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final LottieAnimationView flLightIcon;
    @NonNull
    public final FrameLayout flSupportParking;
    @NonNull
    public final FrameLayout flSupportParkingCombine;
    /**
     * Included layouts are exposed as their own binding objects, so their inner views are reached
     * through these nested bindings, not directly from this class.
     */
    @NonNull
    public final ThemeLayoutDestinationBinding includeLayoutDestination;
    @NonNull
    public final SvsSearchTopLayoutNewStyleBinding svsIncludeLayoutDestination;
    @Bindable
    public View.OnClickListener mArBtnClick;
    @Bindable
    public BottomPanelLayout mBplHost;
    @Bindable
    public TopPanelLayout mHost;
    @Bindable
    public boolean mShowArBtn;

    /**
     * The third argument passed to ViewDataBinding is its count of observable fields. The view
     * arguments must arrive already located, in the same order as the assignments below, because
     * each one is stored as is.
     */
    public ComponentSelectDestinationBinding(Object obj, View view, int i, DdiButton ddiButton, LinearLayout linearLayout, FrameLayout frameLayout, LottieAnimationView lottieAnimationView, FrameLayout frameLayout2, FrameLayout frameLayout3, ThemeLayoutDestinationBinding themeLayoutDestinationBinding, SvsSearchTopLayoutNewStyleBinding svsSearchTopLayoutNewStyleBinding) {
        super(obj, view, i);
        this.componentSelDesDdi = ddiButton;
        this.componentSelectDestinationContainer = linearLayout;
        this.flBack = frameLayout;
        this.flLightIcon = lottieAnimationView;
        this.flSupportParking = frameLayout2;
        this.flSupportParkingCombine = frameLayout3;
        this.includeLayoutDestination = themeLayoutDestinationBinding;
        this.svsIncludeLayoutDestination = svsSearchTopLayoutNewStyleBinding;
    }

    @NonNull
    public static ComponentSelectDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Same as the four-argument overload with the default component. With attachToParent true
        // the root is added to container; with false, container only supplies layout parameters.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getArBtnClick() {
        return this.mArBtnClick;
    }

    @Nullable
    public BottomPanelLayout getBplHost() {
        return this.mBplHost;
    }

    @Nullable
    public TopPanelLayout getHost() {
        return this.mHost;
    }

    public boolean getShowArBtn() {
        return this.mShowArBtn;
    }

    public abstract void setArBtnClick(@Nullable View.OnClickListener onClickListener);

    public abstract void setBplHost(@Nullable BottomPanelLayout bottomPanelLayout);

    public abstract void setHost(@Nullable TopPanelLayout topPanelLayout);

    public abstract void setShowArBtn(boolean showArBtn);

    @Deprecated
    @NonNull
    public static ComponentSelectDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // inflateInternal inflates R.layout.component_select_destination and returns its binding,
        // which must be this type for the cast to succeed.
        return (ComponentSelectDestinationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_select_destination, container, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ComponentSelectDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so the caller has to add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentSelectDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return (ComponentSelectDestinationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_select_destination, null, false, dataBindingComponent);
    }

    public static ComponentSelectDestinationBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from component_select_destination, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentSelectDestinationBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (ComponentSelectDestinationBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.component_select_destination);
    }
}
