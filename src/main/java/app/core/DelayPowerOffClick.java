package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.base.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Time row of the delayed 12V power-off: opens the time picker, starting from the time in force;
 * confirming switches the delayed power-off on at the picked time.
 */
public final class DelayPowerOffClick extends Lambda implements Function1 {
    final ChargeDelayViewHolder holder;

    public DelayPowerOffClick(ChargeDelayViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            ToastHelper.showToast(R.string.vehicle_ctrl_exclusion, null, 0, 6);
            return;
        }
        showTimePicker(holder);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public static void showTimePicker(ChargeDelayViewHolder holder) {
        BottomSelectDialog dialog = new BottomSelectDialog(holder.context);
        dialog.setDefaultTime(holder.hour, holder.minute);
        dialog.setTitle("设置下电时间");
        // The picked hour and minute go to applyPowerOff with the switch on.
        dialog.onConfirmListener = new ItemClickHandler(holder, 0);
        BottomSelectDialog.show(dialog);
    }
}
