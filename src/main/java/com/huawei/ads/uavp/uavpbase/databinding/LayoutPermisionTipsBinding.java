/*
 * View binding for layout_permision_tips, holding its LinearLayout root and the single
 * permission_tip_tv TextView. inflate builds the view and passes it to bind, which returns the
 * binding when the TextView is found and otherwise throws a NullPointerException carrying that
 * id's resource name.
 */
package com.huawei.ads.uavp.uavpbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * LayoutPermisionTipsBinding
 */
public final class LayoutPermisionTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView permissionTipTv;

    private LayoutPermisionTipsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView permissionTipTv) {
        this.rootView = rootView;
        this.permissionTipTv = permissionTipTv;
    }

    /**
     * Inflate
     *
     * @param inflater LayoutInflater
     * @return LayoutPermisionTipsBinding
     */
    @NonNull
    public static LayoutPermisionTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view whose root layout attributes are dropped for lack of a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate
     *
     * @param inflater LayoutInflater
     * @param parent ViewGroup
     * @param attachToParent boolean
     * @return LayoutPermisionTipsBinding
     */
    @NonNull
    public static LayoutPermisionTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent even when not attaching; parent must be non-null if
        // attachToParent is true.
        View view = inflater.inflate(R.layout.layout_permision_tips, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Bind
     *
     * @param rootView View
     * @return LayoutPermisionTipsBinding
     */
    @NonNull
    public static LayoutPermisionTipsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.permission_tip_tv;
            TextView permissionTipTv = ViewBindings.findChildViewById(rootView, id);
            if (permissionTipTv == null) {
                break missingId;
            }

            // Throws ClassCastException when the layout root is not a LinearLayout.
            return new LayoutPermisionTipsBinding((LinearLayout) rootView, permissionTipTv);
        }
        // getResourceName gives the full package:type/entry form, so the message names the missing
        // permission_tip_tv id exactly.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
