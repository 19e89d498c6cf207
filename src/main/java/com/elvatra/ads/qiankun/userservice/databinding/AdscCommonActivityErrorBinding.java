/*
 * Declares the typed view fields and bindable variables of the error screen layout, and leaves the
 * variable setters to a generated subclass that also evaluates the layout's expressions. Each
 * getter returns the protected field that the subclass setter writes. The static inflate and bind
 * methods resolve to ViewDataBinding's shared helpers with this layout's id. They use the default
 * binding component when none is passed.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSErrorActivity;

public abstract class AdscCommonActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actParkingIvBack;

  @NonNull
  public final AppCompatTextView actParkingTvTitle;

  @NonNull
  public final AppCompatImageView errLoading;

  @NonNull
  public final AppCompatImageView errNetwork;

  @NonNull
  public final AppCompatImageView ivBeta;

  @NonNull
  public final LinearLayout llSmartDriveFeedback;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  @Bindable
  protected String mErrorMsg;

  @Bindable
  protected Boolean mIsNetAvailable;

  @Bindable
  protected String mTitle;

  @Bindable
  protected ADSErrorActivity mV;

  /**
   * Takes the views found while mapping the layout and the number of observable fields the binding
   * watches, passing the count to ViewDataBinding.
   */
  public AdscCommonActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actParkingIvBack, AppCompatTextView actParkingTvTitle,
      AppCompatImageView errLoading, AppCompatImageView errNetwork, AppCompatImageView ivBeta,
      LinearLayout llSmartDriveFeedback, AppCompatTextView tvErrorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actParkingIvBack = actParkingIvBack;
    this.actParkingTvTitle = actParkingTvTitle;
    this.errLoading = errLoading;
    this.errNetwork = errNetwork;
    this.ivBeta = ivBeta;
    this.llSmartDriveFeedback = llSmartDriveFeedback;
    this.tvErrorMsg = tvErrorMsg;
  }

  public abstract void setErrorMsg(@Nullable String errorMsg);

  @Nullable
  public String getErrorMsg() {
    return mErrorMsg;
  }

  public abstract void setIsNetAvailable(@Nullable Boolean isNetAvailable);

  @Nullable
  public Boolean getIsNetAvailable() {
    return mIsNetAvailable;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setV(@Nullable ADSErrorActivity v);

  @Nullable
  public ADSErrorActivity getV() {
    return mV;
  }

  @NonNull
  public static AdscCommonActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default one to the deprecated
    // overloads, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdscCommonActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdscCommonActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<AdscCommonActivityErrorBinding>inflateInternal(inflater, R.layout.adsc_common_activity_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdscCommonActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached anywhere and takes no layout
    // params from a parent.
    return ViewDataBinding.<AdscCommonActivityErrorBinding>inflateInternal(inflater, R.layout.adsc_common_activity_error, null, false, component);
  }

  public static AdscCommonActivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdscCommonActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding bind with this layout id to get the binding for view, then
    // casts it to this type.
    return (AdscCommonActivityErrorBinding)bind(component, view, R.layout.adsc_common_activity_error);
  }
}
