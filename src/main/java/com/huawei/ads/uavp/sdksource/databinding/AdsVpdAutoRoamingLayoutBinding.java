/*
 * Base binding for the auto-roaming card layout. It holds the title and subtitle text views and a
 * bindable AutoRoamingCard host, and it offers static factories. Inflating overloads go through
 * inflateInternal with R.layout.ads_vpd_auto_roaming_layout. The bind overloads attach to a view
 * already inflated from that layout, and the library picks the concrete subclass. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.AutoRoamingCard;
import com.huawei.releaseadssdk.R;

public abstract class AdsVpdAutoRoamingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adsVpdAutoRoamSubtitle;

  @NonNull
  public final TextView adsVpdAutoRoamTitle;

  @Bindable
  public AutoRoamingCard mHost;

  /**
   * The subclass passes in the views after mapping them. The subtitle comes before the title in
   * this parameter list.
   */
  public AdsVpdAutoRoamingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adsVpdAutoRoamSubtitle, TextView adsVpdAutoRoamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsVpdAutoRoamSubtitle = adsVpdAutoRoamSubtitle;
    this.adsVpdAutoRoamTitle = adsVpdAutoRoamTitle;
  }

  /**
   * Each subclass decides whether a new host triggers a rebind.
   */
  public abstract void setHost(@Nullable AutoRoamingCard host);

  @Nullable
  public AutoRoamingCard getHost() {
    return mHost;
  }

  @NonNull
  public static AdsVpdAutoRoamingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsVpdAutoRoamingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdsVpdAutoRoamingLayoutBinding>inflateInternal(inflater, R.layout.ads_vpd_auto_roaming_layout, null, false, component);
  }

  @NonNull
  public static AdsVpdAutoRoamingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, if given, supplies layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsVpdAutoRoamingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsVpdAutoRoamingLayoutBinding>inflateInternal(inflater, R.layout.ads_vpd_auto_roaming_layout, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated elsewhere from ads_vpd_auto_roaming_layout.
   */
  public static AdsVpdAutoRoamingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsVpdAutoRoamingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdsVpdAutoRoamingLayoutBinding)bind(component, view, R.layout.ads_vpd_auto_roaming_layout);
  }
}
