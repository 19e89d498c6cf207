/*
 * Wraps the fragment_epa_remote_video layout with a FrameLayout root and typed fields for eleven
 * children, two of them LottieAnimationView instances from the Lottie library. The two inflate
 * methods produce the view tree and pass it to bind; bind checks each ID in declaration order and
 * returns either a fully populated binding or throws for the first ID it cannot find. Callers then
 * read the views through the public final fields and reach the root through getRoot.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.releaseadssdk.R;

/**
 * Immutable after construction; the private constructor is reached only from bind once every
 * lookup has succeeded.
 */
public final class FragmentEpaRemoteVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Lottie types here mean the layout must declare these IDs on LottieAnimationView elements, or
     * the typed lookup in bind fails with a ClassCastException.
     */
    @NonNull
    public final LottieAnimationView adsCurVideoLottie;

    @NonNull
    public final LinearLayout adsLottie;

    @NonNull
    public final LottieAnimationView adsNextVideoLottie;

    @NonNull
    public final AppCompatTextView epaBottomDistance;

    @NonNull
    public final AppCompatImageView epaIvMirrorLeft;

    @NonNull
    public final AppCompatImageView epaIvMirrorRight;

    /**
     * Declared as a framework ImageView, unlike the two mirror views, which use
     * AppCompatImageView.
     */
    @NonNull
    public final ImageView epaMainCar;

    @NonNull
    public final AppCompatTextView epaTopDistance;

    @NonNull
    public final FrameLayout epaVideoFrame;

    @NonNull
    public final RelativeLayout epaVideoLoading;

    @NonNull
    public final FrameLayout epaVideoState;

    /**
     * Receives the eleven non-null children in the same order bind finds them; the order must
     * match the parameter list exactly, because several parameters share a type and a swap would
     * still compile.
     */
    private FragmentEpaRemoteVideoBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView adsCurVideoLottie, @NonNull LinearLayout adsLottie,
            @NonNull LottieAnimationView adsNextVideoLottie,
            @NonNull AppCompatTextView epaBottomDistance,
            @NonNull AppCompatImageView epaIvMirrorLeft,
            @NonNull AppCompatImageView epaIvMirrorRight, @NonNull ImageView epaMainCar,
            @NonNull AppCompatTextView epaTopDistance, @NonNull FrameLayout epaVideoFrame,
            @NonNull RelativeLayout epaVideoLoading, @NonNull FrameLayout epaVideoState) {
        this.rootView = rootView;
        this.adsCurVideoLottie = adsCurVideoLottie;
        this.adsLottie = adsLottie;
        this.adsNextVideoLottie = adsNextVideoLottie;
        this.epaBottomDistance = epaBottomDistance;
        this.epaIvMirrorLeft = epaIvMirrorLeft;
        this.epaIvMirrorRight = epaIvMirrorRight;
        this.epaMainCar = epaMainCar;
        this.epaTopDistance = epaTopDistance;
        this.epaVideoFrame = epaVideoFrame;
        this.epaVideoLoading = epaVideoLoading;
        this.epaVideoState = epaVideoState;
    }

    /**
     * Returns the root FrameLayout, the view a fragment would supply as its content view.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEpaRemoteVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attaching, so the root
        // gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEpaRemoteVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; attaching is done separately so
        // that the value passed to bind stays the layout's root, not the parent.
        View root = inflater.inflate(R.layout.fragment_epa_remote_video, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEpaRemoteVideoBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each failed check jumps past the return to the shared throw after this block; on success
        // the block is left only by that return.
        missingId: {
            // Setting id before the lookup leaves the failing ID in place after a break; if
            // ads_lottie is absent, id is R.id.ads_lottie when the message is built.
            id = R.id.ads_cur_video_lottie;
            // The generic lookup casts to the declared type on assignment, so a view of the wrong
            // class throws a ClassCastException instead of returning null.
            LottieAnimationView adsCurVideoLottie = ViewBindings.findChildViewById(rootView, id);
            if (adsCurVideoLottie == null) {
                break missingId;
            }

            id = R.id.ads_lottie;
            LinearLayout adsLottie = ViewBindings.findChildViewById(rootView, id);
            if (adsLottie == null) {
                break missingId;
            }

            id = R.id.ads_next_video_lottie;
            LottieAnimationView adsNextVideoLottie = ViewBindings.findChildViewById(rootView, id);
            if (adsNextVideoLottie == null) {
                break missingId;
            }

            id = R.id.epa_bottom_distance;
            AppCompatTextView epaBottomDistance = ViewBindings.findChildViewById(rootView, id);
            if (epaBottomDistance == null) {
                break missingId;
            }

            id = R.id.epa_iv_mirror_left;
            AppCompatImageView epaIvMirrorLeft = ViewBindings.findChildViewById(rootView, id);
            if (epaIvMirrorLeft == null) {
                break missingId;
            }

            id = R.id.epa_iv_mirror_right;
            AppCompatImageView epaIvMirrorRight = ViewBindings.findChildViewById(rootView, id);
            if (epaIvMirrorRight == null) {
                break missingId;
            }

            id = R.id.epa_main_car;
            ImageView epaMainCar = ViewBindings.findChildViewById(rootView, id);
            if (epaMainCar == null) {
                break missingId;
            }

            id = R.id.epa_top_distance;
            AppCompatTextView epaTopDistance = ViewBindings.findChildViewById(rootView, id);
            if (epaTopDistance == null) {
                break missingId;
            }

            id = R.id.epa_video_frame;
            FrameLayout epaVideoFrame = ViewBindings.findChildViewById(rootView, id);
            if (epaVideoFrame == null) {
                break missingId;
            }

            // Typed as RelativeLayout, so the layout's element for this ID must be a
            // RelativeLayout or a subclass of it.
            id = R.id.epa_video_loading;
            RelativeLayout epaVideoLoading = ViewBindings.findChildViewById(rootView, id);
            if (epaVideoLoading == null) {
                break missingId;
            }

            id = R.id.epa_video_state;
            FrameLayout epaVideoState = ViewBindings.findChildViewById(rootView, id);
            if (epaVideoState == null) {
                break missingId;
            }

            // Casting the root to FrameLayout happens last, so a root of the wrong type surfaces
            // only after all eleven children have been found.
            return new FragmentEpaRemoteVideoBinding((FrameLayout) rootView, adsCurVideoLottie,
                    adsLottie, adsNextVideoLottie, epaBottomDistance, epaIvMirrorLeft,
                    epaIvMirrorRight, epaMainCar, epaTopDistance, epaVideoFrame, epaVideoLoading,
                    epaVideoState);
        }
        // Builds a readable resource name from the failing ID so the exception names the exact
        // view; a NullPointerException is thrown in place of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
