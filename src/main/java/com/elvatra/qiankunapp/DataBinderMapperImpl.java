/*
 * Data-binding mapper for the app module that creates no bindings of its own. Both getDataBinder
 * overloads return null after a tag check, and collectDependencies lists the five library mappers
 * that supply bindings. BR ids and layout tags are resolved through BindingVariables and
 * LayoutIdMap.
 */
package com.elvatra.qiankunapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.BindingVariables;
import app.core.LayoutIdMap;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for ids it does not hold, so the tag check below fires only for
   * layouts that are given a positive entry.
   */
  public static final SparseIntArray layoutIdTags = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutIdTags.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if (layoutIdTags.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.releaseadssdk.DataBinderMapperImpl());
    result.add(new com.elvatra.ads.qiankun.userservice.DataBinderMapperImpl());
    result.add(new com.elvatra.qiankun.repository.vpd.DataBinderMapperImpl());
    result.add(new com.elvatra.qiankun.repository.wecode.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The value is cast to String, so the BindingVariables entry for each id must be a String.
    return (String) BindingVariables.INSTANCE.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0, which stands for no layout.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

}
