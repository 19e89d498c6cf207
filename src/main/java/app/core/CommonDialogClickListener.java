/*
 * Turns a view click into one of two dismiss calls on a CommonDialog, chosen by the type fixed at
 * construction. Type 0 calls dismissOnCancel, and every other value, including negatives, calls
 * dismissOnSure. The clicked view is passed through unchanged in both cases.
 */
package app.core;

import android.view.View;

import com.elvatra.ivcs.cloudbase.dialog.CommonDialog;

public final class CommonDialogClickListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final int type;

    public CommonDialogClickListener(CommonDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        CommonDialog commonDialog;
        switch (i) {
            default:
                commonDialog = this.dialog;
                commonDialog.dismissOnSure(view);
                return;
            case 0:
                commonDialog = this.dialog;
                commonDialog.dismissOnCancel(view);
                return;
        }
    }
}
