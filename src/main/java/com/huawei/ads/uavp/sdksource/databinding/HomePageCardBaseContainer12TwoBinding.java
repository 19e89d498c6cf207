/*
 * Binds the home_page_card_base_container_1_2_two layout and resolves two LinearLayout children,
 * dynamic_card_container1 and dynamic_card_container2, keeping them alongside the root. inflate
 * builds the view tree and passes it to bind, which is the one place these references are looked
 * up, so they stay fixed for the life of the binding.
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

public final class HomePageCardBaseContainer12TwoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout dynamicCardContainer1;
    @NonNull
    public final LinearLayout dynamicCardContainer2;
    @NonNull
    private final LinearLayout rootView;

    private HomePageCardBaseContainer12TwoBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.dynamicCardContainer1 = linearLayout2;
        this.dynamicCardContainer2 = linearLayout3;
    }

    @NonNull
    public static HomePageCardBaseContainer12TwoBinding bind(@NonNull View view) {
        // i always holds the id most recently searched, so the exception below names exactly the
        // child that was not found. For example, if container1 is present but container2 is
        // absent, i holds the container2 id when control falls through.
        int i = R.id.dynamic_card_container1;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.dynamic_card_container2;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                // The root itself is cast rather than searched, so it must be a LinearLayout.
                return new HomePageCardBaseContainer12TwoBinding((LinearLayout) view, linearLayout, linearLayout2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HomePageCardBaseContainer12TwoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HomePageCardBaseContainer12TwoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.home_page_card_base_container_1_2_two, viewGroup, false);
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
