/*
 * Binds a bubble layout whose `LinearLayout` root holds a text view and an image view. `inflate`
 * produces the root and passes it to `bind`. `bind` checks the two children in order, then stores
 * them together with the root. The root is exposed twice, as the private root and as the public
 * `spotMakerLl`.
 */
package com.huawei.releaseadssdk.databinding;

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

    @NonNull
    public final LinearLayout spotMakerLl;

    private MakerBubbleImgBinding(@NonNull LinearLayout rootView,
            @NonNull TextView spotMakerBubbleContent, @NonNull ImageView spotMakerBubbleIcon,
            @NonNull LinearLayout spotMakerLl) {
        this.rootView = rootView;
        this.spotMakerBubbleContent = spotMakerBubbleContent;
        this.spotMakerBubbleIcon = spotMakerBubbleIcon;
        this.spotMakerLl = spotMakerLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MakerBubbleImgBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the returned root is detached; the caller must add it to a view
        // group before it can be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MakerBubbleImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached even when a parent is supplied, and then added below
        // only if requested. This way `bind` always receives the root and never the parent.
        View root = inflater.inflate(R.layout.maker_bubble_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MakerBubbleImgBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The content text view is checked before the icon. If both are missing, the exception
            // names `spot_maker_bubble_content`.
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

            // No lookup is done here, because `spotMakerLl` is the root view itself cast again. It
            // can never be reported as missing, and it always refers to the same object that
            // `getRoot` returns.
            LinearLayout spotMakerLl = (LinearLayout) rootView;

            return new MakerBubbleImgBinding((LinearLayout) rootView, spotMakerBubbleContent,
                    spotMakerBubbleIcon, spotMakerLl);
        }
        // `id` still holds the id that failed, so the message names exactly the child that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
