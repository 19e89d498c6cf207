/*
 * Binds five variables (click listener, icon drawable, text, exiting flag, enabled flag) onto the
 * secondary button layout's root, icon view and text view. Each setter stores its value, sets one
 * bit in mDirtyFlags under the instance lock, then notifies and requests a rebind. executeBindings
 * snapshots and clears those bits and updates only the views whose bits are set. Bit 0x20 stands
 * for everything, and invalidateAll sets it from the constructor, so the first pass writes all
 * views.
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

/**
 * binding implementation for the secondary button component layout
 */
public class ComponentSecondaryButtonBindingImpl extends ComponentSecondaryButtonBinding {

    /**
     * Both tables are null: the layout has no included layouts and no extra id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final BaseButtonComponent baseBtn;
    /**
     * Starts nonzero; the constructor's invalidateAll replaces it with 0x20. Bits: 0x1 click, 0x2
     * icon, 0x4 text, 0x8 exiting, 0x10 enabled, 0x20 all.
     */
    private long mDirtyFlags = -1L;

    public ComponentSecondaryButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // mapBindings collects 3 views into an array: index 0 is the root button, 1 the icon, 2
        // the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                3, sIncludes, sViewsWithIds));
    }

    private ComponentSecondaryButtonBindingImpl(DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.baseBtnIcon.setTag(null);
        this.baseBtnText.setTag(null);
        this.baseBtn = (BaseButtonComponent) bindings[0];
        this.baseBtn.setTag(null);
        // Links the root view to this binding so that later bind calls on the same root can find
        // it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all bit 0x20, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        // Called outside the lock so that scheduling never runs while the lock is held.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        boolean result = true;
        if (ViewBindingIds.btnOnClick == variableId) {
            this.setBtnOnClick((View.OnClickListener) value);
        } else if (ViewBindingIds.btnIcon == variableId) {
            this.setBtnIcon((Drawable) value);
        } else if (ViewBindingIds.btnText == variableId) {
            this.setBtnText((String) value);
        } else if (ViewBindingIds.isExiting == variableId) {
            this.setIsExiting((Boolean) value);
        } else if (ViewBindingIds.enabled == variableId) {
            this.setEnabled((Boolean) value);
        } else {
            result = false;
        }

        return result;
    }


    @Override
    public void setBtnOnClick(@Nullable View.OnClickListener onClickListener) {
        this.mBtnOnClick = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(ViewBindingIds.btnOnClick);
        super.requestRebind();
    }

    @Override
    public void setBtnIcon(@Nullable Drawable drawable) {
        this.mBtnIcon = drawable;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(ViewBindingIds.btnIcon);
        super.requestRebind();
    }

    @Override
    public void setBtnText(@Nullable String text) {
        this.mBtnText = text;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(ViewBindingIds.btnText);
        super.requestRebind();
    }

    @Override
    public void setIsExiting(boolean isExiting) {
        this.mIsExiting = isExiting;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(ViewBindingIds.isExiting);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(ViewBindingIds.enabled);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so no field change ever requires a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared atomically, so a setter called during this pass marks
            // new work for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener btnOnClick = this.mBtnOnClick;
        Drawable btnIcon = this.mBtnIcon;
        String btnText = this.mBtnText;
        boolean isExiting = this.mIsExiting;
        boolean enabled = this.mEnabled;

        boolean btnIconNotNull = false;
        // 0x22 means the icon or everything changed. For example, after setBtnIcon(d) the flags
        // are 0x2, so btnIconNotNull becomes true and the icon view is shown.
        if ((0x22L & dirtyFlags) != 0L && btnIcon != null) {
            btnIconNotNull = true;
        }

        if ((dirtyFlags & 0x2aL) != 0L) {
            if ((dirtyFlags & 0x2aL) != 0L) {
                if (isExiting) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // no icon is drawn while the button is exiting
        boolean clearBtnIcon = ((0x2aL & dirtyFlags) == 0L || isExiting);
        // When exiting, the drawable is dropped even if one is set, but visibility depends only on
        // 0x22. For example, with flags 0x8 and isExiting true, the image is cleared while the
        // visibility call is skipped.
        if (clearBtnIcon) {
            btnIcon = null;
        }
        if ((0x22L & dirtyFlags) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.baseBtnIcon, btnIconNotNull);
        }
        if ((0x2aL & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.baseBtnIcon, btnIcon);
        }
        // 0x24: the text or everything changed.
        if ((0x24L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.baseBtnText, btnText);
        }

        // 0x21: the listener or everything changed; it is attached to the root button, not to the
        // icon or the text.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.baseBtn.setOnClickListener(btnOnClick);
        }
        // 0x30: enabled or everything changed; the flag is set on the root button only.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.baseBtn.setEnabled(enabled);
        }
    }

}
