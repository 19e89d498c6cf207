/*
 * Click handler that passes two starters, SentryLiveStarter and SentryCloudLiveStarter, to the
 * activity's runForCurrentVehicle, which decides which of them runs.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click that opens the cloud live view of the sentry screen's vehicle. */
public final class SentryModelClickListener extends Lambda implements Function1 {
    final SentryActivity activity;

    public final void invoke(View it) {
        this.activity.runForCurrentVehicle(new SentryLiveStarter(this.activity), new SentryCloudLiveStarter(this.activity));
    }

    @Override
    public Object invoke(Object p1) {
        // The generic Function1 entry point casts its argument to View and always returns Unit.
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public SentryModelClickListener(SentryActivity activity) {
        super(1);
        this.activity = activity;
    }
}
