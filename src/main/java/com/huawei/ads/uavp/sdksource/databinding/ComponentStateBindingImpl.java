/*
 * Connects the parking card layout to its 41 views and six included button bindings, and records
 * pending work in one bit mask. The constructor matches tagged views into a 42-slot array,
 * registers the six includes as children and invalidates everything. The host setter,
 * invalidateAll and whole-object changes of an include each set a bit and lead to a rebind.
 * executeBindings clears the mask and runs each include's pass, without reading host.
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
 * Binding of layout/component_state. Variable host is the panel that holds the card; the five
 * included buttons are bound layouts of their own.
 */
public class ComponentStateBindingImpl extends ComponentStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included layouts sit in the root and are found by their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The arrays pair up by position as layout name, slot and layout id.
        // component_primary_button appears three times (slots 12, 23 and 34) and
        // component_secondary_button twice (24 and 33), and each slot gets its own binding object.
        sIncludes.setIncludes(0,
            new String[] {"component_primary_button", "component_primary_button", "component_secondary_button", "location_warn_button", "component_secondary_button", "component_primary_button"},
            new int[] {12, 23, 24, 28, 33, 34},
            new int[] {R.layout.component_primary_button, R.layout.component_primary_button, R.layout.component_secondary_button, R.layout.location_warn_button, R.layout.component_secondary_button, R.layout.component_primary_button});
        // Maps each view id to its slot. These 35 ids, the 6 includes and the root at slot 0 fill
        // all 42 slots, 0 to 41.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_authorization, 1);
        sViewsWithIds.put(R.id.cl_leave_park_line, 2);
        sViewsWithIds.put(R.id.cl_leave_park_loading, 3);
        sViewsWithIds.put(R.id.cl_leave_park_sub_title, 4);
        sViewsWithIds.put(R.id.cl_leave_park_sub_title_layout, 5);
        sViewsWithIds.put(R.id.cl_leave_park_title, 6);
        sViewsWithIds.put(R.id.cl_loading_animation_icon, 7);
        sViewsWithIds.put(R.id.cl_mention_icon, 8);
        sViewsWithIds.put(R.id.cl_park_btn_continue, 9);
        sViewsWithIds.put(R.id.cl_park_btn_exit, 10);
        sViewsWithIds.put(R.id.cl_park_btn_start, 11);
        sViewsWithIds.put(R.id.cl_park_desc_layout, 13);
        sViewsWithIds.put(R.id.cl_park_group_buttons, 14);
        sViewsWithIds.put(R.id.cl_park_group_pause, 15);
        sViewsWithIds.put(R.id.cl_park_im_symbol, 16);
        sViewsWithIds.put(R.id.cl_park_im_symbol_icon, 17);
        sViewsWithIds.put(R.id.cl_park_layout, 18);
        sViewsWithIds.put(R.id.cl_park_tv_tips, 19);
        sViewsWithIds.put(R.id.cl_park_tv_title, 20);
        sViewsWithIds.put(R.id.cl_park_v_line, 21);
        sViewsWithIds.put(R.id.component_state_layout, 22);
        sViewsWithIds.put(R.id.iv_authorization, 25);
        sViewsWithIds.put(R.id.ll_vpd_distance_warn, 26);
        sViewsWithIds.put(R.id.ll_vpd_distance_warn_icon, 27);
        sViewsWithIds.put(R.id.ll_vpd_distance_warn_location_icon, 29);
        sViewsWithIds.put(R.id.ll_vpd_distance_warn_text, 30);
        sViewsWithIds.put(R.id.rvl_video, 31);
        sViewsWithIds.put(R.id.tv_authorization, 32);
        sViewsWithIds.put(R.id.tv_tips, 35);
        sViewsWithIds.put(R.id.video_slider_view, 36);
        sViewsWithIds.put(R.id.view_video_bg, 37);
        sViewsWithIds.put(R.id.vpd_compliance_confirm_icon, 38);
        sViewsWithIds.put(R.id.vpd_compliance_tip1_tv, 39);
        sViewsWithIds.put(R.id.vpd_compliance_title_tv, 40);
        sViewsWithIds.put(R.id.vpd_double_check, 41);
    }

    /**
     * Bits 0 to 5 (0x1 to 0x20) stand for the six includes, 0x40 for host and 0x80 for a full
     * invalidate. The initial all-ones value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ComponentStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed here must equal the IncludedLayouts size of 42, so that every
        // index in the tables above fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot of the inflated layout, or construction
     * throws ClassCastException. The 6 is the number of local fields that onFieldChange accepts.
     */
    private ComponentStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is one observed local field.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (ComponentPrimaryButtonBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (ComponentPrimaryButtonBinding) bindings[23]
            , (ComponentSecondaryButtonBinding) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (LocationWarnButtonBinding) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (ComponentSecondaryButtonBinding) bindings[33]
            , (ComponentPrimaryButtonBinding) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.huawei.ads.uavp.sdksource.widget.VideoSliderView) bindings[36]
            , (android.view.View) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            );
        // Registering the six includes as children routes their pending work through this
        // binding's pass.
        setContainedBinding(this.clParkBtnStartBy);
        setContainedBinding(this.dtContinue);
        setContainedBinding(this.dtExit);
        setContainedBinding(this.llVpdDistanceWarnLocationBtn);
        setContainedBinding(this.tvCancel);
        setContainedBinding(this.tvConfirm);
        // The root's layout tag is needed only while mapBindings matches views, so it is cleared
        // before the binding itself is stored on the root.
        this.componentRootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first scheduled pass finds a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, so any earlier bits give way to the single
            // full-invalidate bit until the next pass.
            mDirtyFlags = 0x80L;
        }
        // Every include is invalidated as well, so a full rebind reaches all six buttons even when
        // their own state has not changed.
        clParkBtnStartBy.invalidateAll();
        dtContinue.invalidateAll();
        dtExit.invalidateAll();
        llVpdDistanceWarnLocationBtn.invalidateAll();
        tvCancel.invalidateAll();
        tvConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then the includes in declaration order, and
        // the first one with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clParkBtnStartBy.hasPendingBindings()) {
            return true;
        }
        if (dtContinue.hasPendingBindings()) {
            return true;
        }
        if (dtExit.hasPendingBindings()) {
            return true;
        }
        if (llVpdDistanceWarnLocationBtn.hasPendingBindings()) {
            return true;
        }
        if (tvCancel.hasPendingBindings()) {
            return true;
        }
        if (tvConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // host is the only variable. Any other id returns false with no change, and a value that
        // is not a BottomPanelLayout throws ClassCastException.
        if (ViewBindingIds.host == variableId) {
            setHost((com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHost(@Nullable com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout host) {
        // Stores host, sets 0x40, notifies listeners of this binding and requests a rebind. The
        // pass does not read host, so this changes no view here.
        this.mHost = host;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ViewBindingIds.host);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to all six includes, so their lifecycle-aware bindings follow
        // this card's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        clParkBtnStartBy.setLifecycleOwner(lifecycleOwner);
        dtContinue.setLifecycleOwner(lifecycleOwner);
        dtExit.setLifecycleOwner(lifecycleOwner);
        llVpdDistanceWarnLocationBtn.setLifecycleOwner(lifecycleOwner);
        tvCancel.setLifecycleOwner(lifecycleOwner);
        tvConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field k is the k-th included binding; a change of the whole include marks it dirty.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == ViewBindingIds._all) {
            // For example, localFieldId 5 with fieldId _all sets 1 << 5, that is 0x20. An id of 6
            // or more, or a single-property change, returns false and leaves the mask as it was.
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
            // Clearing before the includes run means a change arriving mid-pass sets a fresh bit
            // that is kept for another pass rather than wiped.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions of its own; the included bindings run their passes.
        executeBindingsOn(clParkBtnStartBy);
        // The includes run one after another in declaration order. Each runs only the work it has
        // pending.
        executeBindingsOn(dtContinue);
        executeBindingsOn(dtExit);
        executeBindingsOn(llVpdDistanceWarnLocationBtn);
        executeBindingsOn(tvCancel);
        executeBindingsOn(tvConfirm);
    }
}
