package app.core;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

/**
 * Looks of the sunroof control item: its item type, icons and text colours for the open and closed
 * states (read by the sunroof status observer in ObserverDispatcher).
 */
public final class SunroofItemStyles {
    public static final int ITEM_TYPE = VehicleControlType.SUNROOF.ordinal();
    public static final int ICON_OPEN = R.drawable.vehicle_ctrl_ic_sunroof_opened;
    public static final int ICON_CLOSED = R.drawable.vehicle_ctrl_ic_sunroof_closed;
    public static final int STYLE_OPEN = R.color.theme_blue;
    public static final int STYLE_CLOSED = R.color.black_a90;

    private SunroofItemStyles() {
    }
}
