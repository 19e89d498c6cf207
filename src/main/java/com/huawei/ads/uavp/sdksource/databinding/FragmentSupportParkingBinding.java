/*
 * Holds typed references to the views of the fragment_support_parking layout, together with the
 * bindable variables that drive it, so a fragment can reach each widget without looking it up by
 * id. Callers get an instance through one of the static inflate or bind methods. These hand the
 * layout id to the data binding library, which builds the concrete instance and passes every view
 * into the constructor. Values flow in through the abstract setters, which a concrete subclass
 * implements; the getters here only read back the stored field. The view fields are fixed at
 * construction, while the bindable fields stay null or false until their setters run.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.huawei.ads.location.view.SdSupportParkingMapView;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.ads.uavp.sdksource.widget.FloorFloatView;
import com.huawei.ads.uavp.sdksource.widget.LightParkingCollectionWidget;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;
import com.huawei.releaseadssdk.R;

/**
 * Every widget reference a caller can use is a final field assigned once in the constructor. A
 * reference therefore stays the same object for the life of the binding and is never swapped for a
 * newly inflated view.
 */
public abstract class FragmentSupportParkingBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboveTxt;

  @NonNull
  public final LinearLayout backToVehicleBtn;

  @NonNull
  public final LinearLayout backToVehicleBtn2;

  @NonNull
  public final LinearLayout bottomCl;

  @NonNull
  public final LinearLayout bottomLlSelection;

  @NonNull
  public final TextView cityNameTitle;

  @NonNull
  public final TextView cityRankingTitle;

  @NonNull
  public final LinearLayout clSelectedCity;

  @NonNull
  public final LinearLayout clSelectedCityBar;

  @NonNull
  public final ConstraintLayout currentCityAndRankNum;

  @NonNull
  public final TextView currentCityName;

  @NonNull
  public final LinearLayout flHandleBar;

  @NonNull
  public final ConstraintLayout flRefreshingFailedBanner;

  @NonNull
  public final TextView flRefreshingFailedBannerText;

  @NonNull
  public final DdiButton flSupportParkingDdi;

  @NonNull
  public final LinearLayout flTitleBar;

  @NonNull
  public final FloorFloatView fvFloorFloatView;

  @NonNull
  public final LinearLayout hwsLoading;

  @NonNull
  public final AppCompatImageView ivBackCondition;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final LightParkingCollectionWidget lightCityList;

  @NonNull
  public final TextView lightLastTime;

  @NonNull
  public final LightParkingCollectionWidget lightParkingList;

  @NonNull
  public final RelativeLayout lightedArea;

  @NonNull
  public final RelativeLayout lightedBtn;

  @NonNull
  public final LinearLayout lightedNoSelect;

  @NonNull
  public final LinearLayout lightedSelect;

  @NonNull
  public final RelativeLayout lightedStatisticsCard;

  /**
   * line4 and line5 are typed as plain View, so only generic View operations such as visibility
   * changes are available on them without a cast.
   */
  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout llEmptySearchedData;

  @NonNull
  public final LinearLayout loadFailed;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView mentionText;

  @NonNull
  public final ConstraintLayout mentionToOpenLightPlanCard;

  @NonNull
  public final TextView ming;

  @NonNull
  public final LinearLayout networkErrorCard;

  @NonNull
  public final LinearLayout notOwnerFlTitleBar;

  @NonNull
  public final SdSupportParkingMapView parkSdMapview;

  @NonNull
  public final TextView parkingNum;

  @NonNull
  public final ConstraintLayout parkingNumArea;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final TextView rankNum;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final ConstraintLayout rankingTitle;

  /**
   * This field is typed as ScaleBarViewBinding rather than as a view, so the widgets inside it are
   * reached through that object and not directly from this binding.
   */
  @NonNull
  public final ScaleBarViewBinding rulerMap;

  @NonNull
  public final ParkingCollectionWidget rvParkingCollection;

  @NonNull
  public final LinearLayout selectCityOrCountry;

  @NonNull
  public final TextView selectSupportAreaText;

  @NonNull
  public final LinearLayout showDataViewBtn2;

  @NonNull
  public final ConstraintLayout statisticsArea;

  @NonNull
  public final LinearLayout supportAreaNoSelect;

  @NonNull
  public final LinearLayout supportAreaSelect;

  @NonNull
  public final RelativeLayout supportParkingBtn;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvSelectedCity;

  @NonNull
  public final ConstraintLayout unlockCityArea;

  @NonNull
  public final TextView unlockCityNum;

  @NonNull
  public final TextView usedNum;

  @NonNull
  public final ConstraintLayout usedNumArea;

  /**
   * The bindable variables are written by the abstract setters that a subclass implements and are
   * read by the getters in this class. As instance fields they start as null (mVm, mView) or false
   * (every flag) until the matching setter is called.
   */
  @Bindable
  public BaseUAvpViewModel mVm;

  @Bindable
  public SupportParkingFragment mView;

  /**
   * Each show flag is stored on its own and nothing in this class keeps them mutually exclusive.
   * For example, setting both mShowErrorView and mShowLoadingView to true is accepted, and the
   * layout decides what that combination displays.
   */
  @Bindable
  public boolean mShowErrorView;

  @Bindable
  public boolean mShowRetryBanner;

  @Bindable
  public boolean mShowLoadingView;

  @Bindable
  public boolean mShowEmptyView;

  @Bindable
  public boolean mShowLightNetErrorView;

  @Bindable
  public boolean mCurrentCityNameExist;

  @Bindable
  public boolean mShowFloorFloatCard;

  /**
   * The constructor receives every view in field declaration order, after the three base
   * arguments. Many adjacent parameters share a type, so swapping two LinearLayout arguments still
   * compiles but would store backToVehicleBtn against the wrong widget.
   */
  public FragmentSupportParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboveTxt, LinearLayout backToVehicleBtn, LinearLayout backToVehicleBtn2,
      LinearLayout bottomCl, LinearLayout bottomLlSelection, TextView cityNameTitle,
      TextView cityRankingTitle, LinearLayout clSelectedCity, LinearLayout clSelectedCityBar,
      ConstraintLayout currentCityAndRankNum, TextView currentCityName, LinearLayout flHandleBar,
      ConstraintLayout flRefreshingFailedBanner, TextView flRefreshingFailedBannerText,
      DdiButton flSupportParkingDdi, LinearLayout flTitleBar, FloorFloatView fvFloorFloatView,
      LinearLayout hwsLoading, AppCompatImageView ivBackCondition, AppCompatImageView ivSearchIcon,
      LightParkingCollectionWidget lightCityList, TextView lightLastTime,
      LightParkingCollectionWidget lightParkingList, RelativeLayout lightedArea,
      RelativeLayout lightedBtn, LinearLayout lightedNoSelect, LinearLayout lightedSelect,
      RelativeLayout lightedStatisticsCard, View line4, View line5, LinearLayout llEmptySearchedData,
      LinearLayout loadFailed, ImageView locationIcon, TextView mentionText,
      ConstraintLayout mentionToOpenLightPlanCard, TextView ming, LinearLayout networkErrorCard,
      LinearLayout notOwnerFlTitleBar, SdSupportParkingMapView parkSdMapview, TextView parkingNum,
      ConstraintLayout parkingNumArea, TextView percentage, TextView rankNum, TextView ranking,
      ConstraintLayout rankingTitle, ScaleBarViewBinding rulerMap,
      ParkingCollectionWidget rvParkingCollection, LinearLayout selectCityOrCountry,
      TextView selectSupportAreaText, LinearLayout showDataViewBtn2,
      ConstraintLayout statisticsArea, LinearLayout supportAreaNoSelect,
      LinearLayout supportAreaSelect, RelativeLayout supportParkingBtn, AppCompatTextView textView,
      TextView textView2, TextView tvKeyword, TextView tvSelectedCity,
      ConstraintLayout unlockCityArea, TextView unlockCityNum, TextView usedNum,
      ConstraintLayout usedNumArea) {
    // The call passes the binding component, the root view and the count of locally observed
    // fields to ViewDataBinding. The base class sizes its per-field listener storage from that
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboveTxt = aboveTxt;
    this.backToVehicleBtn = backToVehicleBtn;
    this.backToVehicleBtn2 = backToVehicleBtn2;
    this.bottomCl = bottomCl;
    this.bottomLlSelection = bottomLlSelection;
    this.cityNameTitle = cityNameTitle;
    this.cityRankingTitle = cityRankingTitle;
    this.clSelectedCity = clSelectedCity;
    this.clSelectedCityBar = clSelectedCityBar;
    this.currentCityAndRankNum = currentCityAndRankNum;
    this.currentCityName = currentCityName;
    this.flHandleBar = flHandleBar;
    this.flRefreshingFailedBanner = flRefreshingFailedBanner;
    this.flRefreshingFailedBannerText = flRefreshingFailedBannerText;
    this.flSupportParkingDdi = flSupportParkingDdi;
    this.flTitleBar = flTitleBar;
    this.fvFloorFloatView = fvFloorFloatView;
    this.hwsLoading = hwsLoading;
    this.ivBackCondition = ivBackCondition;
    this.ivSearchIcon = ivSearchIcon;
    this.lightCityList = lightCityList;
    this.lightLastTime = lightLastTime;
    this.lightParkingList = lightParkingList;
    this.lightedArea = lightedArea;
    this.lightedBtn = lightedBtn;
    this.lightedNoSelect = lightedNoSelect;
    this.lightedSelect = lightedSelect;
    this.lightedStatisticsCard = lightedStatisticsCard;
    this.line4 = line4;
    this.line5 = line5;
    this.llEmptySearchedData = llEmptySearchedData;
    this.loadFailed = loadFailed;
    this.locationIcon = locationIcon;
    this.mentionText = mentionText;
    this.mentionToOpenLightPlanCard = mentionToOpenLightPlanCard;
    this.ming = ming;
    this.networkErrorCard = networkErrorCard;
    this.notOwnerFlTitleBar = notOwnerFlTitleBar;
    this.parkSdMapview = parkSdMapview;
    this.parkingNum = parkingNum;
    this.parkingNumArea = parkingNumArea;
    this.percentage = percentage;
    this.rankNum = rankNum;
    this.ranking = ranking;
    this.rankingTitle = rankingTitle;
    this.rulerMap = rulerMap;
    this.rvParkingCollection = rvParkingCollection;
    this.selectCityOrCountry = selectCityOrCountry;
    this.selectSupportAreaText = selectSupportAreaText;
    this.showDataViewBtn2 = showDataViewBtn2;
    this.statisticsArea = statisticsArea;
    this.supportAreaNoSelect = supportAreaNoSelect;
    this.supportAreaSelect = supportAreaSelect;
    this.supportParkingBtn = supportParkingBtn;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvKeyword = tvKeyword;
    this.tvSelectedCity = tvSelectedCity;
    this.unlockCityArea = unlockCityArea;
    this.unlockCityNum = unlockCityNum;
    this.usedNum = usedNum;
    this.usedNumArea = usedNumArea;
  }

  /**
   * setVm is abstract so the subclass can both store vm in mVm and refresh the views that depend
   * on it. Calling getVm before setVm returns null.
   */
  public abstract void setVm(@Nullable BaseUAvpViewModel vm);

  @Nullable
  public BaseUAvpViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable SupportParkingFragment view);

  @Nullable
  public SupportParkingFragment getView() {
    return mView;
  }

  public abstract void setShowErrorView(boolean showErrorView);

  /**
   * getShowErrorView returns the last value passed to setShowErrorView, or false if that setter
   * has never been called; the remaining flag getters work the same way.
   */
  public boolean getShowErrorView() {
    return mShowErrorView;
  }

  public abstract void setShowRetryBanner(boolean showRetryBanner);

  public boolean getShowRetryBanner() {
    return mShowRetryBanner;
  }

  public abstract void setShowLoadingView(boolean showLoadingView);

  public boolean getShowLoadingView() {
    return mShowLoadingView;
  }

  public abstract void setShowEmptyView(boolean showEmptyView);

  public boolean getShowEmptyView() {
    return mShowEmptyView;
  }

  public abstract void setShowLightNetErrorView(boolean showLightNetErrorView);

  public boolean getShowLightNetErrorView() {
    return mShowLightNetErrorView;
  }

  public abstract void setCurrentCityNameExist(boolean currentCityNameExist);

  public boolean getCurrentCityNameExist() {
    return mCurrentCityNameExist;
  }

  public abstract void setShowFloorFloatCard(boolean showFloorFloatCard);

  public boolean getShowFloorFloatCard() {
    return mShowFloorFloatCard;
  }

  /**
   * This overload uses the process-wide default component from DataBindingUtil. The root and
   * attachToRoot arguments keep their LayoutInflater meaning: with attachToRoot false, root only
   * supplies layout parameters for the returned root view, and with true the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentSupportParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is for callers that pass their own binding component. It hands the
   * fragment_support_parking layout id to ViewDataBinding.inflateInternal, which inflates the
   * layout and builds the binding in a single step.
   */
  @Deprecated
  @NonNull
  public static FragmentSupportParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportParkingBinding>inflateInternal(inflater, R.layout.fragment_support_parking, root, attachToRoot, component);
  }

  /**
   * This overload inflates with no parent, so the root view is detached and gets no layout
   * parameters from a container until the caller adds it to one. It uses the default component.
   */
  @NonNull
  public static FragmentSupportParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false for attachToRoot here is what makes both parent-less inflate
    // forms return a detached view.
    return ViewDataBinding.<FragmentSupportParkingBinding>inflateInternal(inflater, R.layout.fragment_support_parking, null, false, component);
  }

  /**
   * This overload binds to a view that has already been inflated from fragment_support_parking,
   * using the default component.
   */
  public static FragmentSupportParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportParkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The call delegates to the base class bind with this layout's id and casts the result. The
    // cast assumes the view passed in was inflated from this layout.
    return (FragmentSupportParkingBinding)bind(component, view, R.layout.fragment_support_parking);
  }
}
