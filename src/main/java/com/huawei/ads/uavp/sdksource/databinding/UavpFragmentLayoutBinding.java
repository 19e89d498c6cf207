/*
 * Holds typed references to the root LinearLayout of uavp_fragment_layout and its one required
 * child, uavp_fragment_lv. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the child and throws a NullPointerException naming the id if it is missing.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class UavpFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout uavpFragmentLv;

    private UavpFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout uavpFragmentLv) {
        this.rootView = rootView;
        this.uavpFragmentLv = uavpFragmentLv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UavpFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UavpFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, and attaching is done by hand below. parent
        // must therefore be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.uavp_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UavpFragmentLayoutBinding bind(@NonNull View rootView) {

        int id = R.id.uavp_fragment_lv;
        LinearLayout uavpFragmentLv = ViewBindings.findChildViewById(rootView, id);
        if (uavpFragmentLv == null) {
            String missingId =
                    rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root itself must be a LinearLayout, or this cast throws.
        return new UavpFragmentLayoutBinding((LinearLayout) rootView, uavpFragmentLv);
    }
}
