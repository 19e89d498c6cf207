/*
 * Binds toast_text, a LinearLayout root holding one HwTextView found by the framework id
 * android.R.id.message. inflate passes the inflated root to bind, which returns the binding only
 * when that child exists.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.base.R;

/**
 * View binding for {@code R.layout.toast_text}.
 */
@SuppressWarnings("unused")
public final class ToastTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HwTextView message;

  @NonNull
  public static ToastTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; the parent, if given, only supplies
    // layout params until it is attached to below, and attachToParent true requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.toast_text, parent, false);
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

  private ToastTextBinding(@NonNull LinearLayout rootView, @NonNull HwTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  /**
   * Binds the given {@link View}; throws if a required child view is missing.
   */
  @NonNull
  public static ToastTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup is cast on assignment, so a view with this id that is not an HwTextView
      // fails with ClassCastException rather than the missing-view error.
      HwTextView message = ViewBindings.findChildViewById(rootView, android.R.id.message);
      if (message == null) {
        id = android.R.id.message;
        break missingId;
      }
      return new ToastTextBinding((LinearLayout) rootView, message);
    }
    // Reached only through the break above, with id set to android.R.id.message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
