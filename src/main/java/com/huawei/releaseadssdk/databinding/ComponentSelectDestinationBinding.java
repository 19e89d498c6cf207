/*
 * Binds the views of the component_select_destination layout to typed fields so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind, which finds each required child by ID and returns a binding only when every one is
 * present. The root LinearLayout serves as both rootView and componentSelectDestinationContainer.
 * The two included layouts are wrapped by their own binding classes, whose bind methods run inside
 * this one.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

/**
 * ComponentSelectDestinationBinding
 */
public final class ComponentSelectDestinationBinding implements ViewBinding {
    /**
     * The same object as componentSelectDestinationContainer, because bind passes the root view
     * for both.
     */
    @NonNull
    private final LinearLayout rootView;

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
     * Built by ThemeLayoutDestinationBinding.bind on the root of the included layout, so its own
     * child views are checked at the same time.
     */
    @NonNull
    public final ThemeLayoutDestinationBinding includeLayoutDestination;

    @NonNull
    public final SvsSearchTopLayoutNewStyleBinding svsIncludeLayoutDestination;

    private ComponentSelectDestinationBinding(@NonNull LinearLayout rootView,
            @NonNull DdiButton componentSelDesDdi, @NonNull LinearLayout componentSelectDestinationContainer,
            @NonNull FrameLayout flBack, @NonNull LottieAnimationView flLightIcon,
            @NonNull FrameLayout flSupportParking, @NonNull FrameLayout flSupportParkingCombine,
            @NonNull ThemeLayoutDestinationBinding includeLayoutDestination,
            @NonNull SvsSearchTopLayoutNewStyleBinding svsIncludeLayoutDestination) {
        this.rootView = rootView;
        this.componentSelDesDdi = componentSelDesDdi;
        this.componentSelectDestinationContainer = componentSelectDestinationContainer;
        this.flBack = flBack;
        this.flLightIcon = flLightIcon;
        this.flSupportParking = flSupportParking;
        this.flSupportParkingCombine = flSupportParkingCombine;
        this.includeLayoutDestination = includeLayoutDestination;
        this.svsIncludeLayoutDestination = svsIncludeLayoutDestination;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from any container and is not
     * attached anywhere.
     */
    @NonNull
    public static ComponentSelectDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentSelectDestinationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root rather than the parent,
        // while a non-null parent still supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.component_select_destination, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentSelectDestinationBinding bind(@NonNull View rootView) {
        // id is reused for every lookup, so after a failed check it still holds the ID that was
        // missing. For example, if fl_back is absent, id equals R.id.fl_back, the later lookups
        // never run, and the exception names fl_back.
        int id = R.id.component_sel_des_ddi;
        DdiButton componentSelDesDdi = (DdiButton) ViewBindings.findChildViewById(rootView, id);
        if (componentSelDesDdi != null) {
            // The container is the root itself, not a child; a root of any other type throws
            // ClassCastException here.
            LinearLayout componentSelectDestinationContainer = (LinearLayout) rootView;
            id = R.id.fl_back;
            FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBack != null) {
                id = R.id.fl_light_icon;
                LottieAnimationView flLightIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                if (flLightIcon != null) {
                    id = R.id.fl_support_parking;
                    FrameLayout flSupportParking = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (flSupportParking != null) {
                        id = R.id.fl_support_parking_combine;
                        FrameLayout flSupportParkingCombine =
                                (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (flSupportParkingCombine != null) {
                            id = R.id.include_layout_destination;
                            View includeLayoutDestination = ViewBindings.findChildViewById(rootView, id);
                            if (includeLayoutDestination != null) {
                                // This nested bind can throw its own NullPointerException if a
                                // view inside the included layout is missing, before
                                // svs_include_layout_destination is checked.
                                ThemeLayoutDestinationBinding themeLayoutDestinationBinding =
                                        ThemeLayoutDestinationBinding.bind(includeLayoutDestination);
                                id = R.id.svs_include_layout_destination;
                                View svsIncludeLayoutDestination = ViewBindings.findChildViewById(rootView, id);
                                if (svsIncludeLayoutDestination != null) {
                                    SvsSearchTopLayoutNewStyleBinding svsSearchTopLayoutNewStyleBinding =
                                            SvsSearchTopLayoutNewStyleBinding.bind(svsIncludeLayoutDestination);
                                    // Reached only once all seven lookups have returned non-null
                                    // views.
                                    return new ComponentSelectDestinationBinding((LinearLayout) rootView,
                                            componentSelDesDdi, componentSelectDestinationContainer, flBack,
                                            flLightIcon, flSupportParking,
                                            flSupportParkingCombine, themeLayoutDestinationBinding,
                                            svsSearchTopLayoutNewStyleBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID of the first missing view into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
