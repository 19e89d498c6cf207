/*
 * Holds the four views of the pay privacy content layout, namely a WebView inside a LinearLayout,
 * a DdiButton and a FrameLayout, along with the static helpers that create a binding for it. The
 * inflate overloads take the default component from DataBindingUtil when none is given, and all of
 * them end in inflateInternal with R.layout.fragment_pay_privacy_content. The bind overloads wrap
 * a view that is already inflated. The class declares no variables, so callers work only with the
 * public view fields.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

public abstract class FragmentPayPrivacyContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final DdiButton payPrivacyDdi;

  @NonNull
  public final FrameLayout payPrivacyFlBack;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the views in this parameter order, and the base class receives the local
   * field count.
   */
  public FragmentPayPrivacyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWebview, DdiButton payPrivacyDdi, FrameLayout payPrivacyFlBack, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWebview = llWebview;
    this.payPrivacyDdi = payPrivacyDdi;
    this.payPrivacyFlBack = payPrivacyFlBack;
    this.webView = webView;
  }

  /**
   * For a view already inflated from fragment_pay_privacy_content, using the default component.
   */
  public static FragmentPayPrivacyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayPrivacyContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (FragmentPayPrivacyContentBinding)bind(bindingComponent, view, R.layout.fragment_pay_privacy_content);
  }

  @NonNull
  public static FragmentPayPrivacyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayPrivacyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayPrivacyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This path and the next one are where every inflate overload ends.
    return (FragmentPayPrivacyContentBinding)inflateInternal(inflater, R.layout.fragment_pay_privacy_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentPayPrivacyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false for attaching, so the caller must add the returned root view
    // itself.
    return (FragmentPayPrivacyContentBinding)inflateInternal(inflater, R.layout.fragment_pay_privacy_content, null, false, bindingComponent);
  }
}
