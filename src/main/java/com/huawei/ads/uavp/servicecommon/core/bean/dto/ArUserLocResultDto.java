/*
 * Holds the AR navigation user location that Gson parses: a GCJ02 position, a 30w position, and a
 * floor array. isValid is the gate for using the result.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * AR导航用户位置结果实体
 *
 */
public class ArUserLocResultDto {

    // 车机位置信息，GCJ02格式
    @SerializedName(value = "userLocation02")
    private LLAPosition mDeviceLocGcj02;

    // 车机位置信息，30w格式
    @SerializedName(value = "userLocation30w")
    private LLAPosition mDeviceLoc30w;

    // 车机楼层信息
    @SerializedName(value = "userFloor")
    private int[] mDeviceFloor;

    /**
     * Returns the stored array itself, so changes made by a caller alter this object.
     */
    public int[] getDeviceFloor() {
        return mDeviceFloor;
    }

    public LLAPosition getDeviceLoc30w() {
        return mDeviceLoc30w;
    }

    public LLAPosition getDeviceLocGcj02() {
        return mDeviceLocGcj02;
    }

    /**
     * Is valid boolean.
     *
     * @return the boolean
     */
    public boolean isValid() {
        // The 30w position is not checked. With a GCJ02 position, floor {1} gives false and {1, 2}
        // gives true; a null array is caught before length is read.
        return mDeviceLocGcj02 != null
                && mDeviceFloor != null
                && mDeviceFloor.length >= 2;
    }

    public void setDeviceFloor(int[] deviceFloor) {
        mDeviceFloor = deviceFloor;
    }

    public void setDeviceLoc30w(LLAPosition deviceLoc30w) {
        mDeviceLoc30w = deviceLoc30w;
    }

    public void setDeviceLocGcj02(LLAPosition deviceLocGcj02) {
        mDeviceLocGcj02 = deviceLocGcj02;
    }
}
