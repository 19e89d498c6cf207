/*
 * Collects the eleven views of the topic details screen into one object, so the screen's code
 * reaches the header texts, toolbar, tabs, pager and join button without repeated lookups. inflate
 * creates the layout and forwards the root to bind. bind resolves each ID in a fixed order and,
 * only once all eleven are found, builds the binding around the LinearLayout root. A layout change
 * that drops or renames any of these views makes bind throw instead of returning a partial
 * binding.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvatra.qiankun.community.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for community_topic_details_activity: the topic header (name, hot and activity flags,
 * sub name, browse and post counts) under a collapsing toolbar, the two post tabs with their
 * pager, and the join button.
 */
public final class CommunityTopicDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnJoin;

  @NonNull
  public final AppCompatTextView flagActivity;

  @NonNull
  public final AppCompatTextView flagHot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvBrowseCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPublishCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that every instance comes from bind, which guarantees none of the stored views is
   * null.
   */
  private CommunityTopicDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnJoin, @NonNull AppCompatTextView flagActivity,
      @NonNull AppCompatTextView flagHot, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView text2, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatTextView tvBrowseCount,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPublishCount,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.flagActivity = flagActivity;
    this.flagHot = flagHot;
    this.tabLayout = tabLayout;
    this.text2 = text2;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBrowseCount = tvBrowseCount;
    this.tvName = tvName;
    this.tvPublishCount = tvPublishCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTopicDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so nothing is
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTopicDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the inflated layout's own root rather than
    // the parent. addView below attaches it when asked, and a null parent there throws.
    View root = inflater.inflate(R.layout.community_topic_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTopicDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // The checks follow the order of the fields. If, say, flag_hot and tab_layout were both
    // absent, the sequence stops at flag_hot and the message names only it, since tab_layout is
    // never tried.
    missingId: {
      id = R.id.btn_join;
      AppCompatTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }
      id = R.id.flag_activity;
      AppCompatTextView flagActivity = ViewBindings.findChildViewById(rootView, id);
      if (flagActivity == null) {
        break missingId;
      }
      id = R.id.flag_hot;
      AppCompatTextView flagHot = ViewBindings.findChildViewById(rootView, id);
      if (flagHot == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      // A view with this ID but of another class fails with a ClassCastException at this
      // assignment, rather than breaking out to the missing-ID message.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      id = R.id.tv_browse_count;
      AppCompatTextView tvBrowseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseCount == null) {
        break missingId;
      }
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_publish_count;
      AppCompatTextView tvPublishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishCount == null) {
        break missingId;
      }
      id = R.id.view_pager;
      // ViewPager2 is the last view checked, so reaching the return means all eleven lookups
      // succeeded.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The root cast to LinearLayout is the only check on the root itself; a different root class
      // throws ClassCastException here.
      return new CommunityTopicDetailsActivityBinding((LinearLayout) rootView, btnJoin,
          flagActivity, flagHot, tabLayout, text2, toolbar, toolbarLayout, tvBrowseCount, tvName,
          tvPublishCount, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
