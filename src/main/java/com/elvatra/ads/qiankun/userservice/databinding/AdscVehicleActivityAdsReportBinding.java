/*
 * Gives typed access to the views of the adsc_vehicle_activity_ads_report layout and to two
 * bindable variables, an ADSReportActivity (mV) and an ADSReportViewModel (mVm). Callers obtain an
 * instance through inflate, which creates the view tree from that layout, or through bind, which
 * wraps a view tree that already exists. Either way, ViewDataBinding builds the concrete subclass,
 * and its constructor stores each view into a final field. After that, code reads views straight
 * from the fields instead of looking them up by id. The activity and view model are handed in
 * through setV and setVm, and the concrete subclass uses them when it binds values.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ADSReportViewModel;
import com.elvatra.ads.qiankun.userservice.ui.widgets.ADSCircularChartView;
import com.elvatra.ads.qiankun.userservice.ui.widgets.roundcornerview.RoundCornerImageView;

/**
 * Abstract because the setters for mV and mVm have no body here. The subclass implements them
 * together with the binding logic the base class requires, so code should depend on this type and
 * not on the subclass.
 */
public abstract class AdscVehicleActivityAdsReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actReportIvInformation;

  @NonNull
  public final AppCompatImageView actVocIvBack;

  /**
   * Also typed as a text view despite its name, so text-view calls work on it directly.
   */
  @NonNull
  public final AppCompatTextView actVocIvShare;

  @NonNull
  public final AppCompatTextView actVocTvTitle;

  @NonNull
  public final ConstraintLayout clTotalBg;

  @NonNull
  public final ConstraintLayout csRadioGroup;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Show or hide
   * those views through the group, because a visibility set on a single member can be overwritten
   * when the group applies its own.
   */
  @NonNull
  public final Group groupNca;

  /**
   * Same Group behaviour as groupNca, for its own set of referenced views.
   */
  @NonNull
  public final Group groupVpd;

  /**
   * Binding object for an included layout, not a plain view. Its child views are reached through
   * this object's own fields.
   */
  @NonNull
  public final AdscVehicleLayoutErrorViewBinding includeErrorView;

  @NonNull
  public final AppCompatImageView ivAdsAcessGateway;

  @NonNull
  public final AppCompatImageView ivAdsCutin;

  @NonNull
  public final AppCompatImageView ivAvp;

  @NonNull
  public final AppCompatImageView ivChangelane;

  @NonNull
  public final AppCompatImageView ivCrossing;

  /**
   * These four image fields are typed as the project's RoundCornerImageView, unlike the
   * AppCompatImageView fields around them.
   */
  @NonNull
  public final RoundCornerImageView ivHighNca;

  @NonNull
  public final RoundCornerImageView ivHuman;

  @NonNull
  public final RoundCornerImageView ivLcc;

  @NonNull
  public final RoundCornerImageView ivNca;

  @NonNull
  public final AppCompatImageView ivNotOwner;

  @NonNull
  public final AppCompatImageView ivParkIn;

  @NonNull
  public final AppCompatImageView ivParkOut;

  @NonNull
  public final AppCompatImageView ivReportBg;

  @NonNull
  public final AppCompatImageView ivVpd;

  @NonNull
  public final LinearLayout llNotOwner;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout parent11;

  /**
   * Three radio buttons held next to radioGroup below. A RadioGroup enforces single selection only
   * among RadioButtons that are its direct children in the layout.
   */
  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final AppCompatRadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The first of four chart views, each paired by number with a reportNPercent text view. Code
   * that updates a chart usually has to update its paired text as well.
   */
  @NonNull
  public final ADSCircularChartView report1;

  @NonNull
  public final AppCompatTextView report1Percent;

  @NonNull
  public final ADSCircularChartView report2;

  @NonNull
  public final AppCompatTextView report2Percent;

  @NonNull
  public final ADSCircularChartView report3;

  @NonNull
  public final AppCompatTextView report3Percent;

  @NonNull
  public final ADSCircularChartView report4;

  @NonNull
  public final AppCompatTextView report4Percent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAdsCrossing;

  @NonNull
  public final AppCompatTextView tvAdsCrossingUnit;

  @NonNull
  public final AppCompatTextView tvAvp;

  @NonNull
  public final AppCompatTextView tvAvpCountVpd;

  @NonNull
  public final AppCompatTextView tvDataTime;

  @NonNull
  public final AppCompatTextView tvHighNca;

  @NonNull
  public final AppCompatTextView tvHighNcaPercent;

  @NonNull
  public final AppCompatTextView tvHighNcaUnit;

  @NonNull
  public final AppCompatTextView tvHuman;

  @NonNull
  public final AppCompatTextView tvHumanUnit;

  @NonNull
  public final AppCompatTextView tvItemAvpCount;

  @NonNull
  public final AppCompatTextView tvLaneChangeCount;

  @NonNull
  public final AppCompatTextView tvLaneChangeCountUnit;

  @NonNull
  public final AppCompatTextView tvLcc;

  @NonNull
  public final AppCompatTextView tvLccUnit;

  @NonNull
  public final AppCompatTextView tvMergeSplitCount;

  @NonNull
  public final AppCompatTextView tvMergeSplitCountUnit;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvMonth2;

  /**
   * Typed as a plain View despite the tv prefix, so setting text on it would need a cast and
   * cannot be done through this field.
   */
  @NonNull
  public final View tvMonthArrow;

  @NonNull
  public final AppCompatTextView tvNca;

  @NonNull
  public final AppCompatTextView tvNcaPercent;

  @NonNull
  public final AppCompatTextView tvNcaUnit;

  @NonNull
  public final AppCompatTextView tvParkIn;

  @NonNull
  public final AppCompatTextView tvParkOut;

  @NonNull
  public final AppCompatTextView tvParkingInTime;

  @NonNull
  public final AppCompatTextView tvParkingOutTime;

  @NonNull
  public final AppCompatTextView tvPercent1;

  @NonNull
  public final AppCompatTextView tvPercent2;

  @NonNull
  public final AppCompatTextView tvPercent3;

  @NonNull
  public final AppCompatTextView tvPercent4;

  @NonNull
  public final AppCompatTextView tvRampInOutCount;

  @NonNull
  public final AppCompatTextView tvRampInOutCountUnit;

  @NonNull
  public final AppCompatTextView tvReport1Number;

  @NonNull
  public final AppCompatTextView tvReport1Unit;

  /**
   * Report 2's value is spread over separate hour and minute number views, each with its own unit
   * view. Report 4 uses the same split further down.
   */
  @NonNull
  public final AppCompatTextView tvReport2HourUnit;

  @NonNull
  public final AppCompatTextView tvReport2MinUnit;

  @NonNull
  public final AppCompatTextView tvReport2NumberHour;

  @NonNull
  public final AppCompatTextView tvReport2NumberMin;

  @NonNull
  public final AppCompatTextView tvReport3Number;

  @NonNull
  public final AppCompatTextView tvReport3Unit;

  @NonNull
  public final AppCompatTextView tvReport4HourUnit;

  @NonNull
  public final AppCompatTextView tvReport4MinUnit;

  @NonNull
  public final AppCompatTextView tvReport4NumberHour;

  @NonNull
  public final AppCompatTextView tvReport4NumberMin;

  @NonNull
  public final AppCompatTextView tvReportMileage;

  @NonNull
  public final AppCompatTextView tvReportMileageUnit;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTotalCityNcaMiles;

  @NonNull
  public final AppCompatTextView tvTotalHighNcaMiles;

  @NonNull
  public final AppCompatTextView tvTotalHumanMiles;

  @NonNull
  public final AppCompatTextView tvTotalLccMiles;

  @NonNull
  public final AppCompatTextView tvTotalMiles;

  @NonNull
  public final AppCompatTextView tvTotalTitle;

  @NonNull
  public final AppCompatTextView tvVpd;

  @NonNull
  public final AppCompatTextView tvVpdUnit;

  @NonNull
  public final ConstraintLayout vMilesDetail;

  @NonNull
  public final View vReportBg;

  /**
   * A fifth chart view, separate from report1 to report4.
   */
  @NonNull
  public final ADSCircularChartView viewTotalMilesPercent;

  @Bindable
  protected ADSReportActivity mV;

  /**
   * View-model variable. It has the same access pattern as mV, through setVm and getVm.
   */
  @Bindable
  protected ADSReportViewModel mVm;

  /**
   * ViewDataBinding calls this with the views it found in the inflated or bound tree. The
   * parameter order has to match the order the subclass passes them in, so adding or removing a
   * view changes both.
   */
  public AdscVehicleActivityAdsReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actReportIvInformation, AppCompatImageView actVocIvBack,
      AppCompatTextView actVocIvShare, AppCompatTextView actVocTvTitle,
      ConstraintLayout clTotalBg, ConstraintLayout csRadioGroup, Group groupNca, Group groupVpd,
      AdscVehicleLayoutErrorViewBinding includeErrorView, AppCompatImageView ivAdsAcessGateway,
      AppCompatImageView ivAdsCutin, AppCompatImageView ivAvp, AppCompatImageView ivChangelane,
      AppCompatImageView ivCrossing, RoundCornerImageView ivHighNca, RoundCornerImageView ivHuman,
      RoundCornerImageView ivLcc, RoundCornerImageView ivNca, AppCompatImageView ivNotOwner,
      AppCompatImageView ivParkIn, AppCompatImageView ivParkOut, AppCompatImageView ivReportBg,
      AppCompatImageView ivVpd, LinearLayout llNotOwner, LinearLayout llTitle,
      FrameLayout parent11, AppCompatRadioButton radioButton1, AppCompatRadioButton radioButton2,
      AppCompatRadioButton radioButton3, RadioGroup radioGroup, ADSCircularChartView report1,
      AppCompatTextView report1Percent, ADSCircularChartView report2,
      AppCompatTextView report2Percent, ADSCircularChartView report3,
      AppCompatTextView report3Percent, ADSCircularChartView report4,
      AppCompatTextView report4Percent, ScrollView scrollView, AppCompatTextView tvAdsCrossing,
      AppCompatTextView tvAdsCrossingUnit, AppCompatTextView tvAvp, AppCompatTextView tvAvpCountVpd,
      AppCompatTextView tvDataTime, AppCompatTextView tvHighNca, AppCompatTextView tvHighNcaPercent,
      AppCompatTextView tvHighNcaUnit, AppCompatTextView tvHuman, AppCompatTextView tvHumanUnit,
      AppCompatTextView tvItemAvpCount, AppCompatTextView tvLaneChangeCount,
      AppCompatTextView tvLaneChangeCountUnit, AppCompatTextView tvLcc, AppCompatTextView tvLccUnit,
      AppCompatTextView tvMergeSplitCount, AppCompatTextView tvMergeSplitCountUnit,
      AppCompatTextView tvMonth, AppCompatTextView tvMonth2, View tvMonthArrow,
      AppCompatTextView tvNca, AppCompatTextView tvNcaPercent, AppCompatTextView tvNcaUnit,
      AppCompatTextView tvParkIn, AppCompatTextView tvParkOut, AppCompatTextView tvParkingInTime,
      AppCompatTextView tvParkingOutTime, AppCompatTextView tvPercent1, AppCompatTextView tvPercent2,
      AppCompatTextView tvPercent3, AppCompatTextView tvPercent4,
      AppCompatTextView tvRampInOutCount, AppCompatTextView tvRampInOutCountUnit,
      AppCompatTextView tvReport1Number, AppCompatTextView tvReport1Unit,
      AppCompatTextView tvReport2HourUnit, AppCompatTextView tvReport2MinUnit,
      AppCompatTextView tvReport2NumberHour, AppCompatTextView tvReport2NumberMin,
      AppCompatTextView tvReport3Number, AppCompatTextView tvReport3Unit,
      AppCompatTextView tvReport4HourUnit, AppCompatTextView tvReport4MinUnit,
      AppCompatTextView tvReport4NumberHour, AppCompatTextView tvReport4NumberMin,
      AppCompatTextView tvReportMileage, AppCompatTextView tvReportMileageUnit,
      AppCompatTextView tvTitle2, AppCompatTextView tvTotalCityNcaMiles,
      AppCompatTextView tvTotalHighNcaMiles, AppCompatTextView tvTotalHumanMiles,
      AppCompatTextView tvTotalLccMiles, AppCompatTextView tvTotalMiles,
      AppCompatTextView tvTotalTitle, AppCompatTextView tvVpd, AppCompatTextView tvVpdUnit,
      ConstraintLayout vMilesDetail, View vReportBg, ADSCircularChartView viewTotalMilesPercent) {
    // Must run first, as Java requires. It passes _localFieldCount, the number of observable local
    // fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here. None is reassigned later, so replacing a
    // view means building a new binding.
    this.actReportIvInformation = actReportIvInformation;
    this.actVocIvBack = actVocIvBack;
    this.actVocIvShare = actVocIvShare;
    this.actVocTvTitle = actVocTvTitle;
    this.clTotalBg = clTotalBg;
    this.csRadioGroup = csRadioGroup;
    this.groupNca = groupNca;
    this.groupVpd = groupVpd;
    this.includeErrorView = includeErrorView;
    this.ivAdsAcessGateway = ivAdsAcessGateway;
    this.ivAdsCutin = ivAdsCutin;
    this.ivAvp = ivAvp;
    this.ivChangelane = ivChangelane;
    this.ivCrossing = ivCrossing;
    this.ivHighNca = ivHighNca;
    this.ivHuman = ivHuman;
    this.ivLcc = ivLcc;
    this.ivNca = ivNca;
    this.ivNotOwner = ivNotOwner;
    this.ivParkIn = ivParkIn;
    this.ivParkOut = ivParkOut;
    this.ivReportBg = ivReportBg;
    this.ivVpd = ivVpd;
    this.llNotOwner = llNotOwner;
    this.llTitle = llTitle;
    this.parent11 = parent11;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.report1 = report1;
    this.report1Percent = report1Percent;
    this.report2 = report2;
    this.report2Percent = report2Percent;
    this.report3 = report3;
    this.report3Percent = report3Percent;
    this.report4 = report4;
    this.report4Percent = report4Percent;
    this.scrollView = scrollView;
    this.tvAdsCrossing = tvAdsCrossing;
    this.tvAdsCrossingUnit = tvAdsCrossingUnit;
    this.tvAvp = tvAvp;
    this.tvAvpCountVpd = tvAvpCountVpd;
    this.tvDataTime = tvDataTime;
    this.tvHighNca = tvHighNca;
    this.tvHighNcaPercent = tvHighNcaPercent;
    this.tvHighNcaUnit = tvHighNcaUnit;
    this.tvHuman = tvHuman;
    this.tvHumanUnit = tvHumanUnit;
    this.tvItemAvpCount = tvItemAvpCount;
    this.tvLaneChangeCount = tvLaneChangeCount;
    this.tvLaneChangeCountUnit = tvLaneChangeCountUnit;
    this.tvLcc = tvLcc;
    this.tvLccUnit = tvLccUnit;
    this.tvMergeSplitCount = tvMergeSplitCount;
    this.tvMergeSplitCountUnit = tvMergeSplitCountUnit;
    this.tvMonth = tvMonth;
    this.tvMonth2 = tvMonth2;
    this.tvMonthArrow = tvMonthArrow;
    this.tvNca = tvNca;
    this.tvNcaPercent = tvNcaPercent;
    this.tvNcaUnit = tvNcaUnit;
    this.tvParkIn = tvParkIn;
    this.tvParkOut = tvParkOut;
    this.tvParkingInTime = tvParkingInTime;
    this.tvParkingOutTime = tvParkingOutTime;
    this.tvPercent1 = tvPercent1;
    this.tvPercent2 = tvPercent2;
    this.tvPercent3 = tvPercent3;
    this.tvPercent4 = tvPercent4;
    this.tvRampInOutCount = tvRampInOutCount;
    this.tvRampInOutCountUnit = tvRampInOutCountUnit;
    this.tvReport1Number = tvReport1Number;
    this.tvReport1Unit = tvReport1Unit;
    this.tvReport2HourUnit = tvReport2HourUnit;
    this.tvReport2MinUnit = tvReport2MinUnit;
    this.tvReport2NumberHour = tvReport2NumberHour;
    this.tvReport2NumberMin = tvReport2NumberMin;
    this.tvReport3Number = tvReport3Number;
    this.tvReport3Unit = tvReport3Unit;
    this.tvReport4HourUnit = tvReport4HourUnit;
    this.tvReport4MinUnit = tvReport4MinUnit;
    this.tvReport4NumberHour = tvReport4NumberHour;
    this.tvReport4NumberMin = tvReport4NumberMin;
    this.tvReportMileage = tvReportMileage;
    this.tvReportMileageUnit = tvReportMileageUnit;
    this.tvTitle2 = tvTitle2;
    this.tvTotalCityNcaMiles = tvTotalCityNcaMiles;
    this.tvTotalHighNcaMiles = tvTotalHighNcaMiles;
    this.tvTotalHumanMiles = tvTotalHumanMiles;
    this.tvTotalLccMiles = tvTotalLccMiles;
    this.tvTotalMiles = tvTotalMiles;
    this.tvTotalTitle = tvTotalTitle;
    this.tvVpd = tvVpd;
    this.tvVpdUnit = tvVpdUnit;
    this.vMilesDetail = vMilesDetail;
    this.vReportBg = vReportBg;
    this.viewTotalMilesPercent = viewTotalMilesPercent;
  }

  /**
   * Abstract. The subclass decides how storing a new activity affects the next binding pass.
   */
  public abstract void setV(@Nullable ADSReportActivity v);

  @Nullable
  public ADSReportActivity getV() {
    // Returns whatever mV holds, which is null before any value has been stored.
    return mV;
  }

  /**
   * Abstract, like setV. The subclass stores the view model and reacts to it.
   */
  public abstract void setVm(@Nullable ADSReportViewModel vm);

  @Nullable
  public ADSReportViewModel getVm() {
    // Plain read of mVm, with no observation or recomputation.
    return mVm;
  }

  /**
   * Use this when a parent is known. For example, with attachToRoot true the new tree is added to
   * root. With false, root is only used for layout parameters and the caller adds the view later.
   */
  @NonNull
  public static AdscVehicleActivityAdsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, so callers don't need the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdscVehicleActivityAdsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The view comes back unattached, so the caller must
    // place the tree itself, for example with getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdscVehicleActivityAdsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null root and attachToRoot false. The inflated tree therefore has no parent and
    // no layout parameters from one.
    return ViewDataBinding.<AdscVehicleActivityAdsReportBinding>inflateInternal(inflater, R.layout.adsc_vehicle_activity_ads_report, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdscVehicleActivityAdsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one place that both inflates the layout and lets the base class construct the binding.
    // The other inflate overloads all end here or in the root-less variant above.
    return ViewDataBinding.<AdscVehicleActivityAdsReportBinding>inflateInternal(inflater, R.layout.adsc_vehicle_activity_ads_report, root, attachToRoot, component);
  }

  public static AdscVehicleActivityAdsReportBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdscVehicleActivityAdsReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the base class for the binding of the given layout on this view. The cast assumes the
    // view tree was inflated from adsc_vehicle_activity_ads_report.
    return (AdscVehicleActivityAdsReportBinding)bind(component, view, R.layout.adsc_vehicle_activity_ads_report);
  }
}
