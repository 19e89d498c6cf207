package app.core;

import com.elvatra.qiankun.scancode.LoginConfirmActivity;

/**
 * Posted after the cancel request of a scan login ends (kind 0 network error, 1 success, 2
 * business error) or after a confirmed login (kind 3): the login screen closes in each case.
 */
public final class LoginConfirmTask implements Runnable {
    public final LoginConfirmActivity activity;
    public final int kind;

    public LoginConfirmTask(LoginConfirmActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
