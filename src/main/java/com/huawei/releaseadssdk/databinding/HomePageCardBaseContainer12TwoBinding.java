/*
 * Wraps the home_page_card_base_container_1_2_two layout in typed references to its LinearLayout
 * root and two child LinearLayouts. Both inflate overloads end in bind, which resolves the
 * children once so callers reach them as fields instead of repeating id lookups. A binding is
 * built only when both children are present; otherwise bind throws before any instance exists.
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

public final class HomePageCardBaseContainer12TwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dynamicCardContainer1;

    @NonNull
    public final LinearLayout dynamicCardContainer2;

    /**
     * Private, so the only route to an instance is bind, which has already checked that every
     * argument is non-null.
     */
    private HomePageCardBaseContainer12TwoBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout dynamicCardContainer1,
        @NonNull LinearLayout dynamicCardContainer2) {
        this.rootView = rootView;
        this.dynamicCardContainer1 = dynamicCardContainer1;
        this.dynamicCardContainer2 = dynamicCardContainer2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePageCardBaseContainer12TwoBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePageCardBaseContainer12TwoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater size the root with the
        // parent's layout params; attaching happens separately below, so parent must be non-null
        // whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.home_page_card_base_container_1_2_two, parent,
            false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePageCardBaseContainer12TwoBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // A break leaves id holding the failed lookup, so if container1 is absent the message ends
        // with package:id/dynamic_card_container1 and container2 is never checked.
        missingId: {
            id = R.id.dynamic_card_container1;
            LinearLayout dynamicCardContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (dynamicCardContainer1 == null) {
                break missingId;
            }

            id = R.id.dynamic_card_container2;
            LinearLayout dynamicCardContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (dynamicCardContainer2 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException rather than with the missing-id message.
            return new HomePageCardBaseContainer12TwoBinding((LinearLayout) rootView,
                dynamicCardContainer1, dynamicCardContainer2);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
