package com.huawei.hmsauto.spacelink.kit.callback;

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId;

/**
 * Receives light state reports; brightness is per seat zone, while switch and enable state are
 * reported as int flags.
 */
public interface LightCallback {
    /**
     * Luminance Callback
     *
     * @param brightness: Brightness
     * @param zoneId: Seat Location
     */
    void onBrightness(int brightness ,ZoneId zoneId);

    /**
     * Light switch callback
     *
     * @param isOn: status
     */
    void onSwitch(int isOn);

    /**
     * 车灯使能状态
     * @param isOpen: status
     * @param lightType: light type
     */
    void onLightEnableState(int isOpen, String lightType);

}
