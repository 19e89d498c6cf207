/*
 * Holds typed references to the views of the car_floor_info_bubble layout: a FrameLayout root and
 * one TextView. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * the child by id and throws a NullPointerException naming the id if it is missing.
 */
package com.huawei.ads.uavp.viewcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class CarFloorInfoBubbleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public static CarFloorInfoBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new view is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarFloorInfoBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so that root is the layout's own root rather than parent, and adds it
        // manually only when attachToParent is set.
        View root = inflater.inflate(R.layout.car_floor_info_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private CarFloorInfoBubbleBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public static CarFloorInfoBubbleBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump to the shared error path while id still
        // holds the id that was not found.
        missingId: {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException.
            return new CarFloorInfoBubbleBinding((FrameLayout) rootView, textView);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
