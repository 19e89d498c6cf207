/*
 * Click handler that opens the cool/heat box close-time picker, prefilled with the stop time
 * captured at construction. It does this only when remote control is enabled; otherwise it shows
 * the exclusion toast and returns. The Object overload adapts it to Kotlin's Function1 and returns
 * Unit.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// 冷暖箱关机点击监听
public final class CoolHeatBoxStopTimeClickListener extends Lambda implements Function1 {
    final /*synthetic*/ CoolHeatBoxActivity activity;
    final /*synthetic*/ String stopTimeStr;

    public CoolHeatBoxStopTimeClickListener(CoolHeatBoxActivity coolHeatBoxActivity, String str) {
        super(1);
        this.activity = coolHeatBoxActivity;
        this.stopTimeStr = str;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // The guard runs first, so the picker never opens while remote control is disabled.
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            activity.toast(R.string.vehicle_ctrl_exclusion, 0);
            return;
        }

        String str = stopTimeStr;
        int i = CoolHeatBoxActivity.DEFAULT_FLAG;
        activity.showCloseTimePicker(str);
    }

    @Override
    public Object invoke(Object o) {
        // This is the generic Function1 entry point; a non-View argument throws
        // ClassCastException.
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
