/*
 * Click handler for the SMS code screen. It starts the activity's countdown timer, if one exists,
 * and launches an AuthorizeEnvConfigLoader job on the IO dispatcher within the activity's
 * lifecycle scope, so the job is tied to the activity's lifecycle.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeGetSmsCodeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SendSmsClickLambda extends Lambda implements Function1 {
    final AddAuthorizeGetSmsCodeActivity activity;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CountDownTimer countDownTimer = this.activity.countDownTimer;
        // If no timer has been created yet, the countdown is skipped, but the job is still
        // launched.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        AddAuthorizeGetSmsCodeActivity addAuthorizeGetSmsCodeActivity = this.activity;
        addAuthorizeGetSmsCodeActivity.getClass();
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(addAuthorizeGetSmsCodeActivity), Dispatchers.getIO(), new AuthorizeEnvConfigLoader(this.activity), 2);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public SendSmsClickLambda(AddAuthorizeGetSmsCodeActivity addAuthorizeGetSmsCodeActivity) {
        super(1);
        this.activity = addAuthorizeGetSmsCodeActivity;
    }
}
