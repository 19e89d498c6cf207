/*
 * Dialog button listener whose behaviour is picked by the mode number given at construction. In
 * most modes it dismisses the dialog first and then runs the stored action. Mode 3 runs the action
 * before dismissing. Mode 4 hands the action, dialog and button index to
 * CustomButtonDialogs.onConfirmClick.
 */
package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.community.user.UserDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener4 implements DialogInterface.OnClickListener {
    public final ValueSupplier3 action;
    public final int n;

    public DialogClickListener4(int i, ValueSupplier3 action) {
        this.n = i;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.n;
        ValueSupplier3 valueSupplier3 = this.action;
        switch (i) {
            case 0:
                // Each null check names the lambda parameter the action came from, so a null
                // action fails with that name.
                Intrinsics.checkNotNullParameter(valueSupplier3, "$navigate");
                dialog.dismiss();
                valueSupplier3.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(valueSupplier3, "$positive");
                dialog.dismiss();
                valueSupplier3.invoke();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(valueSupplier3, "$onConfirm");
                dialog.dismiss();
                valueSupplier3.invoke();
                return;
            case 3:
                // In this mode the order is reversed, so the action runs while the dialog is still
                // showing.
                Intrinsics.checkNotNullParameter(valueSupplier3, "$negative");
                valueSupplier3.invoke();
                dialog.dismiss();
                return;
            case 4:
                CustomButtonDialogs.onConfirmClick(valueSupplier3, dialog, which);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(valueSupplier3, "$onConfirm");
                dialog.dismiss();
                valueSupplier3.invoke();
                return;
            // Any mode above 5, or any negative mode, behaves like mode 5.
            default:
                Intrinsics.checkNotNullParameter(valueSupplier3, "$onConfirm");
                dialog.dismiss();
                valueSupplier3.invoke();
                return;
        }
    }
}
