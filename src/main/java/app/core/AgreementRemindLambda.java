/*
 * Kotlin zero-argument lambda that records the user-agreement reminder as shown and then opens the
 * home screen of the given LauncherActivity. invoke delegates to markRemindedAndOpenHome and
 * returns Unit. That method needs AppHolder.application to be set before it runs.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.SharedPreferences;

import com.elvatra.qiankunapp.LauncherActivity;
import kotlin.Unit;

public final class AgreementRemindLambda extends Lambda implements ValueSupplier3 {
    @Override
    public Object invoke() {
        this.markRemindedAndOpenHome();
        return Unit.INSTANCE;
    }

    public final void markRemindedAndOpenHome() {
        Application application = AppHolder.application;
        if (application == null) {
            // Throws when the application was never set, so the following throw null is never
            // reached.
            Intrinsics.throwUninitializedProperty("mApplication");
            throw null;
        }
        SharedPreferences.Editor editor = ((SharedPreferences) MessageFormatting.resolveValue(application, "sp_user_agreement",
                "<get-sharedPreferences>(...)")).edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
        // The flag is written before openHome runs; apply() saves it asynchronously, so openHome
        // does not wait for the disk write.
        editor.putBoolean("already_remind", true).apply();
        launcherActivity.openHome();
    }

    public AgreementRemindLambda(LauncherActivity launcherActivity) {
        super(0);
        this.launcherActivity = launcherActivity;
    }

    final LauncherActivity launcherActivity;
}
