/*
 * Resolves Android data binding requests: layout ids and view tags are mapped to a binding, and
 * numeric binding ids are mapped to variable names. getDataBinder first turns the framework layout
 * id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag, and
 * only then constructs FragmentBaseUavpFragmentBindingImpl. getLayoutId and convertBrIdToString
 * read the static tables in InnerLayoutIdLookup and InnerBrLookup, which are filled once when
 * their classes load. collectDependencies hands back six further DataBinderMapperImpl instances
 * from other packages.
 */
package com.huawei.ads.sdk.epa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.sdk.epa.databinding.FragmentBaseUavpFragmentBindingImpl;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper  {
  /**
   * Local id for the one layout this mapper knows. It must be above 0 because SparseIntArray.get
   * returns 0 for absent keys, and getDataBinder treats 0 as unknown.
   */
  private static final int LAYOUT_FRAGMENTBASEUAVPFRAGMENT = 1;
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.releaseadssdk.R.layout.fragment_base_uavp_fragment, LAYOUT_FRAGMENTBASEUAVPFRAGMENT);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, so the whole block is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails hard here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBASEUAVPFRAGMENT: {
          // Only this exact tag is accepted. Any other non-null tag, for example one ending in _1,
          // reaches the throw below.
          if ("layout/fragment_base_uavp_fragment_0".equals(tag)) {
            return new FragmentBaseUavpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ListUtils.concat("The tag for fragment_base_uavp_fragment is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout, this overload only checks that the first view carries a tag. It
    // builds no binding, so it returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and an unlisted tag also returns 0. For
    // example, "layout/fragment_base_uavp_fragment_0" returns the layout's resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 76, since SparseArray.get yields null for missing keys.
    // For example, 76 gives "vm".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.ads.moduleddi.DataBinderMapperImpl());
    result.add(new com.huawei.ads.uavp.sdksource.DataBinderMapperImpl());
    result.add(new com.huawei.ads.uavp.uavpbase.DataBinderMapperImpl());
    result.add(new com.huawei.ads.uavp.viewcommon.DataBinderMapperImpl());
    result.add(new com.elvatra.ads.qiankun.userservice.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names. Ids run from 0 to 76 with no gaps, 0 being "_all",
   * so the capacity of 77 fits exactly.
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

    private InnerBrLookup() {}
  }

  /**
   * Reverse of the tag check in getDataBinder: maps the single accepted tag string to the layout
   * resource id for getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_base_uavp_fragment_0", com.huawei.releaseadssdk.R.layout.fragment_base_uavp_fragment);
    }

    private InnerLayoutIdLookup() {}
  }
}
