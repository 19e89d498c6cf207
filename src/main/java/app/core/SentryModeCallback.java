/*
 * Turns sentry mode on or off for the sentry screen's current vehicle, and hands the outcome to a
 * SwitchCallback built with kind 1 and the same open flag.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;

import kotlin.Unit;

/**
 * Sends the sentry mode switch for the main-control vehicle; SwitchCallback reports the outcome
 * on the activity.
 */
public final class SentryModeCallback extends Lambda implements ValueSupplier3 {
    final SentryActivity activity;
    final boolean open;

    @Override
    public final Object invoke() {
        // With no current vehicle, the request still goes out, with vehicle id 0.
        long vehicleId = this.activity.currentVehicle != null ? this.activity.currentVehicle.getVehicleId() : 0L;
        ApiFactory.getRemoteCtrlMng().setSentryMode(vehicleId, this.open, null, new SwitchCallback(this.activity, 1, null, this.open));
        return Unit.INSTANCE;
    }

    public SentryModeCallback(SentryActivity activity, boolean open) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.activity = activity;
        this.open = open;
    }
}
