/*
 * Binds the map_elevator layout, a LinearLayout root with an AppCompatImageView icon and a
 * StrokeTextView label. inflate builds the tree and hands its root to bind. bind finds the icon
 * and then the text by id, and either builds the binding or throws a NullPointerException with the
 * resource name of the first missing view.
 */
package com.huawei.ads.uavp.viewcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.viewcommon.uavpmap.widget.StrokeTextView;
import com.huawei.releaseadssdk.R;

public final class MapElevatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView mapElevatorIcon;

    /**
     * Typed as the module's StrokeTextView; the view with map_elevator_text must be of that class,
     * or the assignment from the generic lookup throws ClassCastException.
     */
    @NonNull
    public final StrokeTextView mapElevatorText;

    @NonNull
    public static MapElevatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.map_elevator, parent, false);
        // When attachToParent is true, parent.addView appends root as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind.
        return rootView;
    }

    private MapElevatorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView mapElevatorIcon,
            @NonNull StrokeTextView mapElevatorText) {
        this.rootView = rootView;
        this.mapElevatorIcon = mapElevatorIcon;
        this.mapElevatorText = mapElevatorText;
    }

    @NonNull
    public static MapElevatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The icon is looked up first and the text second, and that order decides which id is
            // reported when both are absent.
            id = R.id.map_elevator_icon;
            AppCompatImageView mapElevatorIcon = ViewBindings.findChildViewById(rootView, id);
            if (mapElevatorIcon == null) {
                break missingId;
            }
            id = R.id.map_elevator_text;
            StrokeTextView mapElevatorText = ViewBindings.findChildViewById(rootView, id);
            if (mapElevatorText == null) {
                break missingId;
            }

            return new MapElevatorBinding((LinearLayout) rootView, mapElevatorIcon, mapElevatorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName yields the form package:id/entry, so a missing label produces a message
        // ending in id/map_elevator_text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
