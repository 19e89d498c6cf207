/*
 * Holds one charging station record for JSON mapping with Gson: each SerializedName key binds a
 * JSON field to the private field below it, and the getters and setters read and write those
 * fields directly with no checks, conversion or copying. The constructor fills only the name, the
 * four slot counts and the coordinates; every other field stays null, false or zero until a setter
 * or deserialization sets it. Lists and boxed coordinates are kept by reference and may be null.
 */
package com.huawei.ads.embed;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeFeeInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeSlotInfoRes;

import java.util.List;

/**
 * 充电站信息
 */
public class ChargeStationInfo {

    /**
     * 运营商
     */
    @SerializedName("operator")
    private String mOperator;

    /**
     * 充电站名字
     */
    @SerializedName("stationName")
    private String mStationName;

    /**
     * 充电站编号
     */
    @SerializedName("stationNo")
    private String mStationNo;

    /**
     * Label texts for the station, null unless set; the list passed in is stored as is, so later
     * changes by the caller show through the getter.
     */
    @SerializedName("stationLabel")
    private List<String> mStationLabel;

    /**
     * Station and operator start and end times are kept as raw strings; nothing here parses or
     * compares them.
     */
    @SerializedName("stationStartTime")
    private String mStationStartTime;

    @SerializedName("stationEndTime")
    private String mStationEndTime;

    @SerializedName("operatorStartTime")
    private String mOperatorStartTime;

    @SerializedName("operatorEndTime")
    private String mOperatorEndTime;

    /**
     * 充电站所在楼层编码
     */
    @SerializedName("floorCode")
    private String mFloorCode;

    /**
     * 经度
     */
    @SerializedName("stationLng")
    private Double mStationLng;

    /**
     * 纬度
     */
    @SerializedName("stationLat")
    private Double mStationLat;

    /**
     * 是否可预约
     */
    @SerializedName("isAppointed")
    private boolean mIsAppointed;

    /**
     * 快充充电桩数量
     */
    @SerializedName("fastParkingSlotNum")
    private int mFastParkingSlotNum;

    /**
     * 慢充充电桩数量
     */
    @SerializedName("slowParkingSlotNum")
    private int mSlowParkingSlotNum;

    /**
     * 快充充电桩可用数量
     */
    @SerializedName("fastParkingFreeSlotNum")
    private int mFastParkingFreeSlotNum;

    /**
     * 慢充充电桩可用数量
     */
    @SerializedName("slowParkingFreeSlotNum")
    private int mSlowParkingFreeSlotNum;

    /**
     * 停车费信息
     */
    @SerializedName("parkFee")
    private String mParkFee;

    /**
     * 停留的充电桩信息
     */
    @SerializedName("parkingSlotInfoList")
    private List<AvpChargeSlotInfoRes> mParkingSlotInfoList;

    /**
     * 充电桩计费信息
     */
    @SerializedName("chargingFeeInfo")
    private List<AvpChargeFeeInfoRes> mChargingFeeInfo;

    /**
     * Arguments come as free count then total count for each kind, while the fields are assigned
     * in the other order; for example ("A", 2, 10, 1, 4, lng, lat) gives 10 fast slots with 2 free
     * and 4 slow slots with 1 free. No check keeps free counts within totals or above zero, and
     * null coordinates are accepted.
     */
    public ChargeStationInfo(String stationName, int fastParkingFreeSlotNum, int fastParkingSlotNum,
            int slowParkingFreeSlotNum, int slowParkingSlotNum, Double lng, Double lat) {
        mStationName = stationName;
        mFastParkingSlotNum = fastParkingSlotNum;
        mSlowParkingSlotNum = slowParkingSlotNum;
        mFastParkingFreeSlotNum = fastParkingFreeSlotNum;
        mSlowParkingFreeSlotNum = slowParkingFreeSlotNum;
        mStationLng = lng;
        mStationLat = lat;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object; null until a
     * setter or deserialization fills it.
     */
    public List<AvpChargeFeeInfoRes> getChargingFeeInfo() {
        return mChargingFeeInfo;
    }

    public int getFastParkingFreeSlotNum() {
        return mFastParkingFreeSlotNum;
    }

    public int getFastParkingSlotNum() {
        return mFastParkingSlotNum;
    }

    public String getFloorCode() {
        return mFloorCode;
    }

    public String getOperator() {
        return mOperator;
    }

    public String getOperatorEndTime() {
        return mOperatorEndTime;
    }

    public String getOperatorStartTime() {
        return mOperatorStartTime;
    }

    /**
     * Park fee is a free-form string; no amount or currency parsing happens here.
     */
    public String getParkFee() {
        return mParkFee;
    }

    public List<AvpChargeSlotInfoRes> getParkingSlotInfoList() {
        return mParkingSlotInfoList;
    }

    public int getSlowParkingFreeSlotNum() {
        return mSlowParkingFreeSlotNum;
    }

    public int getSlowParkingSlotNum() {
        return mSlowParkingSlotNum;
    }

    public String getStationEndTime() {
        return mStationEndTime;
    }

    public List<String> getStationLabel() {
        return mStationLabel;
    }

    /**
     * Latitude and longitude are boxed, so callers unboxing them must handle null, which the
     * seven-argument constructor allows.
     */
    public Double getStationLat() {
        return mStationLat;
    }

    public Double getStationLng() {
        return mStationLng;
    }

    public String getStationName() {
        return mStationName;
    }

    public String getStationNo() {
        return mStationNo;
    }

    public String getStationStartTime() {
        return mStationStartTime;
    }

    /**
     * Reflects the isAppointed JSON key; false unless set, since the constructor leaves the
     * boolean field at its default.
     */
    public boolean isAppointed() {
        return mIsAppointed;
    }

    public void setChargingFeeInfo(List<AvpChargeFeeInfoRes> chargingFeeInfo) {
        mChargingFeeInfo = chargingFeeInfo;
    }

    /**
     * Count setters accept any int, including negatives or a free count larger than the matching
     * total.
     */
    public void setFastParkingFreeSlotNum(int fastParkingFreeSlotNum) {
        mFastParkingFreeSlotNum = fastParkingFreeSlotNum;
    }

    public void setFastParkingSlotNum(int fastParkingSlotNum) {
        mFastParkingSlotNum = fastParkingSlotNum;
    }

    public void setFloorCode(String floorCode) {
        mFloorCode = floorCode;
    }

    /**
     * Named setIsAppointed while the getter is isAppointed; both touch the same field.
     */
    public void setIsAppointed(boolean isAppointed) {
        mIsAppointed = isAppointed;
    }

    public void setOperator(String operator) {
        mOperator = operator;
    }

    public void setOperatorEndTime(String operatorEndTime) {
        mOperatorEndTime = operatorEndTime;
    }

    public void setOperatorStartTime(String operatorStartTime) {
        mOperatorStartTime = operatorStartTime;
    }

    public void setParkFee(String parkFee) {
        mParkFee = parkFee;
    }

    /**
     * Stores the caller's list reference without copying.
     */
    public void setParkingSlotInfoList(List<AvpChargeSlotInfoRes> parkingSlotInfoList) {
        mParkingSlotInfoList = parkingSlotInfoList;
    }

    public void setSlowParkingFreeSlotNum(int slowParkingFreeSlotNum) {
        mSlowParkingFreeSlotNum = slowParkingFreeSlotNum;
    }

    public void setSlowParkingSlotNum(int slowParkingSlotNum) {
        mSlowParkingSlotNum = slowParkingSlotNum;
    }

    public void setStationEndTime(String stationEndTime) {
        mStationEndTime = stationEndTime;
    }

    public void setStationLabel(List<String> stationLabel) {
        mStationLabel = stationLabel;
    }

    public void setStationLat(Double stationLat) {
        mStationLat = stationLat;
    }

    public void setStationLng(Double stationLng) {
        mStationLng = stationLng;
    }

    public void setStationName(String stationName) {
        mStationName = stationName;
    }

    public void setStationNo(String stationNo) {
        mStationNo = stationNo;
    }

    public void setStationStartTime(String stationStartTime) {
        mStationStartTime = stationStartTime;
    }

    @Override
    public String toString() {
        // Debug text starting with the AvpChargeStationInfo prefix; it leaves out the labels, the
        // four start and end times, the floor code and the park fee, and prints the two lists
        // through their own toString, showing null when unset.
        return "AvpChargeStationInfo{"
                + "mOperator=" + mOperator
                + ", mStationName='" + mStationName + '\''
                + ", mStationNo='" + mStationNo + '\''
                + ", mStationLng=" + mStationLng
                + ", mStationLat=" + mStationLat
                + ", mIsAppointed=" + mIsAppointed
                + ", mFastParkingSlotNum=" + mFastParkingSlotNum
                + ", mSlowParkingSlotNum=" + mSlowParkingSlotNum
                + ", mFastParkingFreeSlotNum=" + mFastParkingFreeSlotNum
                + ", mSlowParkingFreeSlotNum=" + mSlowParkingFreeSlotNum
                + ", mParkingSlotInfoList=" + mParkingSlotInfoList
                + ", mChargingFeeInfo=" + mChargingFeeInfo
                + '}';
    }
}
