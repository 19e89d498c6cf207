/*
 * Details of one charging parking slot as Gson parses them: location codes and names, the charger
 * type and power, a status, the ids of waiting appointments, and a list of AvpChargeFeeInfoRes
 * pricing periods. A caller can check each period with getIsInChargeFeeRange to find the one that
 * applies now. Most fields have setters, but the status, the auto-charge flag, and both lists can
 * only be set through deserialization.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 详情用到
 *
 */
public class AvpChargeSlotInfoRes {
    // 是否支持自动充电
    @SerializedName(value = "supportAutoCharge")
    private boolean mSupportAutoCharge;
    /**
     * The remaining fields are filled from the JSON key named in each annotation.
     */
    @SerializedName(value = "macNo")
    private String mMacNo;
    @SerializedName(value = "parkingSlotNo")
    private String mParkingSlotNo;
    /**
     * Integer, so an absent status is null, and toString then prints it in quotes as 'null'.
     */
    @SerializedName(value = "parkingSlotStatus")
    private Integer mParkingSlotStatus;
    @SerializedName(value = "areaCode")
    private String mAreaCode;
    @SerializedName(value = "areaName")
    private String mAreaName;
    @SerializedName(value = "floorCode")
    private String mFloorCode;
    @SerializedName(value = "floorName")
    private String mFloorName;
    @SerializedName(value = "chargingPower")
    private String mChargingPower;
    @SerializedName(value = "chargingType")
    private String mChargingType;
    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    @SerializedName(value = "chargingFeeInfo")
    private List<AvpChargeFeeInfoRes> mChargingFeeInfo;
    @SerializedName("parkingSlotId")
    private String mParkingSlotId;
    /**
     * Waiting appointment ids; toString does not include them.
     */
    @SerializedName("waitAppointmentList")
    private List<String> mWaitAppointmentList;

    public String getAreaCode() {
        return mAreaCode;
    }

    public String getAreaName() {
        return mAreaName;
    }

    /**
     * Returns the stored list itself, so elements a caller adds or removes change this object.
     */
    public List<AvpChargeFeeInfoRes> getChargingFeeInfo() {
        return mChargingFeeInfo;
    }

    public String getChargingPower() {
        return mChargingPower;
    }

    public String getChargingType() {
        return mChargingType;
    }

    public String getFloorCode() {
        return mFloorCode;
    }

    public String getFloorName() {
        return mFloorName;
    }

    public String getMacNo() {
        return mMacNo;
    }

    public String getParkingSlotId() {
        return mParkingSlotId;
    }

    public String getParkingSlotNo() {
        return mParkingSlotNo;
    }

    public Integer getParkingSlotStatus() {
        return mParkingSlotStatus;
    }

    /**
     * Primitive boolean: an absent supportAutoCharge key reads as false.
     */
    public boolean getSupportAutoCharge() {
        return mSupportAutoCharge;
    }

    /**
     * Returns the stored list, which may be null when the key was absent.
     */
    public List<String> getWaitAppointmentList() {
        return mWaitAppointmentList;
    }

    public void setAreaCode(String areaCode) {
        mAreaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        mAreaName = areaName;
    }

    public void setChargingPower(String chargingPower) {
        mChargingPower = chargingPower;
    }

    public void setChargingType(String chargingType) {
        mChargingType = chargingType;
    }

    public void setFloorCode(String floorCode) {
        mFloorCode = floorCode;
    }

    public void setFloorName(String floorName) {
        mFloorName = floorName;
    }

    public void setMacNo(String macNo) {
        mMacNo = macNo;
    }

    public void setParkingSlotId(String parkingSlotId) {
        mParkingSlotId = parkingSlotId;
    }

    public void setParkingSlotNo(String parkingSlotNo) {
        mParkingSlotNo = parkingSlotNo;
    }

    /**
     * Each fee period is printed through its own toString inside the list's bracketed form, and
     * every value, including numbers and the boolean, is wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "AvpChargeSlotInfoRes{"
                + "mParkingSlotId='" + mParkingSlotId + '\''
                + ", mMacNo='" + mMacNo + '\''
                + ", mParkingSlotNo='" + mParkingSlotNo + '\''
                + ", mAreaCode='" + mAreaCode + '\''
                + ", mAreaName='" + mAreaName + '\''
                + ", mFloorCode='" + mFloorCode + '\''
                + ", mFloorName='" + mFloorName + '\''
                + ", mChargingType='" + mChargingType + '\''
                + ", mChargingPower='" + mChargingPower + '\''
                + ", mParkingSlotStatus='" + mParkingSlotStatus + '\''
                + ", mSupportAutoCharge='" + mSupportAutoCharge + '\''
                + ", mChargingFeeInfo='" + mChargingFeeInfo + '\''
                + '}';
    }
}
