/*
 * Handles the minus and plus buttons for the cooling and heating target temperature on the
 * cool/heat box screen. One class serves four buttons, and the int passed at construction picks
 * the branch in onClick. Each click first requires remote control to be enabled, then checks the
 * current value against that mode's limit, and only then changes the Ref.IntRef by one, logs it
 * and redraws through the activity. The caller owns the IntRef, so any listener built over the
 * same wrapper reads and writes the same pending temperature.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CoolHeatTempClickListener implements View.OnClickListener {
    // 0/1: cooling temperature down/up, 2/3 (default): heating temperature down/up
    public final int $r8$classId;
    public final CoolHeatBoxActivity activity;
    /**
     * Holds the pending temperature by reference, so a change made here is seen by the activity
     * and by any other holder of the same wrapper.
     */
    public final Ref.IntRef newTemp;

    public CoolHeatTempClickListener(CoolHeatBoxActivity coolHeatBoxActivity, Ref.IntRef intWrapper, int i) {
        this.$r8$classId = i;
        this.activity = coolHeatBoxActivity;
        this.newTemp = intWrapper;
    }

    /**
     * The branches differ only in the limit check (minimum for down, maximum for up) and in the
     * mode argument. That argument is 2 for cooling and 3 for heating, and it goes to both the
     * limit check and updateTempUI.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        Ref.IntRef intWrapper = this.newTemp;
        CoolHeatBoxActivity coolHeatBoxActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CoolHeatBoxActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(coolHeatBoxActivity, "this$0");
                Intrinsics.checkNotNullParameter(intWrapper, "$newTemp");
                // A rejected click returns before touching the value, so a disabled remote control
                // or a limit hit leaves the temperature unchanged.
                if (!PermissionChecker.isRemoteCtrlEnable()) {
                    coolHeatBoxActivity.toast(R.string.vehicle_ctrl_exclusion, 0);
                    return;
                } else if (CoolHeatBoxHelper.isLimitTempMin(intWrapper.element, 2)) {
                    coolHeatBoxActivity.toast("已是制冷最低温度", 0);
                    return;
                } else {
                    // Example: a value of 20 that is not at the cooling minimum becomes 19, is
                    // logged, and updateTempUI(19, 2) redraws the cooling value.
                    intWrapper.element--;
                    Logger2 logger2 = Logger2.INSTANCE;
                    logger2.log(coolHeatBoxActivity.logTag, new String[]{"temp sub, newTemp: " + intWrapper.element});
                    coolHeatBoxActivity.updateTempUI(intWrapper.element, 2);
                    return;
                }
            case 1:
                int i3 = CoolHeatBoxActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(coolHeatBoxActivity, "this$0");
                Intrinsics.checkNotNullParameter(intWrapper, "$newTemp");
                if (!PermissionChecker.isRemoteCtrlEnable()) {
                    coolHeatBoxActivity.toast(R.string.vehicle_ctrl_exclusion, 0);
                    return;
                } else if (CoolHeatBoxHelper.isLimitTempMax(intWrapper.element, 2)) {
                    coolHeatBoxActivity.toast("已是制冷最高温度", 0);
                    return;
                } else {
                    intWrapper.element++;
                    Logger2 logger3 = Logger2.INSTANCE;
                    logger3.log(coolHeatBoxActivity.logTag, new String[]{"temp add, newTemp: " + intWrapper.element});
                    coolHeatBoxActivity.updateTempUI(intWrapper.element, 2);
                    return;
                }
            case 2:
                int i4 = CoolHeatBoxActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(coolHeatBoxActivity, "this$0");
                Intrinsics.checkNotNullParameter(intWrapper, "$newTemp");
                if (!PermissionChecker.isRemoteCtrlEnable()) {
                    coolHeatBoxActivity.toast(R.string.vehicle_ctrl_exclusion, 0);
                    return;
                } else if (CoolHeatBoxHelper.isLimitTempMin(intWrapper.element, 3)) {
                    coolHeatBoxActivity.toast("已是制热最低温度", 0);
                    return;
                } else {
                    intWrapper.element--;
                    Logger2 logger4 = Logger2.INSTANCE;
                    logger4.log(coolHeatBoxActivity.logTag, new String[]{"temp sub, newTemp: " + intWrapper.element});
                    coolHeatBoxActivity.updateTempUI(intWrapper.element, 3);
                    return;
                }
            // Any id other than 0, 1 or 2 lands here and raises the heating temperature.
            default:
                int i5 = CoolHeatBoxActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(coolHeatBoxActivity, "this$0");
                Intrinsics.checkNotNullParameter(intWrapper, "$newTemp");
                if (!PermissionChecker.isRemoteCtrlEnable()) {
                    coolHeatBoxActivity.toast(R.string.vehicle_ctrl_exclusion, 0);
                    return;
                } else if (CoolHeatBoxHelper.isLimitTempMax(intWrapper.element, 3)) {
                    coolHeatBoxActivity.toast("已是制热最高温度", 0);
                    return;
                } else {
                    intWrapper.element++;
                    Logger2 logger5 = Logger2.INSTANCE;
                    logger5.log(coolHeatBoxActivity.logTag, new String[]{"temp add, newTemp: " + intWrapper.element});
                    coolHeatBoxActivity.updateTempUI(intWrapper.element, 3);
                    return;
                }
        }
    }
}
