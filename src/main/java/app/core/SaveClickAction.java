package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigReserveActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Save button of the reserve plan editor: sends the plan as the screen now shows it, unless
 * another vehicle command holds the exclusion.
 */
public final class SaveClickAction extends Lambda implements Function1 {
    final ConfigReserveActivity activity;

    public SaveClickAction(ConfigReserveActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            ToastHelper.show(R.string.vehicle_ctrl_exclusion, null, 0, 6);
            return Unit.INSTANCE;
        }
        ReserveConfigHolder holder = this.activity.reserveConfigHolder;
        ConfigReserveActivity.updatePlan(this.activity, this.activity.planId, this.activity.vehicleId,
                holder != null ? holder.getUpdateRequest() : null);
        return Unit.INSTANCE;
    }
}
