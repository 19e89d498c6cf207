/*
 * Concrete binding for the card layout that sends clicks on two inner LinearLayouts to the two
 * callback variables. The constructor maps three views, creates two SourceClickListener objects
 * tagged with source ids 1 and 2 that report back to _internalCallbackOnClick, and marks a full
 * rebind as pending. executeBindings attaches the listeners on that pass. The callbacks are read
 * when a click happens, not when bindings run, so replacing a callback needs no new listener.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.ViewBindingIds;

public class Component45gRpardaCardBindingImpl extends Component45gRpardaCardBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView1;

    @NonNull
    private final LinearLayout mboundView2;

    @Nullable
    private final View.OnClickListener mCallback63;

    @Nullable
    private final View.OnClickListener mCallback62;

    /**
     * Bit 1 is startRPACB, bit 2 is startRDACB and bit 4 is a full rebind; only bit 4 is acted on.
     */
    private long mDirtyFlags;

    public Component45gRpardaCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views; indices 0 to 2 become the root and the two
        // clickable LinearLayouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private Component45gRpardaCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, but invalidateAll below narrows it to 4, so the constructor ends with
        // only bit 4 pending.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags the library used to locate these views at inflation time.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The int is the source id later passed to _internalCallbackOnClick: id 1 on mboundView1
        // runs mStartRPACB, and id 2 on mboundView2 runs mStartRDACB.
        this.mCallback63 = new SourceClickListener(this, 2);
        this.mCallback62 = new SourceClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags together under the lock, so a setter call that arrives during
        // binding is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 4 is set only by invalidateAll, so the listeners are attached after construction or
        // after a full invalidation; the setters' bits 1 and 2 never reach this block.
        if ((dirtyFlags & 4L) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback62);
            this.mboundView2.setOnClickListener(this.mCallback63);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so pending bits 1 and 2 are dropped; executeBindings does
            // not read them anyway.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for the two known variable ids; a value of any other type for those ids
     * throws ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (ViewBindingIds.startRPACB == variableId) {
            setStartRPACB((SimpleCallback2) value);
        }
        else if (ViewBindingIds.startRDACB == variableId) {
            setStartRDACB((SimpleCallback2) value);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setStartRDACB(@Nullable SimpleCallback2 startRDACB) {
        this.mStartRDACB = startRDACB;
        synchronized (this) {
            // Marks bit 1... bit 2 for the RDA callback, then notifies observers and asks for a
            // rebind.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(ViewBindingIds.startRDACB);
        super.requestRebind();
    }

    @Override
    public void setStartRPACB(@Nullable SimpleCallback2 startRPACB) {
        this.mStartRPACB = startRPACB;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(ViewBindingIds.startRPACB);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the field into a local before testing it, so a null callback turns the click into a
     * no-op; an unknown source id is ignored too.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                SimpleCallback2 mStartRPACB = this.mStartRPACB;
                if (mStartRPACB != null) {
                    mStartRPACB.callback();
                    return;
                }
                return;
            case 2:
                SimpleCallback2 mStartRDACB = this.mStartRDACB;
                if (mStartRDACB != null) {
                    mStartRDACB.callback();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
