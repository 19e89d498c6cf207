/*
 * Binds the keyboard dialog layout to typed references for its close icon and its RecyclerView.
 * inflate always inflates without attaching, adds the root to parent itself when asked, and then
 * hands the root to bind. bind looks up each required child by id and throws if one is absent.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.qiankun.userservice.R;

public final class AdscVehicleDialogKeyboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView keyboardClose;

    @NonNull
    public final RecyclerView keyboardLineRecycle;

    private AdscVehicleDialogKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView keyboardClose, @NonNull RecyclerView keyboardLineRecycle) {
        this.rootView = rootView;
        this.keyboardClose = keyboardClose;
        this.keyboardLineRecycle = keyboardLineRecycle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdscVehicleDialogKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return AdscVehicleDialogKeyboardBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AdscVehicleDialogKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root itself, which bind casts to
        // ConstraintLayout. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.adsc_vehicle_dialog_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AdscVehicleDialogKeyboardBinding.bind(root);
    }

    @NonNull
    public static AdscVehicleDialogKeyboardBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so on failure the message names the first
        // missing view. If keyboard_close is found but keyboard_line_recycle is not, the break
        // leaves id at R.id.keyboard_line_recycle.
        int id;
        missingId:
        {
            id = R.id.keyboard_close;
            AppCompatImageView keyboardClose = ViewBindings.findChildViewById(rootView, id);
            if (keyboardClose != null) {
                id = R.id.keyboard_line_recycle;
                RecyclerView keyboardLineRecycle = ViewBindings.findChildViewById(rootView, id);
                if (keyboardLineRecycle != null) {
                    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new AdscVehicleDialogKeyboardBinding((ConstraintLayout) rootView, keyboardClose, keyboardLineRecycle);
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
