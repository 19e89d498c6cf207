/*
 * Reacts to each cool/heat box status update by copying values onto the owning CoolHeatBoxActivity
 * and redrawing its controls. It first stores the current vehicle id and the target temperature on
 * the activity, then picks the close, cool or heat view from the switch status and mode. Next it
 * fills the stop-time row and rebinds the switch and time-picker click listeners, depending on
 * whether the box is on and has a stop time. Last, it rebinds the plus and minus touch listeners,
 * enabling each only while the box is on and the target temperature is not at that side's limit. A
 * null update only sets the vehicle id and clears both temperature fields.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.google.gson.Gson;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.bean.WarmCoolingBox;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutCoolHeatBoxBinding;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoolHeatBoxUpdateHandler extends Lambda implements Function1 {

    final CoolHeatBoxActivity owner;

    public CoolHeatBoxUpdateHandler(CoolHeatBoxActivity coolHeatBoxActivity) {
        super(1);
        this.owner = coolHeatBoxActivity;
    }

    /**
     * Kotlin Function1 entry point; the cast means an argument that is neither a WarmCoolingBox
     * nor null throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((WarmCoolingBox) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(WarmCoolingBox coolHeatBox) {
        Long l = null;
        // The vehicle id from the shared vehicle-info LiveData is stored in closeTimeMillis; it
        // stays null when no vehicle info has been posted yet.
        VehicleInfo vehicleInfo = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getVehicleInfoLiveData().getValue();
        if (vehicleInfo != null) {
            l = Long.valueOf(vehicleInfo.getVehicleId());
        }
        this.owner.closeTimeMillis = l;
        if (coolHeatBox != null) {
            Integer switchStatus = coolHeatBox.getSwitchStatus();
            if (switchStatus != null) {
                switchStatus.intValue();
            }
        }
        this.owner.getClass();
        if (coolHeatBox != null) {
            coolHeatBox.getMode();
        }
        this.owner.getClass();
        CoolHeatBoxActivity coolHeatBoxActivity = this.owner;
        String str = null;
        coolHeatBoxActivity.lastTemp = coolHeatBox != null ? coolHeatBox.getTargetTemp() : null;
        this.owner.getClass();
        if (coolHeatBox != null) {
            coolHeatBox.getTime();
        }
        CoolHeatBoxActivity coolHeatBoxActivity2 = this.owner;
        // currentTemp mirrors the new target temperature, so both fields hold the same value after
        // every update.
        coolHeatBoxActivity2.currentTemp = coolHeatBoxActivity2.lastTemp;
        if (coolHeatBox != null) {
            Logger logger = Logger.INSTANCE;
            String tag = this.owner.logTag;
            String[] strArr = new String[1];
            strArr[0] = StringFormatter.concatStrings("coolHeatBox toJson: ", new Gson().toJson(coolHeatBox));
            logger.infoArgs(tag, strArr);
            Integer switchStatus2 = coolHeatBox.getSwitchStatus();
            // View choice: switch 0 gives the close view; switch 1 with mode 2 gives the cool view
            // and mode 3 the heat view; any other mode, any other switch value or a null switch
            // falls back to the close view.
            if (switchStatus2 != null && switchStatus2.intValue() == 0) {
                this.owner.setCloseView();
            } else if (switchStatus2 != null && switchStatus2.intValue() == 1) {
                Integer mode = coolHeatBox.getMode();
                if (mode != null && mode.intValue() == 2) {
                    CoolHeatBoxActivity.setCoolView(coolHeatBox, this.owner);
                } else if (mode != null && mode.intValue() == 3) {
                    CoolHeatBoxActivity.setHeatView(coolHeatBox, this.owner);
                } else {
                    this.owner.setCloseView();
                }
            } else {
                this.owner.setCloseView();
            }
            this.owner.getClass();
            Logger.INSTANCE.infoArgs(this.owner.logTag, "setTimeView");
            Integer switchStatus3 = coolHeatBox.getSwitchStatus();
            // When the box is not on, the time row shows the default hint text, the switch is
            // unchecked and both click listeners are replaced.
            if (switchStatus3 == null || switchStatus3.intValue() != 1) {
                VehicleCtrlLayoutCoolHeatBoxBinding viewBinding = this.owner.getViewBinding();
                if (viewBinding != null) {
                    viewBinding.tvTime.setText(this.owner.getString(R.string.vehicle_ctrl_cool_heat_box_time_info));
                    viewBinding.configSwitch.setChecked(false);
                    viewBinding.configSwitch.setOnClickListener(new ActionClickListener(19, this.owner, viewBinding));
                    viewBinding.llTimePicker.setOnClickListener(new CoolHeatBoxClickListener(this.owner, 0));
                }
            } else if (CoolHeatBoxHelper.clampTimeMinutes(coolHeatBox.getTime()) == 0) {
                VehicleCtrlLayoutCoolHeatBoxBinding viewBinding2 = this.owner.getViewBinding();
                if (viewBinding2 != null) {
                    viewBinding2.tvTime.setText(this.owner.getString(R.string.vehicle_ctrl_cool_heat_box_time_info));
                    viewBinding2.configSwitch.setChecked(false);
                    viewBinding2.configSwitch.setOnClickListener(new ClickListenerWrapper2(new CoolHeatBoxSwitchListener(viewBinding2, this.owner), 1));
                    View linearLayout = viewBinding2.llTimePicker;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "llTimePicker");
                    linearLayout.setOnClickListener(new ClickListenerWrapper2(new CoolHeatBoxTimePickerListener(this.owner), 1));
                }
            } else {
                int clampTimeMinutes = CoolHeatBoxHelper.clampTimeMinutes(coolHeatBox.getTime());
                Logger.INSTANCE.infoArgs("TimeUtils", StringFormatter.concatInt("[minutesToTime]minutes:", clampTimeMinutes));
                // Minutes become an HHMM string; for example, 90 gives 1 and 30, so "0130", and a
                // clamped value of 1440 would give "2400".
                String format = String.format("%02d%02d", Arrays.copyOf(new Object[]{Integer.valueOf(clampTimeMinutes / 60), Integer.valueOf(clampTimeMinutes % 60)}, 2));
                String formatTimeStr = AppHolder.formatTimeStr(format);
                Logger.INSTANCE.infoArgs(this.owner.logTag, "time: " + coolHeatBox.getTime() + ", stopTimeStr: " + format + ", resultStopTimeStr: " + formatTimeStr);
                VehicleCtrlLayoutCoolHeatBoxBinding viewBinding3 = this.owner.getViewBinding();
                if (viewBinding3 != null) {
                    // "2400" is shown as midnight of the next day; any other time gets a today or
                    // next-day prefix, depending on whether that clock time is still ahead of now.
                    if (!Intrinsics.areEqual(format, "2400")) {
                        str = StringFormatter.concatStrings(AppHolder.isTimeAfterNow(format) ? "今日" : "次日", formatTimeStr);
                    } else {
                        str = " 次日00:00";
                    }
                    viewBinding3.tvTime.setText(str);
                    viewBinding3.configSwitch.setChecked(true);
                    viewBinding3.configSwitch.setOnClickListener(new ClickListenerWrapper2(new CoolHeatBoxSwitchToggleListener(this.owner, viewBinding3.configSwitch), 1));
                    View linearLayout2 = viewBinding3.llTimePicker;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "llTimePicker");
                    // The time-picker listener receives the HHMM string of the current stop time.
                    linearLayout2.setOnClickListener(new ClickListenerWrapper2(new CoolHeatBoxStopTimeClickListener(this.owner, format), 1));
                }
            }
            this.owner.getClass();
            Logger.INSTANCE.infoArgs(this.owner.logTag, "setupTouchListeners");
            VehicleCtrlLayoutCoolHeatBoxBinding viewBinding4 = this.owner.getViewBinding();
            if (viewBinding4 != null) {
                // Both touch listeners are cleared first, so no listener holding an earlier
                // WarmCoolingBox survives this update.
                viewBinding4.ivAdd.setOnTouchListener(null);
                viewBinding4.ivSub.setOnTouchListener(null);
                Integer switchStatus4 = coolHeatBox.getSwitchStatus();
                if (switchStatus4 == null || switchStatus4.intValue() != 1) {
                    viewBinding4.ivAdd.setOnTouchListener(null);
                    viewBinding4.ivSub.setOnTouchListener(null);
                } else {
                    // Plus stays active only while the target temperature is not at the limit for
                    // its mode, and minus likewise for the minimum; the last constructor argument,
                    // 0 or 1, tells the shared listener class which button it serves.
                    if (!CoolHeatBoxHelper.isLimitTempMax(coolHeatBox.getTargetTemp(), coolHeatBox.getMode())) {
                        viewBinding4.ivAdd.setOnTouchListener(new CoolHeatBoxTempTouchListener(this.owner, viewBinding4, coolHeatBox, 0));
                    } else {
                        viewBinding4.ivAdd.setOnTouchListener(null);
                    }
                    if (!CoolHeatBoxHelper.isLimitTempMin(coolHeatBox.getTargetTemp(), coolHeatBox.getMode())) {
                        viewBinding4.ivSub.setOnTouchListener(new CoolHeatBoxTempTouchListener(this.owner, viewBinding4, coolHeatBox, 1));
                    } else {
                        viewBinding4.ivSub.setOnTouchListener(null);
                    }
                }
            }
        }
    }
}
