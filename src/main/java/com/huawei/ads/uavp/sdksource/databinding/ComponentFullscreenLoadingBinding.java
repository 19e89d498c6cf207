/*
 * Declares the binding contract for the full-screen loading layout: it exposes the
 * HwLoadingProgressView and one bindable LifecycleOwner, loadingLifecycle, with a getter and an
 * abstract setter for the concrete binding to apply. The static inflate and bind methods create or
 * attach the binding for component_fullscreen_loading, and the short overloads supply the default
 * binding component.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

public abstract class ComponentFullscreenLoadingBinding extends ViewDataBinding {
  @NonNull
  public final HwLoadingProgressView hwsLoading;

  /**
   * The getter returns this field unchanged, so it is null until setLoadingLifecycle has stored a
   * value.
   */
  @Bindable
  public LifecycleOwner mLoadingLifecycle;

  /**
   * hwsLoading arrives already resolved from the inflated tree and stays fixed for the binding's
   * lifetime.
   */
  public ComponentFullscreenLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwLoadingProgressView hwsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hwsLoading = hwsLoading;
  }

  @Nullable
  public LifecycleOwner getLoadingLifecycle() {
    return this.mLoadingLifecycle;
  }

  public abstract void setLoadingLifecycle(@Nullable LifecycleOwner loadingLifecycle);

  @NonNull
  public static ComponentFullscreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentFullscreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFullscreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two deprecated overloads are where the non-deprecated inflate methods end up; this one
    // inflates component_fullscreen_loading and returns its binding.
    return ViewDataBinding.<ComponentFullscreenLoadingBinding>inflateInternal(inflater, R.layout.component_fullscreen_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentFullscreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentFullscreenLoadingBinding>inflateInternal(inflater, R.layout.component_fullscreen_loading, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static ComponentFullscreenLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFullscreenLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentFullscreenLoadingBinding)bind(component, view, R.layout.component_fullscreen_loading);
  }
}
