package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.vehiclectrl.prepare.activity.BuildReservePlanActivity;

/**
 * Confirm button of the build-plan screen's "start time too close" prompt: submits the plan.
 */
public final class ConfirmPlanClickListener implements DialogInterface.OnClickListener {
    public final BuildReservePlanActivity activity;
    public final int kind;

    public ConfirmPlanClickListener(BuildReservePlanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BuildPlanClickAction.onConfirmClick(this.activity, dialog, which);
    }
}
