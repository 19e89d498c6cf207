/*
 * Keeps the charge delay power-off row in step with vehicle status updates. On each non-null
 * status it stores the switch state, and the two-digit hour and minute when the switch is on, in
 * the activity's view holder, then logs them. If the holder has a binding, it sets the switch and
 * a subtitle: a day label with the time, "--" for an out-of-range time, or a string resource when
 * the switch is off. Nothing happens while the activity has no delay power-off view holder.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeDelayPowerOffBinding;
import com.elvatra.qiankun.vehiclectrl.charge.ChargeManagementActivity;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class ChargeDelayPowerOffUpdate extends Lambda implements Function1 {
    final ChargeManagementActivity activity;

    @Override
    public Object invoke(Object vehicleStatus) {
        invoke((VehicleInfo.VehicleStatus) vehicleStatus);
        return Unit.INSTANCE;
    }

    public final void invoke(VehicleInfo.VehicleStatus vehicleStatus) {
        ChargeDelayViewHolder timeCallback;
        if (vehicleStatus != null && (timeCallback = this.activity.delayPowerOffViewHolder) != null) {
            Integer power12vTimingSwitch = vehicleStatus.getPower12vTimingSwitch();
            // Only the exact value 1 counts as on. A null switch or any other number, such as 0 or
            // 2, leaves the row off.
            timeCallback.isOpen = power12vTimingSwitch != null && power12vTimingSwitch.intValue() == 1;
            if (timeCallback.isOpen) {
                // The time fields are refreshed only while the switch is on. When it is off, the
                // holder keeps whatever hour and minute it had before, and the log line below
                // prints those older values. For example, hour 7 and minute 5 become "07" and
                // "05".
                timeCallback.hour = String.format("%02d", Arrays.copyOf(new Object[]{vehicleStatus.getPower12vHour()}, 1));
                timeCallback.minute = String.format("%02d", Arrays.copyOf(new Object[]{vehicleStatus.getPower12vMin()}, 1));
            }
            Logger2.INSTANCE.infoArgs("ChargeDelayPowerOffVH", "[updateChargeDelayPowerOff] myHour: " + timeCallback.hour + ", myMinute: " + timeCallback.minute + ", isOpen: " + timeCallback.isOpen);
            VehicleCtrlLayoutChargeDelayPowerOffBinding vehicleCtrlLayoutChargeDelayPowerOffBinding = timeCallback.binding;
            // Without a binding the holder's state is still updated and logged, but no view is
            // touched.
            if (vehicleCtrlLayoutChargeDelayPowerOffBinding != null) {
                vehicleCtrlLayoutChargeDelayPowerOffBinding.configSwitch.setChecked(timeCallback.isOpen);
                String subTitle;
                if (timeCallback.isOpen) {
                    // show the time only when both hour and minute are valid
                    IntRange hourRange = new IntRange(0, 23);
                    String hour = timeCallback.hour;
                    Integer hourValue = hour != null ? StringsKt.toIntOrNull(hour) : null;
                    if (hourValue != null && hourRange.contains(hourValue)) {
                        IntRange minuteRange = new IntRange(0, 59);
                        String minute = timeCallback.minute;
                        Integer minuteValue = minute != null ? StringsKt.toIntOrNull(minute) : null;
                        if (minuteValue != null && minuteRange.contains(minuteValue)) {
                            // The label is picked by AppHolder.isTimeAfterNow on the joined
                            // digits, e.g. "0705" for 07:05. The first label is used when that
                            // returns true, the second otherwise. ErrorCallbackHelper.concat then
                            // joins label, hour, ":" and minute into the subtitle.
                            String dayLabel = AppHolder.isTimeAfterNow(timeCallback.hour + timeCallback.minute) ? "\u4eca\u65e5" : "\u6b21\u65e5";
                            subTitle = ErrorCallbackHelper.concat(dayLabel, timeCallback.hour, ":", timeCallback.minute);
                        } else {
                            subTitle = "--";
                        }
                    } else {
                        subTitle = "--";
                    }
                } else {
                    int subTitleId = R.string.vehicle_ctrl_vehicle_charge_delay_power_off_sub_title;
                    Context context = AppHolder.mApplication;
                    // If the application context was never set, this throws an
                    // uninitialized-property exception instead of returning a subtitle.
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                        throw null;
                    }
                    // Null resources give an empty subtitle rather than an exception.
                    if (context.getResources() == null) {
                        subTitle = "";
                    } else {
                        Context appContext = AppHolder.mApplication;
                        if (appContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                            throw null;
                        }
                        subTitle = appContext.getString(subTitleId);
                        Intrinsics.checkNotNullExpressionValue(subTitle, "ApplicationWrapper.getContext().getString(id)");
                    }
                }
                vehicleCtrlLayoutChargeDelayPowerOffBinding.tvSubTitle.setText(subTitle);
            }
        }
    }

    public ChargeDelayPowerOffUpdate(ChargeManagementActivity chargeManagementActivity) {
        super(1);
        this.activity = chargeManagementActivity;
    }
}
