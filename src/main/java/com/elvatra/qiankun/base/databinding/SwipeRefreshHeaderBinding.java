/*
 * Binds the swipe_refresh_header layout, a LinearLayout root holding an icon and one text view
 * found by the framework ids icon1 and text1. inflate produces the root and passes it to bind.
 * bind checks icon1 and then text1, and throws naming the first one absent. The swipeRefreshHeader
 * field and getRoot both refer to the root itself.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;

/**
 * View binding for {@code R.layout.swipe_refresh_header}.
 */
@SuppressWarnings("unused")
public final class SwipeRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final LinearLayout swipeRefreshHeader;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public static SwipeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, which bind needs; the parent
    // still supplies layout params and is attached to afterwards only when requested, and then it
    // must be non-null.
    View root = inflater.inflate(R.layout.swipe_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SwipeRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon1, @NonNull LinearLayout swipeRefreshHeader,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.text1 = text1;
  }

  /**
   * Binds the given {@link View}; throws if a required child view is missing.
   */
  @NonNull
  public static SwipeRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, android.R.id.icon1);
      if (icon1 == null) {
        id = android.R.id.icon1;
        break missingId;
      }
      // The header field is the root cast rather than a child lookup, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout swipeRefreshHeader = (LinearLayout) rootView;

      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, android.R.id.text1);
      if (text1 == null) {
        id = android.R.id.text1;
        break missingId;
      }

      return new SwipeRefreshHeaderBinding((LinearLayout) rootView, icon1, swipeRefreshHeader,
          text1);
    }
    // Reached only through a break, with id holding the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
