/*
 * Implements the order details binding: it maps the inflated view tree into the typed fields,
 * wires the back and copy icons to shared click callbacks, and keeps the delete button's click
 * listener in step with the current fragment. Changes are recorded as bits in mDirtyFlags under a
 * lock and applied later in executeBindings, which runs once requestRebind has scheduled it. Three
 * sources set bits: the constructor and invalidateAll for constant bindings, setV for the
 * fragment, and change notices from the included button binding. Clicks on the back and copy icons
 * come back through _internalCallbackOnClick with a source id and are forwarded to the fragment
 * held in mV.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargeOrderDetailsFragment;
import com.huawei.releaseadssdk.R;

public class ChargeFragmentOrderDetailsBindingImpl extends ChargeFragmentOrderDetailsBinding implements com.huawei.ads.embed.SourceClickListener.ClickCallback {

    /**
     * Describes included layouts for mapBindings; it is filled in by the static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // The view in slot 2 includes component_single_primary_button, and that binding is stored
        // in slot 4 of the 45-slot bindings array.
        sIncludes.setIncludes(2, 
            new String[] {"component_single_primary_button"},
            new int[] {4},
            new int[] {R.layout.component_single_primary_button});
        // Maps view ids to slots 5 through 44. Slots 0 to 3 are views found through their binding
        // tags, which the constructor clears, and slot 4 holds the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_order_detail, 5);
        sViewsWithIds.put(R.id.cl_parking_status_title, 6);
        sViewsWithIds.put(R.id.tv_station_name, 7);
        sViewsWithIds.put(R.id.tv_charge_fee, 8);
        sViewsWithIds.put(R.id.tv_charge_status, 9);
        sViewsWithIds.put(R.id.cl_parking_status_titles, 10);
        sViewsWithIds.put(R.id.cl_order_info, 11);
        sViewsWithIds.put(R.id.tv_title_license, 12);
        sViewsWithIds.put(R.id.tv_content_license, 13);
        sViewsWithIds.put(R.id.iv_ic_go_manager, 14);
        sViewsWithIds.put(R.id.ly_intime, 15);
        sViewsWithIds.put(R.id.tv_title_intime, 16);
        sViewsWithIds.put(R.id.tv_content_intime, 17);
        sViewsWithIds.put(R.id.ly_outtime, 18);
        sViewsWithIds.put(R.id.tv_title_outtime, 19);
        sViewsWithIds.put(R.id.tv_content_outtime, 20);
        sViewsWithIds.put(R.id.ly_duration, 21);
        sViewsWithIds.put(R.id.tv_title_duration, 22);
        sViewsWithIds.put(R.id.tv_content_duration, 23);
        sViewsWithIds.put(R.id.ly_fee, 24);
        sViewsWithIds.put(R.id.tv_title_fee, 25);
        sViewsWithIds.put(R.id.tv_content_fee, 26);
        sViewsWithIds.put(R.id.charge_operator_display_rl, 27);
        sViewsWithIds.put(R.id.tv_support_lot_img, 28);
        sViewsWithIds.put(R.id.tv_content_carrier, 29);
        sViewsWithIds.put(R.id.ly_time, 30);
        sViewsWithIds.put(R.id.tv_title_order_time, 31);
        sViewsWithIds.put(R.id.tv_content_order_time, 32);
        sViewsWithIds.put(R.id.ly_code, 33);
        sViewsWithIds.put(R.id.tv_title_order_code, 34);
        sViewsWithIds.put(R.id.tv_content_order_code, 35);
        sViewsWithIds.put(R.id.view_1, 36);
        sViewsWithIds.put(R.id.ly_description, 37);
        sViewsWithIds.put(R.id.tv_title_description, 38);
        sViewsWithIds.put(R.id.tv_content_Description, 39);
        sViewsWithIds.put(R.id.tv_content_Description_two, 40);
        sViewsWithIds.put(R.id.ly_carrier, 41);
        sViewsWithIds.put(R.id.tv_carrier, 42);
        sViewsWithIds.put(R.id.rl_title_bar, 43);
        sViewsWithIds.put(R.id.fl_order_details_ddi, 44);
    }
    /**
     * Root ConstraintLayout taken from slot 0; its only use here is clearing its binding tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind that sees a non-null fragment and reused afterwards; setValue only
     * swaps the fragment it forwards to.
     */
    private com.huawei.ads.uavp.sdksource.databinding.ChargeFragmentOrderDetailsBindingImpl.DeleteOrderListener deleteOrderListener;
    // copy-order-id icon click
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    // back button click
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    public ChargeFragmentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 45-entry array, filled by the slot numbers in
        // sIncludes and sViewsWithIds plus the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ChargeFragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, with field 0 being btnPayDelete as
        // handled in onFieldChange. Each array index must match the slot numbers in the static
        // tables, e.g. ivBack comes from slot 3 and tvContentCopyIcon from slot 1.
        super(bindingComponent, root, 1
            , (com.huawei.ads.uavp.sdksource.databinding.ComponentSinglePrimaryButtonBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.huawei.ads.ddi.dialog.ui.DdiButton) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[36]
            );
        // Links the included binding to this one so that its changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.btnPayDelete);
        // Binding tags are cleared once the views are mapped; setRootTag then marks root so the
        // binding can be found again from the view.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderBottomBtnLr.setTag(null);
        this.tvContentCopyIcon.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on, so changing
        // either number here needs the same change there.
        mCallback116 = new com.huawei.ads.embed.SourceClickListener(this, 1);
        mCallback117 = new com.huawei.ads.embed.SourceClickListener(this, 2);
        // Sets the constant-bindings bit and schedules the first executeBindings; this replaces
        // the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x4, which still covers the
                // fragment listener because executeBindings tests 0x6.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, since its bindings run through
        // executeBindingsOn at the end of this binding's pass.
        btnPayDelete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button also counts, even when this binding's own flags are
        // clear.
        if (btnPayDelete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false and changes nothing.
        if (com.huawei.ads.embed.ViewBindingIds.v == variableId) {
            setV((com.huawei.ads.uavp.sdksource.view.charge.ChargeOrderDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included button observes with the same lifecycle owner.
        btnPayDelete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnPayDelete((com.huawei.ads.uavp.sdksource.databinding.ComponentSinglePrimaryButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnPayDelete(com.huawei.ads.uavp.sdksource.databinding.ComponentSinglePrimaryButtonBinding BtnPayDelete, int fieldId) {
        // Only a change to all of the included binding's fields marks bit 0x1; a change to a
        // single field returns false and leaves the flags as they are.
        if (fieldId == com.huawei.ads.embed.ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setV(@Nullable com.huawei.ads.uavp.sdksource.view.charge.ChargeOrderDetailsFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebuild the delete listener but skip the
            // constant bindings, since 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.v);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setV that arrives during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.huawei.ads.uavp.sdksource.view.charge.ChargeOrderDetailsFragment v = this.mV;
        com.huawei.ads.uavp.sdksource.databinding.ChargeFragmentOrderDetailsBindingImpl.DeleteOrderListener vDeleteOrderListenerValue = null;

        // 0x6 covers the fragment bit and the constant bit. With a null fragment the listener
        // value stays null, and that null is what gets passed to the button below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (v != null) {
                    if (deleteOrderListener == null) {
                        deleteOrderListener = new com.huawei.ads.uavp.sdksource.databinding.ChargeFragmentOrderDetailsBindingImpl.DeleteOrderListener();
                    }
                    vDeleteOrderListenerValue = deleteOrderListener.setValue(v);
                }
            }
        // Runs only after invalidateAll, e.g. on the first pass with flags 0x4: the button is
        // enabled with no icon and takes its text from R.string.ads_pay_order_delete_order, and
        // the back and copy listeners are attached.
        if ((dirtyFlags & 0x4L) != 0) {
                this.btnPayDelete.setEnabled(true);
                this.btnPayDelete.setBtnIcon(null);
                this.btnPayDelete.setBtnText(getRoot().getResources().getString(R.string.ads_pay_order_delete_order));
                this.ivBack.setOnClickListener(mCallback117);
                this.tvContentCopyIcon.setOnClickListener(mCallback116);
            }
        if ((dirtyFlags & 0x6L) != 0) {
                btnPayDelete.setBtnOnClick(vDeleteOrderListenerValue);
        }
        // Always runs, even when only bit 0x1 was set, so the included button applies its own
        // pending bindings in the same pass.
        executeBindingsOn(btnPayDelete);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Source id 1 is the copy icon and 2 is the back icon, matching the listeners created in
        // the constructor; any other id does nothing, and so does a click while no fragment is
        // set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // Typed as BaseBindingFragment, which ChargeOrderDetailsFragment extends;
                // onBackPressed is called through that type.
                BaseBindingFragment v = this.mV;
                if (v != null) {
                    v.onBackPressed();
                }
            }
        } else {
            ChargeOrderDetailsFragment v = this.mV;
            if (v != null) {
                v.onCopyOrderIdClick();
            }
        }
    }

    /**
     * One reusable listener whose onClick forwards the clicked view to the fragment's
     * onDeleteOrder.
     */
    public static class DeleteOrderListener implements android.view.View.OnClickListener{
        private ChargeOrderDetailsFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteOrder(arg0); 
        }
        public DeleteOrderListener setValue(ChargeOrderDetailsFragment value) {
            this.value = value;
             // Returns null for a null fragment, so the button receives null rather than a
             // listener with no fragment behind it.
             return value == null ? null : this;
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x4; the block
     * below lists what each bit means.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnPayDelete
        flag 1 (0x2L): v
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
