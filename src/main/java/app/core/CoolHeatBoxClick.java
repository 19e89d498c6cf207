/*
 * View click handler for the cool and heat box screen. If remote control is enabled it logs and
 * calls CoolHeatBoxHelper.warmCoolingBox2 with the activity and its closeTimeMillis; otherwise it
 * only shows the exclusion toast.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CoolHeatBoxClick extends Lambda implements Function1 {
    final CoolHeatBoxActivity activity;

    public CoolHeatBoxClick(CoolHeatBoxActivity coolHeatBoxActivity) {
        super(1);
        this.activity = coolHeatBoxActivity;
    }

    @Override
    public Object invoke(Object o) {
        // Kotlin calls this erased form. A non-View argument fails the cast with
        // ClassCastException, and Unit is returned as Function1 requires.
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            this.activity.toast(R.string.vehicle_ctrl_exclusion, 0);
            return;
        }
        Logger2.INSTANCE.info(this.activity.logTag, "make cool");
        CoolHeatBoxActivity coolHeatBoxActivity = this.activity;
        CoolHeatBoxHelper.warmCoolingBox2(coolHeatBoxActivity, coolHeatBoxActivity.closeTimeMillis, Boolean.TRUE, 2, 16);
    }
}
