/*
 * Binding base class for the wm_dialog_mini_loading layout, exposing its progress bar, the loading
 * container and the title text. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is given, they
 * use DataBindingUtil.getDefaultComponent(). They return the concrete subclass built for that
 * layout.
 */
package com.huawei.it.wmbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmbridge.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

public abstract class WmDialogMiniLoadingBinding extends ViewDataBinding {
  @NonNull
  public final HwProgressBar avlLoading;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView title;

  /**
   * Takes the three views in the order avlLoading, loading, title; the subclass decides which
   * resolved slot goes to each.
   */
  public WmDialogMiniLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwProgressBar avlLoading, LinearLayout loading, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avlLoading = avlLoading;
    this.loading = loading;
    this.title = title;
  }

  @NonNull
  public static WmDialogMiniLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, root only supplies layout parameters for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmDialogMiniLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WmDialogMiniLoadingBinding>inflateInternal(inflater, R.layout.wm_dialog_mini_loading, root, attachToRoot, component);
  }

  @NonNull
  public static WmDialogMiniLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmDialogMiniLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WmDialogMiniLoadingBinding>inflateInternal(inflater, R.layout.wm_dialog_mini_loading, null, false, component);
  }

  public static WmDialogMiniLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmDialogMiniLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of wm_dialog_mini_loading for the cast to hold.
    return (WmDialogMiniLoadingBinding)bind(component, view, R.layout.wm_dialog_mini_loading);
  }
}
