/*
 * Holds typed references to the views of the hh_activity_file layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * the data binding library: bind goes through ViewDataBinding.bind with the layout id, and inflate
 * goes through inflateInternal. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass supplies
 * each view through the constructor, which stores it in a final field that callers read directly.
 */
package com.huawei.hh.filepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hh.filepicker.R;

public abstract class HhActivityFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appContainer;

  @NonNull
  public final ImageView fileBack;

  @NonNull
  public final LinearLayout fileBottom;

  @NonNull
  public final View fileBottomLine;

  @NonNull
  public final FrameLayout fileContainer;

  @NonNull
  public final TextView fileManagerHint;

  @NonNull
  public final ConstraintLayout fileRoot;

  @NonNull
  public final ImageView fileSearch;

  @NonNull
  public final TextView fileSelected;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileTab;

  @NonNull
  public final TabLayout fileTabHeader;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final LinearLayout fileType;

  @NonNull
  public final TextView fileTypeApp;

  @NonNull
  public final TextView fileTypeFile;

  @NonNull
  public final TextView fileUpload;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass must pass each view
   * in exactly this position: swapping two views of the same type, such as fileTypeApp and
   * fileTypeFile, would compile but bind them to the wrong fields.
   */
  public HhActivityFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appContainer, ImageView fileBack, LinearLayout fileBottom, View fileBottomLine,
      FrameLayout fileContainer, TextView fileManagerHint, ConstraintLayout fileRoot,
      ImageView fileSearch, TextView fileSelected, TextView fileSize, TextView fileTab,
      TabLayout fileTabHeader, TextView fileTitle, LinearLayout fileType, TextView fileTypeApp,
      TextView fileTypeFile, TextView fileUpload) {
    // The local field count is the number of observable fields the binding tracks, and it is
    // handed straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.appContainer = appContainer;
    this.fileBack = fileBack;
    this.fileBottom = fileBottom;
    this.fileBottomLine = fileBottomLine;
    this.fileContainer = fileContainer;
    this.fileManagerHint = fileManagerHint;
    this.fileRoot = fileRoot;
    this.fileSearch = fileSearch;
    this.fileSelected = fileSelected;
    this.fileSize = fileSize;
    this.fileTab = fileTab;
    this.fileTabHeader = fileTabHeader;
    this.fileTitle = fileTitle;
    this.fileType = fileType;
    this.fileTypeApp = fileTypeApp;
    this.fileTypeFile = fileTypeFile;
    this.fileUpload = fileUpload;
  }

  /**
   * Wraps a view already inflated from hh_activity_file, using the default binding component.
   */
  public static HhActivityFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhActivityFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from hh_activity_file, because the layout id tells
    // the base class which binding class to produce.
    return (HhActivityFileBinding)bind(component, view, R.layout.hh_activity_file);
  }

  @NonNull
  public static HhActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the inflated view is
   * not added to it.
   */
  @NonNull
  public static HhActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhActivityFileBinding>inflateInternal(inflater, R.layout.hh_activity_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. This is the path the single-argument inflate
    // reaches through the default component.
    return ViewDataBinding.<HhActivityFileBinding>inflateInternal(inflater, R.layout.hh_activity_file, null, false, component);
  }
}
