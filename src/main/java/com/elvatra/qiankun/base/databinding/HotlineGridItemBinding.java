package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.item.CommonShowItemLayout;

/**
 * Holds typed references to the views of the hotline_grid_item layout, whose root must be a
 * LinearLayout.
 */
public final class HotlineGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonShowItemLayout itemBrand;

  private HotlineGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull CommonShowItemLayout itemBrand) {
    this.rootView = rootView;
    this.itemBrand = itemBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotlineGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotline_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotlineGridItemBinding bind(@NonNull View rootView) {
    int id = R.id.item_brand;
    CommonShowItemLayout itemBrand = ViewBindings.findChildViewById(rootView, id);
    if (itemBrand == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new HotlineGridItemBinding((LinearLayout) rootView, itemBrand);
  }
}
