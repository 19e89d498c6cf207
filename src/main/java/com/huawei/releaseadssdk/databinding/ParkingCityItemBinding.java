/*
 * Binds a list-item layout: a `LinearLayout` root holding one city text view. `inflate` produces
 * the root, attaches it only when asked, and delegates to `bind`. `bind` locates the text child
 * beneath the root and wraps both views. Binding fails with an exception naming the text view's id
 * if that child is absent.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class ParkingCityItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cityItem;

    private ParkingCityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cityItem) {
        this.rootView = rootView;
        this.cityItem = cityItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParkingCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached item; adapters or callers must attach it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParkingCityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent given here supplies layout params without attaching, which suits item views
        // that a container adds later. The inflater still returns the item root that `bind` needs.
        View root = inflater.inflate(R.layout.parking_city_item, parent, false);
        // Requesting attachment with a null parent fails, because `addView` is then called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParkingCityItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.city_item;
            // The search starts at the root's children, so the root `LinearLayout` itself cannot
            // match `city_item`.
            TextView cityItem = ViewBindings.findChildViewById(rootView, id);
            if (cityItem == null) {
                break missingId;
            }

            // The root must be a `LinearLayout`, or this cast fails even though the child was
            // found.
            return new ParkingCityItemBinding((LinearLayout) rootView, cityItem);
        }
        // The message ends with the resource name of `city_item`, in the form
        // "package:id/city_item".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
