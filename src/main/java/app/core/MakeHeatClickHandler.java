/*
 * Click handler for the cool/heat box heat action. When remote control is disabled it shows an
 * exclusion toast. Otherwise it logs and asks the helper to warm the box using the activity's
 * close time.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MakeHeatClickHandler extends Lambda implements Function1 {
    final CoolHeatBoxActivity activity;

    public MakeHeatClickHandler(CoolHeatBoxActivity coolHeatBoxActivity) {
        super(1);
        this.activity = coolHeatBoxActivity;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            this.activity.toast(R.string.vehicle_ctrl_exclusion, 0);
        } else {
            Logger2.INSTANCE.infoArgs(this.activity.logTag, "make heat");
            CoolHeatBoxHelper.warmCoolingBox2(this.activity, this.activity.closeTimeMillis, Boolean.TRUE, 3, 16);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
