/*
 * Declares the bound views and bindable state of the pose label group layout, along with the
 * factories that create its binding. It holds three LinearLayout options and two bindable fields,
 * a click listener and an enabled flag. Subclasses implement the setters, and the getters only
 * return the fields. Every inflate and bind overload resolves to the same layout resource, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeLayoutSelectPoseLabelgroupBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rbLeftPose;
    @NonNull
    public final LinearLayout rbMiddlePose;
    @NonNull
    public final LinearLayout rbRightPose;

    /**
     * These fields are written directly by the subclass setters, so the getters return the last
     * value set even before the views have been rebound.
     */
    @Bindable
    public View.OnClickListener mOnPreferPoseClick;
    @Bindable
    public boolean mEnabled;

    public ThemeLayoutSelectPoseLabelgroupBinding(Object bindingComponent, View root, int localFieldCount, 
        LinearLayout rbLeftPose, LinearLayout rbMiddlePose, LinearLayout rbRightPose) {
        super(bindingComponent, root, localFieldCount);
        this.rbLeftPose = rbLeftPose;
        this.rbMiddlePose = rbMiddlePose;
        this.rbRightPose = rbRightPose;
    }
    public abstract void setOnPreferPoseClick(@Nullable View.OnClickListener preferPoseClick);

    @Nullable
    public View.OnClickListener getOnPreferPoseClick() {
        return mOnPreferPoseClick;
    }

    public abstract void setEnabled(boolean enabled);

    public boolean getEnabled() {
        return mEnabled;
    }
    @NonNull
    public static ThemeLayoutSelectPoseLabelgroupBinding inflate(@NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThemeLayoutSelectPoseLabelgroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ThemeLayoutSelectPoseLabelgroupBinding inflate(@NonNull LayoutInflater inflater, 
        @Nullable Object bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return ((ThemeLayoutSelectPoseLabelgroupBinding)ViewDataBinding.inflateInternal(inflater, 
            com.huawei.releaseadssdk.R.layout.theme_layout_select_pose_labelgroup, null, false, bindingComponent));
    }
    @Deprecated
    @NonNull
    public static ThemeLayoutSelectPoseLabelgroupBinding inflate(@NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ThemeLayoutSelectPoseLabelgroupBinding)ViewDataBinding.inflateInternal(inflater, com.huawei.releaseadssdk.R.layout.theme_layout_select_pose_labelgroup, root, attachToRoot, bindingComponent));
    }
    public static ThemeLayoutSelectPoseLabelgroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ThemeLayoutSelectPoseLabelgroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated; the cast relies on the view having come
        // from the pose label group layout.
        return ((ThemeLayoutSelectPoseLabelgroupBinding)bind(bindingComponent, view, com.huawei.releaseadssdk.R.layout.theme_layout_select_pose_labelgroup));
    }

}
