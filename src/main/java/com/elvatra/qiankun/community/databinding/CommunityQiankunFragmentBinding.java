/*
 * Binds the community fragment layout, whose root is a custom SwipeRefreshLayout with a scroll
 * view, a banner, an empty-state view and an inner list as descendants. bind looks up those
 * children by id and takes the refresh layout from the root itself. The returned holder's rootView
 * and refreshLayout therefore point to the same object. Any missing child makes bind throw with
 * the name of the first one not found.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.Banner;
import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.base.widget.layout.SwipeRefreshLayout;
import com.elvatra.qiankun.base.widget.recyclerview.InnerListView;
import com.elvatra.qiankun.community.R;

public final class CommunityQiankunFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final InnerListView quickList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public static CommunityQiankunFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityQiankunFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root inflated here must be a SwipeRefreshLayout, since bind casts it twice.
    View root = inflater.inflate(R.layout.community_qiankun_fragment, parent, false);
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

  private CommunityQiankunFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Banner banner, @NonNull EmptyView empty, @NonNull InnerListView quickList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.banner = banner;
    this.empty = empty;
    this.quickList = quickList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static CommunityQiankunFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // quick_list is checked before the root cast, so a missing list is reported by name even
      // when the root type is also wrong.
      id = R.id.quick_list;
      InnerListView quickList = ViewBindings.findChildViewById(rootView, id);
      if (quickList == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // No id is set for the refresh layout, because findChildViewById searches only descendants
      // and would not match the root. If scrollView is missing, id moves straight from quick_list
      // to scrollView.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new CommunityQiankunFragmentBinding((SwipeRefreshLayout) rootView, banner, empty,
          quickList, refreshLayout, scrollView);
    }
    // id never holds a refresh layout id, so this message can only name banner, empty, quick_list
    // or scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
