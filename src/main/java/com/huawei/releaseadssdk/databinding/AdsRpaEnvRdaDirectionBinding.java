/*
 * Gives typed references to the ads_rpa_env_rda_direction layout, a LinearLayout holding two image
 * views, driveBack and driveForward. inflate passes the root to bind, which returns an instance
 * once both images are found and otherwise throws naming the missing id. envDirections is the root
 * view itself, so it is the same object getRoot returns.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * AdsRpaEnvRdaDirectionBinding
 */
public final class AdsRpaEnvRdaDirectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView driveBack;

    @NonNull
    public final ImageView driveForward;

    @NonNull
    public final LinearLayout envDirections;

    private AdsRpaEnvRdaDirectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView driveBack,
            @NonNull ImageView driveForward, @NonNull LinearLayout envDirections) {
        this.rootView = rootView;
        this.driveBack = driveBack;
        this.driveForward = driveForward;
        this.envDirections = envDirections;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsRpaEnvRdaDirectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsRpaEnvRdaDirectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false with parent keeps inflate's return value the inflated root rather than
        // parent, which bind needs. The parent still supplies layout params, and addView attaches
        // only on request.
        View root = inflater.inflate(R.layout.ads_rpa_env_rda_direction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsRpaEnvRdaDirectionBinding bind(@NonNull View rootView) {
        int id;
        // A null from either lookup breaks to the throw. id then names the image that was not
        // found; drive_back is checked first.
        missingId: {
            id = R.id.drive_back;
            ImageView driveBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (driveBack == null) {
                break missingId;
            }

            id = R.id.drive_forward;
            ImageView driveForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (driveForward == null) {
                break missingId;
            }

            // The root is reused as envDirections without a search, so it cannot trigger the
            // missing-id path.
            LinearLayout envDirections = (LinearLayout) rootView;

            return new AdsRpaEnvRdaDirectionBinding((LinearLayout) rootView, driveBack, driveForward, envDirections);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
