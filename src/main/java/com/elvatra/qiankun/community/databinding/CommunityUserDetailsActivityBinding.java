/*
 * Holds direct references to the views of the community user-details activity layout, so callers
 * read fields instead of looking up ids. A caller either inflates the layout through inflate,
 * which hands the new root to bind, or passes a root it has already inflated straight to bind.
 * bind looks up twenty required child views in a fixed order and builds the holder only when every
 * one is present. The first absent id ends the lookup with a NullPointerException naming that
 * resource. getRoot returns the CoordinatorLayout under which all twenty views were found.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.base.widget.recyclerview.DisabledScrollRecyclerView;
import com.elvatra.qiankun.base.widget.textview.IconTextView;
import com.elvatra.qiankun.community.R;

/**
 * Every field is final and assigned once in the private constructor, so a binding keeps pointing
 * at the same views it was built with.
 */
public final class CommunityUserDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CoordinatorLayout because bind casts
   * the root to that type before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final LinearLayout btFans;

  @NonNull
  public final LinearLayout btFollow;

  @NonNull
  public final IconTextView followButton;

  @NonNull
  public final DisabledScrollRecyclerView ivMark;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final CardView minePortrait;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvIp;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final IconTextView tvSilence;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView userPortrait;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checks.
   */
  private CommunityUserDetailsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull LinearLayout btFans,
      @NonNull LinearLayout btFollow, @NonNull IconTextView followButton,
      @NonNull DisabledScrollRecyclerView ivMark, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llNickname, @NonNull CardView minePortrait,
      @NonNull TabLayout tabLayout, @NonNull AppToolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatTextView tvFans,
      @NonNull AppCompatTextView tvFollow, @NonNull AppCompatTextView tvIp,
      @NonNull AppCompatTextView tvLike, @NonNull TextView tvSignature,
      @NonNull IconTextView tvSilence, @NonNull TextView tvTitle,
      @NonNull AppCompatImageView userPortrait, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btFans = btFans;
    this.btFollow = btFollow;
    this.followButton = followButton;
    this.ivMark = ivMark;
    this.llDetails = llDetails;
    this.llNickname = llNickname;
    this.minePortrait = minePortrait;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvIp = tvIp;
    this.tvLike = tvLike;
    this.tvSignature = tvSignature;
    this.tvSilence = tvSilence;
    this.tvTitle = tvTitle;
    this.userPortrait = userPortrait;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot into a view tree itself.
   */
  @NonNull
  public static CommunityUserDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent with attachToRoot false, so the root's layout params come from that
   * container while the root stays detached. When attachToParent is true, parent is dereferenced
   * for addView, so it must be non-null in that case.
   */
  @NonNull
  public static CommunityUserDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_user_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Each lookup runs in declaration order and stops at the first miss. For example, if both
   * tv_fans and tv_ip are absent, the block exits at tv_fans and the message names only that id.
   * rootView must be the layout's CoordinatorLayout, since the final cast throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static CommunityUserDetailsActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_bar;
      // ViewBindings.findChildViewById searches only the descendants of rootView, so an id set on
      // rootView itself would not match.
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bt_fans;
      LinearLayout btFans = ViewBindings.findChildViewById(rootView, id);
      if (btFans == null) {
        break missingId;
      }

      id = R.id.bt_follow;
      LinearLayout btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.follow_button;
      IconTextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      DisabledScrollRecyclerView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.mine_portrait;
      CardView minePortrait = ViewBindings.findChildViewById(rootView, id);
      if (minePortrait == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_fans;
      AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      AppCompatTextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_silence;
      IconTextView tvSilence = ViewBindings.findChildViewById(rootView, id);
      if (tvSilence == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_portrait;
      AppCompatImageView userPortrait = ViewBindings.findChildViewById(rootView, id);
      if (userPortrait == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every constructor argument is non-null
      // here.
      return new CommunityUserDetailsActivityBinding((CoordinatorLayout) rootView, actionBar,
          btFans, btFollow, followButton, ivMark, llDetails, llNickname, minePortrait, tabLayout,
          toolbar, toolbarLayout, tvFans, tvFollow, tvIp, tvLike, tvSignature, tvSilence, tvTitle,
          userPortrait, viewPager);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
