package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Singleton action of the "19" vehicle function: runs the RPA check and opens the RPA screen once it passes.
 */
public final class RpaAction extends Lambda implements Function1 {
    public static final RpaAction INSTANCE = new RpaAction();

    public final void invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RpaHelper.INSTANCE.startRpaCheck(context, new RpaLauncher(context));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Context) p1);
        return Unit.INSTANCE;
    }

    public RpaAction() {
        super(1);
    }
}
