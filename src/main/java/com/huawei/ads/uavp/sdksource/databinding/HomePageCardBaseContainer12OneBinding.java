/*
 * Gives typed access to the home_page_card_base_container_1_2_one layout: inflate parses the
 * layout and optionally attaches it, then bind turns the resulting root into an instance holding
 * just that LinearLayout.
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

public final class HomePageCardBaseContainer12OneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HomePageCardBaseContainer12OneBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static HomePageCardBaseContainer12OneBinding bind(@NonNull View view) {
        if (view != null) {
            return new HomePageCardBaseContainer12OneBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static HomePageCardBaseContainer12OneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent the inflated root gets no layout params from a container, and it is left
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HomePageCardBaseContainer12OneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.home_page_card_base_container_1_2_one, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding after addView means the returned object wraps the same view that is now in the
        // hierarchy, and getRoot hands that view back.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
