/*
 * Holds typed references for the safecode_reset_code layout, which needs a ConstraintLayout root:
 * its VerificationCodeEditText, its PageTitleLayout and the tvForget AppCompatTextView. The
 * inflate overloads create the views and send the root to bind. bind checks ll_code_container,
 * page_title and tv_forget in that order and throws on the first absent one.
 */
package com.elvatra.qiankun.safecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.PageTitleLayout;
import com.elvatra.qiankun.base.widget.edittext.VerificationCodeEditText;
import com.elvatra.qiankun.safecode.R;

public final class SafecodeResetCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerificationCodeEditText llCodeContainer;

  @NonNull
  public final PageTitleLayout pageTitle;

  @NonNull
  public final AppCompatTextView tvForget;

  private SafecodeResetCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeEditText llCodeContainer, @NonNull PageTitleLayout pageTitle,
      @NonNull AppCompatTextView tvForget) {
    this.rootView = rootView;
    this.llCodeContainer = llCodeContainer;
    this.pageTitle = pageTitle;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafecodeResetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafecodeResetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the ConstraintLayout root itself, which bind requires;
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.safecode_reset_code, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafecodeResetCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_code_container;
      VerificationCodeEditText llCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCodeContainer == null) {
        break missingId;
      }

      id = R.id.page_title;
      PageTitleLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      AppCompatTextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new SafecodeResetCodeBinding((ConstraintLayout) rootView, llCodeContainer, pageTitle,
          tvForget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With page_title and tv_forget both gone, id still points at page_title, so that name is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
