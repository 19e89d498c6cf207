/*
 * Binds a common activity layout to typed fields: a RelativeLayout root with three FrameLayout
 * containers (base, car and ctrl), so an activity can place content into each container by field.
 * Both inflate overloads end in bind, which requires the base, car and ctrl containers in that
 * order and throws with the resource name of the first one missing. rdaContainer is never looked
 * up, because it is the root itself.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class RdaActivityCommonBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout rdaBaseContainer;

    @NonNull
    public final FrameLayout rdaCarContainer;

    /**
     * Same object as rootView; bind supplies the cast root for both arguments.
     */
    @NonNull
    public final RelativeLayout rdaContainer;

    @NonNull
    public final FrameLayout rdaCtrlContainer;

    @NonNull
    public static RdaActivityCommonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RdaActivityCommonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only provides layout params; if
        // attachToParent is true and viewGroup is null, addView throws.
        View inflate = layoutInflater.inflate(R.layout.rda_activity_common, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private RdaActivityCommonBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull RelativeLayout relativeLayout2, @NonNull FrameLayout frameLayout3) {
        this.rootView = relativeLayout;
        this.rdaBaseContainer = frameLayout;
        this.rdaCarContainer = frameLayout2;
        this.rdaContainer = relativeLayout2;
        this.rdaCtrlContainer = frameLayout3;
    }

    @NonNull
    public static RdaActivityCommonBinding bind(@NonNull View view) {
        int id = R.id.rda_base_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.rda_car_container;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout2 != null) {
                // The root is cast here, after the base and car lookups succeed, so a wrongly
                // typed root is reported only when both of those are present.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                id = R.id.rda_ctrl_container;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout3 != null) {
                    return new RdaActivityCommonBinding(relativeLayout, frameLayout, frameLayout2, relativeLayout, frameLayout3);
                }
            }
        }
        // getResourceName turns the last assigned id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
