/*
 * Inflates or wraps the layout_top tree, whose root FrameLayout holds two included components: a
 * destination selector and a task tag. Both inflate overloads end in bind, which finds each
 * include by ID, binds it through its own binding class, and only then builds this holder. Lookups
 * run in a fixed order, select_destination then task_tag, and the first one missing ends binding
 * with a NullPointerException naming that ID.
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

import com.huawei.releaseadssdk.R;

public final class LayoutTopBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object is stored as flRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ComponentSelectDestinationBinding selectDestination;

    @NonNull
    public final ComponentTaskTagBinding taskTag;

    @NonNull
    public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false defers attachment; addView attaches only
        // when attachToParent is set.
        final View root = inflater.inflate(R.layout.layout_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private LayoutTopBinding(@NonNull FrameLayout rootView,
                             @NonNull FrameLayout flRoot,
                             @NonNull ComponentSelectDestinationBinding selectDestination,
                             @NonNull ComponentTaskTagBinding taskTag) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.selectDestination = selectDestination;
        this.taskTag = taskTag;
    }

    @NonNull
    public static LayoutTopBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // The root is itself flRoot, so a non-FrameLayout root fails here with
            // ClassCastException before any ID is checked.
            final FrameLayout flRoot = (FrameLayout) view;
            id = R.id.select_destination;
            View viewSelectDestination = ViewBindings.findChildViewById(view, id);
            if (viewSelectDestination != null) {
                // Binding the include also checks its own required children, so an exception may
                // name an ID from the component's layout.
                final ComponentSelectDestinationBinding selectDestination =
                        ComponentSelectDestinationBinding.bind(viewSelectDestination);
                // id is updated before each lookup so the error below reports exactly the view
                // that came back null.
                id = R.id.task_tag;
                View viewTaskTag = ViewBindings.findChildViewById(view, id);
                if (viewTaskTag != null) {
                    final ComponentTaskTagBinding taskTag = ComponentTaskTagBinding.bind(viewTaskTag);
                    return new LayoutTopBinding((FrameLayout) view, flRoot, selectDestination, taskTag);
                }
                // Only reached when task_tag is missing; id still equals task_tag when control
                // leaves the block.
                break missingId;
            }
        }
        // The resource name, not the integer ID, goes into the exception text.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
