/*
 * Inflates or wraps loc_com_img_park_img_item and keeps its single ImageView under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind requires loc_com_car_img_view
 * and throws a NullPointerException naming that ID when it is absent.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class LocComImgParkImgItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView locComCarImgView;

    @NonNull
    public static LocComImgParkImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocComImgParkImgItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens through addView when
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.loc_com_img_park_img_item, parent, false);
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

    private LocComImgParkImgItemBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView locComCarImgView) {
        this.rootView = rootView;
        this.locComCarImgView = locComCarImgView;
    }

    @NonNull
    public static LocComImgParkImgItemBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // With a single lookup, id can only hold loc_com_car_img_view when the error path
            // below runs.
            id = R.id.loc_com_car_img_view;
            ImageView locComCarImgView = ViewBindings.findChildViewById(view, id);
            if (locComCarImgView != null) {
                // The root is cast to ConstraintLayout only after the image view is found.
                return new LocComImgParkImgItemBinding((ConstraintLayout) view, locComCarImgView);
            }
        }
        // The full resource name of the missing view goes into the exception text.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
