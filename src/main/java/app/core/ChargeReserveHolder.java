/*
 * Fills a charge-reservation layout with default times and builds the display strings for a
 * reservation's start and end. The constructor turns the switch off and shows 23:00 today to 08:00
 * tomorrow. formatReserveTime reads the Charge's plan times and formats them with
 * AppHolder.formatTimeStr. It labels the end time as tomorrow unless it is later than the start on
 * the same day.
 */
package app.core;

import com.huawei.business.basebiz.bean.Charge;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeReserveBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChargeReserveHolder {

    public final BindingActivity context;

    public final VehicleCtrlLayoutChargeReserveBinding binding;

    public final String tag = "ChargeReserveVH";

    public ChargeReserveHolder(BindingActivity bindingActivity, VehicleCtrlLayoutChargeReserveBinding layoutReserveBinding) {
        super();
        // Only the context is checked. A null binding is allowed and skips the default setup.
        Intrinsics.checkNotNullParameter(bindingActivity, "context");
        this.context = bindingActivity;
        this.binding = layoutReserveBinding;
        if (layoutReserveBinding != null) {
            layoutReserveBinding.switchComp.setChecked(false);
            String string = ResUtils.getString(R.string.vehicle_ctrl_vehicle_charge_reserve_time_today, "23:00");
            layoutReserveBinding.tvStart.setText(string);
            String string2 = ResUtils.getString(R.string.vehicle_ctrl_vehicle_charge_reserve_time_tomorrow, "08:00");
            layoutReserveBinding.tvEnd.setText(string2);
        }
    }

    public final String formatReserveTime(Charge charge, boolean isStart) {
        String endTime;
        String startTime;
        Logger2.INSTANCE.infoArgs(tag, "getReserveTimeStr");
        if (isStart) {
            // The start is always wrapped in the today string. A missing charge or plan passes
            // null to formatTimeStr.
            String string = ResUtils.getString(R.string.vehicle_ctrl_vehicle_charge_reserve_time_today, AppHolder.formatTimeStr(charge != null ? charge.getChargePlan() != null ? charge.getChargePlan().getStartTime() : null : null));
            Intrinsics.checkNotNullExpressionValue(string, "getString(\n             \u2026.startTime)\n            )");
            return string;
        }
        Charge.ChargePlan chargePlan = charge != null ? charge.getChargePlan() : null;
        if (chargePlan != null) {
            endTime = chargePlan.getEndTime();
        } else {
            endTime = null;
        }
        String formatTimeStr = AppHolder.formatTimeStr(endTime);
        Logger2.INSTANCE.infoArgs(tag, StringFormatter.concatStrings("formattedEndTime:", formatTimeStr));
        if (charge == null || charge.getChargePlan() == null) {
            startTime = null;
        } else {
            startTime = charge != null ? charge.getChargePlan() != null ? charge.getChargePlan().getStartTime() : null : null;
        }
        if (charge == null || charge.getChargePlan() == null) {
            endTime = null;
        } else {
            endTime = charge != null ? charge.getChargePlan() != null ? charge.getChargePlan().getEndTime() : null : null;
        }
        Logger2.INSTANCE.infoArgs("ChargeHelper", StringConcat.concatAll("getReserveEndDate, startTime: ", startTime, ", endTime: ", endTime));
        // Only two four-character times are compared, as integers. Start 2300 with end 0800 gives
        // 800 > 2300 false, so the end is labelled tomorrow. Start 0100 with end 0600 returns the
        // bare formatted end. A null or any other length also gets the tomorrow label, and a
        // four-character value that is not a number throws NumberFormatException.
        if (startTime != null && endTime != null && startTime.length() == 4 && endTime.length() == 4) {
            Integer valueOf = Integer.valueOf(endTime);
            Integer valueOf2 = Integer.valueOf(startTime);
            if (valueOf.intValue() > valueOf2.intValue()) {
                return formatTimeStr;
            }
        }
        String string2 = ResUtils.getString(R.string.vehicle_ctrl_vehicle_charge_reserve_time_tomorrow, formatTimeStr);
        Intrinsics.checkNotNullExpressionValue(string2, "{\n                getStr\u2026me) // \u6b21\u65e5xx\n            }");
        return string2;
    }
}
