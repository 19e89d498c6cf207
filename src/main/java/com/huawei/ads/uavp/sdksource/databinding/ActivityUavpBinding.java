/*
 * Abstract binding for the activity_uavp layout that holds final references to the layout's views,
 * including three nested bindings for included components, plus five bindable variables. The
 * getters here read the variables, while their setters are abstract and left to a generated
 * implementation subclass. The static inflate overloads build the view tree from
 * R.layout.activity_uavp through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.LeftFloatCardView;
import com.huawei.ads.uavp.sdksource.widget.TopBarView;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.releaseadssdk.R;

public abstract class ActivityUavpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final BottomPanelLayout bpl;

  @NonNull
  public final View breathLightView;

  /**
   * Nested binding for an included layout. Its views are reached through this object rather than
   * as direct fields of this class.
   */
  @NonNull
  public final Component45gRpardaCardBinding c45gRpardaCard;

  @NonNull
  public final FrameLayout flOrder;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final CoordinatorLayout fragmentContainerViewTag;

  @NonNull
  public final ComponentFullscreenLoadingBinding fullscreenLoading;

  @NonNull
  public final LeftFloatCardView fvFloorView;

  @NonNull
  public final ConditionErrorLayout loadError;

  @NonNull
  public final UAvpMapView mapView;

  @NonNull
  public final LinearLayout onNaviArBtn;

  @NonNull
  public final LinearLayout onNaviArBtnTips;

  @NonNull
  public final FrameLayout onNaviArBtnTipsClose;

  @NonNull
  public final ScaleBarViewBinding rulerMap;

  @NonNull
  public final TopBarView singleTopBar;

  @NonNull
  public final TopPanelLayout topPanel;

  @NonNull
  public final View virtualAnchor;

  /**
   * Each bindable variable starts as null, and mHasEnoughHeightForFloatBtn as false, until its
   * setter is called. The getters below only return the current field value.
   */
  @Bindable
  public ChargingDetailVM mChvm;

  @Bindable
  public MapViewModel mMapvm;

  @Bindable
  public SourceSdkBaseUAvpActivity mV;

  @Bindable
  public BaseUAvpViewModel mVm;

  @Bindable
  public boolean mHasEnoughHeightForFloatBtn;

  /**
   * Arguments after _localFieldCount must follow this parameter order exactly. Several share a
   * type (five FrameLayout, two LinearLayout, two View), so a swap still compiles but wires the
   * wrong view to a field.
   */
  public ActivityUavpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheetContainer, BottomPanelLayout bpl, View breathLightView,
      Component45gRpardaCardBinding c45gRpardaCard, FrameLayout flOrder, FrameLayout flPreview,
      FrameLayout flRoot, CoordinatorLayout fragmentContainerViewTag,
      ComponentFullscreenLoadingBinding fullscreenLoading, LeftFloatCardView fvFloorView,
      ConditionErrorLayout loadError, UAvpMapView mapView, LinearLayout onNaviArBtn,
      LinearLayout onNaviArBtnTips, FrameLayout onNaviArBtnTipsClose, ScaleBarViewBinding rulerMap,
      TopBarView singleTopBar, TopPanelLayout topPanel, View virtualAnchor) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.bpl = bpl;
    this.breathLightView = breathLightView;
    this.c45gRpardaCard = c45gRpardaCard;
    this.flOrder = flOrder;
    this.flPreview = flPreview;
    this.flRoot = flRoot;
    this.fragmentContainerViewTag = fragmentContainerViewTag;
    this.fullscreenLoading = fullscreenLoading;
    this.fvFloorView = fvFloorView;
    this.loadError = loadError;
    this.mapView = mapView;
    this.onNaviArBtn = onNaviArBtn;
    this.onNaviArBtnTips = onNaviArBtnTips;
    this.onNaviArBtnTipsClose = onNaviArBtnTipsClose;
    this.rulerMap = rulerMap;
    this.singleTopBar = singleTopBar;
    this.topPanel = topPanel;
    this.virtualAnchor = virtualAnchor;
  }

  public abstract void setChvm(@Nullable ChargingDetailVM chvm);

  @Nullable
  public ChargingDetailVM getChvm() {
    return mChvm;
  }

  public boolean getHasEnoughHeightForFloatBtn() {
    return mHasEnoughHeightForFloatBtn;
  }

  public abstract void setHasEnoughHeightForFloatBtn(boolean hasEnoughHeightForFloatBtn);

  public abstract void setMapvm(@Nullable MapViewModel mapvm);

  @Nullable
  public MapViewModel getMapvm() {
    return mMapvm;
  }

  public abstract void setV(@Nullable SourceSdkBaseUAvpActivity v);

  @Nullable
  public SourceSdkBaseUAvpActivity getV() {
    return mV;
  }

  public abstract void setVm(@Nullable BaseUAvpViewModel vm);

  @Nullable
  public BaseUAvpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUavpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
      boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUavpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the new view is not added to it. With attachToRoot true the view is added to root.
    return ViewDataBinding.<ActivityUavpBinding>inflateInternal(inflater, R.layout.activity_uavp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUavpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUavpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated tree has no parent and no
    // parent layout parameters are applied to its root.
    return ViewDataBinding.<ActivityUavpBinding>inflateInternal(inflater, R.layout.activity_uavp, null, false, component);
  }

  public static ActivityUavpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUavpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using the activity_uavp layout id and casts the
    // result to this type.
    return (ActivityUavpBinding)bind(component, view, R.layout.activity_uavp);
  }
}
