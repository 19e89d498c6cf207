/*
 * Turns an inflated root view into the generated binding class for one of this module's fourteen
 * layouts, and maps property ids and layout tags back to names and resource ids. A layout resource
 * id is first translated to a private number from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP. That
 * number picks a switch case, and the case checks the root view's tag string before constructing
 * the matching binding. getLayoutId runs the same tag strings in the other direction through
 * InnerLayoutIdLookup. All tables are static, filled once when the class loads, and only read
 * afterwards.
 */
package com.elvatra.ads.qiankun.userservice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.databinding.AdscActivityParkingRightRecordBindingImpl;
import com.elvatra.ads.qiankun.userservice.databinding.AdscCommonActivityErrorBindingImpl;
import com.elvatra.ads.qiankun.userservice.databinding.AdscCommonActivityShowWebBindingImpl;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleActivityAdsReportBindingImpl;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleActivityParkingBindingImpl;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleActivitySafeScoreBindingImpl;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleActivityVocItemBindingImpl;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleActivityVocNewBindingImpl;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleActivityVocReplyBindingImpl;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleActivityVocSupplementBindingImpl;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleActivityVocUnsatisfiedReasonBindingImpl;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleFragmentSafeScoreDetailBindingImpl;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleFragmentVocBindingImpl;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleLayoutErrorViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers 1 to 14 that select a switch case in getDataBinder. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean that the layout does not
   * belong to this mapper.
   */
  private static final int LAYOUT_ADSCACTIVITYPARKINGRIGHTRECORD = 1;

  private static final int LAYOUT_ADSCCOMMONACTIVITYERROR = 2;

  private static final int LAYOUT_ADSCCOMMONACTIVITYSHOWWEB = 3;

  private static final int LAYOUT_ADSCVEHICLEACTIVITYADSREPORT = 4;

  private static final int LAYOUT_ADSCVEHICLEACTIVITYPARKING = 5;

  private static final int LAYOUT_ADSCVEHICLEACTIVITYSAFESCORE = 6;

  private static final int LAYOUT_ADSCVEHICLEACTIVITYVOCITEM = 7;

  private static final int LAYOUT_ADSCVEHICLEACTIVITYVOCNEW = 8;

  private static final int LAYOUT_ADSCVEHICLEACTIVITYVOCREPLY = 9;

  private static final int LAYOUT_ADSCVEHICLEACTIVITYVOCSUPPLEMENT = 10;

  private static final int LAYOUT_ADSCVEHICLEACTIVITYVOCUNSATISFIEDREASON = 11;

  private static final int LAYOUT_ADSCVEHICLEFRAGMENTSAFESCOREDETAIL = 12;

  private static final int LAYOUT_ADSCVEHICLEFRAGMENTVOC = 13;

  private static final int LAYOUT_ADSCVEHICLELAYOUTERRORVIEW = 14;

  /**
   * Maps R.layout resource ids to the private numbers above and is sized for its 14 entries, so
   * the switch works on small fixed constants instead of resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout needs an entry here, a LAYOUT_ constant, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup. A layout left out here makes getDataBinder return null for it, even
    // when the other pieces exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adsc_activity_parking_right_record, LAYOUT_ADSCACTIVITYPARKINGRIGHTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adsc_common_activity_error, LAYOUT_ADSCCOMMONACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adsc_common_activity_show_web, LAYOUT_ADSCCOMMONACTIVITYSHOWWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adsc_vehicle_activity_ads_report, LAYOUT_ADSCVEHICLEACTIVITYADSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adsc_vehicle_activity_parking, LAYOUT_ADSCVEHICLEACTIVITYPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adsc_vehicle_activity_safe_score, LAYOUT_ADSCVEHICLEACTIVITYSAFESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adsc_vehicle_activity_voc_item, LAYOUT_ADSCVEHICLEACTIVITYVOCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adsc_vehicle_activity_voc_new, LAYOUT_ADSCVEHICLEACTIVITYVOCNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adsc_vehicle_activity_voc_reply, LAYOUT_ADSCVEHICLEACTIVITYVOCREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adsc_vehicle_activity_voc_supplement, LAYOUT_ADSCVEHICLEACTIVITYVOCSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adsc_vehicle_activity_voc_unsatisfied_reason, LAYOUT_ADSCVEHICLEACTIVITYVOCUNSATISFIEDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adsc_vehicle_fragment_safe_score_detail, LAYOUT_ADSCVEHICLEFRAGMENTSAFESCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adsc_vehicle_fragment_voc, LAYOUT_ADSCVEHICLEFRAGMENTVOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adsc_vehicle_layout_error_view, LAYOUT_ADSCVEHICLELAYOUTERRORVIEW);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not one of this
   * mapper's layouts. It throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag does not match the layout that was asked for.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids come back as 0 from the lookup and fall through to the null return without
    // touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view without a tag is an error only when this
      // mapper owns the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a layoutId of R.layout.adsc_vehicle_fragment_voc maps to 13, so the
      // LAYOUT_ADSCVEHICLEFRAGMENTVOC case runs. A root tag equal to
      // "layout/adsc_vehicle_fragment_voc_0" then yields a new AdscVehicleFragmentVocBindingImpl.
      // Any other tag throws, even one naming another of these layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_ADSCACTIVITYPARKINGRIGHTRECORD: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match instead of causing a ClassCastException.
          if ("layout/adsc_activity_parking_right_record_0".equals(tag)) {
            return new AdscActivityParkingRightRecordBindingImpl(component, view);
          }
          // The received tag goes into the exception message, so a view inflated from a different
          // layout can be recognised from the error alone.
          throw new IllegalArgumentException("The tag for adsc_activity_parking_right_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSCCOMMONACTIVITYERROR: {
          if ("layout/adsc_common_activity_error_0".equals(tag)) {
            return new AdscCommonActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adsc_common_activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSCCOMMONACTIVITYSHOWWEB: {
          if ("layout/adsc_common_activity_show_web_0".equals(tag)) {
            return new AdscCommonActivityShowWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adsc_common_activity_show_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSCVEHICLEACTIVITYADSREPORT: {
          if ("layout/adsc_vehicle_activity_ads_report_0".equals(tag)) {
            return new AdscVehicleActivityAdsReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adsc_vehicle_activity_ads_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSCVEHICLEACTIVITYPARKING: {
          if ("layout/adsc_vehicle_activity_parking_0".equals(tag)) {
            return new AdscVehicleActivityParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adsc_vehicle_activity_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSCVEHICLEACTIVITYSAFESCORE: {
          if ("layout/adsc_vehicle_activity_safe_score_0".equals(tag)) {
            return new AdscVehicleActivitySafeScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adsc_vehicle_activity_safe_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSCVEHICLEACTIVITYVOCITEM: {
          if ("layout/adsc_vehicle_activity_voc_item_0".equals(tag)) {
            return new AdscVehicleActivityVocItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adsc_vehicle_activity_voc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSCVEHICLEACTIVITYVOCNEW: {
          if ("layout/adsc_vehicle_activity_voc_new_0".equals(tag)) {
            return new AdscVehicleActivityVocNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adsc_vehicle_activity_voc_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSCVEHICLEACTIVITYVOCREPLY: {
          if ("layout/adsc_vehicle_activity_voc_reply_0".equals(tag)) {
            return new AdscVehicleActivityVocReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adsc_vehicle_activity_voc_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSCVEHICLEACTIVITYVOCSUPPLEMENT: {
          if ("layout/adsc_vehicle_activity_voc_supplement_0".equals(tag)) {
            return new AdscVehicleActivityVocSupplementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adsc_vehicle_activity_voc_supplement is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSCVEHICLEACTIVITYVOCUNSATISFIEDREASON: {
          if ("layout/adsc_vehicle_activity_voc_unsatisfied_reason_0".equals(tag)) {
            return new AdscVehicleActivityVocUnsatisfiedReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adsc_vehicle_activity_voc_unsatisfied_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSCVEHICLEFRAGMENTSAFESCOREDETAIL: {
          if ("layout/adsc_vehicle_fragment_safe_score_detail_0".equals(tag)) {
            return new AdscVehicleFragmentSafeScoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adsc_vehicle_fragment_safe_score_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSCVEHICLEFRAGMENTVOC: {
          if ("layout/adsc_vehicle_fragment_voc_0".equals(tag)) {
            return new AdscVehicleFragmentVocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adsc_vehicle_fragment_voc is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSCVEHICLELAYOUTERRORVIEW: {
          if ("layout/adsc_vehicle_layout_error_view_0".equals(tag)) {
            return new AdscVehicleLayoutErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adsc_vehicle_layout_error_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this mapper does not own, because each of the fourteen cases either
    // returns or throws.
    return null;
  }

  /**
   * Multi-view variant; only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout this overload returns null once the tag check
      // on views[0] has passed.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns a new one-element list on each call, holding a mapper from the androidx data binding
   * baseAdapters package, so the data binding framework can consult that mapper as well as this
   * one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup, or null for an id outside 0 to 6, since
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag such as "layout/adsc_common_activity_error_0"
   * becomes R.layout.adsc_common_activity_error. A null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing, because HashMap.get returns null for a
    // missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Table of property names keyed by id, read only by convertBrIdToString. It holds seven entries,
   * ids 0 to 6.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appVm");
      sKeys.put(2, "errorMsg");
      sKeys.put(3, "isNetAvailable");
      sKeys.put(4, "title");
      sKeys.put(5, "v");
      sKeys.put(6, "vm");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-resource table used by getLayoutId. Its keys are the same fourteen tag strings that
   * getDataBinder compares against, so a tag changed in one place must be changed in the other.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/adsc_activity_parking_right_record_0", R.layout.adsc_activity_parking_right_record);
      sKeys.put("layout/adsc_common_activity_error_0", R.layout.adsc_common_activity_error);
      sKeys.put("layout/adsc_common_activity_show_web_0", R.layout.adsc_common_activity_show_web);
      sKeys.put("layout/adsc_vehicle_activity_ads_report_0", R.layout.adsc_vehicle_activity_ads_report);
      sKeys.put("layout/adsc_vehicle_activity_parking_0", R.layout.adsc_vehicle_activity_parking);
      sKeys.put("layout/adsc_vehicle_activity_safe_score_0", R.layout.adsc_vehicle_activity_safe_score);
      sKeys.put("layout/adsc_vehicle_activity_voc_item_0", R.layout.adsc_vehicle_activity_voc_item);
      sKeys.put("layout/adsc_vehicle_activity_voc_new_0", R.layout.adsc_vehicle_activity_voc_new);
      sKeys.put("layout/adsc_vehicle_activity_voc_reply_0", R.layout.adsc_vehicle_activity_voc_reply);
      sKeys.put("layout/adsc_vehicle_activity_voc_supplement_0", R.layout.adsc_vehicle_activity_voc_supplement);
      sKeys.put("layout/adsc_vehicle_activity_voc_unsatisfied_reason_0", R.layout.adsc_vehicle_activity_voc_unsatisfied_reason);
      sKeys.put("layout/adsc_vehicle_fragment_safe_score_detail_0", R.layout.adsc_vehicle_fragment_safe_score_detail);
      sKeys.put("layout/adsc_vehicle_fragment_voc_0", R.layout.adsc_vehicle_fragment_voc);
      sKeys.put("layout/adsc_vehicle_layout_error_view_0", R.layout.adsc_vehicle_layout_error_view);
    }

    private InnerLayoutIdLookup() {}
  }
}
