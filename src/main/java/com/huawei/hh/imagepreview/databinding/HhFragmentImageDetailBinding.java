/*
 * Binds the single-image fragment layout. inflate builds the view tree, and bind finds the
 * ImageView by id and keeps it together with the FrameLayout root.
 */
package com.huawei.hh.imagepreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hh.imagepreview.R;

/**
 * View binding for hh_fragment_image_detail: one image filling a FrameLayout.
 */
public final class HhFragmentImageDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    private HhFragmentImageDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhFragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhFragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated without attaching and added to the parent afterwards, so bind gets the layout
        // root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.hh_fragment_image_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhFragmentImageDetailBinding bind(@NonNull View rootView) {
        // A layout without R.id.image fails here with a NullPointerException naming the missing
        // resource, instead of failing later when the field is used.
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The layout root must be a FrameLayout, or the cast throws.
        return new HhFragmentImageDetailBinding((FrameLayout) rootView, image);
    }
}
