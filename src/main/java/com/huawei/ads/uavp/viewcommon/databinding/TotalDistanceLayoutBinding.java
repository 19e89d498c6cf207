/*
 * Binds total_distance_layout: a ConstraintLayout root with two text views, a background image and
 * a LinearLayout container. inflate creates the tree detached, optionally appends it to the
 * parent, and hands the root to bind. bind resolves the four children in a fixed order. At the
 * first missing view it jumps to one error path that throws a NullPointerException naming that
 * view's resource.
 */
package com.huawei.ads.uavp.viewcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class TotalDistanceLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field and totalDistanceContent are each bound to their own id.
     */
    @NonNull
    public final AppCompatTextView totalDistance;

    @NonNull
    public final AppCompatImageView totalDistanceBg;

    @NonNull
    public final LinearLayout totalDistanceContainer;

    @NonNull
    public final AppCompatTextView totalDistanceContent;

    /**
     * Short form for callers that attach getRoot themselves.
     */
    @NonNull
    public static TotalDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TotalDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // parent without adding the view, so the returned view is the layout root.
        View root = inflater.inflate(R.layout.total_distance_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private TotalDistanceLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView totalDistance,
            @NonNull AppCompatImageView totalDistanceBg, @NonNull LinearLayout totalDistanceContainer,
            @NonNull AppCompatTextView totalDistanceContent) {
        this.rootView = rootView;
        this.totalDistance = totalDistance;
        this.totalDistanceBg = totalDistanceBg;
        this.totalDistanceContainer = totalDistanceContainer;
        this.totalDistanceContent = totalDistanceContent;
    }

    @NonNull
    public static TotalDistanceLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run in the order total_distance, total_distance_bg,
            // total_distance_container, total_distance_content. For example, if only the bg and
            // content views are absent, the error names total_distance_bg because the search stops
            // there.
            id = R.id.total_distance;
            AppCompatTextView totalDistance = ViewBindings.findChildViewById(rootView, id);
            if (totalDistance == null) {
                break missingId;
            }
            id = R.id.total_distance_bg;
            AppCompatImageView totalDistanceBg = ViewBindings.findChildViewById(rootView, id);
            if (totalDistanceBg == null) {
                break missingId;
            }
            id = R.id.total_distance_container;
            // findChildViewById searches the descendants of rootView but not rootView itself, so
            // the container need not be a direct child.
            LinearLayout totalDistanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (totalDistanceContainer == null) {
                break missingId;
            }
            id = R.id.total_distance_content;
            AppCompatTextView totalDistanceContent = ViewBindings.findChildViewById(rootView, id);
            if (totalDistanceContent == null) {
                break missingId;
            }

            // All four children are non-null here, and the cast expects a ConstraintLayout root.
            return new TotalDistanceLayoutBinding((ConstraintLayout) rootView, totalDistance, totalDistanceBg,
                    totalDistanceContainer, totalDistanceContent);
        }
        // id still holds the failing resource id, because each break comes right after that id's
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
