/*
 * Gives typed access to a dialog layout holding one text view. Both inflate overloads inflate the
 * layout and hand the root to bind, which finds the text view by ID and builds the binding, or
 * throws if it is absent. getRoot returns the root that bind received.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class CommonDialogUnbindPlateLicenseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView unbindLicensePlateDialogContent;

    @NonNull
    public static CommonDialogUnbindPlateLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogUnbindPlateLicenseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with the parent but not attaching lets the parent supply layout params;
        // attaching is left to the next step.
        View root = inflater.inflate(R.layout.common_dialog_unbind_plate_license, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private CommonDialogUnbindPlateLicenseBinding(
            @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView unbindLicensePlateDialogContent) {
        this.rootView = rootView;
        this.unbindLicensePlateDialogContent = unbindLicensePlateDialogContent;
    }

    @NonNull
    public static CommonDialogUnbindPlateLicenseBinding bind(@NonNull View rootView) {

        int id;
        // Breaking out of this labeled block skips the return and reaches the error path, with id
        // still set to the ID that was not found.
        missingId:
        {
            id = R.id.unbind_license_plate_dialog_content;
            AppCompatTextView unbindLicensePlateDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (unbindLicensePlateDialogContent == null) {
                break missingId;
            }

            // The root passed to bind must be a ConstraintLayout, or this cast fails.
            return new CommonDialogUnbindPlateLicenseBinding((ConstraintLayout) rootView, unbindLicensePlateDialogContent);
        }
        // Turns the numeric ID into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
