/*
 * Declares the typed view fields of the title bar layout and the static factories that produce
 * them. The bind overloads wrap an already inflated view, and the inflate overloads inflate the
 * wm_title_bar layout. Each shorter overload forwards to a deprecated variant with the default
 * binding component, and that variant casts the data binding helper's result to this type.
 * Subclasses pass the views through the constructor, which stores each one in a final field.
 */
package com.huawei.it.wmruntime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmruntime.R;

public abstract class WmTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wmNavBarArrowBack;

  @NonNull
  public final ImageView wmNavBarClose;

  @NonNull
  public final LinearLayout wmNavBarLeft;

  @NonNull
  public final ImageView wmNavBarMore;

  @NonNull
  public final LinearLayout wmNavBarRightContainer;

  @NonNull
  public final TextView wmNavBarTitle;

  @NonNull
  public final View wmNavBarViewDivider;

  public WmTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wmNavBarArrowBack, ImageView wmNavBarClose, LinearLayout wmNavBarLeft,
      ImageView wmNavBarMore, LinearLayout wmNavBarRightContainer, TextView wmNavBarTitle,
      View wmNavBarViewDivider) {
    // _localFieldCount is the number of observable fields the subclass tracks; each view argument
    // is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.wmNavBarArrowBack = wmNavBarArrowBack;
    this.wmNavBarClose = wmNavBarClose;
    this.wmNavBarLeft = wmNavBarLeft;
    this.wmNavBarMore = wmNavBarMore;
    this.wmNavBarRightContainer = wmNavBarRightContainer;
    this.wmNavBarTitle = wmNavBarTitle;
    this.wmNavBarViewDivider = wmNavBarViewDivider;
  }

  public static WmTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the layout id, so view must be the root of an inflated
    // wm_title_bar layout for the cast to hold.
    return (WmTitleBarBinding)bind(component, view, R.layout.wm_title_bar);
  }

  @NonNull
  public static WmTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WmTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the returned binding still
    // wraps the layout's own root view.
    return (WmTitleBarBinding)inflateInternal(inflater, R.layout.wm_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WmTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WmTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, no parent layout params are applied and the view is left
    // unattached.
    return (WmTitleBarBinding)inflateInternal(inflater, R.layout.wm_title_bar, null, false, component);
  }
}
