/*
 * Binds the service_item_content layout, a ConstraintLayout root holding an ivBg image view and a
 * tvServiceName text view. inflate creates the tree and always finishes in bind, which looks up
 * both children and wraps them with the root. If either child is absent, bind throws instead of
 * returning a partly filled binding, so both fields are never null.
 */
package com.elvatra.qiankun.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.service.R;

public final class ServiceItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final HwTextView tvServiceName;

  @NonNull
  public static ServiceItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root is returned as is. The view is added to parent only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ServiceItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull HwTextView tvServiceName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvServiceName = tvServiceName;
  }

  @NonNull
  public static ServiceItemContentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up. If iv_bg is absent, the break happens with id still
    // R.id.iv_bg, and tv_service_name is never checked.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      HwTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException rather than producing a binding.
      return new ServiceItemContentBinding((ConstraintLayout) rootView, ivBg, tvServiceName);
    }
    // The numeric id is resolved to its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
