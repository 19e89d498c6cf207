/*
 * Fills the reply binding's fields from a seven-slot array: the root takes slot 0 and the six
 * other views take slots 1 to 6 through sViewsWithIds. The layout binds no variables and observes
 * nothing, so the dirty-flag methods only track whether the first pass has run, and
 * executeBindings just clears that flag.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.R;

public class AdscVehicleActivityVocReplyBindingImpl extends AdscVehicleActivityVocReplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are the indexes the private constructor reads, so changing one means
        // changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_reply, 1);
        sViewsWithIds.put(R.id.tv_reply_time, 2);
        sViewsWithIds.put(R.id.act_mine_iv_customer_service, 3);
        sViewsWithIds.put(R.id.tv_reply_content, 4);
        sViewsWithIds.put(R.id.iv_satisfy, 5);
        sViewsWithIds.put(R.id.iv_unsatisfy, 6);
    }

    public AdscVehicleActivityVocReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must be the largest slot (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdscVehicleActivityVocReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elvatra.ads.qiankun.userservice.ui.widgets.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.vgReply.setTag(null);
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
