/*
 * Maps this module's two data-binding layouts to their generated binding classes. getDataBinder
 * first turns the resource layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/..._0" string before building the binding. getLayoutId goes the other way, from tag to
 * resource id. Layouts from other modules are not handled here; collectDependencies returns their
 * mappers. All lookup tables are filled in static initializers and only read afterwards.
 */
package com.huawei.it.wmbridge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmbridge.databinding.WmActivityH5BindingImpl;
import com.huawei.it.wmbridge.databinding.WmDialogMiniLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_WMACTIVITYH5 = 1;

  private static final int LAYOUT_WMDIALOGMINILOADING = 2;

  /**
   * Maps resource layout id to local constant; SparseIntArray.get returns 0 for an unknown id, and
   * the > 0 checks below treat that as not one of ours.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wm_activity_h5, LAYOUT_WMACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wm_dialog_mini_loading, LAYOUT_WMDIALOGMINILOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id of 0 means the layout is not listed here, so control skips to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WMACTIVITYH5: {
          // The tag must match exactly: a view tagged "layout/wm_activity_h5_0" yields
          // WmActivityH5BindingImpl, and any other tag throws IllegalArgumentException.
          if ("layout/wm_activity_h5_0".equals(tag)) {
            return new WmActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wm_activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_WMDIALOGMINILOADING: {
          if ("layout/wm_dialog_mini_loading_0".equals(tag)) {
            return new WmDialogMiniLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wm_dialog_mini_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this multi-root variant, a null or empty array returns null before any lookup, and only
    // the first view's tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Neither layout has a multi-root case, so even a listed id with a tagged first view ends at
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, matching the zero-means-absent rule used above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 (_all) is listed, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.it.wmbridgebase.DataBinderMapperImpl());
    result.add(new com.huawei.it.wmcore.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/wm_activity_h5_0", com.huawei.it.wmbridge.R.layout.wm_activity_h5);
      sKeys.put("layout/wm_dialog_mini_loading_0", com.huawei.it.wmbridge.R.layout.wm_dialog_mini_loading);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
