/*
 * Gives typed access to the single required child uavpFragmentLv and to the LinearLayout root of
 * the uavp fragment layout. The inflate overloads load R.layout.uavp_fragment_layout, optionally
 * attach it to a parent, and hand it to bind, which throws naming the id when the child is absent.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * UavpFragmentLayoutBinding
 *
 */
public final class UavpFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout uavpFragmentLv;

    private UavpFragmentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout uavpFragmentLv) {
        this.rootView = rootView;
        this.uavpFragmentLv = uavpFragmentLv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @return UavpFragmentLayoutBinding
     */
    @NonNull
    public static UavpFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @param parent parent
     * @param attachToParent attachToParent
     * @return UavpFragmentLayoutBinding
     */
    @NonNull
    public static UavpFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing the parent with attachToRoot false still gives the view layout params for that
        // parent. attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.uavp_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return UavpFragmentLayoutBinding
     */
    @NonNull
    public static UavpFragmentLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.uavp_fragment_lv;
        LinearLayout uavpFragmentLv = ViewBindings.findChildViewById(rootView, id);
        // With only one required view, a single check replaces the nested lookups. The exception
        // text carries the full resource name of uavp_fragment_lv.
        if (uavpFragmentLv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the child is found, so a root that is not a LinearLayout
        // fails here with ClassCastException.
        return new UavpFragmentLayoutBinding((LinearLayout) rootView, uavpFragmentLv);
    }
}
