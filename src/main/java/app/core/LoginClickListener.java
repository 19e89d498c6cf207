/*
 * Routes clicks on a one-click login screen to one of two static handlers on the activity, chosen
 * by an action code fixed at construction.
 */
package app.core;

import android.view.View;

import com.huawei.ias.business.login.activity.OneClickLoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final OneClickLoginActivity activity;

    public LoginClickListener(OneClickLoginActivity oneClickLoginActivity, int i) {
        this.action = i;
        this.activity = oneClickLoginActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Code 0 goes to the other-login handler. Every other code, not only 1, goes to the quit
        // handler.
        switch (this.action) {
            case 0:
                OneClickLoginActivity.handleOtherLoginClick(this.activity, view);
                return;
            default:
                OneClickLoginActivity.handleQuitClick(this.activity, view);
                return;
        }
    }
}
