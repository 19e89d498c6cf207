package com.huawei.hmsauto.spacelink.kit.callback;

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId;

/**
 * Receives air-conditioner state reports; temperature and wind speed are reported per seat zone,
 * power state for the whole unit.
 */
public interface ACCallback {
    /**
     * AC temperature callback
     *
     * @param zoneId Seat Position
     * @param temperature Temperature Value
     */
    void onTemperature(ZoneId zoneId, float temperature);

    /**
     * Air Conditioner Power Callback
     *
     * @param isOn switch status
     */
    void onSwitch(int isOn);

    /**
     * Air conditioner speed
     *
     * @param zoneId seat position
     * @param speed wind speed
     */
    void onWindSpeed(ZoneId zoneId, int speed);
}
