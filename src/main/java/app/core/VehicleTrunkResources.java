/*
 * Holds the resource ids used by the quick trunk control: its label, a theme and a black color,
 * and icons for the opened and closed trunk. The ids are copied once, when the class loads.
 */
package app.core;

import com.elvatra.qiankun.base.R;

public final class VehicleTrunkResources {
    public static final int blackColor;
    public static final int quickTrunkLabel;
    public static final int themeColor;
    public static final int trunkClosedIcon;
    public static final int trunkOpenedIcon;

    static {
        quickTrunkLabel = R.string.vehicle_ctrl_quick_trunk;
        themeColor = R.color.theme_blue;
        blackColor = R.color.black_a90;
        trunkOpenedIcon = R.drawable.vehicle_ctrl_ic_trunk_opened;
        trunkClosedIcon = R.drawable.vehicle_ctrl_ic_trunk_closed;
    }
}
