/*
 * Concrete binding for the license-plate edit layout with one variable, the confirm-button
 * listener. setConfirmBtnOnClick stores it, sets bit 0x1 and requests a rebind; executeBindings
 * then applies it to ppConfirmModify. No LiveData is observed, so onFieldChange always returns
 * false.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.LicensePlateView;
import com.huawei.releaseadssdk.R;

public class FragmentLicensePlateEditBindingImpl extends FragmentLicensePlateEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout view ids to their slot in the bindings array; slots 0 and 1 are left for the
        // root and the confirm view, which are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.fl_license_plate_edit_ddi, 4);
        sViewsWithIds.put(R.id.fl_unbind, 5);
        sViewsWithIds.put(R.id.cl_edit_view, 6);
        sViewsWithIds.put(R.id.input_view, 7);
    }

    // 脏标记位，含义见文件末尾的 flag mapping
    private long mDirtyFlags = -1;

    /**
     * 构造函数
     * @param bindingComponent 绑定组件
     * @param root root
     */
    public FragmentLicensePlateEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * 构造函数
     * @param bindingComponent 绑定组件
     * @param root 布局根 view
     * @param bindings 布局绑定项
     */
    private FragmentLicensePlateEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observer slots. The views are passed in the order
        // the base constructor declares them, not in slot order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6] //ViewBinding》》ClEditView
                , (ConstraintLayout) bindings[0] //ViewBinding》》EditLicensePlateLayout
                , (DdiButton) bindings[4]//ViewBinding》》FlLicensePlateEditDdi
                , (LinearLayout) bindings[5]//ViewBinding》》FlUnbind
                , (LicensePlateView) bindings[7]//ViewBinding》》InputView
                , (AppCompatImageView) bindings[3]//ViewBinding》》IvBack
                , (AppCompatTextView) bindings[1]//ViewBinding》》PpConfirmModify
                , (RelativeLayout) bindings[2]); //ViewBinding》》RlTitleBar
        // 清除标签【id : EditLicensePlateLayout】
        this.editLicensePlateLayout.setTag(null);
        // 清除标签【id : PpConfirmModify】
        this.ppConfirmModify.setTag(null);
        // Tags the root so the binding can be looked up again from its view.
        setRootTag(root);
        invalidateAll();//激活所有
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a listener set during the pass
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener ConfirmBtnOnClick = mConfirmBtnOnClick;
        // 对应ViewBinding:PpConfirmModify
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 covers a changed listener (0x1) and full refresh (0x2); a null listener
            // removes any click listener from the view.
            this.ppConfirmModify.setOnClickListener(ConfirmBtnOnClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Setting only 0x2 is enough because 0x3 is the only mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * 切换相应数据到对应流程【core】
     * @param localFieldId localFieldId
     * @param observable observable
     * @param fieldId fieldId
     * @return
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // This binding registers no observables, so no field change ever needs a rebind.
        return false;
    }

    /**
     * 设置相应数据
     * @param ConfirmBtnOnClick ConfirmBtnOnClick
     */
    @Override
    public void setConfirmBtnOnClick(@Nullable android.view.View.OnClickListener ConfirmBtnOnClick) {
        // The listener reaches the view only in the next executeBindings, not here.
        this.mConfirmBtnOnClick = ConfirmBtnOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewBindingIds.confirmBtnOnClick);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a value that is not a listener makes the
        // cast throw ClassCastException.
        if (ViewBindingIds.confirmBtnOnClick == variableId) {
            setConfirmBtnOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    // dirtyFlags
    /* flag mapping
        flag 0 (0x1L): confirmBtnOnClick
        flag 1 (0x2L): null
    flag mapping end*/
}
