/*
 * Integer style codes for the floating window: 0 for normal, 1 for connecting.
 */
package com.huawei.hmsauto.spacelink.kit.service.floatwindow.constants;

public class FloatingWindowStyle {
    public static final int CONNECTING = 1;
    public static final int NORMAL = 0;
}
