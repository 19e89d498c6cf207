/*
 * Shared no-argument callback that records, in the user agreement preferences, that the reminder
 * has been shown by setting already_remind to true.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.app.Application;
import android.content.SharedPreferences;
import kotlin.Unit;

public final class LoginDialogListener extends Lambda implements Function0 {
    public static final LoginDialogListener INSTANCE = new LoginDialogListener();

    @Override
    public Object invoke() {
        saveRemindFlag();
        return Unit.INSTANCE;
    }

    public LoginDialogListener() {
        super(0);
    }

    public final void saveRemindFlag() {
        // The Application must already be set on AppHolder; if it is not, a Kotlin
        // uninitialized-property exception is thrown before anything is written.
        Application application = AppHolder.mApplication;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        SharedPreferences.Editor editor = ((SharedPreferences) MessageFormatting.resolveValue(application, "sp_user_agreement", "<get-sharedPreferences>(...)")).edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
        // apply() updates memory at once and writes to disk in the background, so this call does
        // not block.
        editor.putBoolean("already_remind", true).apply();
    }
}
