/*
 * Collects the resource IDs for the quick door-lock control: its label text, two colours and the
 * icons for opened and closed doors.
 */
package app.core;

import com.elvatra.qiankun.vehicle_ctrl.R;

/**
 * 车辆控制 界面资源文件定义
 */
public final class DoorLockResources {

    public static final int quickDoorLockText;
    public static final int themeBlueColor;
    public static final int blackA90Color;
    public static final int doorOpenedIcon;
    public static final int doorClosedIcon;

    static {
        // The colours come from the base module's R class; the text and icons come from this
        // module's R class.
        themeBlueColor = com.elvatra.qiankun.base.R.color.theme_blue;
        blackA90Color = com.elvatra.qiankun.base.R.color.black_a90;

        quickDoorLockText = R.string.vehicle_ctrl_quick_door_lock;

        doorOpenedIcon = R.drawable.vehicle_ctrl_ic_door_opened;
        doorClosedIcon = R.drawable.vehicle_ctrl_ic_door_closed;
    }
}
