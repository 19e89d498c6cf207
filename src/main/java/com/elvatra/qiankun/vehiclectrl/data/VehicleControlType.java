package com.elvatra.qiankun.vehiclectrl.data;

/**
 * Remote controls of the vehicle page: each quick-control item, loading state and error toast is
 * keyed by one of these. The window controls carry the window value they set and that the window
 * status reports, as an open degree in percent (closed 0, ventilation gap, fully open 100); the
 * other controls have no mode.
 */
public enum VehicleControlType {
    CENTER_LOCK,
    FLASH,
    FLASH_HONK,
    AIR_CONDITIONER,
    STEERING_WHEEL_HEAT,
    WINDOW,
    WINDOW_OPEN(100),
    WINDOW_CLOSE(0),
    WINDOW_VENTILATION(20),
    SUNROOF,
    TRUNK,
    FRONT_TRUNK_LOCK,
    OIL_HOOD_LOCK,
    CHARGE,
    CHARGE_HOOD,
    AC_CHARGE_LOCK,
    TIRE,
    DEPARTURE_PLAN,
    QUICK_START;

    private final Integer mode;

    VehicleControlType() {
        this(null);
    }

    VehicleControlType(Integer mode) {
        this.mode = mode;
    }

    public final Integer getMode() {
        return mode;
    }
}
