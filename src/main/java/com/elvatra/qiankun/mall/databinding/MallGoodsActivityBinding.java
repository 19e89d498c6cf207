/*
 * Binds the mall_goods_activity layout to typed fields: an empty view, a grid RecyclerView, a
 * swipe-refresh layout and a toolbar, all under a ConstraintLayout root. Whether reached through
 * inflate or called directly, bind is the only path to an instance. It succeeds only when every
 * child is found.
 */
package com.elvatra.qiankun.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.mall.R;

/** A view binding for the layout R.layout.mall_goods_activity. */
public final class MallGoodsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final HwSwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /** A reference to the root view. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false, so inflate returns the layout root. When attachToParent is true, the
    // root is added to parent afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.mall_goods_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** A reference to the root and its subviews. */
  @NonNull
  public static MallGoodsActivityBinding bind(@NonNull View rootView) {
    @NonNull View root = rootView;
    int id; // ViewBindings id
    missingId: {
      @Nullable EmptyView emptyView;
      @Nullable RecyclerView gridView;
      @Nullable HwSwipeRefreshLayout refreshLayout;
      @Nullable Toolbar toolbar;
      // The order decides which missing view is reported, because id is overwritten before each
      // lookup. If both empty_view and toolbar were absent, the message would name empty_view.
      id = R.id.empty_view;
      emptyView = ViewBindings.findChildViewById(root, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.grid_view;
      gridView = ViewBindings.findChildViewById(root, id);
      if (gridView == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      refreshLayout = ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // exception below.
      return new MallGoodsActivityBinding((ConstraintLayout) root
          , emptyView
          , gridView
          , refreshLayout
          , toolbar
        );
    }
    // Reachable only by break. The message carries the resource name of the id that was not found,
    // resolved through the root's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  private MallGoodsActivityBinding(@NonNull ConstraintLayout rootView
      , @NonNull EmptyView emptyView
      , @NonNull RecyclerView gridView
      , @NonNull HwSwipeRefreshLayout refreshLayout
      , @NonNull Toolbar toolbar
      ) {
    this.rootView = rootView;
      this.emptyView = emptyView;
      this.gridView = gridView;
      this.refreshLayout = refreshLayout;
      this.toolbar = toolbar;
  }

}
