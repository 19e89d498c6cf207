package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.widget.TextView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ReserveItemAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * "Close" button of a running departure plan: after the safe-code check the plan is switched off
 * (PlanCallbackTask kind 2); while another remote control runs only the exclusion toast shows.
 */
public final class ClosePlanClickAction extends Lambda implements Function1 {
    final TextView closeView;
    final ReserveItemAdapter adapter;
    final ReserveItem item;

    public ClosePlanClickAction(TextView closeView, ReserveItemAdapter adapter, ReserveItem item) {
        super(1);
        this.closeView = closeView;
        this.adapter = adapter;
        this.item = item;
    }

    public final void invoke(View view) {
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            ToastHelper.showToast(R.string.vehicle_ctrl_exclusion, null, 0, 6);
            return;
        }
        SafeCodeHelper.checkSafeCodeForActivity(12, adapter.activity, new PlanCallbackTask(2, adapter, item));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
