/*
 * Concrete binding for adsc_vehicle_activity_voc_item that only locates views: it maps sixteen
 * slots, hands fifteen to the parent's view fields and keeps the root container itself. With no
 * variables and no observed fields, none of setVariable, onFieldChange or executeBindings touches
 * a view. The dirty flag only reports pending work until the first pass clears it.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.R;

public class AdscVehicleActivityVocItemBindingImpl extends AdscVehicleActivityVocItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is found by id here: slots 1 to 15 come from this table and slot 0 is
        // the root, which is why mapBindings gets 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.voc_item_cl_top, 1);
        sViewsWithIds.put(R.id.voc_item_iv_back, 2);
        sViewsWithIds.put(R.id.voc_item_tv_title, 3);
        sViewsWithIds.put(R.id.tv_consolation, 4);
        sViewsWithIds.put(R.id.tv_status_title, 5);
        sViewsWithIds.put(R.id.voc_cl_recycle, 6);
        sViewsWithIds.put(R.id.sv_voc_item, 7);
        sViewsWithIds.put(R.id.ll_voc_replies, 8);
        sViewsWithIds.put(R.id.tv_report_time, 9);
        sViewsWithIds.put(R.id.tv_voc_header, 10);
        sViewsWithIds.put(R.id.tv_report_content, 11);
        sViewsWithIds.put(R.id.tv_status_explain, 12);
        sViewsWithIds.put(R.id.voc_item_cl_input, 13);
        sViewsWithIds.put(R.id.voc_edit_message, 14);
        sViewsWithIds.put(R.id.act_voc_tv_description_count, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdscVehicleActivityVocItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdscVehicleActivityVocItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The bindings indices follow the parent's parameter order, not slot
        // order: bindings[15] becomes actVocTvDescriptionCount and bindings[1] becomes
        // vocItemClTop.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, which hasPendingBindings reports until executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing, since this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; no view here depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
