/*
 * One click listener class for three SendDialog controls, chosen by the action code: 0 goes to the
 * confirm handler, 1 to the cancel handler and any other value to the link handler. Each handler
 * receives the dialog and the clicked view.
 */
package app.core;

import android.view.View;

import com.huawei.hmsauto.spacelink.kit.share.dialog.SendDialog;

public final class SendDialogClickListener implements View.OnClickListener {

   public final int action;
   public final SendDialog dialog;

   public SendDialogClickListener(SendDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      int action = this.action;
      SendDialog dialog = this.dialog;
      switch(action) {
      case 0:
         SendDialog.onConfirmClick(dialog, view);
         break;
      case 1:
         SendDialog.onCancelClick(dialog, view);
         break;
      default:
         SendDialog.onLinkClick(dialog, view);
      }

   }
}
