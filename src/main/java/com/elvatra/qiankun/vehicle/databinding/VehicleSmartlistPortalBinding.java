/*
 * Binds the smart list portal layout: a toolbar, two HwSubTabWidget tab strips, a ViewPager2, and
 * down and share image buttons. inflate adds the layout's views into the required parent and binds
 * that parent, so the parent is the binding root. bind resolves all six children in field order
 * and builds the binding only when every one is present. The first missing child ends the search
 * and is named in a NullPointerException.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.vehicle.R;

public final class VehicleSmartlistPortalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView btnDown;

  @NonNull
  public final AppCompatImageView btnShare;

  /**
   * subLayout and tabLayout share one widget type; only their ids, sub_layout and tab_layout, tell
   * them apart during binding.
   */
  @NonNull
  public final HwSubTabWidget subLayout;

  @NonNull
  public final HwSubTabWidget tabLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private VehicleSmartlistPortalBinding(@NonNull View rootView, @NonNull AppCompatImageView btnDown,
      @NonNull AppCompatImageView btnShare, @NonNull HwSubTabWidget subLayout,
      @NonNull HwSubTabWidget tabLayout, @NonNull AppToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnShare = btnShare;
    this.subLayout = subLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSmartlistPortalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked because the annotation is not enforced at run time and bind below needs a real
    // container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views under parent; the lookups in bind then run against parent.
    inflater.inflate(R.layout.vehicle_smartlist_portal, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleSmartlistPortalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Order decides only which id is reported: with both sub_layout and view_pager absent, the
    // search stops at sub_layout, the message names it and the later views go unchecked.
    missingId: {
      id = R.id.btn_down;
      AppCompatImageView btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      HwSubTabWidget subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      HwSubTabWidget tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new VehicleSmartlistPortalBinding(rootView, btnDown, btnShare, subLayout,
          tabLayout, toolbar, viewPager);
    }
    // The labelled block exits here with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
