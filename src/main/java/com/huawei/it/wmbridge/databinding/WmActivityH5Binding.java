/*
 * Binding base class for the wm_activity_h5 layout, exposing its web view, back button, bar and
 * title as final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. Those calls return the concrete binding subclass,
 * whose constructor fills these fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.huawei.it.wmbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmbridge.R;

public abstract class WmActivityH5Binding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView wmH5BackButton;

  @NonNull
  public final LinearLayout wmH5Bar;

  @NonNull
  public final TextView wmH5Title;

  /**
   * Receives the four views after the subclass has looked them up; the subclass passes 0 for
   * _localFieldCount because it observes nothing.
   */
  public WmActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ImageView wmH5BackButton, LinearLayout wmH5Bar, TextView wmH5Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.wmH5BackButton = wmH5BackButton;
    this.wmH5Bar = wmH5Bar;
    this.wmH5Title = wmH5Title;
  }

  @NonNull
  public static WmActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WmActivityH5Binding>inflateInternal(inflater, R.layout.wm_activity_h5, root, attachToRoot, component);
  }

  @NonNull
  public static WmActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<WmActivityH5Binding>inflateInternal(inflater, R.layout.wm_activity_h5, null, false, component);
  }

  public static WmActivityH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of wm_activity_h5, because bind is given that
    // layout id to pick the binding class.
    return (WmActivityH5Binding)bind(component, view, R.layout.wm_activity_h5);
  }
}
