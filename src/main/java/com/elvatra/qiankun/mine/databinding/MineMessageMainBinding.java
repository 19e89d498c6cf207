/*
 * Binds the mine_message_main layout: a ConstraintLayout root holding one RecyclerView under the
 * ID list_container. Both inflate overloads end in bind, which finds the list and builds the
 * binding, or throws naming list_container if the list is absent.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

public final class MineMessageMainBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView listContainer;

  @NonNull
  public static MineMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessageMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so parent only provides layout params. If attachToParent
    // is true, parent must not be null, or the addView below fails.
    View root = inflater.inflate(R.layout.mine_message_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MineMessageMainBinding.bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private MineMessageMainBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView listContainer) {
    this.rootView = rootView;
    this.listContainer = listContainer;
  }

  @NonNull
  public static MineMessageMainBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the label still does its work. A break skips the return and lands on
    // the error path, where id is list_container.
    missingId:
    {
      id = R.id.list_container;
      RecyclerView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new MineMessageMainBinding((ConstraintLayout) rootView, listContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
