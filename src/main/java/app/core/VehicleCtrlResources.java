/*
 * Gathers the sun-shade opened and closed icons, its quick-control label and two colour resource
 * ids as constants in one place.
 */
package app.core;

import com.elvatra.qiankun.base.R;

public final class VehicleCtrlResources {
    public static final int sunShadeOpenedIcon = R.drawable.vehicle_ctrl_ic_sun_shade_opened;
    public static final int sunShadeClosedIcon = R.drawable.vehicle_ctrl_ic_sun_shade_closed;
    public static final int sunShadeLabel = R.string.vehicle_ctrl_quick_sun_shade;
    public static final int themeBlue = R.color.theme_blue;
    public static final int blackA90 = R.color.black_a90;
}
