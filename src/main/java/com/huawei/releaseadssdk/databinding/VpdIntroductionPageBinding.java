package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.view.ProportionVideoView;
import com.huawei.releaseadssdk.R;

/**
 * Binds the views of vpd_introduction_page, including the ProportionVideoView. All five child
 * views are required; the layout root is expected to be a ConstraintLayout.
 */
public final class VpdIntroductionPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView introBtnSkip;

    @NonNull
    public final AppCompatButton introNextBtn;

    @NonNull
    public final AppCompatButton introPreviousBtn;

    @NonNull
    public final ProportionVideoView introVideoView;

    @NonNull
    public final FrameLayout videoContainer;

    private VpdIntroductionPageBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView introBtnSkip, @NonNull AppCompatButton introNextBtn,
        @NonNull AppCompatButton introPreviousBtn, @NonNull ProportionVideoView introVideoView,
        @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.introBtnSkip = introBtnSkip;
        this.introNextBtn = introNextBtn;
        this.introPreviousBtn = introPreviousBtn;
        this.introVideoView = introVideoView;
        this.videoContainer = videoContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the view binding object of this layout without a parent.
     *
     * @param inflater The inflater used to inflate the underlying layout.
     * @return The view binding object of this layout.
     */
    @NonNull
    public static VpdIntroductionPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the view binding object of this layout.
     *
     * @param inflater The inflater used to inflate the underlying layout.
     * @param parent An optional parent view to be used as the parent of the inflated views.
     * @param attachToParent Whether the inflated views should be attached to the parent view.
     *                       If false, {@code parent } is still used to provide LayoutParams
     *                       for the root view.
     * @return The view binding object of this layout.
     */
    @NonNull
    public static VpdIntroductionPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams; passing true here would make inflate return
        // the parent, which bind could not use as the root.
        View view =
            inflater.inflate(R.layout.vpd_introduction_page, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind the view in the {@code View} to this object.
     *
     * @param rootView The root view of this layout.
     * @return The view binding object of this layout.
     */
    @NonNull
    public static VpdIntroductionPageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first missing view, so only one missing ID is
        // reported even if several are absent.
        missingId:
        {
            id = R.id.intro_btn_skip;
            AppCompatImageView introBtnSkip = ViewBindings.findChildViewById(rootView, id);
            if (introBtnSkip == null) {
                break missingId;
            }

            id = R.id.intro_next_btn;
            AppCompatButton introNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (introNextBtn == null) {
                break missingId;
            }

            id = R.id.intro_previous_btn;
            AppCompatButton introPreviousBtn = ViewBindings.findChildViewById(rootView, id);
            if (introPreviousBtn == null) {
                break missingId;
            }

            id = R.id.intro_video_view;
            ProportionVideoView introVideoView = ViewBindings.findChildViewById(rootView, id);
            if (introVideoView == null) {
                break missingId;
            }

            id = R.id.video_container;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            // Casting to ConstraintLayout ties bind to this layout's root type; changing the root
            // in the XML without regenerating this class makes this throw ClassCastException.
            return new VpdIntroductionPageBinding((ConstraintLayout) rootView,
                introBtnSkip, introNextBtn, introPreviousBtn, introVideoView, videoContainer);
        }
        // The error names the first missing view by resource name, for example a message ending in
        // the name of intro_video_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
