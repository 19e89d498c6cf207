/*
 * Binds media_image_crop_activity: a ConstraintLayout root holding a submit button, a
 * ClipViewLayout and an AppToolbar. bind resolves btn_submit, clip_layout and toolbar in that
 * order and returns a binding only when all three are present. The inflate overloads build the
 * view tree first and then call bind.
 */
package com.elvatra.qiankun.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.media.R;
import com.elvatra.qiankun.media.widget.ClipViewLayout;

public final class MediaImageCropActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    /**
     * Typed as the app's ClipViewLayout, so the view under clip_layout must be that class or a
     * subclass, or the lookup assignment throws ClassCastException.
     */
    @NonNull
    public final ClipViewLayout clipLayout;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public static MediaImageCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaImageCropActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation through addView, so the binding wraps the
        // layout root in both cases; passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.media_image_crop_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private MediaImageCropActivityBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatButton btnSubmit,
                                          @NonNull ClipViewLayout clipLayout,
                                          @NonNull AppToolbar toolbar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.clipLayout = clipLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MediaImageCropActivityBinding bind(@NonNull View view) {

        int id;

        // Each failed lookup breaks with id still set to the view just searched; a layout without
        // clip_layout finds btn_submit and then exits here, and the message names clip_layout.
        missingId: {
            id = R.id.btn_submit;

            AppCompatButton btnSubmit = ViewBindings.findChildViewById(view, id);

            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.clip_layout;

            ClipViewLayout clipLayout = ViewBindings.findChildViewById(view, id);

            if (clipLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;

            AppToolbar toolbar = ViewBindings.findChildViewById(view, id);

            if (toolbar == null) {
                break missingId;
            }

            return new MediaImageCropActivityBinding(
                    (ConstraintLayout) view,
                    btnSubmit,
                    clipLayout,
                    toolbar
            );
        }

        // Only the break path reaches this line; the resources turn the failing id into its name
        // for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
