/*
 * Binds the views of the fragment_ar_navi layout to typed fields so callers can reach them without
 * repeated id lookups. Both inflate overloads build the view tree and hand it to bind. bind looks
 * up each required child by id, casts it to its declared type and builds one immutable instance.
 * If any child is absent, bind throws rather than returning a partial object, and getRoot then
 * exposes the bound ConstraintLayout.
 */
package com.huawei.releaseadssdk.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

public final class FragmentArNaviBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GLSurfaceView arnaviGlSurfaceView;

    @NonNull
    public final ComponentCalcSvsPathNavi3dBinding arnaviTips;

    @NonNull
    public final TextView debugText;

    @NonNull
    public final DdiButton flArNaviDdi;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final ImageView lookLeftImage;

    @NonNull
    public final ImageView lookRightImage;

    @NonNull
    public final LottieAnimationView lottieArViewLeft;

    @NonNull
    public final LottieAnimationView lottieArViewRight;

    /**
     * Private, so instances come only from bind, after every child has been checked non-null; that
     * check is what backs the NonNull annotations on the public fields.
     */
    private FragmentArNaviBinding(@NonNull ConstraintLayout rootView, @NonNull GLSurfaceView arnaviGlSurfaceView,
            @NonNull ComponentCalcSvsPathNavi3dBinding arnaviTips, @NonNull TextView debugText,
            @NonNull DdiButton flArNaviDdi, @NonNull FrameLayout flBack, @NonNull ImageView lookLeftImage,
            @NonNull ImageView lookRightImage, @NonNull LottieAnimationView lottieArViewLeft,
            @NonNull LottieAnimationView lottieArViewRight) {
        this.rootView = rootView;
        this.arnaviGlSurfaceView = arnaviGlSurfaceView;
        this.arnaviTips = arnaviTips;
        this.debugText = debugText;
        this.flArNaviDdi = flArNaviDdi;
        this.flBack = flBack;
        this.lookLeftImage = lookLeftImage;
        this.lookRightImage = lookRightImage;
        this.lottieArViewLeft = lottieArViewLeft;
        this.lottieArViewRight = lottieArViewRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArNaviBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout
        // parameters, while the returned view stays the layout's own top view, which is what bind
        // must receive.
        View root = inflater.inflate(R.layout.fragment_ar_navi, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException, so callers that attach must supply one.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArNaviBinding bind(@NonNull View rootView) {
        // Always set just before each lookup, so when the chain stops it still names the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.arnavi_gl_surface_view;
            GLSurfaceView arnaviGlSurfaceView = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
            // Each lookup runs only if the previous one succeeded. For example, if debugText is
            // missing, id stays R.id.debugText, and the two views already found are discarded. A
            // view found with the right id but the wrong class fails its cast with
            // ClassCastException.
            if (arnaviGlSurfaceView != null) {
                id = R.id.arnavi_tips;
                View arnaviTips = ViewBindings.findChildViewById(rootView, id);
                if (arnaviTips != null) {
                    // The found view is passed to the included layout's bind, and only the
                    // resulting binding object is kept for the constructor.
                    ComponentCalcSvsPathNavi3dBinding binding_arnaviTips = ComponentCalcSvsPathNavi3dBinding.bind(arnaviTips);
                    id = R.id.debugText;
                    TextView debugText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (debugText != null) {
                        id = R.id.fl_ar_navi_ddi;
                        DdiButton flArNaviDdi = (DdiButton) ViewBindings.findChildViewById(rootView, id);
                        if (flArNaviDdi != null) {
                            id = R.id.fl_back;
                            FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (flBack != null) {
                                id = R.id.look_left_image;
                                ImageView lookLeftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (lookLeftImage != null) {
                                    id = R.id.look_right_image;
                                    ImageView lookRightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (lookRightImage != null) {
                                        id = R.id.lottie_ar_view_left;
                                        LottieAnimationView lottieArViewLeft = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                        if (lottieArViewLeft != null) {
                                            id = R.id.lottie_ar_view_right;
                                            LottieAnimationView lottieArViewRight = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                            if (lottieArViewRight != null) {
                                                // Reached only when all nine children were found.
                                                return new FragmentArNaviBinding((ConstraintLayout) rootView,
                                                        arnaviGlSurfaceView, binding_arnaviTips, debugText, flArNaviDdi,
                                                        flBack, lookLeftImage, lookRightImage, lottieArViewLeft,
                                                        lottieArViewRight);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed null check falls through to here, leaving the block so that the error
            // path below runs with id unchanged.
            break missingId;
        }
        // getResourceName turns the integer id into its full package:type/entry name, such as one
        // ending in id/debugText, so the message names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
