/*
 * Binds the four text views of a confirm dialog layout (title, message, cancel and confirm) to
 * typed fields, so callers avoid repeated view lookups. Both inflate overloads end in bind, and
 * callers can also pass an already inflated root straight to bind. bind checks each required child
 * in a fixed order and throws on the first one absent, so a returned instance never holds a null
 * view.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.qiankun.userservice.R;

/**
 * 确认弹框：付费相关
 */
public final class AdscCommonPayDialogBinding implements ViewBinding {
  /**
   * The layout root; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogConfirmTvCancel;

  @NonNull
  public final AppCompatTextView dialogConfirmTvConfirm;

  @NonNull
  public final AppCompatTextView dialogConfirmTvMessage;

  @NonNull
  public final AppCompatTextView dialogConfirmTvTitle;

  private AdscCommonPayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogConfirmTvCancel,
      @NonNull AppCompatTextView dialogConfirmTvConfirm,
      @NonNull AppCompatTextView dialogConfirmTvMessage,
      @NonNull AppCompatTextView dialogConfirmTvTitle) {
    this.rootView = rootView;
    this.dialogConfirmTvCancel = dialogConfirmTvCancel;
    this.dialogConfirmTvConfirm = dialogConfirmTvConfirm;
    this.dialogConfirmTvMessage = dialogConfirmTvMessage;
    this.dialogConfirmTvTitle = dialogConfirmTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscCommonPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscCommonPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the inflated root itself rather
    // than the parent. The parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.adsc_common_pay_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscCommonPayDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.dialog_confirm_tv_cancel;
      AppCompatTextView dialogConfirmTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTvCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_tv_confirm;
      AppCompatTextView dialogConfirmTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTvConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_tv_message;
      AppCompatTextView dialogConfirmTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTvMessage == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_tv_title;
      AppCompatTextView dialogConfirmTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdscCommonPayDialogBinding((ConstraintLayout) rootView, dialogConfirmTvCancel,
          dialogConfirmTvConfirm, dialogConfirmTvMessage, dialogConfirmTvTitle);
    }
    // Reached only through a break. For example, if the cancel view is found but the confirm view
    // is absent, id still holds R.id.dialog_confirm_tv_confirm, and its full resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
