/*
 * Binds the fragment_uavp_search layout by exposing the search screen's widgets as final fields
 * and carrying two bindable variables, the view model and the search fragment. Instances come from
 * the static inflate or bind methods, which pass the layout id to ViewDataBinding. A concrete
 * subclass supplies the setters, which store those variables and refresh the layout.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.UAvpSearchFragment;
import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.ads.uavp.viewcommon.itemdecoration.DRecycleView;
import com.huawei.releaseadssdk.R;

/**
 * The view fields are set once in the constructor, the setters are abstract, and the getters only
 * return the stored field.
 */
public abstract class FragmentUavpSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyDataLlr;

  @NonNull
  public final DdiButton flSearchDdi;

  @NonNull
  public final HorizontalScrollView hsRadio;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final CancelledRadioGroup radio;

  /**
   * rbCharging, rbElevator and rbStair are typed as CheckBox, so code reads each one's state
   * through isChecked like any other check box.
   */
  @NonNull
  public final CheckBox rbCharging;

  @NonNull
  public final CheckBox rbElevator;

  @NonNull
  public final CheckBox rbStair;

  @NonNull
  public final DRecycleView recyclerView;

  @NonNull
  public final LinearLayout searhcLabelsLlr;

  @NonNull
  public final LinearLayout svsMyPosition;

  /**
   * tvKeyword is an EditText here, unlike the TextView field with the same name in the parking
   * binding, so it accepts typed input and its text can be read back after user edits.
   */
  @NonNull
  public final EditText tvKeyword;

  @NonNull
  public final View vSearchbar;

  @Bindable
  public BaseUAvpViewModel mVm;

  @Bindable
  public UAvpSearchFragment mView;

  /**
   * After the first three arguments, the parameter order must match the field order. The three
   * CheckBox arguments, and likewise the LinearLayout arguments, can be swapped without any
   * compile error.
   */
  public FragmentUavpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyDataLlr, DdiButton flSearchDdi, HorizontalScrollView hsRadio,
      AppCompatImageView imageView2, AppCompatImageView ivSearchIcon,
      CancelledRadioGroup radio, CheckBox rbCharging, CheckBox rbElevator, CheckBox rbStair,
      DRecycleView recyclerView, LinearLayout searhcLabelsLlr, LinearLayout svsMyPosition,
      EditText tvKeyword, View vSearchbar) {
    // The component, root view and observed-field count are handed to ViewDataBinding before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataLlr = emptyDataLlr;
    this.flSearchDdi = flSearchDdi;
    this.hsRadio = hsRadio;
    this.imageView2 = imageView2;
    this.ivSearchIcon = ivSearchIcon;
    this.radio = radio;
    this.rbCharging = rbCharging;
    this.rbElevator = rbElevator;
    this.rbStair = rbStair;
    this.recyclerView = recyclerView;
    this.searhcLabelsLlr = searhcLabelsLlr;
    this.svsMyPosition = svsMyPosition;
    this.tvKeyword = tvKeyword;
    this.vSearchbar = vSearchbar;
  }

  public abstract void setVm(@Nullable BaseUAvpViewModel vm);

  /**
   * getVm returns null until setVm has stored a model.
   */
  @Nullable
  public BaseUAvpViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable UAvpSearchFragment view);

  /**
   * getView returns the fragment stored by setView, or null before that call; it does not return
   * the root view of the layout.
   */
  @Nullable
  public UAvpSearchFragment getView() {
    return mView;
  }

  /**
   * This overload uses the default component, and root and attachToRoot behave as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentUavpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUavpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUavpSearchBinding>inflateInternal(inflater, R.layout.fragment_uavp_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUavpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUavpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This call inflates fragment_uavp_search with no parent and without attaching it, so the
    // caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentUavpSearchBinding>inflateInternal(inflater, R.layout.fragment_uavp_search, null, false, component);
  }

  public static FragmentUavpSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUavpSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The call casts the base class bind result for this layout id, so only a view inflated from
    // fragment_uavp_search should be passed in.
    return (FragmentUavpSearchBinding)bind(component, view, R.layout.fragment_uavp_search);
  }
}
