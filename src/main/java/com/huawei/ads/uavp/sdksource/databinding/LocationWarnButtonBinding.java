/*
 * Declares the data binding base for the location warning button layout: a reference to its text
 * view plus three bindable variables for the text, the click listener and the enabled state. The
 * setters are abstract, so a generated subclass can record its own pending state when a value
 * changes, while the getters just return the stored fields. The inflate and bind overloads go
 * through ViewDataBinding and use the default binding component when none is given.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.releaseadssdk.R;

public abstract class LocationWarnButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView baseBtnText;

  @Bindable
  public String mBtnText;

  @Bindable
  public View.OnClickListener mBtnOnClick;

  @Bindable
  public boolean mEnabled;

  public LocationWarnButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView baseBtnText) {
    // _localFieldCount is handed to the base class, which sizes its observed-source slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBtnText = baseBtnText;
  }

  /**
   * The subclass stores the value in mBtnText; getBtnText returns null until a text is set.
   */
  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  public abstract void setBtnOnClick(@Nullable View.OnClickListener btnOnClick);

  @Nullable
  public View.OnClickListener getBtnOnClick() {
    return mBtnOnClick;
  }

  public abstract void setEnabled(boolean enabled);

  /**
   * false until a subclass setter stores a value.
   */
  public boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static LocationWarnButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationWarnButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the result is typed as this base class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.location_warn_button, null, false, component);
  }

  @NonNull
  public static LocationWarnButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationWarnButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.location_warn_button, parent, attachToParent, component);
  }

  public static LocationWarnButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationWarnButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the location_warn_button layout; the result is cast to this base
    // type.
    return (LocationWarnButtonBinding) ViewDataBinding.bind(component, view, R.layout.location_warn_button);
  }
}
