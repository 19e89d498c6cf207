package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the close-time picker of a box that is on but has no close time yet.
 */
public final class CoolHeatBoxTimePickerListener extends Lambda implements Function1 {
    final CoolHeatBoxActivity activity;

    public CoolHeatBoxTimePickerListener(CoolHeatBoxActivity coolHeatBoxActivity) {
        super(1);
        this.activity = coolHeatBoxActivity;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            activity.toast(R.string.vehicle_ctrl_exclusion, 0);
            return;
        }
        // No close time is set, so the picker starts from its default time.
        activity.showCloseTimePicker(null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
