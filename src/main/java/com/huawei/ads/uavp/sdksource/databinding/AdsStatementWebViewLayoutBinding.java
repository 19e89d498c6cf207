/*
 * Declares the binding for the web view statement page: three views exposed as final fields, plus
 * a bindable host fragment. Static factories either inflate the layout or attach to a view that is
 * already inflated. Every overload ends in inflateInternal or the library's bind with
 * R.layout.ads_statement_web_view_layout, so the library picks the concrete subclass and its view
 * mapping from that layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.privacy.AdsStatementWebViewFragment;
import com.huawei.releaseadssdk.R;

public abstract class AdsStatementWebViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webViewPage;

  /**
   * Written by the subclass's setHost and read back through getHost.
   */
  @Bindable
  public AdsStatementWebViewFragment mHost;

  public AdsStatementWebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, WebView webView, LinearLayout webViewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.webView = webView;
    this.webViewPage = webViewPage;
  }

  /**
   * The subclass implementation only stores the value; it requests no rebind.
   */
  public abstract void setHost(@Nullable AdsStatementWebViewFragment host);

  @Nullable
  public AdsStatementWebViewFragment getHost() {
    return mHost;
  }

  @NonNull
  public static AdsStatementWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsStatementWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdsStatementWebViewLayoutBinding>inflateInternal(inflater, R.layout.ads_statement_web_view_layout, null, false, component);
  }

  @NonNull
  public static AdsStatementWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsStatementWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsStatementWebViewLayoutBinding>inflateInternal(inflater, R.layout.ads_statement_web_view_layout, root, attachToRoot, component);
  }

  /**
   * Expects a view that was already inflated from ads_statement_web_view_layout.
   */
  public static AdsStatementWebViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsStatementWebViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdsStatementWebViewLayoutBinding)bind(component, view, R.layout.ads_statement_web_view_layout);
  }
}
