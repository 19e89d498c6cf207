/*
 * Declares the binding for the component_condition_error layout. It holds final references to the
 * layout's views, including the binding of a nested card layout, and four bindable variables whose
 * setters a concrete subclass provides. Static inflate and bind methods either build the view tree
 * or attach to an existing view, then cast the library's result to this type. Getters just return
 * the stored field, so a variable reads null until its setter has run.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout;
import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionPointSelectedView;
import com.huawei.releaseadssdk.R;

/**
 * Abstract so that the concrete binding decides what setting a variable does; callers get
 * instances through the static factories below.
 */
public abstract class ComponentConditionErrorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backBtn;

  /**
   * This is the binding object of a nested layout, not a view; that layout's views are reached
   * through it.
   */
  @NonNull
  public final Component45gRpardaCardBinding c45gRpardaCard;

  @NonNull
  public final DdiButton componentConditionErrorDdi;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final FrameLayout flSupportParking;

  @NonNull
  public final LinearLayout homeBackground;

  @NonNull
  public final ImageSwitcher homeBg;

  @NonNull
  public final ImageView homeErrorIcon;

  @NonNull
  public final TextView homeErrorTitle;

  @NonNull
  public final LinearLayout homePhone;

  @NonNull
  public final ImageSwitcher homePhoneBg;

  @NonNull
  public final AppCompatImageView ivBackCondition;

  @NonNull
  public final LinearLayout qkErrorLayout;

  @NonNull
  public final RadioLayoutGroup rgPoint;

  @NonNull
  public final ConditionPointSelectedView selectRda;

  @NonNull
  public final ConditionPointSelectedView selectRpa;

  @NonNull
  public final ConditionPointSelectedView selectSvs;

  @NonNull
  public final ConditionPointSelectedView selectVpdPark;

  @NonNull
  public final ConditionPointSelectedView selectVpdSummon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTittle;

  /**
   * These fields are public, but assigning them directly bypasses whatever the subclass setter
   * does, so use the setters.
   */
  @Bindable
  public ConditionErrorLayout mHost;

  @Bindable
  public SimpleCallback2 mStartRDACB;

  @Bindable
  public SimpleCallback2 mStartRPACB;

  @Bindable
  public TopPanelLayout mTop;

  public ComponentConditionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backBtn, Component45gRpardaCardBinding c45gRpardaCard,
      DdiButton componentConditionErrorDdi, LinearLayout errorLayout, FrameLayout flSupportParking,
      LinearLayout homeBackground, ImageSwitcher homeBg, ImageView homeErrorIcon,
      TextView homeErrorTitle, LinearLayout homePhone, ImageSwitcher homePhoneBg,
      AppCompatImageView ivBackCondition, LinearLayout qkErrorLayout, RadioLayoutGroup rgPoint,
      ConditionPointSelectedView selectRda, ConditionPointSelectedView selectRpa,
      ConditionPointSelectedView selectSvs, ConditionPointSelectedView selectVpdPark,
      ConditionPointSelectedView selectVpdSummon, TextView tvDesc, AppCompatTextView tvTittle) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks. The
    // views are stored exactly as given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.c45gRpardaCard = c45gRpardaCard;
    this.componentConditionErrorDdi = componentConditionErrorDdi;
    this.errorLayout = errorLayout;
    this.flSupportParking = flSupportParking;
    this.homeBackground = homeBackground;
    this.homeBg = homeBg;
    this.homeErrorIcon = homeErrorIcon;
    this.homeErrorTitle = homeErrorTitle;
    this.homePhone = homePhone;
    this.homePhoneBg = homePhoneBg;
    this.ivBackCondition = ivBackCondition;
    this.qkErrorLayout = qkErrorLayout;
    this.rgPoint = rgPoint;
    this.selectRda = selectRda;
    this.selectRpa = selectRpa;
    this.selectSvs = selectSvs;
    this.selectVpdPark = selectVpdPark;
    this.selectVpdSummon = selectVpdSummon;
    this.tvDesc = tvDesc;
    this.tvTittle = tvTittle;
  }

  /**
   * Implemented by the concrete binding; getHost returns whatever was last stored, which is null
   * by default.
   */
  public abstract void setHost(@Nullable ConditionErrorLayout host);

  @Nullable
  public ConditionErrorLayout getHost() {
    return mHost;
  }

  /**
   * The callback is held as given; getStartRDACB returns null until one is set.
   */
  public abstract void setStartRDACB(@Nullable SimpleCallback2 startRDACB);

  @Nullable
  public SimpleCallback2 getStartRDACB() {
    return mStartRDACB;
  }

  public abstract void setStartRPACB(@Nullable SimpleCallback2 startRPACB);

  @Nullable
  public SimpleCallback2 getStartRPACB() {
    return mStartRPACB;
  }

  /**
   * As with the other variables, getTop only returns what this setter last stored.
   */
  public abstract void setTop(@Nullable TopPanelLayout top);

  @Nullable
  public TopPanelLayout getTop() {
    return mTop;
  }

  @NonNull
  public static ComponentConditionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which is null unless one has been registered
    // with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentConditionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentConditionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the XML root's layout params are not applied and the view is returned
    // unattached.
    return (ComponentConditionErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_condition_error, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ComponentConditionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal builds the concrete binding for this layout id, and the cast relies on that
    // id matching this class.
    return (ComponentConditionErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_condition_error, root, attachToRoot, bindingComponent);
  }

  public static ComponentConditionErrorBinding bind(@NonNull View view) {
    // Binds a view of this layout that has already been inflated, rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentConditionErrorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding class through the library's mapper for this layout id and casts the
    // result to this type.
    return (ComponentConditionErrorBinding)bind(bindingComponent, view, R.layout.component_condition_error);
  }
}
