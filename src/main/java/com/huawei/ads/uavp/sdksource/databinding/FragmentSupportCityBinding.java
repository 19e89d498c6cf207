/*
 * Declares the views and variables of the fragment_support_city layout: a search bar with an icon
 * and keyword text, a back image, a DdiButton, the city ListView and its LetterListView index. Two
 * bindable variables are kept: the SupportCityFragment as view and a BaseUAvpViewModel as vm,
 * whose setters the subclass implements. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the shorter ones use
 * DataBindingUtil's default component.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportCityFragment;
import com.huawei.ads.uavp.sdksource.widget.LetterListView;
import com.huawei.releaseadssdk.R;

public abstract class FragmentSupportCityBinding extends ViewDataBinding {
  @NonNull
  public final DdiButton flSupportCityDdi;

  /**
   * The subclass gives this image a click handler that calls the fragment's onBackPressed.
   */
  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final LetterListView totalCityLettersLv;

  @NonNull
  public final ListView totalCityLv;

  /**
   * The subclass forwards clicks on this text to the fragment's onSearchClick.
   */
  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final View vSearchbar;

  /**
   * Read by the subclass both when binding and when the back image is clicked, so a null value
   * leaves both clicks without effect.
   */
  @Bindable
  public SupportCityFragment mView;

  /**
   * The subclass setter stores this value without marking dirty bits or notifying observers.
   */
  @Bindable
  public BaseUAvpViewModel mVm;

  public FragmentSupportCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DdiButton flSupportCityDdi, AppCompatImageView imageView2, AppCompatImageView ivSearchIcon,
      LetterListView totalCityLettersLv, ListView totalCityLv, TextView tvKeyword, View vSearchbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSupportCityDdi = flSupportCityDdi;
    this.imageView2 = imageView2;
    this.ivSearchIcon = ivSearchIcon;
    this.totalCityLettersLv = totalCityLettersLv;
    this.totalCityLv = totalCityLv;
    this.tvKeyword = tvKeyword;
    this.vSearchbar = vSearchbar;
  }

  public abstract void setView(@Nullable SupportCityFragment view);

  @Nullable
  public SupportCityFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable BaseUAvpViewModel vm);

  @Nullable
  public BaseUAvpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSupportCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupportCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportCityBinding>inflateInternal(inflater, R.layout.fragment_support_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSupportCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root to a hierarchy.
    return ViewDataBinding.<FragmentSupportCityBinding>inflateInternal(inflater, R.layout.fragment_support_city, null, false, component);
  }

  public static FragmentSupportCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the lookup by layout id to return this binding type.
    return (FragmentSupportCityBinding)bind(component, view, R.layout.fragment_support_city);
  }
}
