/*
 * Lets one object act as the back-press, auth-login and checkbox listener for a one-click login
 * screen. Each callback is forwarded with its arguments unchanged to a static handler on the held
 * activity.
 */
package app.core;

import android.content.Context;

import com.cmic.gen.sdk.view.AuthLoginCallBack;
import com.cmic.gen.sdk.view.GenAuthLoginListener;
import com.cmic.gen.sdk.view.GenBackPressedListener;
import com.cmic.gen.sdk.view.GenCheckedChangeListener;
import com.huawei.ias.business.login.activity.OneClickLoginActivity;

public final class LoginActivityListener implements GenBackPressedListener, GenAuthLoginListener, GenCheckedChangeListener {

    /**
     * The same activity is passed to all three handlers for as long as this listener is
     * registered.
     */
    public final OneClickLoginActivity activity;

    public LoginActivityListener(OneClickLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        OneClickLoginActivity.handleBackPress(activity);
    }

    @Override
    public final void onAuthLoginListener(Context context, AuthLoginCallBack callback) {
        OneClickLoginActivity.handleAuthLogin(activity, context, callback);
    }

    @Override
    public final void onCheckedChanged(boolean isChecked) {
        OneClickLoginActivity.handleCheckedChange(activity, isChecked);
    }
}
