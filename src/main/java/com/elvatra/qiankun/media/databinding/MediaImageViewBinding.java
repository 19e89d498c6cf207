/*
 * Binds media_image_view, a FrameLayout root holding an image view under the framework icon id, a
 * play icon and a media3 PlayerView. bind looks up icon, iv_play and play_view in that order and
 * returns the binding only when all three exist. inflate builds the view tree and then defers to
 * bind.
 */
package com.elvatra.qiankun.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.media.R;

public final class MediaImageViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView ivPlay;

    /**
     * The binding only holds this PlayerView and attaches no player to it.
     */
    @NonNull
    public final PlayerView playView;

    @NonNull
    public static MediaImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is added to it below when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.media_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private MediaImageViewBinding(@NonNull FrameLayout rootView,
                                  @NonNull AppCompatImageView icon,
                                  @NonNull AppCompatImageView ivPlay,
                                  @NonNull PlayerView playView) {
        this.rootView = rootView;
        this.icon = icon;
        this.ivPlay = ivPlay;
        this.playView = playView;
    }

    @NonNull
    public static MediaImageViewBinding bind(@NonNull View view) {

        int id;

        // id switches from android.R.id.icon to the module's own R ids partway through, so the
        // message can name either a framework resource or an app resource, depending on which
        // lookup failed.
        missingId: {
            id = android.R.id.icon;

            AppCompatImageView icon = ViewBindings.findChildViewById(view, id);

            if (icon == null) {
                break missingId;
            }

            id = R.id.iv_play;

            AppCompatImageView ivPlay = ViewBindings.findChildViewById(view, id);

            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.play_view;

            PlayerView playView = ViewBindings.findChildViewById(view, id);

            if (playView == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; a ConstraintLayout like the one in the other
            // layouts fails with ClassCastException.
            return new MediaImageViewBinding(
                    (FrameLayout) view,
                    icon,
                    ivPlay,
                    playView
            );
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
