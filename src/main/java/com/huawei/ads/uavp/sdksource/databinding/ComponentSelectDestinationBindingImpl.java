/*
 * Keeps a destination-selection panel in step with state exposed by a top panel host
 * (TopPanelLayout) and a bottom panel host (BottomPanelLayout), plus an AR-button flag and click
 * listener. Setters and LiveData change callbacks only record what changed as bits in two long
 * masks and request a rebind. executeBindings later snapshots and clears those masks, reads just
 * the LiveData values the changed bits reach, and registers observers on them. It folds the values
 * into visibility, text, margin and listener updates for its own views and for three included
 * bindings, then runs those bindings. Bits of mDirtyFlags above the 27 listed in the closing flag
 * mapping, and every bit of mDirtyFlags_1, record which side of each conditional was taken, so
 * later operands are fetched only when that side needs them.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.WarnTipUtils;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.BindAdapterUtil;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;

/**
 * Holds the view and include references for one layout and is also the callback target of its
 * SourceClickListener instances, which report clicks by numeric source id.
 */
public class ComponentSelectDestinationBindingImpl extends ComponentSelectDestinationBinding implements SourceClickListener.ClickCallback {

    /**
     * Describes the layouts nested inside other views: two under the root container (slot 0) and
     * one under the ConstraintLayout (slot 1), so mapBindings can inflate their bindings into
     * fixed slots of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their slots (10 and 11), so mapBindings
     * still finds them and the constructor can pass them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Five click listeners built once in the constructor, each with a distinct source id from 1 to
     * 5 that _internalCallbackOnClick switches on; they are attached to views only during a full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    // listeners
    private SearchClickListener hostSearchClickListener;
    /**
     * Pending-change bits: bits 0 to 26 follow the closing flag mapping, and the higher bits are
     * branch marks set inside executeBindings. It starts with all bits set, but the constructor's
     * invalidateAll replaces that with bit 26 alone.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second mask, holding only branch marks that did not fit in mDirtyFlags; no setter or change
     * handler writes it, and invalidateAll and each pass reset it to zero.
     */
    private long mDirtyFlags_1 = -1L;
    
    /**
     * Binding of the included error banner; executeBindings sets its root visibility, its display
     * text and its close-icon listener.
     */
    @Nullable
    private final ComponentErrorPromptBannerBinding mboundView11;
    /**
     * Arrival indicator: its visibility follows the reset/arrival condition and its click goes to
     * source id 4.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Annual-report icon: its visibility follows the report, panel and page conditions and its
     * click is the host's new-year report listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    static {
        // Twelve slots: 0 to 6 are views of this layout, 7 to 9 are included bindings and 10 to 11
        // are id-only views, matching the indexes the constructor casts from.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root (slot 0) includes two layouts, whose bindings land in slots 7 and 8.
        sIncludes.setIncludes(0, new String[] {"theme_layout_destination", "svs_search_top_layout_new_style"}, new int[]{7, 8}, new int[]{com.huawei.releaseadssdk.R.layout.theme_layout_destination, com.huawei.releaseadssdk.R.layout.svs_search_top_layout_new_style});
        // The error banner sits inside slot 1, the ConstraintLayout, and its binding lands in slot
        // 9.
        sIncludes.setIncludes(1, new String[] {"component_error_prompt_banner"}, new int[] {9}, new int[] {com.huawei.releaseadssdk.R.layout.component_error_prompt_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.component_sel_des_ddi, 10);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.fl_support_parking_combine, 11);
    }

    /**
     * Public entry: mapBindings walks the inflated tree from root, guided by sIncludes and
     * sViewsWithIds, and returns the 12-slot array that the private constructor casts into fields.
     */
    public ComponentSelectDestinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to a fixed type, so these indexes must stay in line with sIncludes and
     * sViewsWithIds or the casts fail at runtime.
     */
    private ComponentSelectDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable slots; it matches the local field ids 0 to 21 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 22
            , (com.huawei.ads.ddi.dialog.ui.DdiButton) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (com.huawei.ads.uavp.sdksource.databinding.ThemeLayoutDestinationBinding) bindings[7]
            , (com.huawei.ads.uavp.sdksource.databinding.SvsSearchTopLayoutNewStyleBinding) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, leaving each tag free for
        // other use.
        this.componentSelectDestinationContainer.setTag(null);
        this.flBack.setTag(null);
        this.flLightIcon.setTag(null);
        this.flSupportParking.setTag(null);
        // Registers each included binding as a child so its pending state and rebinds are tied to
        // this binding.
        setContainedBinding(this.includeLayoutDestination);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ComponentErrorPromptBannerBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.svsIncludeLayoutDestination);
        // Ties the root view to this binding so a binding lookup on the root returns it.
        setRootTag(root);
        // listeners
        mCallback108 = new SourceClickListener(this, 5);
        // Each listener carries this object and a source id; these ids must match the cases in
        // _internalCallbackOnClick, where 1 to 3 go to onBackClick, 4 to onSvsNaviBackClick and 5
        // forces the banner hidden.
        mCallback106 = new SourceClickListener(this, 3);
        mCallback107 = new SourceClickListener(this, 4);
        mCallback104 = new SourceClickListener(this, 1);
        mCallback105 = new SourceClickListener(this, 2);
        // Marks everything dirty so that the first pass sets every view, including the click
        // listeners that are attached only on a full refresh.
        invalidateAll();
    }

    /**
     * Reports true while this binding or any included binding still has changes to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        // Own masks are read under the same lock the setters and change handlers write through.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Children are asked outside the lock; any child with pending work means another pass is
        // still needed.
        if (includeLayoutDestination.hasPendingBindings()) {
            return true;
        }
        if (svsIncludeLayoutDestination.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forces a full refresh: only bit 26 is set, but every mask that gates a view update in
     * executeBindings contains bit 26, so each update runs; the included bindings are invalidated
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field bits and stale branch marks from an earlier pass are dropped, because bit
                // 26 alone already reaches every computation, and the pass rebuilds the marks it
                // needs.
                mDirtyFlags = 0x4000000L;
                mDirtyFlags_1 = 0x0L;
        }
        includeLayoutDestination.invalidateAll();
        svsIncludeLayoutDestination.invalidateAll();
        mboundView11.invalidateAll();
        // Schedules a pass instead of binding inline, so several changes made together are applied
        // in a single executeBindings call.
        requestRebind();
    }

    /**
     * Generic variable setter; any id this layout does not declare returns false, so callers can
     * tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ViewBindingIds.bplHost == variableId) {
            setBplHost((com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout) variable);
        }
        else if (ViewBindingIds.host == variableId) {
            setHost((com.huawei.ads.uavp.sdksource.widget.TopPanelLayout) variable);
        }
        else if (ViewBindingIds.showArBtn == variableId) {
            // The value must be non-null: it is unboxed into the boolean parameter of
            // setShowArBtn.
            setShowArBtn((java.lang.Boolean) variable);
        }
        else if (ViewBindingIds.arBtnClick == variableId) {
            setArBtnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter pattern shared by the four variables: store the value, set its own dirty bit under
     * the lock, notify listeners of this binding, then request a rebind.
     */
    @Override
    public void setBplHost(@Nullable com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout BplHost) {
        this.mBplHost = BplHost;
        synchronized(this) {
            // Bit 22 is in every mask that reads from bplHost, so a new bottom host refreshes all
            // values derived from it.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(ViewBindingIds.bplHost);
        super.requestRebind();
    }
    @Override
    public void setHost(@Nullable com.huawei.ads.uavp.sdksource.widget.TopPanelLayout Host) {
        this.mHost = Host;
        synchronized(this) {
            // Bit 23 is in every mask that reads from host, and alone it also reattaches the
            // host's click and search listeners.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(ViewBindingIds.host);
        super.requestRebind();
    }
    @Override
    public void setShowArBtn(boolean ShowArBtn) {
        this.mShowArBtn = ShowArBtn;
        synchronized(this) {
            // Bit 24 reaches the charging-state read and both AR-button visibility updates.
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(ViewBindingIds.showArBtn);
        super.requestRebind();
    }
    @Override
    public void setArBtnClick(@Nullable android.view.View.OnClickListener ArBtnClick) {
        this.mArBtnClick = ArBtnClick;
        synchronized(this) {
            // Bit 25 only gates passing arBtnClick on to the two included layouts.
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(ViewBindingIds.arBtnClick);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included bindings so their LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutDestination.setLifecycleOwner(lifecycleOwner);
        svsIncludeLayoutDestination.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateLiveDataRegistration. Returning true requests a rebind, and an unknown slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHostSelectElement((androidx.lifecycle.LiveData<com.huawei.ads.embed.SelectElement>) object, fieldId);
            case 1 :
                return onChangeBplHostChargingState((com.huawei.ads.uavp.sdksource.base.MainLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeHostCarPoi((com.huawei.ads.uavp.sdksource.base.MainLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHostIsForceHideBanner((com.huawei.ads.uavp.sdksource.base.MainLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                // Slots 4 and 17 carry the included bindings themselves rather than LiveData
                // values.
                return onChangeSvsIncludeLayoutDestination((com.huawei.ads.uavp.sdksource.databinding.SvsSearchTopLayoutNewStyleBinding) object, fieldId);
            case 5 :
                return onChangeHostShowDynamicIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBplHostMapState((androidx.lifecycle.MutableLiveData<com.huawei.ads.embed.MapState>) object, fieldId);
            case 7 :
                return onChangeHostIsOnSvsNavi((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeBplHostIsBplTriggerBySelectSlot((com.huawei.ads.uavp.sdksource.base.MainLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeBplHostVehicleState((com.huawei.ads.uavp.sdksource.base.MainLiveData<com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState>) object, fieldId);
            case 10 :
                return onChangeHostIsInVpdTask((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeHostAvpChargeStationRes((androidx.lifecycle.LiveData<com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes>) object, fieldId);
            case 12 :
                return onChangeHostIsShowAnnualReport((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeHostUavpPageState((com.huawei.ads.uavp.sdksource.base.MainLiveData<com.huawei.ads.location.constant.UavpPageState>) object, fieldId);
            case 14 :
                return onChangeHostMapInfo((androidx.lifecycle.LiveData<com.huawei.ads.embed.MapInfo>) object, fieldId);
            case 15 :
                return onChangeHostMyLocation((com.huawei.ads.uavp.sdksource.base.MainLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeBplHostSvsPathCalcState((com.huawei.ads.uavp.sdksource.base.MainLiveData<com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState>) object, fieldId);
            case 17 :
                return onChangeIncludeLayoutDestination((com.huawei.ads.uavp.sdksource.databinding.ThemeLayoutDestinationBinding) object, fieldId);
            case 18 :
                return onChangeHostRealState((androidx.lifecycle.LiveData<com.huawei.ads.uavp.uavpbase.enums.UAvpRealState>) object, fieldId);
            case 19 :
                return onChangeBplHostSvsHumanPathInfo((com.huawei.ads.uavp.sdksource.base.MainLiveData<com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo>) object, fieldId);
            case 20 :
                return onChangeHostShowSupportParking((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeHostShowSelectDestinationView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change (fieldId _all), which is how a LiveData
     * update arrives here. It sets the slot's bit (slot 0 sets 0x1, slot 21 sets 0x200000) and
     * returns true.
     */
    private boolean onChangeHostSelectElement(androidx.lifecycle.LiveData<com.huawei.ads.embed.SelectElement> HostSelectElement, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBplHostChargingState(com.huawei.ads.uavp.sdksource.base.MainLiveData<java.lang.Integer> BplHostChargingState, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostCarPoi(com.huawei.ads.uavp.sdksource.base.MainLiveData<java.lang.String> HostCarPoi, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostIsForceHideBanner(com.huawei.ads.uavp.sdksource.base.MainLiveData<java.lang.Boolean> HostIsForceHideBanner, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSvsIncludeLayoutDestination(com.huawei.ads.uavp.sdksource.databinding.SvsSearchTopLayoutNewStyleBinding SvsIncludeLayoutDestination, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostShowDynamicIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HostShowDynamicIcon, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBplHostMapState(androidx.lifecycle.MutableLiveData<com.huawei.ads.embed.MapState> BplHostMapState, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostIsOnSvsNavi(androidx.lifecycle.LiveData<java.lang.Boolean> HostIsOnSvsNavi, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBplHostIsBplTriggerBySelectSlot(com.huawei.ads.uavp.sdksource.base.MainLiveData<java.lang.Boolean> BplHostIsBplTriggerBySelectSlot, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBplHostVehicleState(com.huawei.ads.uavp.sdksource.base.MainLiveData<com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState> BplHostVehicleState, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostIsInVpdTask(androidx.lifecycle.LiveData<java.lang.Boolean> HostIsInVpdTask, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostAvpChargeStationRes(androidx.lifecycle.LiveData<com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes> HostAvpChargeStationRes, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostIsShowAnnualReport(androidx.lifecycle.LiveData<java.lang.Boolean> HostIsShowAnnualReport, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostUavpPageState(com.huawei.ads.uavp.sdksource.base.MainLiveData<com.huawei.ads.location.constant.UavpPageState> HostUavpPageState, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostMapInfo(androidx.lifecycle.LiveData<com.huawei.ads.embed.MapInfo> HostMapInfo, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostMyLocation(com.huawei.ads.uavp.sdksource.base.MainLiveData<java.lang.String> HostMyLocation, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBplHostSvsPathCalcState(com.huawei.ads.uavp.sdksource.base.MainLiveData<com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState> BplHostSvsPathCalcState, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutDestination(com.huawei.ads.uavp.sdksource.databinding.ThemeLayoutDestinationBinding IncludeLayoutDestination, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostRealState(androidx.lifecycle.LiveData<com.huawei.ads.uavp.uavpbase.enums.UAvpRealState> HostRealState, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBplHostSvsHumanPathInfo(com.huawei.ads.uavp.sdksource.base.MainLiveData<com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo> BplHostSvsHumanPathInfo, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostShowSupportParking(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HostShowSupportParking, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostShowSelectDestinationView(androidx.lifecycle.LiveData<java.lang.Boolean> HostShowSelectDestinationView, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One rebind pass. It takes the masks, reads bottom-host values, then top-host values, then
     * lazily loads the operands that the recorded branch marks ask for. Next it narrows the
     * results into final visibility booleans, a margin and text, applies only the updates whose
     * inputs changed, and finally runs the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshot, then zero both masks under the lock: a change that arrives during the pass
        // sets fresh bits and triggers another pass rather than being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The variables are read once, so the whole pass works from one set of values even if a
        // setter runs during it.
        BottomPanelLayout bplHost = mBplHost;
        TopPanelLayout host = mHost;
        boolean showArBtn = mShowArBtn;
        View.OnClickListener arBtnClick = mArBtnClick;
        String warnSvsTips;
        VehicleState vehicleStateValue;
        boolean isResetStart;
        boolean isChargingStateOne;
        LiveData svsPathCalcState;
        MapState mapStateValue;
        LiveData mapState;
        LiveData vehicleState;
        SvsPathCalcState svsPathCalcStateValue;
        // Bottom-host block, entered when any bit that can change a bplHost-derived value is set;
        // otherwise its results default to null or false.
        if ((dirtyFlags & 0x5c92acbL) != 0L) {
            if ((dirtyFlags & 0x5c00803L) != 0L) {
                LiveData chargingState;
                if (bplHost != null) {
                    // read BplHost.chargingState
                    chargingState = bplHost.getChargingState();
                } else {
                    chargingState = null;
                }
                // Registering under slot 1 points that slot at the current host's LiveData, so a
                // later value change calls onFieldChange with 1 and sets bit 0x2.
                updateLiveDataRegistration(1, chargingState);
                // Example: a value of 1 gives true and 2 gives false; a null host or null value
                // unboxes to 0 and also gives false.
                isChargingStateOne = ViewDataBinding.safeUnbox(chargingState != null ? (Integer) chargingState.getValue() : null) == 1;
                if ((dirtyFlags & 0x5400002L) != 0L) {
                    // Marks which outcome of the charging test was taken for the AR-button
                    // expression.
                    dirtyFlags |= isChargingStateOne ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x4c00803L) != 0L) {
                    // The mark in mDirtyFlags_1 picks the tip source later: 4096 (charging is 1)
                    // makes the charge-station tips load, and 2048 makes the selected-element tips
                    // load.
                    dirtyFlags_1 |= isChargingStateOne ? 4096L : 2048L;
                }
            } else {
                isChargingStateOne = false;
            }
            // Map and vehicle state are read together because both feed the same warning text.
            if ((dirtyFlags & 0x4400240L) != 0L) {
                if (bplHost != null) {
                    // read BplHost.mapState
                    mapState = bplHost.getMapState();
                    // read BplHost.vehicleState
                    vehicleState = bplHost.getVehicleState();
                } else {
                    mapState = null;
                    vehicleState = null;
                }
                updateLiveDataRegistration(6, mapState);
                updateLiveDataRegistration(9, vehicleState);
                if (mapState != null) {
                    mapStateValue = (MapState) mapState.getValue();
                } else {
                    mapStateValue = null;
                }
                if (vehicleState != null) {
                    vehicleStateValue = (VehicleState) vehicleState.getValue();
                } else {
                    vehicleStateValue = null;
                }
                // A null result here later keeps the banner hidden even when it is otherwise
                // eligible.
                warnSvsTips = WarnTipUtils.getWarnSvsTips(vehicleStateValue, mapStateValue);
            } else {
                mapState = null;
                vehicleState = null;
                mapStateValue = null;
                vehicleStateValue = null;
                warnSvsTips = null;
            }
            // The path-calculation value read here also feeds banner eligibility, the path-success
            // test and the search-bar rule, not only the reset test.
            if ((dirtyFlags & 0x4c922c8L) != 0L) {
                if (bplHost != null) {
                    // read BplHost.svsPathCalcState
                    svsPathCalcState = bplHost.getSvsPathCalcState();
                } else {
                    svsPathCalcState = null;
                }
                updateLiveDataRegistration(16, svsPathCalcState);
                if (svsPathCalcState != null) {
                    svsPathCalcStateValue = (SvsPathCalcState) svsPathCalcState.getValue();
                } else {
                    svsPathCalcStateValue = null;
                }
                // The reset test runs only when the arrival indicator could change; this mask
                // equals the one that gates that view's update.
                long resetStartMask = dirtyFlags & 0x4c90080L;
                if (resetStartMask != 0L) {
                    // RESET_START makes the indicator visible at once (mark 0x10000); any other
                    // state marks 0x8000 in mDirtyFlags_1 so navigation state is read next.
                    isResetStart = svsPathCalcStateValue == SvsPathCalcState.RESET_START;
                    if (resetStartMask != 0L) {
                        if (isResetStart) {
                            dirtyFlags_1 |= 0x10000L;
                        } else {
                            dirtyFlags_1 |= 0x8000L;
                        }
                    }
                } else {
                    isResetStart = false;
                }
            } else {
                isResetStart = false;
                svsPathCalcState = null;
                svsPathCalcStateValue = null;
            }
        } else {
            isResetStart = false;
            svsPathCalcState = null;
            svsPathCalcStateValue = null;
            isChargingStateOne = false;
            mapState = null;
            vehicleState = null;
            mapStateValue = null;
            vehicleStateValue = null;
            warnSvsTips = null;
        }
        boolean dynamicIconHidden;
        boolean showAnnualReport;
        boolean selectDestinationViewShown;
        String destinationDesc;
        int destinationTipMaxWidth;
        SearchClickListener searchClickListener;
        boolean eligibleShowBanner;
        View.OnClickListener supportParkingClick;
        View.OnClickListener newYearReportClick;
        boolean showDynamicIcon;
        String myLocationValue;
        String carPoiValue;
        Boolean showSelectDestinationViewValue;
        LiveData<Boolean> showSelectDestinationView;
        boolean selectDestinationViewHidden;
        LiveData selectElement;
        SelectElement selectElementValue;
        LiveData uavpPageState;
        UavpPageState uavpPageStateValue;
        boolean isSvsPathPlanPage;
        // Top-host block, entered when any bit that feeds a host-derived value is set; each result
        // defaults to null, 0 or false when it is skipped.
        if ((dirtyFlags & 0x4f5f76dL) != 0L) {
            if ((dirtyFlags & 0x4804001L) != 0L) {
                LiveData<MapInfo> mapInfo;
                if (host != null) {
                    // read Host.selectElement
                    selectElement = host.getSelectElement();
                    // read Host.mapInfo
                    mapInfo = host.getMapInfo();
                } else {
                    selectElement = null;
                    mapInfo = null;
                }
                updateLiveDataRegistration(0, selectElement);
                updateLiveDataRegistration(14, mapInfo);
                if (selectElement != null) {
                    selectElementValue = (SelectElement) selectElement.getValue();
                } else {
                    selectElementValue = null;
                }
                MapInfo mapInfoValue = mapInfo != null ? mapInfo.getValue() : null;
                // The tip width depends only on the selected element, so this mask leaves out the
                // map-info bit.
                if ((dirtyFlags & 0x4800001L) != 0L && host != null) {
                    destinationTipMaxWidth = host.vpdSearchDestinationTipsMaxWidth(selectElementValue);
                } else {
                    destinationTipMaxWidth = 0;
                }
                if (host != null) {
                    // The description combines the selected element with map info; with a null
                    // host it stays null.
                    destinationDesc = host.vpdSearchDestinationDesc(selectElementValue, mapInfoValue);
                } else {
                    destinationDesc = null;
                }
            } else {
                selectElement = null;
                destinationDesc = null;
                selectElementValue = null;
                destinationTipMaxWidth = 0;
            }
            // carPoi becomes the vehicle text of the SVS search bar.
            if ((dirtyFlags & 0x4800004L) != 0L) {
                LiveData carPoi;
                if (host != null) {
                    // read Host.carPoi
                    carPoi = host.getCarPoi();
                } else {
                    carPoi = null;
                }
                updateLiveDataRegistration(2, carPoi);
                if (carPoi != null) {
                    carPoiValue = (String) carPoi.getValue();
                } else {
                    carPoiValue = null;
                }
            } else {
                carPoiValue = null;
            }
            // Eligibility is recomputed when page state, force-hide flag, path-calculation state,
            // vehicle state, map state, either host or everything changes.
            long bannerMask = dirtyFlags & 0x4c12248L;
            if (bannerMask != 0L) {
                LiveData isForceHideBanner;
                if (host != null) {
                    // read Host.isForceHideBanner
                    isForceHideBanner = host.getIsForceHideBanner();
                    // read Host.uavpPageState
                    uavpPageState = host.getUavpPageState();
                } else {
                    isForceHideBanner = null;
                    uavpPageState = null;
                }
                updateLiveDataRegistration(3, isForceHideBanner);
                updateLiveDataRegistration(13, uavpPageState);
                Boolean forceHideBannerValue = isForceHideBanner != null ? (Boolean) isForceHideBanner.getValue() : null;
                if (uavpPageState != null) {
                    uavpPageStateValue = (UavpPageState) uavpPageState.getValue();
                } else {
                    uavpPageStateValue = null;
                }
                if (host != null) {
                    // The path-calculation value passed here comes from the bottom-host block;
                    // with no bplHost it is null.
                    eligibleShowBanner = host.isEligibleShowBanner(uavpPageStateValue, svsPathCalcStateValue, forceHideBannerValue);
                } else {
                    eligibleShowBanner = false;
                }
                if (bannerMask != 0L) {
                    // The eligible side (bit 56) later re-reads map and vehicle state for the
                    // banner text; the other side leaves the banner hidden.
                    dirtyFlags |= eligibleShowBanner ? 72057594037927936L : 36028797018963968L;
                }
                long pathPlanMask = dirtyFlags & 0x4c12000L;
                if (pathPlanMask != 0L) {
                    // On the path-plan page mark 1 of mDirtyFlags_1 lets the search-bar rule run;
                    // on any other page the search bar ends up hidden.
                    isSvsPathPlanPage = uavpPageStateValue == UavpPageState.SVS_PATH_PLAN_PAGE;
                    if (pathPlanMask != 0L) {
                        if (isSvsPathPlanPage) {
                            dirtyFlags_1 |= 1L;
                        } else {
                            dirtyFlags |= 0x8000000000000000L;
                        }
                    }
                } else {
                    isSvsPathPlanPage = false;
                }
            } else {
                isSvsPathPlanPage = false;
                uavpPageState = null;
                uavpPageStateValue = null;
                eligibleShowBanner = false;
            }
            // The dynamic-icon flag decides which support-parking view may appear: the light icon
            // when true, flSupportParking when false.
            long dynamicIconMask = dirtyFlags & 0x4b42021L;
            if (dynamicIconMask != 0L) {
                LiveData showDynamicIconData;
                if (host != null) {
                    // read Host.showDynamicIcon
                    showDynamicIconData = host.getShowDynamicIcon();
                } else {
                    showDynamicIconData = null;
                }
                updateLiveDataRegistration(5, showDynamicIconData);
                showDynamicIcon = ViewDataBinding.safeUnbox(showDynamicIconData != null ? (Boolean) showDynamicIconData.getValue()
                        : null);
                if (dynamicIconMask != 0L) {
                    dirtyFlags |= showDynamicIcon ? 4398046511104L : 2199023255552L;
                }
                dynamicIconHidden = !showDynamicIcon;
                if ((dirtyFlags & 0x4b42021L) != 0L) {
                    dirtyFlags |= dynamicIconHidden ? 17179869184L : 8589934592L;
                }
            } else {
                showDynamicIcon = false;
                dynamicIconHidden = false;
            }
            // The listeners depend only on the host object, so they are fetched only when the host
            // or everything changes; with a null host all three stay null and the views lose their
            // listeners.
            if ((dirtyFlags & 0x4800000L) != 0L && host != null) {
                // read Host::getSupportParkingClick
                supportParkingClick = host.getSupportParkingClick();
                // One SearchClickListener is kept in a field and retargeted at each new host
                // rather than rebuilt.
                SearchClickListener listener = this.hostSearchClickListener;
                if (listener == null) {
                    listener = new SearchClickListener();
                    this.hostSearchClickListener = listener;
                }
                searchClickListener = listener.setValue(host);
                // read Host::getNewYearReportClick
                newYearReportClick = host.getNewYearReportClick();
            } else {
                searchClickListener = null;
                supportParkingClick = null;
                newYearReportClick = null;
            }
            // A shown report (mark 16384) later causes the select-destination flag to be re-read
            // for the icon condition.
            long annualReportMask = dirtyFlags & 0x4a43001L;
            if (annualReportMask != 0L) {
                LiveData<Boolean> isShowAnnualReport;
                if (host != null) {
                    // read Host.isShowAnnualReport
                    isShowAnnualReport = host.getIsShowAnnualReport();
                } else {
                    isShowAnnualReport = null;
                }
                updateLiveDataRegistration(12, isShowAnnualReport);
                // A null host or null value counts as false.
                showAnnualReport = ViewDataBinding.safeUnbox(isShowAnnualReport != null ? isShowAnnualReport.getValue() : null);
                if (annualReportMask != 0L) {
                    dirtyFlags_1 |= showAnnualReport ? 16384L : 8192L;
                }
            } else {
                showAnnualReport = false;
            }
            if ((dirtyFlags & 0x4808000L) != 0L) {
                LiveData myLocation;
                if (host != null) {
                    // read Host.myLocation
                    myLocation = host.getMyLocation();
                } else {
                    myLocation = null;
                }
                updateLiveDataRegistration(15, myLocation);
                if (myLocation != null) {
                    myLocationValue = (String) myLocation.getValue();
                } else {
                    myLocationValue = null;
                }
            } else {
                myLocationValue = null;
            }
            // The select-destination flag feeds the include, back-button and panel conditions;
            // both the shown and the hidden results get marks so later steps know which operands
            // they need.
            if ((dirtyFlags & 0x4e12501L) != 0L) {
                if (host != null) {
                    // read Host.showSelectDestinationView
                    showSelectDestinationView = host.getShowSelectDestinationView();
                } else {
                    showSelectDestinationView = null;
                }
                updateLiveDataRegistration(21, showSelectDestinationView);
                if (showSelectDestinationView != null) {
                    showSelectDestinationViewValue = showSelectDestinationView.getValue();
                } else {
                    showSelectDestinationViewValue = null;
                }
                selectDestinationViewShown = ViewDataBinding.safeUnbox(showSelectDestinationViewValue);
                if ((dirtyFlags & 0x4e12100L) != 0L) {
                    if (selectDestinationViewShown) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // This mask covers the back button's inputs; the hidden mark (0x10 in
                // mDirtyFlags_1) later triggers the calculation-failed test.
                long hiddenMask = dirtyFlags & 0x4a02401L;
                if (hiddenMask != 0L) {
                    selectDestinationViewHidden = !selectDestinationViewShown;
                    if (hiddenMask != 0L) {
                        if (selectDestinationViewHidden) {
                            dirtyFlags_1 |= 0x10L;
                        } else {
                            dirtyFlags_1 |= 8L;
                        }
                    }
                } else {
                    selectDestinationViewHidden = false;
                }
            } else {
                selectDestinationViewShown = false;
                selectDestinationViewHidden = false;
                showSelectDestinationView = null;
                showSelectDestinationViewValue = null;
            }
        } else {
            destinationDesc = null;
            destinationTipMaxWidth = 0;
            searchClickListener = null;
            myLocationValue = null;
            carPoiValue = null;
            newYearReportClick = null;
            supportParkingClick = null;
            selectElement = null;
            uavpPageState = null;
            selectElementValue = null;
            showSelectDestinationViewValue = null;
            isSvsPathPlanPage = false;
            uavpPageStateValue = null;
            showDynamicIcon = false;
            showAnnualReport = false;
            eligibleShowBanner = false;
            dynamicIconHidden = false;
            showSelectDestinationView = null;
            selectDestinationViewShown = false;
            selectDestinationViewHidden = false;
        }
        String bannerWarnSvsTips;
        boolean showBanner;
        // Taken only when the banner is eligible. Map and vehicle state are fetched again, falling
        // back to the bottom-host values when a LiveData is null, and the banner may show only
        // when the warning text is non-null.
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            if (bplHost != null) {
                mapState = bplHost.getMapState();
                vehicleState = bplHost.getVehicleState();
            }
            updateLiveDataRegistration(6, mapState);
            updateLiveDataRegistration(9, vehicleState);
            MapState bannerMapState = mapState != null ? (MapState) mapState.getValue() : mapStateValue;
            bannerWarnSvsTips = WarnTipUtils.getWarnSvsTips(vehicleState != null ? (VehicleState) vehicleState.getValue() : vehicleStateValue,
                    bannerMapState);
            if (bannerWarnSvsTips != null) {
                showBanner = true;
            } else {
                showBanner = false;
            }
        } else {
            // When not eligible the earlier text is kept; it is still applied as the banner's
            // display text whenever map, vehicle or bplHost change, even while the banner is
            // hidden.
            bannerWarnSvsTips = warnSvsTips;
            showBanner = false;
        }
        boolean onSvsNavi;
        String vpdDestinationTips;
        boolean showSupportParking;
        String destinationTip;
        // Entered only when a mark asks for one of these operands. The dynamic-icon marks need
        // support parking, marks 2048 and 4096 pick the tip source, 0x8000 needs navigation state,
        // and 16384 needs the select-destination flag.
        if ((dirtyFlags & 0x40400000000L) == 0L && (dirtyFlags_1 & 0xd800L) == 0L) {
            onSvsNavi = false;
            vpdDestinationTips = null;
            destinationTip = null;
            showSupportParking = false;
        } else {
            // Charging state is not 1, so the tip comes from the selected element, which is
            // re-read here.
            if ((dirtyFlags_1 & 0x800L) != 0L) {
                if (host != null) {
                    selectElement = host.getSelectElement();
                }
                updateLiveDataRegistration(0, selectElement);
                if (selectElement != null) {
                    selectElementValue = (SelectElement) selectElement.getValue();
                }
                if (host != null) {
                    vpdDestinationTips = host.vpdSearchDestinationTips(selectElementValue);
                } else {
                    vpdDestinationTips = null;
                }
            } else {
                vpdDestinationTips = null;
            }
            // Navigation state is needed only when the path state was not RESET_START, since a
            // reset already decides the arrival indicator.
            long svsNaviMask = dirtyFlags_1 & 0x8000L;
            if (svsNaviMask != 0L) {
                LiveData<Boolean> isOnSvsNavi;
                if (host != null) {
                    // read Host.isOnSvsNavi
                    isOnSvsNavi = host.getIsOnSvsNavi();
                } else {
                    isOnSvsNavi = null;
                }
                updateLiveDataRegistration(7, isOnSvsNavi);
                onSvsNavi = ViewDataBinding.safeUnbox(isOnSvsNavi != null ? isOnSvsNavi.getValue() : null);
                if (svsNaviMask != 0L) {
                    dirtyFlags |= onSvsNavi ? 4294967296L : 2147483648L;
                }
            } else {
                onSvsNavi = false;
            }
            // Charging state is 1, so the tip comes from the charge-station result; a null host
            // leaves it null.
            if ((dirtyFlags_1 & 0x1000L) != 0L) {
                LiveData<AvpChargeStationRes> avpChargeStationRes;
                if (host != null) {
                    // read Host.avpChargeStationRes
                    avpChargeStationRes = host.getAvpChargeStationRes();
                } else {
                    avpChargeStationRes = null;
                }
                updateLiveDataRegistration(11, avpChargeStationRes);
                AvpChargeStationRes res = avpChargeStationRes != null ? avpChargeStationRes.getValue() : null;
                if (host != null) {
                    destinationTip = host.chargeSearchDestinationTips(res);
                } else {
                    destinationTip = null;
                }
            } else {
                destinationTip = null;
            }
            if ((dirtyFlags & 0x40400000000L) != 0L) {
                LiveData showSupportParkingData;
                if (host != null) {
                    // read Host.showSupportParking
                    showSupportParkingData = host.getShowSupportParking();
                } else {
                    showSupportParkingData = null;
                }
                updateLiveDataRegistration(20, showSupportParkingData);
                showSupportParking = ViewDataBinding.safeUnbox(showSupportParkingData != null ? (Boolean) showSupportParkingData.getValue()
                        : null);
            } else {
                showSupportParking = false;
            }
            // The report is shown, so the select-destination flag is refreshed for the icon's
            // hidden operand.
            if ((dirtyFlags_1 & 0x4000L) != 0L) {
                if (host != null) {
                    showSelectDestinationView = host.getShowSelectDestinationView();
                }
                updateLiveDataRegistration(21, showSelectDestinationView);
                if (showSelectDestinationView != null) {
                    showSelectDestinationViewValue = showSelectDestinationView.getValue();
                }
                selectDestinationViewShown = ViewDataBinding.safeUnbox(showSelectDestinationViewValue);
                if ((dirtyFlags & 0x4e12100L) != 0L) {
                    if (selectDestinationViewShown) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                selectDestinationViewHidden = !selectDestinationViewShown;
                if ((dirtyFlags & 0x4a02401L) != 0L) {
                    if (selectDestinationViewHidden) {
                        dirtyFlags_1 |= 0x10L;
                    } else {
                        dirtyFlags_1 |= 8L;
                    }
                }
            }
        }
        // Splits support parking by the dynamic-icon flag. Example: support parking true with the
        // icon false gives supportParkingWithoutIcon true and showSupportParking false; with the
        // icon true the two results swap.
        long parkingMask = dirtyFlags & 0x4b42021L;
        boolean supportParkingWithoutIcon;
        if (parkingMask != 0L) {
            if (dynamicIconHidden) {
                supportParkingWithoutIcon = showSupportParking;
            } else {
                supportParkingWithoutIcon = false;
            }
            // from here on showSupportParking only holds while the dynamic icon is shown
            if (!showDynamicIcon) {
                showSupportParking = false;
            }
            if (parkingMask != 0L) {
                // The true side (bit 52) later makes the select-destination flag and the
                // calculation message load.
                dirtyFlags |= supportParkingWithoutIcon ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x4b42021L) != 0L) {
                dirtyFlags_1 |= showSupportParking ? 1024L : 512L;
            }
        } else {
            supportParkingWithoutIcon = false;
            showSupportParking = false;
        }
        boolean destinationShowArBtn;
        // The theme include's AR button shows only when charging state is not 1 and showArBtn is
        // true.
        if ((dirtyFlags & 0x5400002L) != 0L && !isChargingStateOne) {
            destinationShowArBtn = showArBtn;
        } else {
            destinationShowArBtn = false;
        }
        // Final banner rule: eligible and with non-null warning text; every other case hides it.
        if ((dirtyFlags & 0x4c12248L) == 0L || !eligibleShowBanner) {
            showBanner = false;
        }
        // Chooses the tip: charging state 1 keeps the charge-station tip and any other value takes
        // the selected-element tip; outside this mask the tip is not applied to the include
        // anyway.
        if ((dirtyFlags & 0x4c00803L) != 0L) {
            if (!isChargingStateOne) {
                destinationTip = vpdDestinationTips;
            }
        } else {
            destinationTip = null;
        }
        long annualReportEntryMask = dirtyFlags & 0x4a43001L;
        boolean annualReportWhenHidden;
        // The report icon needs the report flag and the select-destination view hidden; the true
        // mark (bit 60) asks for the calculation message below.
        if (annualReportEntryMask != 0L) {
            if (showAnnualReport) {
                annualReportWhenHidden = selectDestinationViewHidden;
            } else {
                annualReportWhenHidden = false;
            }
            if (annualReportEntryMask != 0L) {
                dirtyFlags |= annualReportWhenHidden ? 1152921504606846976L : 576460752303423488L;
            }
        } else {
            annualReportWhenHidden = false;
        }
        boolean arrival;
        // Path info is read only on the navigation-on side (bit 32); a null info counts as not
        // arrived.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            LiveData svsHumanPathInfo;
            if (bplHost != null) {
                // read BplHost.svsHumanPathInfo
                svsHumanPathInfo = bplHost.getSvsHumanPathInfo();
            } else {
                svsHumanPathInfo = null;
            }
            updateLiveDataRegistration(19, svsHumanPathInfo);
            SvsHumanPathInfo pathInfo;
            if (svsHumanPathInfo != null) {
                pathInfo = (SvsHumanPathInfo) svsHumanPathInfo.getValue();
            } else {
                pathInfo = null;
            }
            if (pathInfo != null) {
                arrival = pathInfo.isArrival();
            } else {
                arrival = false;
            }
        } else {
            arrival = false;
        }
        boolean calcSuccess;
        boolean calcFailed;
        TransactionMsg calcMsg;
        // Entered when the annual-report or either support-parking side needs panel operands: the
        // calculation message and the select-destination state.
        if ((dirtyFlags & 0x1010000000000000L) == 0L && (dirtyFlags_1 & 0x400L) == 0L) {
            calcMsg = null;
            calcSuccess = false;
            calcFailed = false;
        } else {
            if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                selectElement = host != null ? host.getSelectElement() : selectElement;
                updateLiveDataRegistration(0, selectElement);
                if (selectElement != null) {
                    selectElementValue = (SelectElement) selectElement.getValue();
                }
                if (selectElementValue != null) {
                    calcMsg = selectElementValue.getCalcMsg();
                } else {
                    calcMsg = null;
                }
                if (calcMsg != null) {
                    calcSuccess = calcMsg.isSuccess();
                } else {
                    calcSuccess = false;
                }
                // calcFailed is true whenever the element, its message or its success flag is
                // missing or false; a null element, for instance, gives calcSuccess false and
                // calcFailed true.
                calcFailed = !calcSuccess;
                if ((dirtyFlags_1 & 0x10L) != 0L) {
                    dirtyFlags |= calcFailed ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x1004100000000000L) != 0L) {
                    dirtyFlags |= calcFailed ? 288230376151711744L : 144115188075855872L;
                }
            } else {
                calcMsg = null;
                calcSuccess = false;
                calcFailed = false;
            }
            // Both support-parking sides need the select-destination view hidden, so its state is
            // refreshed here.
            if ((dirtyFlags & 0x10000000000000L) != 0L || (dirtyFlags_1 & 0x400L) != 0L) {
                LiveData<Boolean> selectDestinationViewData = host != null ? host.getShowSelectDestinationView()
                        : showSelectDestinationView;
                updateLiveDataRegistration(21, selectDestinationViewData);
                selectDestinationViewShown = ViewDataBinding.safeUnbox(selectDestinationViewData != null ? selectDestinationViewData.getValue() : showSelectDestinationViewValue);
                if ((dirtyFlags & 0x4e12100L) != 0L) {
                    if (selectDestinationViewShown) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                selectDestinationViewHidden = !selectDestinationViewShown;
                if ((dirtyFlags & 0x4a02401L) != 0L) {
                    if (selectDestinationViewHidden) {
                        dirtyFlags_1 |= 0x10L;
                    } else {
                        dirtyFlags_1 |= 8L;
                    }
                }
            }
        }
        // Arrival from path info survives only when the path state was not RESET_START and
        // navigation is on.
        if ((dirtyFlags_1 & 0x8000L) == 0L || !onSvsNavi) {
            arrival = false;
        }
        long parkingCandidateMask = dirtyFlags & 0x4b42021L;
        boolean parkingCandidate;
        boolean lightIconCandidate;
        // Each parking view also needs the select-destination view hidden; the marks record the
        // outcome for the panel test.
        if (parkingCandidateMask != 0L) {
            if (supportParkingWithoutIcon) {
                parkingCandidate = selectDestinationViewHidden;
            } else {
                parkingCandidate = false;
            }
            if (showSupportParking) {
                lightIconCandidate = selectDestinationViewHidden;
            } else {
                lightIconCandidate = false;
            }
            if (parkingCandidateMask != 0L) {
                dirtyFlags |= parkingCandidate ? 17592186044416L : 8796093022208L;
            }
            if ((dirtyFlags & 0x4b42021L) != 0L) {
                dirtyFlags |= lightIconCandidate ? 1125899906842624L : 562949953421312L;
            }
        } else {
            parkingCandidate = false;
            lightIconCandidate = false;
        }
        // RESET_START shows the indicator whatever navigation reports. Example: RESET_START with
        // navigation off gives true; another state with navigation on and isArrival() true gives
        // true; navigation off otherwise gives false.
        if ((dirtyFlags & 0x4c90080L) != 0L) {
            if (isResetStart) {
                arrival = true;
            }
        } else {
            arrival = false;
        }
        boolean isDefaultPage;
        // Loads operands for the true sides: a hidden view or a parking candidate needs the
        // calculation result, and a shown view needs to know whether the page is DEFAULT.
        if ((dirtyFlags & 0x4110000000000L) != 0L || (dirtyFlags_1 & 0x10L) != 0L) {
            if ((dirtyFlags & 0x4100000000000L) != 0L || (dirtyFlags_1 & 0x10L) != 0L) {
                LiveData selectElementData = host != null ? host.getSelectElement() : selectElement;
                updateLiveDataRegistration(0, selectElementData);
                if (selectElementData != null) {
                    selectElementValue = (SelectElement) selectElementData.getValue();
                }
                if (selectElementValue != null) {
                    calcMsg = selectElementValue.getCalcMsg();
                }
                // Falls back to the success value from the earlier read when no message is found
                // now.
                calcFailed = !(calcMsg != null ? calcMsg.isSuccess() : calcSuccess);
                if ((dirtyFlags_1 & 0x10L) != 0L) {
                    dirtyFlags |= calcFailed ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x1004100000000000L) != 0L) {
                    dirtyFlags |= calcFailed ? 288230376151711744L : 144115188075855872L;
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                if (host != null) {
                    uavpPageState = host.getUavpPageState();
                }
                updateLiveDataRegistration(13, uavpPageState);
                if (uavpPageState != null) {
                    uavpPageStateValue = (UavpPageState) uavpPageState.getValue();
                }
                isDefaultPage = uavpPageStateValue == UavpPageState.DEFAULT;
            } else {
                isDefaultPage = false;
            }
        } else {
            isDefaultPage = false;
        }
        boolean destinationViewOnDefaultPage;
        // destinationViewOnDefaultPage is the view shown on the DEFAULT page. Its true side needs
        // the slot-selection trigger, and its false side needs the path-success test for the
        // margin.
        if ((dirtyFlags & 0x4e12100L) != 0L) {
            if (selectDestinationViewShown) {
                destinationViewOnDefaultPage = isDefaultPage;
            } else {
                destinationViewOnDefaultPage = false;
            }
            if ((dirtyFlags & 0x4e12000L) != 0L) {
                if (destinationViewOnDefaultPage) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x4e02100L) != 0L) {
                dirtyFlags |= destinationViewOnDefaultPage ? 1073741824L : 536870912L;
            }
        } else {
            destinationViewOnDefaultPage = false;
        }
        boolean notTriggeredBySelectSlot;
        boolean isPathCalcSuccess;
        if ((dirtyFlags & 0x48000000L) != 0L) {
            if ((dirtyFlags & 0x40000000L) != 0L) {
                LiveData isBplTriggerBySelectSlot;
                if (bplHost != null) {
                    // read BplHost.isBplTriggerBySelectSlot
                    isBplTriggerBySelectSlot = bplHost.getIsBplTriggerBySelectSlot();
                } else {
                    isBplTriggerBySelectSlot = null;
                }
                updateLiveDataRegistration(8, isBplTriggerBySelectSlot);
                // A null value counts as not triggered. Example: view shown on DEFAULT with the
                // trigger false makes the theme include visible.
                notTriggeredBySelectSlot = !ViewDataBinding.safeUnbox(isBplTriggerBySelectSlot != null
                        ? (Boolean) isBplTriggerBySelectSlot.getValue() : null);
            } else {
                notTriggeredBySelectSlot = false;
            }
            long successMask = dirtyFlags & 0x8000000L;
            if (successMask != 0L) {
                LiveData svsPathCalcStateData = bplHost != null ? bplHost.getSvsPathCalcState() : svsPathCalcState;
                updateLiveDataRegistration(16, svsPathCalcStateData);
                if (svsPathCalcStateData != null) {
                    svsPathCalcStateValue = (SvsPathCalcState) svsPathCalcStateData.getValue();
                }
                // Read only when the view is not shown on DEFAULT; the success mark decides
                // whether a FAIL check is still needed.
                isPathCalcSuccess = svsPathCalcStateValue == SvsPathCalcState.SUCCESS;
                if (successMask != 0L) {
                    dirtyFlags_1 |= isPathCalcSuccess ? 262144L : 131072L;
                }
            } else {
                isPathCalcSuccess = false;
            }
        } else {
            isPathCalcSuccess = false;
            notTriggeredBySelectSlot = false;
        }
        boolean notInVpdTask;
        boolean notRealStart;
        // Operands for the failed-calculation sides: task state for the back button, and real
        // state for the panel condition.
        if ((dirtyFlags & 0x400400000000000L) != 0L) {
            if ((dirtyFlags & 0x400000000000L) != 0L) {
                LiveData<Boolean> isInVpdTask;
                if (host != null) {
                    // read Host.isInVpdTask
                    isInVpdTask = host.getIsInVpdTask();
                } else {
                    isInVpdTask = null;
                }
                updateLiveDataRegistration(10, isInVpdTask);
                // A null task flag counts as not in a task.
                notInVpdTask = !ViewDataBinding.safeUnbox(isInVpdTask != null ? isInVpdTask.getValue() : null);
            } else {
                notInVpdTask = false;
            }
            if ((dirtyFlags & 0x400000000000000L) != 0L) {
                LiveData<UAvpRealState> realState;
                if (host != null) {
                    // read Host.realState
                    realState = host.getRealState();
                } else {
                    realState = null;
                }
                updateLiveDataRegistration(18, realState);
                UAvpRealState realStateValue;
                if (realState != null) {
                    realStateValue = realState.getValue();
                } else {
                    realStateValue = null;
                }
                // A null real state counts as not started.
                notRealStart = !(realStateValue != null ? realStateValue.isStart() : false);
            } else {
                notRealStart = false;
            }
        } else {
            notRealStart = false;
            notInVpdTask = false;
        }
        // The theme include shows only when the select-destination view is shown on DEFAULT and
        // the slot-selection trigger is off.
        boolean showIncludeLayout = (dirtyFlags & 0x4e02100L) != 0L && destinationViewOnDefaultPage ? notTriggeredBySelectSlot : false;
        long calcFailedMask = dirtyFlags_1 & 0x10L;
        // Back-button operand: true only when the calculation failed and no VPD task runs; a false
        // result asks for the element-select-panel test.
        if (calcFailedMask != 0L) {
            if (!calcFailed) {
                notInVpdTask = false;
            }
            if (calcFailedMask != 0L) {
                dirtyFlags |= notInVpdTask ? 281474976710656L : 140737488355328L;
            }
        } else {
            notInVpdTask = false;
        }
        // Panel operand: true only when the calculation failed and the real state is not started.
        long realStartMask = dirtyFlags & 0x1004100000000000L;
        if (realStartMask != 0L) {
            if (!calcFailed) {
                notRealStart = false;
            }
            if (realStartMask != 0L) {
                dirtyFlags |= notRealStart ? 18014398509481984L : 9007199254740992L;
            }
        } else {
            notRealStart = false;
        }
        boolean elementSelectPanel;
        // Asked only when one of the two failed-calculation operands is false, as the right side
        // of an "or".
        if ((dirtyFlags & 0x20800000000000L) != 0L && host != null) {
            elementSelectPanel = host.isElementSelectPanel(selectElementValue);
        } else {
            elementSelectPanel = false;
        }
        boolean pathCalcFinished;
        // FAIL counts as finished when the success side was not taken.
        if ((dirtyFlags_1 & 0x20000L) != 0L && svsPathCalcStateValue == SvsPathCalcState.FAIL) {
            pathCalcFinished = true;
        } else {
            pathCalcFinished = false;
        }
        boolean showBackBase;
        // Back-button base: a failed calculation outside a VPD task, or an element-select panel.
        if (calcFailedMask != 0L) {
            if (notInVpdTask) {
                showBackBase = true;
            } else {
                showBackBase = elementSelectPanel;
            }
        } else {
            showBackBase = false;
        }
        // Panel condition shared by the parking and annual-report views: a failed calculation with
        // real state not started, or an element-select panel.
        if ((dirtyFlags & 0x1004100000000000L) != 0L) {
            if (notRealStart) {
                elementSelectPanel = true;
            }
        } else {
            elementSelectPanel = false;
        }
        // Example: SUCCESS or FAIL gives finished true and mark 4, which makes the path-plan page
        // test run; RESET_START or null gives false.
        long finishedMask = dirtyFlags & 0x8000000L;
        if (finishedMask != 0L) {
            if (isPathCalcSuccess) {
                pathCalcFinished = true;
            }
            if (finishedMask != 0L) {
                dirtyFlags_1 |= pathCalcFinished ? 4L : 2L;
            }
        } else {
            pathCalcFinished = false;
        }
        long panelMask = dirtyFlags & 0x4b42021L;
        boolean parkingPanelCandidate;
        boolean lightIconPanelCandidate;
        // The parking views now also require the panel condition.
        if (panelMask != 0L) {
            if (parkingCandidate) {
                parkingPanelCandidate = elementSelectPanel;
            } else {
                parkingPanelCandidate = false;
            }
            if (lightIconCandidate) {
                lightIconPanelCandidate = elementSelectPanel;
            } else {
                lightIconPanelCandidate = false;
            }
            if (panelMask != 0L) {
                dirtyFlags_1 |= parkingPanelCandidate ? 256L : 128L;
            }
            if (panelMask != 0L) {
                dirtyFlags_1 |= lightIconPanelCandidate ? 1048576L : 524288L;
            }
        } else {
            parkingPanelCandidate = false;
            lightIconPanelCandidate = false;
        }
        long annualPanelMask = dirtyFlags & 0x4a43001L;
        // For the annual report the panel condition is narrowed to report shown, view hidden and
        // panel true.
        if (annualPanelMask != 0L) {
            if (!annualReportWhenHidden) {
                elementSelectPanel = false;
            }
            if (annualPanelMask != 0L) {
                dirtyFlags |= elementSelectPanel ? 68719476736L : 34359738368L;
            }
        } else {
            elementSelectPanel = false;
        }
        long backMask = dirtyFlags & 0x4a02401L;
        // The back button also requires the select-destination view hidden.
        if (backMask != 0L) {
            if (!selectDestinationViewHidden) {
                showBackBase = false;
            }
            if (backMask != 0L) {
                dirtyFlags_1 |= showBackBase ? 64L : 32L;
            }
        } else {
            showBackBase = false;
        }
        long defaultPageMask = dirtyFlags & 0x1000000000L;
        // Reloads the page state for each condition still waiting on it: the DEFAULT test for the
        // back button, the panels and the annual icon, and the path-plan test for the margin after
        // a finished calculation.
        if (defaultPageMask != 0L || (dirtyFlags_1 & 0x100144L) != 0L) {
            LiveData uavpPageStateData = host != null ? host.getUavpPageState() : uavpPageState;
            updateLiveDataRegistration(13, uavpPageStateData);
            UavpPageState pageState = uavpPageStateData != null ? (UavpPageState) uavpPageStateData.getValue() : uavpPageStateValue;
            if (defaultPageMask != 0L || (dirtyFlags_1 & 0x100140L) != 0L) {
                isDefaultPage = pageState == UavpPageState.DEFAULT;
            }
            if ((dirtyFlags_1 & 4L) != 0L) {
                isSvsPathPlanPage = pageState == UavpPageState.SVS_PATH_PLAN_PAGE;
                if ((dirtyFlags & 0x4c12000L) != 0L) {
                    if (isSvsPathPlanPage) {
                        dirtyFlags_1 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            }
        }
        boolean showAnnualReportIcon;
        // The annual-report icon needs all earlier conditions and the DEFAULT page.
        if ((dirtyFlags & 0x4a43001L) != 0L && elementSelectPanel) {
            showAnnualReportIcon = isDefaultPage;
        } else {
            showAnnualReportIcon = false;
        }
        boolean useSmallMargin;
        // Small margin from the path side: a finished calculation on the path-plan page.
        if ((dirtyFlags & 0x8000000L) != 0L && pathCalcFinished) {
            useSmallMargin = isSvsPathPlanPage;
        } else {
            useSmallMargin = false;
        }
        // Example: view hidden, null element (so calculation failed), no VPD task and page DEFAULT
        // gives true; the same on any other page gives false.
        boolean showBack = (dirtyFlags & 0x4a02401L) != 0L && showBackBase ? isDefaultPage : false;
        boolean showSupportParkingView;
        // isDefaultPage is reused below as the light icon visibility
        if ((dirtyFlags & 0x4b42021L) != 0L) {
            // Example: dynamic icon false, support parking true, view hidden, panel true and page
            // DEFAULT shows flSupportParking; the same with the icon true shows the light icon
            // instead.
            if (parkingPanelCandidate) {
                showSupportParkingView = isDefaultPage;
            } else {
                showSupportParkingView = false;
            }
            if (!lightIconPanelCandidate) {
                isDefaultPage = false;
            }
        } else {
            isDefaultPage = false;
            showSupportParkingView = false;
        }
        // Worked values: view shown on DEFAULT gives 8; a finished calculation on the path-plan
        // page gives 8; otherwise 40. BindAdapterUtil.setLayoutMarginTop decides the unit.
        long marginMask = dirtyFlags & 0x4e12000L;
        int marginTop;
        if (marginMask != 0L) {
            if (destinationViewOnDefaultPage) {
                useSmallMargin = true;
            }
            if (marginMask != 0L) {
                dirtyFlags |= useSmallMargin ? 4611686018427387904L : 2305843009213693952L;
            }
            marginTop = useSmallMargin ? 8 : 40;
        } else {
            marginTop = 0;
        }
        boolean supportShowSvsSearchBar;
        // The state's own rule decides whether the search bar may show on the path-plan page.
        if ((dirtyFlags_1 & 1L) != 0L) {
            supportShowSvsSearchBar = SvsPathCalcState.isSupportShowSvsSearchBar(svsPathCalcStateValue);
        } else {
            supportShowSvsSearchBar = false;
        }
        long svsSearchBarMask = dirtyFlags & 0x4c12000L;
        // Any page other than the path-plan page hides the bar.
        if (svsSearchBarMask == 0L || !isSvsPathPlanPage) {
            supportShowSvsSearchBar = false;
        }
        // Attached only on a full refresh because these listeners are final and built once in the
        // constructor.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            this.flBack.setOnClickListener(mCallback106);
            this.includeLayoutDestination.setOnBackClick(mCallback104);
            this.mboundView11.setOnCloseIconClick(mCallback108);
            this.mboundView3.setOnClickListener(mCallback107);
            this.svsIncludeLayoutDestination.setOnBackClick(mCallback105);
        }
        if ((dirtyFlags & 0x4a02401L) != 0L) {
            // Each update below runs only under the mask of its own inputs, so unrelated changes
            // leave the view untouched.
            BindingAdapterUtil.setVisibleGone(this.flBack, showBack);
        }
        // The same support-parking listener serves both parking views, and the search clicks of
        // both includes share one listener.
        if ((dirtyFlags & 0x4800000L) != 0L) {
            this.flLightIcon.setOnClickListener(supportParkingClick);
            this.flSupportParking.setOnClickListener(supportParkingClick);
            this.includeLayoutDestination.setOnSearchClick(searchClickListener);
            this.mboundView6.setOnClickListener(newYearReportClick);
            this.svsIncludeLayoutDestination.setOnSearchClick(searchClickListener);
        }
        if ((dirtyFlags & 0x4b42021L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.flLightIcon, isDefaultPage);
            BindingAdapterUtil.setVisibleGone(this.flSupportParking, showSupportParkingView);
        }
        if ((0x4400000L & dirtyFlags) != 0L) {
            // The theme include gets the bottom host directly.
            this.includeLayoutDestination.setBplHost(bplHost);
        }
        if ((0x4e02100L & dirtyFlags) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.includeLayoutDestination.getRoot(), showIncludeLayout);
        }
        if ((0x4804001L & dirtyFlags) != 0L) {
            this.includeLayoutDestination.setDestinationDesc(destinationDesc);
        }
        if ((0x4800001L & dirtyFlags) != 0L) {
            this.includeLayoutDestination.setDestinationTipMaxWidth(destinationTipMaxWidth);
        }
        if ((dirtyFlags & 0x4c00803L) != 0L) {
            // The tip is set under the charging mask, so it follows charging state, the selected
            // element, the charge-station result and either host.
            this.includeLayoutDestination.setDestinationTip(destinationTip);
        }
        if ((0x6000000L & dirtyFlags) != 0L) {
            this.includeLayoutDestination.setArBtnClick(arBtnClick);
            this.svsIncludeLayoutDestination.setArBtnClick(arBtnClick);
        }
        if ((dirtyFlags & 0x5400002L) != 0L) {
            this.includeLayoutDestination.setShowArBtn(destinationShowArBtn);
        }
        if ((0x4e12000L & dirtyFlags) != 0L) {
            // Applies the 8 or 40 top margin to the ConstraintLayout.
            BindAdapterUtil.setLayoutMarginTop(this.mboundView1, marginTop);
        }
        if ((dirtyFlags & 0x4c12248L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.mboundView11.getRoot(), showBanner);
        }
        if ((0x4400240L & dirtyFlags) != 0L) {
            // The display text is set even while the banner is hidden.
            this.mboundView11.setDisplayText(bannerWarnSvsTips);
        }
        if ((0x4c90080L & dirtyFlags) != 0L) {
            // Shows the arrival indicator for a reset or for an arrival during navigation.
            BindingAdapterUtil.setVisibleGone(this.mboundView3, arrival);
        }
        if ((dirtyFlags & 0x4a43001L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.mboundView6, showAnnualReportIcon);
        }
        if (svsSearchBarMask != 0L) {
            BindingAdapterUtil.setVisibleGone(this.svsIncludeLayoutDestination.getRoot(), supportShowSvsSearchBar);
        }
        if ((0x4808000L & dirtyFlags) != 0L) {
            this.svsIncludeLayoutDestination.setStartDesc(myLocationValue);
        }
        if ((0x4800004L & dirtyFlags) != 0L) {
            this.svsIncludeLayoutDestination.setVehicleDesc(carPoiValue);
        }
        // The SVS include receives the raw showArBtn, unlike the theme include, which also checks
        // charging state.
        if ((dirtyFlags & 0x5000000L) != 0L) {
            this.svsIncludeLayoutDestination.setShowArBtn(showArBtn);
        }
        // Included bindings run after their variables are set, so they render the new values in
        // the same pass.
        executeBindingsOn(includeLayoutDestination);
        executeBindingsOn(svsIncludeLayoutDestination);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView){
        // Routes a listener's source id to the host held at click time; a null host makes the
        // click do nothing. Ids 1 to 3 come from the two include back buttons and flBack.
        switch(sourceId) {
            case 1: {
                // Host::onBackClick
                com.huawei.ads.uavp.sdksource.widget.TopPanelLayout hostOnBackClickMHost = mHost;
                if (hostOnBackClickMHost != null) {
                    hostOnBackClickMHost.onBackClick();
                }
                break;
            }
            case 2: {
                // Host::onBackClick
                com.huawei.ads.uavp.sdksource.widget.TopPanelLayout hostOnBackClickMHost = mHost;
                if (hostOnBackClickMHost != null) {
                    hostOnBackClickMHost.onBackClick();
                }
                break;
            }
            case 3: {
                // Host::onBackClick
                com.huawei.ads.uavp.sdksource.widget.TopPanelLayout hostOnBackClickMHost = mHost;
                if (hostOnBackClickMHost != null) {
                    hostOnBackClickMHost.onBackClick();
                }
                break;
            }
            // Click on the arrival indicator.
            case 4: {
                // Host::onSvsNaviBackClick
                com.huawei.ads.uavp.sdksource.widget.TopPanelLayout hostOnSvsNaviBackClickMHost = mHost;
                if (hostOnSvsNaviBackClickMHost != null) {
                    hostOnSvsNaviBackClickMHost.onSvsNaviBackClick();
                }
                break;
            }
            // Banner close: sets the host's force-hide flag to true, which enters the eligibility
            // check through isForceHideBanner on the next pass.
            case 5: {
                // Host::setIsForceHideBanner
                com.huawei.ads.uavp.sdksource.widget.TopPanelLayout hostSetIsForceHideBannerMHost = mHost;
                if (hostSetIsForceHideBannerMHost != null) {
                    hostSetIsForceHideBannerMHost.setIsForceHideBanner( true);
                }
                break;
            }
        }
    }
    /**
     * Forwards search clicks to a TopPanelLayout; one instance is kept per binding and retargeted
     * whenever the host changes.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private com.huawei.ads.uavp.sdksource.widget.TopPanelLayout value;
        /**
         * Uses the host from the last setValue call.
         */
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSearchClick(arg0); 
        }
        /**
         * Returns null for a null host so the caller attaches no listener, and returns itself
         * otherwise.
         */
        public SearchClickListener setValue(com.huawei.ads.uavp.sdksource.widget.TopPanelLayout value) { 
            this.value = value;
            return value == null ? null : this; 
        }
    }
    /* flag mapping
        flag 0 (0x1L): host.selectElement
        flag 1 (0x2L): bplHost.chargingState
        flag 2 (0x4L): host.carPoi
        flag 3 (0x8L): host.isForceHideBanner
        flag 4 (0x10L): svsIncludeLayoutDestination
        flag 5 (0x20L): host.showDynamicIcon
        flag 6 (0x40L): bplHost.mapState
        flag 7 (0x80L): host.isOnSvsNavi
        flag 8 (0x100L): bplHost.isBplTriggerBySelectSlot
        flag 9 (0x200L): bplHost.vehicleState
        flag 10 (0x400L): host.isInVpdTask
        flag 11 (0x800L): host.avpChargeStationRes
        flag 12 (0x1000L): host.isShowAnnualReport
        flag 13 (0x2000L): host.uavpPageState
        flag 14 (0x4000L): host.mapInfo
        flag 15 (0x8000L): host.myLocation
        flag 16 (0x10000L): bplHost.svsPathCalcState
        flag 17 (0x20000L): includeLayoutDestination
        flag 18 (0x40000L): host.realState
        flag 19 (0x80000L): bplHost.svsHumanPathInfo
        flag 20 (0x100000L): host.showSupportParking
        flag 21 (0x200000L): host.showSelectDestinationView
        flag 22 (0x400000L): bplHost
        flag 23 (0x800000L): host
        flag 24 (0x1000000L): showArBtn
        flag 25 (0x2000000L): arBtnClick
        flag 26 (0x4000000L): invalidate all
    flag mapping end*/

}
