/*
 * Turns the recommend screen layout, rooted in a SwipeRefreshLayout, into an immutable holder with
 * one final field per named child view. A caller either inflates the layout, which then hands the
 * root to bind, or calls bind on a root built elsewhere. bind finds the children one at a time in
 * a fixed order and builds the holder only when every one is present. The first child it cannot
 * find ends the search with an exception naming that id, so no partly filled holder ever exists.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.base.widget.Banner;
import com.elvatra.qiankun.base.widget.layout.SwipeRefreshLayout;
import com.elvatra.qiankun.base.widget.recyclerview.InnerListView;
import com.elvatra.qiankun.community.R;

public final class CommunityRecommendFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TabLayout brandTabLayout;

  @NonNull
  public final ViewPager2 brandViewPager;

  @NonNull
  public final AppCompatImageView btBrandSort;

  @NonNull
  public final TabLayout projectTabLayout;

  @NonNull
  public final InnerListView quickList;

  /**
   * This is the same object as rootView, since bind takes it from the root and does no child
   * lookup for it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public static CommunityRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the inflated root, which bind needs; with
    // attach set, the inflater would hand back the parent.
    View root = inflater.inflate(R.layout.community_recommend_fragment, parent, false);
    // Here the parent is dereferenced, so this flag may be true only when a parent was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  private CommunityRecommendFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull Banner banner,
      @NonNull TabLayout brandTabLayout, @NonNull ViewPager2 brandViewPager,
      @NonNull AppCompatImageView btBrandSort, @NonNull TabLayout projectTabLayout,
      @NonNull InnerListView quickList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ConstraintLayout tabLayout, @NonNull AppToolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.banner = banner;
    this.brandTabLayout = brandTabLayout;
    this.brandViewPager = brandViewPager;
    this.btBrandSort = btBrandSort;
    this.projectTabLayout = projectTabLayout;
    this.quickList = quickList;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static CommunityRecommendFragmentBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched, so after a break it still names the
    // view that was missing.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw; the
    // return at its end is the only normal exit.
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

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

      id = R.id.project_tab_layout;
      TabLayout projectTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectTabLayout == null) {
        break missingId;
      }

      id = R.id.quick_list;
      InnerListView quickList = ViewBindings.findChildViewById(rootView, id);
      if (quickList == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast instead of searched for. A root of
      // any other type fails here with ClassCastException, after the first seven lookups have
      // already run.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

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

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after all ten child lookups have returned non-null views.
      return new CommunityRecommendFragmentBinding((SwipeRefreshLayout) rootView, actionBar,
          banner, brandTabLayout, brandViewPager, btBrandSort, projectTabLayout, quickList,
          refreshLayout, tabLayout, toolbar, toolbarLayout);
    }
    // Example: if the layout lacks the banner, the action bar lookup succeeds, the next one
    // returns null and id still holds R.id.banner. The message then ends with that resource's full
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
