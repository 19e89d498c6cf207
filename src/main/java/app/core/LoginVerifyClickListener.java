/*
 * Serves click actions of HHLoginVerifyActivity through one listener class: the mode given at
 * construction picks which static activity method receives the activity and the clicked view.
 * Modes 0 to 11 each map to exactly one method. Any other value, such as 12 or -1, reaches goBack
 * rather than failing, so a mistyped mode still does something. Each listener instance is bound to
 * a single action for its whole life.
 */
package app.core;

import android.view.View;

import com.huawei.hh.login.activity.HHLoginVerifyActivity;

public final class LoginVerifyClickListener implements View.OnClickListener {
    public final int mode;
    public final HHLoginVerifyActivity activity;

    public LoginVerifyClickListener(HHLoginVerifyActivity hHLoginVerifyActivity, int i) {
        this.mode = i;
        this.activity = hHLoginVerifyActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        HHLoginVerifyActivity hHLoginVerifyActivity = this.activity;
        // Each case returns straight after its one call, so no case falls through into the next.
        switch (i) {
            case 0:
                HHLoginVerifyActivity.loginWithId(hHLoginVerifyActivity, view);
                return;
            case 1:
                HHLoginVerifyActivity.toggleIdPassword(hHLoginVerifyActivity, view);
                return;
            case 2:
                HHLoginVerifyActivity.clearIdInput(hHLoginVerifyActivity, view);
                return;
            case 3:
                HHLoginVerifyActivity.switchToId(hHLoginVerifyActivity, view);
                return;
            case 4:
                HHLoginVerifyActivity.loginWithPhone(hHLoginVerifyActivity, view);
                return;
            case 5:
                HHLoginVerifyActivity.clearPhoneCode(hHLoginVerifyActivity, view);
                return;
            case 6:
                HHLoginVerifyActivity.switchToPhone(hHLoginVerifyActivity, view);
                return;
            case 7:
                HHLoginVerifyActivity.resendPhoneCode(hHLoginVerifyActivity, view);
                return;
            case 8:
                HHLoginVerifyActivity.loginWithMail(hHLoginVerifyActivity, view);
                return;
            case 9:
                HHLoginVerifyActivity.clearMailCode(hHLoginVerifyActivity, view);
                return;
            case 10:
                HHLoginVerifyActivity.switchToMail(hHLoginVerifyActivity, view);
                return;
            case 11:
                HHLoginVerifyActivity.resendMailCode(hHLoginVerifyActivity, view);
                return;
            default:
                HHLoginVerifyActivity.goBack(hHLoginVerifyActivity, view);
                return;
        }
    }
}
