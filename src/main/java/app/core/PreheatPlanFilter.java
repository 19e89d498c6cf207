/*
 * Predicate over a long value fixed at construction. Kind 0 checks whether a battery preheat plan
 * matches that value, and any other kind checks whether a vehicle is the same as that value; the
 * tested object is cast to the type its kind expects.
 */
package app.core;

import com.huawei.business.basebiz.bean.Charge;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;

import java.util.function.Predicate;

public final class PreheatPlanFilter implements Predicate {
    public final int kind;
    public final long value;
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return Charge.BatteryStatus.matchesPlan(this.value, (Charge.BatteryStatus.PreheatPlan) obj);
            default:
                return RemoteProtectManager.isSameVehicle(this.value, (Vehicle) obj);
        }
    }

    public PreheatPlanFilter(long j, int i) {
        this.kind = i;
        this.value = j;
    }
}
