/*
 * Binds the views of the fragment_ar_user_loc layout to typed fields, giving callers direct access
 * to them. A layout is inflated, optionally added to a parent, and then passed to bind. bind
 * checks the required children one at a time, in a fixed order, and constructs the binding only
 * when every one is present. A missing child ends the process with an exception naming its
 * resource; a child of the wrong class fails its cast.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

public final class FragmentArUserLocBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView adsStateImg;

    @NonNull
    public final TextureView cameraSurface;

    @NonNull
    public final DdiButton flArUserLocDdi;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final ConstraintLayout identifyingLayout;

    @NonNull
    public final AppCompatImageView ivTipsIcon;

    @NonNull
    public final TextView promptInfoAc;

    @NonNull
    public final ConstraintLayout queryingLocTips;

    @NonNull
    public final ConstraintLayout tvState;

    /**
     * Private, so the only way to obtain an instance is through bind. That guarantees every field
     * was found and is non-null.
     */
    private FragmentArUserLocBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adsStateImg,
            @NonNull TextureView cameraSurface, @NonNull DdiButton flArUserLocDdi, @NonNull FrameLayout flBack,
            @NonNull ConstraintLayout identifyingLayout, @NonNull AppCompatImageView ivTipsIcon,
            @NonNull TextView promptInfoAc, @NonNull ConstraintLayout queryingLocTips,
            @NonNull ConstraintLayout tvState) {
        this.rootView = rootView;
        this.adsStateImg = adsStateImg;
        this.cameraSurface = cameraSurface;
        this.flArUserLocDdi = flArUserLocDdi;
        this.flBack = flBack;
        this.identifyingLayout = identifyingLayout;
        this.ivTipsIcon = ivTipsIcon;
        this.promptInfoAc = promptInfoAc;
        this.queryingLocTips = queryingLocTips;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArUserLocBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the inflated root gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArUserLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout parameters and not attached here. Attachment is done
        // separately so the method always binds the inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_ar_user_loc, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArUserLocBinding bind(@NonNull View rootView) {
        // Records the id under lookup at each step, so after a failure it identifies exactly which
        // child was absent.
        int id;
        missingId: {
            id = R.id.ads_state_img;
            ImageView adsStateImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            // The chain stops at the first null. For example, if identifying_layout is missing,
            // the four earlier views are dropped and id remains R.id.identifying_layout for the
            // error message.
            if (adsStateImg != null) {
                id = R.id.camera_surface;
                TextureView cameraSurface = (TextureView) ViewBindings.findChildViewById(rootView, id);
                if (cameraSurface != null) {
                    id = R.id.fl_ar_user_loc_ddi;
                    DdiButton flArUserLocDdi = (DdiButton) ViewBindings.findChildViewById(rootView, id);
                    if (flArUserLocDdi != null) {
                        id = R.id.fl_back;
                        FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (flBack != null) {
                            id = R.id.identifying_layout;
                            // Three fields, including this one, are cast to ConstraintLayout, so
                            // each of those ids must belong to a ConstraintLayout in the layout
                            // file.
                            ConstraintLayout identifyingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (identifyingLayout != null) {
                                id = R.id.iv_tips_icon;
                                AppCompatImageView ivTipsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivTipsIcon != null) {
                                    id = R.id.prompt_info_ac;
                                    TextView promptInfoAc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (promptInfoAc != null) {
                                        id = R.id.querying_loc_tips;
                                        ConstraintLayout queryingLocTips = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (queryingLocTips != null) {
                                            id = R.id.tv_state;
                                            ConstraintLayout tvState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (tvState != null) {
                                                // Runs only after all nine lookups have succeeded.
                                                return new FragmentArUserLocBinding((ConstraintLayout) rootView,
                                                        adsStateImg, cameraSurface, flArUserLocDdi, flBack,
                                                        identifyingLayout, ivTipsIcon, promptInfoAc, queryingLocTips,
                                                        tvState);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached from any failed check, and jumps past the labelled block to the throw below.
            break missingId;
        }
        // The resource name gives the readable package:id/entry form of the missing id for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
