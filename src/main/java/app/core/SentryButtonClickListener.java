/*
 * Sentry screen click: reads the current vehicle's id and asks the activity to run for that
 * vehicle. The first callback opens the video list without a config, and the second opens it with
 * the EnvConfig it receives.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.elvatra.qiankun.model.vehiclecontrol.SentrySDKManager;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click that opens the sentry video list of the sentry screen's vehicle. */
public final class SentryButtonClickListener extends Lambda implements Function1 {
    final SentryActivity activity;

    public final void invoke(View it) {
        // Read once at click time; with no current vehicle the id is 0.
        long vehicleId = this.activity.currentVehicle != null ? this.activity.currentVehicle.getVehicleId() : 0L;
        this.activity.runForCurrentVehicle(
                () -> {
                    SentrySDKManager.INSTANCE.startSentryVideo(this.activity, null, vehicleId);
                    return Unit.INSTANCE;
                },
                envConfig -> {
                    SentrySDKManager.INSTANCE.startSentryVideo(this.activity, (EnvConfig) envConfig, vehicleId);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Function1 entry: casts the argument to View, delegates and returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public SentryButtonClickListener(SentryActivity activity) {
        super(1);
        this.activity = activity;
    }
}
