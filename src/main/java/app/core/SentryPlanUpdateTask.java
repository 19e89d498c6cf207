/*
 * Task that sends an edited sentry plan to the remote-control service: the original plan supplies
 * the vehicle ID and plan ID, the copy supplies the new content, and the outcome goes to a
 * SentryPlanCallback bound to the activity. invoke runs it and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.IRemoteCtrlManager;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SentryPlanUpdateTask extends Lambda implements ValueSupplier3 {
    final SentryPlanDetail cloneSentryPlan;
    final SentryActivity activity;
    final SentryPlanDetail sentryPlanDetail;

    public final void updateSentryPlan() {
        IRemoteCtrlManager remoteCtrlMng = ApiFactory.getRemoteCtrlMng();
        String vehicleId = this.sentryPlanDetail.getVehicleId();
        // A null vehicle ID throws here, before any request is sent.
        Intrinsics.checkNotNullExpressionValue(vehicleId, "sentryPlanDetail.vehicleId");
        Long longOrNull = StringsKt.toLongOrNull(vehicleId);
        // A vehicle ID that is not a valid long, such as "12x", becomes 0 instead of failing.
        long longValue = longOrNull != null ? longOrNull.longValue() : 0L;
        String id = this.sentryPlanDetail.getId();
        SentryPlanDetail planDetail = this.cloneSentryPlan;
        // The callback is built with code 3 and the activity; the request is asynchronous as far
        // as this task is concerned, since nothing is returned.
        SentryPlanCallback sentryPlanCallback = new SentryPlanCallback(this.activity, 3);
        remoteCtrlMng.updateSentryPlan(longValue, id, planDetail, sentryPlanCallback);
    }

    /**
     * The first argument is the original plan and the second its edited copy; swapping them would
     * send the wrong content under the original's IDs.
     */
    public SentryPlanUpdateTask(SentryPlanDetail sentryPlanDetail, SentryPlanDetail sentryPlanDetail2, SentryActivity sentryActivity) {
        super(0);
        this.sentryPlanDetail = sentryPlanDetail;
        this.cloneSentryPlan = sentryPlanDetail2;
        this.activity = sentryActivity;
    }

    @Override // app.core.ValueSupplier3
    public Object invoke() {
        updateSentryPlan();
        return Unit.INSTANCE;
    }
}
