/*
 * Binds the ads_vpd_lot_support layout, a LinearLayout root holding a RelativeLayout, an ImageView
 * and a TextView, into a holder with three final fields. Both inflate methods inflate the layout
 * and then call bind, so view lookup is done in one place. bind resolves the contact, logo and
 * name ids in that order and stops at the first that is absent. It then throws a
 * NullPointerException naming that id. Only a fully resolved set of views produces a holder.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsVpdLotSupportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout adsVpdOperatorContact;

    @NonNull
    public final ImageView adsVpdOperatorLogo;

    @NonNull
    public final TextView adsVpdOperatorName;

    @NonNull
    public static AdsVpdLotSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsVpdLotSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives the root its layout parameters without attaching it. The root is
        // attached afterwards only when asked, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.ads_vpd_lot_support, parent, false);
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

    private AdsVpdLotSupportBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adsVpdOperatorContact,
                                    @NonNull ImageView adsVpdOperatorLogo, @NonNull TextView adsVpdOperatorName) {
        this.rootView = rootView;
        this.adsVpdOperatorContact = adsVpdOperatorContact;
        this.adsVpdOperatorLogo = adsVpdOperatorLogo;
        this.adsVpdOperatorName = adsVpdOperatorName;
    }

    @NonNull
    public static AdsVpdLotSupportBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            // Example: contact and logo resolve but no view has the name id. id is then
            // R.id.ads_vpd_operator_name when the block exits, and the message ends with that id's
            // resource name.
            id = R.id.ads_vpd_operator_contact;
            RelativeLayout adsVpdOperatorContact = ViewBindings.findChildViewById(rootView, id);
            if (adsVpdOperatorContact == null) {
                break missingId;
            }

            id = R.id.ads_vpd_operator_logo;
            ImageView adsVpdOperatorLogo = ViewBindings.findChildViewById(rootView, id);
            if (adsVpdOperatorLogo == null) {
                break missingId;
            }

            id = R.id.ads_vpd_operator_name;
            TextView adsVpdOperatorName = ViewBindings.findChildViewById(rootView, id);
            if (adsVpdOperatorName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. The three children are
            // passed in the constructor's parameter order.
            return new AdsVpdLotSupportBinding((LinearLayout) rootView, adsVpdOperatorContact, adsVpdOperatorLogo,
                    adsVpdOperatorName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
