package com.huawei.ads.location.listener;

/**
 * LightParkTabSwitchListener
 */
public interface LightParkTabSwitchListener {
    /**
     * onSwitch
     *
     * @param isEnable isEnable
     */
    void onSwitch(boolean isEnable);
}
