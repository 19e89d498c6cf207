/*
 * Wraps the root LinearLayout of the frequent_place_item_tag_mechanical layout and offers factory
 * methods that either inflate that layout or adopt an already inflated view. Both inflate
 * overloads funnel into bind, which is the only place an instance is built.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

public final class FrequentPlaceItemTagMechanicalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FrequentPlaceItemTagMechanicalBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static FrequentPlaceItemTagMechanicalBinding bind(@NonNull View view) {
        // The annotation is not enforced at runtime, so a null view is checked here and reported
        // as a NullPointerException naming rootView. A root that is not a LinearLayout fails the
        // cast with a ClassCastException.
        if (view != null) {
            return new FrequentPlaceItemTagMechanicalBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FrequentPlaceItemTagMechanicalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FrequentPlaceItemTagMechanicalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.frequent_place_item_tag_mechanical, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
