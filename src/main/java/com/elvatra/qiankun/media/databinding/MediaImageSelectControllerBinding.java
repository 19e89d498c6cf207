/*
 * Binds media_image_select_controller, a LinearLayout root holding one submit button. The binding
 * is created either through inflate or, as MediaImagePreviewActivityBinding does, from an already
 * inflated root through bind. bind throws a NullPointerException naming btn_submit if the button
 * is absent.
 */
package com.elvatra.qiankun.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.media.R;

public final class MediaImageSelectControllerBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, unlike the ConstraintLayout roots of the other bindings, so bind
     * casts to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public static MediaImageSelectControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaImageSelectControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; it gets the root through addView below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.media_image_select_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private MediaImageSelectControllerBinding(@NonNull LinearLayout rootView,
                                              @NonNull AppCompatButton btnSubmit) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
    }

    @NonNull
    public static MediaImageSelectControllerBinding bind(@NonNull View view) {

        int id;

        // There is a single lookup, so a miss always reports btn_submit.
        missingId: {
            id = R.id.btn_submit;

            AppCompatButton btnSubmit = ViewBindings.findChildViewById(view, id);

            if (btnSubmit == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, including a
            // view passed in by the preview binding.
            return new MediaImageSelectControllerBinding(
                    (LinearLayout) view,
                    btnSubmit
            );
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
