/*
 * Binds the media_album_activity layout: a ConstraintLayout root holding a submit button, a
 * RecyclerView grid and an AppToolbar. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id and returns a binding only when all three are
 * found; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.elvatra.qiankun.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.media.R;

public final class MediaAlbumActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public static MediaAlbumActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaAlbumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the root by hand means bind always receives the layout
        // root, never the parent; passing true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.media_album_activity, parent, false);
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

    private MediaAlbumActivityBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatButton btnSubmit,
                                      @NonNull RecyclerView gridView,
                                      @NonNull AppToolbar toolbar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.gridView = gridView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MediaAlbumActivityBinding bind(@NonNull View view) {

        int id;

        // Lookups run in the order btn_submit, grid_view, toolbar; a break leaves id on the lookup
        // that failed, so if grid_view is absent the message names grid_view, not toolbar.
        missingId: {
            id = R.id.btn_submit;

            AppCompatButton btnSubmit = ViewBindings.findChildViewById(view, id);

            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.grid_view;

            RecyclerView gridView = ViewBindings.findChildViewById(view, id);

            if (gridView == null) {
                break missingId;
            }

            id = R.id.toolbar;

            AppToolbar toolbar = ViewBindings.findChildViewById(view, id);

            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes bind was given this layout's ConstraintLayout root; any other view
            // type fails with ClassCastException.
            return new MediaAlbumActivityBinding(
                    (ConstraintLayout) view,
                    btnSubmit,
                    gridView,
                    toolbar
            );
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
