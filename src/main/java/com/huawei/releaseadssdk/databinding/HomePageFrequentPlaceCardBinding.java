/*
 * Binds the home_page_frequent_place_card layout and exposes its toggle, status rows, list and
 * text views as typed fields. inflate builds the view tree and passes it to bind, which resolves
 * nine children by id in a fixed order and takes the card container from the root itself. A
 * binding exists only when all nine children are found; the first absent one aborts the build and
 * is named in the thrown NullPointerException.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.FrequentPlaceSheetCollectionWidget;
import com.huawei.releaseadssdk.R;

public final class HomePageFrequentPlaceCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout expandOrNot;

    @NonNull
    public final AppCompatImageView expandOrNotIcon;

    @NonNull
    public final TextView expandOrNotTxt;

    /**
     * Same object as rootView and getRoot(); it is the layout's top element, not a child found by
     * id.
     */
    @NonNull
    public final ConstraintLayout frequentPlaceCardContainer;

    @NonNull
    public final ConstraintLayout frequentPlaceCenterArea;

    @NonNull
    public final LinearLayout hwsLoading;

    @NonNull
    public final LinearLayout llNoFavorite;

    @NonNull
    public final FrequentPlaceSheetCollectionWidget rvList;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final TextView tvDesc;

    /**
     * Private, so instances come only from bind, which has confirmed each argument is non-null
     * before calling.
     */
    private HomePageFrequentPlaceCardBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout expandOrNot, @NonNull AppCompatImageView expandOrNotIcon,
        @NonNull TextView expandOrNotTxt,
        @NonNull ConstraintLayout frequentPlaceCardContainer,
        @NonNull ConstraintLayout frequentPlaceCenterArea, @NonNull LinearLayout hwsLoading,
        @NonNull LinearLayout llNoFavorite,
        @NonNull FrequentPlaceSheetCollectionWidget rvList,
        @NonNull AppCompatTextView textView, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.expandOrNot = expandOrNot;
        this.expandOrNotIcon = expandOrNotIcon;
        this.expandOrNotTxt = expandOrNotTxt;
        this.frequentPlaceCardContainer = frequentPlaceCardContainer;
        this.frequentPlaceCenterArea = frequentPlaceCenterArea;
        this.hwsLoading = hwsLoading;
        this.llNoFavorite = llNoFavorite;
        this.rvList = rvList;
        this.textView = textView;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePageFrequentPlaceCardBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePageFrequentPlaceCardBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching is a separate step
        // and needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.home_page_frequent_place_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePageFrequentPlaceCardBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // If only ll_no_favorite and tv_desc are missing, the break at ll_no_favorite leaves id on
        // that value, the message ends with package:id/ll_no_favorite, and tv_desc is never
        // checked.
        missingId: {
            id = R.id.expand_or_not;
            LinearLayout expandOrNot = ViewBindings.findChildViewById(rootView, id);
            if (expandOrNot == null) {
                break missingId;
            }

            id = R.id.expand_or_not_icon;
            // The generic lookup casts on assignment, so a view with this id but a different type
            // throws ClassCastException rather than being reported as missing.
            AppCompatImageView expandOrNotIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandOrNotIcon == null) {
                break missingId;
            }

            id = R.id.expand_or_not_txt;
            TextView expandOrNotTxt = ViewBindings.findChildViewById(rootView, id);
            if (expandOrNotTxt == null) {
                break missingId;
            }

            // The root cast sits between lookups and runs only once the first three children are
            // found; a root that is not a ConstraintLayout then fails with ClassCastException
            // rather than naming a later missing child.
            ConstraintLayout frequentPlaceCardContainer = (ConstraintLayout) rootView;

            id = R.id.frequent_place_center_area;
            ConstraintLayout frequentPlaceCenterArea = ViewBindings.findChildViewById(rootView, id);
            if (frequentPlaceCenterArea == null) {
                break missingId;
            }

            id = R.id.hws_loading;
            LinearLayout hwsLoading = ViewBindings.findChildViewById(rootView, id);
            if (hwsLoading == null) {
                break missingId;
            }

            id = R.id.ll_no_favorite;
            LinearLayout llNoFavorite = ViewBindings.findChildViewById(rootView, id);
            if (llNoFavorite == null) {
                break missingId;
            }

            id = R.id.rv_list;
            FrequentPlaceSheetCollectionWidget rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // rootView is cast again here and passed alongside frequentPlaceCardContainer, so the
            // same view fills two constructor positions in the constructor's argument order.
            return new HomePageFrequentPlaceCardBinding((ConstraintLayout) rootView, expandOrNot,
                expandOrNotIcon, expandOrNotTxt, frequentPlaceCardContainer,
                frequentPlaceCenterArea, hwsLoading, llNoFavorite, rvList, textView,
                tvDesc);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
