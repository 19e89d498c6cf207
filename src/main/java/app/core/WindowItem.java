package app.core;

import com.elvatra.qiankun.vehicle_ctrl.R;

/**
 * Label and icons of the quick-control window item: the closed label when the windows report
 * closed, and the icon of the reported state (open, ventilation gap, else closed).
 */
public final class WindowItem {
    public static final int textResDefault = R.string.vehicle_ctrl_quick_window;
    public static final int textResClosed = R.string.vehicle_ctrl_quick_window_close;
    public static final int iconResDefault = R.drawable.vehicle_ctrl_ic_window_closed;
    public static final int iconResOpen = R.drawable.vehicle_ctrl_ic_window_opened;
    public static final int iconResVentilation = R.drawable.vehicle_ctrl_ic_window_ventilation;
}
