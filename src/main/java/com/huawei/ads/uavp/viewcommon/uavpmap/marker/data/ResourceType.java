/*
 * Marks a map resource as normal or collided; Gson writes and reads the constants as the strings
 * "0" and "1".
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.marker.data;

import com.google.gson.annotations.SerializedName;

public enum ResourceType {

    /**
     * 正常的资源
     */
    @SerializedName(value = "0")
    TYPE_NORMAL(0),
    /**
     * 发生碰撞的资源
     */
    @SerializedName(value = "1")
    TYPE_COLLIDED(1);

    private final int value;

    ResourceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Indexes values() by the number, which works because each value equals its ordinal;
     * out-of-range input such as -1 or 2 falls back to TYPE_NORMAL.
     */
    public static ResourceType valueOf(int value) {
        int size = values().length;
        if (value >= 0 && value <= size - 1) {
            return values()[value];
        }
        return TYPE_NORMAL;
    }
}
