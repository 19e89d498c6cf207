/*
 * Two key types, looked up by exact constant name.
 */
package com.huawei.ads.rpacommon.constants;

public enum CarKeyType {
    CLOUD,
    GD;

    /**
     * Any name that matches nothing, null included, falls back to GD.
     */
    public static CarKeyType getEnum(String name) {
        for (CarKeyType type : CarKeyType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return GD;
    }
}
