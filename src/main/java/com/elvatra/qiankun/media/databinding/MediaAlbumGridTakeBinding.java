/*
 * Binds media_album_grid_take, a ConstraintLayout root with one AppCompatImageView under the
 * framework icon id. inflate builds the view tree and passes its root to bind, which returns the
 * binding or throws a NullPointerException naming the id.
 */
package com.elvatra.qiankun.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.media.R;

public final class MediaAlbumGridTakeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public static MediaAlbumGridTakeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaAlbumGridTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.media_album_grid_take, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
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

    private MediaAlbumGridTakeBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @NonNull
    public static MediaAlbumGridTakeBinding bind(@NonNull View view) {

        int id;

        // There is a single lookup, so the only way out through the break is a missing
        // android.R.id.icon, and the message always names it.
        missingId: {
            id = android.R.id.icon;

            AppCompatImageView icon = ViewBindings.findChildViewById(view, id);

            if (icon == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
            return new MediaAlbumGridTakeBinding(
                    (ConstraintLayout) view,
                    icon
            );
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
