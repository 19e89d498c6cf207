/*
 * Maps each build channel constant to a fixed integer code, read through getChannelType.
 */
package com.huawei.ads.uavp.uavpbase.enums;

public enum AppBuildChannelType {
    AVATAR(2), HIMA(3), AITO(4);

    private final int buildChannel;

    AppBuildChannelType(int result) {
        buildChannel = result;
    }

    public int getChannelType() {
        return buildChannel;
    }
}
