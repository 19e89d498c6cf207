/*
 * Adds a day bit to a BatteryCharge schedule for each integer it accepts. Kind 0 adds to the start
 * days and any other kind adds to the end days, always on the charge object captured at
 * construction.
 */
package app.core;

import com.huawei.business.remotecontrol.api.bean.BatteryChargeParamBean;

import java.util.function.Consumer;

public final class BatteryChargeConsumer implements Consumer {
    public final BatteryChargeParamBean.BatteryCharge charge;
    public final int kind;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        BatteryChargeParamBean.BatteryCharge batteryCharge = this.charge;
        // The input is cast before the branch, so a non-Integer value throws ClassCastException
        // and no bit is added.
        Integer num = (Integer) obj;
        switch (i) {
            case 0:
                BatteryChargeParamBean.addStartDayBit(batteryCharge, num);
                break;
            default:
                BatteryChargeParamBean.addEndDayBit(batteryCharge, num);
                break;
        }
    }

    public BatteryChargeConsumer(BatteryChargeParamBean.BatteryCharge batteryCharge, int i) {
        this.kind = i;
        this.charge = batteryCharge;
    }
}
