/*
 * Gives typed, ready-made references to the views of the bottom-sheet layout, so callers do not
 * repeat lookups. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. Bind checks the single required child, casts the root and stores everything in an
 * immutable holder. Bind can also be called on a tree that was inflated elsewhere.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.releaseadssdk.R;

public final class FragmentHomePageBottomSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flBehavior;

    @NonNull
    public final SearchAndCollectionComponent searchCollectionComponent;

    private FragmentHomePageBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBehavior,
            @NonNull SearchAndCollectionComponent searchCollectionComponent) {
        this.rootView = rootView;
        this.flBehavior = flBehavior;
        this.searchCollectionComponent = searchCollectionComponent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomePageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomePageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return this layout's root instead of parent,
        // which is what bind needs. Parent still supplies layout params. The addView below
        // attaches the view only when asked, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_page_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomePageBottomSheetBinding bind(@NonNull View rootView) {
        FrameLayout rootFL = (FrameLayout)rootView;
        int id = R.id.search_collection_component;
        SearchAndCollectionComponent searchCollectionComponent =
                (SearchAndCollectionComponent) ViewBindings.findChildViewById(rootView, id);
        if (searchCollectionComponent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentHomePageBottomSheetBinding(rootFL, rootFL, searchCollectionComponent);
    }
}
