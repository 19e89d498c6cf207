/*
 * Concrete banner binding that copies displayText into the banner's text view and onCloseIconClick
 * onto its close image. Each setter stores its value, sets one dirty bit (0x1 for the text, 0x2
 * for the listener) and requests a rebind. executeBindings then clears the bits under the lock and
 * updates only the view whose bit, or the full-invalidation bit 0x4, is set. Nothing is observed,
 * so onFieldChange always reports no change.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ComponentErrorPromptBannerBindingImpl extends ComponentErrorPromptBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, all three views are found by their binding tags in
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final ImageView mboundView2;

    public ComponentErrorPromptBannerBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentErrorPromptBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.exceptionBanner.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone stands for a full refresh; it is inside both masks in executeBindings,
                // so the text and the listener are both reapplied.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setDisplayText(@Nullable java.lang.String DisplayText) {
        this.mDisplayText = DisplayText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.displayText);
        super.requestRebind();
    }
    @Override
    public void setOnCloseIconClick(@Nullable android.view.View.OnClickListener OnCloseIconClick) {
        this.mOnCloseIconClick = OnCloseIconClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.onCloseIconClick);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.huawei.ads.embed.ViewBindingIds.displayText == variableId) {
            setDisplayText((java.lang.String) variable);
        }
        else if (com.huawei.ads.embed.ViewBindingIds.onCloseIconClick == variableId) {
            setOnCloseIconClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayText = mDisplayText;
        android.view.View.OnClickListener onCloseIconClick = mOnCloseIconClick;
        // Mask 0x5 is the text bit or a full refresh: after only setOnCloseIconClick the flags are
        // 0x2, 0x2 & 0x5 is 0 and the text view is left alone, while 0x2 & 0x6 is nonzero and the
        // listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, displayText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener is passed straight through, which removes any earlier click handler
            // from the close icon.
            this.mboundView2.setOnClickListener(onCloseIconClick);
        }
    }
}
