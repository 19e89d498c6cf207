/*
 * Wraps the topic picker layout, giving the screen its toolbar, search field and list without
 * repeated lookups. inflate builds the view tree and passes it to bind. bind resolves the three
 * children in the order list, search, toolbar, and throws with the resource name of the first one
 * not found.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.base.widget.edittext.SearchEditText;
import com.elvatra.qiankun.community.R;

/**
 * Binding for the topic picker screen: its toolbar, the search box and the topic list.
 */
public final class CommunityTopicSelectActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final AppToolbar toolbar;

  private CommunityTopicSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull SearchEditText search, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTopicSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTopicSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root and not the parent;
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.community_topic_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTopicSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still holding the ID it searched for, so
    // the error names exactly that view.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search;
      SearchEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a ConstraintLayout.
      return new CommunityTopicSelectActivityBinding((ConstraintLayout) rootView, list, search, toolbar);
    }
    // The name comes in package:type/entry form, for example ending in :id/search when only the
    // search box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
