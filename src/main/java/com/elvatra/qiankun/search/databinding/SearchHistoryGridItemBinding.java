/*
 * Gives typed access to the search_history_grid_item layout, whose root is a single text view with
 * no children. Both inflate overloads create that view and hand it to bind, which wraps the root
 * itself instead of searching for child ids.
 */
package com.elvatra.qiankun.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.search.R;

public final class SearchHistoryGridItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public static SearchHistoryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; it is added to below, so a true flag with a null
    // parent throws.
    View root = inflater.inflate(R.layout.search_history_grid_item, parent, false);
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

  private SearchHistoryGridItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static SearchHistoryGridItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check bind would return a binding whose getRoot is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchHistoryGridItemBinding((AppCompatTextView) rootView);
  }
}
