/*
 * Implements SvsSearchTopLayoutNewStyleBinding by keeping one bit per bindable value in
 * mDirtyFlags and applying only the marked values to the views. The constructor locates seven
 * views with mapBindings, clears their tags and calls invalidateAll, which sets the full-rebind
 * bit 128 and requests a rebind. Each setter stores its value, ORs in its bit under the object
 * lock, notifies property listeners and requests a rebind. executeBindings then snapshots and
 * clears the flags and pushes text, click listeners and the visibility flag to the views. setHost
 * only stores its value, so it never reaches a view.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.BindingIds;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.releaseadssdk.R;

public class SvsSearchTopLayoutNewStyleBindingImpl extends SvsSearchTopLayoutNewStyleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the start and end point view ids to slots 5 and 6 of the bound-view array; mapBindings
     * uses this to place those two views, which executeBindings never touches.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 onSearchClick, 2 vehicleDesc, 4 showArBtn, 8 onBackClick, 16 arBtnClick, 32
     * startDesc, 128 full rebind. The setters, executeBindings, hasPendingBindings and
     * invalidateAll all access it inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The container at slot 3 is the only view that receives showArBtn and arBtnClick.
     */
    @NonNull
    private final LinearLayout mboundView3;

    static  {
        sViewsWithIds.put(R.id.iv_start_point, 5);
        sViewsWithIds.put(R.id.frag_navi_iv_end_point, 6);
    }

    public SvsSearchTopLayoutNewStyleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the number of bound-view slots, indices 0 to 6, which match the casts in the
        // private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private SvsSearchTopLayoutNewStyleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot order: 2 cinFrom, 4 cinTo, 6 end point, 1 ivBack, 5 start point; slots 0 and 3 are
        // kept privately as LinearLayouts.
        super(dataBindingComponent, view, 0, (AppCompatTextView) boundViews[2], (TextView) boundViews[4], (AppCompatImageView) boundViews[6], (AppCompatImageView) boundViews[1], (AppCompatImageView) boundViews[5]);
        // -1 sets every bit, but invalidateAll below replaces it with 128 before any binding pass
        // runs.
        this.mDirtyFlags = -1;
        this.cinFrom.setTag(null);
        this.cinTo.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) boundViews[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) boundViews[3];
        this.mboundView3.setTag(null);
        // Ties the root view to this binding so DataBindingUtil.getBinding can return it from the
        // view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit that the next pass picks up instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onSearchClick = this.mOnSearchClick;
        String vehicleDesc = this.mVehicleDesc;
        boolean showArBtn = this.mShowArBtn;
        View.OnClickListener onBackClick = this.mOnBackClick;
        View.OnClickListener arBtnClick = this.mArBtnClick;
        String startDesc = this.mStartDesc;
        // Each mask combines the variable's own bit with 0x80, which marks a full rebind
        long searchClickDirty = dirtyFlags & 129;
        long vehicleDescDirty = dirtyFlags & 130;
        long showArBtnDirty = dirtyFlags & 132;
        long backClickDirty = dirtyFlags & 136;
        long arBtnClickDirty = dirtyFlags & 144;
        // startDesc owns bit 32, so 160 is 32 plus 128. After setStartDesc alone the flags are 32,
        // so only this branch runs and only cinFrom's text changes; after invalidateAll (128)
        // every branch below runs.
        if ((dirtyFlags & 160) != 0) {
            TextViewBindingAdapter.setText(this.cinFrom, startDesc);
        }
        if (searchClickDirty != 0) {
            this.cinFrom.setOnClickListener(onSearchClick);
        }
        if (vehicleDescDirty != 0) {
            TextViewBindingAdapter.setText(this.cinTo, vehicleDesc);
        }
        if (backClickDirty != 0) {
            this.ivBack.setOnClickListener(onBackClick);
        }
        if (showArBtnDirty != 0) {
            BindingAdapterUtil.setVisibleGone(this.mboundView3, showArBtn);
        }
        if (arBtnClickDirty != 0) {
            this.mboundView3.setOnClickListener(arBtnClick);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 128 already makes every branch in executeBindings
            // run; requestRebind then schedules that pass.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable fields are registered and there is never a field
        // change to react to.
        return false;
    }

    @Override // com.huawei.ads.uavp.sdksource.databinding.SvsSearchTopLayoutNewStyleBinding
    public void setArBtnClick(@Nullable View.OnClickListener onClickListener) {
        this.mArBtnClick = onClickListener;
        synchronized (this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees this
            // change; the other setters follow the same order.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingIds.arBtnClick);
        super.requestRebind();
    }

    @Override // com.huawei.ads.uavp.sdksource.databinding.SvsSearchTopLayoutNewStyleBinding
    public void setHost(@Nullable TopPanelLayout topPanelLayout) {
        // Stores the host without a dirty bit, notification or rebind request; no expression in
        // executeBindings reads it.
        this.mHost = topPanelLayout;
    }

    @Override // com.huawei.ads.uavp.sdksource.databinding.SvsSearchTopLayoutNewStyleBinding
    public void setOnBackClick(@Nullable View.OnClickListener onClickListener) {
        this.mOnBackClick = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingIds.onBackClick);
        super.requestRebind();
    }

    @Override // com.huawei.ads.uavp.sdksource.databinding.SvsSearchTopLayoutNewStyleBinding
    public void setOnSearchClick(@Nullable View.OnClickListener onClickListener) {
        this.mOnSearchClick = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.onSearchClick);
        super.requestRebind();
    }

    @Override // com.huawei.ads.uavp.sdksource.databinding.SvsSearchTopLayoutNewStyleBinding
    public void setShowArBtn(boolean showArBtn) {
        this.mShowArBtn = showArBtn;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.showArBtn);
        super.requestRebind();
    }

    @Override // com.huawei.ads.uavp.sdksource.databinding.SvsSearchTopLayoutNewStyleBinding
    public void setStartDesc(@Nullable String startDesc) {
        this.mStartDesc = startDesc;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BindingIds.startDesc);
        super.requestRebind();
    }

    @Override // com.huawei.ads.uavp.sdksource.databinding.SvsSearchTopLayoutNewStyleBinding
    public void setVehicleDesc(@Nullable String vehicleDesc) {
        this.mVehicleDesc = vehicleDesc;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.vehicleDesc);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the ids in BindingIds and returns true for the seven known ones. A value
        // of the wrong type makes its cast throw ClassCastException.
        if (BindingIds.onSearchClick == variableId) {
            setOnSearchClick((View.OnClickListener) variable);
            return true;
        } else if (BindingIds.vehicleDesc == variableId) {
            setVehicleDesc((String) variable);
            return true;
        } else if (BindingIds.showArBtn == variableId) {
            // A null variable makes this Boolean unboxing throw NullPointerException.
            setShowArBtn(((Boolean) variable).booleanValue());
            return true;
        } else if (BindingIds.onBackClick == variableId) {
            setOnBackClick((View.OnClickListener) variable);
            return true;
        } else if (BindingIds.arBtnClick == variableId) {
            setArBtnClick((View.OnClickListener) variable);
            return true;
        } else if (BindingIds.startDesc == variableId) {
            setStartDesc((String) variable);
            return true;
        } else if (BindingIds.host != variableId) {
            return false;
        } else {
            setHost((TopPanelLayout) variable);
            return true;
        }
    }
}
