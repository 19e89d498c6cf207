/*
 * Fills the supplement binding's fields from a six-slot array: the root takes slot 0 and the five
 * other views take slots 1 to 5 through sViewsWithIds. The layout binds no variables and observes
 * nothing, so the dirty-flag methods only track whether the first pass has run, and
 * executeBindings just clears that flag.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.R;

public class AdscVehicleActivityVocSupplementBindingImpl extends AdscVehicleActivityVocSupplementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the indexes the private constructor reads, so changing one means
        // changing the matching cast.
        sViewsWithIds.put(R.id.ll_supplement, 1);
        sViewsWithIds.put(R.id.tv_supplement_time, 2);
        sViewsWithIds.put(R.id.tv_voc_user_name, 3);
        sViewsWithIds.put(R.id.iv_user_profile_picture, 4);
        sViewsWithIds.put(R.id.tv_supplement_content, 5);
    }

    public AdscVehicleActivityVocSupplementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must be the largest slot (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdscVehicleActivityVocSupplementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elvatra.ads.qiankun.userservice.ui.widgets.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.vgSupplement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It stays set from invalidateAll until executeBindings
                // clears it, and hasPendingBindings reports exactly that.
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
        // Accepts any id and stores nothing, because there is no variable field to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local field was ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
