/*
 * Concrete binding that keeps the button's four inputs in sync with its views through a bit mask
 * of pending changes. Each setter stores its value, sets its own bit, notifies property observers
 * and asks ViewDataBinding for a rebind. executeBindings later takes and clears the mask under the
 * object lock and writes only those inputs whose bit, or the full-refresh bit 16, is set. The root
 * BaseButtonComponent receives the listener and the enabled flag, the image view receives the icon
 * and its visibility, and the text view receives the label.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.uavpbase.widget.BaseButtonComponent;

public class ComponentSinglePrimaryButtonBindingImpl extends ComponentSinglePrimaryButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so mapBindings has no included layouts or id-only views to resolve.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 click listener, 2 icon, 4 text, 8 enabled, 16 refresh everything. Every read and
     * write happens inside synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final BaseButtonComponent mboundView0;

    static {
        IncludedLayouts includedLayouts = null;
        SparseIntArray sparseIntArray = null;
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray;
    }

    public ComponentSinglePrimaryButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the root, 1 the icon view and 2 the text view, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ComponentSinglePrimaryButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // Starts with every bit set; invalidateAll below replaces this value with the full-refresh
        // bit 16.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.baseBtnIcon.setTag((Object) null);
        this.baseBtnText.setTag((Object) null);
        this.mboundView0 = (BaseButtonComponent) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Stores this binding on the root so DataBindingUtil.getBinding and bind can return it
        // later.
        setRootTag(root);
        // Schedules the first pass, so the views receive the initial field values without any
        // setter call.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        // Returns true for the four known ids and false for any other id. A value of the wrong
        // type throws ClassCastException, and the enabled value must be a non-null Boolean because
        // it is unboxed.
        boolean z = true;
        if (ViewBindingIds.btnOnClick == id) {
            setBtnOnClick((View.OnClickListener) variable);
        } else if (ViewBindingIds.btnIcon == id) {
            setBtnIcon((Drawable) variable);
        } else if (ViewBindingIds.btnText == id) {
            setBtnText((String) variable);
        } else if (ViewBindingIds.enabled != id) {
            z = false;
        } else {
            setEnabled((Boolean) variable);
        }
        return z;
    }

    @Override
    public void setBtnOnClick(@Nullable View.OnClickListener BtnOnClick) {
        // The field is written before the bit is set, so the pass that reads it after consuming
        // the bit sees the new value. The other three setters follow the same pattern with bits 2,
        // 4 and 8.
        this.mBtnOnClick = BtnOnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies registered property listeners; requestRebind then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(ViewBindingIds.btnOnClick);
        super.requestRebind();
    }

    @Override
    public void setBtnIcon(@Nullable Drawable BtnIcon) {
        this.mBtnIcon = BtnIcon;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(ViewBindingIds.btnIcon);
        super.requestRebind();
    }

    @Override
    public void setBtnText(@Nullable String BtnText) {
        this.mBtnText = BtnText;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(ViewBindingIds.btnText);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(ViewBindingIds.enabled);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask in one locked step means a setter that runs during this
            // pass sets a fresh bit and triggers another rebind, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener btnOnClick = this.mBtnOnClick;
        Drawable btnIcon = this.mBtnIcon;
        String btnText = this.mBtnText;
        boolean enabled = this.mEnabled;
        // Each mask pairs one input bit with 16: 17 for the listener, 18 the icon, 20 the text and
        // 24 enabled. For example, after only setBtnText, dirtyFlags is 4, so only j3 is non-zero
        // and only the label is rewritten; after invalidateAll, 16 makes all four non-zero.
        long j = 17 & dirtyFlags;
        long j2 = 18 & dirtyFlags;
        boolean z = false;
        // z is true only when the icon bit is set and the drawable is non-null, so a null drawable
        // passes false to setVisibleGone for the icon view.
        if (j2 != 0 && btnIcon != null) {
            z = true;
        }
        long j3 = 20 & dirtyFlags;
        long j4 = dirtyFlags & 24;
        if (j2 != 0) {
            BindingAdapterUtil.setVisibleGone(this.baseBtnIcon, z);
            ImageViewBindingAdapter.setImageDrawable(this.baseBtnIcon, btnIcon);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.baseBtnText, btnText);
        }
        // The listener and the enabled flag go to the root BaseButtonComponent, not to the icon or
        // text view.
        if (j != 0) {
            this.mboundView0.setOnClickListener(btnOnClick);
        }
        if (j4 != 0) {
            this.mboundView0.setEnabled(enabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the full-refresh bit, has not yet been consumed by
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to react to.
        return false;
    }
}
