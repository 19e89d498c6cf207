/*
 * Maps layout resource ids and root view tags to concrete ViewDataBinding classes for 66 layouts,
 * and gives names to the binding variable ids those layouts use. A static block first turns each
 * R.layout id into a dense internal number from 1 to 66. getDataBinder looks up that number, reads
 * the root view's tag, and divides the numbers into bands of fifty to choose one of two switch
 * methods. That method checks the tag text and only then builds the matching binding. Three
 * layouts accept a second tag with a layout-sw600dp prefix, and that tag selects a separate
 * binding class. getLayoutId goes the other way, from tag text back to the layout id through
 * LayoutTagMap; convertBrIdToString reads names from BindingKeys; collectDependencies returns five
 * further mappers.
 */
package com.huawei.ads.uavp.sdksource;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.AdsParkPayAgreementDialogBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.AdsStatementLayoutBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.AdsStatementWebViewLayoutBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.AdsVpdAutoRoamingLayoutBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ChargeAgreementDialogLayoutBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ChargeFragmentOrderDetailsBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.Component45gRpardaCardBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentArCrossLayerFailureBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentCalcSvsPathFailureBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentCalcSvsPathLoadingBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentCalcSvsPathNavi2dBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentCalcSvsPathNavi3dBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentCalcSvsPathSuccessBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentCalcSvsResetStartBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentCardPictureBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentConditionErrorBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentErrorPromptBannerBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentFullscreenLoadingBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentOperateCardBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentPrimaryButtonBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentPrimarySvsButtonBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentSearchAndCollectionBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentSecondaryButtonBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentSelectDestinationBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentSinglePrimaryButtonBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentStateBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentStateBindingSw600dpImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentTaskTagBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentVideoBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentArNaviBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentArUserLocBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentAvpChargingDetailBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentAvpChargingSettingsBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentHalfFinishBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentHalfFinishBindingSw600dpImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentHomePageBottomSheetBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentLicensePlateEditBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentLocationEditBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentNearbyFinishBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentNewYearReportBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrderAboutBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrderDetailsBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrdersBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrdersParentBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentParkingCitySearchBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentPayOrderWebBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentPayPrivacyContentBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentQiankunAdvsertisementBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentSupportCityBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentSupportParkingBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentUavpSearchBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.HomePageChargingStationCardBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.HomePageFrequentPlaceCardBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ItemCollection0BindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.LayoutParkFinishTopBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.LayoutSelectBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.LayoutSelectBindingSw600dpImpl;
import com.huawei.ads.uavp.sdksource.databinding.LayoutStateBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.LayoutTopBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.LocationWarnButtonBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ScaleBarViewBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.SvsSearchTopLayoutNewStyleBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ThemeLayoutDestinationBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ThemeLayoutSelectDirectionLabelgroupBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ThemeLayoutSelectParkInDirectionLabelgroupBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ThemeLayoutSelectParkLabelgroupBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ThemeLayoutSelectPoseLabelgroupBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ThemeVideoPagePoseLabelgroupBindingImpl;
import com.huawei.releaseadssdk.R;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled once in a static initializer, so all instances
 * share the same tables and hold no state of their own. The tables must stay in step with one
 * another: the id lookup decides which layouts are known, and the band switches decide which tags
 * are accepted for them. LayoutTagMap lists the same tags in the reverse direction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as an unknown layout. The numbers run without gaps up to 66,
   * in the alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYUAVP = 1;

  private static final int LAYOUT_ADSPARKPAYAGREEMENTDIALOG = 2;

  private static final int LAYOUT_ADSSTATEMENTLAYOUT = 3;

  private static final int LAYOUT_ADSSTATEMENTWEBVIEWLAYOUT = 4;

  private static final int LAYOUT_ADSVPDAUTOROAMINGLAYOUT = 5;

  private static final int LAYOUT_CHARGEAGREEMENTDIALOGLAYOUT = 6;

  private static final int LAYOUT_CHARGEFRAGMENTORDERDETAILS = 7;

  private static final int LAYOUT_COMPONENT45GRPARDACARD = 8;

  private static final int LAYOUT_COMPONENTARCROSSLAYERFAILURE = 9;

  private static final int LAYOUT_COMPONENTCALCSVSPATHFAILURE = 10;

  private static final int LAYOUT_COMPONENTCALCSVSPATHLOADING = 11;

  private static final int LAYOUT_COMPONENTCALCSVSPATHNAVI2D = 12;

  private static final int LAYOUT_COMPONENTCALCSVSPATHNAVI3D = 13;

  private static final int LAYOUT_COMPONENTCALCSVSPATHSUCCESS = 14;

  private static final int LAYOUT_COMPONENTCALCSVSRESETSTART = 15;

  private static final int LAYOUT_COMPONENTCARDPICTURE = 16;

  private static final int LAYOUT_COMPONENTCONDITIONERROR = 17;

  private static final int LAYOUT_COMPONENTERRORPROMPTBANNER = 18;

  private static final int LAYOUT_COMPONENTFULLSCREENLOADING = 19;

  private static final int LAYOUT_COMPONENTOPERATECARD = 20;

  private static final int LAYOUT_COMPONENTPRIMARYBUTTON = 21;

  private static final int LAYOUT_COMPONENTPRIMARYSVSBUTTON = 22;

  /**
   * This is the only layout whose binding class is built from an array of root views. The
   * multi-view getDataBinder handles it, and the single-view path handles it by wrapping its view
   * in an array.
   */
  private static final int LAYOUT_COMPONENTSEARCHANDCOLLECTION = 23;

  private static final int LAYOUT_COMPONENTSECONDARYBUTTON = 24;

  private static final int LAYOUT_COMPONENTSELECTDESTINATION = 25;

  private static final int LAYOUT_COMPONENTSINGLEPRIMARYBUTTON = 26;

  /**
   * component_state has two accepted tags under this one number: a plain one and a layout-sw600dp
   * one. Each tag leads to a different binding class.
   */
  private static final int LAYOUT_COMPONENTSTATE = 27;

  private static final int LAYOUT_COMPONENTTASKTAG = 28;

  private static final int LAYOUT_COMPONENTVIDEO = 29;

  private static final int LAYOUT_FRAGMENTARNAVI = 30;

  private static final int LAYOUT_FRAGMENTARUSERLOC = 31;

  private static final int LAYOUT_FRAGMENTAVPCHARGINGDETAIL = 32;

  private static final int LAYOUT_FRAGMENTAVPCHARGINGSETTINGS = 33;

  /**
   * fragment_half_finish is the second layout with a layout-sw600dp variant under a single
   * internal number.
   */
  private static final int LAYOUT_FRAGMENTHALFFINISH = 34;

  private static final int LAYOUT_FRAGMENTHOMEPAGEBOTTOMSHEET = 35;

  private static final int LAYOUT_FRAGMENTLICENSEPLATEEDIT = 36;

  private static final int LAYOUT_FRAGMENTLOCATIONEDIT = 37;

  private static final int LAYOUT_FRAGMENTNEARBYFINISH = 38;

  private static final int LAYOUT_FRAGMENTNEWYEARREPORT = 39;

  private static final int LAYOUT_FRAGMENTORDERABOUT = 40;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 41;

  private static final int LAYOUT_FRAGMENTORDERS = 42;

  private static final int LAYOUT_FRAGMENTORDERSPARENT = 43;

  private static final int LAYOUT_FRAGMENTPARKINGCITYSEARCH = 44;

  private static final int LAYOUT_FRAGMENTPAYORDERWEB = 45;

  private static final int LAYOUT_FRAGMENTPAYPRIVACYCONTENT = 46;

  private static final int LAYOUT_FRAGMENTQIANKUNADVSERTISEMENT = 47;

  private static final int LAYOUT_FRAGMENTSUPPORTCITY = 48;

  private static final int LAYOUT_FRAGMENTSUPPORTPARKING = 49;

  /**
   * 50 is the last number in the first band. (50 - 1) / 50 is 0, so this layout and every one
   * before it is built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTUAVPSEARCH = 50;

  /**
   * 51 opens the second band. (51 - 1) / 50 is 1, so this layout and the fifteen after it are
   * built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_HOMEPAGECHARGINGSTATIONCARD = 51;

  private static final int LAYOUT_HOMEPAGEFREQUENTPLACECARD = 52;

  private static final int LAYOUT_ITEMCOLLECTION0 = 53;

  private static final int LAYOUT_LAYOUTPARKFINISHTOP = 54;

  /**
   * layout_select is the third and last layout with a layout-sw600dp variant, and it falls in the
   * second band.
   */
  private static final int LAYOUT_LAYOUTSELECT = 55;

  private static final int LAYOUT_LAYOUTSTATE = 56;

  private static final int LAYOUT_LAYOUTTOP = 57;

  private static final int LAYOUT_LOCATIONWARNBUTTON = 58;

  private static final int LAYOUT_SCALEBARVIEW = 59;

  private static final int LAYOUT_SVSSEARCHTOPLAYOUTNEWSTYLE = 60;

  private static final int LAYOUT_THEMELAYOUTDESTINATION = 61;

  private static final int LAYOUT_THEMELAYOUTSELECTDIRECTIONLABELGROUP = 62;

  private static final int LAYOUT_THEMELAYOUTSELECTPARKINDIRECTIONLABELGROUP = 63;

  private static final int LAYOUT_THEMELAYOUTSELECTPARKLABELGROUP = 64;

  private static final int LAYOUT_THEMELAYOUTSELECTPOSELABELGROUP = 65;

  /**
   * This is the highest number. If the numbers ever pass 100, (id - 1) / 50 reaches 2, which
   * neither switch in getDataBinder handles. Such layouts would get null until a third band case
   * and method exist.
   */
  private static final int LAYOUT_THEMEVIDEOPAGEPOSELABELGROUP = 66;

  /**
   * The capacity of 66 matches the 66 put calls below, one for each layout. A layout missing from
   * this table is unknown to both getDataBinder overloads, even if a band method has a case for
   * its number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Keys are the layout resource ids and values are the small dense numbers above. The switches
    // below therefore work on 1 to 66 and never on the resource ids themselves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uavp, LAYOUT_ACTIVITYUAVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_park_pay_agreement_dialog, LAYOUT_ADSPARKPAYAGREEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_statement_layout, LAYOUT_ADSSTATEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_statement_web_view_layout, LAYOUT_ADSSTATEMENTWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_vpd_auto_roaming_layout, LAYOUT_ADSVPDAUTOROAMINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_agreement_dialog_layout, LAYOUT_CHARGEAGREEMENTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_fragment_order_details, LAYOUT_CHARGEFRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_45g_rparda_card, LAYOUT_COMPONENT45GRPARDACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_ar_cross_layer_failure, LAYOUT_COMPONENTARCROSSLAYERFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_calc_svs_path_failure, LAYOUT_COMPONENTCALCSVSPATHFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_calc_svs_path_loading, LAYOUT_COMPONENTCALCSVSPATHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_calc_svs_path_navi2d, LAYOUT_COMPONENTCALCSVSPATHNAVI2D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_calc_svs_path_navi3d, LAYOUT_COMPONENTCALCSVSPATHNAVI3D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_calc_svs_path_success, LAYOUT_COMPONENTCALCSVSPATHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_calc_svs_reset_start, LAYOUT_COMPONENTCALCSVSRESETSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_card_picture, LAYOUT_COMPONENTCARDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_condition_error, LAYOUT_COMPONENTCONDITIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_error_prompt_banner, LAYOUT_COMPONENTERRORPROMPTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_fullscreen_loading, LAYOUT_COMPONENTFULLSCREENLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_operate_card, LAYOUT_COMPONENTOPERATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_primary_button, LAYOUT_COMPONENTPRIMARYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_primary_svs_button, LAYOUT_COMPONENTPRIMARYSVSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_search_and_collection, LAYOUT_COMPONENTSEARCHANDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_secondary_button, LAYOUT_COMPONENTSECONDARYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_select_destination, LAYOUT_COMPONENTSELECTDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_single_primary_button, LAYOUT_COMPONENTSINGLEPRIMARYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_state, LAYOUT_COMPONENTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_task_tag, LAYOUT_COMPONENTTASKTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_video, LAYOUT_COMPONENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ar_navi, LAYOUT_FRAGMENTARNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ar_user_loc, LAYOUT_FRAGMENTARUSERLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avp_charging_detail, LAYOUT_FRAGMENTAVPCHARGINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avp_charging_settings, LAYOUT_FRAGMENTAVPCHARGINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_half_finish, LAYOUT_FRAGMENTHALFFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_bottom_sheet, LAYOUT_FRAGMENTHOMEPAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license_plate_edit, LAYOUT_FRAGMENTLICENSEPLATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_edit, LAYOUT_FRAGMENTLOCATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby_finish, LAYOUT_FRAGMENTNEARBYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_year_report, LAYOUT_FRAGMENTNEWYEARREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_about, LAYOUT_FRAGMENTORDERABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_parent, LAYOUT_FRAGMENTORDERSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_city_search, LAYOUT_FRAGMENTPARKINGCITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_order_web, LAYOUT_FRAGMENTPAYORDERWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_privacy_content, LAYOUT_FRAGMENTPAYPRIVACYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qiankun_advsertisement, LAYOUT_FRAGMENTQIANKUNADVSERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_city, LAYOUT_FRAGMENTSUPPORTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_parking, LAYOUT_FRAGMENTSUPPORTPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uavp_search, LAYOUT_FRAGMENTUAVPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_charging_station_card, LAYOUT_HOMEPAGECHARGINGSTATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_frequent_place_card, LAYOUT_HOMEPAGEFREQUENTPLACECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_0, LAYOUT_ITEMCOLLECTION0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_park_finish_top, LAYOUT_LAYOUTPARKFINISHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select, LAYOUT_LAYOUTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_state, LAYOUT_LAYOUTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top, LAYOUT_LAYOUTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_warn_button, LAYOUT_LOCATIONWARNBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scale_bar_view, LAYOUT_SCALEBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.svs_search_top_layout_new_style, LAYOUT_SVSSEARCHTOPLAYOUTNEWSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_layout_destination, LAYOUT_THEMELAYOUTDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_layout_select_direction_labelgroup, LAYOUT_THEMELAYOUTSELECTDIRECTIONLABELGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_layout_select_park_in_direction_labelgroup, LAYOUT_THEMELAYOUTSELECTPARKINDIRECTIONLABELGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_layout_select_park_labelgroup, LAYOUT_THEMELAYOUTSELECTPARKLABELGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_layout_select_pose_labelgroup, LAYOUT_THEMELAYOUTSELECTPOSELABELGROUP);
    // This is the last entry. The order of the puts does not affect lookups, because
    // SparseIntArray keeps its keys sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_video_page_pose_labelgroup, LAYOUT_THEMEVIDEOPAGEPOSELABELGROUP);
  }

  /**
   * Returns null without reading the view when layoutId is not in the lookup table, so a view with
   * no tag only fails for known layouts. Example: a layout id mapped to 34 passes the > 0 test,
   * its tag is read, (34 - 1) / 50 = 0 selects internalGetViewDataBinding0, and the tag then
   * decides between FragmentHalfFinishBindingImpl and FragmentHalfFinishBindingSw600dpImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a layout id with no entry, and the test below turns that 0 into a null
    // result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is a number from 1 to 66, because only those values were stored.
    if(localizedLayoutId > 0) {
      // The tag holds text naming the layout folder and file the root came from. The band methods
      // compare it as a string.
      Object tag = view.getTag();
      // A known layout whose root has no tag throws here instead of returning null, so this case
      // cannot look like an unknown layout to the caller.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the internal numbers into bands of fifty: 1 to 50 give 0, and 51
      // to 66 give 1. Each band has its own method, so no single switch holds more than fifty
      // cases.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Numbers 1 to 50, from activity_uavp through fragment_uavp_search in the constants
          // above.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 66, from home_page_charging_station_card through
          // theme_video_page_pose_labelgroup.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when the band number has no case here, which the current numbers 1 to 66 never
    // produce.
    return null;
  }

  /**
   * Takes several root views of one layout but checks only the tag of the first view.
   * component_search_and_collection is the only layout accepted on this path. Any other known
   * layout id falls out of the switch and returns null, as an unknown id does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // failing with an out-of-bounds index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: a layout id not in the table gives 0, and the
    // method then returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The code reads no tag from the other roots before
      // passing the whole array to the binding.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal number directly, with no bands, because only one layout takes
      // this path.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTSEARCHANDCOLLECTION: {
          // This is the same tag text the single-view path accepts for this layout, so both
          // overloads agree on what a valid root looks like.
          if("layout/component_search_and_collection_0".equals(tag)) {
            return new ComponentSearchAndCollectionBindingImpl(component, views);
          }
          // A known layout id with a different tag text means the view does not match the
          // requested layout. That case throws instead of returning null.
          throw new IllegalArgumentException(ListUtils.concat("The tag for component_search_and_collection is invalid. Received: ", tag));
        }
      }
    }
    // Reached for an unknown layout id and for any known layout other than
    // component_search_and_collection.
    return null;
  }

  /**
   * Covers internal numbers 1 to 50. Each case accepts only the tag made of "layout/", the layout
   * name and "_0"; two layouts also accept the "layout-sw600dp/" form. On a match the case builds
   * that binding over the view; on no match it throws IllegalArgumentException carrying the
   * received tag. getDataBinder has already rejected a null tag before calling here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      case  LAYOUT_ACTIVITYUAVP: {
        // equals is called on the string literal, not on the tag, so the test works for a tag of
        // any type. A non-String tag simply fails to match and leads to the exception below.
        if("layout/activity_uavp_0".equals(tag)) {
          return new ActivityUavpBindingImpl(component, view);
        }
        // ListUtils.concat receives the fixed text and the tag object itself, so the message
        // carries whatever the view actually held.
        throw new IllegalArgumentException(ListUtils.concat("The tag for activity_uavp is invalid. Received: ", tag));
      }
      case  LAYOUT_ADSPARKPAYAGREEMENTDIALOG: {
        if("layout/ads_park_pay_agreement_dialog_0".equals(tag)) {
          return new AdsParkPayAgreementDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for ads_park_pay_agreement_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_ADSSTATEMENTLAYOUT: {
        if("layout/ads_statement_layout_0".equals(tag)) {
          return new AdsStatementLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for ads_statement_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ADSSTATEMENTWEBVIEWLAYOUT: {
        if("layout/ads_statement_web_view_layout_0".equals(tag)) {
          return new AdsStatementWebViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for ads_statement_web_view_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ADSVPDAUTOROAMINGLAYOUT: {
        if("layout/ads_vpd_auto_roaming_layout_0".equals(tag)) {
          return new AdsVpdAutoRoamingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for ads_vpd_auto_roaming_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_CHARGEAGREEMENTDIALOGLAYOUT: {
        if("layout/charge_agreement_dialog_layout_0".equals(tag)) {
          return new ChargeAgreementDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for charge_agreement_dialog_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_CHARGEFRAGMENTORDERDETAILS: {
        if("layout/charge_fragment_order_details_0".equals(tag)) {
          return new ChargeFragmentOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for charge_fragment_order_details is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENT45GRPARDACARD: {
        if("layout/component_45g_rparda_card_0".equals(tag)) {
          return new Component45gRpardaCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_45g_rparda_card is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTARCROSSLAYERFAILURE: {
        if("layout/component_ar_cross_layer_failure_0".equals(tag)) {
          return new ComponentArCrossLayerFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_ar_cross_layer_failure is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTCALCSVSPATHFAILURE: {
        if("layout/component_calc_svs_path_failure_0".equals(tag)) {
          return new ComponentCalcSvsPathFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_calc_svs_path_failure is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTCALCSVSPATHLOADING: {
        if("layout/component_calc_svs_path_loading_0".equals(tag)) {
          return new ComponentCalcSvsPathLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_calc_svs_path_loading is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTCALCSVSPATHNAVI2D: {
        if("layout/component_calc_svs_path_navi2d_0".equals(tag)) {
          return new ComponentCalcSvsPathNavi2dBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_calc_svs_path_navi2d is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTCALCSVSPATHNAVI3D: {
        if("layout/component_calc_svs_path_navi3d_0".equals(tag)) {
          return new ComponentCalcSvsPathNavi3dBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_calc_svs_path_navi3d is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTCALCSVSPATHSUCCESS: {
        if("layout/component_calc_svs_path_success_0".equals(tag)) {
          return new ComponentCalcSvsPathSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_calc_svs_path_success is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTCALCSVSRESETSTART: {
        if("layout/component_calc_svs_reset_start_0".equals(tag)) {
          return new ComponentCalcSvsResetStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_calc_svs_reset_start is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTCARDPICTURE: {
        if("layout/component_card_picture_0".equals(tag)) {
          return new ComponentCardPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_card_picture is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTCONDITIONERROR: {
        if("layout/component_condition_error_0".equals(tag)) {
          return new ComponentConditionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_condition_error is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTERRORPROMPTBANNER: {
        if("layout/component_error_prompt_banner_0".equals(tag)) {
          return new ComponentErrorPromptBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_error_prompt_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTFULLSCREENLOADING: {
        if("layout/component_fullscreen_loading_0".equals(tag)) {
          return new ComponentFullscreenLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_fullscreen_loading is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTOPERATECARD: {
        if("layout/component_operate_card_0".equals(tag)) {
          return new ComponentOperateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_operate_card is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTPRIMARYBUTTON: {
        if("layout/component_primary_button_0".equals(tag)) {
          return new ComponentPrimaryButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_primary_button is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTPRIMARYSVSBUTTON: {
        if("layout/component_primary_svs_button_0".equals(tag)) {
          return new ComponentPrimarySvsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_primary_svs_button is invalid. Received: ", tag));
      }
      // The binding for this layout is built from an array of roots, as the multi-view overload
      // also shows.
      case  LAYOUT_COMPONENTSEARCHANDCOLLECTION: {
        if("layout/component_search_and_collection_0".equals(tag)) {
          // The single view is wrapped in a one-element array. The multi-view overload passes its
          // array unchanged.
          return new ComponentSearchAndCollectionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_search_and_collection is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTSECONDARYBUTTON: {
        if("layout/component_secondary_button_0".equals(tag)) {
          return new ComponentSecondaryButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_secondary_button is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTSELECTDESTINATION: {
        if("layout/component_select_destination_0".equals(tag)) {
          return new ComponentSelectDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_select_destination is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTSINGLEPRIMARYBUTTON: {
        if("layout/component_single_primary_button_0".equals(tag)) {
          return new ComponentSinglePrimaryButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_single_primary_button is invalid. Received: ", tag));
      }
      // Two tags are valid here. The plain layout tag builds ComponentStateBindingImpl and the
      // layout-sw600dp tag builds ComponentStateBindingSw600dpImpl. Both arrive under the same
      // layout id, so only the tag tells them apart.
      case  LAYOUT_COMPONENTSTATE: {
        if("layout/component_state_0".equals(tag)) {
          return new ComponentStateBindingImpl(component, view);
        }
        // Checked second. The two tag strings cannot both match, so the order of these two tests
        // does not change the result.
        if("layout-sw600dp/component_state_0".equals(tag)) {
          return new ComponentStateBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_state is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTTASKTAG: {
        if("layout/component_task_tag_0".equals(tag)) {
          return new ComponentTaskTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_task_tag is invalid. Received: ", tag));
      }
      case  LAYOUT_COMPONENTVIDEO: {
        if("layout/component_video_0".equals(tag)) {
          return new ComponentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for component_video is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTARNAVI: {
        if("layout/fragment_ar_navi_0".equals(tag)) {
          return new FragmentArNaviBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_ar_navi is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTARUSERLOC: {
        if("layout/fragment_ar_user_loc_0".equals(tag)) {
          return new FragmentArUserLocBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_ar_user_loc is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTAVPCHARGINGDETAIL: {
        if("layout/fragment_avp_charging_detail_0".equals(tag)) {
          return new FragmentAvpChargingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_avp_charging_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTAVPCHARGINGSETTINGS: {
        if("layout/fragment_avp_charging_settings_0".equals(tag)) {
          return new FragmentAvpChargingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_avp_charging_settings is invalid. Received: ", tag));
      }
      // fragment_half_finish follows the same two-tag rule as component_state. The plain tag gives
      // FragmentHalfFinishBindingImpl and the layout-sw600dp tag gives
      // FragmentHalfFinishBindingSw600dpImpl.
      case  LAYOUT_FRAGMENTHALFFINISH: {
        if("layout/fragment_half_finish_0".equals(tag)) {
          return new FragmentHalfFinishBindingImpl(component, view);
        }
        if("layout-sw600dp/fragment_half_finish_0".equals(tag)) {
          return new FragmentHalfFinishBindingSw600dpImpl(component, view);
        }
        // Reached when the tag is neither accepted form, for example a tag taken from another
        // layout's root.
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_half_finish is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTHOMEPAGEBOTTOMSHEET: {
        if("layout/fragment_home_page_bottom_sheet_0".equals(tag)) {
          return new FragmentHomePageBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_home_page_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLICENSEPLATEEDIT: {
        if("layout/fragment_license_plate_edit_0".equals(tag)) {
          return new FragmentLicensePlateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_license_plate_edit is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLOCATIONEDIT: {
        if("layout/fragment_location_edit_0".equals(tag)) {
          return new FragmentLocationEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_location_edit is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNEARBYFINISH: {
        if("layout/fragment_nearby_finish_0".equals(tag)) {
          return new FragmentNearbyFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_nearby_finish is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNEWYEARREPORT: {
        if("layout/fragment_new_year_report_0".equals(tag)) {
          return new FragmentNewYearReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_new_year_report is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTORDERABOUT: {
        if("layout/fragment_order_about_0".equals(tag)) {
          return new FragmentOrderAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_order_about is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTORDERDETAILS: {
        if("layout/fragment_order_details_0".equals(tag)) {
          return new FragmentOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_order_details is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTORDERS: {
        if("layout/fragment_orders_0".equals(tag)) {
          return new FragmentOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_orders is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTORDERSPARENT: {
        if("layout/fragment_orders_parent_0".equals(tag)) {
          return new FragmentOrdersParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_orders_parent is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPARKINGCITYSEARCH: {
        if("layout/fragment_parking_city_search_0".equals(tag)) {
          return new FragmentParkingCitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_parking_city_search is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPAYORDERWEB: {
        if("layout/fragment_pay_order_web_0".equals(tag)) {
          return new FragmentPayOrderWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_pay_order_web is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPAYPRIVACYCONTENT: {
        if("layout/fragment_pay_privacy_content_0".equals(tag)) {
          return new FragmentPayPrivacyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_pay_privacy_content is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTQIANKUNADVSERTISEMENT: {
        if("layout/fragment_qiankun_advsertisement_0".equals(tag)) {
          return new FragmentQiankunAdvsertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_qiankun_advsertisement is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSUPPORTCITY: {
        if("layout/fragment_support_city_0".equals(tag)) {
          return new FragmentSupportCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_support_city is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSUPPORTPARKING: {
        if("layout/fragment_support_parking_0".equals(tag)) {
          return new FragmentSupportParkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_support_parking is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTUAVPSEARCH: {
        if("layout/fragment_uavp_search_0".equals(tag)) {
          return new FragmentUavpSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_uavp_search is invalid. Received: ", tag));
      }
    }
    return null;
  }

  /**
   * Covers internal numbers 51 to 66 with the same tag rule as internalGetViewDataBinding0. A
   * number from the first band matches no case here and returns null, so the band chosen in
   * getDataBinder must agree with the constant values.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // First case of the second band, number 51. (51 - 1) / 50 = 1 is what routes it to this
      // method.
      case  LAYOUT_HOMEPAGECHARGINGSTATIONCARD: {
        if("layout/home_page_charging_station_card_0".equals(tag)) {
          return new HomePageChargingStationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for home_page_charging_station_card is invalid. Received: ", tag));
      }
      case  LAYOUT_HOMEPAGEFREQUENTPLACECARD: {
        if("layout/home_page_frequent_place_card_0".equals(tag)) {
          return new HomePageFrequentPlaceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for home_page_frequent_place_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOLLECTION0: {
        // The layout name itself ends in _0, so its tag ends in _0_0. The final _0 is added to
        // every layout name in the same way.
        if("layout/item_collection_0_0".equals(tag)) {
          return new ItemCollection0BindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for item_collection_0 is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPARKFINISHTOP: {
        if("layout/layout_park_finish_top_0".equals(tag)) {
          return new LayoutParkFinishTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for layout_park_finish_top is invalid. Received: ", tag));
      }
      // layout_select accepts a plain tag and a layout-sw600dp tag, each giving its own binding
      // class, in the same way as component_state.
      case  LAYOUT_LAYOUTSELECT: {
        if("layout/layout_select_0".equals(tag)) {
          return new LayoutSelectBindingImpl(component, view);
        }
        if("layout-sw600dp/layout_select_0".equals(tag)) {
          return new LayoutSelectBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for layout_select is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSTATE: {
        if("layout/layout_state_0".equals(tag)) {
          return new LayoutStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for layout_state is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTOP: {
        if("layout/layout_top_0".equals(tag)) {
          return new LayoutTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for layout_top is invalid. Received: ", tag));
      }
      case  LAYOUT_LOCATIONWARNBUTTON: {
        if("layout/location_warn_button_0".equals(tag)) {
          return new LocationWarnButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for location_warn_button is invalid. Received: ", tag));
      }
      case  LAYOUT_SCALEBARVIEW: {
        if("layout/scale_bar_view_0".equals(tag)) {
          return new ScaleBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for scale_bar_view is invalid. Received: ", tag));
      }
      case  LAYOUT_SVSSEARCHTOPLAYOUTNEWSTYLE: {
        if("layout/svs_search_top_layout_new_style_0".equals(tag)) {
          return new SvsSearchTopLayoutNewStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for svs_search_top_layout_new_style is invalid. Received: ", tag));
      }
      case  LAYOUT_THEMELAYOUTDESTINATION: {
        if("layout/theme_layout_destination_0".equals(tag)) {
          return new ThemeLayoutDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for theme_layout_destination is invalid. Received: ", tag));
      }
      case  LAYOUT_THEMELAYOUTSELECTDIRECTIONLABELGROUP: {
        if("layout/theme_layout_select_direction_labelgroup_0".equals(tag)) {
          return new ThemeLayoutSelectDirectionLabelgroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for theme_layout_select_direction_labelgroup is invalid. Received: ", tag));
      }
      case  LAYOUT_THEMELAYOUTSELECTPARKINDIRECTIONLABELGROUP: {
        if("layout/theme_layout_select_park_in_direction_labelgroup_0".equals(tag)) {
          return new ThemeLayoutSelectParkInDirectionLabelgroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for theme_layout_select_park_in_direction_labelgroup is invalid. Received: ", tag));
      }
      case  LAYOUT_THEMELAYOUTSELECTPARKLABELGROUP: {
        if("layout/theme_layout_select_park_labelgroup_0".equals(tag)) {
          return new ThemeLayoutSelectParkLabelgroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for theme_layout_select_park_labelgroup is invalid. Received: ", tag));
      }
      case  LAYOUT_THEMELAYOUTSELECTPOSELABELGROUP: {
        if("layout/theme_layout_select_pose_labelgroup_0".equals(tag)) {
          return new ThemeLayoutSelectPoseLabelgroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for theme_layout_select_pose_labelgroup is invalid. Received: ", tag));
      }
      // Last case: number 66, the highest internal number in use.
      case  LAYOUT_THEMEVIDEOPAGEPOSELABELGROUP: {
        if("layout/theme_video_page_pose_labelgroup_0".equals(tag)) {
          return new ThemeVideoPagePoseLabelgroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ListUtils.concat("The tag for theme_video_page_pose_labelgroup is invalid. Received: ", tag));
      }
    }
    return null;
  }

  /**
   * Builds a new list on each call with new instances of five other mappers: the data binding
   * library's base adapters mapper and four mappers from other modules. None of this class's own
   * lookups reads the list, so layouts and binding ids that are not listed in this file are
   * resolved only through whatever mappers the caller uses.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.ads.moduleddi.DataBinderMapperImpl());
    result.add(new com.huawei.ads.uavp.uavpbase.DataBinderMapperImpl());
    result.add(new com.huawei.ads.uavp.viewcommon.DataBinderMapperImpl());
    result.add(new com.elvatra.ads.qiankun.userservice.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads the name for a binding variable id from BindingKeys. SparseArray.get returns null for an
   * id with no entry, and that null is returned unchanged. Example: 76 gives "vm", 0 gives "_all",
   * and 77 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingKeys.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag checks in getDataBinder: turns a root view tag back into its layout
   * resource id, with 0 meaning unknown. A null tag returns 0 before the map is read.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.sKeys.get(tag);
    // A tag missing from LayoutTagMap gives a null Integer. Unboxing it directly would throw
    // NullPointerException, so it is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds every tag text the band methods accept, each keyed to the layout id that getLayoutId
   * returns. It must stay in step with those methods, because a tag present in one place but not
   * the other resolves in one direction only. The private constructor leaves the class as a holder
   * for the static map.
   */
  public static class LayoutTagMap {
    /**
     * The capacity of 69 is the 66 plain layout tags plus three layout-sw600dp variants. HashMap
     * rounds 69 up to 128 buckets, and at the default load factor of 0.75 the threshold is 96,
     * which is above 69, so filling the map never triggers a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Keys are the exact strings compared in the band methods. A key spelled differently here
      // would make getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_uavp_0", R.layout.activity_uavp);
      sKeys.put("layout/ads_park_pay_agreement_dialog_0", R.layout.ads_park_pay_agreement_dialog);
      sKeys.put("layout/ads_statement_layout_0", R.layout.ads_statement_layout);
      sKeys.put("layout/ads_statement_web_view_layout_0", R.layout.ads_statement_web_view_layout);
      sKeys.put("layout/ads_vpd_auto_roaming_layout_0", R.layout.ads_vpd_auto_roaming_layout);
      sKeys.put("layout/charge_agreement_dialog_layout_0", R.layout.charge_agreement_dialog_layout);
      sKeys.put("layout/charge_fragment_order_details_0", R.layout.charge_fragment_order_details);
      sKeys.put("layout/component_45g_rparda_card_0", R.layout.component_45g_rparda_card);
      sKeys.put("layout/component_ar_cross_layer_failure_0", R.layout.component_ar_cross_layer_failure);
      sKeys.put("layout/component_calc_svs_path_failure_0", R.layout.component_calc_svs_path_failure);
      sKeys.put("layout/component_calc_svs_path_loading_0", R.layout.component_calc_svs_path_loading);
      sKeys.put("layout/component_calc_svs_path_navi2d_0", R.layout.component_calc_svs_path_navi2d);
      sKeys.put("layout/component_calc_svs_path_navi3d_0", R.layout.component_calc_svs_path_navi3d);
      sKeys.put("layout/component_calc_svs_path_success_0", R.layout.component_calc_svs_path_success);
      sKeys.put("layout/component_calc_svs_reset_start_0", R.layout.component_calc_svs_reset_start);
      sKeys.put("layout/component_card_picture_0", R.layout.component_card_picture);
      sKeys.put("layout/component_condition_error_0", R.layout.component_condition_error);
      sKeys.put("layout/component_error_prompt_banner_0", R.layout.component_error_prompt_banner);
      sKeys.put("layout/component_fullscreen_loading_0", R.layout.component_fullscreen_loading);
      sKeys.put("layout/component_operate_card_0", R.layout.component_operate_card);
      sKeys.put("layout/component_primary_button_0", R.layout.component_primary_button);
      sKeys.put("layout/component_primary_svs_button_0", R.layout.component_primary_svs_button);
      sKeys.put("layout/component_search_and_collection_0", R.layout.component_search_and_collection);
      sKeys.put("layout/component_secondary_button_0", R.layout.component_secondary_button);
      sKeys.put("layout/component_select_destination_0", R.layout.component_select_destination);
      sKeys.put("layout/component_single_primary_button_0", R.layout.component_single_primary_button);
      sKeys.put("layout/component_state_0", R.layout.component_state);
      // Second key for the same layout id. Both component_state tags resolve to one layout, and
      // getDataBinder then picks the binding class from the tag text.
      sKeys.put("layout-sw600dp/component_state_0", R.layout.component_state);
      sKeys.put("layout/component_task_tag_0", R.layout.component_task_tag);
      sKeys.put("layout/component_video_0", R.layout.component_video);
      sKeys.put("layout/fragment_ar_navi_0", R.layout.fragment_ar_navi);
      sKeys.put("layout/fragment_ar_user_loc_0", R.layout.fragment_ar_user_loc);
      sKeys.put("layout/fragment_avp_charging_detail_0", R.layout.fragment_avp_charging_detail);
      sKeys.put("layout/fragment_avp_charging_settings_0", R.layout.fragment_avp_charging_settings);
      sKeys.put("layout/fragment_half_finish_0", R.layout.fragment_half_finish);
      // The layout-sw600dp tag for fragment_half_finish maps to the same layout id as the plain
      // tag on the line above.
      sKeys.put("layout-sw600dp/fragment_half_finish_0", R.layout.fragment_half_finish);
      sKeys.put("layout/fragment_home_page_bottom_sheet_0", R.layout.fragment_home_page_bottom_sheet);
      sKeys.put("layout/fragment_license_plate_edit_0", R.layout.fragment_license_plate_edit);
      sKeys.put("layout/fragment_location_edit_0", R.layout.fragment_location_edit);
      sKeys.put("layout/fragment_nearby_finish_0", R.layout.fragment_nearby_finish);
      sKeys.put("layout/fragment_new_year_report_0", R.layout.fragment_new_year_report);
      sKeys.put("layout/fragment_order_about_0", R.layout.fragment_order_about);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_orders_parent_0", R.layout.fragment_orders_parent);
      sKeys.put("layout/fragment_parking_city_search_0", R.layout.fragment_parking_city_search);
      sKeys.put("layout/fragment_pay_order_web_0", R.layout.fragment_pay_order_web);
      sKeys.put("layout/fragment_pay_privacy_content_0", R.layout.fragment_pay_privacy_content);
      sKeys.put("layout/fragment_qiankun_advsertisement_0", R.layout.fragment_qiankun_advsertisement);
      sKeys.put("layout/fragment_support_city_0", R.layout.fragment_support_city);
      sKeys.put("layout/fragment_support_parking_0", R.layout.fragment_support_parking);
      sKeys.put("layout/fragment_uavp_search_0", R.layout.fragment_uavp_search);
      sKeys.put("layout/home_page_charging_station_card_0", R.layout.home_page_charging_station_card);
      sKeys.put("layout/home_page_frequent_place_card_0", R.layout.home_page_frequent_place_card);
      // The doubled _0 matches the tag literal checked in internalGetViewDataBinding1, because the
      // layout name itself ends in _0.
      sKeys.put("layout/item_collection_0_0", R.layout.item_collection_0);
      sKeys.put("layout/layout_park_finish_top_0", R.layout.layout_park_finish_top);
      sKeys.put("layout/layout_select_0", R.layout.layout_select);
      // Third and last layout-sw600dp key. After this line the map holds exactly its 69 planned
      // entries.
      sKeys.put("layout-sw600dp/layout_select_0", R.layout.layout_select);
      sKeys.put("layout/layout_state_0", R.layout.layout_state);
      sKeys.put("layout/layout_top_0", R.layout.layout_top);
      sKeys.put("layout/location_warn_button_0", R.layout.location_warn_button);
      sKeys.put("layout/scale_bar_view_0", R.layout.scale_bar_view);
      sKeys.put("layout/svs_search_top_layout_new_style_0", R.layout.svs_search_top_layout_new_style);
      sKeys.put("layout/theme_layout_destination_0", R.layout.theme_layout_destination);
      sKeys.put("layout/theme_layout_select_direction_labelgroup_0", R.layout.theme_layout_select_direction_labelgroup);
      sKeys.put("layout/theme_layout_select_park_in_direction_labelgroup_0", R.layout.theme_layout_select_park_in_direction_labelgroup);
      sKeys.put("layout/theme_layout_select_park_labelgroup_0", R.layout.theme_layout_select_park_labelgroup);
      sKeys.put("layout/theme_layout_select_pose_labelgroup_0", R.layout.theme_layout_select_pose_labelgroup);
      sKeys.put("layout/theme_video_page_pose_labelgroup_0", R.layout.theme_video_page_pose_labelgroup);
    }

    /**
     * The private constructor means no instance is ever created; only the static map is used.
     */
    private LayoutTagMap() {}
  }

  /**
   * Names for the binding variable ids used by these layouts, indexed from 0 without gaps.
   * convertBrIdToString is the only reader in this class.
   */
  public static class BindingKeys {
    /**
     * The capacity of 77 gives one slot to each id from 0 to 76.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(77);

    static {
      // Id 0 is "_all", the data binding name that stands for every variable of a binding at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "appVm");
      sKeys.put(2, "arBtnClick");
      sKeys.put(3, "autoRoamingClick");
      sKeys.put(4, "bplHost");
      sKeys.put(5, "btnIcon");
      sKeys.put(6, "btnOnClick");
      sKeys.put(7, "btnOnClickWhenDisable");
      sKeys.put(8, "btnText");
      sKeys.put(9, "chargeDetailClick");
      sKeys.put(10, "chvm");
      sKeys.put(11, "confirmBtnOnClick");
      sKeys.put(12, "currentCityNameExist");
      sKeys.put(13, "destinationDesc");
      sKeys.put(14, "destinationTip");
      sKeys.put(15, "destinationTipMaxWidth");
      sKeys.put(16, "displayText");
      sKeys.put(17, "downloadMapTryAgain");
      sKeys.put(18, "enabled");
      sKeys.put(19, "errorMsg");
      sKeys.put(20, "favorite");
      sKeys.put(21, "hasEnoughHeightForFloatBtn");
      sKeys.put(22, "hiddenFirstLoading");
      sKeys.put(23, "host");
      sKeys.put(24, "hostVm");
      sKeys.put(25, "isCarSelectCenterPose");
      sKeys.put(26, "isCarSelectLeftPose");
      sKeys.put(27, "isCarSelectRightPose");
      sKeys.put(28, "isExiting");
      sKeys.put(29, "isFoldingMode");
      sKeys.put(30, "isFromSearchCity");
      sKeys.put(31, "isHead");
      sKeys.put(32, "isNetAvailable");
      sKeys.put(33, "isShowCenterPose");
      sKeys.put(34, "isShowHeadUi");
      sKeys.put(35, "isShowLeftPose");
      sKeys.put(36, "isShowRightPose");
      sKeys.put(37, "isShowTailUi");
      sKeys.put(38, "isSupportPoseMoreThanOne");
      sKeys.put(39, "isTail");
      sKeys.put(40, "isTurnRight");
      sKeys.put(41, "itvm");
      sKeys.put(42, "loadingLifecycle");
      // "mapVm" at 43 and "mapvm" at 44 are separate entries that differ only in letter case, so
      // each id keeps its own spelling and lookups never merge them.
      sKeys.put(43, "mapVm");
      sKeys.put(44, "mapvm");
      sKeys.put(45, "navivm");
      sKeys.put(46, "onBackClick");
      sKeys.put(47, "onCloseIconClick");
      sKeys.put(48, "onCollectTagClick");
      sKeys.put(49, "onParkClick");
      sKeys.put(50, "onPreferPoseClick");
      sKeys.put(51, "onSearchClick");
      sKeys.put(52, "onSwitchBtnClick");
      sKeys.put(53, "opvm");
      sKeys.put(54, "realShowFullVideo");
      sKeys.put(55, "searchClick");
      sKeys.put(56, "selectPoseIdx");
      sKeys.put(57, "shareAgreed");
      sKeys.put(58, "showArBtn");
      sKeys.put(59, "showChargeView");
      sKeys.put(60, "showEmptyView");
      sKeys.put(61, "showErrorView");
      sKeys.put(62, "showFloorFloatCard");
      sKeys.put(63, "showLightNetErrorView");
      sKeys.put(64, "showLoading");
      sKeys.put(65, "showLoadingView");
      sKeys.put(66, "showPayPage");
      sKeys.put(67, "showRetryBanner");
      sKeys.put(68, "startDesc");
      sKeys.put(69, "startRDACB");
      sKeys.put(70, "startRPACB");
      sKeys.put(71, "title");
      sKeys.put(72, "top");
      sKeys.put(73, "v");
      sKeys.put(74, "vehicleDesc");
      sKeys.put(75, "view");
      sKeys.put(76, "vm");
    }

    private BindingKeys() {}
  }
}
