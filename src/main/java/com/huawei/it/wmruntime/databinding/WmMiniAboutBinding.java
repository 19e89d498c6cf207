/*
 * Declares typed view references for the wm_mini_about layout and the static entry points that
 * create or attach a binding for it. Each public field is final and is set once by the
 * constructor, from views that an implementation class has already located. The bind overloads
 * wrap a view hierarchy that already exists, and the inflate overloads build one from
 * R.layout.wm_mini_about. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). As a result, every path ends in bind or inflateInternal
 * with this layout id, followed by a cast to this type.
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

public abstract class WmMiniAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView dept;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView lastUpdateDate;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final TextView serFrom;

  @NonNull
  public final ImageView setting;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch. The view arguments
   * come in the same order as the fields and are stored as given.
   */
  public WmMiniAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView dept, ImageView icon, TextView info, TextView lastUpdateDate,
      LinearLayout more, TextView name, TextView poweredBy, TextView serFrom, ImageView setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dept = dept;
    this.icon = icon;
    this.info = info;
    this.lastUpdateDate = lastUpdateDate;
    this.more = more;
    this.name = name;
    this.poweredBy = poweredBy;
    this.serFrom = serFrom;
    this.setting = setting;
  }

  public static WmMiniAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WmMiniAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmMiniAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the layout id resolves to an implementation of this class.
    return (WmMiniAboutBinding)bind(component, view, R.layout.wm_mini_about);
  }

  @Deprecated
  @NonNull
  public static WmMiniAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return (WmMiniAboutBinding)inflateInternal(inflater, R.layout.wm_mini_about, root, attachToRoot
        , component);
  }

  @NonNull
  public static WmMiniAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout is returned unattached, and the root's layout parameters
    // from the XML have no parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WmMiniAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WmMiniAboutBinding)inflateInternal(inflater, R.layout.wm_mini_about, null, false, component);
  }
}
