/*
 * Wraps the phone-call dialog layout, exposing its two text views, tvCancel and tvMakePhoneCall,
 * beside the ConstraintLayout root. Both inflate overloads go through bind, which requires each
 * child to exist and reports the missing one by resource name.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.qiankun.userservice.R;

public final class AdscVehicleDialogMakePhoneCallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvMakePhoneCall;

    private AdscVehicleDialogMakePhoneCallBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvMakePhoneCall) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvMakePhoneCall = tvMakePhoneCall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdscVehicleDialogMakePhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
        return AdscVehicleDialogMakePhoneCallBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AdscVehicleDialogMakePhoneCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so root is the inflated layout rather than parent.
        // The manual addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.adsc_vehicle_dialog_make_phone_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AdscVehicleDialogMakePhoneCallBinding.bind(root);
    }

    @NonNull
    public static AdscVehicleDialogMakePhoneCallBinding bind(@NonNull View rootView) {
        // Lookups run in order, tv_cancel then tv_make_phone_call, and both failure routes reach
        // the throw with id set to the lookup that returned null. For example, a missing tv_cancel
        // skips the second lookup entirely.
        int id;
        missingId:
        {
            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel != null) {
                id = R.id.tv_make_phone_call;
                AppCompatTextView tvMakePhoneCall = ViewBindings.findChildViewById(rootView, id);
                if (tvMakePhoneCall != null) {
                    // Returns only when both views were found, and the root cast needs a
                    // ConstraintLayout.
                    return new AdscVehicleDialogMakePhoneCallBinding((ConstraintLayout) rootView, tvCancel, tvMakePhoneCall);
                }
                break missingId;
            }
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
