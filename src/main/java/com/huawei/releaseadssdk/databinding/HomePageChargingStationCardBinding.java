/*
 * Binds the home_page_charging_station_card layout, whose ConstraintLayout root doubles as the
 * card container and holds a ChargeStationSheetCollectionWidget list. inflate creates the view
 * tree and hands it to bind, which checks for the list before building the binding. Without the
 * list child no binding is returned, and a NullPointerException names the absent id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.ChargeStationSheetCollectionWidget;
import com.huawei.releaseadssdk.R;

public final class HomePageChargingStationCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout chargeStationCardContainer;

    @NonNull
    public final ChargeStationSheetCollectionWidget rvList;

    private HomePageChargingStationCardBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout chargeStationCardContainer,
        @NonNull ChargeStationSheetCollectionWidget rvList) {
        this.rootView = rootView;
        this.chargeStationCardContainer = chargeStationCardContainer;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePageChargingStationCardBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePageChargingStationCardBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent is used only for layout params here; attaching is done by the next step, which
        // needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.home_page_charging_station_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout on entry, before the list lookup, so a root of another
     * type throws ClassCastException even when rv_list exists.
     */
    @NonNull
    public static HomePageChargingStationCardBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        ConstraintLayout chargeStationCardContainer = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.rv_list;
            ChargeStationSheetCollectionWidget rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The same root view is passed twice: getRoot() and chargeStationCardContainer return
            // one object, because the container is the layout's top element rather than a child
            // found by id.
            return new HomePageChargingStationCardBinding(chargeStationCardContainer,
                chargeStationCardContainer, rvList);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
