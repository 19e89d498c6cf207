/*
 * Concrete binding for the charge agreement dialog layout. A static table maps each view id to a
 * slot, mapBindings fills an array by that table, and the constructor forwards the array entries
 * to the parent's fields. It also keeps the dirty state the data binding framework polls. The host
 * variable is only stored, and executeBindings writes no view, so running bindings just clears the
 * dirty flag.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.view.charge.ChargeAgreementDialog;
import com.huawei.releaseadssdk.R;

/**
 * ChargeAgreementDialogLayoutBindingImpl类
 */
public class ChargeAgreementDialogLayoutBindingImpl extends ChargeAgreementDialogLayoutBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, and
     * slots 1 to 10 are the ten views below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Dirty state: -1 initially, 2 after invalidateAll, 0 after executeBindings; any non-zero
     * value means bindings are pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Example: back_ly is put at slot 1, so objects[1] later becomes the backLy field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_ly, 1);
        sViewsWithIds.put(R.id.dialog_ly, 2);
        sViewsWithIds.put(R.id.charge_agr_tv_title, 3);
        sViewsWithIds.put(R.id.charge_agr_tv_content, 4);
        sViewsWithIds.put(R.id.choice_ly, 5);
        sViewsWithIds.put(R.id.authorization_btn, 6);
        sViewsWithIds.put(R.id.authorization_content, 7);
        sViewsWithIds.put(R.id.charge_agr_tv_mention, 8);
        sViewsWithIds.put(R.id.charge_agr_tv_cancel, 9);
        sViewsWithIds.put(R.id.charge_agr_tv_confirm, 10);
    }

    public ChargeAgreementDialogLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View rootViewId) {
        // 11 is the array size, the root plus the ten mapped views.
        this(component, rootViewId,
                mapBindings(component, rootViewId, 11, sIncludes, sViewsWithIds));
    }

    private ChargeAgreementDialogLayoutBindingImpl(DataBindingComponent dataBindingComponentId, View rootViewId, Object[] objects) {
        // Each index must match the table above; objects[6] is the authorization button because
        // authorization_btn was put at 6.
        super(dataBindingComponentId, rootViewId, 0, (ImageView) objects[6],
                (TextView) objects[7],

                (LinearLayout) objects[1], (TextView) objects[9], (TextView) objects[10],
                (TextView) objects[4], (TextView) objects[8],
                (TextView) objects[3],

                (LinearLayout) objects[5], (LinearLayout) objects[2]);
        mboundView0 = (ConstraintLayout) objects[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(rootViewId);
        // Marks everything dirty and requests a rebind, so the framework runs executeBindings once
        // after construction.
        invalidateAll();
    }

    @Override
    public void setHost(@Nullable ChargeAgreementDialog host) {
        // Only stores the host; it neither marks anything dirty nor requests a rebind, so setting
        // it changes no view.
        this.mHost = host;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet;
        // Returns true only for the host variable id; any other id is ignored and reported as not
        // set.
        if (ViewBindingIds.host == variableId) {
            setHost((ChargeAgreementDialog) object);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 执行绑定，并清除待处理标记
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * 是否存在待执行的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * 标记全部需要重新绑定，并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The layout has no observed fields, so a change never triggers a rebind.
        return false;
    }
}
