/*
 * Binds the condition-error screen by pushing the host ConditionErrorLayout's entrance data into
 * the visibility and text of the error panels, wiring the back button, the parking-support frame
 * and the included rparda card to callbacks, and flushing that card's own bindings. Setters and
 * change notifications only record bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits under the lock, derives more bits from host and VpdUtils state, and applies
 * only the view updates whose bits are set. Clicks and card callbacks come back through two
 * callback methods keyed by the source ids fixed in the constructor, and each reads the current
 * host or callback field when it fires.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ComponentConditionErrorBindingImpl extends ComponentConditionErrorBinding implements com.huawei.ads.embed.SourceCallback.Listener, com.huawei.ads.embed.SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-four binding slots in all; the view in slot 6 hosts the included
        // component_45g_rparda_card layout, whose binding lands in slot 9 and is later cast to
        // Component45gRpardaCardBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(6
            , new String[] {"component_45g_rparda_card"}
            , new int[] {9}
            , new int[] {com.huawei.releaseadssdk.R.layout.component_45g_rparda_card});
        // These views are located by resource id rather than by binding tag, and each is stored in
        // the slot given here (10 to 23) of the array the private constructor indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.home_background, 10);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.home_bg, 11);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.home_phone, 12);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.home_phone_bg, 13);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.iv_back_condition, 14);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.component_condition_error_ddi, 15);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.tv_tittle, 16);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.tv_desc, 17);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.select_vpd_park, 18);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.select_vpd_summon, 19);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.select_svs, 20);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.select_rpa, 21);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.select_rda, 22);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.home_error_icon, 23);
    }

    /**
     * Bits: 0x1 entrance LiveData changed, 0x2 included card changed, 0x8 host set, 0x10
     * startRDACB set, 0x20 startRPACB set, 0x40 full invalidation; bits 0x80 to 0x4000 are only
     * added to the local copy inside executeBindings. The -1 start keeps everything dirty until
     * the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ConstraintLayout mboundView6;

    @NonNull
    private final TextView mboundView8;

    @Nullable
    private final com.huawei.ads.embed.SimpleCallback2 mCallback67;

    @Nullable
    private final View.OnClickListener mCallback65;

    @Nullable
    private final View.OnClickListener mCallback64;

    @Nullable
    private final com.huawei.ads.embed.SimpleCallback2 mCallback66;

    public ComponentConditionErrorBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 24-slot array, so every index
        // read in the private constructor must match the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ComponentConditionErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the host's entranceInitData
        // LiveData and field 1 the included card, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (com.huawei.ads.uavp.sdksource.databinding.Component45gRpardaCardBinding) bindings[9]
            , (com.huawei.ads.ddi.dialog.ui.DdiButton) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageSwitcher) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageSwitcher) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup) bindings[3]
            , (com.huawei.ads.uavp.sdksource.widget.entrance.ConditionPointSelectedView) bindings[22]
            , (com.huawei.ads.uavp.sdksource.widget.entrance.ConditionPointSelectedView) bindings[21]
            , (com.huawei.ads.uavp.sdksource.widget.entrance.ConditionPointSelectedView) bindings[20]
            , (com.huawei.ads.uavp.sdksource.widget.entrance.ConditionPointSelectedView) bindings[18]
            , (com.huawei.ads.uavp.sdksource.widget.entrance.ConditionPointSelectedView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.backBtn.setTag(null);
        // Registers the included card as a child binding so that its changes can reach
        // onFieldChange as local field 1.
        setContainedBinding(this.c45gRpardaCard);
        this.errorLayout.setTag(null);
        this.flSupportParking.setTag(null);
        this.homeErrorTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.qkErrorLayout.setTag(null);
        this.rgPoint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.huawei.ads.embed.SourceCallback(this, 4);
        mCallback65 = new com.huawei.ads.embed.SourceClickListener(this, 2);
        mCallback64 = new com.huawei.ads.embed.SourceClickListener(this, 1);
        mCallback66 = new com.huawei.ads.embed.SourceCallback(this, 3);
        // Schedules the first full pass so listeners, callbacks and initial visibility are applied
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits collapse to 0x40, which falls
                // inside both the 0x49 mask and the listener block of executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The included card is invalidated too, because its bindings only run through
        // executeBindingsOn at the end of this binding's pass.
        c45gRpardaCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card also counts, since that work is only flushed as part
        // of this binding's executeBindings.
        if (c45gRpardaCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHostEntranceInitData((androidx.lifecycle.LiveData<com.huawei.ads.embed.EntranceInitData>) object, fieldId);
            case 1 :
                return onChangeC45gRpardaCard((com.huawei.ads.uavp.sdksource.databinding.Component45gRpardaCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHostEntranceInitData(androidx.lifecycle.LiveData<com.huawei.ads.embed.EntranceInitData> HostEntranceInitData, int fieldId) {
        // Only a whole-object notification marks the LiveData dirty with bit 0x1; a change
        // reported for a single property id returns false and schedules nothing.
        if (fieldId == com.huawei.ads.embed.ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeC45gRpardaCard(com.huawei.ads.uavp.sdksource.databinding.Component45gRpardaCardBinding C45gRpardaCard, int fieldId) {
        if (fieldId == com.huawei.ads.embed.ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTop(@Nullable com.huawei.ads.uavp.sdksource.widget.TopPanelLayout Top) {
        // Only stores the panel: no dirty bit, notification or rebind follows, and executeBindings
        // does not read mTop, so setting it alone changes no view.
        this.mTop = Top;
    }

    @Override
    public void setHost(@Nullable com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout Host) {
        this.mHost = Host;
        // Bit 0x8 is inside the 0x49 mask, so a new host makes the next pass re-read its LiveData,
        // its check result and its error text.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.host);
        super.requestRebind();
    }
    @Override
    public void setStartRDACB(@Nullable com.huawei.ads.embed.SimpleCallback2 StartRDACB) {
        this.mStartRDACB = StartRDACB;
        synchronized(this) {
            // executeBindings does not test bit 0x10; the stored callback is read only when the
            // card fires source id 4, so this rebind changes no view of this binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.startRDACB);
        super.requestRebind();
    }
    @Override
    public void setStartRPACB(@Nullable com.huawei.ads.embed.SimpleCallback2 StartRPACB) {
        this.mStartRPACB = StartRPACB;
        synchronized(this) {
            // As with startRDACB, bit 0x20 drives no view; the value is read when source id 3
            // fires.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.startRPACB);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by binding id; an id matching none of the four variables leaves everything
        // untouched and returns false, so the caller can tell it was not accepted.
        boolean variableSet = true;
        if (com.huawei.ads.embed.ViewBindingIds.top == variableId) {
            setTop((com.huawei.ads.uavp.sdksource.widget.TopPanelLayout) variable);
        }
        else if (com.huawei.ads.embed.ViewBindingIds.host == variableId) {
            setHost((com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout) variable);
        }
        else if (com.huawei.ads.embed.ViewBindingIds.startRDACB == variableId) {
            setStartRDACB((com.huawei.ads.embed.SimpleCallback2) variable);
        }
        else if (com.huawei.ads.embed.ViewBindingIds.startRPACB == variableId) {
            setStartRPACB((com.huawei.ads.embed.SimpleCallback2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData inside the included card be observed with the same
        // lifecycle.
        this.c45gRpardaCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass adds fresh bits for a later pass instead of losing them; everything below works
            // on the local copy without holding the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout Host = mHost;
        java.lang.String hostShowErrorText = null;
        androidx.lifecycle.LiveData<com.huawei.ads.embed.EntranceInitData> hostEntranceInitData = null;
        java.lang.String hostEntranceInitDataValueInitResultTitleQK = null;
        boolean hostHasBluetoothAndRpaCheck = false;
        com.huawei.ads.embed.EntranceInitData hostEntranceInitDataValue = null;
        java.lang.String hostEntranceInitDataValueInitResultTitle = null;
        boolean initResultTitleIsEmpty = false;
        boolean errorLayoutVisible = false;
        boolean qkErrorLayoutVisible = false;
        boolean isQKAPP = false;
        boolean notQKAPP = false;
        boolean canUseRPAInQiankun = false;
        boolean backBtnVisible = false;
        boolean rpaOrBackBtnVisible = false;
        boolean rpardaCardVisible = false;
        boolean rpardaContainerVisible = false;

        // 0x49 combines a LiveData change (0x1), a new host (0x8) and full invalidation (0x40);
        // with a null host every read below stays null or false.
        if ((dirtyFlags & 0x49L) != 0) {
            if (Host != null) {
                // read host.entranceInitData
                hostEntranceInitData = Host.getEntranceInitData();
                // read host.hasBluetoothAndRpaCheck()
                hostHasBluetoothAndRpaCheck = Host.hasBluetoothAndRpaCheck();
            }
            // Registers local field 0 on whichever LiveData the host now returns, so later value
            // changes come back through onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, hostEntranceInitData);
            // 0x400 records that the host passed hasBluetoothAndRpaCheck and gates every
            // card-visibility step below; 0x200 marks the opposite case.
            if (hostHasBluetoothAndRpaCheck) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }

            if (hostEntranceInitData != null) {
                // read host.entranceInitData.getValue()
                hostEntranceInitDataValue = hostEntranceInitData.getValue();
            }

            if (hostEntranceInitDataValue != null) {
                // read host.entranceInitData.getValue().getInitResultTitleQK()
                hostEntranceInitDataValueInitResultTitleQK = hostEntranceInitDataValue.getInitResultTitleQK();
                // read host.entranceInitData.getValue().getInitResultTitle()
                hostEntranceInitDataValueInitResultTitle = hostEntranceInitDataValue.getInitResultTitle();
            }
            if (Host != null) {
                // read host.getShowErrorText(host.entranceInitData.getValue())
                hostShowErrorText = Host.getShowErrorText(hostEntranceInitDataValue);
            }

            // A null title counts as not empty, so with no LiveData value both error layouts stay
            // visible; only an empty string hides one, e.g. a title of "" makes errorLayoutVisible
            // false.
            boolean initResultTitleQKIsEmpty = hostEntranceInitDataValueInitResultTitleQK != null ? hostEntranceInitDataValueInitResultTitleQK.isEmpty() : false;
            initResultTitleIsEmpty = hostEntranceInitDataValueInitResultTitle != null ? hostEntranceInitDataValueInitResultTitle.isEmpty() : false;
            errorLayoutVisible = !initResultTitleIsEmpty;
            qkErrorLayoutVisible = !initResultTitleQKIsEmpty;
        }

        // Runs only on full invalidation; the notQKAPP computed here is what backBtnVisible falls
        // back to when bit 0x800 is not set.
        if ((dirtyFlags & 0x40L) != 0) {
            // read VpdUtils.isQKAPP
            isQKAPP = com.huawei.ads.embed.VpdUtils.isQKAPP;
            if ((dirtyFlags & 0x400L) != 0) {
                if (isQKAPP) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            notQKAPP = !isQKAPP;
        }

        // When bit 0x400 came from the host check without a full invalidation, isQKAPP is read
        // here as well so that the 0x4000 or 0x2000 split is still made.
        if ((dirtyFlags & 0x400L) != 0) {
            // read VpdUtils.isQKAPP
            isQKAPP = com.huawei.ads.embed.VpdUtils.isQKAPP;
            if (isQKAPP) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }

        // The vehicle-type query runs only on the QK path (bit 0x4000); otherwise
        // canUseRPAInQiankun keeps its false default.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read VpdUtils.canUseRPAInQiankun(vehicle type)
            canUseRPAInQiankun = com.huawei.ads.embed.VpdUtils.canUseRPAInQiankun(com.huawei.ads.uavp.sdksource.AdsStartManagerInner.getInstance().getAdsVehicleParam().getVehicleType());
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // RPA in Qiankun only counts inside the QK app
            if (!isQKAPP) {
                canUseRPAInQiankun = false;
            }
            // Bit 0x1000 means RPA is usable here and 0x800 means it is not; without bit 0x400 the
            // flag is forced to false.
            if (canUseRPAInQiankun) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        else {
            canUseRPAInQiankun = false;
        }

        // Under full invalidation, both branches give !isQKAPP, so the back button shows outside
        // the QK app and is hidden inside it; the else branch uses notQKAPP, which stays false if
        // the 0x40 block did not run.
        backBtnVisible = (dirtyFlags & 0x800L) != 0 ? !isQKAPP : notQKAPP;

        // Worked case with the host check passed: isQKAPP false gives 0x2000, then 0x800 and
        // backBtnVisible true, so the result is true and bit 0x100 is set; with isQKAPP true and
        // canUseRPAInQiankun false the back button is hidden, the result is false and bit 0x80 is
        // set.
        if ((dirtyFlags & 0x400L) != 0) {
            rpaOrBackBtnVisible = canUseRPAInQiankun ? true : backBtnVisible;
            if (rpaOrBackBtnVisible) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }

        // Under bit 0x100 the LiveData is registered and read again and errorLayoutVisible is
        // recomputed; a null title falls back to initResultTitleIsEmpty from the 0x49 block.
        if ((dirtyFlags & 0x100L) != 0) {
            if (Host != null) {
                // read host.entranceInitData
                hostEntranceInitData = Host.getEntranceInitData();
            }
            updateLiveDataRegistration(0, hostEntranceInitData);
            if (hostEntranceInitData != null) {
                // read host.entranceInitData.getValue()
                hostEntranceInitDataValue = hostEntranceInitData.getValue();
            }
            if (hostEntranceInitDataValue != null) {
                // read host.entranceInitData.getValue().getInitResultTitle()
                hostEntranceInitDataValueInitResultTitle = hostEntranceInitDataValue.getInitResultTitle();
            }
            errorLayoutVisible = !(hostEntranceInitDataValueInitResultTitle != null ? hostEntranceInitDataValueInitResultTitle.isEmpty() : initResultTitleIsEmpty);
        }

        // The card is visible only when the host check passed, RPA or the back button is
        // available, and the error layout itself is visible; every other combination gives false.
        rpardaCardVisible = (dirtyFlags & 0x400L) != 0 && rpaOrBackBtnVisible ? errorLayoutVisible : false;
        // Without the host check the container keeps its false default, so mboundView6 is hidden.
        if ((dirtyFlags & 0x49L) != 0 && hostHasBluetoothAndRpaCheck) {
            rpardaContainerVisible = rpardaCardVisible;
        }

        // Listeners, card callbacks and the default park selection are applied only on full
        // invalidation, because the callbacks read the host and callback fields at the moment they
        // fire.
        if ((dirtyFlags & 0x40L) != 0) {
            this.backBtn.setOnClickListener(mCallback64);
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.backBtn, backBtnVisible);
            this.c45gRpardaCard.setStartRPACB(mCallback66);
            this.c45gRpardaCard.setStartRDACB(mCallback67);
            this.flSupportParking.setOnClickListener(mCallback65);
            this.rgPoint.setCheckedId(com.huawei.releaseadssdk.R.id.select_vpd_park);
        }
        // All host-driven and LiveData-driven views are refreshed together whenever bit 0x1, 0x8
        // or 0x40 is set.
        if ((dirtyFlags & 0x49L) != 0) {
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.errorLayout, errorLayoutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeErrorTitle, hostShowErrorText);
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.mboundView6, rpardaContainerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, hostEntranceInitDataValueInitResultTitleQK);
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.qkErrorLayout, qkErrorLayoutVisible);
        }
        // The included card is flushed last on every pass, even when none of this binding's bits
        // were set.
        executeBindingsOn(c45gRpardaCard);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View mCallbackOnclicked0) {
        // localize variables for thread safety
        // Host != null
        boolean hostJavaLangObjectNull = false;
        // Host
        com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout Host = mHost;

        // Source 1 is the back button and 2 the parking-support frame; both do nothing while no
        // host is set, and 2 also does nothing when the host returns no listener.
        switch(sourceId) {
            case 1: {
                // Host != null
                hostJavaLangObjectNull = (Host) != (null);
                if (hostJavaLangObjectNull) {
                    Host.onBackClick();
                }
                break;
            }
            case 2: {
                // Host != null
                hostJavaLangObjectNull = (Host) != (null);
                if (hostJavaLangObjectNull) {
                    // Host.getOnSupportParkingClick()
                    android.view.View.OnClickListener hostGetOnSupportParkingClick = Host.getOnSupportParkingClick();
                    if (hostGetOnSupportParkingClick != null) {
                        hostGetOnSupportParkingClick.onClick(mCallbackOnclicked0);
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackCallback(int sourceId) {
        // localize variables for thread safety
        // StartRDACB
        com.huawei.ads.embed.SimpleCallback2 StartRDACB = mStartRDACB;
        // StartRPACB
        com.huawei.ads.embed.SimpleCallback2 StartRPACB = mStartRPACB;

        // Source 3 comes from the card's start-RPA callback and 4 from its start-RDA callback;
        // each runs the callback stored at that moment, or nothing if it is null.
        switch(sourceId) {
            case 3: {
                if (StartRPACB != null) {
                    StartRPACB.callback();
                }
                break;
            }
            case 4: {
                if (StartRDACB != null) {
                    StartRDACB.callback();
                }
                break;
            }
        }
    }

}
