/*
 * A one-argument function object: the generic invoke casts its argument to Context and forwards it
 * to the typed invoke. That method rejects a null context, starts the prepare-vehicle activity and
 * returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import com.elvatra.qiankun.vehiclectrl.prepare.PrepareVehicleActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Singleton action of the "0A" vehicle function: opens the departure (prepare vehicle) screen.
 */
public final class DepartureAction extends Lambda implements Function1 {
    public static final DepartureAction INSTANCE = new DepartureAction();

    public final void invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, PrepareVehicleActivity.class));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Context) p1);
        return Unit.INSTANCE;
    }

    public DepartureAction() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes exactly one
        // argument.
        super(1);
    }
}
