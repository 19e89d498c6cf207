/*
 * Binds the service_sentry layout, whose RelativeLayout root holds six required views. These are
 * the adaptedModel text view, the ivBg image, the app toolbar, the tvBtn LinearLayout, and the
 * tvBtnCloud and tvBtnSentry text views. inflate builds the tree and passes it to bind, which
 * checks the six ids in order and throws on the first one not found. A returned binding therefore
 * has all six references set, and they stay fixed for the binding's lifetime.
 */
package com.elvatra.qiankun.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.service.R;

public final class ServiceSentryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView adaptedModel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Declared as a LinearLayout, not a text view; bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout tvBtn;

  @NonNull
  public final AppCompatTextView tvBtnCloud;

  @NonNull
  public final AppCompatTextView tvBtnSentry;

  @NonNull
  public static ServiceSentryBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent is given, so the root's XML layout attributes take effect
    // only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceSentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root, not the parent, reaches bind. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.service_sentry, parent, false);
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

  private ServiceSentryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView adaptedModel, @NonNull ImageView ivBg,
      @NonNull AppToolbar toolbar, @NonNull LinearLayout tvBtn,
      @NonNull AppCompatTextView tvBtnCloud, @NonNull AppCompatTextView tvBtnSentry) {
    this.rootView = rootView;
    this.adaptedModel = adaptedModel;
    this.ivBg = ivBg;
    this.toolbar = toolbar;
    this.tvBtn = tvBtn;
    this.tvBtnCloud = tvBtnCloud;
    this.tvBtnSentry = tvBtnSentry;
  }

  @NonNull
  public static ServiceSentryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is adapted_model, iv_bg, toolbar, tv_btn, tv_btn_cloud, tv_btn_sentry. id is
    // overwritten before each lookup, so a break leaves it on the failing view. If only
    // tv_btn_sentry were absent, the first five lookups succeed and id ends as R.id.tv_btn_sentry.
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
      LinearLayout tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn_cloud;
      AppCompatTextView tvBtnCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCloud == null) {
        break missingId;
      }

      id = R.id.tv_btn_sentry;
      AppCompatTextView tvBtnSentry = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSentry == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ServiceSentryBinding((RelativeLayout) rootView, adaptedModel, ivBg, toolbar, tvBtn,
          tvBtnCloud, tvBtnSentry);
    }
    // The missing id is resolved to its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
