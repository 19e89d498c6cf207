/*
 * Provides one shared function object that, given a Context, starts ChargeManagementActivity
 * through an explicit Intent. The generic invoke casts its argument to Context and returns Unit. A
 * null context fails the parameter check before anything is started.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import com.elvatra.qiankun.vehiclectrl.charge.ChargeManagementActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChargeManagementStarter extends Lambda implements Function1 {
    public static final ChargeManagementStarter INSTANCE = new ChargeManagementStarter();

    public final void invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, ChargeManagementActivity.class));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Context) p1);
        return Unit.INSTANCE;
    }

    public ChargeManagementStarter() {
        super(1);
    }
}
