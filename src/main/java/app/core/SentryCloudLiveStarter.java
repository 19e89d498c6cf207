/*
 * Starts a sentry cloud live session when a Kotlin caller passes in an environment config: the
 * config is null-checked and handed, with the stored activity and that activity's current vehicle,
 * to the SDK manager, and Unit is returned.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.elvatra.qiankun.model.vehiclecontrol.SentrySDKManager;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SentryCloudLiveStarter extends Lambda implements Function1 {
    final SentryActivity sentryActivity;

    public SentryCloudLiveStarter(SentryActivity sentryActivity) {
        super(1);
        this.sentryActivity = sentryActivity;
    }

    public final void invoke(EnvConfig envConfig) {
        Intrinsics.checkNotNullParameter(envConfig, "envConfig");
        // The vehicle is read from the activity when this runs, not when the function was built.
        SentrySDKManager.INSTANCE.startCloudLive(this.sentryActivity, envConfig, this.sentryActivity.currentVehicle);
    }

    @Override
    public Object invoke(Object o) {
        invoke((EnvConfig) o);
        return Unit.INSTANCE;
    }
}
