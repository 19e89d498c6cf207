/*
 * Declares typed view references for the wm_mini_setting layout and the static factories that
 * produce its binding. Seven views, among them a RecyclerView and two LinearLayouts, are passed in
 * by an implementation class and kept in final public fields. The bind overloads wrap an existing
 * hierarchy, and the inflate overloads create one from R.layout.wm_mini_setting. The convenience
 * overloads add DataBindingUtil.getDefaultComponent() and delegate, so each path ends in bind or
 * inflateInternal with this layout id and a cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.it.wmruntime.R;

public abstract class WmMiniSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accessLayout;

  @NonNull
  public final RecyclerView accessListView;

  @NonNull
  public final TextView accessName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyName;

  @NonNull
  public final ImageView icon;

  /**
   * The arguments follow the field order and are stored unchanged, and _localFieldCount is handed
   * to ViewDataBinding.
   */
  public WmMiniSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accessLayout, RecyclerView accessListView, TextView accessName, ImageView back,
      LinearLayout emptyLayout, TextView emptyName, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessLayout = accessLayout;
    this.accessListView = accessListView;
    this.accessName = accessName;
    this.back = back;
    this.emptyLayout = emptyLayout;
    this.emptyName = emptyName;
    this.icon = icon;
  }

  public static WmMiniSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WmMiniSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmMiniSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a subclass of this one.
    return (WmMiniSettingBinding)bind(component, view, R.layout.wm_mini_setting);
  }

  @Deprecated
  @NonNull
  public static WmMiniSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true, and otherwise root just informs
    // inflation.
    return (WmMiniSettingBinding)inflateInternal(inflater, R.layout.wm_mini_setting, root, attachToRoot
        , component);
  }

  @NonNull
  public static WmMiniSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WmMiniSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller receives a detached hierarchy.
    return (WmMiniSettingBinding)inflateInternal(inflater, R.layout.wm_mini_setting, null, false, component);
  }
}
