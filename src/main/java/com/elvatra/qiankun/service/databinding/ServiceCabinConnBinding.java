/*
 * Wraps the service_cabin_conn layout, whose root is a RelativeLayout, and exposes four of its
 * views as final fields. These are the adaptedModel text view, the ivBg image, the app toolbar and
 * the tvBtn text view. inflate creates the tree and defers to bind, so every path to an instance
 * goes through the same lookups. An instance exists only if all four views were found. The fields
 * are set once in the private constructor and never change.
 */
package com.elvatra.qiankun.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.service.R;

public final class ServiceCabinConnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView adaptedModel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public static ServiceCabinConnBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCabinConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens separately
    // below, so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.service_cabin_conn, parent, false);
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

  private ServiceCabinConnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView adaptedModel, @NonNull ImageView ivBg,
      @NonNull AppToolbar toolbar, @NonNull AppCompatTextView tvBtn) {
    this.rootView = rootView;
    this.adaptedModel = adaptedModel;
    this.ivBg = ivBg;
    this.toolbar = toolbar;
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static ServiceCabinConnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: adapted_model, iv_bg, toolbar, tv_btn. The first null ends the
    // search, and later views are not checked. A layout missing both iv_bg and tv_btn therefore
    // reports only iv_bg.
    missingId: {
      id = R.id.adapted_model;
      AppCompatTextView adaptedModel = ViewBindings.findChildViewById(rootView, id);
      if (adaptedModel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast to RelativeLayout, which
      // throws if the layout's root has another type.
      return new ServiceCabinConnBinding((RelativeLayout) rootView, adaptedModel, ivBg, toolbar,
          tvBtn);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/name, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
