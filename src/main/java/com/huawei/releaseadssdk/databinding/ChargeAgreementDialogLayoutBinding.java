/*
 * Holds typed references to ten named views of the charge_agreement_dialog_layout layout under its
 * ConstraintLayout root: one ImageView, six TextViews and three LinearLayouts. Both inflate
 * overloads create the tree and pass its root to bind, and bind can also be given an existing
 * tree. bind looks up all ten children by id in alphabetical order of their id names and builds a
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id that was not found, so every field of a returned instance is non-null.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class ChargeAgreementDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Whatever view carries authorization_btn must be an ImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView authorizationBtn;

  @NonNull
  public final TextView authorizationContent;

  @NonNull
  public final LinearLayout backLy;

  @NonNull
  public final TextView chargeAgrTvCancel;

  @NonNull
  public final TextView chargeAgrTvConfirm;

  @NonNull
  public final TextView chargeAgrTvContent;

  @NonNull
  public final TextView chargeAgrTvMention;

  @NonNull
  public final TextView chargeAgrTvTitle;

  @NonNull
  public final LinearLayout choiceLy;

  @NonNull
  public final LinearLayout dialogLy;

  /**
   * Parameters follow the same order as the lookups in bind, and because six of them are
   * TextViews, swapping two of those arguments would still compile but would bind the wrong views.
   */
  private ChargeAgreementDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authorizationBtn, @NonNull TextView authorizationContent,
      @NonNull LinearLayout backLy, @NonNull TextView chargeAgrTvCancel,
      @NonNull TextView chargeAgrTvConfirm, @NonNull TextView chargeAgrTvContent,
      @NonNull TextView chargeAgrTvMention, @NonNull TextView chargeAgrTvTitle,
      @NonNull LinearLayout choiceLy, @NonNull LinearLayout dialogLy) {
    this.rootView = rootView;
    this.authorizationBtn = authorizationBtn;
    this.authorizationContent = authorizationContent;
    this.backLy = backLy;
    this.chargeAgrTvCancel = chargeAgrTvCancel;
    this.chargeAgrTvConfirm = chargeAgrTvConfirm;
    this.chargeAgrTvContent = chargeAgrTvContent;
    this.chargeAgrTvMention = chargeAgrTvMention;
    this.chargeAgrTvTitle = chargeAgrTvTitle;
    this.choiceLy = choiceLy;
    this.dialogLy = dialogLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeAgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog root has no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeAgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so the inflater returns the ConstraintLayout root, and
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.charge_agreement_dialog_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeAgreementDialogLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup.
    int id;
    missingId: {
      // The lookups stop at the first missing view, so if several ids are absent only the earliest
      // in this order is reported.
      id = R.id.authorization_btn;
      ImageView authorizationBtn = ViewBindings.findChildViewById(rootView, id);
      if (authorizationBtn == null) {
        break missingId;
      }

      id = R.id.authorization_content;
      TextView authorizationContent = ViewBindings.findChildViewById(rootView, id);
      if (authorizationContent == null) {
        break missingId;
      }

      id = R.id.back_ly;
      LinearLayout backLy = ViewBindings.findChildViewById(rootView, id);
      if (backLy == null) {
        break missingId;
      }

      id = R.id.charge_agr_tv_cancel;
      TextView chargeAgrTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (chargeAgrTvCancel == null) {
        break missingId;
      }

      id = R.id.charge_agr_tv_confirm;
      TextView chargeAgrTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (chargeAgrTvConfirm == null) {
        break missingId;
      }

      id = R.id.charge_agr_tv_content;
      TextView chargeAgrTvContent = ViewBindings.findChildViewById(rootView, id);
      if (chargeAgrTvContent == null) {
        break missingId;
      }

      id = R.id.charge_agr_tv_mention;
      TextView chargeAgrTvMention = ViewBindings.findChildViewById(rootView, id);
      if (chargeAgrTvMention == null) {
        break missingId;
      }

      id = R.id.charge_agr_tv_title;
      TextView chargeAgrTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeAgrTvTitle == null) {
        break missingId;
      }

      id = R.id.choice_ly;
      LinearLayout choiceLy = ViewBindings.findChildViewById(rootView, id);
      if (choiceLy == null) {
        break missingId;
      }

      id = R.id.dialog_ly;
      LinearLayout dialogLy = ViewBindings.findChildViewById(rootView, id);
      if (dialogLy == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root, and a different type
      // throws ClassCastException instead of returning a binding.
      return new ChargeAgreementDialogLayoutBinding((ConstraintLayout) rootView, authorizationBtn,
          authorizationContent, backLy, chargeAgrTvCancel, chargeAgrTvConfirm, chargeAgrTvContent,
          chargeAgrTvMention, chargeAgrTvTitle, choiceLy, dialogLy);
    }
    // For example, if only dialog_ly is missing, the nine earlier lookups succeed, id holds
    // R.id.dialog_ly, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
