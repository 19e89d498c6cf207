/*
 * Validates a departure-plan form when its submit view is clicked, then submits it through the
 * activity. The checks run in a fixed order: plan name empty, plan name invalid, every switch off,
 * then start time. The first check that fails shows a toast and stops the click. If the start time
 * fails checkPlanTime on a plan scheduled today, a confirm dialog opens instead of submitting. The
 * static helpers at the bottom are that dialog's button handlers, and the confirm one makes the
 * same submitDeparturePlan call as the normal path.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.DialogInterface;
import android.view.View;

import com.huawei.business.basebiz.bean.DeparturePlanRequest;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.prepare.activity.BuildReservePlanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BuildPlanClickAction extends Lambda implements Function1 {
    final BuildReservePlanActivity activity;

    public final void invoke(View view) {
        String str;
        Intrinsics.checkNotNullParameter(view, "it");
        // Each check reads configHelper afresh and is skipped when it is null, so a missing holder
        // lets the click fall through to submission with a null request.
        ReserveConfigHolder reserveConfigHolder = this.activity.configHelper;
        if (reserveConfigHolder != null && reserveConfigHolder.isPlanNameEmpty()) {
            this.activity.toast(R.string.vehicle_ctrl_vehicle_prepare_get_departure_plan_name_empty, 0);
            return;
        }
        ReserveConfigHolder reserveConfigHolder2 = this.activity.configHelper;
        if (reserveConfigHolder2 != null && !reserveConfigHolder2.isPlanNameValid()) {
            this.activity.toast(R.string.vehicle_ctrl_vehicle_prepare_get_departure_plan_name_available, 0);
            return;
        }
        ReserveConfigHolder reserveConfigHolder3 = this.activity.configHelper;
        if (reserveConfigHolder3 != null && reserveConfigHolder3.isAllSwitchesOff()) {
            this.activity.toast(R.string.vehicle_ctrl_vehicle_prepare_get_departure_plan_empty, 0);
            return;
        }
        ReserveConfigHolder reserveConfigHolder4 = this.activity.configHelper;
        String str2 = null;
        // The start time falls back to defaultStartTime when none was picked; with no holder it
        // stays null and is passed to checkPlanTime as null.
        if (reserveConfigHolder4 != null) {
            str = reserveConfigHolder4.startTime;
            if (str == null) {
                str = reserveConfigHolder4.defaultStartTime;
            }
        } else {
            str = null;
        }
        if (!PrepareHelper.checkPlanTime(str)) {
            ReserveConfigHolder reserveConfigHolder5 = this.activity.configHelper;
            // A failing time only interrupts submission when the plan is scheduled today; for any
            // other day the flow continues straight to submission.
            if (reserveConfigHolder5 != null && reserveConfigHolder5.isScheduledToday()) {
                Logger2 logger2 = Logger2.instance;
                BuildReservePlanActivity buildReservePlanActivity = this.activity;
                String str3 = buildReservePlanActivity.logTag;
                String[] strArr = new String[1];
                ReserveConfigHolder reserveConfigHolder6 = buildReservePlanActivity.configHelper;
                if (reserveConfigHolder6 != null) {
                    str2 = reserveConfigHolder6.startTime;
                    if (str2 == null) {
                        str2 = reserveConfigHolder6.defaultStartTime;
                    }
                }
                strArr[0] = StringFormatter.format("getPlanTime: ", str2);
                logger2.log(str3, strArr);

                // The ids -2 and -1 are the negative and positive button ids of DialogInterface.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.activity.getBind(), Integer.valueOf(R.style.AlertDialog_Fullscreen_a50));
                alertDialogBuilder.setMessage("距离出行时间过短，部分备车项可能无法执行", 17);
                alertDialogBuilder.setButton(-2, "取消", new DialogClickListener3(1));
                alertDialogBuilder.setButton(-1, "确定", new ConfirmPlanClickListener(this.activity, 1));
                alertDialogBuilder.show();

                // Returning here skips the direct submission below while the dialog is shown.
                return;
            }
        }
        BuildReservePlanActivity buildReservePlanActivity2 = this.activity;
        Long l = buildReservePlanActivity2.vehicleId;
        ReserveConfigHolder reserveConfigHolder7 = buildReservePlanActivity2.configHelper;
        DeparturePlanRequest buildAddRequest = reserveConfigHolder7 != null ? reserveConfigHolder7.getAddRequest() : null;
        BuildReservePlanActivity.submitDeparturePlan(buildReservePlanActivity2, l, buildAddRequest);
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((View) object);
        return Unit.INSTANCE;
    }

    public BuildPlanClickAction(BuildReservePlanActivity buildReservePlanActivity) {
        super(1);
        this.activity = buildReservePlanActivity;
    }

    public static void onConfirmClick(BuildReservePlanActivity activity, DialogInterface dialog, int i) {
        invoke$lambda$2$lambda$1(activity, dialog, i);
    }

    public static void onCancelClick(DialogInterface dialog, int i) {
        invoke$lambda$2$lambda$0(dialog, i);
    }

    /**
     * Cancel handler: it only dismisses the dialog, so nothing is submitted.
     */
    private static final void invoke$lambda$2$lambda$0(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    /**
     * Confirm handler: it dismisses the dialog, then submits the vehicle id and the add request
     * built from the current config, the same as the direct path in invoke.
     */
    private static final void invoke$lambda$2$lambda$1(BuildReservePlanActivity this$0, DialogInterface dialog, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        dialog.dismiss();
        Long vehicleId = this$0.vehicleId;
        ReserveConfigHolder configHelper = this$0.configHelper;
        BuildReservePlanActivity.submitDeparturePlan(this$0, vehicleId, configHelper != null ? configHelper.getAddRequest() : null);
    }
}
