/*
 * Resource ids for a quick-start entry: its title string, a black color and its icon.
 */
package app.core;

import com.elvatra.qiankun.base.R;

public final class QuickStartResources {

    public static final int QUICK_START_TITLE = R.string.vehicle_ctrl_quick_quick_start;
    public static final int BLACK_COLOR = R.color.black_a90;
    public static final int QUICK_START_ICON = R.drawable.vehicle_ctrl_ic_quick_start;
}
