/*
 * Binds the service_fragment layout, whose root is the project's SwipeRefreshLayout. It finds five
 * child views inside that root: the empty view, the listContainer RecyclerView, the titleBar row,
 * the tvExpand text and the tvTitle text. The refreshLayout field and getRoot() return the same
 * object, because refreshLayout is taken from the root itself. inflate and bind share one path, so
 * an instance exists only if every required child is present.
 */
package com.elvatra.qiankun.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.base.widget.layout.SwipeRefreshLayout;
import com.elvatra.qiankun.base.widget.textview.ExpandTextView;
import com.elvatra.qiankun.service.R;

public final class ServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView listContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ExpandTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and its XML layout attributes
    // unresolved until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. Attaching is
    // done by hand afterwards, and only when requested; parent must then be non-null.
    View root = inflater.inflate(R.layout.service_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  private ServiceFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull EmptyView empty,
      @NonNull RecyclerView listContainer, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout titleBar, @NonNull ExpandTextView tvExpand,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.empty = empty;
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ServiceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break, id identifies the view that was not
    // found. Views are checked in the order empty, list_container, title_bar, tv_expand, tv_title.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list_container;
      RecyclerView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // refreshLayout is not looked up, because it is the root itself. findChildViewById searches
      // only the root's descendants and would not return the root, so the root is cast directly.
      // This step cannot fail on a missing view, but it throws ClassCastException if the root is
      // not a SwipeRefreshLayout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      ExpandTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and refreshLayout are the same instance, so changing one through either field
      // affects the same widget.
      return new ServiceFragmentBinding((SwipeRefreshLayout) rootView, empty, listContainer,
          refreshLayout, titleBar, tvExpand, tvTitle);
    }
    // Converts the failing id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
