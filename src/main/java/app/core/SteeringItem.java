package app.core;

import com.elvatra.qiankun.vehicle_ctrl.R;

/**
 * Icons of the steering-wheel heating item: off and heating levels 1 to 3. levelValues are the
 * icons a level-capable wheel cycles through (off, then reported levels 3, 2, 1 as the button
 * index runs 1, 2, 3), switchValues those of an on/off-only wheel.
 */
public final class SteeringItem {
    public static final int iconResOff = R.drawable.explore_seat_heating_off;
    public static final int iconResLevel1 = R.drawable.explore_seat_heating_first_gear;
    public static final int iconResLevel2 = R.drawable.explore_seat_heating_sec_gear;
    public static final int iconResLevel3 = R.drawable.explore_seat_heating_third_gear;
    public static final int DEFAULT_VALUE = iconResOff;

    public final Integer[] levelValues = {iconResOff, iconResLevel3, iconResLevel2, iconResLevel1};
    public final Integer[] switchValues = {iconResOff, iconResLevel3};
}
