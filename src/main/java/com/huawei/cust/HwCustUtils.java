/*
 * Each constructor and method throws a RuntimeException with the message "Stub!", so this class
 * only provides signatures to compile against.
 */
package com.huawei.cust;

public final class HwCustUtils {
    public HwCustUtils() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Two createObj overloads exist, one taking a class name with a loader and one taking a Class,
     * both with varargs parameters.
     */
    public static Object createObj(String name, ClassLoader loader, Object... parameters) {
        throw new RuntimeException("Stub!");
    }

    public static String getVersionRegion() {
        throw new RuntimeException("Stub!");
    }

    public static String getCustCountryCodeInfo(String attr) {
        throw new RuntimeException("Stub!");
    }

    public static String getCustOperatorInfo(String attr) {
        throw new RuntimeException("Stub!");
    }

    public static Object createObj(Class<?> clazz, Object... parameters) {
        throw new RuntimeException("Stub!");
    }
}
