/*
 * Binds the ads_fragment_rpa_car layout: a RelativeLayout root holding a car-model ImageView, a
 * RelativeLayout and two LottieAnimationViews. The inflate overloads create that layout and pass
 * its root to bind. bind finds the four children by id in order and stops with a
 * NullPointerException naming the first id it cannot find. The root is reused as widgetContainer
 * instead of being looked up.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.releaseadssdk.R;

/**
 * this class AdsFragmentRpaCarBinding ,to inflate this layout
 */
public final class AdsFragmentRpaCarBinding implements ViewBinding {
    /**
     * Holds the same view as widgetContainer, namely the one given to bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * adsApaCarModel
     */
    @NonNull
    public final ImageView adsApaCarModel;
    /**
     * adsRpaLottieView
     */
    @NonNull
    public final RelativeLayout adsRpaLottieView;
    /**
     * LottieAnimationViewFirst
     */
    @NonNull
    public final LottieAnimationView animationView;
    /**
     * LottieAnimationViewNext
     */
    @NonNull
    public final LottieAnimationView animationViewNext;
    /**
     * widgetContainer
     */
    @NonNull
    public final RelativeLayout widgetContainer;

    /**
     * Called only from bind, once every lookup has succeeded. animationViewFirst goes into the
     * field animationView.
     */
    private AdsFragmentRpaCarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adsApaCarModel,
            @NonNull RelativeLayout adsRpaLottieView, @NonNull LottieAnimationView animationViewFirst,
            @NonNull LottieAnimationView animationViewNext, @NonNull RelativeLayout widgetContainer) {
        this.rootView = rootView;
        this.adsApaCarModel = adsApaCarModel;
        this.adsRpaLottieView = adsRpaLottieView;
        this.animationView = animationViewFirst;
        this.animationViewNext = animationViewNext;
        this.widgetContainer = widgetContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * this method to support inflate this layout
     *
     * @param inflater layoutInflater
     * @return AdsFragmentRpaCarBinding instance
     */
    @NonNull
    public static AdsFragmentRpaCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is neither attached
        // nor given parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * this method to support inflate this layout
     *
     * @param inflater layoutInflater
     * @param parent   parent view
     * @param attachToParent to attach to parent or not
     * @return AdsFragmentRpaCarBinding instance
     */
    @NonNull
    public static AdsFragmentRpaCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root, not parent, which is what
        // bind needs. Attaching happens by hand and requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.ads_fragment_rpa_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * this method to support bind to a view
     *
     * @param rootView root view
     * @return AdsFragmentRpaCarBinding instance
     */
    @NonNull
    public static AdsFragmentRpaCarBinding bind(@NonNull View rootView) {
        // The lookups run in the order ads_apa_car_model, ads_rpa_lottie_view, animation_view,
        // animation_view_next. The id variable is reassigned before each one, so the exception
        // message names the view that was missing.
        int id = R.id.ads_apa_car_model;
        ImageView adsApaCarModel = ViewBindings.findChildViewById(rootView, id);
        if (adsApaCarModel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.ads_rpa_lottie_view;
        RelativeLayout adsRpaLottieView = ViewBindings.findChildViewById(rootView, id);
        if (adsRpaLottieView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The view found under animation_view is stored in the field animationView; the next
        // lookup fills animationViewNext.
        id = R.id.animation_view;
        LottieAnimationView animationViewFirst = ViewBindings.findChildViewById(rootView, id);
        if (animationViewFirst == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.animation_view_next;
        LottieAnimationView animationViewNext = ViewBindings.findChildViewById(rootView, id);
        if (animationViewNext == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This is the root itself, cast to RelativeLayout. Any other root type throws
        // ClassCastException here, after all four lookups have passed.
        RelativeLayout widgetContainer = (RelativeLayout) rootView;

        // rootView and widgetContainer receive the same view; the two animation views follow in
        // first-then-next order.
        return new AdsFragmentRpaCarBinding((RelativeLayout) rootView, adsApaCarModel, adsRpaLottieView,
                animationViewFirst, animationViewNext, widgetContainer);
    }
}
