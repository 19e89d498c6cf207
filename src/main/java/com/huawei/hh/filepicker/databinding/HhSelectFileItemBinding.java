/*
 * Declares the view handles and bindable state for a selected-file row in layout
 * hh_select_file_item: delete and icon images plus duration, name, size and time texts.
 * setPickFile is left to the subclass, which stores mPickFile and schedules a rebind, and
 * getPickFile returns that field. The static inflate and bind helpers all resolve to
 * hh_select_file_item, either inflating it or wrapping an existing view. The overloads without a
 * component use the default binding component.
 */
package com.huawei.hh.filepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.model.HHPickFile;

public abstract class HhSelectFileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView itemFileDuration;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final TextView txtTime;

  /**
   * The file shown by this row. When it is null, the subclass writes null into the name, size and
   * time texts.
   */
  @Bindable
  protected HHPickFile mPickFile;

  /**
   * Each view reference is assigned once here. The subclass passes 0 for _localFieldCount because
   * it tracks no observable fields.
   */
  public HhSelectFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDel, ImageView imageIcon, TextView itemFileDuration, TextView txtFileName,
      TextView txtFileSize, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDel = imageDel;
    this.imageIcon = imageIcon;
    this.itemFileDuration = itemFileDuration;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
    this.txtTime = txtTime;
  }

  public abstract void setPickFile(@Nullable HHPickFile pickFile);

  @Nullable
  public HHPickFile getPickFile() {
    return mPickFile;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the row comes back detached.
   */
  @NonNull
  public static HhSelectFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhSelectFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhSelectFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates hh_select_file_item and returns the binding registered for that
    // layout, cast to this type.
    return ViewDataBinding.<HhSelectFileItemBinding>inflateInternal(inflater, R.layout.hh_select_file_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhSelectFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhSelectFileItemBinding>inflateInternal(inflater, R.layout.hh_select_file_item, null, false, component);
  }

  /**
   * The layout id passed on is fixed, so view must come from hh_select_file_item.
   */
  public static HhSelectFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhSelectFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HhSelectFileItemBinding)bind(component, view, R.layout.hh_select_file_item);
  }
}
