/*
 * Concrete binding for component_primary_svs_button that batches value changes into a dirty bit
 * mask and refreshes only the affected views. A setter saves its value, sets its bit under the
 * object lock, fires notifyPropertyChanged and asks for a rebind. executeBindings then swaps the
 * mask for zero and pushes each changed value to the icon, the text or the BaseButtonComponent.
 * Bits 1, 2, 4, 8 and 0x10 stand for click, icon, disabled click, text and enabled. Bit 0x20 comes
 * from invalidateAll and matches every mask, so construction leads to one pass that sets
 * everything.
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

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.uavp.uavpbase.widget.BaseButtonComponent;

public class ComponentPrimarySvsButtonBindingImpl extends ComponentPrimarySvsButtonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final BaseButtonComponent baseButton;
    /**
     * Begins as all ones, yet invalidateAll in the constructor overwrites it with 0x20 before a
     * pass can run.
     */
    private long mDirtyFlags = -1L;

    public ComponentPrimarySvsButtonBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 3 mapped views come back indexed as 0 button component, 1 icon, 2 text; with no
        // includes or id table, nothing else is looked up.
        this(dataBindingComponent, view, ComponentPrimarySvsButtonBindingImpl.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ComponentPrimarySvsButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (AppCompatImageView)boundViews[1], (AppCompatTextView)boundViews[2]);
        // Removing the tags mapBindings relied on to find these views frees them for other uses.
        this.baseBtnIcon.setTag(null);
        this.baseBtnText.setTag(null);
        this.baseButton = (BaseButtonComponent)boundViews[0];
        this.baseButton.setTag(null);
        this.setRootTag(view);
        // This runs last because the scheduled pass reads every view field, and all of them must
        // already be set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The whole mask is overwritten with 32 rather than ORed, since bit 32 alone already
            // forces every value to be reapplied.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending; there are no nested bindings to consult as well.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns false for ids this layout does not declare, which lets a caller tell whether the
        // variable was taken.
        boolean handled = true;
        if (ViewBindingIds.btnOnClick == variableId) {
            this.setBtnOnClick((View.OnClickListener)object);
        } else if (ViewBindingIds.btnIcon == variableId) {
            this.setBtnIcon((Drawable)object);
        } else if (ViewBindingIds.btnOnClickWhenDisable == variableId) {
            this.setBtnOnClickWhenDisable((View.OnClickListener)object);
        } else if (ViewBindingIds.btnText == variableId) {
            this.setBtnText((String)object);
        } else if (ViewBindingIds.enabled == variableId) {
            // The Boolean is unboxed, so a null value for enabled raises NullPointerException.
            this.setEnabled(((Boolean)object).booleanValue());
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setBtnOnClick(@Nullable View.OnClickListener onClickListener) {
        // Storing the value before flagging it means the pass that consumes the bit reads the
        // updated listener.
        this.mBtnOnClick = onClickListener;
        synchronized (this) {
            // OR merges with pending bits: for example, setEnabled (16) followed by this setter
            // (1) gives 17, and both updates apply in one pass.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(ViewBindingIds.btnOnClick);
        super.requestRebind();
    }

    @Override
    public void setBtnIcon(@Nullable Drawable drawable) {
        this.mBtnIcon = drawable;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(ViewBindingIds.btnIcon);
        super.requestRebind();
    }

    @Override
    public void setBtnOnClickWhenDisable(@Nullable View.OnClickListener onClickListener) {
        this.mBtnOnClickWhenDisable = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(ViewBindingIds.btnOnClickWhenDisable);
        super.requestRebind();
    }

    @Override
    public void setBtnText(@Nullable String text) {
        this.mBtnText = text;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(ViewBindingIds.btnText);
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the mask under the lock means a setter racing with this pass
            // leaves its bit set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.mBtnOnClick;
        Drawable drawable = this.mBtnIcon;
        View.OnClickListener onClickListenerWhenDisable = this.mBtnOnClickWhenDisable;
        String text = this.mBtnText;
        boolean enabled = this.mEnabled;
        // bit 0x20 is set by invalidateAll and forces every binding to refresh
        long onClickDirty = 33L & dirtyFlags;
        long iconDirty = 34L & dirtyFlags;
        boolean iconVisible = false;
        // iconVisible is true only for a changed, non-null drawable; a null icon passes false to
        // setVisibleGone.
        if (iconDirty != 0L && drawable != null) {
            iconVisible = true;
        }
        long onClickWhenDisableDirty = 36L & dirtyFlags;
        // 40 is 0x20 plus 8, so the text refreshes on a full invalidate or after setBtnText.
        long textDirty = 40L & dirtyFlags;
        long enabledDirty = dirtyFlags & 48L;
        if (iconDirty != 0L) {
            BindingAdapterUtil.setVisibleGone(this.baseBtnIcon, iconVisible);
            ImageViewBindingAdapter.setImageDrawable(this.baseBtnIcon, drawable);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.baseBtnText, text);
        }
        if (onClickDirty != 0L) {
            this.baseButton.setOnClickListener(onClickListener);
        }
        if (onClickWhenDisableDirty != 0L) {
            this.baseButton.setOnClickListenerWhenDisable(onClickListenerWhenDisable);
        }
        if (enabledDirty != 0L) {
            // The enabled state goes to the component's own setEnabled, while the disabled-click
            // listener is set separately just above.
            this.baseButton.setEnabled(enabled);
        }
    }
}
