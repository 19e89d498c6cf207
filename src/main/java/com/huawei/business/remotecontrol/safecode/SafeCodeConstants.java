/*
 * Two mutable public static strings shared by all callers; both stay null until assigned.
 */
package com.huawei.business.remotecontrol.safecode;

public class SafeCodeConstants {
    public static String primaryValue;

    public static String secondaryValue;
}
