/*
 * Result of one charge poll: an int state, the slot and floor, a virtual number, the queue size, a
 * task id, and the charging details nested as AvpChargePollInfoRes under chargingInfo. Gson fills
 * it from the annotated keys. toString prints the nested details through their own toString.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 轮询返回数据传输对象
 *
 */
public class AvpChargePollRes {
    /**
     * Primitive int: a response without chargeState leaves 0.
     */
    @SerializedName(value = "chargeState")
    private int mChargeState;
    @SerializedName(value = "parkingSlotNo")
    private String mParkingSlotNo;
    /**
     * Null when the response has no chargingInfo object, so callers must check it before reading
     * the fee or electricity.
     */
    @SerializedName(value = "chargingInfo")
    private AvpChargePollInfoRes mChargingInfo;
    @SerializedName(value = "floorCode")
    private String mFloorCode;
    @SerializedName(value = "virtualNumber")
    private String mVirtualNumber;
    /**
     * Integer, unlike the int wait count in AvpAppointPathRes, so an absent value is null and
     * unboxing it throws.
     */
    @SerializedName(value = "waitNum")
    private Integer mWaitNum;
    /**
     * Has no setter, so the value only comes from deserialization.
     */
    @SerializedName(value = "taskId")
    private String mTaskId;

    public int getChargeState() {
        return mChargeState;
    }

    public AvpChargePollInfoRes getChargingInfo() {
        return mChargingInfo;
    }

    public String getFloorCode() {
        return mFloorCode;
    }

    public String getParkingSlotNo() {
        return mParkingSlotNo;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public String getVirtualNumber() {
        return mVirtualNumber;
    }

    public Integer getWaitNum() {
        return mWaitNum;
    }

    public void setChargeState(int chargeState) {
        mChargeState = chargeState;
    }

    public void setChargingInfo(AvpChargePollInfoRes chargingInfo) {
        mChargingInfo = chargingInfo;
    }

    public void setFloorCode(String floorCode) {
        mFloorCode = floorCode;
    }

    public void setParkingSlotNo(String parkingSlotNo) {
        mParkingSlotNo = parkingSlotNo;
    }

    public void setVirtualNumber(String virtualNumber) {
        mVirtualNumber = virtualNumber;
    }

    public void setWaitNum(Integer waitNum) {
        mWaitNum = waitNum;
    }

    @Override
    public String toString() {
        return "AvpChargePollRes{"
                + "mChargeState=" + mChargeState
                + ", mParkingSlotNo='" + mParkingSlotNo + '\''
                + ", mChargingInfo=" + mChargingInfo
                + ", mFloorCode=" + mFloorCode
                + ", mVirtualNumber=" + mVirtualNumber
                + ", mWaitNum=" + mWaitNum
                + ", mTaskId=" + mTaskId + '}';
    }
}
