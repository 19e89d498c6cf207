/*
 * Binds the ads_fragment_rda_car layout, whose root is a RelativeLayout, to a car-model ImageView,
 * a RelativeLayout and two LottieAnimationViews. bind looks these up under the given root in that
 * order and throws a NullPointerException naming the first missing resource. The root itself is
 * reused as widgetContainer. The inflate overloads only create the layout and delegate to bind.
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
 * this class AdsFragmentRdaCarBinding ,to inflate this layout
 */
public final class AdsFragmentRdaCarBinding implements ViewBinding {
    /**
     * Also stored as widgetContainer; both fields hold the view given to bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * adsAdaCarModel
     */
    @NonNull
    public final ImageView adsAdaCarModel;
    /**
     * adsRdaAni
     */
    @NonNull
    public final RelativeLayout adsRdaAni;
    /**
     * AnimationViewFirst
     */
    @NonNull
    public final LottieAnimationView animationView;
    /**
     * AnimationViewNext
     */
    @NonNull
    public final LottieAnimationView animationViewNext;
    /**
     * widgetContainer
     */
    @NonNull
    public final RelativeLayout widgetContainer;

    /**
     * The parameter animationViewFirst is stored in the field animationView, which bind fills from
     * R.id.animation_view.
     */
    private AdsFragmentRdaCarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adsAdaCarModel,
            @NonNull RelativeLayout adsRdaAni, @NonNull LottieAnimationView animationViewFirst,
            @NonNull LottieAnimationView animationViewNext, @NonNull RelativeLayout widgetContainer) {
        this.rootView = rootView;
        this.adsAdaCarModel = adsAdaCarModel;
        this.adsRdaAni = adsRdaAni;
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
     * @return AdsFragmentRdaCarBinding instance
     */
    @NonNull
    public static AdsFragmentRdaCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root gets no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * this method to support inflate this layout
     *
     * @param inflater layoutInflater
     * @param parent   parent view
     * @param attachToParent to attach to parent or not
     * @return AdsFragmentRdaCarBinding instance
     */
    @NonNull
    public static AdsFragmentRdaCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root that bind
        // expects. When attachToParent is true, the root is added to parent here, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.ads_fragment_rda_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * this method to support bind to a view
     *
     * @param rootView root view
     * @return AdsFragmentRdaCarBinding instance
     */
    @NonNull
    public static AdsFragmentRdaCarBinding bind(@NonNull View rootView) {
        // There are four lookups, and each fails fast: on a null result the id is turned into its
        // resource name and thrown, so the views after the missing one are not searched.
        int id = R.id.ads_ada_car_model;
        ImageView adsAdaCarModel = ViewBindings.findChildViewById(rootView, id);
        if (adsAdaCarModel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.ads_rda_ani;
        RelativeLayout adsRdaAni = ViewBindings.findChildViewById(rootView, id);
        if (adsRdaAni == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The two animation views are found by animation_view and animation_view_next; the first
        // is stored in the field animationView.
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

        // This is not an id lookup but the root itself, cast to RelativeLayout. Any other root
        // type throws ClassCastException here.
        RelativeLayout widgetContainer = (RelativeLayout) rootView;

        // The argument order matches the constructor. The root is passed twice, as rootView and as
        // widgetContainer.
        return new AdsFragmentRdaCarBinding((RelativeLayout) rootView, adsAdaCarModel, adsRdaAni, animationViewFirst,
                animationViewNext, widgetContainer);
    }
}
