/*
 * Binds the swipe_load_more footer layout. inflate creates the view tree and passes it to bind,
 * which finds the icon and two text children by framework ids and stores them in public final
 * fields. The footer field is the LinearLayout root itself, so it and getRoot return the same
 * view. bind either returns a fully filled binding or throws naming the first missing child.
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
 * View binding for {@code R.layout.swipe_load_more}.
 */
@SuppressWarnings("unused")
public final class SwipeLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final LinearLayout swipeLoadMoreFooter;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public static SwipeLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which bind
    // needs; the parent only shapes layout params and is attached to explicitly, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.swipe_load_more, parent, false);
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

  private SwipeLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon1,
      @NonNull LinearLayout swipeLoadMoreFooter, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * Binds the given {@link View}; throws if a required child view is missing.
   */
  @NonNull
  public static SwipeLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves this labeled block on the first missing child and records its id; the
    // checks run icon1, text1, text2, so if text1 and text2 are both absent the error names text1.
    missingId: {
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, android.R.id.icon1);
      if (icon1 == null) {
        id = android.R.id.icon1;
        break missingId;
      }
      // Not looked up: the footer is the root view cast to LinearLayout.
      LinearLayout swipeLoadMoreFooter = (LinearLayout) rootView;

      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, android.R.id.text1);
      if (text1 == null) {
        id = android.R.id.text1;
        break missingId;
      }

      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, android.R.id.text2);
      if (text2 == null) {
        id = android.R.id.text2;
        break missingId;
      }

      return new SwipeLoadMoreBinding((LinearLayout) rootView, icon1, swipeLoadMoreFooter, text1,
          text2);
    }
    // getResourceName gives the full name, such as android:id/text2, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
