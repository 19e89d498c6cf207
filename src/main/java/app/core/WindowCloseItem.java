package app.core;

import com.elvatra.qiankun.vehicle_ctrl.R;

/** Label, colour and icon of the window popup's close item. */
public final class WindowCloseItem {
    public static final int textRes = R.string.vehicle_ctrl_quick_window_close;
    public static final int colorRes = R.color.black_a90;
    public static final int iconRes = R.drawable.vehicle_ctrl_ic_window_closed_un;
}
