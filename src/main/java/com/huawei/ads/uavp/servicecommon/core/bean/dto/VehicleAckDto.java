/*
 * Message from the vehicle side holding a command type and a DciHeader, filled by Gson. Only the
 * header has a getter; the command type can be seen only through toString.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 车端发送给app发来的消息
 *
 */
public class VehicleAckDto {
    @SerializedName("cmdType")
    private int mCmdType;
    @SerializedName("header")
    private DciHeader mHeader;

    public DciHeader getHeader() {
        return mHeader;
    }

    @Override
    public String toString() {
        // Shows the header through its own toString, or null if it is absent, followed by the
        // command type.
        return "VehicleAckDto{" +
                "mHeader=" + mHeader +
                ", mCmdType=" + mCmdType +
                '}';
    }
}
