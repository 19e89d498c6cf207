/*
 * Binds the mall_fragment_goods layout's empty view, grid RecyclerView, swipe-refresh layout and
 * toolbar to typed fields under a ConstraintLayout root. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves every child by id before calling the private
 * constructor, so an instance never holds a missing view.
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

/** A view binding for the layout R.layout.mall_fragment_goods. */
public final class MallFragmentGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView empty;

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
  public static MallFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because with true the inflater would return the parent rather
    // than the layout root that bind expects.
    View root = inflater.inflate(R.layout.mall_fragment_goods, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /** A reference to the root and its subviews. */
  @NonNull
  public static MallFragmentGoodsBinding bind(@NonNull View rootView) {
    // root is only a local alias of the argument, and every lookup and the final cast use it.
    @NonNull View root = rootView;
    int id; // ViewBindings id
    missingId: {
      @Nullable EmptyView empty;
      @Nullable RecyclerView gridView;
      @Nullable HwSwipeRefreshLayout refreshLayout;
      @Nullable Toolbar toolbar;
      // Each lookup stores its id in id before searching, so when one returns null the break
      // leaves id naming that view. For example, a layout lacking grid_view fails right after
      // empty succeeds, and the message reports grid_view.
      id = R.id.empty;
      empty = ViewBindings.findChildViewById(root, id);
      if (empty == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new MallFragmentGoodsBinding((ConstraintLayout) root
          , empty
          , gridView
          , refreshLayout
          , toolbar
        );
    }
    // Runs only after a break, with id still set to the child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  private MallFragmentGoodsBinding(@NonNull ConstraintLayout rootView
      , @NonNull EmptyView empty
      , @NonNull RecyclerView gridView
      , @NonNull HwSwipeRefreshLayout refreshLayout
      , @NonNull Toolbar toolbar
      ) {
    this.rootView = rootView;
      this.empty = empty;
      this.gridView = gridView;
      this.refreshLayout = refreshLayout;
      this.toolbar = toolbar;
  }

}
