/*
 * A one-argument Kotlin lambda that takes a Context and starts VehicleStatusActivity from it. The
 * generic invoke casts its argument and returns Unit, so callers typed as Function1 reach the
 * typed invoke.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import com.elvatra.qiankun.vehiclectrl.status.VehicleStatusActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Singleton action of the "0C" vehicle function: opens the vehicle status screen.
 */
public final class VehicleStatusAction extends Lambda implements Function1 {
    public static final VehicleStatusAction INSTANCE = new VehicleStatusAction();

    public final void invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, VehicleStatusActivity.class));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Context) p1);
        return Unit.INSTANCE;
    }

    public VehicleStatusAction() {
        // Arity 1 tells the Lambda base class that this function takes one argument.
        super(1);
    }
}
