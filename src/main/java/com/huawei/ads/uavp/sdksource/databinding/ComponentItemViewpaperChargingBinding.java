/*
 * Holds typed references to the views of the charging item layout: a LinearLayout root and a
 * ListView with ID charge_station_listview. inflate builds the view tree and hands it to bind,
 * which looks up the list and throws if it is absent.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * ComponentItemViewpaperCharging binding.
 */
public final class ComponentItemViewpaperChargingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView chargeStationListview;

    @NonNull
    public static ComponentItemViewpaperChargingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentItemViewpaperChargingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses attachToRoot false so that the parent only supplies layout params; the
        // view is then added by hand when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.component_item_viewpaper_charging, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ComponentItemViewpaperChargingBinding(@NonNull LinearLayout rootView,
        @NonNull ListView chargeStationListview) {
        this.rootView = rootView;
        this.chargeStationListview = chargeStationListview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentItemViewpaperChargingBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block while id still holds the ID of the missing
        // view, reaching the shared error path below.
        missingId: {
            id = R.id.charge_station_listview;
            ListView chargeStationListview = ViewBindings.findChildViewById(rootView, id);
            if (chargeStationListview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new ComponentItemViewpaperChargingBinding((LinearLayout) rootView,
                chargeStationListview);
        }
        // getResourceName gives the full name in package:type/entry form, so the message names the
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
