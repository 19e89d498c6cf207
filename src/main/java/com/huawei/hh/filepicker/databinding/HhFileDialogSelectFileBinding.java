/*
 * Holds typed references to four views of the hh_file_dialog_select_file layout: a title
 * container, a close image, a recycler list and a size text. Static bind and inflate overloads
 * hand the layout id to the data binding library, and the short forms supply
 * DataBindingUtil.getDefaultComponent(), while the forms taking a component are deprecated. The
 * layout's root view has no public field in this class. A concrete subclass fills the fields
 * through the constructor.
 */
package com.huawei.hh.filepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hh.filepicker.R;

public abstract class HhFileDialogSelectFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recycleFile;

  @NonNull
  public final TextView txtSize;

  /**
   * Views arrive in alphabetical field order, and a subclass must pass them in exactly this order.
   */
  public HhFileDialogSelectFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ImageView imgClose, RecyclerView recycleFile,
      TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.imgClose = imgClose;
    this.recycleFile = recycleFile;
    this.txtSize = txtSize;
  }

  public static HhFileDialogSelectFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhFileDialogSelectFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from hh_file_dialog_select_file.
    return (HhFileDialogSelectFileBinding)bind(component, view, R.layout.hh_file_dialog_select_file);
  }

  @NonNull
  public static HhFileDialogSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhFileDialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and adding the view is
    // left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhFileDialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhFileDialogSelectFileBinding>inflateInternal(inflater, R.layout.hh_file_dialog_select_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhFileDialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<HhFileDialogSelectFileBinding>inflateInternal(inflater, R.layout.hh_file_dialog_select_file, null, false, component);
  }
}
