/*
 * Gives typed references to the ads_rpa_activity_park_function_list layout: its two cards, the
 * list item container, and each card's two images, summary and title. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves every child id in a fixed order
 * and either returns a fully populated instance or throws. The constructor is private, so bind is
 * the only way to make an instance, which is why every public field can be non-null. There is no
 * static state: each inflate or bind call returns a new, independent object over its own view
 * tree.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * AdsRpaActivityParkFunctionListBinding
 */
public final class AdsRpaActivityParkFunctionListBinding implements ViewBinding {
    /**
     * This is the same object as parkFunctionPageList; it is kept private and reached through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cardRdaPark;

    @NonNull
    public final ConstraintLayout cardRpaPark;

    /**
     * bind assigns the root view itself here without any child lookup, so this is always identical
     * to getRoot().
     */
    @NonNull
    public final ConstraintLayout parkFunctionPageList;

    @NonNull
    public final ConstraintLayout parkFunctionPageListItemLayout;

    @NonNull
    public final ImageView parkFunctionPageRdaParkCarImage;

    @NonNull
    public final ImageView parkFunctionPageRdaParkImage;

    @NonNull
    public final TextView parkFunctionPageRdaParkSummary;

    @NonNull
    public final TextView parkFunctionPageRdaParkTitle;

    @NonNull
    public final ImageView parkFunctionPageRpaParkCarImage;

    @NonNull
    public final ImageView parkFunctionPageRpaParkImage;

    @NonNull
    public final TextView parkFunctionPageRpaParkSummary;

    @NonNull
    public final TextView parkFunctionPageRpaParkTitle;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private AdsRpaActivityParkFunctionListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardRdaPark, @NonNull ConstraintLayout cardRpaPark, @NonNull ConstraintLayout parkFunctionPageList, @NonNull ConstraintLayout parkFunctionPageListItemLayout, @NonNull ImageView parkFunctionPageRdaParkCarImage, @NonNull ImageView parkFunctionPageRdaParkImage, @NonNull TextView parkFunctionPageRdaParkSummary, @NonNull TextView parkFunctionPageRdaParkTitle, @NonNull ImageView parkFunctionPageRpaParkCarImage, @NonNull ImageView parkFunctionPageRpaParkImage, @NonNull TextView parkFunctionPageRpaParkSummary, @NonNull TextView parkFunctionPageRpaParkTitle) {
        this.rootView = rootView;
        this.cardRdaPark = cardRdaPark;
        this.cardRpaPark = cardRpaPark;
        this.parkFunctionPageList = parkFunctionPageList;
        this.parkFunctionPageListItemLayout = parkFunctionPageListItemLayout;
        this.parkFunctionPageRdaParkCarImage = parkFunctionPageRdaParkCarImage;
        this.parkFunctionPageRdaParkImage = parkFunctionPageRdaParkImage;
        this.parkFunctionPageRdaParkSummary = parkFunctionPageRdaParkSummary;
        this.parkFunctionPageRdaParkTitle = parkFunctionPageRdaParkTitle;
        this.parkFunctionPageRpaParkCarImage = parkFunctionPageRpaParkCarImage;
        this.parkFunctionPageRpaParkImage = parkFunctionPageRpaParkImage;
        this.parkFunctionPageRpaParkSummary = parkFunctionPageRpaParkSummary;
        this.parkFunctionPageRpaParkTitle = parkFunctionPageRpaParkTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsRpaActivityParkFunctionListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no container type to build layout params for, so the
        // root element's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsRpaActivityParkFunctionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets LayoutInflater build parent-typed layout
        // params while still returning the layout root, which bind needs. With true it would
        // return parent instead. The attach is then done by addView only on request, and that
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.ads_rpa_activity_park_function_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsRpaActivityParkFunctionListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw; only a run where every lookup succeeds reaches the constructor.
        missingId: {
            id = R.id.card_rda_park;
            // The cast requires the view with this id to be a ConstraintLayout; any other widget
            // type throws ClassCastException here rather than the missing-view error.
            ConstraintLayout cardRdaPark = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardRdaPark == null) {
                break missingId;
            }
            id = R.id.card_rpa_park;
            ConstraintLayout cardRpaPark = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardRpaPark == null) {
                break missingId;
            }

            // The root is cast, not searched, so no id is set and this step cannot break out; a
            // root that is not a ConstraintLayout throws ClassCastException.
            ConstraintLayout parkFunctionPageList = (ConstraintLayout) rootView;

            // Lookups run in field order, so when several views are missing, the first one in this
            // sequence is the one reported.
            id = R.id.park_function_page_list_item_layout;
            ConstraintLayout parkFunctionPageListItemLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageListItemLayout == null) {
                break missingId;
            }

            id = R.id.park_function_page_rda_park_car_image;
            ImageView parkFunctionPageRdaParkCarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRdaParkCarImage == null) {
                break missingId;
            }

            id = R.id.park_function_page_rda_park_image;
            ImageView parkFunctionPageRdaParkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRdaParkImage == null) {
                break missingId;
            }

            id = R.id.park_function_page_rda_park_summary;
            TextView parkFunctionPageRdaParkSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRdaParkSummary == null) {
                break missingId;
            }

            id = R.id.park_function_page_rda_park_title;
            TextView parkFunctionPageRdaParkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRdaParkTitle == null) {
                break missingId;
            }

            id = R.id.park_function_page_rpa_park_car_image;
            ImageView parkFunctionPageRpaParkCarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRpaParkCarImage == null) {
                break missingId;
            }

            id = R.id.park_function_page_rpa_park_image;
            ImageView parkFunctionPageRpaParkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRpaParkImage == null) {
                break missingId;
            }

            id = R.id.park_function_page_rpa_park_summary;
            TextView parkFunctionPageRpaParkSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRpaParkSummary == null) {
                break missingId;
            }

            id = R.id.park_function_page_rpa_park_title;
            TextView parkFunctionPageRpaParkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (parkFunctionPageRpaParkTitle == null) {
                break missingId;
            }

            return new AdsRpaActivityParkFunctionListBinding((ConstraintLayout) rootView, cardRdaPark, cardRpaPark,
                    parkFunctionPageList, parkFunctionPageListItemLayout, parkFunctionPageRdaParkCarImage,
                    parkFunctionPageRdaParkImage, parkFunctionPageRdaParkSummary, parkFunctionPageRdaParkTitle,
                    parkFunctionPageRpaParkCarImage, parkFunctionPageRpaParkImage, parkFunctionPageRpaParkSummary,
                    parkFunctionPageRpaParkTitle);
        }
        // Example: if card_rda_park is found but card_rpa_park is not, id still holds
        // R.id.card_rpa_park, and the message ends with that id's full resource name in
        // package:id/card_rpa_park form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
