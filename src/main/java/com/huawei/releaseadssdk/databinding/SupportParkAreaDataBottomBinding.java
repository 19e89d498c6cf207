/*
 * Wraps the bottom layout of the supported park area data view, whose root is a LinearLayout, in a
 * binding with no child fields. Both inflate overloads end in bind, which only checks that the
 * root is non-null and then casts it.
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

public final class SupportParkAreaDataBottomBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static SupportParkAreaDataBottomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SupportParkAreaDataBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent supplies layout params; attaching happens next and
        // needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.support_park_area_data_bottom, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private SupportParkAreaDataBottomBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static SupportParkAreaDataBottomBinding bind(@NonNull View view) {
        // No child ids are required, so bind fails only on a null view, reported as rootView, or
        // on a root that is not a LinearLayout.
        if (view != null) {
            return new SupportParkAreaDataBottomBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
