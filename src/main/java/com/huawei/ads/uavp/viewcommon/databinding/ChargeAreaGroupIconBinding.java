/*
 * Wraps the charge_area_group_icon layout, a LinearLayout root holding an icon ImageView and a
 * name TextView. inflate builds the tree, and bind then finds the two children in a fixed order.
 * bind stops at the first missing child and reports its resource name in a NullPointerException.
 */
package com.huawei.ads.uavp.viewcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class ChargeAreaGroupIconBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView chargeAreaIcon;

    @NonNull
    public final TextView chargeAreaNameTv;

    @NonNull
    public static ChargeAreaGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChargeAreaGroupIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards applies the parent's
        // layout params to root while still handing bind the layout root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.charge_area_group_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ChargeAreaGroupIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView chargeAreaIcon,
            @NonNull TextView chargeAreaNameTv) {
        this.rootView = rootView;
        this.chargeAreaIcon = chargeAreaIcon;
        this.chargeAreaNameTv = chargeAreaNameTv;
    }

    @NonNull
    public static ChargeAreaGroupIconBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup so the error path reports whichever view failed;
            // if both are missing, only charge_area_icon is named.
            id = R.id.charge_area_icon;
            ImageView chargeAreaIcon = ViewBindings.findChildViewById(rootView, id);
            if (chargeAreaIcon == null) {
                break missingId;
            }
            id = R.id.charge_area_name_tv;
            TextView chargeAreaNameTv = ViewBindings.findChildViewById(rootView, id);
            if (chargeAreaNameTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another type raises ClassCastException.
            return new ChargeAreaGroupIconBinding((LinearLayout) rootView, chargeAreaIcon, chargeAreaNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is "Missing required view with ID: " followed by the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
