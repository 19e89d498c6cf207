/*
 * When run, asks the remote control manager to mark the captured sentry plan as valid for the
 * activity's current vehicle. The outcome is reported through a SentryPlanCallback of kind 2 bound
 * to the activity.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.IRemoteCtrlManager;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;
import kotlin.Unit;

public final class SentryPlanValidityAction2 extends Lambda implements ValueSupplier3 {
    final SentryPlanDetail sentryPlanDetail;
    final SentryActivity activity;
    public SentryPlanValidityAction2(SentryActivity sentryActivity, SentryPlanDetail sentryPlanDetail) {
        super(0);
        this.activity = sentryActivity;
        this.sentryPlanDetail = sentryPlanDetail;
    }
    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
    public final void invoke_2() {
        IRemoteCtrlManager remoteCtrlMng = ApiFactory.getRemoteCtrlMng();
        // currentVehicle is read when the action runs, not when it is built, and with no vehicle
        // the id sent is 0.
        Vehicle vehicle = this.activity.currentVehicle;
        remoteCtrlMng.setSentryPlanValidity(vehicle != null ? vehicle.getVehicleId() : 0L, this.sentryPlanDetail.getId(), true, new SentryPlanCallback(this.activity, 2));
    }
}
