/*
 * Binds the license plate keyboard item layout: a root ConstraintLayout and one title text view.
 * inflate builds the view without attaching it and adds it to the parent only if asked. bind then
 * looks up tv_title and either builds the binding or throws an exception that names the missing
 * id.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.qiankun.userservice.R;

public final class AdscVehicleItemLicensePlateKeyBoardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    private AdscVehicleItemLicensePlateKeyBoardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdscVehicleItemLicensePlateKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached view with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdscVehicleItemLicensePlateKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that root is the item's own view and not the parent.
        // That is what bind needs.
        View root = inflater.inflate(R.layout.adsc_vehicle_item_license_plate_key_board, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdscVehicleItemLicensePlateKeyBoardBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the single error path below.
        missingId: {
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts rootView to ConstraintLayout, so a root of any other type throws
            // ClassCastException.
            return new AdscVehicleItemLicensePlateKeyBoardBinding((ConstraintLayout) rootView, tvTitle);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
