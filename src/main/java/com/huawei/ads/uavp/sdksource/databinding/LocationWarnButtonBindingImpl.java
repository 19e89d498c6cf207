/*
 * Binds a button component and its text view to three variables: a click listener, a label string
 * and an enabled flag. Each setter stores its value, sets one bit in a shared dirty mask under the
 * instance lock, and requests a rebind. executeBindings later takes and clears the mask, then
 * pushes only the values whose own bit, or the invalidate-all bit, is set. setVariable routes
 * variables by id to the same setters.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.uavpbase.widget.BaseButtonComponent;

public class LocationWarnButtonBindingImpl extends LocationWarnButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final BaseButtonComponent mboundView0;

    /**
     * Dirty mask bits are 0x1 for the click listener, 0x2 for the text, 0x4 for enabled and 0x8
     * for everything. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll sets the real value.
     */
    private long mDirtyFlags = -1L;

    public LocationWarnButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: slot 0 is the root button component and slot 1 is the
        // text view handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LocationWarnButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
        );
        // Clears the tag that marked this view for mapBindings.
        this.baseBtnText.setTag(null);
        this.mboundView0 = (BaseButtonComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first rebind applies all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each value is cast to its setter's type, so a value of the wrong type throws
        // ClassCastException. Unknown ids fall through and return false.
        if (ViewBindingIds.btnOnClick == variableId) {
            setBtnOnClick((View.OnClickListener) variable);
        } else if (ViewBindingIds.btnText == variableId) {
            setBtnText((String) variable);
        } else if (ViewBindingIds.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBtnOnClick(@Nullable View.OnClickListener BtnOnClick) {
        // The value is stored first, then flagged, then a rebind is requested, so executeBindings
        // reads the new field when it runs.
        this.mBtnOnClick = BtnOnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewBindingIds.btnOnClick);
        super.requestRebind();
    }

    @Override
    public void setBtnText(@Nullable String BtnText) {
        this.mBtnText = BtnText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewBindingIds.btnText);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewBindingIds.enabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is snapshotted and cleared under the lock. A setter called after this point
            // sets its bit again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener btnOnClick = mBtnOnClick;
        java.lang.String btnText = mBtnText;
        boolean enabled = mEnabled;

        // Each mask pairs one variable bit with the all bit, for example 0xa = 0x2|0x8. After only
        // setBtnText the mask is 0x2, so the text is set. Because 0x2&0x9 and 0x2&0xc are both 0,
        // the listener and the enabled state are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.baseBtnText, btnText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(btnOnClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setEnabled(enabled);
        }
    }
}
