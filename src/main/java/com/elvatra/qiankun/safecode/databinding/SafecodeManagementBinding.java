/*
 * Binds the safecode_management layout, which needs a LinearLayout root, to a holder for its one
 * bound child, the itemSetCode SelectTextView. inflate builds the tree and passes the root to
 * bind, which throws if that child is missing.
 */
package com.elvatra.qiankun.safecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.textview.SelectTextView;
import com.elvatra.qiankun.safecode.R;

public final class SafecodeManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectTextView itemSetCode;

  private SafecodeManagementBinding(@NonNull LinearLayout rootView,
      @NonNull SelectTextView itemSetCode) {
    this.rootView = rootView;
    this.itemSetCode = itemSetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafecodeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafecodeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view to it happens below, so that
    // bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.safecode_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafecodeManagementBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.item_set_code;
      SelectTextView itemSetCode = ViewBindings.findChildViewById(rootView, id);
      if (itemSetCode == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast fails with ClassCastException.
      return new SafecodeManagementBinding((LinearLayout) rootView, itemSetCode);
    }
    // Only item_set_code can be named here, as it is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
