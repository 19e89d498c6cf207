/*
 * Holds typed references to ten views of the hh_fragment_file layout: a recycler list, a refresh
 * layout with its header, a progress bar, several text views and containers. Static bind and
 * inflate overloads pass the layout id to the data binding library, and the short forms fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * constructor, which stores them in final fields that callers read directly. The refresh layout,
 * header and progress bar are custom view classes, so the views passed must be of exactly those
 * types.
 */
package com.huawei.hh.filepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.ui.refresh.header.HHCITHeader;
import com.huawei.hh.filepicker.ui.refresh.layout.HHCITRefreshLayout;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

public abstract class HhFragmentFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout filePage;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final HHCITHeader fileRefreshHeader;

  @NonNull
  public final HHCITRefreshLayout fileRefreshLayout;

  @NonNull
  public final TextView fileReload;

  @NonNull
  public final LinearLayout layRefresh;

  @NonNull
  public final ConstraintLayout netWorkError;

  @NonNull
  public final HwProgressBar progressbar;

  @NonNull
  public final TextView txtEmptyNetWorkError;

  /**
   * Parameters follow alphabetical field order. filePage and netWorkError are both
   * ConstraintLayout, and four parameters are TextView, so a swapped argument would compile yet
   * bind the wrong view.
   */
  public HhFragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, ConstraintLayout filePage, RecyclerView fileRecycler,
      HHCITHeader fileRefreshHeader, HHCITRefreshLayout fileRefreshLayout, TextView fileReload,
      LinearLayout layRefresh, ConstraintLayout netWorkError, HwProgressBar progressbar,
      TextView txtEmptyNetWorkError) {
    // The local field count goes to the base class unchanged and sets how many observable fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.filePage = filePage;
    this.fileRecycler = fileRecycler;
    this.fileRefreshHeader = fileRefreshHeader;
    this.fileRefreshLayout = fileRefreshLayout;
    this.fileReload = fileReload;
    this.layRefresh = layRefresh;
    this.netWorkError = netWorkError;
    this.progressbar = progressbar;
    this.txtEmptyNetWorkError = txtEmptyNetWorkError;
  }

  public static HhFragmentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhFragmentFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from hh_fragment_file.
    return (HhFragmentFileBinding)bind(component, view, R.layout.hh_fragment_file);
  }

  @NonNull
  public static HhFragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhFragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhFragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhFragmentFileBinding>inflateInternal(inflater, R.layout.hh_fragment_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhFragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, the path the single-argument inflate takes.
    return ViewDataBinding.<HhFragmentFileBinding>inflateInternal(inflater, R.layout.hh_fragment_file, null, false, component);
  }
}
