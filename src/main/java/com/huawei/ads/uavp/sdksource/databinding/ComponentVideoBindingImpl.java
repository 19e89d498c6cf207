/*
 * Binds a video frame layout with pose-selection controls to a set of variables through the
 * Android Data Binding runtime. The constructor pulls views from the inflated layout into a
 * 20-slot array by index, and keeps a nested binding for the pose label group as an included
 * child. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed, passing most variables on to the nested binding. Clicks reach the bound host layout
 * through two cached listener objects that are repointed whenever the host changes.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.widget.BoarderTextView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.PointSelectedView;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.releaseadssdk.R;

public class ComponentVideoBindingImpl extends ComponentVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Views that have binding tags but no id, kept here so executeBindings can reach them:
     * mboundView2 gets the fold-arrow click listener and mboundView3 shows the arrow drawable.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;

    /**
     * Cached across passes, so each host change reuses one listener object and only repoints it.
     */
    private ComponentVideoBindingImpl.PreferPoseTagClickListener mHostOnPreferPoseTagClickAndroidViewViewOnClickListener;
    private ComponentVideoBindingImpl.FoldPoseArrowClickListener mHostOnFoldPoseArrowClickAndroidViewViewOnClickListener;
    /**
     * Bit set of pending changes: 0x1 is the included binding, 0x2 to 0x200 and 0x800 are one bit
     * per variable in setter order, and 0x1000 is a full refresh. It starts at -1, so every bit
     * reads as pending until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;


    static {
        // Twenty slots match the count passed to mapBindings. Slot 1 is the view that holds the
        // included pose label group layout, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[] {"theme_video_page_pose_labelgroup"},
                new int[] {5}, new int[] {R.layout.theme_video_page_pose_labelgroup});
        // Maps view ids to their slots 6 to 19 in the bindings array; slots 0 to 4 come from
        // binding tags in the layout. The casts in the private constructor depend on these
        // indices, so layout changes must keep the two in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_stream, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.guideline_3_4_vertical, 8);
        sViewsWithIds.put(R.id.select_front, 9);
        sViewsWithIds.put(R.id.select_back, 10);
        sViewsWithIds.put(R.id.select_round, 11);
        sViewsWithIds.put(R.id.iv_car, 12);
        sViewsWithIds.put(R.id.top_distance, 13);
        sViewsWithIds.put(R.id.bottom_distance, 14);
        sViewsWithIds.put(R.id.iv_mirror_left, 15);
        sViewsWithIds.put(R.id.iv_mirror_right, 16);
        sViewsWithIds.put(R.id.ll_loading, 17);
        sViewsWithIds.put(R.id.loading_iv, 18);
        sViewsWithIds.put(R.id.tv_video_loading_tips, 19);
    }

    public ComponentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 20-entry array by slot, using sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));

    }

    private ComponentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[14]
                , (FrameLayout) bindings[6]
                , (Guideline) bindings[8]
                , (LinearLayout) bindings[1]
                , (ThemeVideoPagePoseLabelgroupBinding) bindings[5]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[16]
                , (LinearLayout) bindings[17]
                , (HwLoadingProgressView) bindings[18]
                , (RadioLayoutGroup) bindings[4]
                , (PointSelectedView) bindings[10]
                , (PointSelectedView) bindings[9]
                , (PointSelectedView) bindings[11]
                , (AppCompatTextView) bindings[13]
                , (BoarderTextView) bindings[7]
                , (AppCompatTextView) bindings[19]
                , (ConstraintLayout) bindings[0]
                );
        // Clears the tags that marked views for mapBindings, since the views are now held directly
        // in fields.
        this.hsSelectPose.setTag(null);
        // Ties the included binding to this one, so its pending work and lifecycle follow the
        // parent.
        setContainedBinding(this.includeSelectParkPose);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rgPoint.setTag(null);
        this.videoRootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, including the
        // initial enabled and checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x1000 alone is enough: every mask tested in
        // executeBindings contains it.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includeSelectParkPose.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included binding still has
        // work; both must be checked because the include tracks its own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSelectParkPose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a generic variable id to its typed setter and returns false for ids this layout
        // does not declare. The casts unbox, so a null value for a boolean or int variable throws
        // NullPointerException, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (ViewBindingIds.isSupportPoseMoreThanOne == variableId) {
            setIsSupportPoseMoreThanOne((boolean) variable);
        }
        else if (ViewBindingIds.isShowRightPose == variableId) {
            setIsShowRightPose((boolean) variable);
        }
        else if (ViewBindingIds.realShowFullVideo == variableId) {
            setRealShowFullVideo((boolean) variable);
        }
        else if (ViewBindingIds.host == variableId) {
            setHost((RoundCornerVideoLayout) variable);
        }
        else if (ViewBindingIds.isShowCenterPose == variableId) {
            setIsShowCenterPose((boolean) variable);
        }
        else if (ViewBindingIds.isShowLeftPose == variableId) {
            setIsShowLeftPose((boolean) variable);
        }
        else if (ViewBindingIds.isCarSelectRightPose == variableId) {
            setIsCarSelectRightPose((boolean) variable);
        }
        else if (ViewBindingIds.isCarSelectCenterPose == variableId) {
            setIsCarSelectCenterPose((boolean) variable);
        }
        else if (ViewBindingIds.isFoldingMode == variableId) {
            setIsFoldingMode((boolean) variable);
        }
        else if (ViewBindingIds.selectPoseIdx == variableId) {
            setSelectPoseIdx((int) variable);
        }
        else if (ViewBindingIds.isCarSelectLeftPose == variableId) {
            setIsCarSelectLeftPose((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same pattern: store the field, set its dirty bit under the lock that
     * executeBindings also takes, notify property observers, then schedule a rebind. Bit 0x2
     * drives the include's multi-pose flag and, together with realShowFullVideo, the visibility of
     * hsSelectPose and mboundView3.
     */
    @Override
    public void setIsSupportPoseMoreThanOne(boolean IsSupportPoseMoreThanOne) {
        this.mIsSupportPoseMoreThanOne = IsSupportPoseMoreThanOne;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewBindingIds.isSupportPoseMoreThanOne);
        super.requestRebind();
    }
    @Override
    public void setIsShowRightPose(boolean IsShowRightPose) {
        // Bit 0x4 is only passed on to the included binding.
        this.mIsShowRightPose = IsShowRightPose;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewBindingIds.isShowRightPose);
        super.requestRebind();
    }
    @Override
    public void setRealShowFullVideo(boolean RealShowFullVideo) {
        // Bit 0x8 re-evaluates the visibility of the pose selector and the arrow.
        this.mRealShowFullVideo = RealShowFullVideo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewBindingIds.realShowFullVideo);
        super.requestRebind();
    }
    @Override
    public void setHost(@Nullable RoundCornerVideoLayout Host) {
        // Bit 0x10 rebuilds both click listeners. A null host leaves them null, which clears the
        // listeners on the views.
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ViewBindingIds.host);
        super.requestRebind();
    }
    @Override
    public void setIsShowCenterPose(boolean IsShowCenterPose) {
        // Bit 0x20 is passed on to the included binding.
        this.mIsShowCenterPose = IsShowCenterPose;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ViewBindingIds.isShowCenterPose);
        super.requestRebind();
    }
    @Override
    public void setIsShowLeftPose(boolean IsShowLeftPose) {
        // Bit 0x40 is passed on to the included binding.
        this.mIsShowLeftPose = IsShowLeftPose;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ViewBindingIds.isShowLeftPose);
        super.requestRebind();
    }
    @Override
    public void setIsCarSelectRightPose(boolean IsCarSelectRightPose) {
        // Bit 0x80 is passed on to the included binding.
        this.mIsCarSelectRightPose = IsCarSelectRightPose;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ViewBindingIds.isCarSelectRightPose);
        super.requestRebind();
    }
    @Override
    public void setIsCarSelectCenterPose(boolean IsCarSelectCenterPose) {
        // Bit 0x100 is passed on to the included binding.
        this.mIsCarSelectCenterPose = IsCarSelectCenterPose;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ViewBindingIds.isCarSelectCenterPose);
        super.requestRebind();
    }
    @Override
    public void setIsFoldingMode(boolean IsFoldingMode) {
        // Bit 0x200 swaps the arrow drawable and updates the include's folding flag.
        this.mIsFoldingMode = IsFoldingMode;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(ViewBindingIds.isFoldingMode);
        super.requestRebind();
    }
    @Override
    public void setSelectPoseIdx(int SelectPoseIdx) {
        this.mSelectPoseIdx = SelectPoseIdx;
    }
    @Override
    public void setIsCarSelectLeftPose(boolean IsCarSelectLeftPose) {
        // Bit 0x800 is passed on to the included binding.
        this.mIsCarSelectLeftPose = IsCarSelectLeftPose;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(ViewBindingIds.isCarSelectLeftPose);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change, so nothing is
        // rebound for it.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSelectParkPose((ThemeVideoPagePoseLabelgroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSelectParkPose(ThemeVideoPagePoseLabelgroupBinding IncludeSelectParkPose, int fieldId) {
        // Only a change of all fields sets bit 0x1, and returning true makes the runtime schedule
        // a rebind. No mask in executeBindings contains 0x1, so a pass started only by this bit
        // just reaches the final executeBindingsOn call for the include.
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included binding is observed with the same owner.
        includeSelectParkPose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during the pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so the whole pass works from one consistent set of
        // values.
        boolean isSupportPoseMoreThanOne = mIsSupportPoseMoreThanOne;
        boolean isShowRightPose = mIsShowRightPose;
        boolean realShowFullVideo = mRealShowFullVideo;
        RoundCornerVideoLayout host = mHost;
        boolean isShowCenterPose = mIsShowCenterPose;
        boolean isShowLeftPose = mIsShowLeftPose;
        boolean isCarSelectRightPose = mIsCarSelectRightPose;
        boolean isCarSelectCenterPose = mIsCarSelectCenterPose;
        boolean isFoldingMode = mIsFoldingMode;
        boolean isCarSelectLeftPose = mIsCarSelectLeftPose;

        boolean veisibleReal = false;
        Drawable javaIsFoldingModeAndroidRViewsTvVg = null;
        View.OnClickListener hostOnPreferPoseTagClickAndroidViewViewOnClickListener1 = null;
        View.OnClickListener hostOnFoldPoseArrowClickAndroidViewViewOnClickListener1 = null;

        // 0x100a is 0x1000 | 0x8 | 0x2: a full refresh, or a change to realShowFullVideo or
        // isSupportPoseMoreThanOne.
        if ((dirtyFlags & 0x100aL) != 0) {
            if (realShowFullVideo) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }

        // 0x1010 means a full refresh or a host change.
        if ((dirtyFlags & 0x1010L) != 0) {



                // With a null host both listener locals stay null, so the views later receive null
                // and lose any earlier listener.
                if (host != null) {
                    // listeners are cached and rebound to the current host
                    ComponentVideoBindingImpl.PreferPoseTagClickListener hostOnPreferPoseTagClickAndroidViewViewOnClickListener = mHostOnPreferPoseTagClickAndroidViewViewOnClickListener;
                    if (mHostOnPreferPoseTagClickAndroidViewViewOnClickListener == null) {
                        hostOnPreferPoseTagClickAndroidViewViewOnClickListener = new ComponentVideoBindingImpl.PreferPoseTagClickListener();
                        mHostOnPreferPoseTagClickAndroidViewViewOnClickListener = hostOnPreferPoseTagClickAndroidViewViewOnClickListener;
                    }
                    // setValue points the shared listener at the current host and returns it, or
                    // returns null when the host is null.
                    hostOnPreferPoseTagClickAndroidViewViewOnClickListener1 = hostOnPreferPoseTagClickAndroidViewViewOnClickListener.setValue(host);
                    ComponentVideoBindingImpl.FoldPoseArrowClickListener hostOnFoldPoseArrowClickAndroidViewViewOnClickListener = mHostOnFoldPoseArrowClickAndroidViewViewOnClickListener;
                    if (mHostOnFoldPoseArrowClickAndroidViewViewOnClickListener == null) {
                        hostOnFoldPoseArrowClickAndroidViewViewOnClickListener = new ComponentVideoBindingImpl.FoldPoseArrowClickListener();
                        mHostOnFoldPoseArrowClickAndroidViewViewOnClickListener = hostOnFoldPoseArrowClickAndroidViewViewOnClickListener;
                    }
                    hostOnFoldPoseArrowClickAndroidViewViewOnClickListener1 = hostOnFoldPoseArrowClickAndroidViewViewOnClickListener.setValue(host);
                }

        }
        // 0x1200 means a full refresh or a folding-mode change.
        if ((dirtyFlags & 0x1200L) != 0) {

                if((dirtyFlags & 0x1200L) != 0) {
                    if(isFoldingMode) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // Folding mode loads the right-pointing arrow, otherwise the left-pointing one,
                // resolved through AppCompatResources with the arrow view's context.
                javaIsFoldingModeAndroidRViewsTvVg = AppCompatResources.getDrawable(isFoldingMode ? mboundView3.getContext() : mboundView3.getContext(), isFoldingMode ? R.drawable.svg_ic_arrow_to_right : R.drawable.svg_ic_arrow_to_left);

        }

        if ((dirtyFlags & 0x100aL) != 0) {

                // The selector and the arrow show only when both flags are true. With
                // realShowFullVideo true and isSupportPoseMoreThanOne false they are gone; with
                // both true they are visible; with realShowFullVideo false they are gone whatever
                // the other flag is.
                if (realShowFullVideo) {
                    veisibleReal = isSupportPoseMoreThanOne;
                }
            BindingAdapterUtil.setVisibleGone(this.hsSelectPose,veisibleReal);
            BindingAdapterUtil.setVisibleGone(this.mboundView3,veisibleReal);
        }
        // Runs only on a full refresh, so invalidateAll resets the enabled state and the front
        // point selection, but later variable changes leave them alone.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.includeSelectParkPose.setEnabled(true);
            this.rgPoint.setCheckedId(R.id.select_front);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.includeSelectParkPose.setIsFoldingMode(isFoldingMode);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, javaIsFoldingModeAndroidRViewsTvVg);
        }
        // Each block from here pairs one variable bit with 0x1000 and copies that variable into
        // the included binding.
        if ((dirtyFlags & 0x1002L) != 0) {

            this.includeSelectParkPose.setIsSupportPoseMoreThanOne(isSupportPoseMoreThanOne);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            this.includeSelectParkPose.setIsShowLeftPose(isShowLeftPose);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            this.includeSelectParkPose.setIsShowCenterPose(isShowCenterPose);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.includeSelectParkPose.setIsShowRightPose(isShowRightPose);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.includeSelectParkPose.setIsCarSelectLeftPose(isCarSelectLeftPose);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            this.includeSelectParkPose.setIsCarSelectCenterPose(isCarSelectCenterPose);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.includeSelectParkPose.setIsCarSelectRightPose(isCarSelectRightPose);
        }
        // Installs the listeners built above; when the host is null both are null, which clears
        // the pose-tag and fold-arrow clicks.
        if ((dirtyFlags & 0x1010L) != 0) {

            this.includeSelectParkPose.setOnPreferPoseClick(hostOnPreferPoseTagClickAndroidViewViewOnClickListener1);
            this.mboundView2.setOnClickListener(hostOnFoldPoseArrowClickAndroidViewViewOnClickListener1);
        }
        // Runs the included binding's pending work last, so it sees every value set on it during
        // this pass.
        executeBindingsOn(includeSelectParkPose);
    }
    // Listener Stub Implementations
    public static class PreferPoseTagClickListener implements View.OnClickListener{
        private RoundCornerVideoLayout value;
        public PreferPoseTagClickListener setValue(RoundCornerVideoLayout value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPreferPoseTagClick(arg0);
        }
    }
    /**
     * Same scheme for the fold arrow, calling the host's onFoldPoseArrowClick.
     */
    public static class FoldPoseArrowClickListener implements View.OnClickListener{
        private RoundCornerVideoLayout value;
        public FoldPoseArrowClickListener setValue(RoundCornerVideoLayout value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onFoldPoseArrowClick(arg0);
        }
    }
}
