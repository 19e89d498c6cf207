/*
 * Gives typed access to the views of the community_activity_details_activity layout. inflate
 * builds the view tree from that layout and passes its root to bind. bind looks up each required
 * child by id, reuses the root itself as the SwipeRefreshLayout, and hands all references to the
 * private constructor. The object holds only these final references and no other state, so calling
 * bind twice on one tree gives two objects that point at the same views.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.base.widget.Banner;
import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.base.widget.layout.SwipeRefreshLayout;
import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.activity.widget.DropdownTab;

public final class CommunityActivityDetailsActivityBinding implements ViewBinding {
  /**
   * Holds the same instance as refreshLayout, because bind passes the root view for both, so
   * getRoot returns the refresh layout itself.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final AppCompatImageView ivMyActivity;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id. bind casts the root to this type, so a layout whose root is another class
   * fails there with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final DropdownTab tabBrand;

  @NonNull
  public final DropdownTab tabCity;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final DropdownTab tabType;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private CommunityActivityDetailsActivityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull Banner banner, @NonNull EmptyView empty,
      @NonNull AppCompatImageView ivMyActivity, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull DropdownTab tabBrand,
      @NonNull DropdownTab tabCity, @NonNull ConstraintLayout tabContainer,
      @NonNull DropdownTab tabType, @NonNull AppToolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.banner = banner;
    this.empty = empty;
    this.ivMyActivity = ivMyActivity;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabBrand = tabBrand;
    this.tabCity = tabCity;
    this.tabContainer = tabContainer;
    this.tabType = tabType;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no layout params from a parent and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static CommunityActivityDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. Passing parent here only lets it create layout
    // params for the root, and the attach happens below when asked for.
    View root = inflater.inflate(R.layout.community_activity_details_activity, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in a fixed order and stop at the first null, so if both action_bar and toolbar
   * are absent the exception names only action_bar.
   */
  @NonNull
  public static CommunityActivityDetailsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches below the root and returns null when nothing has the id. The
      // generic result is cast to the declared type at assignment, so a view of another class
      // throws ClassCastException rather than breaking out.
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_my_activity;
      AppCompatImageView ivMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivMyActivity == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tab_brand;
      DropdownTab tabBrand = ViewBindings.findChildViewById(rootView, id);
      if (tabBrand == null) {
        break missingId;
      }

      id = R.id.tab_city;
      DropdownTab tabCity = ViewBindings.findChildViewById(rootView, id);
      if (tabCity == null) {
        break missingId;
      }

      id = R.id.tab_container;
      ConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_type;
      DropdownTab tabType = ViewBindings.findChildViewById(rootView, id);
      if (tabType == null) {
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

      // Reached only when all eleven lookups succeeded; the root cast here repeats the earlier
      // refreshLayout cast.
      return new CommunityActivityDetailsActivityBinding((SwipeRefreshLayout) rootView, actionBar,
          banner, empty, ivMyActivity, recyclerView, refreshLayout, tabBrand, tabCity, tabContainer,
          tabType, toolbar, toolbarLayout);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
