/*
 * Binds a floor-elevator marker layout: a `LinearLayout` root holding an icon and a stroke-drawn
 * text view. `inflate` creates the tree, can attach it to a parent, and then defers to `bind`.
 * `bind` looks up both children below the root in a fixed order and returns a holder for all three
 * views. If a child is missing, it throws with that child's resource name.
 */
package com.huawei.releaseadssdk.databinding;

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

    @NonNull
    public final StrokeTextView mapElevatorText;

    private MapElevatorBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView mapElevatorIcon, @NonNull StrokeTextView mapElevatorText) {
        this.rootView = rootView;
        this.mapElevatorIcon = mapElevatorIcon;
        this.mapElevatorText = mapElevatorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapElevatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller owns placing the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapElevatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With `attachToRoot` false, the inflater returns the layout root rather than `parent`;
        // `parent` only supplies layout params. Attachment happens below, when it is asked for.
        View root = inflater.inflate(R.layout.map_elevator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapElevatorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The icon is looked up first. With both children missing, the reported id is
            // `map_elevator_icon`, and the text lookup never runs.
            id = R.id.map_elevator_icon;
            AppCompatImageView mapElevatorIcon = ViewBindings.findChildViewById(rootView, id);
            if (mapElevatorIcon == null) {
                break missingId;
            }

            id = R.id.map_elevator_text;
            // The result is assigned as `StrokeTextView`, so a child with this id of another view
            // type fails with a `ClassCastException` rather than a null.
            StrokeTextView mapElevatorText = ViewBindings.findChildViewById(rootView, id);
            if (mapElevatorText == null) {
                break missingId;
            }

            // Casting the root requires the layout's outermost view to be a `LinearLayout`.
            return new MapElevatorBinding((LinearLayout) rootView, mapElevatorIcon,
                    mapElevatorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
