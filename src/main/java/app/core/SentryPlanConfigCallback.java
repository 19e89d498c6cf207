/*
 * Given an environment configuration, sends a sentry-mode remote control command for the
 * activity's current vehicle. It builds one SentryCallback and passes that same instance both to
 * sendRemoteControl and to a SentryPlanAction, which also carries the helper, the cloned plan, the
 * config and the vehicle id.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;
import kotlin.jvm.functions.Function1;

public final class SentryPlanConfigCallback extends Lambda implements Function1 {
    final SentryActivity activity;
    final SentryPlanDetail cloneSentryPlan;

    public SentryPlanConfigCallback(SentryActivity activity, SentryPlanDetail cloneSentryPlan) {
        super(1);
        this.activity = activity;
        this.cloneSentryPlan = cloneSentryPlan;
    }

    public final void invoke(EnvConfig envConfig) {
        // The shared default helper sends the command and is also passed into the
        // SentryPlanAction.
        ApiHolder controller = VehicleStatusHelperFactory.defaultHelper;
        Vehicle vehicle = this.activity.currentVehicle;
        // With no current vehicle the id falls back to 0, and the command is still sent.
        long vehicleId = vehicle != null ? vehicle.getVehicleId() : 0L;
        SentryPlanDetail sentryPlanDetail = this.cloneSentryPlan;
        SentryCallback callback = new SentryCallback(this.activity, envConfig, 0);
        controller.sendRemoteControl(envConfig, vehicleId,
                RemoteProtectManager.RemoteCtrlType.RC_SENTRY_MODE.getRcType(), callback,
                new SentryPlanAction(controller, sentryPlanDetail, envConfig, vehicleId, callback));
    }

    @Override
    public Object invoke(Object o) {
        invoke((EnvConfig) o);
        return kotlin.Unit.INSTANCE;
    }
}
