/*
 * Wraps the retry layout of the supported park area data view, a LinearLayout root, in a binding
 * that exposes only its root. Both inflate overloads end in bind, which checks the view for null
 * and then casts it, with no child lookups.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

public final class SupportParkAreaDataRetryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static SupportParkAreaDataRetryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SupportParkAreaDataRetryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false gives the view the parent's layout params without
        // attaching it; the attach below throws if attachToParent is true and viewGroup is null.
        View inflate = layoutInflater.inflate(R.layout.support_park_area_data_retry, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private SupportParkAreaDataRetryBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static SupportParkAreaDataRetryBinding bind(@NonNull View view) {
        // With no required children, the only checks are null, which throws naming rootView, and
        // the cast, which throws if the root is not a LinearLayout.
        if (view != null) {
            return new SupportParkAreaDataRetryBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
