/*
 * Declares the typed view handles and two bindable flags for the orders list layout, with setters
 * left abstract for a generated subclass. Instances come from inflate, which builds
 * R.layout.fragment_orders, or from bind on a tree already inflated from it. The constructor only
 * stores the views the subclass mapped. The layout holds a list widget alongside a loading view, a
 * no-orders view and three error views.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.adpter.OrdersCollectionWidget;
import com.huawei.releaseadssdk.R;

public abstract class FragmentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TextView adsPayOrderBindLicense;

  @NonNull
  public final TextView adsPayOrderTryNowLink;

  @NonNull
  public final LinearLayout errorPageNetworkErrorLl;

  @NonNull
  public final TextView errorPageNetworkErrorRetry;

  @NonNull
  public final LinearLayout errorPageNoAgreePrivacyLl;

  @NonNull
  public final LinearLayout errorPageNoLicenseBindLl;

  @NonNull
  public final ConstraintLayout hwsLoading;

  @NonNull
  public final LinearLayout llNoOrders;

  @NonNull
  public final TextView noOrdersLlMainTitle;

  /**
   * Typed as OrdersCollectionWidget rather than a plain view, so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final OrdersCollectionWidget rvParkingCollection;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Both flags are primitive and start false; the getters return the stored value, and the
   * abstract setters are the only declared way to change them.
   */
  @Bindable
  public boolean mHiddenFirstLoading;

  @Bindable
  public boolean mShowEmptyView;

  /**
   * Stores the mapped views in parameter order; arguments of the same type, such as the several
   * TextViews and LinearLayouts, would bind the wrong view if swapped.
   */
  public FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adsPayOrderBindLicense, TextView adsPayOrderTryNowLink,
      LinearLayout errorPageNetworkErrorLl, TextView errorPageNetworkErrorRetry,
      LinearLayout errorPageNoAgreePrivacyLl, LinearLayout errorPageNoLicenseBindLl,
      ConstraintLayout hwsLoading, LinearLayout llNoOrders, TextView noOrdersLlMainTitle,
      OrdersCollectionWidget rvParkingCollection, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsPayOrderBindLicense = adsPayOrderBindLicense;
    this.adsPayOrderTryNowLink = adsPayOrderTryNowLink;
    this.errorPageNetworkErrorLl = errorPageNetworkErrorLl;
    this.errorPageNetworkErrorRetry = errorPageNetworkErrorRetry;
    this.errorPageNoAgreePrivacyLl = errorPageNoAgreePrivacyLl;
    this.errorPageNoLicenseBindLl = errorPageNoLicenseBindLl;
    this.hwsLoading = hwsLoading;
    this.llNoOrders = llNoOrders;
    this.noOrdersLlMainTitle = noOrdersLlMainTitle;
    this.rvParkingCollection = rvParkingCollection;
    this.textView = textView;
  }

  public abstract void setHiddenFirstLoading(boolean hiddenFirstLoading);

  public boolean getHiddenFirstLoading() {
    return mHiddenFirstLoading;
  }

  public abstract void setShowEmptyView(boolean showEmptyView);

  public boolean getShowEmptyView() {
    return mShowEmptyView;
  }

  /**
   * attachToRoot true adds the inflated tree to root, while false uses root only for layout
   * parameters.
   */
  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library builds the binding class for fragment_orders.
    return (FragmentOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
  }

  /**
   * No parent, so the root view gets no container layout parameters until it is added to one.
   */
  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_orders tree using the default component.
   */
  public static FragmentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrdersBinding)bind(component, view, R.layout.fragment_orders);
  }
}
