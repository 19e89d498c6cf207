/*
 * Routes a click on the repeat-days dialog to its cancel handler for kind 0 and to its confirm
 * handler for any other kind, passing the clicked view on.
 */
package app.core;

import android.view.View;

import com.huawei.businessui.baseui.dialog.RepeatDaysDialog;

public final class RepeatDaysClickListener implements View.OnClickListener {
    public final int kind;
    public final RepeatDaysDialog dialog;

    public RepeatDaysClickListener(RepeatDaysDialog repeatDaysDialog, int i) {
        this.kind = i;
        this.dialog = repeatDaysDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.onCancelClick(view);
                return;
            default:
                this.dialog.onConfirmClick(view);
                return;
        }
    }
}
