package app.core;

import com.elvatra.qiankun.vehicle_ctrl.R;

/** Label, colours and icons of the tail door lock item (opened while the lock or trunk reports open). */
public final class TailDoorResources {
    public static final int textRes = R.string.vehicle_ctrl_quick_tail_door_lock;
    public static final int themeColor = R.color.theme_blue;
    public static final int blackColor = R.color.black_a90;
    public static final int closedIcon = R.drawable.vehicle_ctrl_ic_tail_door_lock_closed;
    public static final int openedIcon = R.drawable.vehicle_ctrl_ic_tail_door_lock_opened;
}
