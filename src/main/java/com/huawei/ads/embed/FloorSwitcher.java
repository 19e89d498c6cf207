/*
 * A one-method interface that takes an int floor number; each implementation decides what
 * switching to that floor does.
 */
package com.huawei.ads.embed;

/**
 * 楼层切换
 */
public interface FloorSwitcher {
    void switchFloor(int floorNum);
}
