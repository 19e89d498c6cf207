/*
 * Binds a common activity layout to typed fields: a RelativeLayout root with base, car and ctrl
 * FrameLayout containers, which an activity fills with content through those fields. Both inflate
 * overloads end in bind, which requires the three containers in that order and throws with the
 * resource name of the first one it cannot find. rpaContainer is not a looked-up child, because it
 * is the root view again.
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

public final class RpaActivityCommonBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout rpaBaseContainer;

    @NonNull
    public final FrameLayout rpaCarContainer;

    /**
     * Refers to the same view as rootView, since bind passes the cast root twice.
     */
    @NonNull
    public final RelativeLayout rpaContainer;

    @NonNull
    public final FrameLayout rpaCtrlContainer;

    @NonNull
    public static RpaActivityCommonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RpaActivityCommonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so viewGroup only provides layout params; attaching is done below
        // and fails in addView if viewGroup is null while attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.rpa_activity_common, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private RpaActivityCommonBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull RelativeLayout relativeLayout2, @NonNull FrameLayout frameLayout3) {
        this.rootView = relativeLayout;
        this.rpaBaseContainer = frameLayout;
        this.rpaCarContainer = frameLayout2;
        this.rpaContainer = relativeLayout2;
        this.rpaCtrlContainer = frameLayout3;
    }

    @NonNull
    public static RpaActivityCommonBinding bind(@NonNull View view) {
        int id = R.id.rpa_base_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.rpa_car_container;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout2 != null) {
                // The cast is reached only when the base and car containers exist, so a missing
                // container is reported before a root of the wrong type.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                id = R.id.rpa_ctrl_container;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout3 != null) {
                    return new RpaActivityCommonBinding(relativeLayout, frameLayout, frameLayout2, relativeLayout, frameLayout3);
                }
            }
        }
        // id still holds the failing lookup's id; for example, if only rpa_ctrl_container is
        // absent, the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
