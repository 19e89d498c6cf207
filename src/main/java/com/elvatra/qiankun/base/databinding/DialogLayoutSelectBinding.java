/*
 * Wraps the select dialog's layout so callers reach its cancel button and option list as typed
 * fields instead of looking them up. Either inflate builds the view tree and hands it to bind,
 * which finds both required children and builds the binding. getRoot returns the LinearLayout that
 * holds them. If either child is missing, construction stops with an exception.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;

/**
 * Binding for dialog_layout_select: the option list (platform id android.R.id.list) and the cancel
 * button.
 */
public final class DialogLayoutSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final RecyclerView list;

  private DialogLayoutSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnNegative, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the parent's layout parameters. Attaching is done
    // by hand below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_layout_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutSelectBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID looked up, so when a lookup fails the break leaves it naming that first
    // missing view for the message below.
    missingId: {
      id = R.id.btn_negative;
      AppCompatTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new DialogLayoutSelectBinding((LinearLayout) rootView, btnNegative, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
