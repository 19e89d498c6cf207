/*
 * A deferred action that asks the overheat-protection activity to switch protection for the held
 * vehicle, using a value chosen by index. Index 0 selects 35, 1 selects 40, and any other index
 * selects 45.
 */
package app.core;

import com.elvatra.qiankun.explore.overheat.ExploreOverheatProtectionActivity;
import com.elvatra.qiankun.model.explore.OperType;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

public final class OverheatOperation implements VoidAction {
    public final int index;
    public final ExploreOverheatProtectionActivity activity;
    public final TspVehicle vehicle;

    public OverheatOperation(ExploreOverheatProtectionActivity activity, TspVehicle vehicle, int index) {
        this.index = index;
        this.activity = activity;
        this.vehicle = vehicle;
    }

    @Override
    public final void execute() {
        switch (this.index) {
            case 0: {
                this.activity.operateOverheatProtection(OperType.SWITCH, 35, this.vehicle);
                break;
            }
            case 1: {
                this.activity.operateOverheatProtection(OperType.SWITCH, 40, this.vehicle);
                break;
            }
            // The default also catches negative and larger indexes, so -1 or 7 both select 45.
            default: {
                this.activity.operateOverheatProtection(OperType.SWITCH, 45, this.vehicle);
            }
        }
    }
}
