/*
 * Holds resource ids from the base module's R class for the quick window-open control: its label
 * string, two colours, and two opened-window icon drawables.
 */
package app.core;

import com.elvatra.qiankun.base.R;

public final class QuickWindowResIds {
    public static final int windowOpenStringRes = R.string.vehicle_ctrl_quick_window_open;
    public static final int themeBlueColorRes = R.color.theme_blue;
    public static final int blackA90ColorRes = R.color.black_a90;
    public static final int windowOpenedIconRes = R.drawable.vehicle_ctrl_ic_window_opened;
    public static final int windowOpenedUnIconRes = R.drawable.vehicle_ctrl_ic_window_opened_un;
}
