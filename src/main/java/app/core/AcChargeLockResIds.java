/*
 * Gathers the resource ids for the quick AC charge lock control in one place: two colors from the
 * base module's R class, and two drawables plus a string from this module's R class.
 */
package app.core;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class AcChargeLockResIds {
    public static final int blackA90 = com.elvatra.qiankun.base.R.color.black_a90;
    public static final int lockClosedIcon = R.drawable.vehicle_ctrl_ic_ac_charge_lock_closed;
    public static final int lockOpenedLightIcon = R.drawable.vehicle_ctrl_ic_ac_charge_lock_opened_light;
    public static final int quickAcChargeLock = R.string.vehicle_ctrl_quick_ac_charge_lock;
    public static final int themeBlueA40 = com.elvatra.qiankun.base.R.color.theme_blue_a40;
}
