/*
 * Resource ids for the air-circulation control, grouped so callers can refer to them by role. They
 * cover its title text, a theme colour, a dark colour, and separate icons for the closed and
 * opened states.
 */
package app.core;

import com.elvatra.qiankun.base.R;

public final class VehicleCtrlRes {
    /** res: R.string.vehicle_ctrl_air_conditioner_air_cycle */
    public static final int AIR_CYCLE_TITLE = R.string.vehicle_ctrl_air_conditioner_air_cycle;

    /** res: R.color.theme_blue */
    public static final int THEME_COLOR = R.color.theme_blue;

    /** res: R.color.black_a90 */
    public static final int BLACK_A90_COLOR = R.color.black_a90;

    /** res: R.drawable.vehicle_ctrl_ic_air_cycle_closed */
    public static final int AIR_CYCLE_CLOSED_ICON = R.drawable.vehicle_ctrl_ic_air_cycle_closed;

    /** res: R.drawable.vehicle_ctrl_ic_air_cycle_opened */
    public static final int AIR_CYCLE_OPENED_ICON = R.drawable.vehicle_ctrl_ic_air_cycle_opened;
}
