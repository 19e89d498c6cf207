/*
 * Gives typed access to the five required views of vpd_introduction_page under a ConstraintLayout
 * root: a skip image, next and previous buttons, a ProportionVideoView and a frame container. Both
 * inflate overloads build the view tree and end in bind. bind looks up each view and either
 * returns a complete binding or throws.
 */
package com.huawei.ads.uavp.sdksource.databinding;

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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VpdIntroductionPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VpdIntroductionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. attachToParent set to true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.vpd_introduction_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VpdIntroductionPageBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup stores its id before searching, and any missing view breaks out of this
        // block, so afterwards id holds the first id not found. Example: if the skip and next
        // views exist but intro_previous_btn does not, the lookups stop there. The message then
        // names intro_previous_btn even if later views are also absent.
        missingId: {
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

            // Reached only when all five views were found. The root must be a ConstraintLayout, or
            // the cast throws.
            return new VpdIntroductionPageBinding((ConstraintLayout) rootView, introBtnSkip, introNextBtn,
                    introPreviousBtn, introVideoView, videoContainer);
        }
        // getResourceName turns the numeric id into its package:type/name string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
