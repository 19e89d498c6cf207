package app.core;

import com.elvatra.qiankun.vehicle_ctrl.R;

/** Label, colours and icons of the front trunk lock item (opened while the lock reports 1). */
public final class FrontHoodResources {
    public static final int textRes = R.string.vehicle_ctrl_quick_front_trunk_lock;
    public static final int themeColor = R.color.theme_blue;
    public static final int blackColor = R.color.black_a90;
    public static final int closedIcon = R.drawable.vehicle_ctrl_ic_front_trunk_lock_closed;
    public static final int openedIcon = R.drawable.vehicle_ctrl_ic_front_trunk_lock_opened;
}
