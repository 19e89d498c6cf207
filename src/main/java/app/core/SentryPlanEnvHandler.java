/*
 * Given an environment config, builds a VehicleInfo whose sentry plan lists only the held detail.
 * It sends that as a sentry-mode remote control for the current vehicle, through the default
 * ApiHolder. Results go to a SentryCallback of kind 2, and the SentryPlanRequest carries the plan
 * id and true. It mirrors SentryPlanClosingHandler except for kind 1 and false there.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.SentryPlan;
import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the sentry plan of a vehicle that is not the main-control one, in the given environment,
 * as a protected sentry-mode remote control.
 */
public final class SentryPlanEnvHandler extends Lambda implements Function1 {
    final SentryActivity activity;
    final SentryPlanDetail sentryPlanDetail;

    public SentryPlanEnvHandler(SentryActivity activity, SentryPlanDetail sentryPlanDetail) {
        super(1);
        this.activity = activity;
        this.sentryPlanDetail = sentryPlanDetail;
    }

    public final void invoke(EnvConfig envConfig) {
        ApiHolder apiHolder = VehicleStatusHelperFactory.defaultHelper;
        Vehicle vehicle = this.activity.currentVehicle;
        // With no current vehicle, vehicle id 0 is sent.
        long vehicleId = vehicle != null ? vehicle.getVehicleId() : 0L;
        SentryPlan sentryPlan = new SentryPlan();
        sentryPlan.setSentryPlanList(Collections.singletonList(this.sentryPlanDetail));
        VehicleInfo vehicleInfo = new VehicleInfo();
        vehicleInfo.setSentryPlan(sentryPlan);
        // Kind 2 selects the callback's branch for this command; the same instance is also placed
        // in the request below.
        SentryCallback callback = new SentryCallback(this.activity, envConfig, 2);
        apiHolder.sendRemoteControl(envConfig, vehicleId, RemoteProtectManager.RemoteCtrlType.RC_SENTRY_MODE.getRcType(), callback,
                new SentryPlanRequest(vehicleId, vehicleInfo, callback, envConfig, apiHolder, this.sentryPlanDetail.getId(), true));
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the generic argument to EnvConfig and returns Unit.
        invoke((EnvConfig) obj);
        return Unit.INSTANCE;
    }
}
