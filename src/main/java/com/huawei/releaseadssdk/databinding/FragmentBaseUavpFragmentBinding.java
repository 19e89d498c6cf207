/*
 * Wraps the fragment_base_uavp_fragment layout, whose CoordinatorLayout root holds a FrameLayout
 * container and an included loading view. The inflate methods hand the inflated tree to bind,
 * which looks up both children, wraps the loading view in its own
 * ComponentFullscreenLoadingBinding, and throws if either ID is missing.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class FragmentBaseUavpFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * A nested binding, not a view, so the loading view's own children are reached through this
     * object's fields.
     */
    @NonNull
    public final ComponentFullscreenLoadingBinding fullscreenLoading;

    private FragmentBaseUavpFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout fragmentContainer,
            @NonNull ComponentFullscreenLoadingBinding fullscreenLoading) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.fullscreenLoading = fullscreenLoading;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseUavpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseUavpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind below always receives the layout's own
        // root; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_base_uavp_fragment, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseUavpFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.fullscreen_loading;
            // Looked up as a plain View because it is only handed on to the nested binding rather
            // than stored.
            View fullscreenLoading = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenLoading == null) {
                break missingId;
            }
            // The nested bind runs only after the outer ID check passes, and any exception it
            // throws for its own missing children propagates out of this method unchanged.
            ComponentFullscreenLoadingBinding binding_fullscreenLoading = ComponentFullscreenLoadingBinding.bind(fullscreenLoading);

            // The root must be a CoordinatorLayout, or this cast throws a ClassCastException after
            // both children have been bound.
            return new FragmentBaseUavpFragmentBinding((CoordinatorLayout) rootView,
                    fragmentContainer, binding_fullscreenLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
