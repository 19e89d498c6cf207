/*
 * Binds the epa_top layout, a LinearLayout root holding an ImageView with id back, to typed
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind performs the
 * single child lookup and throws a NullPointerException naming the id if that view is absent.
 */
package com.huawei.ads.sdk.epa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class EpaTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Same object as the root view; bind assigns it without a lookup.
     */
    @NonNull
    public final LinearLayout epaTitleLayout;

    private EpaTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout epaTitleLayout) {
        this.rootView = rootView;
        this.back = back;
        this.epaTitleLayout = epaTitleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpaTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpaTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; if attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.epa_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpaTopBinding bind(@NonNull View rootView) {
        // The only child looked up by id; if it is missing, the thrown message carries its
        // resource name in package:id/entry form.
        int id = R.id.back;
        ImageView __back = ViewBindings.findChildViewById(rootView, id);
        if (__back == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        ImageView back = __back;

        // Throws ClassCastException if rootView is not a LinearLayout.
        LinearLayout epaTitleLayout = (LinearLayout) rootView;
        return new EpaTopBinding((LinearLayout) rootView, back, epaTitleLayout);
    }
}
