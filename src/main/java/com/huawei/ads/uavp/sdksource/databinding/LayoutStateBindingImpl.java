/*
 * Binds the state panel layout to a BottomPanelLayout host. The root ConstraintLayout holds a
 * FrameLayout with seven included card bindings, and executeBindings decides which cards are
 * shown. Host changes, LiveData changes and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock and reads the host's
 * select element, page state and path calculation state. From these it sets each card's
 * visibility, and it hands the host, lifecycle owner, invalidation and pending checks on to every
 * include.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

public class LayoutStateBindingImpl extends LayoutStateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits are: 1 select element LiveData, 2 page state LiveData, 4 state include, 8 path
     * calc state LiveData, 16 host, 32 invalidate all. Bits 64 and up are set only inside
     * executeBindings, to pick branches. The -1 start value is replaced by 32 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final ComponentArCrossLayerFailureBinding arCrossLayerFailureBinding;
    @Nullable
    private final ComponentCalcSvsPathFailureBinding pathFailureBinding;
    @Nullable
    private final ComponentCalcSvsPathLoadingBinding pathLoadingBinding;
    @Nullable
    private final ComponentCalcSvsPathNavi2dBinding pathNavi2dBinding;
    @Nullable
    private final ComponentCalcSvsPathSuccessBinding pathSuccessBinding;
    @Nullable
    private final ComponentCalcSvsResetStartBinding resetStartBinding;

    static {
        // There are nine binding slots: 0 is the root ConstraintLayout, 1 is the FrameLayout, and
        // 2 to 8 are the included layouts, which setIncludes places inside slot 1. The names,
        // slots and layout ids must stay in the same order.
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"component_state", "component_calc_svs_path_success", "component_calc_svs_reset_start", "component_calc_svs_path_failure", "component_calc_svs_path_loading", "component_ar_cross_layer_failure", "component_calc_svs_path_navi2d"}, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.component_state, R.layout.component_calc_svs_path_success, R.layout.component_calc_svs_reset_start, R.layout.component_calc_svs_path_failure, R.layout.component_calc_svs_path_loading, R.layout.component_ar_cross_layer_failure, R.layout.component_calc_svs_path_navi2d});
    }

    public LayoutStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the nine-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are declared, matching ids 0 to 3 used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[0], (ComponentStateBinding) bindings[2], (FrameLayout) bindings[1]);
        this.clState.setTag(null);
        // Each include is registered as contained, and its field is kept for the visibility, host,
        // invalidation and rebind passes below.
        setContainedBinding(this.componentStateInclude);
        this.flState.setTag(null);
        ComponentCalcSvsPathSuccessBinding componentCalcSvsPathSuccessBinding = (ComponentCalcSvsPathSuccessBinding) bindings[3];
        this.pathSuccessBinding = componentCalcSvsPathSuccessBinding;
        setContainedBinding(componentCalcSvsPathSuccessBinding);
        ComponentCalcSvsResetStartBinding componentCalcSvsResetStartBinding = (ComponentCalcSvsResetStartBinding) bindings[4];
        this.resetStartBinding = componentCalcSvsResetStartBinding;
        setContainedBinding(componentCalcSvsResetStartBinding);
        ComponentCalcSvsPathFailureBinding componentCalcSvsPathFailureBinding = (ComponentCalcSvsPathFailureBinding) bindings[5];
        this.pathFailureBinding = componentCalcSvsPathFailureBinding;
        setContainedBinding(componentCalcSvsPathFailureBinding);
        ComponentCalcSvsPathLoadingBinding componentCalcSvsPathLoadingBinding = (ComponentCalcSvsPathLoadingBinding) bindings[6];
        this.pathLoadingBinding = componentCalcSvsPathLoadingBinding;
        setContainedBinding(componentCalcSvsPathLoadingBinding);
        ComponentArCrossLayerFailureBinding componentArCrossLayerFailureBinding = (ComponentArCrossLayerFailureBinding) bindings[7];
        this.arCrossLayerFailureBinding = componentArCrossLayerFailureBinding;
        setContainedBinding(componentArCrossLayerFailureBinding);
        ComponentCalcSvsPathNavi2dBinding componentCalcSvsPathNavi2dBinding = (ComponentCalcSvsPathNavi2dBinding) bindings[8];
        this.pathNavi2dBinding = componentCalcSvsPathNavi2dBinding;
        setContainedBinding(componentCalcSvsPathNavi2dBinding);
        setRootTag(root);
        // Marks everything dirty, so the first rebind computes every card's visibility and gives
        // the host to every include.
        invalidateAll();
    }

    /**
     * Only a whole-object change (_all) counts. It marks bit 1, which feeds masks 51 and 59, and
     * returning true tells the binding a rebind is needed.
     */
    private boolean onChangeHostSelectElement(LiveData<SelectElement> host, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2, which is in masks 51, 58 and 59, so a page change re-evaluates both the state
     * card and the path cards.
     */
    private boolean onChangeHostUavpPageState(MainLiveData<UavpPageState> host, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4, which no mask in executeBindings tests. It only keeps hasPendingBindings true
     * until the next pass, and that pass still runs executeBindingsOn for every include.
     */
    private boolean onChangeComponentStateInclude(ComponentStateBinding componentStateBinding, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 8, which is in mask 58 only, so a calculation state change redoes just the path
     * card visibility.
     */
    private boolean onChangeHostSvsPathCalcState(MainLiveData<SvsPathCalcState> host, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id given at registration: 0 select element, 1 page state, 2
        // state include, 3 path calc state. Any other id returns false.
        if (localFieldId == 0) {
            return onChangeHostSelectElement((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeHostUavpPageState((MainLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return localFieldId != 3 ? false : onChangeHostSvsPathCalcState((MainLiveData) object, fieldId);
        }
        return onChangeComponentStateInclude((ComponentStateBinding) object, fieldId);
    }

    @Override // com.huawei.ads.uavp.sdksource.databinding.LayoutStateBinding
    public void setHost(@Nullable BottomPanelLayout host) {
        // The field is written before the dirty bit is set, so the next executeBindings sees the
        // new host. The rebind is only requested here, not run.
        this.mHost = host;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(ViewBindingIds.host);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so changes arriving during
            // this pass set fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BottomPanelLayout host = this.mHost;
        boolean isShowCalcCard;
        LiveData uavpPageState;
        UavpPageState uavpPageStateValue;
        boolean isSvsPathPlanPage;
        // 59 is bits 1, 2, 8, 16 and 32: any of them means the select element or the page state
        // must be read again.
        if ((dirtyFlags & 59) != 0) {
            // 51 (bits 1, 2, 16, 32) covers the state card inputs. A null host, LiveData, value or
            // calc message each give isShowCalcCard false.
            if ((dirtyFlags & 51) != 0) {
                LiveData<SelectElement> selectElement = host != null ? host.getSelectElement() : null;
                // Re-registers local field 0 on the current host's LiveData, so a new host's
                // select element is observed and its changes come back through onFieldChange.
                updateLiveDataRegistration(0, selectElement);
                SelectElement selectElementValue = selectElement != null ? selectElement.getValue() : null;
                TransactionMsg calcMsg = selectElementValue != null ? selectElementValue.getCalcMsg() : null;
                isShowCalcCard = calcMsg != null && calcMsg.isShowCalcStateCard();
                if ((dirtyFlags & 51) != 0) {
                    // Bit 524288 makes the later block read the page state. Bit 262144 records the
                    // false branch and is not read again.
                    if (isShowCalcCard) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
            } else {
                isShowCalcCard = false;
            }
            // 58 is bits 2, 8, 16 and 32, the inputs of the six path cards.
            if ((dirtyFlags & 58) != 0) {
                uavpPageState = host != null ? host.getUavpPageState() : null;
                updateLiveDataRegistration(1, uavpPageState);
                uavpPageStateValue = uavpPageState != null ? (UavpPageState) uavpPageState.getValue() : null;
                isSvsPathPlanPage = uavpPageStateValue == UavpPageState.SVS_PATH_PLAN_PAGE;
                if ((dirtyFlags & 58) != 0) {
                    // 174720 sets bits 128, 512, 2048, 8192, 32768 and 131072, one for each path
                    // card test below. 87360 sets the paired bits 64 to 65536, which nothing below
                    // reads.
                    if (isSvsPathPlanPage) {
                        dirtyFlags |= 174720;
                    } else {
                        dirtyFlags |= 87360;
                    }
                }
            } else {
                uavpPageState = null;
                uavpPageStateValue = null;
                isSvsPathPlanPage = false;
            }
        } else {
            uavpPageState = null;
            isShowCalcCard = false;
            uavpPageStateValue = null;
            isSvsPathPlanPage = false;
        }
        boolean isDefaultPage;
        // The page state is read only when the calc card is wanted. With no LiveData, the value
        // read earlier decides. For example, a requested card on page DEFAULT gives isDefaultPage
        // true.
        if ((dirtyFlags & 524288) != 0) {
            if (host != null) {
                uavpPageState = host.getUavpPageState();
            }
            updateLiveDataRegistration(1, uavpPageState);
            UavpPageState pageState = uavpPageState != null ? (UavpPageState) uavpPageState.getValue() : uavpPageStateValue;
            isDefaultPage = pageState == UavpPageState.DEFAULT;
        } else {
            isDefaultPage = false;
        }
        boolean isShowResetStart;
        boolean isShowLoading;
        boolean isShowArCrossLayerFail;
        boolean isShowFail;
        boolean isShowNavi2d;
        boolean isShowSuccess;
        // Runs only on the SVS path plan page branch. Each card compares calcState to a different
        // constant, so at most one card matches; for example, CALCULATING leaves only
        // isShowLoading true.
        if ((dirtyFlags & 174720) != 0) {
            LiveData svsPathCalcState = host != null ? host.getSvsPathCalcState() : null;
            // Id 3 is registered only on this branch, so the calculation state LiveData is not
            // re-registered here while another page is showing.
            updateLiveDataRegistration(3, svsPathCalcState);
            SvsPathCalcState calcState = svsPathCalcState != null ? (SvsPathCalcState) svsPathCalcState.getValue() : null;
            isShowResetStart = (dirtyFlags & 512) != 0 && calcState == SvsPathCalcState.RESET_START;
            isShowLoading = (dirtyFlags & 2048) != 0 && calcState == SvsPathCalcState.CALCULATING;
            isShowArCrossLayerFail = (dirtyFlags & 32768) != 0 && calcState == SvsPathCalcState.AR_FAIL;
            isShowFail = (dirtyFlags & 128) != 0 && calcState == SvsPathCalcState.FAIL;
            isShowNavi2d = (dirtyFlags & 8192) != 0 && calcState == SvsPathCalcState.AR_NAVI;
            isShowSuccess = (dirtyFlags & 131072) != 0 && calcState == SvsPathCalcState.SUCCESS;
        } else {
            isShowResetStart = false;
            isShowNavi2d = false;
            isShowLoading = false;
            isShowArCrossLayerFail = false;
            isShowFail = false;
            isShowSuccess = false;
        }
        // The path calculation cards are only shown on the SVS path plan page
        if ((dirtyFlags & 58) != 0) {
            if (!isSvsPathPlanPage) {
                isShowFail = false;
                isShowResetStart = false;
                isShowLoading = false;
                isShowNavi2d = false;
                isShowArCrossLayerFail = false;
                isShowSuccess = false;
            }
        } else {
            isShowResetStart = false;
            isShowNavi2d = false;
            isShowSuccess = false;
            isShowLoading = false;
            isShowArCrossLayerFail = false;
            isShowFail = false;
        }
        // The state card needs a pass over mask 51, a calc message that asks for the card, and the
        // DEFAULT page. For example, a requested card on SVS_PATH_PLAN_PAGE still gives false.
        boolean isShowStateCard = (dirtyFlags & 51) != 0 && isShowCalcCard && isDefaultPage;
        if ((dirtyFlags & 51) != 0) {
            BindingAdapterUtil.setVisibleGone(this.componentStateInclude.getRoot(), isShowStateCard);
        }
        // 48 is bits 16 and 32, so only a new host or invalidateAll passes the host down to the
        // seven includes.
        if ((dirtyFlags & 48) != 0) {
            this.componentStateInclude.setHost(host);
            this.pathSuccessBinding.setHost(host);
            this.resetStartBinding.setHost(host);
            this.pathFailureBinding.setHost(host);
            this.pathLoadingBinding.setHost(host);
            this.arCrossLayerFailureBinding.setHost(host);
            this.pathNavi2dBinding.setHost(host);
        }
        // The six path card visibilities are written only when a path card input changed; other
        // passes leave them as they were.
        if ((dirtyFlags & 58) != 0) {
            BindingAdapterUtil.setVisibleGone(this.pathSuccessBinding.getRoot(), isShowSuccess);
            BindingAdapterUtil.setVisibleGone(this.resetStartBinding.getRoot(), isShowResetStart);
            BindingAdapterUtil.setVisibleGone(this.pathFailureBinding.getRoot(), isShowFail);
            BindingAdapterUtil.setVisibleGone(this.pathLoadingBinding.getRoot(), isShowLoading);
            BindingAdapterUtil.setVisibleGone(this.arCrossLayerFailureBinding.getRoot(), isShowArCrossLayerFail);
            BindingAdapterUtil.setVisibleGone(this.pathNavi2dBinding.getRoot(), isShowNavi2d);
        }
        // Each include runs its own pending bindings after this pass has set its host and
        // visibility.
        ViewDataBinding.executeBindingsOn(this.componentStateInclude);
        ViewDataBinding.executeBindingsOn(this.pathSuccessBinding);
        ViewDataBinding.executeBindingsOn(this.resetStartBinding);
        ViewDataBinding.executeBindingsOn(this.pathFailureBinding);
        ViewDataBinding.executeBindingsOn(this.pathLoadingBinding);
        ViewDataBinding.executeBindingsOn(this.arCrossLayerFailureBinding);
        ViewDataBinding.executeBindingsOn(this.pathNavi2dBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. After that, any include with
        // pending work also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.componentStateInclude.hasPendingBindings()) {
            return true;
        }
        if (this.pathSuccessBinding.hasPendingBindings()) {
            return true;
        }
        if (this.resetStartBinding.hasPendingBindings()) {
            return true;
        }
        if (this.pathFailureBinding.hasPendingBindings()) {
            return true;
        }
        if (this.pathLoadingBinding.hasPendingBindings()) {
            return true;
        }
        if (this.arCrossLayerFailureBinding.hasPendingBindings()) {
            return true;
        }
        if (this.pathNavi2dBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 32 is in masks 48, 51, 58 and 59, so this one bit forces
            // every branch of executeBindings.
            this.mDirtyFlags = 32;
        }
        this.componentStateInclude.invalidateAll();
        this.pathSuccessBinding.invalidateAll();
        this.resetStartBinding.invalidateAll();
        this.pathFailureBinding.invalidateAll();
        this.pathLoadingBinding.invalidateAll();
        this.arCrossLayerFailureBinding.invalidateAll();
        this.pathNavi2dBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to each include so that their LiveData observers follow the same lifecycle as
        // this binding's.
        this.componentStateInclude.setLifecycleOwner(lifecycleOwner);
        this.pathSuccessBinding.setLifecycleOwner(lifecycleOwner);
        this.resetStartBinding.setLifecycleOwner(lifecycleOwner);
        this.pathFailureBinding.setLifecycleOwner(lifecycleOwner);
        this.pathLoadingBinding.setLifecycleOwner(lifecycleOwner);
        this.arCrossLayerFailureBinding.setLifecycleOwner(lifecycleOwner);
        this.pathNavi2dBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the host variable is accepted, and its value must be a BottomPanelLayout or null.
        // Any other id returns false.
        if (ViewBindingIds.host != variableId) {
            return false;
        }
        setHost((BottomPanelLayout) variable);
        return true;
    }
}
