/*
 * Data-binding class for the parking right record screen, exposing an image view, two text views,
 * a RecyclerView and a NestedScrollView. It also holds two bindable variables: mV, typed as the
 * record activity, and mVm, typed as the parking right view model. Every inflate and bind overload
 * funnels into ViewDataBinding with R.layout.adsc_activity_parking_right_record, using the default
 * binding component unless one is given. The class is abstract, so setting the variables is left
 * to a concrete subclass, while the getters here only read the fields.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ui.activities.ParkingRightRecordActivity;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ParkingRightViewModel;

public abstract class AdscActivityParkingRightRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actParkingIvBack;

  @NonNull
  public final AppCompatTextView actParkingTvTitle;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final NestedScrollView slRecord;

  @NonNull
  public final AppCompatTextView tvParkingDdi;

  /**
   * Bindable so the layout's expressions can refer to it; it stays null until it is set.
   */
  @Bindable
  protected ParkingRightRecordActivity mV;

  @Bindable
  protected ParkingRightViewModel mVm;

  /**
   * Public so a concrete subclass can pass in the views it resolves; _localFieldCount goes
   * straight to ViewDataBinding, which uses it to track observed fields.
   */
  public AdscActivityParkingRightRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView actParkingIvBack,
      AppCompatTextView actParkingTvTitle, RecyclerView rvRecord, NestedScrollView slRecord,
      AppCompatTextView tvParkingDdi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actParkingIvBack = actParkingIvBack;
    this.actParkingTvTitle = actParkingTvTitle;
    this.rvRecord = rvRecord;
    this.slRecord = slRecord;
    this.tvParkingDdi = tvParkingDdi;
  }

  public abstract void setV(@Nullable ParkingRightRecordActivity v);

  @Nullable
  public ParkingRightRecordActivity getV() {
    return mV;
  }

  public abstract void setVm(@Nullable ParkingRightViewModel vm);

  @Nullable
  public ParkingRightViewModel getVm() {
    return mVm;
  }

  /**
   * Shortcut with no parent: it goes through the deprecated (inflater, component) overload using
   * the default component.
   */
  @NonNull
  public static AdscActivityParkingRightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdscActivityParkingRightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the overload below; the explicit component lets callers
   * supply something other than the default from DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static AdscActivityParkingRightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdscActivityParkingRightRecordBinding>inflateInternal(inflater, R.layout.adsc_activity_parking_right_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdscActivityParkingRightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdscActivityParkingRightRecordBinding>inflateInternal(inflater, R.layout.adsc_activity_parking_right_record, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast of the ViewDataBinding.bind result
   * assumes the view came from the parking right record layout.
   */
  public static AdscActivityParkingRightRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdscActivityParkingRightRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdscActivityParkingRightRecordBinding)bind(component, view, R.layout.adsc_activity_parking_right_record);
  }
}
