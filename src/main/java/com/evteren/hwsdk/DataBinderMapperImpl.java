/*
 * Supplies data-binding lookups for this library. Both getDataBinder overloads always return null;
 * they throw only when the layout id has a positive entry in bindingTags and the view is untagged.
 * Tag-to-layout and id-to-name lookups go through the shared LayoutIdMap and TypeNames tables. The
 * base-adapters mapper is listed as a dependency so its bindings are searched as well.
 */
package com.evteren.hwsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.LayoutIdMap;
import app.core.TypeNames;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray bindingTags;

  static  {
    bindingTags = new SparseIntArray(0);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int viewId;
    // SparseIntArray.get gives 0 for a missing key, so with the table empty as created the tag
    // check is skipped.
    viewId = bindingTags.get(layoutId);
    if (viewId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns early, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int viewId;
    viewId = bindingTags.get(layoutId);
    if (viewId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return (String) TypeNames.typeNames.get(localId);
  }

  @Override
  public final List collectDependencies() {
    ArrayList dependencies = new ArrayList(1);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dependencies;
  }
}
