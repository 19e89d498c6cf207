/*
 * Binds the common_layout_license_error_dialog layout to an object that exposes its
 * ConstraintLayout root and one TextView. inflate builds the tree, and bind looks up the TextView,
 * throwing if it is absent.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class CommonLayoutLicenseErrorDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.tv_message among the root's children; it is non-null once bind returns.
     */
    @NonNull
    public final TextView tvMessage;

    private CommonLayoutLicenseErrorDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutLicenseErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutLicenseErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the addView call below, so root stays the inflated
        // ConstraintLayout; attachToParent set to true with a null parent throws.
        View root = inflater.inflate(R.layout.common_layout_license_error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutLicenseErrorDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new CommonLayoutLicenseErrorDialogBinding((ConstraintLayout) rootView, tvMessage);
        }
        // Reached only when tv_message is missing; id still holds R.id.tv_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
