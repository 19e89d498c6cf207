/*
 * Adds a sentry plan to the activity's current vehicle when invoked as a no-argument function.
 * invoke runs addSentryPlan and returns Unit, and the result arrives through a SentryPlanCallback
 * built with the activity and 0.
 */
package app.core;

import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.IRemoteCtrlManager;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// 添加哨兵计划（对 SentryActivity）
public final class AddSentryPlanAction extends Lambda implements Function0 {
    final SentryActivity activity;
    final SentryPlanDetail sentryPlan;

    @Override
    public Object invoke() {
        addSentryPlan();
        return Unit.INSTANCE;
    }

    public final void addSentryPlan() {
        IRemoteCtrlManager remoteControlApi = ApiFactory.getRemoteCtrlMng();
        Vehicle it = this.activity.currentVehicle;
        // With no current vehicle the request goes out with vehicle id 0 rather than being
        // skipped.
        remoteControlApi.addSentryPlan(it == null ? 0L : it.getVehicleId(), this.sentryPlan, new SentryPlanCallback(this.activity, 0));
    }

    public AddSentryPlanAction(SentryActivity enclosing, SentryPlanDetail enclosing2) {
        super(0);
        this.activity = enclosing;
        this.sentryPlan = enclosing2;
    }
}
