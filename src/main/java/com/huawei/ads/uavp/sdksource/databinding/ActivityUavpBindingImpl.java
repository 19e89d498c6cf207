/*
 * Connects the map screen's layout to its views and three included bindings, and records pending
 * work in one bit mask. Construction fills a 19-slot array from the tagged views, makes the
 * includes children and marks everything dirty. Setters, invalidateAll and field changes then set
 * bits and request a rebind, and executeBindings clears the mask and runs each include's pass. The
 * five variables are stored and announced, but the pass never reads them.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.releaseadssdk.R;

/**
 * Binding of layout/activity_uavp, the parking map screen: the map, panels and float buttons, with
 * the 45g card, the fullscreen loading and the scale bar as included bindings.
 */
public class ActivityUavpBindingImpl extends ActivityUavpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included layouts sit in the root and are found by their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The three arrays line up by position as include name, slot and layout id, so
        // component_45g_rparda_card goes to slot 4, component_fullscreen_loading to 8 and
        // scale_bar_view to 15.
        sIncludes.setIncludes(0,
            new String[] {"component_45g_rparda_card", "component_fullscreen_loading", "scale_bar_view"},
            new int[] {4, 8, 15},
            new int[] {R.layout.component_45g_rparda_card, R.layout.component_fullscreen_loading, R.layout.scale_bar_view});
        // Maps each view id to its slot. With the root at 0, these 15 ids and the 3 includes fill
        // all 19 slots, 0 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_container, 1);
        sViewsWithIds.put(R.id.bpl, 2);
        sViewsWithIds.put(R.id.breath_light_view, 3);
        sViewsWithIds.put(R.id.fl_order, 5);
        sViewsWithIds.put(R.id.fl_preview, 6);
        sViewsWithIds.put(R.id.fl_root, 7);
        sViewsWithIds.put(R.id.fv_floor_view, 9);
        sViewsWithIds.put(R.id.load_error, 10);
        sViewsWithIds.put(R.id.mapView, 11);
        sViewsWithIds.put(R.id.on_navi_ar_btn, 12);
        sViewsWithIds.put(R.id.on_navi_ar_btn_tips, 13);
        sViewsWithIds.put(R.id.on_navi_ar_btn_tips_close, 14);
        sViewsWithIds.put(R.id.single_top_bar, 16);
        sViewsWithIds.put(R.id.topPanel, 17);
        sViewsWithIds.put(R.id.virtual_anchor, 18);
    }

    /**
     * Bits 0 to 2 stand for the includes, 0x8 to 0x80 for the five variables and 0x100 for a full
     * invalidate. The starting value of all ones is replaced when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityUavpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that slot, or construction throws
     * ClassCastException. The 3 is the number of local fields that onFieldChange accepts.
     */
    private ActivityUavpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is one observed local field.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (Component45gRpardaCardBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (ComponentFullscreenLoadingBinding) bindings[8]
            , (com.huawei.ads.uavp.sdksource.widget.LeftFloatCardView) bindings[9]
            , (com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout) bindings[10]
            , (com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (ScaleBarViewBinding) bindings[15]
            , (com.huawei.ads.uavp.sdksource.widget.TopBarView) bindings[16]
            , (com.huawei.ads.uavp.sdksource.widget.TopPanelLayout) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Makes each include a child of this binding, so its pending work runs through this
        // binding's pass.
        setContainedBinding(this.c45gRpardaCard);
        setContainedBinding(this.fullscreenLoading);
        setContainedBinding(this.rulerMap);
        // Layout tags serve only the view matching in mapBindings. Once the views are matched,
        // this one is cleared.
        this.fragmentContainerViewTag.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view.
        setRootTag(root);
        // Comes last, after every field is assigned, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, so earlier bits are replaced by the full-invalidate bit,
            // which stays set until the next pass.
            mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too, so a full rebind reaches them even when their own
        // state is unchanged.
        c45gRpardaCard.invalidateAll();
        fullscreenLoading.invalidateAll();
        rulerMap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (c45gRpardaCard.hasPendingBindings()) {
            return true;
        }
        if (fullscreenLoading.hasPendingBindings()) {
            return true;
        }
        if (rulerMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id. An unknown id changes nothing and returns false, and a
        // value of the wrong type throws ClassCastException.
        if (ViewBindingIds.chvm == variableId) {
            setChvm((com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM) variable);
        }
        else if (ViewBindingIds.hasEnoughHeightForFloatBtn == variableId) {
            // safeUnbox turns a null Boolean into false, so setting this variable to null stores
            // false.
            setHasEnoughHeightForFloatBtn(safeUnbox((Boolean) variable));
        }
        else if (ViewBindingIds.mapvm == variableId) {
            setMapvm((com.huawei.ads.uavp.controlcommon.MapViewModel) variable);
        }
        else if (ViewBindingIds.v == variableId) {
            setV((com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity) variable);
        }
        else if (ViewBindingIds.vm == variableId) {
            setVm((com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The five setters share one pattern: store the value, set its bit (0x8 here; 0x10, 0x20, 0x40
     * and 0x80 for the others), notify listeners of this binding and request a rebind.
     */
    @Override
    public void setChvm(@Nullable com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM chvm) {
        this.mChvm = chvm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewBindingIds.chvm);
        super.requestRebind();
    }

    @Override
    public void setHasEnoughHeightForFloatBtn(boolean hasEnoughHeightForFloatBtn) {
        this.mHasEnoughHeightForFloatBtn = hasEnoughHeightForFloatBtn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ViewBindingIds.hasEnoughHeightForFloatBtn);
        super.requestRebind();
    }

    @Override
    public void setMapvm(@Nullable com.huawei.ads.uavp.controlcommon.MapViewModel mapvm) {
        this.mMapvm = mapvm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ViewBindingIds.mapvm);
        super.requestRebind();
    }

    @Override
    public void setV(@Nullable com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity v) {
        this.mV = v;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ViewBindingIds.v);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ViewBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Handing the same owner to each include keeps their lifecycle-aware bindings tied to this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        c45gRpardaCard.setLifecycleOwner(lifecycleOwner);
        fullscreenLoading.setLifecycleOwner(lifecycleOwner);
        rulerMap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field k is the k-th included binding; a change of the whole include marks it dirty.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == ViewBindingIds._all) {
            // For example, localFieldId 2 with fieldId _all sets 1 << 2, that is 0x4. Any other id
            // or a single-property change returns false and leaves the mask alone.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes run, so a change that arrives during the
            // pass sets a new bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions of its own; the included bindings run their passes.
        executeBindingsOn(c45gRpardaCard);
        executeBindingsOn(fullscreenLoading);
        executeBindingsOn(rulerMap);
    }
}
