/*
 * Sets the sentry plan switch from a VehicleInfo. The switch is checked only when the info has a
 * sentry plan with details and the first detail's isValid is 1.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.SentryPlan;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutSentryMainBinding;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the sentry plan switch in step with the vehicle info: on only while the first plan is
 * valid (isValid 1).
 */
public final class SentrySwitchUpdater extends Lambda implements Function1 {
    final SentryActivity activity;
    final VehicleCtrlLayoutSentryMainBinding binding;

    public final void invoke(VehicleInfo info) {
        // Null info gives a null plan, and hasPlanDetails then decides whether the list may be
        // read.
        SentryPlan plan = info != null ? info.getSentryPlan() : null;
        // Only element 0 counts. isValid is an Integer, so null and 0 both leave the switch
        // unchecked; for example, isValid 0 turns it off.
        Integer valid = SentryActivity.hasPlanDetails(plan) ? plan.getSentryPlanList().get(0).getIsValid() : null;
        this.binding.switchSentryPlan.setChecked(valid != null && valid.intValue() == 1);
    }

    @Override
    public Object invoke(Object p1) {
        // Casts to VehicleInfo, which may be null, and returns Unit.
        invoke((VehicleInfo) p1);
        return Unit.INSTANCE;
    }

    public SentrySwitchUpdater(SentryActivity activity, VehicleCtrlLayoutSentryMainBinding binding) {
        super(1);
        this.activity = activity;
        this.binding = binding;
    }
}
