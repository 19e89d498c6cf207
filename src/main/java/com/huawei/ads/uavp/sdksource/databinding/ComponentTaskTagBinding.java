/*
 * Declares the data-binding holder for the component_task_tag layout: public final references to
 * its Ddi button, frames, animation view and container, plus the bindable TopPanelLayout host.
 * Every static bind and inflate overload funnels into the ViewDataBinding helpers with that layout
 * id and casts the result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setHost, which stores the host and
 * schedules the views to be refreshed.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.releaseadssdk.R;

@SuppressWarnings("PMD")
public abstract class ComponentTaskTagBinding extends ViewDataBinding {
    @NonNull
    public final DdiButton componentTaskTagDdi;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final LottieAnimationView flLightIcon;

    @NonNull
    public final FrameLayout flSupportParking;

    @NonNull
    public final FrameLayout flSupportParkingCombine;

    @NonNull
    public final ConstraintLayout taskTagContainerId;

    /**
     * Read by the bound expressions. Assign it through setHost rather than directly, because in
     * the concrete binding only the setter marks the binding dirty and requests a rebind.
     */
    @Bindable
    public TopPanelLayout mHost;

    /**
     * Binds a view already inflated from component_task_tag, using the default binding component.
     */
    public static ComponentTaskTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to root only when attachToRoot is true. root may be null, in which case no parent
     * layout parameters are applied.
     */
    @NonNull
    public static ComponentTaskTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentTaskTagBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ComponentTaskTagBinding)bind(component, view, R.layout.component_task_tag);
    }

    @Deprecated
    @NonNull
    public static ComponentTaskTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ComponentTaskTagBinding)inflateInternal(inflater, R.layout.component_task_tag, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static ComponentTaskTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTaskTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ComponentTaskTagBinding)inflateInternal(inflater, R.layout.component_task_tag, null, false, component);
    }

    /**
     * localFieldCount is the number of observable fields the concrete binding watches. Each view
     * argument is stored as given, with no null check here.
     */
    public ComponentTaskTagBinding(Object bindingComponent, View root,
        int localFieldCount, DdiButton componentTaskTagDdi, FrameLayout flBack, LottieAnimationView flLightIcon, FrameLayout flSupportParking,
        FrameLayout flSupportParkingCombine, ConstraintLayout taskTagContainerId) {
        super(bindingComponent, root, localFieldCount);
        this.componentTaskTagDdi = componentTaskTagDdi;
        this.flBack = flBack;
        this.flLightIcon = flLightIcon;
        this.flSupportParking = flSupportParking;
        this.flSupportParkingCombine = flSupportParkingCombine;
        this.taskTagContainerId = taskTagContainerId;
    }

    public abstract void setHost(@Nullable TopPanelLayout host);

    /**
     * Returns null until setHost has been called with a host, and returns exactly what was last
     * passed to it.
     */
    @Nullable
    public TopPanelLayout getHost() {
        return mHost;
    }
}
