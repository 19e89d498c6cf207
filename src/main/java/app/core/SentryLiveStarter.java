/*
 * No-argument function object that starts a cloud live session for the activity's current vehicle
 * through SentrySDKManager; invoke runs it and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.vehiclecontrol.SentrySDKManager;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;
import kotlin.Unit;

public final class SentryLiveStarter extends Lambda implements ValueSupplier3 {
    final SentryActivity activity;

    public SentryLiveStarter(SentryActivity sentryActivity) {
        super(0);
        this.activity = sentryActivity;
    }

    public final void startCloudLive() {
        SentrySDKManager sentrySDKManager = SentrySDKManager.INSTANCE;
        SentryActivity sentryActivity = this.activity;
        // currentVehicle is read when the call runs, not at construction, and the second argument
        // is always passed as null.
        sentrySDKManager.startCloudLive(sentryActivity, null, sentryActivity.currentVehicle);
    }

    /**
     * Returns Unit because the supplier contract needs a value; the side effect is what
     * matters.
     */
    @Override
    public Object invoke() {
        startCloudLive();
        return Unit.INSTANCE;
    }
}
