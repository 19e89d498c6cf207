/*
 * Binds the maker_bubble_img layout: a LinearLayout root with a content TextView and an icon
 * ImageView. bind looks the two children up by id and stops at the first missing one with a
 * NullPointerException naming it. It reuses the root itself as spotMakerLl, so that field and
 * getRoot return the same object.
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

public final class MakerBubbleImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView spotMakerBubbleContent;

    @NonNull
    public final ImageView spotMakerBubbleIcon;

    /**
     * Same instance as rootView; changes made through either reference affect the one view.
     */
    @NonNull
    public final LinearLayout spotMakerLl;

    @NonNull
    public static MakerBubbleImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller must add getRoot to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MakerBubbleImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because attachToRoot is false, root is the inflated layout's own root and not parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.maker_bubble_img, parent, false);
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

    private MakerBubbleImgBinding(@NonNull LinearLayout rootView, @NonNull TextView spotMakerBubbleContent,
            @NonNull ImageView spotMakerBubbleIcon, @NonNull LinearLayout spotMakerLl) {
        this.rootView = rootView;
        this.spotMakerBubbleContent = spotMakerBubbleContent;
        this.spotMakerBubbleIcon = spotMakerBubbleIcon;
        this.spotMakerLl = spotMakerLl;
    }

    @NonNull
    public static MakerBubbleImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Content is checked before the icon, so if both are absent the message names
            // spot_maker_bubble_content.
            id = R.id.spot_maker_bubble_content;
            TextView spotMakerBubbleContent = ViewBindings.findChildViewById(rootView, id);
            if (spotMakerBubbleContent == null) {
                break missingId;
            }
            id = R.id.spot_maker_bubble_icon;
            ImageView spotMakerBubbleIcon = ViewBindings.findChildViewById(rootView, id);
            if (spotMakerBubbleIcon == null) {
                break missingId;
            }

            // The root layout doubles as the spotMakerLl view.
            LinearLayout spotMakerLl = (LinearLayout) rootView;

            // The root is cast to LinearLayout, so a root of another type fails with
            // ClassCastException before any binding is constructed.
            return new MakerBubbleImgBinding((LinearLayout) rootView, spotMakerBubbleContent,
                    spotMakerBubbleIcon, spotMakerLl);
        }
        // Reached only by a break, with id holding the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
