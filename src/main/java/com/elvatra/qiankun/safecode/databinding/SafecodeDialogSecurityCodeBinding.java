/*
 * Holds typed references to the views of the safecode_dialog_security_code layout, which needs a
 * FrameLayout root: the cancel ImageView, a VerificationCodeEditText and the forget, time and
 * title TextViews. inflate creates the tree from the layout and passes its root to bind. bind can
 * also be called on a view already inflated from that layout. All five views are required, and
 * bind fails on the first one it cannot find.
 */
package com.elvatra.qiankun.safecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.edittext.VerificationCodeEditText;
import com.elvatra.qiankun.safecode.R;

public final class SafecodeDialogSecurityCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final VerificationCodeEditText llCodeContainer;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private SafecodeDialogSecurityCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCancel, @NonNull VerificationCodeEditText llCodeContainer,
      @NonNull TextView tvForget, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llCodeContainer = llCodeContainer;
    this.tvForget = tvForget;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafecodeDialogSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params;
    // callers that need them use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafecodeDialogSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout params. Attachment is done by hand below
    // so the view passed to bind is the layout root.
    View root = inflater.inflate(R.layout.safecode_dialog_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafecodeDialogSecurityCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first null breaks out of the block to the throw, so
    // later views are not searched.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_code_container;
      VerificationCodeEditText llCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCodeContainer == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout, rather than the
      // missing-view error.
      return new SafecodeDialogSecurityCodeBinding((FrameLayout) rootView, ivCancel,
          llCodeContainer, tvForget, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, e.g. one ending in id/tv_time when
    // only the time view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
