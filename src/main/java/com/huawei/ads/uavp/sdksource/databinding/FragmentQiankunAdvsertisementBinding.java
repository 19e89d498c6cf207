/*
 * Declares the fields and factory methods for the fragment_qiankun_advsertisement layout: a scroll
 * view, a container, a long image view, the binding of an included fullscreen loading layout, and
 * one bindable Boolean, showLoading. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The shorter overloads first fill in
 * DataBindingUtil's default component. The setter is left abstract so the subclass can mark its
 * dirty bits and schedule a rebind.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.releaseadssdk.R;

public abstract class FragmentQiankunAdvsertisementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ComponentFullscreenLoadingBinding fullscreenLoading;

  @NonNull
  public final ImageView longImageView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * May be null; the subclass unboxes it with safeUnbox, so null is treated as false.
   */
  @Bindable
  public Boolean mShowLoading;

  public FragmentQiankunAdvsertisementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout,
      ComponentFullscreenLoadingBinding fullscreenLoading, ImageView longImageView,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.fullscreenLoading = fullscreenLoading;
    this.longImageView = longImageView;
    this.scrollView = scrollView;
  }

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  @NonNull
  public static FragmentQiankunAdvsertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQiankunAdvsertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQiankunAdvsertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQiankunAdvsertisementBinding>inflateInternal(inflater, R.layout.fragment_qiankun_advsertisement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQiankunAdvsertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentQiankunAdvsertisementBinding>inflateInternal(inflater, R.layout.fragment_qiankun_advsertisement, null, false, component);
  }

  public static FragmentQiankunAdvsertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQiankunAdvsertisementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must have been inflated from this layout for the lookup by layout id to
    // yield this binding type.
    return (FragmentQiankunAdvsertisementBinding)bind(component, view, R.layout.fragment_qiankun_advsertisement);
  }
}
