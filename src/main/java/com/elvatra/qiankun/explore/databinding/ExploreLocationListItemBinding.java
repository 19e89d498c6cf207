/*
 * Wraps the explore_location_list_item layout, whose root is a single TextView with no children to
 * look up. The binding holds that one view under two names: the private root returned by getRoot,
 * and the public name field.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.explore.R;

public final class ExploreLocationListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private ExploreLocationListItemBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreLocationListItemBinding bind(@NonNull View rootView) {
    // This explicit guard is the only null check: casting null succeeds in Java, so without it
    // bind would build a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; a root of any other type throws ClassCastException.
    TextView name = (TextView) rootView;

    return new ExploreLocationListItemBinding((TextView) rootView, name);
  }
}
