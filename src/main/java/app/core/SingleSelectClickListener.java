/*
 * Routes a click to the dialog's confirm or cancel handler, using the action code fixed at
 * construction. One class therefore serves both buttons.
 */
package app.core;

import android.view.View;

import com.huawei.businessui.baseui.dialog.SingleSelectDialog;

/**
 * Shared click listener: action 0 confirms, any other value cancels.
 */
public final class SingleSelectClickListener implements View.OnClickListener {
    public final int action;
    public final SingleSelectDialog target;

    /**
     * The dialog comes first and the action code second. The same view is passed on to the chosen
     * handler.
     */
    public SingleSelectClickListener(SingleSelectDialog singleSelectDialog, int action) {
        this.action = action;
        this.target = singleSelectDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SingleSelectDialog singleSelectDialog = this.target;
        switch (action) {
            case 0:
                singleSelectDialog.onConfirmButtonClick(view);
                return;
            default:
                singleSelectDialog.onCancelButtonClick(view);
                return;
        }
    }
}
