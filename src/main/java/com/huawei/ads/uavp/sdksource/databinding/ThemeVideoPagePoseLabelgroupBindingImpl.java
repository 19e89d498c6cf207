/*
 * Keeps a pose label group's views in step with the variables passed through setVariable: which
 * pose radio buttons show, label colors, the selected pose's image and label, enabled state,
 * folding-mode visibility and the radio group's click listener. Setters such as setIsShowLeftPose
 * store the value, OR a bit into mDirtyFlags, notify property listeners and request a rebind.
 * executeBindings later takes a snapshot of those bits and touches only the views whose inputs
 * changed. mDirtyFlags is the shared state and is read and written under the lock on this. The
 * constructor ends with invalidateAll, so the first pass refreshes every view.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.ads.uavp.uavpbase.widget.CollectTextView;
import com.huawei.releaseadssdk.R;

public class ThemeVideoPagePoseLabelgroupBindingImpl extends ThemeVideoPagePoseLabelgroupBinding {

    /**
     * Both are null, so mapBindings below works with no included layouts and no extra id-to-index
     * table. It returns an array of 14 views, indexed the way the constructor reads them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CollectTextView mboundView10;
    @NonNull
    private final CollectTextView mboundView12;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final CollectTextView mboundView3;
    @NonNull
    private final CancelledRadioGroup mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final CollectTextView mboundView7;
    @NonNull
    private final ImageView mboundView9;
    /**
     * Bits by variable: 0x2 isShowRightPose, 0x4 isShowCenterPose, 0x8 isShowLeftPose, 0x10
     * onPreferPoseClick, 0x20 isCarSelectRightPose, 0x40 isCarSelectCenterPose, 0x80
     * isFoldingMode, 0x100 isCarSelectLeftPose, 0x200 enabled, and 0x400 for a full rebind. Zero
     * means nothing is pending. executeBindings also ORs higher bits into its local copy to steer
     * its branches.
     */
    private long mDirtyFlags;

    public ThemeVideoPagePoseLabelgroupBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings collects the 14 views of the layout into an array, and the private
        // constructor picks them out by index.
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    private ThemeVideoPagePoseLabelgroupBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 1, 5, 8 and 11 go to the superclass as its four LinearLayout fields, and the rest
        // are kept here. The 0 is the count of observable fields, which matches onFieldChange
        // tracking nothing.
        super(component, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[5],
                (LinearLayout) bindings[8], (LinearLayout) bindings[11]);
        // Set to all ones first, then invalidateAll below replaces it with 0x400, so the first
        // executeBindings updates every view.
        mDirtyFlags = -1;
        mboundView0 = (FrameLayout) bindings[0];
        // Tags are cleared on every bound view. rbLeftPose, rbMiddlePose and rbRightPose get their
        // pose indexes back on the first full pass in executeBindings.
        mboundView0.setTag(null);
        mboundView10 = (CollectTextView) bindings[10];
        mboundView10.setTag(null);
        mboundView12 = (CollectTextView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (ImageView) bindings[13];
        mboundView13.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (CollectTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (CancelledRadioGroup) bindings[4];
        mboundView4.setTag(null);
        mboundView6 = (ImageView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (CollectTextView) bindings[7];
        mboundView7.setTag(null);
        mboundView9 = (ImageView) bindings[9];
        mboundView9.setTag(null);
        rbFoldModePose.setTag(null);
        rbLeftPose.setTag(null);
        rbMiddlePose.setTag(null);
        rbRightPose.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int viewBindingId, @Nullable Object viewBindingValue) {
        if (ViewBindingIds.isSupportPoseMoreThanOne == viewBindingId) {
            setIsSupportPoseMoreThanOne((boolean) viewBindingValue);
        } else if (ViewBindingIds.isShowRightPose == viewBindingId) {
            setIsShowRightPose((boolean) viewBindingValue);
        } else if (ViewBindingIds.isShowCenterPose == viewBindingId) {
            setIsShowCenterPose((boolean) viewBindingValue);
        } else if (ViewBindingIds.isShowLeftPose == viewBindingId) {
            setIsShowLeftPose((boolean) viewBindingValue);
        } else if (ViewBindingIds.onPreferPoseClick == viewBindingId) {
            setOnPreferPoseClick((View.OnClickListener) viewBindingValue);
        } else if (ViewBindingIds.isCarSelectRightPose == viewBindingId) {
            setIsCarSelectRightPose((boolean) viewBindingValue);
        } else if (ViewBindingIds.isCarSelectCenterPose == viewBindingId) {
            setIsCarSelectCenterPose((boolean) viewBindingValue);
        } else if (ViewBindingIds.isFoldingMode == viewBindingId) {
            setIsFoldingMode((boolean) viewBindingValue);
        } else if (ViewBindingIds.isCarSelectLeftPose == viewBindingId) {
            setIsCarSelectLeftPose((boolean) viewBindingValue);
        } else if (ViewBindingIds.enabled == viewBindingId) {
            setEnabled((boolean) viewBindingValue);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, because bit 0x400 alone is enough: every view-update mask
            // in executeBindings includes it.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public void setIsSupportPoseMoreThanOne(boolean isSupportPoseMoreThanOne) {
        this.mIsSupportPoseMoreThanOne = isSupportPoseMoreThanOne;
    }

    @Override
    public void setIsShowRightPose(boolean isShowRightPose) {
        // Each of these setters follows the same order: store the field, set its own bit under the
        // lock, notify listeners for its id, then schedule executeBindings.
        this.mIsShowRightPose = isShowRightPose;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewBindingIds.isShowRightPose);
        super.requestRebind();
    }

    @Override
    public void setIsShowCenterPose(boolean isShowCenterPose) {
        this.mIsShowCenterPose = isShowCenterPose;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewBindingIds.isShowCenterPose);
        super.requestRebind();
    }

    @Override
    public void setIsShowLeftPose(boolean isShowLeftPose) {
        this.mIsShowLeftPose = isShowLeftPose;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewBindingIds.isShowLeftPose);
        super.requestRebind();
    }

    @Override
    public void setOnPreferPoseClick(@Nullable View.OnClickListener onPreferPoseClick) {
        this.mOnPreferPoseClick = onPreferPoseClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ViewBindingIds.onPreferPoseClick);
        super.requestRebind();
    }

    @Override
    public void setIsCarSelectRightPose(boolean isCarSelectRightPose) {
        this.mIsCarSelectRightPose = isCarSelectRightPose;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ViewBindingIds.isCarSelectRightPose);
        super.requestRebind();
    }

    @Override
    public void setIsCarSelectCenterPose(boolean isCarSelectCenterPose) {
        this.mIsCarSelectCenterPose = isCarSelectCenterPose;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ViewBindingIds.isCarSelectCenterPose);
        super.requestRebind();
    }

    @Override
    public void setIsFoldingMode(boolean isFoldingMode) {
        this.mIsFoldingMode = isFoldingMode;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ViewBindingIds.isFoldingMode);
        super.requestRebind();
    }

    @Override
    public void setIsCarSelectLeftPose(boolean isCarSelectLeftPose) {
        this.mIsCarSelectLeftPose = isCarSelectLeftPose;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ViewBindingIds.isCarSelectLeftPose);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(ViewBindingIds.enabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step. A setter that runs while views are
            // being updated sets its bit again in mDirtyFlags, and the next pass picks it up
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags and outside the lock. Each block below applies them only
        // when its mask matches.
        boolean isShowRightPose = this.mIsShowRightPose;
        boolean isShowCenterPose = this.mIsShowCenterPose;
        boolean isShowLeftPose = this.mIsShowLeftPose;
        View.OnClickListener onPreferPoseClick = this.mOnPreferPoseClick;
        boolean isCarSelectRightPose = this.mIsCarSelectRightPose;
        boolean isCarSelectCenterPose = this.mIsCarSelectCenterPose;
        boolean isFoldingMode = this.mIsFoldingMode;
        boolean isCarSelectLeftPose = this.mIsCarSelectLeftPose;
        boolean enabled = this.mEnabled;
        int colorFromResourceToMboundView12 = 0;
        int colorFromResourceToMboundView10 = 0;
        int colorFromResourceToMboundView7 = 0;
        // Mask 0x402 means isShowRightPose changed or a full rebind is due. Example: showing the
        // right pose gives mboundView12 white, and hiding it gives white_60alpha.
        if ((dirtyFlags & 0x402L) != 0) {
            if ((dirtyFlags & 0x402L) != 0) {
                if (isShowRightPose) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            if (isShowRightPose) {
                colorFromResourceToMboundView12 = getColorFromResource(mboundView12, R.color.white);
            } else {
                colorFromResourceToMboundView12 = getColorFromResource(mboundView12, R.color.white_60alpha);
            }
        }
        // Same rule for the centre pose, coloring mboundView10.
        if ((dirtyFlags & 0x404L) != 0) {
            if ((dirtyFlags & 0x404L) != 0) {
                if (isShowCenterPose) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            if (isShowCenterPose) {
                colorFromResourceToMboundView10 = getColorFromResource(mboundView10, R.color.white);
            } else {
                colorFromResourceToMboundView10 = getColorFromResource(mboundView10, R.color.white_60alpha);
            }
        }
        // Same rule for the left pose, coloring mboundView7.
        if ((dirtyFlags & 0x408L) != 0) {
            if ((dirtyFlags & 0x408L) != 0) {
                if (isShowLeftPose) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            if (isShowLeftPose) {
                colorFromResourceToMboundView7 = getColorFromResource(mboundView7, R.color.white);
            } else {
                colorFromResourceToMboundView7 = getColorFromResource(mboundView7, R.color.white_60alpha);
            }
        }
        boolean showRadioGroup = false;
        if ((dirtyFlags & 0x440L) != 0) {
            if ((dirtyFlags & 0x440L) != 0) {
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (isCarSelectCenterPose) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if (isCarSelectCenterPose) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
        }
        // 0x480 means isFoldingMode changed or a full rebind is due. The radio group gets
        // !isFoldingMode, while rbFoldModePose gets isFoldingMode further down, so the two always
        // receive opposite flags.
        if ((dirtyFlags & 0x480L) != 0) {
            showRadioGroup = !isFoldingMode;
        }
        Drawable selectedPoseDrawable = null;
        String selectedPoseText = null;
        // 0x540 means a car-select centre or left change, or a full rebind. Bits 0x41000 mark left
        // as chosen. Bits 0x20800 mark that it is not, which sends the drawable choice (0x20000)
        // and the text choice (0x800) to the centre/right step next.
        if ((dirtyFlags & 0x540L) != 0) {
            if ((dirtyFlags & 0x540L) != 0) {
                if (isCarSelectLeftPose) {
                    dirtyFlags |= 0x41000L;
                } else {
                    dirtyFlags |= 0x20800L;
                }
            }
        }

        // Runs only when left is not selected, and centre wins over right. Example: left false and
        // centre false give vpd_spot_pose_right_selected and spot_pose_right, while centre true
        // gives the middle pair.
        if ((dirtyFlags & 0x20800L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0) {
                if (isCarSelectCenterPose) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (isCarSelectCenterPose) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (isCarSelectCenterPose) {
                    selectedPoseDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.vpd_spot_pose_middle_selected);
                } else {
                    selectedPoseDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.vpd_spot_pose_right_selected);
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (isCarSelectCenterPose) {
                    selectedPoseText = mboundView3.getResources().getString(R.string.spot_pose_middle);
                } else {
                    selectedPoseText = mboundView3.getResources().getString(R.string.spot_pose_right);
                }
            }
        }
        // A selected left pose overrides both values, so the priority is left, then centre, then
        // right. A change to isCarSelectRightPose alone does not enter this path.
        if ((dirtyFlags & 0x540L) != 0) {
            if (isCarSelectLeftPose) {
                selectedPoseText = mboundView3.getResources().getString(R.string.spot_pose_left);
            }
            if (isCarSelectLeftPose) {
                selectedPoseDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.vpd_spot_pose_left_selected);
            }
        }
        // 0x600 means enabled changed or a full rebind is due. The same flag goes to all four
        // CollectTextViews.
        if ((dirtyFlags & 0x600L) != 0) {
            mboundView10.setEnabled(enabled);
            mboundView12.setEnabled(enabled);
            mboundView3.setEnabled(enabled);
            mboundView7.setEnabled(enabled);
        }
        // The centre label color from above and rbMiddlePose visibility both follow
        // isShowCenterPose.
        if ((dirtyFlags & 0x404L) != 0) {
            mboundView10.setTextColor(colorFromResourceToMboundView10);
            BindingAdapterUtil.setVisibleGone(rbMiddlePose,
                    isShowCenterPose);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            mboundView12.setTextColor(colorFromResourceToMboundView12);
            BindingAdapterUtil.setVisibleGone(rbRightPose,
                    isShowRightPose);
        }
        // mboundView13 follows isCarSelectRightPose only, separate from the selected image and
        // label.
        if ((dirtyFlags & 0x420L) != 0) {
            BindingAdapterUtil.setVisibleGone(mboundView13, isCarSelectRightPose);
        }
        // Both values are assigned on every pass through 0x540, by either the left branch or the
        // centre/right branch, so neither is null here.
        if ((dirtyFlags & 0x540L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(mboundView2, selectedPoseDrawable);
            TextViewBindingAdapter.setText(mboundView3, selectedPoseText);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            BindingAdapterUtil.setVisibleGone(mboundView4, showRadioGroup);
            BindingAdapterUtil.setVisibleGone(rbFoldModePose, isFoldingMode);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // The radio group gets the listener whenever onPreferPoseClick changes. A null
            // listener is passed on as is.
            mboundView4.setOnClickChanged(onPreferPoseClick);
        }
        // Selection indicators, one per pose: mboundView6 for left here, mboundView9 for centre
        // and mboundView13 for right, each driven by its own isCarSelect flag.
        if ((dirtyFlags & 0x500L) != 0) {
            BindingAdapterUtil.setVisibleGone(mboundView6, isCarSelectLeftPose);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            mboundView7.setTextColor(colorFromResourceToMboundView7);
            BindingAdapterUtil
                    .setVisibleGone(rbLeftPose, isShowLeftPose);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            BindingAdapterUtil.setVisibleGone(mboundView9, isCarSelectCenterPose);
        }
        // These tags depend on no variable, so they are written only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            // Each pose radio button carries its pose index as tag
            rbLeftPose.setTag(Integer.valueOf(0));
            rbMiddlePose.setTag(Integer.valueOf(1));
            rbRightPose.setTag(Integer.valueOf(2));
        }
    }
}
