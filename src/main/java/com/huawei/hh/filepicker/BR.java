/*
 * Gives each data-binding variable name a fixed integer id, from 0 for _all up to 10 for vm, for
 * use by the module's bindings.
 */
package com.huawei.hh.filepicker;

/**
 * 数据 BR
 */
public class BR {
    public static final int _all = 0;

    public static final int appVm = 1;

    public static final int entity = 2;

    public static final int errorMsg = 3;

    public static final int isNetAvailable = 4;

    public static final int layerVisible = 5;

    public static final int message = 6;

    public static final int pickFile = 7;

    public static final int title = 8;

    public static final int v = 9;

    public static final int vm = 10;
}
