/*
 * Declares the data-binding holder for the component_video layout. It keeps public final
 * references to the layout's views, several of them custom widgets, and to the binding of an
 * included pose label group. It also carries bindable state: a RoundCornerVideoLayout host, flags
 * for which car pose is shown or selected, folding and full-video modes, whether more than one
 * pose is supported, and a selected pose index. Static bind and inflate overloads resolve to the
 * ViewDataBinding helpers with the component_video layout id. Setters are abstract, and getters
 * return the fields directly.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BoarderTextView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.PointSelectedView;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.releaseadssdk.R;

@SuppressWarnings("PMD")
public abstract class ComponentVideoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView bottomDistance;

    @NonNull
    public final FrameLayout flStream;

    @NonNull
    public final Guideline guideline34Vertical;

    @NonNull
    public final LinearLayout hsSelectPose;

    /**
     * Holds the binding of an included layout rather than a view, so its own views are reached
     * through that binding's fields.
     */
    @NonNull
    public final ThemeVideoPagePoseLabelgroupBinding includeSelectParkPose;

    @NonNull
    public final AppCompatImageView ivCar;

    @NonNull
    public final AppCompatImageView ivMirrorLeft;

    @NonNull
    public final AppCompatImageView ivMirrorRight;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final HwLoadingProgressView loadingIv;

    @NonNull
    public final RadioLayoutGroup rgPoint;

    @NonNull
    public final PointSelectedView selectBack;

    @NonNull
    public final PointSelectedView selectFront;

    @NonNull
    public final PointSelectedView selectRound;

    @NonNull
    public final AppCompatTextView topDistance;

    @NonNull
    public final BoarderTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvVideoLoadingTips;

    @NonNull
    public final ConstraintLayout videoRootLayout;

    /**
     * Before any setter runs, these fields hold Java defaults: null for mHost, false for each flag
     * and 0 for mSelectPoseIdx.
     */
    @Bindable
    public RoundCornerVideoLayout mHost;

    @Bindable
    public boolean mIsCarSelectCenterPose;

    @Bindable
    public boolean mIsCarSelectLeftPose;

    @Bindable
    public boolean mIsCarSelectRightPose;

    @Bindable
    public boolean mIsFoldingMode;

    @Bindable
    public boolean mIsShowCenterPose;

    @Bindable
    public boolean mIsShowLeftPose;

    @Bindable
    public boolean mIsShowRightPose;

    @Bindable
    public boolean mIsSupportPoseMoreThanOne;

    @Bindable
    public boolean mRealShowFullVideo;

    /**
     * A plain int with no range check in this class.
     */
    @Bindable
    public int mSelectPoseIdx;

    /**
     * Binds a view already inflated from component_video, using the default binding component.
     */
    public static ComponentVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentVideoBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ComponentVideoBinding)bind(component, view, R.layout.component_video);
    }

    @Deprecated
    @NonNull
    public static ComponentVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates component_video and returns its binding, attaching to root only
        // when attachToRoot is true.
        return (ComponentVideoBinding)inflateInternal(inflater, R.layout.component_video, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the result has no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and nothing is attached, so the root has no parent layout parameters
        // until the caller adds it somewhere.
        return (ComponentVideoBinding)inflateInternal(inflater, R.layout.component_video, null, false, component);
    }

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
     * tracks. Every view reference, including the included binding, is stored as given with no
     * null checks.
     */
    public ComponentVideoBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatTextView bottomDistance, FrameLayout flStream, Guideline guideline34Vertical, LinearLayout hsSelectPose,
        ThemeVideoPagePoseLabelgroupBinding includeSelectParkPose, AppCompatImageView ivCar, AppCompatImageView ivMirrorLeft,
        AppCompatImageView ivMirrorRight, LinearLayout llLoading, HwLoadingProgressView loadingIv, RadioLayoutGroup rgPoint,
        PointSelectedView selectBack, PointSelectedView selectFront, PointSelectedView selectRound, AppCompatTextView topDistance,
        BoarderTextView tvTitle, AppCompatTextView tvVideoLoadingTips, ConstraintLayout videoRootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottomDistance = bottomDistance;
        this.flStream = flStream;
        this.guideline34Vertical = guideline34Vertical;
        this.hsSelectPose = hsSelectPose;
        this.includeSelectParkPose = includeSelectParkPose;
        this.ivCar = ivCar;
        this.ivMirrorLeft = ivMirrorLeft;
        this.ivMirrorRight = ivMirrorRight;
        this.llLoading = llLoading;
        this.loadingIv = loadingIv;
        this.rgPoint = rgPoint;
        this.selectBack = selectBack;
        this.selectFront = selectFront;
        this.selectRound = selectRound;
        this.topDistance = topDistance;
        this.tvTitle = tvTitle;
        this.tvVideoLoadingTips = tvVideoLoadingTips;
        this.videoRootLayout = videoRootLayout;
    }

    /**
     * Each abstract setter below is paired with a getter that only reads the matching field. A
     * getter therefore reports a new value only after the concrete setter has stored it.
     */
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

    /**
     * The folding-mode flag follows the same pattern: the setter is abstract and the getter
     * returns the stored field.
     */
    public abstract void setIsFoldingMode(boolean isFoldingMode);

    public boolean getIsFoldingMode() {
        return mIsFoldingMode;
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

    public abstract void setIsSupportPoseMoreThanOne(boolean isSupportPoseMoreThanOne);

    public boolean getIsSupportPoseMoreThanOne() {
        return mIsSupportPoseMoreThanOne;
    }

    /**
     * Accepts any int, because nothing in this class bounds the index. getSelectPoseIdx returns 0
     * until a value is set.
     */
    public abstract void setSelectPoseIdx(int selectPoseIdx);

    public int getSelectPoseIdx() {
        return mSelectPoseIdx;
    }

    public abstract void setHost(@Nullable RoundCornerVideoLayout host);

    /**
     * Returns null until a host has been set.
     */
    @Nullable
    public RoundCornerVideoLayout getHost() {
        return mHost;
    }

    /**
     * The full-video flag is read back unchanged by getRealShowFullVideo, and is false before the
     * setter is first called.
     */
    public abstract void setRealShowFullVideo(boolean realShowFullVideo);

    public boolean getRealShowFullVideo() {
        return mRealShowFullVideo;
    }
}
