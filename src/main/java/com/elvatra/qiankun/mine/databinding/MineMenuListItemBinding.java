/*
 * Binds the mine_menu_list_item layout, whose root is a single SelectTextView with no child views
 * to look up. inflate creates that view and passes it to bind, which only checks for null and
 * casts.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.base.widget.textview.SelectTextView;
import com.elvatra.qiankun.mine.R;

public final class MineMenuListItemBinding implements ViewBinding {
  @NonNull private final SelectTextView rootView;

  @NonNull
  public static MineMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMenuListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MineMenuListItemBinding.bind(root);
  }

  @Override
  @NonNull
  public SelectTextView getRoot() {
    return rootView;
  }

  private MineMenuListItemBinding(@NonNull SelectTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static MineMenuListItemBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SelectTextView throws ClassCastException here; nothing else about the
    // layout is checked.
    return new MineMenuListItemBinding((SelectTextView) rootView);
  }
}
