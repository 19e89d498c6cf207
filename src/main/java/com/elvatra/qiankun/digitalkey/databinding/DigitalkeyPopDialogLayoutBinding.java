/*
 * Binds the digitalkey_pop_dialog_layout: a LinearLayout root containing a RecyclerView under the
 * framework ID android.R.id.list. bind performs one lookup, then exposes the root a second time as
 * listContainer. The binding therefore holds only two distinct views.
 */
package com.elvatra.qiankun.digitalkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.digitalkey.R;

public final class DigitalkeyPopDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * The same object as getRoot(), taken from the root rather than found by ID.
   */
  @NonNull
  public final LinearLayout listContainer;

  private DigitalkeyPopDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull LinearLayout listContainer) {
    this.rootView = rootView;
    this.list = list;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalkeyPopDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalkeyPopDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digitalkey_pop_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalkeyPopDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since findChildViewById looks only at
      // descendants and would never return rootView itself.
      LinearLayout listContainer = (LinearLayout) rootView;

      return new DigitalkeyPopDialogLayoutBinding((LinearLayout) rootView, list, listContainer);
    }
    // Reached only when the RecyclerView lookup failed, so the reported name is always the list
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
