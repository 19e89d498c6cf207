/*
 * Concrete binding for fragment_base_uavp_fragment: a CoordinatorLayout root, the
 * fragmentContainer FrameLayout, and an included full-screen loading layout with its own binding.
 * Construction maps the views into a three-slot array, clears their binding tags and marks
 * everything dirty. A later change to the whole included binding sets a dirty bit, and
 * executeBindings clears the flags and lets the child run its own bindings. mDirtyFlags is read
 * and written only under synchronized(this), while calls on the child binding happen outside that
 * lock.
 */
package com.huawei.ads.sdk.epa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.databinding.ComponentFullscreenLoadingBinding;
import com.huawei.releaseadssdk.R;

public class FragmentBaseUavpFragmentBindingImpl extends FragmentBaseUavpFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CoordinatorLayout mboundView0;

    // bit 0: fullscreenLoading changed, bit 1: full invalidation
    private long mDirtyFlags;

    static {
        // Three binding slots: 0 is the root, 1 the container, 2 the included layout. setIncludes
        // records that the view in slot 1 holds one include of component_fullscreen_loading, whose
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[] {"component_fullscreen_loading"},
            new int[] {2}, new int[] {R.layout.component_fullscreen_loading});
        // No extra views are looked up by id, so the array is filled only from tagged views and
        // the include.
        sViewsWithIds = null;
    }

    public FragmentBaseUavpFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root and fills an Object array of length 3, matching the slot
        // numbers declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentBaseUavpFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 1 is the included binding, which onFieldChange sees as local
        // field id 0.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[1],
                (ComponentFullscreenLoadingBinding) bindings[2]
                );
        // All bits are set first; invalidateAll below replaces this with bit 1 alone.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.fragmentContainer.setTag(null);
        // Registers the include as a child binding so it takes part in this binding's rebinding.
        setContainedBinding(this.fullscreenLoading);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the value to 2 leaves bit 1 (full invalidation) set and clears bit 0.
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated as well, so a full rebind here also refreshes the loading
        // layout.
        this.fullscreenLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this binding.
        if (this.fullscreenLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored: every id is reported as handled and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included loading binding, is observed; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFullscreenLoading((ComponentFullscreenLoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFullscreenLoading(ComponentFullscreenLoadingBinding FullscreenLoading,
            int fieldId) {
        // Only a change reported for the whole included binding sets bit 0; any other fieldId
        // returns false and leaves the flags untouched.
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported while the child binds
            // sets a fresh bit and is not lost.
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's own pending bindings.
        executeBindingsOn(this.fullscreenLoading);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        this.fullscreenLoading.setLifecycleOwner(lifecycleOwner);
    }
}
