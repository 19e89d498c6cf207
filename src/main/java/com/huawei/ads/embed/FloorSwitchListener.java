/*
 * Single-method callback receiving an int and a boolean.
 */
package com.huawei.ads.embed;

public interface FloorSwitchListener {
    void onSwitchFloor(int i, boolean z);
}
