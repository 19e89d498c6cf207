/*
 * Binds the theme_layout_select_pose_labelgroup layout, whose CancelledRadioGroup root contains
 * three LinearLayout children found under rb_left_pose, rb_middle_pose and rb_right_pose. The
 * inflate methods create the root and delegate to bind, which finds the three children in that
 * order, casts the root and constructs the binding; getRoot gives back the same root.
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

public final class ThemeLayoutSelectPoseLabelgroupBinding implements ViewBinding {
    @NonNull
    private final CancelledRadioGroup rootView;

    @NonNull
    public final LinearLayout rbLeftPose;

    @NonNull
    public final LinearLayout rbMiddlePose;

    @NonNull
    public final LinearLayout rbRightPose;

    @NonNull
    public static ThemeLayoutSelectPoseLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ThemeLayoutSelectPoseLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean isRoot) {
        // The inflater never attaches the root itself. With isRoot true the root is appended to
        // viewGroup, which must then be non-null.
        View root = layoutInflater.inflate(R.layout.theme_layout_select_pose_labelgroup, viewGroup, false);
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

    private ThemeLayoutSelectPoseLabelgroupBinding(@NonNull CancelledRadioGroup rootView,
            @NonNull LinearLayout rbLeftPose, @NonNull LinearLayout rbMiddlePose, @NonNull LinearLayout rbRightPose) {
        this.rootView = rootView;
        this.rbLeftPose = rbLeftPose;
        this.rbMiddlePose = rbMiddlePose;
        this.rbRightPose = rbRightPose;
    }

    @NonNull
    public static ThemeLayoutSelectPoseLabelgroupBinding bind(@NonNull View view) {
        // The locals linearLayout, linearLayout2 and linearLayout3 hold rb_left_pose,
        // rb_middle_pose and rb_right_pose. They are passed to the constructor in that same order,
        // which must match its parameter order.
        int id = R.id.rb_left_pose;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.rb_middle_pose;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
            if (linearLayout2 != null) {
                id = R.id.rb_right_pose;
                LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, id);
                if (linearLayout3 != null) {
                    return new ThemeLayoutSelectPoseLabelgroupBinding((CancelledRadioGroup) view, linearLayout, linearLayout2, linearLayout3);
                }
            }
        }
        // id names the first ID whose lookup returned null; for instance, it is rb_right_pose when
        // only the last child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
