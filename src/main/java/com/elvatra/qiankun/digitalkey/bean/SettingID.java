/*
 * Defines five fixed constants, each naming one setting as an identifier.
 */
package com.elvatra.qiankun.digitalkey.bean;

public enum SettingID {
    BLUETOOTH,
    PERMISSION,
    AUTOSTART,
    BATTERY,
    INSENSIBLE,
}
