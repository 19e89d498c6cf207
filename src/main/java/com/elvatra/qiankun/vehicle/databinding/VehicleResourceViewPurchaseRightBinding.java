/*
 * Binds the purchase right layout: an image, a Material TabLayout and a title. inflate adds the
 * layout's content to a mandatory parent and binds that parent. bind finds img_view, tab_layout
 * and tv_title in turn and throws naming the first one absent.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.vehicle.R;

public final class VehicleResourceViewPurchaseRightBinding implements ViewBinding {
  /**
   * On the inflate path this is the parent passed in, so getRoot returns the caller's container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private VehicleResourceViewPurchaseRightBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imgView, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleResourceViewPurchaseRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because, with a non-null root, the inflater attaches the views
    // and returns parent, which is already at hand.
    inflater.inflate(R.layout.vehicle_resource_view_purchase_right, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleResourceViewPurchaseRightBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // A child found by id but of another class fails its assignment with ClassCastException rather
    // than taking this missing-id path; for a truly missing tab_layout, imgView was already found,
    // id equals R.id.tab_layout and the message names it.
    missingId: {
      id = R.id.img_view;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VehicleResourceViewPurchaseRightBinding(rootView, imgView, tabLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
