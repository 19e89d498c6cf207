/*
 * Binds the theme_layout_select_direction_labelgroup layout, whose root is a CancelledRadioGroup
 * with one required LinearLayout child, rb_left_pose. inflate creates the root and hands it to
 * bind, which finds the child, casts the root and builds the object; getRoot returns that same
 * root.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.releaseadssdk.R;

public final class ThemeLayoutSelectDirectionLabelgroupBinding implements ViewBinding {
    @NonNull
    private final CancelledRadioGroup rootView;

    @NonNull
    public final LinearLayout rbLeftPose;

    @NonNull
    public static ThemeLayoutSelectDirectionLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ThemeLayoutSelectDirectionLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean isRoot) {
        // Inflated detached and added to viewGroup only when isRoot is true, so a null viewGroup
        // works only when isRoot is false.
        View root = layoutInflater.inflate(R.layout.theme_layout_select_direction_labelgroup, viewGroup, false);
        if (isRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CancelledRadioGroup getRoot() {
        return rootView;
    }

    private ThemeLayoutSelectDirectionLabelgroupBinding(@NonNull CancelledRadioGroup rootView,
            @NonNull LinearLayout rbLeftPose) {
        this.rootView = rootView;
        this.rbLeftPose = rbLeftPose;
    }

    @NonNull
    public static ThemeLayoutSelectDirectionLabelgroupBinding bind(@NonNull View view) {
        // With a single lookup, a missing rb_left_pose always produces the exception below, naming
        // that ID. Even when the child is found, view must be a CancelledRadioGroup, or the cast
        // throws ClassCastException.
        int id = R.id.rb_left_pose;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            return new ThemeLayoutSelectDirectionLabelgroupBinding((CancelledRadioGroup) view, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
