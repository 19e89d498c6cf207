/*
 * Declares the binding contract for the error prompt banner layout: the root exceptionBanner view
 * plus two bindable values, the text to show and the close-icon click listener, each with a getter
 * and an abstract setter that a concrete binding implements to push the value into views. The
 * static inflate and bind methods create or attach the binding for component_error_prompt_banner,
 * and the shorter overloads fill in the default binding component.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.releaseadssdk.R;

public abstract class ComponentErrorPromptBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exceptionBanner;

  /**
   * Getters return these fields as they stand; writing a public field directly bypasses the
   * setter, so this class requests no rebind for it.
   */
  @Bindable
  public String mDisplayText;

  @Bindable
  public View.OnClickListener mOnCloseIconClick;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and exceptionBanner is the
   * root view, passed in already cast.
   */
  public ComponentErrorPromptBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout exceptionBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exceptionBanner = exceptionBanner;
  }

  @Nullable
  public String getDisplayText() {
    return this.mDisplayText;
  }

  public abstract void setDisplayText(@Nullable String displayText);

  @Nullable
  public View.OnClickListener getOnCloseIconClick() {
    return this.mOnCloseIconClick;
  }

  public abstract void setOnCloseIconClick(@Nullable View.OnClickListener onCloseIconClick);

  @NonNull
  public static ComponentErrorPromptBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentErrorPromptBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentErrorPromptBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
    // root only supplies layout parameters.
    return ViewDataBinding.<ComponentErrorPromptBannerBinding>inflateInternal(inflater, R.layout.component_error_prompt_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentErrorPromptBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentErrorPromptBannerBinding>inflateInternal(inflater, R.layout.component_error_prompt_banner, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static ComponentErrorPromptBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentErrorPromptBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentErrorPromptBannerBinding)bind(component, view, R.layout.component_error_prompt_banner);
  }
}
