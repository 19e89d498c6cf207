/*
 * Turns the confirm dialog layout into a holder of its root ConstraintLayout and five required
 * children: cancel, confirm, message, title and a divider. inflate never lets the inflater attach
 * the view; it adds the root to the parent itself when asked, then calls bind. bind looks up the
 * children in a fixed order and stops at the first one that is absent.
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

public final class AdscCommonDialogConfirmBinding implements ViewBinding {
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

  @NonNull
  public final View dialogConfirmViewDivider;

  private AdscCommonDialogConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogConfirmTvCancel,
      @NonNull AppCompatTextView dialogConfirmTvConfirm,
      @NonNull AppCompatTextView dialogConfirmTvMessage,
      @NonNull AppCompatTextView dialogConfirmTvTitle, @NonNull View dialogConfirmViewDivider) {
    this.rootView = rootView;
    this.dialogConfirmTvCancel = dialogConfirmTvCancel;
    this.dialogConfirmTvConfirm = dialogConfirmTvConfirm;
    this.dialogConfirmTvMessage = dialogConfirmTvMessage;
    this.dialogConfirmTvTitle = dialogConfirmTvTitle;
    this.dialogConfirmViewDivider = dialogConfirmViewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscCommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is never attached and its layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscCommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. If
    // attachToParent is true while parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adsc_common_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscCommonDialogConfirmBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id naming
    // the first missing view. For example, if the message view is absent, id holds
    // dialog_confirm_tv_message and the title and divider are never looked up.
    missingId: {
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

      id = R.id.dialog_confirm_view_divider;
      View dialogConfirmViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmViewDivider == null) {
        break missingId;
      }

      // Reached only when all five children were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new AdscCommonDialogConfirmBinding((ConstraintLayout) rootView, dialogConfirmTvCancel,
          dialogConfirmTvConfirm, dialogConfirmTvMessage, dialogConfirmTvTitle,
          dialogConfirmViewDivider);
    }
    // getResourceName converts the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
