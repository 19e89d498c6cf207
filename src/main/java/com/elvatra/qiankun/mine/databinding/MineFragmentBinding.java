/*
 * Binds the mine_fragment layout, whose ConstraintLayout root holds the RecyclerView listContainer
 * and a Toolbar. inflate creates the tree and always hands the inflated root to bind. bind finds
 * both children by ID and throws NullPointerException naming the first one it cannot find.
 */
package com.elvatra.qiankun.mine.databinding;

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

import com.elvatra.qiankun.mine.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout root, not parent, and that root is what
    // bind must receive. A parent, if present, only shapes the layout params before addView
    // attaches the root.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private MineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    // list_container is checked before toolbar, so if both are absent the message names
    // list_container.
    missingId: {
      id = R.id.list_container;
      RecyclerView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; otherwise it throws ClassCastException.
      return new MineFragmentBinding((ConstraintLayout) rootView, listContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
