/*
 * Binds the mall_fragment_recommend layout, whose root is a SwipeRefreshLayout, with a banner, an
 * empty view, a grid RecyclerView, an InnerListView and a NestedScrollView below it. bind resolves
 * the five children by id and reuses the root as the refresh layout, so rootView and refreshLayout
 * refer to the same object. Callers get an instance either through inflate, which always ends in
 * bind, or by calling bind on an already inflated root.
 */
package com.elvatra.qiankun.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.Banner;
import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.base.widget.layout.SwipeRefreshLayout;
import com.elvatra.qiankun.base.widget.recyclerview.InnerListView;
import com.elvatra.qiankun.mall.R;

/** A view binding for the layout R.layout.mall_fragment_recommend. */
public final class MallFragmentRecommendBinding implements ViewBinding {
  /**
   * This is the same object as refreshLayout; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final InnerListView quickList;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /** A reference to the root view. */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root rather than the parent.
    // Attaching, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** A reference to the root and its subviews. */
  @NonNull
  public static MallFragmentRecommendBinding bind(@NonNull View rootView) {
    @NonNull View root = rootView;
    int id; // ViewBindings id
    missingId: {
      @Nullable Banner banner;
      @Nullable EmptyView empty;
      @Nullable RecyclerView gridView;
      @Nullable InnerListView quickList;
      @Nullable NestedScrollView scrollView;
      // Lookups stop at the first null, leaving id on that child so the thrown message names it.
      // ViewBindings.findChildViewById searches below the root, which is why the root-level
      // refresh layout is obtained by a cast instead.
      id = R.id.banner;
      banner = ViewBindings.findChildViewById(root, id);
      if (banner == null) {
        break missingId;
      }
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
      id = R.id.quick_list;
      quickList = ViewBindings.findChildViewById(root, id);
      if (quickList == null) {
        break missingId;
      }
      // The root view itself is the refresh layout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) root;
      // Because the cast comes before this lookup, a root of the wrong type fails with
      // ClassCastException even if scrollView is also missing.
      id = R.id.scrollView;
      scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      // refreshLayout is passed twice: once as the root and once for the public field of the same
      // name.
      return new MallFragmentRecommendBinding(refreshLayout
          , banner
          , empty
          , gridView
          , quickList
          , refreshLayout
          , scrollView
        );
    }
    // Only a break reaches this line, with id holding the first child not found.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  private MallFragmentRecommendBinding(@NonNull SwipeRefreshLayout rootView
      , @NonNull Banner banner
      , @NonNull EmptyView empty
      , @NonNull RecyclerView gridView
      , @NonNull InnerListView quickList
      , @NonNull SwipeRefreshLayout refreshLayout
      , @NonNull NestedScrollView scrollView
      ) {
    this.rootView = rootView;
      this.banner = banner;
      this.empty = empty;
      this.gridView = gridView;
      this.quickList = quickList;
      this.refreshLayout = refreshLayout;
      this.scrollView = scrollView;
  }

}
