/*
 * A one-argument function kept as a singleton; each call builds a fresh CloudLiveStarter for the
 * given context and runs it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Singleton action of the "1801" vehicle function: starts cloud live for the current vehicle.
 */
public final class CloudLiveAction extends Lambda implements Function1 {
    public static final CloudLiveAction INSTANCE = new CloudLiveAction();

    public final void invoke(Context context) {
        // A null context fails here with an exception instead of reaching the starter.
        Intrinsics.checkNotNullParameter(context, "context");
        new CloudLiveStarter(context).invoke();
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Context) p1);
        return Unit.INSTANCE;
    }

    public CloudLiveAction() {
        super(1);
    }
}
