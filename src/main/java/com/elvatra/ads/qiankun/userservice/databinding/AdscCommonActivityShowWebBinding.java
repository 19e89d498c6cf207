/*
 * Declares the binding type for the show-web layout: eight final references to the title text,
 * action bar, progress spinner, background container, nested error-view binding, back icon,
 * loading container and web view, all set once in the constructor. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding to inflate or bind.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ui.widgets.webview.IASSafeWebView;

public abstract class AdscCommonActivityShowWebBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actTvTitle;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ProgressBar commLoading;

  @NonNull
  public final ConstraintLayout ctlBg;

  /**
   * A nested binding rather than a view, so the included error layout's own views are reached
   * through it.
   */
  @NonNull
  public final AdscCommonErrorViewNewWhiteBinding errorView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final IASSafeWebView webView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
   */
  public AdscCommonActivityShowWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actTvTitle, ConstraintLayout actionBar,
      ProgressBar commLoading, ConstraintLayout ctlBg, AdscCommonErrorViewNewWhiteBinding errorView,
      AppCompatImageView ivBack, LinearLayout llLoading, IASSafeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actTvTitle = actTvTitle;
    this.actionBar = actionBar;
    this.commLoading = commLoading;
    this.ctlBg = ctlBg;
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.llLoading = llLoading;
    this.webView = webView;
  }

  @NonNull
  public static AdscCommonActivityShowWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdscCommonActivityShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdscCommonActivityShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdscCommonActivityShowWebBinding>inflateInternal(inflater, R.layout.adsc_common_activity_show_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdscCommonActivityShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached and its layout params come from no
    // parent.
    return ViewDataBinding.<AdscCommonActivityShowWebBinding>inflateInternal(inflater, R.layout.adsc_common_activity_show_web, null, false, component);
  }

  public static AdscCommonActivityShowWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdscCommonActivityShowWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (AdscCommonActivityShowWebBinding)bind(component, view, R.layout.adsc_common_activity_show_web);
  }
}
