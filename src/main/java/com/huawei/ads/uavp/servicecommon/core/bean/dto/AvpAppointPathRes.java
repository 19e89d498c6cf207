/*
 * Response of a booking request, filled by Gson from the annotated keys and printed by toString
 * for logs. The task id can only be set through deserialization.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 预约返回数据传输对象
 *
 */
public class AvpAppointPathRes {
    @SerializedName(value = "bookNo")
    private String mBookNo;
    /**
     * The JSON key is matched exactly as spelled here, so the server field must be named
     * feesacleDesc for this value to be filled.
     */
    @SerializedName(value = "feesacleDesc")
    private String mFeeScaleDesc;
    @SerializedName(value = "bookStatus")
    private String mBookStatus;
    /**
     * Primitive int: an absent waitNum or waitTime key leaves 0, which cannot be told apart from a
     * real zero.
     */
    @SerializedName(value = "waitNum")
    private int mWaitNum;
    @SerializedName(value = "waitTime")
    private int mWaitTime;
    @SerializedName(value = "parkingSlotNo")
    private String mParkingSlotNo;
    @SerializedName(value = "floorCode")
    private String mFloorCode;
    @SerializedName(value = "virtualNumber")
    private String mVirtualNumber;
    /**
     * No setter exists, so the task id only comes from parsed JSON.
     */
    @SerializedName(value = "taskId")
    private String mTaskId;

    public String getBookNo() {
        return mBookNo;
    }

    public String getBookStatus() {
        return mBookStatus;
    }

    public String getFeeScaleDesc() {
        return mFeeScaleDesc;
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

    public int getWaitNum() {
        return mWaitNum;
    }

    public int getWaitTime() {
        return mWaitTime;
    }

    public void setBookNo(String bookNo) {
        mBookNo = bookNo;
    }

    public void setBookStatus(String bookStatus) {
        mBookStatus = bookStatus;
    }

    public void setFeeScaleDesc(String feeScaleDesc) {
        mFeeScaleDesc = feeScaleDesc;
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

    public void setWaitNum(int waitNum) {
        mWaitNum = waitNum;
    }

    public void setWaitTime(int waitTime) {
        mWaitTime = waitTime;
    }

    /**
     * Only the first three string fields are shown in quotes, and null fields print as the text
     * null.
     */
    @Override
    public String toString() {
        return "AvpAppointPathRes{"
                + " mBookNo='" + mBookNo + "', mFeeScaleDesc='" + mFeeScaleDesc + "', mBookStatus='" + mBookStatus + "'"
                + ", mWaitNum=" + mWaitNum
                + ", mWaitTime=" + mWaitTime
                + ", mParkingSlotNo=" + mParkingSlotNo
                + ", mFloorCode=" + mFloorCode
                + ", mVirtualNumber=" + mVirtualNumber
                + ", mTaskId=" + mTaskId + '}';
    }
}
