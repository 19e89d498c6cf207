/*
 * Declares the bindable message for layout hh_toast_util, with no public view fields. setMessage
 * is left to the subclass, which stores mMessage and schedules a rebind, and getMessage reads that
 * field back. The static inflate and bind helpers all resolve to hh_toast_util, with the overloads
 * without a component using the default binding component.
 */
package com.huawei.hh.filepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hh.filepicker.R;

public abstract class HhToastUtilBinding extends ViewDataBinding {
  /**
   * The text to show, which may be null. The subclass writes it into its single text view.
   */
  @Bindable
  protected String mMessage;

  /**
   * No view references are passed up, because the subclass keeps its views in private fields.
   */
  public HhToastUtilBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static HhToastUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhToastUtilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhToastUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates hh_toast_util and returns the binding registered for that layout,
    // cast to this type.
    return ViewDataBinding.<HhToastUtilBinding>inflateInternal(inflater, R.layout.hh_toast_util, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhToastUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhToastUtilBinding>inflateInternal(inflater, R.layout.hh_toast_util, null, false, component);
  }

  /**
   * The layout id is fixed, so view must come from hh_toast_util.
   */
  public static HhToastUtilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhToastUtilBinding bind(@NonNull View view, @Nullable Object component) {
    return (HhToastUtilBinding)bind(component, view, R.layout.hh_toast_util);
  }
}
