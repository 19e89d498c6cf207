/*
 * Fills the failure card from its host. Whenever the host or the value of the host's
 * SvsPathCalcState LiveData changes, executeBindings reads the current state, asks the host for
 * the title and tips strings for it and sets them. A click on the go-back button calls
 * host.onSvsNaviBackClick. Dirty bit 1 tracks the LiveData value, bit 2 the host variable and bit
 * 4 a full rebind. The LiveData is registered as local field 0, so its changes return through
 * onFieldChange.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

public class ComponentArCrossLayerFailureBindingImpl extends ComponentArCrossLayerFailureBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback56;

    private long mDirtyFlags;

    static {
        // Only the image is mapped by id, to index 4; the other views are found through their
        // binding tags at indices 0 to 3.
        sViewsWithIds.put(R.id.cl_error_im_symbol, 4);
    }

    public ComponentArCrossLayerFailureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root ConstraintLayout plus the four child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ComponentArCrossLayerFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order here: 3 is the go-back button, 2 the tips, 1 the title and 4 the image; the
        // 1 is the single observable slot used for the host's LiveData.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.arFailGoBackBtn.setTag(null);
        this.arFailTips.setTag(null);
        this.arFailTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The only listener; its source id 1 is not checked again in _internalCallbackOnClick.
        this.mCallback56 = new SourceClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String str;
        String str2;
        LiveData<SvsPathCalcState> liveData;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BottomPanelLayout host = this.mHost;
        // 7 is 1|2|4, so any pending change recomputes both texts; for example, a new state value
        // sets only bit 1 but still queries the host again.
        if ((dirtyFlags & 7) != 0) {
            if (host != null) {
                liveData = host.getSvsPathCalcState();
            }
            else {
                liveData = null;
            }
            // Registers field 0 again on every recompute, so observation follows the current
            // host's LiveData and is dropped when host is null.
            updateLiveDataRegistration(0, liveData);
            // A null host, or a LiveData with no value yet, passes a null state to the host's text
            // getters.
            SvsPathCalcState value = liveData != null ? liveData.getValue() : null;
            if (host != null) {
                str = host.getArFailCardTitle(value);
                str2 = host.getArFailCardTips(value);
            }
            else {
                str = null;
                str2 = null;
            }
        }
        else {
            str = null;
            str2 = null;
        }
        // The listener is attached only on a full rebind, not when the host or state changes.
        if ((4 & dirtyFlags) != 0) {
            this.arFailGoBackBtn.setOnClickListener(this.mCallback56);
        }
        if ((dirtyFlags & 7) != 0) {
            // When host is null, both strings stay null and both texts are set to null.
            TextViewBindingAdapter.setText(this.arFailTips, str2);
            TextViewBindingAdapter.setText(this.arFailTitle, str);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so bits 1 and 2 are dropped, but the 7 mask still picks
            // up bit 4 and recomputes everything.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for any other variable id; a non-BottomPanelLayout value for host throws
        // ClassCastException.
        if (ViewBindingIds.host == variableId) {
            setHost((BottomPanelLayout) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHost(@Nullable BottomPanelLayout host) {
        this.mHost = host;
        synchronized (this) {
            // Bit 2 falls within the 7 mask, so the next executeBindings re-reads the LiveData and
            // both strings from the new host.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(ViewBindingIds.host);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                // Field 0 is the host's state LiveData; the cast requires it to be a MainLiveData.
                return onChangeHostSvsPathCalcState((MainLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The host is read when the click happens; with no host set, the click does nothing.
        BottomPanelLayout host = this.mHost;
        if (host != null) {
            host.onSvsNaviBackClick();
        }
    }

    private boolean onChangeHostSvsPathCalcState(MainLiveData<SvsPathCalcState> svsPathCalcState, int fieldId) {
        // Only a change to the whole object marks bit 1. Returning true tells the library to
        // schedule a rebind; any other field id returns false and is ignored.
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
