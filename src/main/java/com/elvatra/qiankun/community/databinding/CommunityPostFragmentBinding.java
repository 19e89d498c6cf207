/*
 * Wraps a layout whose root is a LinearLayout holding eight required views. They are two
 * TabLayouts, a ViewPager2, an image view, an inner LinearLayout, a HwSwipeRefreshLayout, a
 * ConstraintLayout and an AppToolbar. inflate builds the tree detached, optionally adds it to a
 * parent, and passes the root to bind. bind resolves the children one by one in a fixed order and
 * stops at the first missing id with a NullPointerException naming it; only if all eight are found
 * does it build the holder.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.community.R;

public final class CommunityPostFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.brand_tab_layout; it has the same type as projectTabLayout, so the two are told
   * apart only by id.
   */
  @NonNull
  public final TabLayout brandTabLayout;

  @NonNull
  public final ViewPager2 brandViewPager;

  @NonNull
  public final AppCompatImageView btBrandSort;

  /**
   * The view under inner_layout, searched for among the root's descendants like the other
   * children.
   */
  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TabLayout projectTabLayout;

  @NonNull
  public final HwSwipeRefreshLayout refreshLayout;

  /**
   * Despite its name, the view under tab_layout is typed ConstraintLayout; the TabLayout widgets
   * are brandTabLayout and projectTabLayout.
   */
  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final AppToolbar toolbar;

  private CommunityPostFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout brandTabLayout, @NonNull ViewPager2 brandViewPager,
      @NonNull AppCompatImageView btBrandSort, @NonNull LinearLayout innerLayout,
      @NonNull TabLayout projectTabLayout, @NonNull HwSwipeRefreshLayout refreshLayout,
      @NonNull ConstraintLayout tabLayout, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.brandTabLayout = brandTabLayout;
    this.brandViewPager = brandViewPager;
    this.btBrandSort = btBrandSort;
    this.innerLayout = innerLayout;
    this.projectTabLayout = projectTabLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's LinearLayout root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.community_post_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPostFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in field-name order. Example: if both inner_layout and toolbar are missing,
      // the error names inner_layout, since the search stops there before reaching toolbar.
      id = R.id.brand_tab_layout;
      TabLayout brandTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandTabLayout == null) {
        break missingId;
      }

      id = R.id.brand_view_pager;
      ViewPager2 brandViewPager = ViewBindings.findChildViewById(rootView, id);
      if (brandViewPager == null) {
        break missingId;
      }

      id = R.id.bt_brand_sort;
      AppCompatImageView btBrandSort = ViewBindings.findChildViewById(rootView, id);
      if (btBrandSort == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.project_tab_layout;
      TabLayout projectTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectTabLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The lookup result is cast to HwSwipeRefreshLayout at this assignment, so a view of another
      // class under refresh_layout throws ClassCastException here.
      HwSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The two TabLayout arguments share a type, so the compiler cannot catch them being swapped;
      // their positions must match the constructor's order.
      return new CommunityPostFragmentBinding((LinearLayout) rootView, brandTabLayout,
          brandViewPager, btBrandSort, innerLayout, projectTabLayout, refreshLayout, tabLayout,
          toolbar);
    }
    // Resolves the numeric id held in id into a readable resource name for the message, naming
    // only the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
