/*
 * Declares the views and the six bindable variables of the parking city search layout, with static
 * factories that inflate the layout or bind an existing view. Getters read the public m-prefixed
 * fields directly, while every setter is abstract, so how a variable change reaches the views is
 * up to the concrete subclass. Seventeen views arrive through the constructor and are stored in
 * final fields, so the set of views is fixed for the binding's lifetime.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;
import com.huawei.releaseadssdk.R;

/**
 * Callers typed against this abstract class stay independent of the subclass that evaluates the
 * layout's expressions.
 */
public abstract class FragmentParkingCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView clBtnRetry;

  @NonNull
  public final ConstraintLayout clTopActionbar;

  @NonNull
  public final DdiButton flParkingCitySearchDdi;

  @NonNull
  public final ConstraintLayout hwsLoading;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ImageView ivContentClear;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llNoFavorite;

  @NonNull
  public final ConstraintLayout loadFailed;

  @NonNull
  public final ParkingCollectionWidget rvParkingCollection;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final ListView totalCityLv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final EditText tvKeyword;

  @NonNull
  public final TextView tvSearchParking;

  @NonNull
  public final View vSearchLine;

  @NonNull
  public final View vSearchbar;

  /**
   * The four booleans start as false and the two object references as null until something assigns
   * them.
   */
  @Bindable
  public boolean mHiddenFirstLoading;

  @Bindable
  public boolean mIsFromSearchCity;

  @Bindable
  public boolean mShowEmptyView;

  @Bindable
  public boolean mShowErrorView;

  /**
   * Holds the fragment for use by layout expressions; getView returns this field, while the
   * layout's root view comes from getRoot.
   */
  @Bindable
  public ParkingCitySearchFragment mView;

  @Bindable
  public BaseUAvpViewModel mVm;

  /**
   * The subclass must pass views in exactly this order, because several parameters share a type
   * (three ConstraintLayouts, two AppCompatImageViews, two TextViews, two Views) and a swap would
   * still compile.
   */
  public FragmentParkingCitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableTextView clBtnRetry, ConstraintLayout clTopActionbar,
      DdiButton flParkingCitySearchDdi, ConstraintLayout hwsLoading,
      AppCompatImageView imageView2, ImageView ivContentClear, AppCompatImageView ivSearchIcon,
      LinearLayout llNoFavorite, ConstraintLayout loadFailed,
      ParkingCollectionWidget rvParkingCollection, AppCompatTextView textView, ListView totalCityLv,
      TextView tvDesc, EditText tvKeyword, TextView tvSearchParking, View vSearchLine,
      View vSearchbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtnRetry = clBtnRetry;
    this.clTopActionbar = clTopActionbar;
    this.flParkingCitySearchDdi = flParkingCitySearchDdi;
    this.hwsLoading = hwsLoading;
    this.imageView2 = imageView2;
    this.ivContentClear = ivContentClear;
    this.ivSearchIcon = ivSearchIcon;
    this.llNoFavorite = llNoFavorite;
    this.loadFailed = loadFailed;
    this.rvParkingCollection = rvParkingCollection;
    this.textView = textView;
    this.totalCityLv = totalCityLv;
    this.tvDesc = tvDesc;
    this.tvKeyword = tvKeyword;
    this.tvSearchParking = tvSearchParking;
    this.vSearchLine = vSearchLine;
    this.vSearchbar = vSearchbar;
  }

  @NonNull
  public static FragmentParkingCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParkingCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParkingCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingCitySearchBinding>inflateInternal(inflater, R.layout.fragment_parking_city_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentParkingCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentParkingCitySearchBinding>inflateInternal(inflater, R.layout.fragment_parking_city_search, null, false, component);
  }

  public static FragmentParkingCitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParkingCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_parking_city_search.
    return (FragmentParkingCitySearchBinding)bind(component, view, R.layout.fragment_parking_city_search);
  }

  /**
   * Each getter returns the stored field with no dirty-flag check, so it reflects the last
   * assignment even before bindings have run.
   */
  public boolean getHiddenFirstLoading() {
    return mHiddenFirstLoading;
  }

  public boolean getIsFromSearchCity() {
    return mIsFromSearchCity;
  }

  public boolean getShowEmptyView() {
    return mShowEmptyView;
  }

  public boolean getShowErrorView() {
    return mShowErrorView;
  }

  @Nullable
  public ParkingCitySearchFragment getView() {
    return mView;
  }

  @Nullable
  public BaseUAvpViewModel getVm() {
    return mVm;
  }

  /**
   * Each setter is abstract; an implementation is expected to mark its bindings dirty and request
   * a rebind, as the orders binding does with its flag bits.
   */
  public abstract void setHiddenFirstLoading(boolean hiddenFirstLoading);

  public abstract void setIsFromSearchCity(boolean isFromSearchCity);

  public abstract void setShowEmptyView(boolean showEmptyView);

  public abstract void setShowErrorView(boolean showErrorView);

  public abstract void setView(@Nullable ParkingCitySearchFragment view);

  public abstract void setVm(@Nullable BaseUAvpViewModel vm);
}
