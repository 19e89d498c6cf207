/*
 * Wraps the community_brand_project_tab_custom_item layout, whose root is itself the TextView;
 * inflate builds it and bind wraps it without any lookup.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.community.R;

public final class CommunityBrandProjectTabCustomItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabText;

  private CommunityBrandProjectTabCustomItemBinding(@NonNull TextView rootView,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityBrandProjectTabCustomItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityBrandProjectTabCustomItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_brand_project_tab_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityBrandProjectTabCustomItemBinding bind(@NonNull View rootView) {
    // Explicit null check for the root, failing with a NullPointerException whose message is
    // rootView, not the missing-view message used by lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabText and the root are the same object, and the cast throws ClassCastException if the
    // layout root is not a TextView.
    TextView tabText = (TextView) rootView;

    return new CommunityBrandProjectTabCustomItemBinding((TextView) rootView, tabText);
  }
}
