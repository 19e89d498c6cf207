/*
 * Holds the int codes for find-car actions: flash lights (1), whistle (2), or both (3). The
 * private constructor prevents instances.
 */
package com.huawei.business.remotecontrol;

/**
 * 寻车控制类型
 *
 */
public class SearchCarType {
    /**
     * 闪灯
     */
    public static final int CONTROL_FLASH_LIGHT = 1;

    /**
     * 鸣笛
     */
    public static final int CONTROL_WHISTLE = 2;

    /**
     * 闪灯且鸣笛
     */
    public static final int CONTROL_FLASH_AND_WHISTLE = 3;

    private SearchCarType() {

    }
}
