/*
 * Tells Android data binding how to build a binding for the one layout it knows, the custom
 * snackbar layout. A layout resource id is first turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. A view whose tag matches that layout's expected tag then gets a new
 * WmCustomSnackbarLayoutBindingImpl. InnerLayoutIdLookup maps tags back to layout ids, and
 * InnerBrLookup maps property ids back to names.
 */
package com.huawei.it.wmcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmcore.databinding.WmCustomSnackbarLayoutBindingImpl;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above zero, because the lookups below read 0 as an unknown layout.
   */
  private static final int LAYOUT_WMCUSTOMSNACKBARLAYOUT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wm_custom_snackbar_layout, LAYOUT_WMCUSTOMSNACKBARLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout other than the
    // snackbar skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WMCUSTOMSNACKBARLAYOUT: {
          // Only the tag ending in _0 is accepted; a view of this layout with any other tag
          // reaches the exception below.
          if ("layout/wm_custom_snackbar_layout_0".equals(tag)) {
            return new WmCustomSnackbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ListUtils.concat("The tag for wm_custom_snackbar_layout is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked here; for every input that does not throw, this
    // overload returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base-adapters mapper as a dependency, so bindings that this mapper does not handle
    // can be looked up there as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only key put into InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same answer as a null tag, rather than null.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/wm_custom_snackbar_layout_0", com.huawei.it.wmcore.R.layout.wm_custom_snackbar_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}
