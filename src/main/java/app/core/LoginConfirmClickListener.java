/*
 * Kotlin one-argument function that, given a View, confirms the login on the held
 * LoginConfirmActivity using that activity's qrCode.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.scancode.LoginConfirmActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginConfirmClickListener extends Lambda implements Function1 {
    final LoginConfirmActivity activity;

    @Override
    public Object invoke(Object arg) {
        // The generic entry casts its argument to View and returns Unit.
        invoke((View) arg);
        return Unit.INSTANCE;
    }

    public LoginConfirmClickListener(LoginConfirmActivity loginConfirmActivity) {
        super(1);
        this.activity = loginConfirmActivity;
    }

    public final void invoke(View view) {
        activity.confirmLogin(activity.qrCode);
    }
}
