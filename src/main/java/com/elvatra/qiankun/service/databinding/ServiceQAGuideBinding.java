/*
 * Maps the service_q_a_guide layout onto final fields. The root is a RelativeLayout holding an
 * adaptedModel text view, an ivBg image, an app toolbar and a tvBtn text view. Both inflate
 * overloads end in bind, and bind is also public for trees inflated elsewhere. bind resolves the
 * children in a fixed order and builds the binding only after all of them are found, throwing
 * otherwise.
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

public final class ServiceQAGuideBinding implements ViewBinding {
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
  public static ServiceQAGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // are computed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceQAGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root, which bind needs as its
    // starting point. Manual attaching follows only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.service_q_a_guide, parent, false);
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

  private ServiceQAGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView adaptedModel, @NonNull ImageView ivBg,
      @NonNull AppToolbar toolbar, @NonNull AppCompatTextView tvBtn) {
    this.rootView = rootView;
    this.adaptedModel = adaptedModel;
    this.ivBg = ivBg;
    this.toolbar = toolbar;
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static ServiceQAGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. id holds the id of
    // whichever lookup failed, and views after the first missing one are not checked.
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

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException.
      return new ServiceQAGuideBinding((RelativeLayout) rootView, adaptedModel, ivBg, toolbar,
          tvBtn);
    }
    // The resource name has the form package:id/name and identifies which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
