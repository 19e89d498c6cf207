/*
 * Holds typed references to the views of the fragment_nearby_finish layout, so callers reach them
 * through final public fields instead of repeated ID lookups. Either inflate overload builds the
 * view tree and hands its root to bind, which can also be called directly on a tree that is
 * already inflated. bind resolves each required child by ID in a fixed sequence, wraps the
 * back-button child in its own ComponentPrimaryButtonBinding, and constructs the instance only
 * when every lookup succeeds. The root must be a ConstraintLayout, and a missing child stops
 * binding with a NullPointerException that names the absent ID.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

public final class FragmentNearbyFinishBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot; bind casts the passed
     * view to ConstraintLayout, so a layout with another root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike the other fields this is not a raw view but a nested binding, built by
     * ComponentPrimaryButtonBinding.bind from the child found under cl_finish_btn_back.
     */
    @NonNull
    public final ComponentPrimaryButtonBinding clFinishBtnBack;

    @NonNull
    public final AppCompatTextView clFinishTvTime;

    @NonNull
    public final AppCompatTextView clFinishTvTips;

    @NonNull
    public final ConstraintLayout clFinishTvTipsArea;

    /**
     * Typed as plain View, so callers get only base View methods without a cast; the same applies
     * to clFinishTvTitleLoading and clFinishVLine.
     */
    @NonNull
    public final View clFinishTvTipsLoading;

    @NonNull
    public final AppCompatTextView clFinishTvTitle;

    @NonNull
    public final ConstraintLayout clFinishTvTitleArea;

    @NonNull
    public final View clFinishTvTitleLoading;

    @NonNull
    public final View clFinishVLine;

    /**
     * findChildViewById returns a generic type, so the cast to DdiButton happens at the assignment
     * in bind, and a different view type under finish_fl_ddi fails there with ClassCastException.
     */
    @NonNull
    public final DdiButton finishFlDdi;

    @NonNull
    public final ImageView nearbyCarImage;

    @NonNull
    public final ConstraintLayout nearbyImgZone;

    @NonNull
    public final LinearLayout nearbyLoading;

    @NonNull
    public final ImageView nearbyParkErrorNormalFinishImg;

    @NonNull
    public final ImageView nearbyParkErrorUnnormalFinishImg;

    @NonNull
    public final ImageView rilPicture;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatTextView tvLoadFailed;

    /**
     * Private so that instances come only from bind, which null-checks every argument first; the
     * fields therefore never hold null.
     */
    private FragmentNearbyFinishBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComponentPrimaryButtonBinding clFinishBtnBack, @NonNull AppCompatTextView clFinishTvTime,
            @NonNull AppCompatTextView clFinishTvTips, @NonNull ConstraintLayout clFinishTvTipsArea,
            @NonNull View clFinishTvTipsLoading, @NonNull AppCompatTextView clFinishTvTitle,
            @NonNull ConstraintLayout clFinishTvTitleArea, @NonNull View clFinishTvTitleLoading,
            @NonNull View clFinishVLine, @NonNull DdiButton finishFlDdi, @NonNull ImageView nearbyCarImage,
            @NonNull ConstraintLayout nearbyImgZone, @NonNull LinearLayout nearbyLoading,
            @NonNull ImageView nearbyParkErrorNormalFinishImg, @NonNull ImageView nearbyParkErrorUnnormalFinishImg,
            @NonNull ImageView rilPicture, @NonNull AppCompatTextView textView,
            @NonNull AppCompatTextView tvLoadFailed) {
        this.rootView = rootView;
        this.clFinishBtnBack = clFinishBtnBack;
        this.clFinishTvTime = clFinishTvTime;
        this.clFinishTvTips = clFinishTvTips;
        this.clFinishTvTipsArea = clFinishTvTipsArea;
        this.clFinishTvTipsLoading = clFinishTvTipsLoading;
        this.clFinishTvTitle = clFinishTvTitle;
        this.clFinishTvTitleArea = clFinishTvTitleArea;
        this.clFinishTvTitleLoading = clFinishTvTitleLoading;
        this.clFinishVLine = clFinishVLine;
        this.finishFlDdi = finishFlDdi;
        this.nearbyCarImage = nearbyCarImage;
        this.nearbyImgZone = nearbyImgZone;
        this.nearbyLoading = nearbyLoading;
        this.nearbyParkErrorNormalFinishImg = nearbyParkErrorNormalFinishImg;
        this.nearbyParkErrorUnnormalFinishImg = nearbyParkErrorUnnormalFinishImg;
        this.rilPicture = rilPicture;
        this.textView = textView;
        this.tvLoadFailed = tvLoadFailed;
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers can use
     * layout-specific methods on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent-derived layout
     * params and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentNearbyFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater with attach set to false, so the root receives layout params
     * generated from parent, then adds it manually only when asked; attachToRoot true therefore
     * requires a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static FragmentNearbyFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.fragment_nearby_finish, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child is searched under rootView by ID, and id is reassigned before every lookup so
     * that, when a check falls through, it still holds the ID that failed. For example, if
     * cl_finish_tv_time is absent, the first check passes, id becomes R.id.cl_finish_tv_time, the
     * second check fails, and the exception message names that resource.
     */
    @NonNull
    public static FragmentNearbyFinishBinding bind(@NonNull View rootView) {
        int id = R.id.cl_finish_btn_back;
        View clFinishBtnBack = ViewBindings.findChildViewById(rootView, id);
        if (clFinishBtnBack != null) {
            // The back-button child is bound as its own component binding before the remaining
            // lookups, so anything ComponentPrimaryButtonBinding.bind throws surfaces before any
            // later ID is checked.
            ComponentPrimaryButtonBinding binding = ComponentPrimaryButtonBinding.bind(clFinishBtnBack);
            id = R.id.cl_finish_tv_time;
            AppCompatTextView clFinishTvTime = ViewBindings.findChildViewById(rootView, id);
            if (clFinishTvTime != null) {
                id = R.id.cl_finish_tv_tips;
                AppCompatTextView clFinishTvTips = ViewBindings.findChildViewById(rootView, id);
                if (clFinishTvTips != null) {
                    id = R.id.cl_finish_tv_tips_area;
                    ConstraintLayout clFinishTvTipsArea = ViewBindings.findChildViewById(rootView, id);
                    if (clFinishTvTipsArea != null) {
                        id = R.id.cl_finish_tv_tips_loading;
                        View clFinishTvTipsLoading = ViewBindings.findChildViewById(rootView, id);
                        if (clFinishTvTipsLoading != null) {
                            id = R.id.cl_finish_tv_title;
                            AppCompatTextView clFinishTvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (clFinishTvTitle != null) {
                                id = R.id.cl_finish_tv_title_area;
                                ConstraintLayout clFinishTvTitleArea = ViewBindings.findChildViewById(rootView, id);
                                if (clFinishTvTitleArea != null) {
                                    id = R.id.cl_finish_tv_title_loading;
                                    View clFinishTvTitleLoading = ViewBindings.findChildViewById(rootView, id);
                                    if (clFinishTvTitleLoading != null) {
                                        id = R.id.cl_finish_v_line;
                                        View clFinishVLine = ViewBindings.findChildViewById(rootView, id);
                                        if (clFinishVLine != null) {
                                            id = R.id.finish_fl_ddi;
                                            DdiButton finishFlDdi = ViewBindings.findChildViewById(rootView, id);
                                            if (finishFlDdi != null) {
                                                id = R.id.nearby_car_image;
                                                ImageView nearbyCarImage = ViewBindings.findChildViewById(rootView, id);
                                                if (nearbyCarImage != null) {
                                                    id = R.id.nearby_img_zone;
                                                    ConstraintLayout nearbyImgZone = ViewBindings.findChildViewById(rootView, id);
                                                    if (nearbyImgZone != null) {
                                                        id = R.id.nearby_loading;
                                                        LinearLayout nearbyLoading = ViewBindings.findChildViewById(rootView, id);
                                                        if (nearbyLoading != null) {
                                                            id = R.id.nearby_park_error_normal_finish_img;
                                                            ImageView nearbyParkErrorNormalFinishImg = ViewBindings.findChildViewById(rootView, id);
                                                            if (nearbyParkErrorNormalFinishImg != null) {
                                                                id = R.id.nearby_park_error_unnormal_finish_img;
                                                                ImageView nearbyParkErrorUnnormalFinishImg = ViewBindings.findChildViewById(rootView, id);
                                                                if (nearbyParkErrorUnnormalFinishImg != null) {
                                                                    id = R.id.ril_picture;
                                                                    ImageView rilPicture = ViewBindings.findChildViewById(rootView, id);
                                                                    if (rilPicture != null) {
                                                                        id = R.id.textView;
                                                                        AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView != null) {
                                                                            id = R.id.tv_load_failed;
                                                                            AppCompatTextView tvLoadFailed = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvLoadFailed != null) {
                                                                                // Reached only when all 18 child lookups returned
                                                                                // non-null; after this point only the
                                                                                // ConstraintLayout cast on rootView can still make
                                                                                // binding fail.
                                                                                return new FragmentNearbyFinishBinding((ConstraintLayout) rootView, binding, clFinishTvTime, clFinishTvTips, clFinishTvTipsArea, clFinishTvTipsLoading, clFinishTvTitle, clFinishTvTitleArea, clFinishTvTitleLoading, clFinishVLine, finishFlDdi, nearbyCarImage, nearbyImgZone, nearbyLoading, nearbyParkErrorNormalFinishImg, nearbyParkErrorUnnormalFinishImg, rilPicture, textView, tvLoadFailed);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check falls through to here; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
