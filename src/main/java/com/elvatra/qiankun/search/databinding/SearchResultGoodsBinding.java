/*
 * Binds the search_result_goods layout, a frame holding an empty-state view and a recycler list,
 * to typed final fields. The inflate overloads build the views and route them through bind. bind
 * resolves both children by id and builds the binding only when both are present; otherwise it
 * throws a NullPointerException naming the missing one.
 */
package com.elvatra.qiankun.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.search.R;

public final class SearchResultGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public static SearchResultGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params without attaching; the explicit
    // addView below then attaches only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.search_result_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private SearchResultGoodsBinding(@NonNull FrameLayout rootView, @NonNull EmptyView empty,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.empty = empty;
    this.listView = listView;
  }

  @NonNull
  public static SearchResultGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and each records its id first. A break therefore reports the
    // earliest missing view, so with both views absent the message names empty.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast.
      return new SearchResultGoodsBinding((FrameLayout) rootView, empty, listView);
    }
    // getResourceName turns the int id back into a readable package:id/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
