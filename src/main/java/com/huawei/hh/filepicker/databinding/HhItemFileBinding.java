/*
 * Declares the view handles and bindable state for one file row of the picker list: a check box,
 * name, size, time and duration texts, a thumbnail, an overlay view and a guideline. Subclasses
 * implement setEntity and setLayerVisible, which store mEntity and mLayerVisible, and the getters
 * read those fields back. All static inflate and bind helpers resolve to layout hh_item_file,
 * either inflating it or wrapping a view already inflated from it. The overloads without a
 * component pass the default binding component.
 */
package com.huawei.hh.filepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.model.HHPickFile;

public abstract class HhItemFileBinding extends ViewDataBinding {
  @NonNull
  public final Guideline baseLine;

  @NonNull
  public final CheckBox itemFileCheck;

  @NonNull
  public final TextView itemFileDuration;

  @NonNull
  public final ImageView itemFileImg;

  @NonNull
  public final View itemFileLayer;

  @NonNull
  public final TextView itemFileName;

  @NonNull
  public final ConstraintLayout itemFileRoot;

  @NonNull
  public final TextView itemFileSize;

  @NonNull
  public final TextView itemFileTime;

  /**
   * The row's file. A subclass reads its name, size, last-modified text and selection state, and
   * null is allowed.
   */
  @Bindable
  protected HHPickFile mEntity;

  /**
   * Boxed Boolean, so null is allowed. The subclass unboxes null as false, which hides the overlay
   * view.
   */
  @Bindable
  protected Boolean mLayerVisible;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * are assigned once and never change afterwards.
   */
  public HhItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline baseLine, CheckBox itemFileCheck, TextView itemFileDuration, ImageView itemFileImg,
      View itemFileLayer, TextView itemFileName, ConstraintLayout itemFileRoot,
      TextView itemFileSize, TextView itemFileTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLine = baseLine;
    this.itemFileCheck = itemFileCheck;
    this.itemFileDuration = itemFileDuration;
    this.itemFileImg = itemFileImg;
    this.itemFileLayer = itemFileLayer;
    this.itemFileName = itemFileName;
    this.itemFileRoot = itemFileRoot;
    this.itemFileSize = itemFileSize;
    this.itemFileTime = itemFileTime;
  }

  public abstract void setEntity(@Nullable HHPickFile entity);

  @Nullable
  public HHPickFile getEntity() {
    return mEntity;
  }

  public abstract void setLayerVisible(@Nullable Boolean layerVisible);

  @Nullable
  public Boolean getLayerVisible() {
    return mLayerVisible;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned row is not
   * attached to it. This is the form a RecyclerView item needs.
   */
  @NonNull
  public static HhItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates hh_item_file through DataBindingUtil and returns the binding
    // registered for that layout, cast to this type.
    return ViewDataBinding.<HhItemFileBinding>inflateInternal(inflater, R.layout.hh_item_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhItemFileBinding>inflateInternal(inflater, R.layout.hh_item_file, null, false, component);
  }

  /**
   * The layout id passed on is fixed, so view must come from hh_item_file.
   */
  public static HhItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (HhItemFileBinding)bind(component, view, R.layout.hh_item_file);
  }
}
