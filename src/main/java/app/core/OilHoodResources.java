/*
 * Resource ids for the oil hood lock quick control: a title string, theme blue and black colors,
 * and opened and closed icons.
 */
package app.core;

import com.elvatra.qiankun.base.R;

public final class OilHoodResources {
    public static final int oilHoodLockTitle = R.string.vehicle_ctrl_quick_oil_hood_lock;
    public static final int themeBlueColor = R.color.theme_blue;
    public static final int blackColor = R.color.black_a90;
    public static final int oilHoodOpenedIcon = R.drawable.vehicle_ctrl_ic_oil_hood_lock_opened;
    public static final int oilHoodClosedIcon = R.drawable.vehicle_ctrl_ic_oil_hood_lock_closed;
}
