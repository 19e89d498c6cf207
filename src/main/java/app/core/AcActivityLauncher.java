/*
 * A singleton one-argument Kotlin function that opens the air-conditioning control activity from
 * whatever Context it receives; the untyped invoke casts its argument and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;

import com.elvatra.qiankun.vehiclectrl.aircondition.VehicleCtrlLayoutACActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AcActivityLauncher extends Lambda implements Function1 {
    public static final AcActivityLauncher INSTANCE = new AcActivityLauncher();

    public final void invoke(Context context) {
        // A null context is rejected here, before the explicit Intent naming the activity class is
        // built and started from that same context.
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, VehicleCtrlLayoutACActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Context) obj);
        return Unit.INSTANCE;
    }

    public AcActivityLauncher() {
        super(1);
    }
}
