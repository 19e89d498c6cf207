/*
 * Keeps the AR user-location screen in step with an ArUserLocFragment. setV and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads the fragment's four Boolean
 * LiveData getters and re-registers observers on them. From those it derives a title, tips, an
 * image resource and two visibility flags, and pushes them into the views. A LiveData change comes
 * back through onFieldChange, which marks one bit for its source so the next pass recomputes only
 * what depends on it. A back click reaches _internalCallbackOnClick through a SourceClickListener.
 * Every read or write of mDirtyFlags happens under this object's monitor.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.view.ArUserLocFragment;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.releaseadssdk.R;

/**
 * In mDirtyFlags, 0x1 to 0x8 mark the four LiveData slots (location tip, network, move-up,
 * change-road), 0x20 marks a new fragment and 0x40 a full refresh. Bits 0x80 to 0x1000 are set
 * only inside executeBindings, to record which side of a short-circuited condition was taken.
 */
public class FragmentArUserLocBindingImpl extends FragmentArUserLocBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their indexes 7 to 10 in the eleven-slot
     * bindings array built by mapBindings, so the constructor can pick them up by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_ar_user_loc_ddi, 7);
        sViewsWithIds.put(R.id.camera_surface, 8);
        sViewsWithIds.put(R.id.tv_state, 9);
        sViewsWithIds.put(R.id.iv_tips_icon, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and the tips TextView (slot 3) have no field in the base class, so they
     * are kept here; mboundView3 shows getDisplayTips.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * One listener serves every click on flBack; its source id 1 is ignored by
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    // runtime flags
    private long mDirtyFlags = -1L;

    public FragmentArUserLocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentArUserLocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, matching ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[6]
                , (TextureView) bindings[8]
                , (DdiButton) bindings[7]
                , (FrameLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (AppCompatImageView) bindings[10]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[9]
                );
        this.adsStateImg.setTag(null);
        this.flBack.setTag(null);
        this.identifyingLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.promptInfoAc.setTag(null);
        this.queryingLocTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new SourceClickListener(this, 1);
        // runtime
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Local variables
        ArUserLocFragment vInstance = this.mV;

        // mV is read at click time, so a fragment replaced through setV takes effect without
        // reinstalling the listener; with no fragment the click does nothing.
        if (vInstance != null) {
            vInstance.onBackPressed();
        }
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
            // This assigns rather than ORs. 0x40 is inside every mask that executeBindings tests,
            // so it alone forces every expression and the click listener to be rebound.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Only a whole-value change
        // (_all) marks a bit and returns true, which tells the framework this binding needs a
        // rebind.
        switch(localFieldId) {
        case 0 :
            return onChangeVIsShowLocationTip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) observable, fieldId);
        case 1 :
            return onChangeVIsNetWorkNotGood((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) observable, fieldId);
        case 2 :
            return onChangeVIsNeedShowMoveUp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) observable, fieldId);
        case 3 :
            return onChangeVIsShowChangeRoadDirection((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeVIsShowLocationTip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VIsShowLocationTip, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVIsNetWorkNotGood(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VIsNetWorkNotGood, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVIsNeedShowMoveUp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VIsNeedShowMoveUp, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVIsShowChangeRoadDirection(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VIsShowChangeRoadDirection, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while this
            // pass runs therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field variables
        ArUserLocFragment vInstance = mV;
        // Local variables
        LiveData<Boolean> vIsShowLocationTip = null;
        boolean vIsShowLocationTipValue = false;
        LiveData<Boolean> vIsNetWorkNotGood = null;
        Boolean vIsNetWorkNotGoodValue = null;
        boolean vLoading = false;
        LiveData<Boolean> vIsNeedShowMoveUp = null;
        boolean vIsNeedShowMoveUp1 = false;
        LiveData<Boolean> vIsShowChangeRoadDirection = null;
        Boolean vIsShowChangeRoadDirectionValue = null;
        boolean vIsShowChangeRoadDirection1 = false;
        int vImageDrawable = 0;
        String vDisplayTitle = null;
        String vDisplayTips = null;
        boolean vLocationTipWithGoodNetWork = false;
        boolean vQueryLocToast = false;
        boolean vIsChangingRoad = false;

        // 0x6f is the four LiveData bits plus 0x20 and 0x40; when none of them is set, nothing is
        // read from the fragment.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x6bL) != 0) {
                if (vInstance != null) {
                    // read v.isShowLocationTip
                    vIsShowLocationTip = vInstance.getIsShowLocationTip();
                }
                // Re-registering on every pass moves observation to whatever LiveData the current
                // fragment returns, or to none when mV is null.
                updateLiveDataRegistration(0, vIsShowLocationTip);

                vIsShowLocationTipValue = ViewDataBinding.safeUnbox(vIsShowLocationTip != null ? vIsShowLocationTip.getValue() : null);
                if((dirtyFlags & 0x6bL) != 0) {
                    // This is the first operand of tip && !networkBad. 0x400 means the network
                    // flag must still be read below; 0x200 means the conjunction is already false.
                    if(vIsShowLocationTipValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x6eL) != 0) {
                if (vInstance != null) {
                    // read v.isNetWorkNotGood
                    vIsNetWorkNotGood = vInstance.getIsNetWorkNotGood();
                    // read v.isNeedShowMoveUp
                    vIsNeedShowMoveUp = vInstance.getIsNeedShowMoveUp();
                    // read v.isShowChangeRoadDirection
                    vIsShowChangeRoadDirection = vInstance.getIsShowChangeRoadDirection();
                }
                updateLiveDataRegistration(1, vIsNetWorkNotGood);
                updateLiveDataRegistration(2, vIsNeedShowMoveUp);
                updateLiveDataRegistration(3, vIsShowChangeRoadDirection);

                vIsNetWorkNotGoodValue = vIsNetWorkNotGood != null ? vIsNetWorkNotGood.getValue() : null;
                Boolean vIsNeedShowMoveUpValue = vIsNeedShowMoveUp != null ? vIsNeedShowMoveUp.getValue() : null;
                vIsShowChangeRoadDirectionValue = vIsShowChangeRoadDirection != null ? vIsShowChangeRoadDirection.getValue() : null;

                vLoading = ViewDataBinding.safeUnbox(vIsNetWorkNotGoodValue);
                vIsNeedShowMoveUp1 = ViewDataBinding.safeUnbox(vIsNeedShowMoveUpValue);
                vIsShowChangeRoadDirection1 = ViewDataBinding.safeUnbox(vIsShowChangeRoadDirectionValue);
                // 0x800 (network good) later allows the change-road flag to be read for the query
                // toast.
                if((dirtyFlags & 0x6aL) != 0) {
                    if(vLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The title depends only on the move-up flag, so a change to the network or road
                // flag alone leaves it untouched.
                if((dirtyFlags & 0x64L) != 0) {
                        if (vInstance != null) {
                            // read v.getDisplayTitle(isNeedShowMoveUp)
                            vDisplayTitle = vInstance.getDisplayTitle(vIsNeedShowMoveUp1);
                        }
                }

                // read v.getImageDrawable(isNetWorkNotGood, isNeedShowMoveUp, isShowChangeRoadDirection)
                vImageDrawable = ViewDataBinding.safeUnbox(vInstance != null ? vInstance.getImageDrawable(vLoading, vIsNeedShowMoveUp1, vIsShowChangeRoadDirection1) : null);
                if ((dirtyFlags & 0x6aL) != 0) {
                        if (vInstance != null) {
                            // read v.getDisplayTips(isNetWorkNotGood, isShowChangeRoadDirection)
                            vDisplayTips = vInstance.getDisplayTips(vLoading, vIsShowChangeRoadDirection1);
                        }
                }
            }
        }
        // The network flag is read here only when the tip is shown. The fallback reuses the value
        // from the block above when the getter yields no LiveData.
        if ((dirtyFlags & 0x400L) != 0) {
                if (vInstance != null) {
                    // read v.isNetWorkNotGood
                    vIsNetWorkNotGood = vInstance.getIsNetWorkNotGood();
                }
                updateLiveDataRegistration(1, vIsNetWorkNotGood);

                vLoading = ViewDataBinding.safeUnbox(vIsNetWorkNotGood != null ? vIsNetWorkNotGood.getValue() : vIsNetWorkNotGoodValue);
            if((dirtyFlags & 0x6aL) != 0) {
                if(vLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read !v.isNetWorkNotGood
                vLocationTipWithGoodNetWork = !vLoading;
        }
        // Example: with the tip true and the network fine, 0x400 is set and vLoading is false, so
        // this term is true and 0x100 is set. With the tip false, the term keeps its initial false
        // and 0x80 is set.
        if ((dirtyFlags & 0x6bL) != 0) {
                // read v.isShowLocationTip && !v.isNetWorkNotGood
                vLocationTipWithGoodNetWork = vIsShowLocationTipValue && vLocationTipWithGoodNetWork;
            if((dirtyFlags & 0x6bL) != 0) {
                if(vLocationTipWithGoodNetWork) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            vLocationTipWithGoodNetWork = false;
        }
        // 0x900 is 0x800 | 0x100, so the road flag is re-read when the network is good or the
        // tip-with-good-network term holds. Only in the 0x100 case does !isShowChangeRoadDirection
        // feed the query toast.
        if ((dirtyFlags & 0x900L) != 0) {
                if (vInstance != null) {
                    // read v.isShowChangeRoadDirection
                    vIsShowChangeRoadDirection = vInstance.getIsShowChangeRoadDirection();
                }
                updateLiveDataRegistration(3, vIsShowChangeRoadDirection);

                vIsShowChangeRoadDirection1 = ViewDataBinding.safeUnbox(vIsShowChangeRoadDirection != null ? vIsShowChangeRoadDirection.getValue() : vIsShowChangeRoadDirectionValue);
            if ((dirtyFlags & 0x100L) != 0) {
                    // read !v.isShowChangeRoadDirection
                    vQueryLocToast = !vIsShowChangeRoadDirection1;
            }
        }
        // This completes tip && !networkBad && !changeRoad. With the tip true, the network fine
        // and change-road false, the steps above set 0x400, 0x800 and 0x100, this yields true, and
        // queryingLocTips is shown.
        if ((dirtyFlags & 0x6bL) != 0) {
            // read v.isShowLocationTip && !v.isNetWorkNotGood && !v.isShowChangeRoadDirection
            vQueryLocToast = vLocationTipWithGoodNetWork && vQueryLocToast;
        }
        else {
            vQueryLocToast = false;
        }
        // identifyingLayout follows networkBad || changeRoad; for example, false and true gives
        // true.
        if ((dirtyFlags & 0x6aL) != 0) {
            // read v.isNetWorkNotGood || v.isShowChangeRoadDirection
            vIsChangingRoad = vLoading || vIsShowChangeRoadDirection1;
        }
        // batch finished
        if ((dirtyFlags & 0x6eL) != 0) {
            this.adsStateImg.setImageResource(vImageDrawable);
        }
        // The listener is installed only on a full refresh. setV sets 0x20 alone, which is enough
        // because the callback looks up mV when clicked.
        if ((dirtyFlags & 0x40L) != 0) {
            this.flBack.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            BindingAdapterUtil.setVisibleGone(this.identifyingLayout, vIsChangingRoad);
            TextViewBindingAdapter.setText(this.mboundView3, vDisplayTips);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.promptInfoAc, vDisplayTitle);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            BindingAdapterUtil.setVisibleGone(this.queryingLocTips, vQueryLocToast);
        }
    }

    @Override
    public void setV(@Nullable com.huawei.ads.uavp.sdksource.view.ArUserLocFragment V) {
        this.mV = V;
        synchronized(this) {
            // 0x20 is in every expression mask, so a new fragment recomputes all bound values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ViewBindingIds.v);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, telling the caller this layout declares no such variable.
        if (ViewBindingIds.hostVm == variableId) {
            setHostVm((com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel) variable);
        } else if (ViewBindingIds.v == variableId) {
            setV((com.huawei.ads.uavp.sdksource.view.ArUserLocFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHostVm(@Nullable BaseUAvpViewModel HostVm) {
        // The value is only stored. No expression in executeBindings reads it, so no dirty bit is
        // set and no rebind is requested.
        this.mHostVm = HostVm;
    }
}
