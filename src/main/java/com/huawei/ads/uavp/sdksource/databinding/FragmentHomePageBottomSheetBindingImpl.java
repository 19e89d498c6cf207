/*
 * Binds a bottom-sheet layout, a FrameLayout holding a SearchAndCollectionComponent, to four
 * variables: vm, chvm, itvm and the activity v. Setters and LiveData change handlers set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and refreshes only the parts of the component whose inputs changed. Five LiveData
 * sources are observed, each in a fixed local slot that onFieldChange maps back to its dirty bit.
 * Clicks from the component return through _internalCallbackOnClick, which forwards them to the
 * activity held in mV.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingStationsVM;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;

import java.util.List;

public class FragmentHomePageBottomSheetBindingImpl extends FragmentHomePageBottomSheetBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 点击回调（autoRoaming、chargeDetail）
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Passed to setChargeDetailClick; it reports source id 1, which _internalCallbackOnClick
     * routes to onChargeDetailClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Created the first time it is needed in executeBindings and reused on later passes, with its
     * target activity replaced each time.
     */
    private GotoSearchClickListener gotoSearchClickListener;
    // 脏标记位，含义见文件末尾的 flag mapping
    private long mDirtyFlags = -1L;

    public FragmentHomePageBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: index 0 is the FrameLayout root and index 1 is
        // the search component.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * 构造函数
     *
     * @param bindingComponent 绑定组件
     * @param root             布局根 view
     * @param bindings         布局绑定项
     */
    private FragmentHomePageBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot for each LiveData source, matching the ids 0 to 4 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5, (FrameLayout) bindings[0], (SearchAndCollectionComponent) bindings[1]);
        // 清除标签
        flBehavior.setTag(null);
        searchCollectionComponent.setTag(null);
        // Tags the root so the binding can be looked up again from its view.
        setRootTag(root);
        // 初始化点击回调
        mCallback13 = new SourceClickListener(this, 2);
        // The integer given to each SourceClickListener is the sourceId that
        // _internalCallbackOnClick later switches on: 2 for auto roaming, 1 for charge detail.
        mCallback12 = new SourceClickListener(this, 1);
        // Replaces the initial all-ones flags with the full-refresh bit 0x200 and schedules the
        // first pass.
        invalidateAll();//激活所有
    }

    /**
     * Each change handler marks only its own source's bit, here 0x4, and only when the change
     * reports ViewBindingIds._all; any other field id returns false and triggers no rebind.
     */
    private boolean onChangeChvmIsAppointEnable(MutableLiveData<Boolean> chvmIsAppointEnable, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 falls in mask 0x301, so a change re-reads the list and pushes it to setItems.
     */
    private boolean onChangeItvmItems(LiveData<List<AvpChargeStationRes>> itvmItems, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 falls in mask 0x23a, so the whole visibility decision is recomputed.
     */
    private boolean onChangeVmGetSdIsLoaded(LiveData<Boolean> vmGetSdIsLoaded, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 re-runs the visibility decision and, through 0x2000, decides whether the page state
     * is read at all.
     */
    private boolean onChangeVmShowSearchFavoriteView(LiveData<Boolean> vmShowSearchFavoriteView, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is in 0x23a, so showSearchFavoriteView is read again before the page state is
     * checked.
     */
    private boolean onChangeVmUavpPageState(MainLiveData<UavpPageState> vmUavpPageState, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * 对应 项目中引用的布局中的 android:onClick=""【View交互】
     *
     * @param sourceId sourceId
     * @param callbackArg_0 callbackArg_0
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // When mV is null the click is dropped; source ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity oldVm = mV;
                if (oldVm != null) {
                    oldVm.onChargeDetailClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SourceSdkBaseUAvpActivity oldV = mV;
                if (oldV != null) {
                    oldV.onStartAutoRoamRequest();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        boolean booleanUnbox;
        List<AvpChargeStationRes> practicalChargerPowerres;
        GotoSearchClickListener gotoSearchClickListener;
        boolean state;
        UavpPageState uavpPageState;
        boolean booleanUnbox2;
        boolean realChargerOn;
        long dirtyFlags = 0;
        LiveData<List<AvpChargeStationRes>> itvmItems;
        MutableLiveData<Boolean> chvmIsAppointEnable;
        LiveData<Boolean> vmShowSearchFavoriteView;
        LiveData<Boolean> vmGetSdIsLoaded;
        LiveData<UavpPageState> vmUavpPageState;
        // Flags are copied and cleared together under the lock, so a change that arrives while
        // this pass runs sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM chvm = mChvm;
        SourceSdkBaseUAvpActivity v = mV;
        BaseUAvpViewModel vm = mVm;
        state = false;
        booleanUnbox2 = false;
        booleanUnbox = false;
        realChargerOn = false;
        com.huawei.ads.uavp.sdksource.view.charge.ChargingStationsVM itvm = mItvm;
        practicalChargerPowerres = null;
        gotoSearchClickListener = null;
        chvmIsAppointEnable = null;
        uavpPageState = null;
        // 0x23a covers showSearchFavoriteView (0x2), sdIsLoaded (0x8), uavpPageState (0x10), vm
        // (0x20) and full refresh (0x200); any of these recomputes the component's visibility.
        if ((dirtyFlags & 0x23aL) != 0) {
            if (vm != null) {
                vmShowSearchFavoriteView = vm.getShowSearchFavoriteView();
            } else {
                vmShowSearchFavoriteView = null;
            }
            // Points observer slot 1 at the current LiveData, so its later changes reach
            // onFieldChange case 1; passing null drops the slot's observer.
            updateLiveDataRegistration(1, vmShowSearchFavoriteView);

            if (vmShowSearchFavoriteView != null) {
                // safeUnbox turns a null value into false.
                booleanUnbox = ViewDataBinding.safeUnbox(vmShowSearchFavoriteView.getValue());
            }
            if ((dirtyFlags & 0x23aL) != 0) {
                if (booleanUnbox) {
                    // Bit 0x2000 gates the page-state read below; no later step tests 0x1000.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x244 covers chvm.isAppointEnable (0x4), chvm (0x40) and full refresh.
        if ((dirtyFlags & 0x244L) != 0) {
            if (chvm != null) {
                chvmIsAppointEnable = chvm.getIsAppointEnable();
            } else {
                chvmIsAppointEnable = null;
            }
            updateLiveDataRegistration(2, chvmIsAppointEnable);

            if (chvmIsAppointEnable != null) {
                Boolean oldAppoint = chvmIsAppointEnable.getValue();
            }
        }
        // 0x280 covers v (0x80) and full refresh. When v is null, the local listener stays null
        // and setSearchClick later clears the click.
        if ((dirtyFlags & 0x280L) != 0) {
            if (v != null) {
                if (this.gotoSearchClickListener == null) {
                    this.gotoSearchClickListener = new GotoSearchClickListener();
                }
                // setValue returns this same instance for a non-null activity.
                gotoSearchClickListener = this.gotoSearchClickListener.setValue(v);
            }
        }
        // 0x301 covers itvm.items (0x1), itvm (0x100) and full refresh; a null itvm or a null list
        // value passes null to setItems.
        if ((dirtyFlags & 0x301L) != 0) {
            if (itvm != null) {
                itvmItems = itvm.getItems();
            } else {
                itvmItems = null;
            }
            updateLiveDataRegistration(0, itvmItems);

            if (itvmItems != null) {
                practicalChargerPowerres = itvmItems.getValue();
            }
        }
        // The page state is read, and slot 4 updated, only when showSearchFavoriteView is true.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (vm != null) {
                vmUavpPageState = vm.getUavpPageState();
            } else {
                vmUavpPageState = null;
            }
            updateLiveDataRegistration(4, vmUavpPageState);

            if (vmUavpPageState != null) {
                uavpPageState = vmUavpPageState.getValue();
            }
            // A null page state is not equal to DEFAULT, so state stays false.
            state = uavpPageState == UavpPageState.DEFAULT;
        }
        // Example: show true with page state DEFAULT keeps state true and sets bit 0x800; show
        // false forces state false and sets bit 0x400.
        if ((dirtyFlags & 0x23aL) != 0) {
            // 只有展示搜索收藏视图时，页面状态才参与判断
            if (!booleanUnbox) {
                state = false;
            }
            if ((dirtyFlags & 0x23aL) != 0) {
                if (state) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            state = false;
        }
        // sdIsLoaded is read, and slot 3 updated, only on the 0x400 path, that is, when the
        // DEFAULT test has not already decided visibility.
        if ((dirtyFlags & 0x400L) != 0) {
            if (vm != null) {
                vmGetSdIsLoaded = vm.getSdIsLoaded();
            } else {
                vmGetSdIsLoaded = null;
            }
            updateLiveDataRegistration(3, vmGetSdIsLoaded);

            if (vmGetSdIsLoaded != null) {
                booleanUnbox2 = ViewDataBinding.safeUnbox(vmGetSdIsLoaded.getValue());
            }
        }
        // The result is (showSearchFavoriteView and page state DEFAULT) or sdIsLoaded. For
        // example, show false with sdIsLoaded true gives true; show true with state not DEFAULT
        // and sdIsLoaded false gives false.
        if ((dirtyFlags & 0x23aL) != 0) {
            if (state) {
                realChargerOn = true;
            } else {
                realChargerOn = booleanUnbox2;
            }
        }
        if ((dirtyFlags & 0x23aL) != 0) {
            // realChargerOn is handed to setVisibleGone for the search component.
            BindingAdapterUtil.setVisibleGone(this.searchCollectionComponent, realChargerOn);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.searchCollectionComponent.setSearchClick(gotoSearchClickListener);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The click callbacks are final fields, so they are handed over only on a full refresh
            // (0x200).
            this.searchCollectionComponent.setChargeDetailClick(this.mCallback12);
            this.searchCollectionComponent.setAutoRoamingClick(this.mCallback13);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // The LiveData object itself is passed, not its current value.
            this.searchCollectionComponent.setIsAppointEnable(chvmIsAppointEnable);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.searchCollectionComponent.setItems(practicalChargerPowerres);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means a setter, a LiveData change or invalidateAll has set a bit since the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 标记全部绑定需要刷新
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x200 lies in every mask that executeBindings
            // tests, so every section runs.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * 切换相应数据到对应流程【core】
     *
     * @param localFieldId localFieldId
     * @param observable   observable
     * @param fieldId      fieldId
     * @return
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local ids match the slots given to updateLiveDataRegistration; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeItvmItems((LiveData<List<AvpChargeStationRes>>) observable, fieldId);
            case 1:
                return onChangeVmShowSearchFavoriteView((LiveData<Boolean>) observable, fieldId);
            case 2:
                return onChangeChvmIsAppointEnable((MutableLiveData<Boolean>) observable, fieldId);
            case 3:
                return onChangeVmGetSdIsLoaded((LiveData<Boolean>) observable, fieldId);
            case 4:
                return onChangeVmUavpPageState((MainLiveData<UavpPageState>) observable, fieldId);
        }
        return false;
    }

    @Override
    public void setChvm(@Nullable ChargingDetailVM Chvm) {
        // Each setter stores its variable, sets its bit (0x40 here), notifies property observers
        // and schedules a rebind; the stored object is read only in the next executeBindings.
        this.mChvm = Chvm;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ViewBindingIds.chvm);
        super.requestRebind();
    }

    /**
     * 切换相应数据
     *
     * @param itvm ItVM
     */
    @Override
    public void setItvm(@Nullable ChargingStationsVM itvm) {
        // Bit 0x100 re-runs only the items section.
        this.mItvm = itvm;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ViewBindingIds.itvm);
        super.requestRebind();
    }

    /**
     * 切换相应数据
     *
     * @param V 页面
     */
    @Override
    public void setV(@Nullable SourceSdkBaseUAvpActivity V) {
        // Bit 0x80 refreshes only the search click; the other click callbacks read mV at click
        // time, so they follow a new activity without a rebind.
        this.mV = V;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ViewBindingIds.v);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable does not belong to this
        // layout; a value of the wrong type makes the cast throw ClassCastException.
        if (ViewBindingIds.vm == variableId) {
            setVm((BaseUAvpViewModel) value);
        } else if (ViewBindingIds.chvm == variableId) {
            setChvm((ChargingDetailVM) value);
        } else if (ViewBindingIds.v == variableId) {
            setV((SourceSdkBaseUAvpActivity) value);
        } else if (ViewBindingIds.itvm == variableId) {
            setItvm((ChargingStationsVM) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseUAvpViewModel Vm) {
        // Bit 0x20 re-runs the visibility decision, which reads again every vm LiveData it needs.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ViewBindingIds.vm);
        super.requestRebind();
    }

    /**
     * One listener instance is kept by the binding, and its target activity is swapped by
     * setValue.
     */
    public static class GotoSearchClickListener implements android.view.View.OnClickListener {
        private SourceSdkBaseUAvpActivity value;

        @Override
        public void onClick(View arg0) {
            // value is set by executeBindings before the listener is given to the component.
            this.value.gotoSearchPage(arg0);
        }

        public GotoSearchClickListener setValue(SourceSdkBaseUAvpActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setSearchClick.
            return value == null ? null : this;
        }
    }
    // dirtyFlags
    /* flag mapping
        flag 0 (0x1L): itvm.items
        flag 1 (0x2L): vm.showSearchFavoriteView
        flag 2 (0x4L): chvm.isAppointEnable
        flag 3 (0x8L): vm.sdIsLoaded
        flag 4 (0x10L): vm.uavpPageState
        flag 5 (0x20L): vm
        flag 6 (0x40L): chvm
        flag 7 (0x80L): v
        flag 8 (0x100L): itvm
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.showSearchFavoriteView && vm.uavpPageState == DEFAULT is false
        flag 11 (0x800L): vm.showSearchFavoriteView && vm.uavpPageState == DEFAULT is true
        flag 12 (0x1000L): vm.showSearchFavoriteView is false
        flag 13 (0x2000L): vm.showSearchFavoriteView is true
    flag mapping end*/
}
