/*
 * Binds the title, message, cancel and confirm text views of the payment result confirm dialog
 * layout to typed fields. It inflates its own layout resource but checks the same four ids as
 * AdscCommonPayDialogBinding, so both layouts must keep those ids. Callers either use one of the
 * inflate overloads, which end in bind, or hand an existing root to bind. bind checks the four
 * views in a fixed order and throws on the first one missing, naming it in the message.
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
 * 支付弹窗内支付结果确认
 */
public final class AdscPaymentDialogResultConfirmBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot.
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

  private AdscPaymentDialogResultConfirmBinding(@NonNull ConstraintLayout rootView,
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
  public static AdscPaymentDialogResultConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscPaymentDialogResultConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the root itself while the parent still resolves
    // layout params. Attaching is done by hand below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.adsc_payment_dialog_result_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscPaymentDialogResultConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id pointing at the view that was
      // missing.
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

      // All four views were found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new AdscPaymentDialogResultConfirmBinding((ConstraintLayout) rootView,
          dialogConfirmTvCancel, dialogConfirmTvConfirm, dialogConfirmTvMessage,
          dialogConfirmTvTitle);
    }
    // Only reached by a break. For example, if title is the only view missing, the three earlier
    // lookups pass, id holds R.id.dialog_confirm_tv_title, and getResourceName turns that id into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
