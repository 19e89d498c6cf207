/*
 * Concrete binding for the park-in direction layout that turns five values into view state on a
 * root CancelledRadioGroup and its head and tail options. Each setter stores its value, ORs one
 * bit into mDirtyFlags under the lock, notifies observers and requests a rebind. The bits are 0x1
 * listener, 0x2 tail visibility, 0x4 head selection, 0x8 tail selection, 0x10 head visibility and
 * 0x20 full refresh. executeBindings takes and clears the bits, computes the drawables and colours
 * only for the affected option, and then applies each group of view updates whose mask shares a
 * bit with them.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.releaseadssdk.R;

public class ThemeLayoutSelectParkInDirectionLabelgroupBindingImpl
        extends ThemeLayoutSelectParkInDirectionLabelgroupBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so mapBindings fills only three tagged slots: 0 for the root
     * group, 1 for the tail option and 2 for the head option.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CancelledRadioGroup boundRadioGroup;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1;

    public ThemeLayoutSelectParkInDirectionLabelgroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ThemeLayoutSelectParkInDirectionLabelgroupBindingImpl(DataBindingComponent bindingComponent, View root,
                                                                  Object[] bindings) {
        // Slot 2 is passed first and becomes rbParkInHead, and slot 1 becomes rbParkInTail;
        // swapping them would style each option by the other option's flag.
        super(bindingComponent, root, 0, (com.huawei.ads.uavp.uavpbase.widget.CollectTextView) bindings[2],
                (com.huawei.ads.uavp.uavpbase.widget.CollectTextView) bindings[1]);
        this.boundRadioGroup = (com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup) bindings[0];
        this.boundRadioGroup.setTag(null);
        // These null tags are replaced with the HEAD and TAIL enum values on the first
        // executeBindings, which the invalidateAll below schedules.
        this.rbParkInHead.setTag(null);
        this.rbParkInTail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask checked in executeBindings, including the 0x20-only
            // check that sets the option tags.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids this layout does not use return false; a null value for any of the boolean variables
        // throws NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (com.huawei.ads.embed.ViewBindingIds.onParkClick == variableId) {
            setOnParkClick((android.view.View.OnClickListener) variable);
        } else if (com.huawei.ads.embed.ViewBindingIds.isShowTailUi == variableId) {
            setIsShowTailUi((boolean) variable);
        } else if (com.huawei.ads.embed.ViewBindingIds.isHead == variableId) {
            setIsHead((boolean) variable);
        } else if (com.huawei.ads.embed.ViewBindingIds.isTail == variableId) {
            setIsTail((boolean) variable);
        } else if (com.huawei.ads.embed.ViewBindingIds.isShowHeadUi == variableId) {
            setIsShowHeadUi((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnParkClick(@Nullable android.view.View.OnClickListener OnParkClick) {
        this.mOnParkClick = OnParkClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.onParkClick);
        super.requestRebind();
    }

    @Override
    public void setIsShowTailUi(boolean IsShowTailUi) {
        this.mIsShowTailUi = IsShowTailUi;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.isShowTailUi);
        super.requestRebind();
    }

    @Override
    public void setIsHead(boolean IsHead) {
        this.mIsHead = IsHead;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.isHead);
        super.requestRebind();
    }

    @Override
    public void setIsTail(boolean IsTail) {
        this.mIsTail = IsTail;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.isTail);
        super.requestRebind();
    }

    @Override
    public void setIsShowHeadUi(boolean IsShowHeadUi) {
        this.mIsShowHeadUi = IsShowHeadUi;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.isShowHeadUi);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs meanwhile sets a new bit
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onParkClick = mOnParkClick;
        boolean isShowTailUi = mIsShowTailUi;
        boolean isHead = mIsHead;
        boolean isTail = mIsTail;
        boolean isShowHeadUi = mIsShowHeadUi;
        android.graphics.drawable.Drawable androidAppCompatResourcesGetDrawableRbParkInTailContextIsTailDrawableThemeSlBgUavpParkIn1DrawableThemeSlBgUavpParkIn2 = null;
        int rbParkInHeadTextColor = 0;
        android.graphics.drawable.Drawable androidAppCompatResourcesGetDrawableRbParkInHeadContextIsHeadDrawableThemeSlBgUavpParkIn1DrawableThemeSlBgUavpParkIn2 = null;
        int rbParkInTailTextColor = 0;

        if ((dirtyFlags & 0x24L) != 0) {
            if (isHead) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (isTail) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
            }
        }

        // Example: after only setIsHead(false), dirtyFlags is 0x4. Since 0x4 & 0x24 is nonzero,
        // the head gets theme_sl_bg_uavp_park_in_2 and colour theme_color_font_level5. Since 0x4 &
        // 0x28 is zero, the tail keeps its current look.
        if ((dirtyFlags & 0x24L) != 0) {
            if (isHead) {
                androidAppCompatResourcesGetDrawableRbParkInHeadContextIsHeadDrawableThemeSlBgUavpParkIn1DrawableThemeSlBgUavpParkIn2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rbParkInHead.getContext(), R.drawable.theme_sl_bg_uavp_park_in_1);
            } else {
                androidAppCompatResourcesGetDrawableRbParkInHeadContextIsHeadDrawableThemeSlBgUavpParkIn1DrawableThemeSlBgUavpParkIn2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rbParkInHead.getContext(), R.drawable.theme_sl_bg_uavp_park_in_2);
            }
            // The colour is resolved through the head view, so the resources of that view's
            // context are used.
            rbParkInHeadTextColor = ViewDataBinding.getColorFromResource(this.rbParkInHead, isHead ? R.color.black_90alpha : R.color.theme_color_font_level5);
        }
        // The tail mirrors the head, with the same two drawables and colours chosen by isTail
        // under mask 0x28.
        if ((dirtyFlags & 0x28L) != 0) {
            if (isTail) {
                androidAppCompatResourcesGetDrawableRbParkInTailContextIsTailDrawableThemeSlBgUavpParkIn1DrawableThemeSlBgUavpParkIn2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rbParkInTail.getContext(), R.drawable.theme_sl_bg_uavp_park_in_1);
            } else {
                androidAppCompatResourcesGetDrawableRbParkInTailContextIsTailDrawableThemeSlBgUavpParkIn1DrawableThemeSlBgUavpParkIn2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rbParkInTail.getContext(), R.drawable.theme_sl_bg_uavp_park_in_2);
            }
            if (isTail) {
                rbParkInTailTextColor = ViewDataBinding.getColorFromResource(this.rbParkInTail, R.color.black_90alpha);
            } else {
                rbParkInTailTextColor = ViewDataBinding.getColorFromResource(this.rbParkInTail, R.color.theme_color_font_level5);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rbParkInHead, androidAppCompatResourcesGetDrawableRbParkInHeadContextIsHeadDrawableThemeSlBgUavpParkIn1DrawableThemeSlBgUavpParkIn2);
            this.rbParkInHead.setTextColor(rbParkInHeadTextColor);
        }
        // Tags are set only on a full refresh; the one listener attached below then receives head
        // and tail views that carry different ParkSlotDirection tags.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rbParkInHead.setTag(com.huawei.ads.uavp.uavpbase.enums.ParkSlotDirection.HEAD);
            this.rbParkInTail.setTag(com.huawei.ads.uavp.uavpbase.enums.ParkSlotDirection.TAIL);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A null listener is applied as well and removes any earlier listener from both
            // options.
            this.rbParkInHead.setOnClickListener(onParkClick);
            this.rbParkInTail.setOnClickListener(onParkClick);
        }
        // Visibility has its own bit (0x10 for head, 0x2 for tail), so showing or hiding an option
        // never reloads its drawable or colour.
        if ((dirtyFlags & 0x30L) != 0) {
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.rbParkInHead, isShowHeadUi);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rbParkInTail, androidAppCompatResourcesGetDrawableRbParkInTailContextIsTailDrawableThemeSlBgUavpParkIn1DrawableThemeSlBgUavpParkIn2);
            this.rbParkInTail.setTextColor(rbParkInTailTextColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.rbParkInTail, isShowTailUi);
        }
    }
}
