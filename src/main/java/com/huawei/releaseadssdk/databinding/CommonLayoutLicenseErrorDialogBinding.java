/*
 * Binds the common_layout_license_error_dialog layout: inflate builds the tree, and bind checks
 * for its single tv_message text view, giving a binding whose root is a ConstraintLayout.
 */
package com.huawei.releaseadssdk.databinding;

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
    public static CommonLayoutLicenseErrorDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutLicenseErrorDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so the view returned is always the layout root;
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.common_layout_license_error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutLicenseErrorDialogBinding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The root cast runs after the tv_message lookup, so a root that is not a
            // ConstraintLayout throws a ClassCastException only once tv_message is found.
            return new CommonLayoutLicenseErrorDialogBinding((ConstraintLayout) rootView, tvMessage);
        }
        // Reached only when tv_message is missing; the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
