/*
 * Binds a layout whose root is a ConstraintLayout holding a FrameLayout back area and a DdiButton,
 * and forwards clicks on the back area to the host's onBackClick. The constructor maps the three
 * views, creates one SourceClickListener and marks the binding dirty. executeBindings then takes
 * the dirty bits under the object lock and attaches that listener to flBack. Setting the host only
 * raises a flag, because the listener reads mHost when the click happens.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.widget.TopBarView;
import com.huawei.releaseadssdk.R;

public class LayoutParkFinishTopBindingImpl extends LayoutParkFinishTopBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts fl_ddi in slot 2 of the bindings array, which the private constructor casts to
        // DdiButton; slots 0 and 1 become the root and flBack.
        sViewsWithIds.put(R.id.fl_ddi, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Bit 0x1 marks a changed host and bit 0x2 a full rebind; every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * 根据根视图创建绑定
     *
     * @param bindingComponent 外部依赖参数
     * @param view 视图
     */
    public LayoutParkFinishTopBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 3 is the size of the bindings array, matching the indices 0 to 2 that the private
        // constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * 根据外部依赖参数列表获取依赖
     *
     * @param bindingComponent 外部依赖参数
     * @param view 根元素
     * @param bindings 外部依赖参数
     */
    private LayoutParkFinishTopBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (DdiButton) bindings[2]);
        this.flBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // click callback forwarded to host.onBackClick()
        this.mCallback2 = new SourceClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings installs the back click listener.
        invalidateAll();
    }

    /**
     * 根据事件查找Source 回调由Source实现
     *
     * @param sourceId Source的id
     * @param view Source绑定的view
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // The host is read at click time, so a host set after binding takes effect without another
        // executeBindings. With no host the click is ignored, and sourceId goes unchecked because
        // 1 is the only source.
        final TopBarView host = this.mHost;
        if (host != null) {
            host.onBackClick();
        }
    }

    /**
     * 根据脏数据标志执行绑定
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together keeps any flag raised during the work below for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation re-attaches the listener; a host change alone (0x1) needs no
        // view work.
        if ((dirtyFlags & 0x2L) != 0) {
            // flBack click listener
            this.flBack.setOnClickListener(this.mCallback2);
        }
    }

    /**
     * 是否存在待处理的绑定
     * @return 存在脏数据时返回true
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setHost
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新所有数据
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so a pending 0x1 bit is replaced, and executeBindings does
            // not act on 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * 需要实现的watch
     * @param localFieldId setter的id
     * @param object 设置的object
     * @param fieldId 被设置的id
     * @return 是否成功
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * 设置 xml: app:host host
     * @param host setter value
     */
    @Override
    public void setHost(@Nullable final TopBarView host) {
        this.mHost = host;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewBindingIds.host);
        super.requestRebind();
    }

    /**
     * 设置属性变量
     * @param variableId 变量id
     * @param variable 对应的数据
     * @return 是否成功设置了数据
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only the host id is accepted. A value that is not a TopBarView makes the cast throw
        // ClassCastException, while null clears the host.
        if (ViewBindingIds.host == variableId) {
            // xml: host
            setHost((TopBarView) variable);
            // flag position: 0x1L
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
