/*
 * Binds a layout whose root is a RelativeLayout holding two ImageViews and exposes them as fields.
 * Both inflate methods expand the layout without attaching it, add it to the parent only on
 * request, and then hand the new root to bind. bind requires both children and throws with the
 * name of the first missing id.
 */
package com.huawei.ads.sdk.epa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsRdaEnvDirectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView driveBack;

    @NonNull
    public final ImageView driveForward;

    @NonNull
    public final RelativeLayout envDirections;

    @NonNull
    public static AdsRdaEnvDirectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdsRdaEnvDirectionBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself, which
        // bind later casts. The parent only supplies layout parameters. Passing attachToParent
        // true with a null parent fails at addView.
        View root = layoutInflater.inflate(R.layout.ads_rda_env_direction, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private AdsRdaEnvDirectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView driveBack,
        @NonNull ImageView driveForward, @NonNull RelativeLayout envDirections) {
        this.rootView = rootView;
        this.driveBack = driveBack;
        this.driveForward = driveForward;
        this.envDirections = envDirections;
    }

    @NonNull
    public static AdsRdaEnvDirectionBinding bind(@NonNull View view) {
        int id = R.id.drive_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.drive_forward;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                // The root is cast rather than looked up, and it is stored twice, as rootView and
                // as envDirections, so both fields point to the same object. A root that is not a
                // RelativeLayout throws ClassCastException here.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                return new AdsRdaEnvDirectionBinding(relativeLayout, imageView, imageView2, relativeLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
