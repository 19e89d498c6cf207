/*
 * Gives typed access to the safecode_get_sms layout, which needs a ConstraintLayout root: a
 * VerificationCodeEditText, a PageTitleLayout and the tvGetSmsCode AppCompatTextView. inflate
 * turns the layout into views and hands the root to bind. bind checks the three ids in a fixed
 * order and returns the holder only when all are found.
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

public final class SafecodeGetSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerificationCodeEditText llCodeContainer;

  @NonNull
  public final PageTitleLayout pageTitle;

  @NonNull
  public final AppCompatTextView tvGetSmsCode;

  private SafecodeGetSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeEditText llCodeContainer, @NonNull PageTitleLayout pageTitle,
      @NonNull AppCompatTextView tvGetSmsCode) {
    this.rootView = rootView;
    this.llCodeContainer = llCodeContainer;
    this.pageTitle = pageTitle;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafecodeGetSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafecodeGetSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, because inflate with attach true would return the parent
    // rather than the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.safecode_get_sms, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafecodeGetSmsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // break missingId leaves the block with id naming the failed lookup. The block cannot end
    // normally, since it always returns or breaks.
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

      id = R.id.tv_get_sms_code;
      AppCompatTextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      return new SafecodeGetSmsBinding((ConstraintLayout) rootView, llCodeContainer, pageTitle,
          tvGetSmsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without page_title fails here with a name ending in id/page_title,
    // after llCodeContainer was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
