/*
 * Inflates or wraps loc_com_zoom_in_car_image_item and keeps its single ImageView under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind requires zoom_in_img and throws
 * a NullPointerException naming that ID when it is absent.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class LocComZoomInCarImageItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView zoomInImg;

    @NonNull
    public static LocComZoomInCarImageItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocComZoomInCarImageItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView does the attaching when requested.
        final View root = inflater.inflate(R.layout.loc_com_zoom_in_car_image_item, parent,
                false);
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

    private LocComZoomInCarImageItemBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView zoomInImg) {
        this.rootView = rootView;
        this.zoomInImg = zoomInImg;
    }

    @NonNull
    public static LocComZoomInCarImageItemBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // As the only lookup, this leaves id at zoom_in_img whenever the error path runs.
            id = R.id.zoom_in_img;
            ImageView zoomInImg = ViewBindings.findChildViewById(view, id);
            if (zoomInImg != null) {
                // The root is cast only after the image view is found.
                return new LocComZoomInCarImageItemBinding((ConstraintLayout) view, zoomInImg);
            }
        }
        // The full resource name of the missing view is placed in the exception message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
