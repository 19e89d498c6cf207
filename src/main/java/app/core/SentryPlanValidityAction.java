/*
 * No-argument action that asks the remote-control manager to set a plan's validity to false for
 * the activity's current vehicle. The result is reported through a callback tied to the activity.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.IRemoteCtrlManager;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;
import kotlin.Unit;

public final class SentryPlanValidityAction extends Lambda implements ValueSupplier3 {
    final SentryActivity activity;
    final SentryPlanDetail sentryPlanDetail;

    @Override
    public Object invoke() {
        setPlanValidity();
        return Unit.INSTANCE;
    }

    public final void setPlanValidity() {
        IRemoteCtrlManager remoteCtrlMng = ApiFactory.getRemoteCtrlMng();
        Vehicle vehicle = activity.currentVehicle;
        // Without a current vehicle the request is still sent, using vehicle id 0.
        remoteCtrlMng.setSentryPlanValidity(vehicle != null ? vehicle.getVehicleId() : 0L, sentryPlanDetail.getId(), false, new SentryPlanCallback(activity, 1));
    }

    public SentryPlanValidityAction(SentryActivity sa, SentryPlanDetail spd) {
        super(0);
        this.activity = sa; this.sentryPlanDetail = spd;
    }
}
