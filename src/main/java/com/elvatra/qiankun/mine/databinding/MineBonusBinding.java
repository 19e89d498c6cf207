/*
 * Gives typed access to the mine_bonus screen: a CommonTitleLayout toolbar, a background image, a
 * point total, an expired-points row with an arrow, and a TabLayout above a ViewPager2, all inside
 * a ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind
 * resolves each of the nine children in a fixed order and builds the object only if all of them
 * are found. Because each field is final and set once, the references are valid only for the tree
 * that bind was given. Re-inflating needs a new binding.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout;
import com.elvatra.qiankun.mine.R;

public final class MineBonusBinding implements ViewBinding {
  /**
   * Private root of the screen, returned by getRoot; clLayout below is a separate nested
   * ConstraintLayout, not this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llExpired;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonTitleLayout toolbar;

  @NonNull
  public final AppCompatTextView tvExpired;

  @NonNull
  public final AppCompatTextView tvMyPoint;

  @NonNull
  public final ViewPager2 viewPager;

  private MineBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llExpired,
      @NonNull TabLayout tabLayout, @NonNull CommonTitleLayout toolbar,
      @NonNull AppCompatTextView tvExpired, @NonNull AppCompatTextView tvMyPoint,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.imgBg = imgBg;
    this.ivArrow = ivArrow;
    this.llExpired = llExpired;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvExpired = tvExpired;
    this.tvMyPoint = tvMyPoint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the root's own XML layout params are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the one addView call below is the only place the
    // root joins the parent. With attachToParent true and parent null, that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mine_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBonusBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so whichever of the nine lookups returns
    // null first decides the name reported; views later in the order are not checked after that.
    missingId: {
      id = R.id.cl_layout;
      // findChildViewById searches rootView's descendants at any depth, so clLayout is found
      // whether or not it sits directly under the root.
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_expired;
      // Typed as LinearLayout, so the view with this ID must be a LinearLayout or a subclass; a
      // different type would fail at the assignment with ClassCastException rather than returning
      // null.
      LinearLayout llExpired = ViewBindings.findChildViewById(rootView, id);
      if (llExpired == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar must be the project's CommonTitleLayout, not a plain Toolbar, for this typed
      // assignment to succeed.
      CommonTitleLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      AppCompatTextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_my_point;
      AppCompatTextView tvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after every child is found, so a wrong
      // root type surfaces as ClassCastException, not as a missing-ID error.
      return new MineBonusBinding((ConstraintLayout) rootView, clLayout, imgBg, ivArrow, llExpired,
          tabLayout, toolbar, tvExpired, tvMyPoint, viewPager);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
