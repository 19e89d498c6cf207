/*
 * Holds the views of the service_vpd_guide layout: a RelativeLayout root with a text view, an
 * image view, an AppToolbar and a second text view. inflate creates the tree detached, adds it to
 * the parent only on request, and hands it to bind. bind resolves the four children in a fixed
 * order and throws at the first one it cannot find, so a binding only exists with every field
 * filled.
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

public final class ServiceVpdGuideBinding implements ViewBinding {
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
  public static ServiceVpdGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceVpdGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though the parent, if any, still supplies
    // layout params; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.service_vpd_guide, parent, false);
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

  private ServiceVpdGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView adaptedModel, @NonNull ImageView ivBg, @NonNull AppToolbar toolbar,
      @NonNull AppCompatTextView tvBtn) {
    this.rootView = rootView;
    this.adaptedModel = adaptedModel;
    this.ivBg = ivBg;
    this.toolbar = toolbar;
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static ServiceVpdGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order adapted_model, iv_bg, toolbar, tv_btn, and id holds the one being
    // searched when a break fires.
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

      // The cast assumes the layout root is a RelativeLayout.
      return new ServiceVpdGuideBinding((RelativeLayout) rootView, adaptedModel, ivBg, toolbar,
          tvBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
