/*
 * Binds the frequent_place_item_tag_recommend layout, whose root is a LinearLayout and which
 * exposes no child views, so the binding holds only that root.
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

public final class FrequentPlaceItemTagRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FrequentPlaceItemTagRecommendBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static FrequentPlaceItemTagRecommendBinding bind(@NonNull View view) {
        if (view != null) {
            return new FrequentPlaceItemTagRecommendBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FrequentPlaceItemTagRecommendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FrequentPlaceItemTagRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot false so the inflater can still build layout
        // params from it without attaching; attaching happens only in the next step.
        View inflate = layoutInflater.inflate(R.layout.frequent_place_item_tag_recommend, viewGroup, false);
        // When z is true the parent must be non-null, since addView is called on it directly; with
        // z false a null parent is allowed.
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
