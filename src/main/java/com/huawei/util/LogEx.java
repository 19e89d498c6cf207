/*
 * Exposes three static boolean getters and a public constructor. As written, each body, the
 * constructor included, throws RuntimeException.
 */
package com.huawei.util;

public class LogEx {

    public LogEx() {
        super();
        throw new RuntimeException("Stub!");
    }

    public static boolean getHWModuleLog() {
        throw new RuntimeException("Stub!");
    }

    public static boolean getLogHWInfo() {
        throw new RuntimeException("Stub!");
    }

    public static boolean getHwLog() {
        throw new RuntimeException("Stub!");
    }

}
