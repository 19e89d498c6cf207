/*
 * A singleton Kotlin function object that starts CoolHeatBoxActivity from the given Context
 * through an explicit Intent. The untyped invoke casts its argument, hands it to the typed
 * overload and returns Unit.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CoolHeatBoxLauncher extends Lambda implements Function1 {

    public static final CoolHeatBoxLauncher INSTANCE = new CoolHeatBoxLauncher();

    public CoolHeatBoxLauncher() {
        super(1);
    }

    public final void invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, CoolHeatBoxActivity.class));
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Context argument fails here with ClassCastException, before any activity is
        // started.
        invoke((Context) obj);
        return Unit.INSTANCE;
    }
}
