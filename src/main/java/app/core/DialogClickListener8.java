/*
 * One click listener class serves a custom dialog's buttons. The which code, fixed at
 * construction, picks which of the dialog's button handlers receives the click.
 */
package app.core;

import android.view.View;

import com.huawei.ads.uavp.sdksource.view.CustomDialog;

public final class DialogClickListener8 implements View.OnClickListener {
    public final int which;
    public final CustomDialog dialog;

    public DialogClickListener8(CustomDialog customDialog, int i) {
        this.which = i;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        CustomDialog customDialog = this.dialog;
        // Code 0 routes to the right-button handler and code 1 to the single-button handler.
        switch (i) {
            case 0:
                customDialog.onRightBtnClicked(view);
                return;
            case 1:
                customDialog.onSingleBtnClicked(view);
                return;
            // Every value other than 0 and 1 goes to the left button, not only 2.
            default:
                customDialog.onLeftBtnClicked(view);
                return;
        }
    }
}
