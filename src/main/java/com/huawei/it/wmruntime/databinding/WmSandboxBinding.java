/*
 * Declares typed view references for the wm_sandbox layout and the static factories that produce
 * its binding. It holds a WebView, a FrameLayout named wmUrlNoPermission, an error TextView, a
 * TextView named btnBack, and the custom WmLoading, WmTitleBar and WmWatermark views. The
 * constructor stores each one in a final public field. The bind overloads wrap an existing
 * hierarchy, and the inflate overloads create one from R.layout.wm_sandbox. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate, so every path casts the
 * result of bind or inflateInternal to this type.
 */
package com.huawei.it.wmruntime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmruntime.R;
import com.huawei.it.wmruntime.view.WmLoading;
import com.huawei.it.wmruntime.view.WmTitleBar;
import com.huawei.it.wmruntime.view.WmWatermark;

public abstract class WmSandboxBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final WmLoading wmLoading;

  @NonNull
  public final WmTitleBar wmTitleBar;

  @NonNull
  public final FrameLayout wmUrlNoPermission;

  @NonNull
  public final WmWatermark wmWatermark;

  @NonNull
  public final WebView wmWebview;

  /**
   * The arguments arrive in field order and are kept as given. _localFieldCount goes to
   * ViewDataBinding.
   */
  public WmSandboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView tvErrorMessage, WmLoading wmLoading, WmTitleBar wmTitleBar,
      FrameLayout wmUrlNoPermission, WmWatermark wmWatermark, WebView wmWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvErrorMessage = tvErrorMessage;
    this.wmLoading = wmLoading;
    this.wmTitleBar = wmTitleBar;
    this.wmUrlNoPermission = wmUrlNoPermission;
    this.wmWatermark = wmWatermark;
    this.wmWebview = wmWebview;
  }

  public static WmSandboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WmSandboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmSandboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to an implementation of this class.
    return (WmSandboxBinding)bind(component, view, R.layout.wm_sandbox);
  }

  @Deprecated
  @NonNull
  public static WmSandboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the inflation parent, and the hierarchy is attached to it only when attachToRoot is
    // true.
    return (WmSandboxBinding)inflateInternal(inflater, R.layout.wm_sandbox, root, attachToRoot
        , component);
  }

  @NonNull
  public static WmSandboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WmSandboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the hierarchy comes back detached for the caller to place.
    return (WmSandboxBinding)inflateInternal(inflater, R.layout.wm_sandbox, null, false, component);
  }
}
