/*
 * Click listener that forwards the click and its view to one of two static handlers of the auth
 * activity, chosen by the mode fixed at construction: 0 picks the primary handler and any other
 * value the secondary one.
 */
package app.core;

import android.view.View;

import com.huawei.ias.business.login.activity.PwdDeviceAuthActivity;

public final class PwdAuthClickListener implements View.OnClickListener {
    public final int mode;
    public final PwdDeviceAuthActivity activity;

    public PwdAuthClickListener(PwdDeviceAuthActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PwdDeviceAuthActivity.onPrimaryClick(this.activity, view);
                return;
            default:
                PwdDeviceAuthActivity.onSecondaryClick(this.activity, view);
                return;
        }
    }
}
