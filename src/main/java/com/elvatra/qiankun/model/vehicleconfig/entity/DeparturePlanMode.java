/*
 * Two departure plan modes, NOW and RESERVE, carrying no extra data.
 */
package com.elvatra.qiankun.model.vehicleconfig.entity;

public enum DeparturePlanMode {
    NOW,
    RESERVE
}
