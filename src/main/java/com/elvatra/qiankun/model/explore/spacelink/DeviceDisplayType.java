/*
 * Distinguishes two display kinds, LABEL and DEVICE, carrying no data.
 */
package com.elvatra.qiankun.model.explore.spacelink;

public enum DeviceDisplayType {
    LABEL,
    DEVICE
}
