/*
 * Binds the mine_my_orders layout: a LinearLayout root with a CommonTitleLayout title bar, two
 * TabLayouts and a ViewPager2. inflate creates the tree and hands it to bind. bind resolves
 * sub_tab_layout, tab_layout, title_bar and view_pager in that order, stops at the first absent
 * one and throws with its resource name. The binding only holds references; nothing here connects
 * either tab layout to the pager.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout;
import com.elvatra.qiankun.mine.R;

public final class MineMyOrdersBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * subTabLayout and tabLayout share the TabLayout type, so only their IDs in bind tell them
   * apart; swapping the IDs would silently swap the fields.
   */
  @NonNull public final TabLayout subTabLayout;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final CommonTitleLayout titleBar;

  @NonNull public final ViewPager2 viewPager;

  @NonNull
  public static MineMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyOrdersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params without attaching. The
    // optional addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MineMyOrdersBinding.bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private MineMyOrdersBinding(
      @NonNull LinearLayout rootView,
      @NonNull TabLayout subTabLayout,
      @NonNull TabLayout tabLayout,
      @NonNull CommonTitleLayout titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.subTabLayout = subTabLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MineMyOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The order of these blocks decides which ID the error names. If sub_tab_layout and
      // view_pager are both missing, only sub_tab_layout is reported.
      id = R.id.sub_tab_layout;
      TabLayout subTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout; any other root fails
      // with ClassCastException.
      return new MineMyOrdersBinding(
          (LinearLayout) rootView, subTabLayout, tabLayout, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
