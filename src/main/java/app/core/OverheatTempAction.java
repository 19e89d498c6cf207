package app.core;

import com.elvatra.qiankun.explore.overheat.ExploreOverheatProtectionActivity;
import com.elvatra.qiankun.model.explore.OperType;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

/**
 * Switches overheat protection to one of its activation temperatures once the safe code check has
 * passed: index 0 is 35, 1 is 40 and 2 is 45 degrees.
 */
public final class OverheatTempAction implements VoidAction {
    public final ExploreOverheatProtectionActivity activity;
    public final TspVehicle vehicle;
    public final int index;

    public OverheatTempAction(ExploreOverheatProtectionActivity activity, TspVehicle vehicle, int index) {
        this.activity = activity;
        this.vehicle = vehicle;
        this.index = index;
    }

    @Override
    public final void execute() {
        int temperature = this.index == 0 ? 35 : this.index == 1 ? 40 : 45;
        this.activity.operateOverheatProtection(OperType.SWITCH, temperature, this.vehicle);
    }
}
