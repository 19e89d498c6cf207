/*
 * Binds the theme_video_page_pose_labelgroup layout, whose root is a FrameLayout holding four
 * LinearLayout children found under rb_fold_mode_pose, rb_left_pose, rb_middle_pose and
 * rb_right_pose. Both inflate overloads route the new root into bind, which resolves the children
 * in that order and builds the instance only when all four exist. The fields are final, and
 * getRoot returns the FrameLayout.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class ThemeVideoPagePoseLabelgroupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout rbFoldModePose;

    @NonNull
    public final LinearLayout rbLeftPose;

    @NonNull
    public final LinearLayout rbMiddlePose;

    @NonNull
    public final LinearLayout rbRightPose;

    @NonNull
    public static ThemeVideoPagePoseLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ThemeVideoPagePoseLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean isRoot) {
        // Inflated with attachToRoot false, so the returned view is the layout root itself. It is
        // added to viewGroup only when isRoot is true, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.theme_video_page_pose_labelgroup, viewGroup, false);
        if (isRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ThemeVideoPagePoseLabelgroupBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout rbFoldModePose, @NonNull LinearLayout rbLeftPose,
            @NonNull LinearLayout rbMiddlePose, @NonNull LinearLayout rbRightPose) {
        this.rootView = rootView;
        this.rbFoldModePose = rbFoldModePose;
        this.rbLeftPose = rbLeftPose;
        this.rbMiddlePose = rbMiddlePose;
        this.rbRightPose = rbRightPose;
    }

    @NonNull
    public static ThemeVideoPagePoseLabelgroupBinding bind(@NonNull View view) {
        // The four lookups are nested, so each runs only after the previous one succeeds. id is
        // updated before each one, so if, say, rb_middle_pose is absent, the exception names it
        // and rb_right_pose is never searched.
        int id = R.id.rb_fold_mode_pose;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.rb_left_pose;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
            if (linearLayout2 != null) {
                id = R.id.rb_middle_pose;
                LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, id);
                if (linearLayout3 != null) {
                    id = R.id.rb_right_pose;
                    LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, id);
                    if (linearLayout4 != null) {
                        // The root must be a FrameLayout for this cast; a different root type
                        // throws ClassCastException after all four children are found.
                        return new ThemeVideoPagePoseLabelgroupBinding((FrameLayout) view, linearLayout, linearLayout2, linearLayout3, linearLayout4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
