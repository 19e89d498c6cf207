/*
 * Holds Android resource IDs for the air-conditioner defrost control: a title string, a blue theme
 * colour and a black colour, and separate icons for the open and closed states.
 */
package app.core;

import com.elvatra.qiankun.base.R;

public final class AirDefrostResources {

    public static final int defrostTitleRes = R.string.vehicle_ctrl_air_conditioner_defrost;
    public static final int themeBlueColor = R.color.theme_blue;
    public static final int blackColor = R.color.black_a90;
    public static final int openIconRes = R.drawable.vehicle_ctrl_ic_air_defrost_open;
    public static final int closedIconRes = R.drawable.vehicle_ctrl_ic_air_defrost_closed;
}
