/*
 * Binds the ads_vpd_normal_dialog_content layout, a LinearLayout root holding two TextViews and an
 * inner LinearLayout, into a holder with three final fields. Both inflate routes end in bind,
 * which looks up the tips, title and titleAndTips ids in that order. It builds the holder only
 * when all three are found. Otherwise it raises a NullPointerException naming the first missing
 * id.
 */
package com.huawei.releaseadssdk.databinding;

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

public final class AdsVpdNormalDialogContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adsVpdDialogTips;

    @NonNull
    public final TextView adsVpdDialogTitle;

    @NonNull
    public final LinearLayout titleAndTips;

    @NonNull
    public static AdsVpdNormalDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsVpdNormalDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for the root's layout parameters here. A true attachToParent
        // then calls addView on it, so the parent must be non-null in that case.
        View root = inflater.inflate(R.layout.ads_vpd_normal_dialog_content, parent, false);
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

    private AdsVpdNormalDialogContentBinding(@NonNull LinearLayout rootView, @NonNull TextView adsVpdDialogTips,
                                             @NonNull TextView adsVpdDialogTitle, @NonNull LinearLayout titleAndTips) {
        this.rootView = rootView;
        this.adsVpdDialogTips = adsVpdDialogTips;
        this.adsVpdDialogTitle = adsVpdDialogTitle;
        this.titleAndTips = titleAndTips;
    }

    @NonNull
    public static AdsVpdNormalDialogContentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            // The tips view is resolved before the title. When several views are absent, the
            // reported id is the earliest one in this order.
            id = R.id.ads_vpd_dialog_tips;
            TextView adsVpdDialogTips = ViewBindings.findChildViewById(rootView, id);
            if (adsVpdDialogTips == null) {
                break missingId;
            }

            id = R.id.ads_vpd_dialog_title;
            TextView adsVpdDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (adsVpdDialogTitle == null) {
                break missingId;
            }

            // Example: tips and title resolve but titleAndTips does not. id stays
            // R.id.title_and_tips, and the message ends with that id's resource name.
            id = R.id.title_and_tips;
            LinearLayout titleAndTips = ViewBindings.findChildViewById(rootView, id);
            if (titleAndTips == null) {
                break missingId;
            }

            // Tips and title are both TextViews, so their order here must match the constructor's
            // parameters. Swapping them would compile yet assign each view to the other's field.
            return new AdsVpdNormalDialogContentBinding((LinearLayout) rootView, adsVpdDialogTips, adsVpdDialogTitle,
                    titleAndTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
