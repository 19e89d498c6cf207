/*
 * Holds typed references to the three views of the hh_activity_pic_browse layout: a root frame and
 * two images. Its bind and inflate overloads all reach the data binding library, bind through
 * ViewDataBinding.bind and inflate through inflateInternal. The short forms supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the views to the constructor,
 * which stores them in final fields.
 */
package com.huawei.hh.filepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hh.filepicker.R;

public abstract class HhActivityPicBrowseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fileBack;

  @NonNull
  public final FrameLayout fileBrowseRoot;

  @NonNull
  public final ImageView fileView;

  /**
   * Views arrive in alphabetical field order. Both images share a type, so swapping fileBack and
   * fileView in a subclass would compile but bind each to the other's field.
   */
  public HhActivityPicBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fileBack, FrameLayout fileBrowseRoot, ImageView fileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileBack = fileBack;
    this.fileBrowseRoot = fileBrowseRoot;
    this.fileView = fileView;
  }

  public static HhActivityPicBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhActivityPicBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from hh_activity_pic_browse.
    return (HhActivityPicBrowseBinding)bind(component, view, R.layout.hh_activity_pic_browse);
  }

  @NonNull
  public static HhActivityPicBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhActivityPicBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhActivityPicBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhActivityPicBrowseBinding>inflateInternal(inflater, R.layout.hh_activity_pic_browse, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhActivityPicBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, the path the single-argument inflate takes.
    return ViewDataBinding.<HhActivityPicBrowseBinding>inflateInternal(inflater, R.layout.hh_activity_pic_browse, null, false, component);
  }
}
