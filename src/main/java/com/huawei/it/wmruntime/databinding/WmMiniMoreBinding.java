/*
 * Declares typed view references for the wm_mini_more layout and the static factories for a
 * binding of it. The constructor stores eleven views, which an implementation class has already
 * found and cast, into final public fields. The bind overloads attach to a hierarchy that already
 * exists, and the inflate overloads create one from R.layout.wm_mini_more. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate, so every path reaches bind
 * or inflateInternal with this layout id and casts the result to this type.
 */
package com.huawei.it.wmruntime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmruntime.R;

public abstract class WmMiniMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView lastUpdateDate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final TextView serFrom;

  @NonNull
  public final TextView serOwners;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView titleBarName;

  @NonNull
  public final TextView versionName;

  /**
   * The view parameters match the field order, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public WmMiniMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView icon, TextView info, TextView lastUpdateDate, TextView name,
      TextView poweredBy, TextView serFrom, TextView serOwners, TextView size,
      TextView titleBarName, TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.icon = icon;
    this.info = info;
    this.lastUpdateDate = lastUpdateDate;
    this.name = name;
    this.poweredBy = poweredBy;
    this.serFrom = serFrom;
    this.serOwners = serOwners;
    this.size = size;
    this.titleBarName = titleBarName;
    this.versionName = versionName;
  }

  public static WmMiniMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WmMiniMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmMiniMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to an implementation of this class.
    return (WmMiniMoreBinding)bind(component, view, R.layout.wm_mini_more);
  }

  @Deprecated
  @NonNull
  public static WmMiniMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only the parent used during inflation unless attachToRoot is true.
    return (WmMiniMoreBinding)inflateInternal(inflater, R.layout.wm_mini_more, root, attachToRoot
        , component);
  }

  @NonNull
  public static WmMiniMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WmMiniMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached hierarchy that the caller must place
    // itself.
    return (WmMiniMoreBinding)inflateInternal(inflater, R.layout.wm_mini_more, null, false, component);
  }
}
