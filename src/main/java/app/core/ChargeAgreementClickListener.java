/*
 * Routes a click to one of three handlers on a ChargeAgreementDialog, chosen by the action type
 * fixed at construction.
 */
package app.core;

import android.view.View;

import com.huawei.ads.uavp.sdksource.view.charge.ChargeAgreementDialog;

public final class ChargeAgreementClickListener implements View.OnClickListener {

    public final int actionType;
    public final ChargeAgreementDialog dialog;

    public ChargeAgreementClickListener(ChargeAgreementDialog dialog, int i) {
        this.actionType = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        ChargeAgreementDialog activity = this.dialog;
        // 0 confirms and 1 goes back; any other value, for example 2 or -1, toggles the check.
        if ((type) == 0) {
            ChargeAgreementDialog.handleConfirmClick(activity, view);
            return;
        } else if (type != 1) {
            ChargeAgreementDialog.handleCheckToggle(activity, view);
            return;
        } else {
            ChargeAgreementDialog.handleBackClick(activity, view);
            return;
        }

    }
}
