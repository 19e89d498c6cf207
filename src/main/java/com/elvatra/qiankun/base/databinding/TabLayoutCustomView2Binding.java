/*
 * Binds tab_layout_custom_view2, a RelativeLayout root with a plain View found by
 * android.R.id.selectedIcon and a TextView found by android.R.id.text1. inflate passes the
 * inflated root to bind. bind requires both children, checking selectedIcon first, and returns a
 * binding that holds them along with the root.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;

/**
 * View binding for {@code R.layout.tab_layout_custom_view2}.
 */
@SuppressWarnings("unused")
public final class TabLayoutCustomView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View selectedIcon;

  @NonNull
  public final TextView text1;

  @NonNull
  public static TabLayoutCustomView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutCustomView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching to the parent happens
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_layout_custom_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private TabLayoutCustomView2Binding(@NonNull RelativeLayout rootView,
      @NonNull View selectedIcon, @NonNull TextView text1) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.text1 = text1;
  }

  /**
   * Binds the given {@link View}; throws if a required child view is missing.
   */
  @NonNull
  public static TabLayoutCustomView2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // selectedIcon is held only as a View, so a view of any type with this id satisfies the
      // binding.
      View selectedIcon = ViewBindings.findChildViewById(rootView, android.R.id.selectedIcon);
      if (selectedIcon == null) {
        id = android.R.id.selectedIcon;
        break missingId;
      }
      TextView text1 = ViewBindings.findChildViewById(rootView, android.R.id.text1);
      if (text1 == null) {
        id = android.R.id.text1;
        break missingId;
      }
      // The root is cast to RelativeLayout only after both children are found, so a missing child
      // is reported before a wrong root type.
      return new TabLayoutCustomView2Binding((RelativeLayout) rootView, selectedIcon, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
