/*
 * Declares the data-binding base for a scale bar layout holding a logo image, a linear-layout root
 * and a ruler view, which subclasses supply through the constructor. The non-deprecated bind and
 * inflate overloads pass the default component to the deprecated ones. Those call ViewDataBinding
 * with the scale_bar_view layout and cast the result.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.viewcommon.uavpmap.widget.RulerView;
import com.huawei.releaseadssdk.R;

public abstract class ScaleBarViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScaleLogo;

  @NonNull
  public final LinearLayout llScaleBarRoot;

  @NonNull
  public final RulerView rulerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ScaleBarViewBindingImpl passes 0.
   */
  public ScaleBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScaleLogo, LinearLayout llScaleBarRoot, RulerView rulerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScaleLogo = ivScaleLogo;
    this.llScaleBarRoot = llScaleBarRoot;
    this.rulerView = rulerView;
  }

  public static ScaleBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScaleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScaleBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScaleBarViewBinding)bind(component, view, R.layout.scale_bar_view);
  }

  @Deprecated
  @NonNull
  public static ScaleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for scale_bar_view is a ScaleBarViewBinding.
    return (ScaleBarViewBinding)inflateInternal(inflater, R.layout.scale_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScaleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScaleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return (ScaleBarViewBinding)inflateInternal(inflater, R.layout.scale_bar_view, null, false, component);
  }
}
