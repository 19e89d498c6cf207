/*
 * Connects the search screen's layout to a view model and a search fragment, pushing their state
 * into the views and sending view events back to the fragment. Setting either variable, a change
 * in one of two observed LiveData values, or invalidateAll marks bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes a snapshot of those bits, clears them, and updates only
 * the views whose inputs changed. The view model feeds the AR/location icon, while the fragment
 * feeds the label filters, list adapter, keyword hint and the text and check listeners. Clicks on
 * the back and location views arrive through _internalCallbackOnClick, which passes them to
 * whichever fragment is set at click time.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.embed.BindAdapterUtil;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.UAvpSearchFragment;
import com.huawei.ads.uavp.sdksource.view.adpter.SearchAdapter;
import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.ads.uavp.viewcommon.itemdecoration.DRecycleView;
import com.huawei.releaseadssdk.R;

/**
 * Implements ClickCallback so that both SourceClickListener instances created in the constructor
 * report back here with their source id, 1 or 2.
 */
public class FragmentUavpSearchBindingImpl extends FragmentUavpSearchBinding implements SourceClickListener.ClickCallback {

    /**
     * This layout has no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 15 of the bindings array, for views captured by id; the private
     * constructor reads those slots back by the same numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached listener stubs, created on the first bind that has a fragment and afterwards only
     * re-pointed at the current fragment on later binds.
     */
    private CheckedChangeImpl mViewOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnTextChangedImpl mViewOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    static {
        sViewsWithIds.put(R.id.v_searchbar, 11);
        sViewsWithIds.put(R.id.iv_search_icon, 12);
        sViewsWithIds.put(R.id.fl_search_ddi, 13);
        sViewsWithIds.put(R.id.searhc_labels_llr, 14);
        sViewsWithIds.put(R.id.empty_data_llr, 15);
    }

    /**
     * Bit set of pending work: 0x1 means svsAdvanceFunBtnEnabled changed, 0x2 means
     * mapSupportARFind changed, 0x4 means vm was set, 0x8 means view was set and 0x10 means a full
     * invalidate. Bits 0x20 to 0x400 are set only on the local copy inside executeBindings, to
     * record which way a condition went. Every access to this field is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The root and the AR/location icon view are held here because the base constructor receives
     * no field for them.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;

    /**
     * Click listeners for the location view (source id 2) and the back view (source id 1), created
     * once and reused across rebinds.
     */
    @Nullable
    private final View.OnClickListener mCallback59;
    @Nullable
    private final View.OnClickListener mCallback58;


    /**
     * Looks up 16 views under root and passes them to the private constructor in array order.
     */
    public FragmentUavpSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUavpSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[15]
            , (DdiButton) bindings[13]
            , (HorizontalScrollView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[12]
            , (CancelledRadioGroup) bindings[6]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[8]
            , (DRecycleView) bindings[10]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[3]
            , (EditText) bindings[2]
            , (View) bindings[11]
            );
        // These views were found through layout tags rather than the id map, and each tag is
        // cleared once the view is captured.
        this.hsRadio.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.radio.setTag(null);
        this.rbCharging.setTag(null);
        this.rbElevator.setTag(null);
        this.rbStair.setTag(null);
        this.recyclerView.setTag(null);
        this.svsMyPosition.setTag(null);
        this.tvKeyword.setTag(null);
        setRootTag(root);
        mCallback59 = new SourceClickListener(this, 2);
        mCallback58 = new SourceClickListener(this, 1);
        // Schedules the first full bind. Without it, no listener, adapter or icon is set until a
        // variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 lies in both the 0x17 and 0x18 masks and
                // alone drives the click and input setup, so this one bit reruns every block of
                // executeBindings.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including one set by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout doesn't declare, so a caller can tell the variable was
        // not applied.
        if (ViewBindingIds.vm == variableId) {
            setVm((BaseUAvpViewModel) variable);
        }
        else if (ViewBindingIds.view == variableId) {
            setView((UAvpSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseUAvpViewModel Vm) {
        // The field is written before the flag so the next pass sees the new model. Bit 0x4 reruns
        // only the blocks under the 0x17 mask, not the fragment blocks.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable UAvpSearchFragment View) {
        // Bit 0x8 reruns only the fragment blocks under the 0x18 mask.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewBindingIds.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for
        // svsAdvanceFunBtnEnabled and 1 for mapSupportARFind. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmViewActionSvsAdvanceFunBtnEnabled((MainLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmViewActionMapSupportARFind((MainLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmViewActionSvsAdvanceFunBtnEnabled(MainLiveData<Boolean> VmViewActionSvsAdvanceFunBtnEnabled, int fieldId) {
        // Only a whole-value change (_all) marks the binding dirty. Returning true tells the base
        // class a rebind is needed.
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewActionMapSupportARFind(MainLiveData<Boolean> VmViewActionMapSupportARFind, int fieldId) {
        // Follows the same rule as the method above, using bit 0x2.
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmViewActionValue = false;
        com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel vm = mVm;
        com.huawei.ads.uavp.sdksource.view.UAvpSearchFragment view = mView;
        java.lang.String vmViewHintUavpGetHintSearchFragmentVpdVmViewHintUavpGetHintComponentSearchAndCollectionNotVpd = null;
        NaviViewModel vmViewAction = null;
        LiveData vmViewActionMapSupportARFind = null;
        LiveData vmViewActionSvsAdvanceFunBtnEnabled = null;
        SearchAdapter viewViewAdapter = null;
        com.huawei.ads.uavp.sdksource.databinding.FragmentUavpSearchBindingImpl.CheckedChangeImpl viewViewBindCheckChangedListenerCheckListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        boolean boxingStatic1VmViewActionSvsAdvanceFunBtnEnabledValue = false;
        boolean viewViewIsHasLabelPointsViewViewRbChargingAndroidStringUavpTag = false;
        boolean viewViewIsHasLabelPointsViewViewRbStairAndroidStringUavpTag = false;
        com.huawei.ads.uavp.sdksource.databinding.FragmentUavpSearchBindingImpl.OnTextChangedImpl viewViewBindKeyDefaultAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmViewActionValue1 = false;
        boolean viewViewIsMeetSvsSearchConditions = false;
        android.graphics.drawable.Drawable viewDataBindingSafeUnboxMapSupportARFindValueIntViewAndroidAttrBgIntViewAndroidAttrIconDrawableContextAndroidOSBuildVERSIONSdkIntLRUavpSdkSourceR_drawable_svs_my_location_icon = null;
        boolean viewViewIsHasLabelPointsViewViewRbElevatorAndroidStringUavpTag = false;

        // The 0x17 mask covers both LiveData bits, vm and the full invalidate. For example, setVm
        // sets 0x4: 0x4 & 0x17 is 0x4, so this block runs, while 0x4 & 0x18 is 0, so the fragment
        // block is skipped.
        if ((dirtyFlags & 0x17L) != 0) {

                if (vm != null) {
                    // read vm.viewAction
                    vmViewAction = vm.getViewAction();
                }

                if (vmViewAction != null) {
                    // read vm.viewAction.mapSupportARFind
                    vmViewActionMapSupportARFind = vmViewAction.getMapSupportARFind();
                }
                // Points slot 1 at the current LiveData, or at null when there is none, so later
                // value changes reach onFieldChange case 1.
                updateLiveDataRegistration(1, vmViewActionMapSupportARFind);

                // read ViewDataBinding.safeUnbox(vm.viewAction.mapSupportARFind.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmViewActionValue = ViewDataBinding.safeUnbox(vmViewActionMapSupportARFind != null ? (Boolean) vmViewActionMapSupportARFind.getValue() : null);

                if((dirtyFlags & 0x17L) != 0) {
                        // Records the branch in bit 0x100 (true) or 0x80 (false). Bit 0x100 is
                        // what gates the read of svsAdvanceFunBtnEnabled below.
                        if(androidxDatabindingViewDataBindingSafeUnboxVmViewActionValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
        }

        // The 0x18 mask covers a new fragment or a full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {

                // With no fragment, every label flag and the condition flag stay false, and the
                // adapter and both listeners stay null.
                if (view != null) {
                    // read view.getHasLabelPoints()
                    viewViewIsHasLabelPointsViewViewRbChargingAndroidStringUavpTag = view.isHasLabelPoints(rbCharging.getResources().getString(R.string.uavp_tag_charging));
                    // read view.getAdapter()
                    viewViewAdapter = view.getAdapter();
                    // read (view)::bindCheckChangedListener::CheckListener_androidWidgetCompoundButtonOnCheckedChangeListener
                    viewViewBindCheckChangedListenerCheckListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new FragmentUavpSearchBindingImpl.CheckedChangeImpl()) : mViewOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(view));
                    // read view.getHasLabelPoints()
                    viewViewIsHasLabelPointsViewViewRbStairAndroidStringUavpTag = view.isHasLabelPoints(rbStair.getResources().getString(R.string.uavp_tag_stairs));
                    // read (view)::bindKey::Default_androidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged
                    viewViewBindKeyDefaultAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new FragmentUavpSearchBindingImpl.OnTextChangedImpl()) : mViewOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(view));
                    // read view.getHasLabelPoints()
                    viewViewIsHasLabelPointsViewViewRbElevatorAndroidStringUavpTag = view.isHasLabelPoints(rbElevator.getResources().getString(R.string.uavp_tag_elevator));
                    // read view.isMeetSvsSearchConditions()
                    viewViewIsMeetSvsSearchConditions = view.isMeetSvsSearchConditions();
                }


                if((dirtyFlags & 0x18L) != 0) {
                        // Records the branch in bit 0x40 (conditions met) or 0x20 (not met).
                        if(viewViewIsMeetSvsSearchConditions) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }


            // read view.isMeetSvsSearchConditions()?R.string.hint_component_search_and_collection_not_vpd:R.string.hint_search_fragment_vpd
            vmViewHintUavpGetHintSearchFragmentVpdVmViewHintUavpGetHintComponentSearchAndCollectionNotVpd = viewViewIsMeetSvsSearchConditions ? tvKeyword.getResources().getString(R.string.hint_component_search_and_collection_not_vpd) : tvKeyword.getResources().getString(R.string.hint_search_fragment_vpd);
            // read !view.isMeetSvsSearchConditions()
            androidxDatabindingViewDataBindingSafeUnboxVmViewActionValue1 = !viewViewIsMeetSvsSearchConditions;
        }

        // This block runs only when mapSupportARFind was true in this pass, so
        // svsAdvanceFunBtnEnabled is read and registered in slot 0 only then.
        if ((dirtyFlags & 0x100L) != 0) {

                if (vmViewAction != null) {
                    // read vm.viewAction.svsAdvanceFunBtnEnabled
                    vmViewActionSvsAdvanceFunBtnEnabled = vmViewAction.getSvsAdvanceFunBtnEnabled();
                }
                updateLiveDataRegistration(0, vmViewActionSvsAdvanceFunBtnEnabled);

                // read ViewDataBinding.safeUnbox(vm.viewAction.svsAdvanceFunBtnEnabled.getValue())
                boxingStatic1VmViewActionSvsAdvanceFunBtnEnabledValue = ViewDataBinding.safeUnbox(vmViewActionSvsAdvanceFunBtnEnabled != null ? (Boolean) vmViewActionSvsAdvanceFunBtnEnabled.getValue() : null);
        }

        if ((dirtyFlags & 0x17L) != 0) {

            // read ViewDataBinding.safeUnbox(vm.viewAction.mapSupportARFind.getValue())?ViewDataBinding.safeUnbox(vm.viewAction.svsAdvanceFunBtnEnabled.getValue()):false
            androidxDatabindingViewDataBindingSafeUnboxVmViewActionValue = androidxDatabindingViewDataBindingSafeUnboxVmViewActionValue ? boxingStatic1VmViewActionSvsAdvanceFunBtnEnabledValue : false;

            if((dirtyFlags & 0x17L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmViewActionValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }

            // Worked cases: AR find true with enabled true gives svg_ic_new_ar_open_btn. AR find
            // true with enabled false, or AR find false, gives svs_my_location_icon.
            viewDataBindingSafeUnboxMapSupportARFindValueIntViewAndroidAttrBgIntViewAndroidAttrIconDrawableContextAndroidOSBuildVERSIONSdkIntLRUavpSdkSourceR_drawable_svs_my_location_icon = androidxDatabindingViewDataBindingSafeUnboxVmViewActionValue ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.svg_ic_new_ar_open_btn) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.svs_my_location_icon);
        }

        if ((dirtyFlags & 0x18L) != 0) {

                // Views are written only after all values are computed, under the same 0x18 mask
                // as the reads that produced them.
                BindingAdapterUtil.setVisibleGone(this.hsRadio, androidxDatabindingViewDataBindingSafeUnboxVmViewActionValue1);
                // The listener is null when no fragment is set.
                this.radio.setOnCheckedChanged(viewViewBindCheckChangedListenerCheckListenerAndroidWidgetCompoundButtonOnCheckedChangeListener);
                BindingAdapterUtil.setVisibleGone(this.rbCharging, viewViewIsHasLabelPointsViewViewRbChargingAndroidStringUavpTag);
                BindingAdapterUtil.setVisibleGone(this.rbElevator, viewViewIsHasLabelPointsViewViewRbElevatorAndroidStringUavpTag);
                BindingAdapterUtil.setVisibleGone(this.rbStair, viewViewIsHasLabelPointsViewViewRbStairAndroidStringUavpTag);
                this.recyclerView.setAdapter(viewViewAdapter);
                this.tvKeyword.setHint(vmViewHintUavpGetHintSearchFragmentVpdVmViewHintUavpGetHintComponentSearchAndCollectionNotVpd);
                // Only the on-change callback is wired; the before-change callback, the
                // after-change callback and the attribute listener stay null.
                TextViewBindingAdapter.setTextWatcher(this.tvKeyword, null, viewViewBindKeyDefaultAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, null);
        }
        // Only the full-invalidate bit gates this block, so these listeners are attached at
        // construction or on invalidateAll, not on each variable change.
        if ((dirtyFlags & 0x10L) != 0) {

                this.imageView2.setOnClickListener(mCallback58);
                this.svsMyPosition.setOnClickListener(mCallback59);
                BindAdapterUtil.setInputActionEvent(this.tvKeyword, null, null, null);
        }
        if ((dirtyFlags & 0x17L) != 0) {

                // The icon refreshes on any 0x17 change, matching the block that chose the
                // drawable.
                ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewDataBindingSafeUnboxMapSupportARFindValueIntViewAndroidAttrBgIntViewAndroidAttrIconDrawableContextAndroidOSBuildVERSIONSdkIntLRUavpSdkSourceR_drawable_svs_my_location_icon);
        }
    }
    // Listener Stub Implementations

    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * The fragment that receives the forwarded text changes.
         */
        private com.huawei.ads.uavp.sdksource.view.UAvpSearchFragment value;
        /**
         * Returns null for a null fragment, so the binding installs no callback instead of a stub
         * with no target.
         */
        public OnTextChangedImpl setValue(com.huawei.ads.uavp.sdksource.view.UAvpSearchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            // Passes all four arguments through unchanged.
            value.onTextChanged(p0, p1, p2, p3);
        }
    }
    /**
     * Uses the same pattern as OnTextChangedImpl, for check changes on the radio group.
     */
    public static class CheckedChangeImpl implements CompoundButton.OnCheckedChangeListener {
        private com.huawei.ads.uavp.sdksource.view.UAvpSearchFragment value;
        public CheckedChangeImpl setValue(com.huawei.ads.uavp.sdksource.view.UAvpSearchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
            // Passes the button and its new checked state through unchanged.
            value.onCheckedChanged(p0, p1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids come from the constructor: 1 is the back view (imageView2) and 2 is the
        // location view (svsMyPosition). mView is read at click time, so the current fragment
        // handles the click, and the click is ignored when no fragment is set.
        switch(sourceId) {
            case 1: {
                UAvpSearchFragment view = this.mView;
                if (view != null) {
                    view.onBackPressed();
                }
                break;
            }
            case 2: {
                UAvpSearchFragment view = this.mView;
                if (view != null) {
                    view.onMyLocationClick();
                }
                break;
            }
        }
    }
}
