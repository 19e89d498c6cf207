/*
 * Declares the typed handle for the vehicle error/loading layout. It holds four view references (a
 * progress bar, an image, and two linear layouts for the loading and network-error states) and two
 * bindable variables, an ADSReportActivity and an ADSReportViewModel. The setters are abstract, so
 * a concrete subclass does the change tracking and view updates, while the getters only return the
 * stored fields. Every inflate and bind overload ends in ViewDataBinding with the layout
 * adsc_vehicle_layout_error_view, and the shorter ones fill in DataBindingUtil's default
 * component.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ADSReportViewModel;

public abstract class AdscVehicleLayoutErrorViewBinding extends ViewDataBinding {
  /**
   * The subclass's click handler reads this field at the moment of each click, so it may stay null
   * until setV is called.
   */
  @Bindable
  protected ADSReportActivity mV;

  @Bindable
  protected ADSReportViewModel mVm;

  @NonNull
  public final ProgressBar commLoading;

  @NonNull
  public final AppCompatImageView errLoading;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LinearLayout networkError;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount is
   * the number of observable slots that subclass tracks.
   */
  public AdscVehicleLayoutErrorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar commLoading, AppCompatImageView errLoading,
      LinearLayout loading, LinearLayout networkError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commLoading = commLoading;
    this.errLoading = errLoading;
    this.loading = loading;
    this.networkError = networkError;
  }

  public abstract void setV(@Nullable ADSReportActivity v);

  @Nullable
  public ADSReportActivity getV() {
    return mV;
  }

  public abstract void setVm(@Nullable ADSReportViewModel vm);

  @Nullable
  public ADSReportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AdscVehicleLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the real work is in the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdscVehicleLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdscVehicleLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the new
    // root is added to the given parent.
    return ViewDataBinding.<AdscVehicleLayoutErrorViewBinding>inflateInternal(inflater, R.layout.adsc_vehicle_layout_error_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdscVehicleLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new hierarchy unattached, and
    // LayoutInflater then ignores the root's layout parameters.
    return ViewDataBinding.<AdscVehicleLayoutErrorViewBinding>inflateInternal(inflater, R.layout.adsc_vehicle_layout_error_view, null, false, component);
  }

  public static AdscVehicleLayoutErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdscVehicleLayoutErrorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (AdscVehicleLayoutErrorViewBinding)bind(component, view, R.layout.adsc_vehicle_layout_error_view);
  }
}
