/*
 * Binds the media_album_grid_item layout, whose children all use framework ids from android.R: a
 * background View, two AppCompatImageViews (icon, icon2) and two AppCompatTextViews (text1, text2)
 * inside a ConstraintLayout root. inflate builds the view tree and delegates to bind. bind
 * resolves the five children in a fixed order and either returns a binding holding all of them or
 * throws a NullPointerException naming the first id not found.
 */
package com.elvatra.qiankun.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.media.R;

public final class MediaAlbumGridItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so a view of any class under the background id satisfies the lookup.
     */
    @NonNull
    public final View background;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public static MediaAlbumGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaAlbumGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent is used only to work out the root's layout params; attaching is left to
        // the check below, so the returned binding's root is always the item view itself.
        View root = inflater.inflate(R.layout.media_album_grid_item, parent, false);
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

    private MediaAlbumGridItemBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull View background,
                                      @NonNull AppCompatImageView icon,
                                      @NonNull AppCompatImageView icon2,
                                      @NonNull AppCompatTextView text1,
                                      @NonNull AppCompatTextView text2) {
        this.rootView = rootView;
        this.background = background;
        this.icon = icon;
        this.icon2 = icon2;
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    public static MediaAlbumGridItemBinding bind(@NonNull View view) {

        int id;

        // The order is background, icon, icon2, text1, text2, and id is overwritten before each
        // lookup; if only text2 is absent, the first four succeed and the message names
        // android:id/text2.
        missingId: {
            id = android.R.id.background;

            View background = ViewBindings.findChildViewById(view, id);

            if (background == null) {
                break missingId;
            }

            id = android.R.id.icon;

            // findChildViewById returns its result typed to the variable, so a view under the icon
            // id that is not an AppCompatImageView throws ClassCastException here instead of
            // taking the missing-id path.
            AppCompatImageView icon = ViewBindings.findChildViewById(view, id);

            if (icon == null) {
                break missingId;
            }

            id = android.R.id.icon2;

            AppCompatImageView icon2 = ViewBindings.findChildViewById(view, id);

            if (icon2 == null) {
                break missingId;
            }

            id = android.R.id.text1;

            AppCompatTextView text1 = ViewBindings.findChildViewById(view, id);

            if (text1 == null) {
                break missingId;
            }

            id = android.R.id.text2;

            AppCompatTextView text2 = ViewBindings.findChildViewById(view, id);

            if (text2 == null) {
                break missingId;
            }

            return new MediaAlbumGridItemBinding(
                    (ConstraintLayout) view,
                    background,
                    icon,
                    icon2,
                    text1,
                    text2
            );
        }

        // Reached only through a break; getResourceName turns the failing id into a readable name
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
