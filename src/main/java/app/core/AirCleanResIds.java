/*
 * Holds the resource ids for the air-clean control: its label text, closed and opened icons, and
 * the black and theme colors.
 */
package app.core;

import com.elvatra.qiankun.base.R;

public final class AirCleanResIds {
    public static final int airCleanText = R.string.vehicle_ctrl_air_conditioner_air_clean;
    public static final int blackColor = R.color.black_a90;
    public static final int closedIcon = R.drawable.vehicle_ctrl_ic_air_clean_closed;
    public static final int openedIcon = R.drawable.vehicle_ctrl_ic_air_clean_opened;
    public static final int themeColor = R.color.theme_blue;
}
