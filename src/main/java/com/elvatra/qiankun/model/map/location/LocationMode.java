/*
 * Location accuracy modes, translated by name into AMap modes.
 */
package com.elvatra.qiankun.model.map.location;

public enum LocationMode {
    Battery_Saving,
    Device_Sensors,
    Hight_Accuracy
}
