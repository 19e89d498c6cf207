/*
 * Fills the abstract Qiankun binding from a four-slot array: the root ScrollView in slot 0, the
 * container in 1, the long image in 2 and the included loading binding in 3. The only bound
 * behaviour is putting the loading layout and the long image in opposite states according to
 * showLoading. Dirty bits are 0x1 for a whole change of the included binding, 0x2 for a new
 * showLoading and 0x4 for full invalidation. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to the included binding.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.releaseadssdk.R;

public class FragmentQiankunAdvsertisementBindingImpl extends FragmentQiankunAdvsertisementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the slot-1 container, and its binding is stored in slot 3 under
        // the layout name given here.
        sIncludes.setIncludes(1, 
            new String[] {"component_fullscreen_loading"},
            new int[] {3},
            new int[] {R.layout.component_fullscreen_loading});
        sViewsWithIds = null;
    }

    public FragmentQiankunAdvsertisementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQiankunAdvsertisementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the included binding, which is why onFieldChange handles
        // only case 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (ComponentFullscreenLoadingBinding) bindings[3]
            , (ImageView) bindings[2]
            , (ScrollView) bindings[0]
            );
        this.containerLayout.setTag(null);
        setContainedBinding(this.fullscreenLoading);
        this.longImageView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        fullscreenLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fullscreenLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ViewBindingIds.showLoading == variableId) {
            setShowLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(@Nullable Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewBindingIds.showLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.fullscreenLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFullscreenLoading((ComponentFullscreenLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFullscreenLoading(ComponentFullscreenLoadingBinding FullscreenLoading, int fieldId) {
        // Only a whole-object change sets bit 0x1. That bit is outside the 0x6 mask, so it
        // triggers a rebind pass without recomputing visibility.
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during binding sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showLoading = mShowLoading;
        boolean showLoadingUnboxed = false;
        boolean showLoadingNot = false;

        // Runs when showLoading was set (0x2) or everything was invalidated (0x4). For example,
        // setShowLoading(null) leaves flags 0x2, showLoadingUnboxed becomes false and
        // showLoadingNot becomes true, so the loading root gets false and the long image gets
        // true.
        if ((dirtyFlags & 0x6L) != 0) {

                // read showLoading
                showLoadingUnboxed = ViewDataBinding.safeUnbox(showLoading);


                // read !showLoading
                showLoadingNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!showLoadingUnboxed));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapterUtil.setVisibleGone(this.fullscreenLoading.getRoot(), showLoadingUnboxed);
            BindingAdapterUtil.setVisibleGone(this.longImageView, showLoadingNot);
        }
        // The included binding is executed on every pass, whatever bits were dirty, so its own
        // pending changes are applied here.
        executeBindingsOn(fullscreenLoading);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
