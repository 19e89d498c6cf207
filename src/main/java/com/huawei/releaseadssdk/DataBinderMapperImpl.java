/*
 * Answers data binding's lookups for this module and lists seven mappers from dependent modules
 * that the data binding library merges with it. Both layout tables start empty, so getDataBinder
 * returns null for every layout and getLayoutId returns 0 for every tag. Only convertBrIdToString
 * gives real results, read from the 77-entry InnerBrLookup table. Every table is filled in static
 * initialisers, so the lookups are ready once the class is loaded.
 */
package com.huawei.releaseadssdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a global layout id to a local index. It is built empty in the static block, so get()
   * returns the SparseIntArray default of 0 for every id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  public DataBinderMapperImpl() {
  }

  /**
   * Binds one root view. The lookup yields 0 for any layoutId, so the tag check is skipped and
   * null is returned, meaning this mapper holds no binding for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Variant for a layout with several root views. A null or empty array returns null before any
   * lookup; otherwise only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag into a layout id, with 0 meaning unknown. A null tag returns 0 without
   * touching the map, and because InnerLayoutIdLookup is empty, every non-null tag also ends at
   * the final return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    if (tmpVal != null) {
      return tmpVal;
    }
    return 0;
  }

  /**
   * Returns the property name for a binding id, or null for any id outside 0..76. These ids do not
   * match the constants in BR: BR.title is 8, but 8 here is btnText and title is 71.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    if (tmpVal != null) {
      return tmpVal;
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; the capacity of 7 equals the number of mappers added
    // below, in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.ads.moduleddi.DataBinderMapperImpl());
    result.add(new com.huawei.ads.sdk.epa.DataBinderMapperImpl());
    result.add(new com.huawei.ads.uavp.sdksource.DataBinderMapperImpl());
    result.add(new com.huawei.ads.uavp.uavpbase.DataBinderMapperImpl());
    result.add(new com.huawei.ads.uavp.viewcommon.DataBinderMapperImpl());
    result.add(new com.elvatra.ads.qiankun.userservice.DataBinderMapperImpl());
    return result;
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  }

  /**
   * Holds all 77 bindable names, keyed 0 to 76 in name order with _all first. It is filled once,
   * when the class loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(77);

    static {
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

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout-id map read by getLayoutId. It is created with capacity 0 and nothing in this
     * class adds to it, so every lookup misses.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
