/*
 * Declares the views and bindable state for a pose selection group on the video page, plus
 * factories that inflate or bind its layout. Four LinearLayout options are fixed at construction.
 * Ten bindable fields hold per-pose select and show flags, an enabled flag, the folding-mode and
 * more-than-one-pose flags, and a click listener. Subclasses implement each setter, while each
 * getter only returns its field.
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

public abstract class ThemeVideoPagePoseLabelgroupBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rbFoldModePose;
    @NonNull
    public final LinearLayout rbLeftPose;
    @NonNull
    public final LinearLayout rbMiddlePose;
    @NonNull
    public final LinearLayout rbRightPose;

    /**
     * These are set by the subclass setters. The select flags and the show flags are kept
     * separately for each pose, and nothing here stops several of them from being true at once.
     */
    @Bindable
    public boolean mIsCarSelectCenterPose;
    @Bindable
    public boolean mIsCarSelectLeftPose;
    @Bindable
    public boolean mIsCarSelectRightPose;
    @Bindable
    public boolean mIsShowCenterPose;
    @Bindable
    public boolean mIsShowLeftPose;
    @Bindable
    public boolean mIsShowRightPose;
    @Bindable
    public boolean mEnabled;
    @Bindable
    public boolean mIsFoldingMode;
    @Bindable
    public boolean mIsSupportPoseMoreThanOne;
    @Bindable
    public View.OnClickListener mOnPreferPoseClick;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
     * tracks. The four option views are stored exactly as given, with no null check.
     */
    public ThemeVideoPagePoseLabelgroupBinding(Object bindingComponent, View root, int localFieldCount, 
        LinearLayout rbFoldModePose, LinearLayout rbLeftPose, LinearLayout rbMiddlePose, LinearLayout rbRightPose) {
        super(bindingComponent, root, localFieldCount);
        this.rbFoldModePose = rbFoldModePose;
        this.rbLeftPose = rbLeftPose;
        this.rbMiddlePose = rbMiddlePose;
        this.rbRightPose = rbRightPose;
    }
    public abstract void setIsCarSelectCenterPose(boolean isCarSelectCenterPose);

    public boolean getIsCarSelectCenterPose() {
        return mIsCarSelectCenterPose;
    }

    public abstract void setIsCarSelectLeftPose(boolean isCarSelectLeftPose);

    public boolean getIsCarSelectLeftPose() {
        return mIsCarSelectLeftPose;
    }

    public abstract void setIsCarSelectRightPose(boolean isCarSelectRightPose);

    public boolean getIsCarSelectRightPose() {
        return mIsCarSelectRightPose;
    }

    public abstract void setIsShowCenterPose(boolean isShowCenterPose);

    public boolean getIsShowCenterPose() {
        return mIsShowCenterPose;
    }

    public abstract void setIsShowLeftPose(boolean isShowLeftPose);

    public boolean getIsShowLeftPose() {
        return mIsShowLeftPose;
    }

    public abstract void setIsShowRightPose(boolean isShowRightPose);

    public boolean getIsShowRightPose() {
        return mIsShowRightPose;
    }

    public abstract void setEnabled(boolean enabled);

    public boolean getEnabled() {
        return mEnabled;
    }

    /**
     * The folding-mode flag sits alongside rbFoldModePose, which is the only option view with no
     * matching select or show flag.
     */
    public abstract void setIsFoldingMode(boolean isFoldingMode);

    public boolean getIsFoldingMode() {
        return mIsFoldingMode;
    }

    public abstract void setIsSupportPoseMoreThanOne(boolean isSupportPoseMoreThanOne);

    public boolean getIsSupportPoseMoreThanOne() {
        return mIsSupportPoseMoreThanOne;
    }

    public abstract void setOnPreferPoseClick(@Nullable View.OnClickListener preferPoseClick);

    @Nullable
    public View.OnClickListener getOnPreferPoseClick() {
        return mOnPreferPoseClick;
    }
    /**
     * Uses DataBindingUtil's default component and passes root and attachToRoot through to the
     * four-argument overload.
     */
    @NonNull
    public static ThemeVideoPagePoseLabelgroupBinding inflate(@NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThemeVideoPagePoseLabelgroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent, so the caller must add the returned root view to
        // a layout itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ThemeVideoPagePoseLabelgroupBinding inflate(@NonNull LayoutInflater inflater, 
        @Nullable Object bindingComponent) {
        return ((ThemeVideoPagePoseLabelgroupBinding)ViewDataBinding.inflateInternal(inflater, 
            com.huawei.releaseadssdk.R.layout.theme_video_page_pose_labelgroup, null, false, bindingComponent));
    }
    @Deprecated
    @NonNull
    public static ThemeVideoPagePoseLabelgroupBinding inflate(@NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ThemeVideoPagePoseLabelgroupBinding)ViewDataBinding.inflateInternal(inflater, com.huawei.releaseadssdk.R.layout.theme_video_page_pose_labelgroup, root, attachToRoot, bindingComponent));
    }
    public static ThemeVideoPagePoseLabelgroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ThemeVideoPagePoseLabelgroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an inflated view using the video page pose layout id; the cast
        // assumes the view came from that layout.
        return ((ThemeVideoPagePoseLabelgroupBinding)bind(bindingComponent, view, com.huawei.releaseadssdk.R.layout.theme_video_page_pose_labelgroup));
    }

}
