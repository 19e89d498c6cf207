/*
 * Wraps a screen layout whose root is a ConstraintLayout holding a RecyclerView under the
 * framework list id, plus views under the module ids search and toolbar. inflate builds the tree
 * detached, optionally adds it to a parent, and hands the root to bind. bind resolves the three
 * children in a fixed order and either builds the holder or throws NullPointerException naming the
 * first missing id. The holder itself keeps no state beyond these four references.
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

public final class CommunityLocationSelectActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final AppToolbar toolbar;

  private CommunityLocationSelectActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static CommunityLocationSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityLocationSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_location_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityLocationSelectActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // The list comes from the framework id android.R.id.list, not from this module's R class, so
      // the layout has to declare it with the android prefix.
      id = android.R.id.list;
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

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-view error.
      return new CommunityLocationSelectActivityBinding((ConstraintLayout) rootView, list, search,
          toolbar);
    }
    // Example: with list and search found but toolbar absent, id is R.id.toolbar and only that
    // entry is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
