/*
 * Exposes the safecode_set_code layout, which needs a ConstraintLayout root, through typed fields:
 * its VerificationCodeEditText, the llSuccess LinearLayout, a PageTitleLayout and the tvSuccess
 * TextView. inflate creates the views and passes the root to bind. bind must find all four ids
 * under it, in field order, before it builds the holder, and otherwise throws naming the first id
 * it missed.
 */
package com.elvatra.qiankun.safecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.PageTitleLayout;
import com.elvatra.qiankun.base.widget.edittext.VerificationCodeEditText;
import com.elvatra.qiankun.safecode.R;

public final class SafecodeSetCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerificationCodeEditText llCodeContainer;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final PageTitleLayout pageTitle;

  @NonNull
  public final TextView tvSuccess;

  private SafecodeSetCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeEditText llCodeContainer, @NonNull LinearLayout llSuccess,
      @NonNull PageTitleLayout pageTitle, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.llCodeContainer = llCodeContainer;
    this.llSuccess = llSuccess;
    this.pageTitle = pageTitle;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafecodeSetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafecodeSetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching through inflate would return the
    // parent, so bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.safecode_set_code, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafecodeSetCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks to the throw with id still set, so later views are never searched.
    missingId: {
      id = R.id.ll_code_container;
      VerificationCodeEditText llCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCodeContainer == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.page_title;
      PageTitleLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new SafecodeSetCodeBinding((ConstraintLayout) rootView, llCodeContainer, llSuccess,
          pageTitle, tvSuccess);
    }
    // For example, a tree holding every view but tv_success reaches here with id equal to
    // R.id.tv_success, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
