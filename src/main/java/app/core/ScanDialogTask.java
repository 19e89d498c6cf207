/*
 * Runnable that shows a dialog carrying the stored message on a CodeScanActivity. Mode 0 puts the
 * message in the title of a two-button dialog. Any other mode shows a tip dialog with a fixed
 * title, the message as content and one button. Each dialog's dismiss and button listeners are
 * built from the same activity.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.scancode.CodeScanActivity;

public final class ScanDialogTask implements Runnable {
   public final int mode;
   public final CodeScanActivity activity;
   public final String message;

   public ScanDialogTask(CodeScanActivity activity, String message, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.message = message;
   }

   @Override
   public final void run() {
      // The same text size is used for the title and content of both dialogs.
      Integer textSize = 17;
      // mode 0 offers cancel / rescan, any other mode shows a plain tip
      switch(this.mode) {
         case 0: {
            int flag = CodeScanActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            // The message is null-checked only in this branch.
            Intrinsics.checkNotNullParameter(this.message, "$msg");
            AlertDialogBuilder dialog = new AlertDialogBuilder(this.activity.getBind_2(), Integer.valueOf(R.style.AlertDialog_Fullscreen_a50));
            dialog.dismissListener = new ScanDismissListener(this.activity, 2);
            dialog.setup();
            dialog.setTitle(this.message, textSize);
            // -2 and -1 equal the platform values DialogInterface.BUTTON_NEGATIVE and
            // BUTTON_POSITIVE.
            dialog.setButton(-2, "\u53d6\u6d88", new PermissionDialogClickListener2(this.activity, 5));
            dialog.setButton(-1, "\u91cd\u65b0\u626b\u63cf", new PermissionDialogClickListener2(this.activity, 6));
            dialog.show();
            return;
         }
         default: {
            int flag = CodeScanActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            TipDialog dialog = new TipDialog(this.activity.getBind_2());
            dialog.setDismissListener(new ScanDismissListener(this.activity, 1));
            dialog.disableCancelOnTouchOutside();
            dialog.setTitle("\u6e29\u99a8\u63d0\u793a", textSize);
            // String.valueOf turns a null message into the text "null" instead of throwing.
            TipDialog.setContent$default(dialog, String.valueOf(this.message), null, textSize, null, 10);
            dialog.setButton(-2, "\u77e5\u9053\u4e86", new PermissionDialogClickListener2(this.activity, 4));
            dialog.show();
            return;
         }
      }
   }
}
