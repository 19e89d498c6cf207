/*
 * Wraps a linear-layout row holding a plain text view and a DrawableTextView, both required. bind
 * looks each child up by id in field order and throws with the missing id's resource name. The
 * inflate overloads inflate detached, optionally add the view to the parent, then bind.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.releaseadssdk.R;

public final class SelectCityLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityItemHintTv;

  /**
   * findChildViewById is generic, so a view of another class under this id throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final DrawableTextView curCityNameTv;

  @NonNull
  public static SelectCityLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout params here.
    View root = inflater.inflate(R.layout.select_city_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private SelectCityLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityItemHintTv, @NonNull DrawableTextView curCityNameTv) {
    this.rootView = rootView;
    this.cityItemHintTv = cityItemHintTv;
    this.curCityNameTv = curCityNameTv;
  }

  @NonNull
  public static SelectCityLocationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_item_hint_tv;
      TextView cityItemHintTv = ViewBindings.findChildViewById(rootView, id);
      if (cityItemHintTv == null) {
        break missingId;
      }

      // Reached only after the hint view was found. If this lookup fails, id now names
      // cur_city_name_tv in the exception.
      id = R.id.cur_city_name_tv;
      DrawableTextView curCityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (curCityNameTv == null) {
        break missingId;
      }

      return new SelectCityLocationItemBinding((LinearLayout) rootView, cityItemHintTv,
          curCityNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
