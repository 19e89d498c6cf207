/*
 * Holds typed references to the views of the layout_state layout, namely a ConstraintLayout, a
 * FrameLayout and the nested binding of an included state component, plus a bindable
 * BottomPanelLayout host whose setter a subclass supplies. Instances come from the static bind and
 * inflate overloads. These overloads default the component through DataBindingUtil and cast the
 * result of ViewDataBinding's bind or inflateInternal for R.layout.layout_state.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

public abstract class LayoutStateBinding extends ViewDataBinding {

    @Bindable
    public BottomPanelLayout mHost;

    @NonNull
    public final ConstraintLayout clState;

    /**
     * A nested binding, not a View, so reach its views through its own fields or getRoot().
     */
    @NonNull
    public final ComponentStateBinding componentStateInclude;

    @NonNull
    public final FrameLayout flState;

    /**
     * 使用默认组件绑定视图
     * @param parent view
     * @return LayoutStateBinding
     */
    public static LayoutStateBinding bind(@NonNull final View parent) {
        return bind(parent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 填充布局 R.layout.layout_state
     * @param layoutInflater 布局填充器
     * @param parent view
     * @param root 是否添加到parent
     * @return LayoutStateBinding
     */
    @NonNull
    public static LayoutStateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean root) {
        // With root true the tree is attached to parent. With false, parent only supplies layout
        // params, and it may be null.
        return inflate(layoutInflater, parent, root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定布局 R.layout.layout_state
     * @param parent view
     * @param bindingComponent 依赖的组件
     * @return LayoutStateBinding
     */
    @Deprecated
    public static LayoutStateBinding bind(@NonNull final View parent, @Nullable final Object bindingComponent) {
      // Binds an already inflated layout_state root and casts the library's result to this type.
      return (LayoutStateBinding)bind(bindingComponent, parent, R.layout.layout_state);
      }

    @Deprecated
    @NonNull
    public static LayoutStateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean root, @Nullable final Object bindingComponent) {
        // The three-argument inflate ends here, passing parent and root unchanged.
        return (LayoutStateBinding)inflateInternal(layoutInflater, R.layout.layout_state, parent, root, bindingComponent);
      }

    @NonNull
    public static LayoutStateBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object bindingComponent) {
      // Inflates detached, with a null parent and no attach, so the caller must add getRoot() to a
      // hierarchy itself.
      return (LayoutStateBinding)inflateInternal(layoutInflater, R.layout.layout_state, null, false, bindingComponent);
      }

    /**
     * 保存布局中的各个视图与子绑定
     * @param bindingComponent 依赖组件
     * @param parent view
     * @param localFieldCount 局部成员变量的个数
     */
    public LayoutStateBinding(final Object bindingComponent, final View parent,
        final int localFieldCount, final ConstraintLayout clState,
        final ComponentStateBinding componentStateInclude, final FrameLayout flState) {
      // Views are stored in argument order, so a subclass must pass them in exactly this order.
      super(bindingComponent, parent, localFieldCount);
      this.clState = clState;
      this.componentStateInclude = componentStateInclude;
      this.flState = flState;
    }

    @Nullable
    public BottomPanelLayout getHost() {
        return mHost;
    }

    public abstract void setHost(@Nullable BottomPanelLayout host);
}
