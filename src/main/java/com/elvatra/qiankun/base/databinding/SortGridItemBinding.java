/*
 * Wraps the sort_grid_item layout, whose root is a single AppCompatTextView, so the root and
 * itemText refer to the same view. The inflate overloads create the view and end in bind. bind
 * also accepts a view that is already inflated.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.base.R;

/**
 * View binding for {@code R.layout.sort_grid_item}.
 */
@SuppressWarnings("unused")
public final class SortGridItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemText;

  @NonNull
  public static SortGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false and inflate
    // therefore returns the layout root; if attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.sort_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  private SortGridItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  /**
   * Binds the given {@link View}; the root view itself is the item text.
   */
  @NonNull
  public static SortGridItemBinding bind(@NonNull View rootView) {
    // A null view is rejected explicitly, with the message rootView, even though the parameter is
    // marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is done because the text view is the root; a root of any other type throws
    // ClassCastException here.
    AppCompatTextView itemText = (AppCompatTextView) rootView;

    return new SortGridItemBinding((AppCompatTextView) rootView, itemText);
  }
}
