package app.core;

import com.elvatra.qiankun.vehicle_ctrl.R;

/**
 * Label, colour and icons of the window popup's ventilation item: the ventilation icon while the
 * windows report the ventilation gap, the plain one otherwise.
 */
public final class WindowVentilationItem {
    public static final int textResDefault = R.string.vehicle_ctrl_quick_window_ventilation;
    public static final int textResVentilation = R.string.vehicle_ctrl_quick_window_ventilation;
    public static final int colorRes = R.color.black_a90;
    public static final int iconResDefault = R.drawable.vehicle_ctrl_ic_window_ventilation_un;
    public static final int iconResVentilation = R.drawable.vehicle_ctrl_ic_window_ventilation;
}
