/*
 * Binds the mall_goods_group_activity layout to typed fields: an empty view, a RecyclerView list,
 * a swipe-refresh layout and a toolbar under a ConstraintLayout root. inflate produces the root
 * and hands it to bind. bind finds the four children by id in order and fails fast on the first
 * absent one, so a constructed instance never holds a null view.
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

/** A view binding for the layout R.layout.mall_goods_group_activity. */
public final class MallGoodsGroupActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView listView;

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
  public static MallGoodsGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallGoodsGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Were it true, inflate would return the parent, and bind would
    // cast and search that instead of the layout root.
    View root = inflater.inflate(R.layout.mall_goods_group_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** A reference to the root and its subviews. */
  @NonNull
  public static MallGoodsGroupActivityBinding bind(@NonNull View rootView) {
    @NonNull View root = rootView;
    int id; // ViewBindings id
    missingId: {
      @Nullable EmptyView emptyView;
      @Nullable RecyclerView listView;
      @Nullable HwSwipeRefreshLayout refreshLayout;
      @Nullable Toolbar toolbar;
      // id always holds the child being looked up, so when findChildViewById returns null, the
      // break carries that id to the exception below.
      id = R.id.empty_view;
      emptyView = ViewBindings.findChildViewById(root, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.list_view;
      listView = ViewBindings.findChildViewById(root, id);
      if (listView == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MallGoodsGroupActivityBinding((ConstraintLayout) root
          , emptyView
          , listView
          , refreshLayout
          , toolbar
        );
    }
    // Reached only by break. The message gives the resource name, for example the list_view entry
    // when only that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  private MallGoodsGroupActivityBinding(@NonNull ConstraintLayout rootView
      , @NonNull EmptyView emptyView
      , @NonNull RecyclerView listView
      , @NonNull HwSwipeRefreshLayout refreshLayout
      , @NonNull Toolbar toolbar
      ) {
    this.rootView = rootView;
      this.emptyView = emptyView;
      this.listView = listView;
      this.refreshLayout = refreshLayout;
      this.toolbar = toolbar;
  }

}
