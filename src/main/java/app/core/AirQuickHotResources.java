/*
 * Collects the resource ids used to draw the air conditioner quick-heat control: its title string,
 * its theme and text colors, and its on and off icons.
 */
package app.core;

import com.elvatra.qiankun.base.R;

public final class AirQuickHotResources {
    public static final int quickHotTitle = R.string.vehicle_ctrl_air_conditioner_quick_hot;
    public static final int themeColor = R.color.theme_blue;
    public static final int textColor = R.color.black_a90;
    public static final int iconOpen = R.drawable.vehicle_ctrl_ic_air_quick_hot_open;
    public static final int iconClosed = R.drawable.vehicle_ctrl_ic_air_quick_hot_closed;
}
