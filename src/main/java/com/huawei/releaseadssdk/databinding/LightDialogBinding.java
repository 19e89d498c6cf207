/*
 * Inflates or wraps light_dialog and keeps its cancel and confirm image buttons and an image view
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind finds cancel, confirm
 * and operation_pic in that order and builds the holder only if all three exist. The first missing
 * one ends binding with a NullPointerException naming its ID.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class LightDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton cancel;

    @NonNull
    public final ImageButton confirm;

    @NonNull
    public final ImageView operationPic;

    @NonNull
    public static LightDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LightDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent gives layout params without attaching, and addView attaches only on request.
        final View root = inflater.inflate(R.layout.light_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private LightDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cancel,
                               @NonNull ImageButton confirm, @NonNull ImageView operationPic) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.operationPic = operationPic;
    }

    @NonNull
    public static LightDialogBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // id tracks the current lookup so a null result leaves the missing ID in place for the
            // error message.
            id = R.id.cancel;
            ImageButton cancelImageButton = ViewBindings.findChildViewById(view, id);
            if (cancelImageButton != null) {
                id = R.id.confirm;
                ImageButton confirmImageButton = ViewBindings.findChildViewById(view, id);
                if (confirmImageButton != null) {
                    id = R.id.operation_pic;
                    ImageView operationPic = ViewBindings.findChildViewById(view, id);
                    if (operationPic != null) {
                        // The root cast happens only after all three children are found.
                        return new LightDialogBinding((ConstraintLayout) view, cancelImageButton, confirmImageButton, operationPic);
                    }
                }
            }
        }
        // If confirm is absent, id is still R.id.confirm here, and operation_pic is never looked
        // up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
