/*
 * Binds the home_page_card_base_container_2_2 layout, a LinearLayout root with three FrameLayout
 * children, dynamic_card_container1 to 3. bind looks the children up one after another and builds
 * the binding only when all three are present; otherwise it throws before any instance exists.
 * Both inflate overloads end in bind, so freshly inflated views get the same checks.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class HomePageCardBaseContainer22Binding implements ViewBinding {
    @NonNull
    public final FrameLayout dynamicCardContainer1;
    @NonNull
    public final FrameLayout dynamicCardContainer2;
    @NonNull
    public final FrameLayout dynamicCardContainer3;
    @NonNull
    private final LinearLayout rootView;

    private HomePageCardBaseContainer22Binding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3) {
        this.rootView = linearLayout;
        this.dynamicCardContainer1 = frameLayout;
        this.dynamicCardContainer2 = frameLayout2;
        this.dynamicCardContainer3 = frameLayout3;
    }

    @NonNull
    public static HomePageCardBaseContainer22Binding bind(@NonNull View view) {
        // Lookups run in the order 1, 2, 3 and stop at the first miss. For example, with 1 and 2
        // found and 3 absent, i ends as the container3 id and the message names that id.
        int i = R.id.dynamic_card_container1;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.dynamic_card_container2;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout2 != null) {
                i = R.id.dynamic_card_container3;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout3 != null) {
                    return new HomePageCardBaseContainer22Binding((LinearLayout) view, frameLayout, frameLayout2, frameLayout3);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so a missing child is
        // reported by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HomePageCardBaseContainer22Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HomePageCardBaseContainer22Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.home_page_card_base_container_2_2, viewGroup, false);
        // A non-null parent is required when z is true; the inflated view becomes its last child.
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
