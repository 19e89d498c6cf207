/*
 * Inflates or wraps the layout_state view tree and keeps typed references to its root
 * ConstraintLayout, a nested state component and a FrameLayout. Both inflate overloads end in
 * bind. bind looks up each required child by ID in a fixed order and builds the immutable holder.
 * The nested component goes through ComponentStateBinding.bind, so that binding checks its own
 * required children as well. A missing child stops binding with a NullPointerException that names
 * the ID being looked up.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * 状态布局视图绑定
 */
public final class LayoutStateBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind passes the same object in as clState.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clState;

    @NonNull
    public final ComponentStateBinding componentStateInclude;

    @NonNull
    public final FrameLayout flState;

    @NonNull
    public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // attaching; addView then attaches only when asked, so bind always receives the inflated
        // root itself.
        final View root = inflater.inflate(R.layout.layout_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private LayoutStateBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout clState,
                               @NonNull ComponentStateBinding componentStateInclude,
                               @NonNull FrameLayout flState) {
        this.rootView = rootView;
        this.clState = clState;
        this.componentStateInclude = componentStateInclude;
        this.flState = flState;
    }

    @NonNull
    public static LayoutStateBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // The root doubles as clState, so this cast runs before any lookup, and a root of
            // another type fails with ClassCastException instead of the missing-ID message.
            final ConstraintLayout clState = (ConstraintLayout) view;
            // id is reassigned before each lookup, so when a lookup returns null it still names
            // the view that was not found.
            id = R.id.component_state_include;
            View viewComponentStateInclude = ViewBindings.findChildViewById(view, id);
            if (viewComponentStateInclude != null) {
                // The nested binding checks the included layout's own children and may throw
                // first, naming one of its IDs rather than one from this layout.
                final ComponentStateBinding componentStateInclude =
                        ComponentStateBinding.bind(viewComponentStateInclude);
                id = R.id.fl_state;
                FrameLayout flState = ViewBindings.findChildViewById(view, id);
                if (flState != null) {
                    return new LayoutStateBinding((ConstraintLayout) view, clState, componentStateInclude,
                            flState);
                }
                // Reached only when fl_state is absent; leaving the block keeps id set to fl_state
                // for the message.
                break missingId;
            }
        }
        // getResourceName returns the full package:type/entry name, so the message carries the
        // readable resource name rather than the raw integer.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
