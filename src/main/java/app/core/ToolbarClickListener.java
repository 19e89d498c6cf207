package app.core;

import android.view.View;

import com.huawei.business.basebiz.bean.SentryPlan;
import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;

/**
 * Clicks on the sentry screen: kind 0 is the toolbar's back arrow, which closes the screen; kind 1
 * is the sentry plan row, which opens the time picker at the plan's start (or now, without a
 * plan).
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final SentryActivity activity;
    public final int kind;

    public ToolbarClickListener(SentryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.activity.finish();
            return;
        }
        // While remote control is held elsewhere the plan can't be changed.
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            this.activity.toast(R.string.vehicle_ctrl_exclusion, 0);
            return;
        }
        SentryPlan plan = (SentryPlan) this.activity.getSentryPlanData().getValue();
        if (SentryActivity.hasPlanDetails(plan)) {
            SentryPlanDetail detail = plan.getSentryPlanList().get(0);
            this.activity.showTimePicker(detail.getStartDay(), detail.getStartTime());
        } else {
            this.activity.showTimePicker("", "");
        }
    }
}
