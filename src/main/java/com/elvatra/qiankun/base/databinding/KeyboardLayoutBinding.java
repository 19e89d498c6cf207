/*
 * Binds keyboard_layout, whose ConstraintLayout root holds a RelativeLayout and a platform
 * KeyboardView, and exposes both as final fields. Both inflate methods end in bind, which looks up
 * the two IDs in order and throws if either is absent.
 */
package com.elvatra.qiankun.base.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;

public final class KeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout keyboardLayout;

  @NonNull
  public final KeyboardView keyboardView;

  private KeyboardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout keyboardLayout, @NonNull KeyboardView keyboardView) {
    this.rootView = rootView;
    this.keyboardLayout = keyboardLayout;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies the parent's layout parameters without
    // adding the view. Adding happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever ID is being looked up, so after a break it names the missing view.
    // keyboard_view is not searched when keyboard_layout is missing.
    missingId: {
      id = R.id.keyboard_layout;
      RelativeLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new KeyboardLayoutBinding((ConstraintLayout) rootView, keyboardLayout, keyboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
