/*
 * Binds the views of the epa_park_error_finish layout, whose root is a FrameLayout, to typed final
 * fields so callers reach them without their own lookups. Instances come only from bind: either
 * directly on an inflated view, or through the two inflate overloads, which inflate the layout and
 * then delegate to bind. bind checks that sixteen child views exist by id before it calls the
 * private constructor, so every looked-up view in a built binding is non-null. A missing view ends
 * in a NullPointerException that names that view's resource.
 */
package com.huawei.ads.sdk.epa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class EpaParkErrorFinishBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same object as
     * epaErrorFinishPage.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button epaBackBtn;

    @NonNull
    public final ImageView epaCarImage;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot
     * return one object.
     */
    @NonNull
    public final FrameLayout epaErrorFinishPage;

    @NonNull
    public final TextView epaFinishTimeTxt;

    @NonNull
    public final ImageView epaImage;

    @NonNull
    public final FrameLayout epaImageErrorFinish;

    @NonNull
    public final FrameLayout epaImageFound;

    @NonNull
    public final LinearLayout epaImageLoading;

    @NonNull
    public final LinearLayout epaImageNotFound;

    @NonNull
    public final ImageView epaImageNotFoundImg;

    @NonNull
    public final TextView epaImageNotFoundTxt;

    @NonNull
    public final ImageView epaParkErrorNormalFinishImg;

    @NonNull
    public final ImageView epaParkErrorUnnormalFinishImg;

    @NonNull
    public final TextView epaParkFinishMsg;

    @NonNull
    public final TextView epaParkFinishTitle;

    @NonNull
    public final Button jumpToRdaView;

    @NonNull
    public final ImageView svsComAdsRpaFinishImgBg;

    /**
     * Private so that bind, which has already null-checked every child, is the only way to build
     * an instance; the arguments are stored unchanged.
     */
    private EpaParkErrorFinishBinding(@NonNull FrameLayout rootView, @NonNull Button epaBackBtn,
            @NonNull ImageView epaCarImage, @NonNull FrameLayout epaErrorFinishPage,
            @NonNull TextView epaFinishTimeTxt, @NonNull ImageView epaImage,
            @NonNull FrameLayout epaImageErrorFinish, @NonNull FrameLayout epaImageFound,
            @NonNull LinearLayout epaImageLoading, @NonNull LinearLayout epaImageNotFound,
            @NonNull ImageView epaImageNotFoundImg, @NonNull TextView epaImageNotFoundTxt,
            @NonNull ImageView epaParkErrorNormalFinishImg,
            @NonNull ImageView epaParkErrorUnnormalFinishImg, @NonNull TextView epaParkFinishMsg,
            @NonNull TextView epaParkFinishTitle, @NonNull Button jumpToRdaView,
            @NonNull ImageView svsComAdsRpaFinishImgBg) {
        this.rootView = rootView;
        this.epaBackBtn = epaBackBtn;
        this.epaCarImage = epaCarImage;
        this.epaErrorFinishPage = epaErrorFinishPage;
        this.epaFinishTimeTxt = epaFinishTimeTxt;
        this.epaImage = epaImage;
        this.epaImageErrorFinish = epaImageErrorFinish;
        this.epaImageFound = epaImageFound;
        this.epaImageLoading = epaImageLoading;
        this.epaImageNotFound = epaImageNotFound;
        this.epaImageNotFoundImg = epaImageNotFoundImg;
        this.epaImageNotFoundTxt = epaImageNotFoundTxt;
        this.epaParkErrorNormalFinishImg = epaParkErrorNormalFinishImg;
        this.epaParkErrorUnnormalFinishImg = epaParkErrorUnnormalFinishImg;
        this.epaParkFinishMsg = epaParkFinishMsg;
        this.epaParkFinishTitle = epaParkFinishTitle;
        this.jumpToRdaView = jumpToRdaView;
        this.svsComAdsRpaFinishImgBg = svsComAdsRpaFinishImgBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static EpaParkErrorFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static EpaParkErrorFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes the inflater return the layout's own root, which bind
        // expects, while parent is still used to build the root's layout parameters; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.epa_park_error_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a FrameLayout, since the root is cast to that
     * type twice.
     */
    @NonNull
    public static EpaParkErrorFinishBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the labelled block is left by break it still holds
        // the id of the view that was not found.
        int id;
        // Breaking out of this block skips the return and falls through to the throw below. The
        // lookups run in a fixed order, so only the first missing view is reported: with both
        // epa_image and jump_to_rda_view absent, the checks stop at epa_image and only that name
        // appears in the message.
        missingId: {
            id = R.id.epa_back_btn;
            Button epaBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (epaBackBtn == null) {
                break missingId;
            }

            id = R.id.epa_car_image;
            ImageView epaCarImage = ViewBindings.findChildViewById(rootView, id);
            if (epaCarImage == null) {
                break missingId;
            }

            // The page container is the root itself, so no lookup or null check is needed here.
            FrameLayout epaErrorFinishPage = (FrameLayout) rootView;

            id = R.id.epa_finish_time_txt;
            TextView epaFinishTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (epaFinishTimeTxt == null) {
                break missingId;
            }

            id = R.id.epa_image;
            ImageView epaImage = ViewBindings.findChildViewById(rootView, id);
            if (epaImage == null) {
                break missingId;
            }

            id = R.id.epa_image_error_finish;
            FrameLayout epaImageErrorFinish = ViewBindings.findChildViewById(rootView, id);
            if (epaImageErrorFinish == null) {
                break missingId;
            }

            id = R.id.epa_image_found;
            FrameLayout epaImageFound = ViewBindings.findChildViewById(rootView, id);
            if (epaImageFound == null) {
                break missingId;
            }

            id = R.id.epa_image_loading;
            LinearLayout epaImageLoading = ViewBindings.findChildViewById(rootView, id);
            if (epaImageLoading == null) {
                break missingId;
            }

            id = R.id.epa_image_not_found;
            LinearLayout epaImageNotFound = ViewBindings.findChildViewById(rootView, id);
            if (epaImageNotFound == null) {
                break missingId;
            }

            id = R.id.epa_image_not_found_img;
            ImageView epaImageNotFoundImg = ViewBindings.findChildViewById(rootView, id);
            if (epaImageNotFoundImg == null) {
                break missingId;
            }

            id = R.id.epa_image_not_found_txt;
            TextView epaImageNotFoundTxt = ViewBindings.findChildViewById(rootView, id);
            if (epaImageNotFoundTxt == null) {
                break missingId;
            }

            id = R.id.epa_park_error_normal_finish_img;
            ImageView epaParkErrorNormalFinishImg = ViewBindings.findChildViewById(rootView, id);
            if (epaParkErrorNormalFinishImg == null) {
                break missingId;
            }

            id = R.id.epa_park_error_unnormal_finish_img;
            ImageView epaParkErrorUnnormalFinishImg = ViewBindings.findChildViewById(rootView, id);
            if (epaParkErrorUnnormalFinishImg == null) {
                break missingId;
            }

            id = R.id.epa_park_finish_msg;
            TextView epaParkFinishMsg = ViewBindings.findChildViewById(rootView, id);
            if (epaParkFinishMsg == null) {
                break missingId;
            }

            id = R.id.epa_park_finish_title;
            TextView epaParkFinishTitle = ViewBindings.findChildViewById(rootView, id);
            if (epaParkFinishTitle == null) {
                break missingId;
            }

            id = R.id.jump_to_rda_view;
            Button jumpToRdaView = ViewBindings.findChildViewById(rootView, id);
            if (jumpToRdaView == null) {
                break missingId;
            }

            id = R.id.svs_com_ads_rpa_finish_img_bg;
            ImageView svsComAdsRpaFinishImgBg = ViewBindings.findChildViewById(rootView, id);
            if (svsComAdsRpaFinishImgBg == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views.
            return new EpaParkErrorFinishBinding((FrameLayout) rootView, epaBackBtn, epaCarImage,
                    epaErrorFinishPage, epaFinishTimeTxt, epaImage, epaImageErrorFinish,
                    epaImageFound, epaImageLoading, epaImageNotFound, epaImageNotFoundImg,
                    epaImageNotFoundTxt, epaParkErrorNormalFinishImg, epaParkErrorUnnormalFinishImg,
                    epaParkFinishMsg, epaParkFinishTitle, jumpToRdaView, svsComAdsRpaFinishImgBg);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // for example one ending in id/epa_image; it throws Resources.NotFoundException if the id
        // has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so a missing view surfaces as a runtime failure at the bind
        // or inflate call site.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
