/*
 * Binds the route-calculation failure panel: it shows an exception title derived from the host's
 * calculation state and sets up an included primary button as a retry control. Setting the host, a
 * change in the observed state LiveData, or a full invalidation each sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose inputs changed. A retry click comes back through the click callback, which passes
 * the host's current selected element to the host's route-path callback.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

public class ComponentCalcSvsPathFailureBindingImpl extends ComponentCalcSvsPathFailureBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views are mapped. The root at index 0 holds one include, built from the primary
        // button layout, whose binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"component_primary_svs_button"}, new int[] {2}, new int[] {R.layout.component_primary_svs_button});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to binding indices 3 and 4. Index 1, the tips text, is not in this
        // map and is resolved by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.cl_error_im_symbol, 3);
        sViewsWithIds.put(R.id.cl_park_tv_title, 4);
    }

    
    /**
     * Bits of pending work: 1 means the retry button binding changed, 2 the calc-state LiveData
     * changed, 4 the host was set, and 8 a full invalidation. It starts with every bit set until
     * the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    
    /**
     * Created once with callback id 1 and attached to the retry button on the first full bind.
     */
    @Nullable
    private final View.OnClickListener retryClickListener;

    
    public ComponentCalcSvsPathFailureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ComponentCalcSvsPathFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, 0 for the included button binding and 1 for the
        // calc-state LiveData, matching the cases in onFieldChange. The casts follow the index
        // layout from the static block.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (ComponentPrimarySvsButtonBinding) bindings[2]);
        this.clParkTvTips.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Links the included binding to this one so it is rebound along with it.
        setContainedBinding(this.svsPathFailRetryBtn);
        setRootTag(root);
        this.retryClickListener = new SourceClickListener(this, 1);
        // Makes the first executeBindings set the title and configure the retry button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 8 alone drives both the title block and the
            // button setup block in executeBindings.
            this.mDirtyFlags = 8L;
        }
        // The included button keeps its own flags, so it has to be invalidated separately.
        this.svsPathFailRetryBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSvsPathFailRetryBtn((ComponentPrimarySvsButtonBinding) object, fieldId);
            case 1:
                return onChangeHostSvsPathCalcState((MainLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSvsPathFailRetryBtn(ComponentPrimarySvsButtonBinding svsPathFailRetryBinding, int fieldId) {
        // Only a whole-object change sets the flag. Other property ids return false, reporting
        // that nothing here changed.
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHostSvsPathCalcState(MainLiveData<SvsPathCalcState> hostSvsPathCalcState, int fieldId) {
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setHost(@Nullable BottomPanelLayout host) {
        this.mHost = host;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(ViewBindingIds.host);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included button observes its LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.svsPathFailRetryBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending when only the included button has changes left to apply.
        if (this.svsPathFailRetryBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (ViewBindingIds.host != variableId) {
            return false;
        }
        setHost((BottomPanelLayout) variable);
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes that arrive during binding
        // set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BottomPanelLayout host = this.mHost;
        String title = null;
        // Mask 14 covers bits 2, 4 and 8. For example, after setHost alone the flags are 4, and 4
        // & 14 is 4, so the title is recomputed. Bit 1 alone gives 0 and skips this block.
        if ((dirtyFlags & 14) != 0) {
            MainLiveData<SvsPathCalcState> svsPathCalcState = host != null ? host.getSvsPathCalcState() : null;
            // Re-registering on each host or state change moves observation to the host's current
            // LiveData, or drops it when the host is null.
            updateLiveDataRegistration(1, (LiveData<?>) svsPathCalcState);
            SvsPathCalcState calcState = svsPathCalcState != null ? svsPathCalcState.getValue() : null;
            if (host != null) {
                // With a null host the title stays null, and the tips text is then set to null.
                title = host.getSvsCalcExceptionTitle(calcState);
            }
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.clParkTvTips, title);
        }
        // Runs only on full invalidation, so the enabled state, icon, label and listener are
        // applied after construction or invalidateAll, not on host or state changes.
        if ((dirtyFlags & 8) != 0) {
            this.svsPathFailRetryBtn.setEnabled(true);
            this.svsPathFailRetryBtn.setBtnIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.png_uavp_bottom_btn_icon_retry));
            this.svsPathFailRetryBtn.setBtnText(getRoot().getResources().getString(R.string.retry));
            this.svsPathFailRetryBtn.setBtnOnClick(this.retryClickListener);
        }
        // Applies the included binding's pending updates, including the values just pushed into
        // it.
        executeBindingsOn(this.svsPathFailRetryBtn);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        BottomPanelLayout host = this.mHost;
        if (host != null) {
            BottomPanelLayout.CalcSvsRoutePathCallback goSearchVehicleClick = host.getGoSearchVehicleClick();
            if (goSearchVehicleClick != null) {
                LiveData<SelectElement> selectElement = host.getSelectElement();
                if (selectElement != null) {
                    goSearchVehicleClick.onCalcSvsRoutePathClick(selectElement.getValue());
                }
            }
        }
    }
}
