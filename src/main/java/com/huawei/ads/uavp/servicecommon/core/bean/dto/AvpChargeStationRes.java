/*
 * Carries one charging station as the server sends it: identity, operator, fast and slow slot
 * totals and free counts, per-slot details, fee entries, location, opening times, labels and
 * parking fee. Gson fills annotated fields from their JSON keys, and unannotated fields from keys
 * spelled like the field names. The two constructors let code build instances directly instead.
 * The floor strings and charge operate times are filled afterwards through setters. getFloorInt is
 * the only derived value: it turns the floor code of the first slot into a signed floor number.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ValidationUtils;

import java.util.List;

public class AvpChargeStationRes {
    @SerializedName("operator")
    private String mOperator;

    @SerializedName("stationName")
    private String mStationName;

    /**
     * Read from the JSON key stationId and exposed as getStationNo.
     */
    @SerializedName("stationId")
    private String mStationNo;

    /**
     * The fast and slow totals and free counts are stored as received; a missing key leaves 0.
     */
    @SerializedName("fastParkingSlotNum")
    private int mFastParkingSlotNum;

    @SerializedName("slowParkingSlotNum")
    private int mSlowParkingSlotNum;

    @SerializedName("fastParkingFreeSlotNum")
    private int mFastParkingFreeSlotNum;

    @SerializedName("slowParkingFreeSlotNum")
    private int mSlowParkingFreeSlotNum;

    @SerializedName("isAppointed")
    private boolean mIsAppointed;

    /**
     * getFloorInt reads only the first element of this list.
     */
    @SerializedName("parkingSlotInfoList")
    private List<AvpChargeSlotInfoRes> mParkingSlotInfoList;

    @SerializedName("chargingFeeInfo")
    private List<AvpChargeFeeInfoRes> mChargingFeeInfo;

    /**
     * Not mapped with SerializedName, but Gson still fills it when a JSON key named
     * mIsAppointEnable is present; otherwise it stays true.
     */
    private boolean mIsAppointEnable = true;

    /**
     * The coordinates are primitive doubles, so a missing key or the short constructor leaves 0.0
     * rather than null; the Double getters box this value.
     */
    @SerializedName("stationLng")
    private double mStationLng;

    @SerializedName("stationLat")
    private double mStationLat;

    @SerializedName("floorCode")
    private String mFloorCode;

    @SerializedName("operatorStartTime")
    private String mOperatorStartTime;

    @SerializedName("operatorEndTime")
    private String mOperatorEndTime;

    @SerializedName("stationLabel")
    private List<String> mStationLabel;

    @SerializedName("stationStartTime")
    private String mStationStartTime;

    @SerializedName("stationEndTime")
    private String mStationEndTime;

    /**
     * This and the next two fields have no SerializedName, so Gson fills them only from keys
     * spelled exactly like the field names; otherwise they come from their setters.
     */
    private String mArtiFloorStr;

    private String mAutoFloorStr;

    private String mChargeAutoOperateTime;

    private String mChargeArtiOperateTime;

    /**
     * Has no setter: only the long constructor or a JSON key named mChargeStationType sets it,
     * otherwise it stays 0.
     */
    private int mChargeStationType;

    @SerializedName("parkFee")
    private String mParkFee;

    /**
     * For Gson: every field keeps its default, and appointment stays enabled.
     */
    public AvpChargeStationRes() {
    }

    /**
     * Sets only the id, name, slot counts, slot list and booking flag. Coordinates stay 0.0,
     * appointment stays enabled, and every other field stays null or 0.
     */
    public AvpChargeStationRes(String stationNo, List<AvpChargeSlotInfoRes> slotInfoList, String stationName,
                               int fastParkingFreeSlotNum, int fastParkingSlotNum,
                               int slowParkingFreeSlotNum, int slowParkingSlotNum, boolean isAppointed) {
        this.mStationName = stationName;
        this.mFastParkingSlotNum = fastParkingSlotNum;
        this.mSlowParkingSlotNum = slowParkingSlotNum;
        this.mFastParkingFreeSlotNum = fastParkingFreeSlotNum;
        this.mSlowParkingFreeSlotNum = slowParkingFreeSlotNum;
        this.mStationNo = stationNo;
        this.mParkingSlotInfoList = slotInfoList;
        this.mIsAppointed = isAppointed;
    }

    /**
     * lng and lat are unboxed into primitive fields, so passing null throws NullPointerException;
     * chargeStationType can be given only here.
     */
    public AvpChargeStationRes(String stationNo, List<AvpChargeSlotInfoRes> slotInfoList, String stationName,
                               int fastParkingFreeSlotNum, int fastParkingSlotNum,
                               int slowParkingFreeSlotNum, int slowParkingSlotNum, boolean isAppointed, Double lng,
                               Double lat, String operatorStartTime, String operatorEndTime, List<String> stationLabel,
                               boolean isAppointEnable, int chargeStationType, String stationStartTime,
                               String stationEndTime) {
        this.mStationName = stationName;
        this.mFastParkingSlotNum = fastParkingSlotNum;
        this.mSlowParkingSlotNum = slowParkingSlotNum;
        this.mFastParkingFreeSlotNum = fastParkingFreeSlotNum;
        this.mSlowParkingFreeSlotNum = slowParkingFreeSlotNum;
        this.mStationNo = stationNo;
        this.mParkingSlotInfoList = slotInfoList;
        this.mIsAppointed = isAppointed;
        this.mStationLng = lng;
        this.mStationLat = lat;
        this.mOperatorStartTime = operatorStartTime;
        this.mOperatorEndTime = operatorEndTime;
        this.mStationLabel = stationLabel;
        // Replaces the default true with the caller's value.
        this.mIsAppointEnable = isAppointEnable;
        this.mChargeStationType = chargeStationType;
        this.mStationStartTime = stationStartTime;
        this.mStationEndTime = stationEndTime;
    }

    public String getArtiFloorStr() {
        return mArtiFloorStr;
    }

    public String getAutoFloorStr() {
        return mAutoFloorStr;
    }

    public String getChargeArtiOperateTime() {
        return mChargeArtiOperateTime;
    }

    public String getChargeAutoOperateTime() {
        return mChargeAutoOperateTime;
    }

    public int getChargeStationType() {
        return mChargeStationType;
    }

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

    /**
     * 楼层字符串为B1、L1等格式，需要转换为int
     */
    public int getFloorInt() {
        // Uses the slot list, not mFloorCode, so a station with floorCode set but no slots still
        // yields 0.
        List<AvpChargeSlotInfoRes> parkingSlotInfoList = getParkingSlotInfoList();
        if (!ValidationUtils.isNotEmpty(parkingSlotInfoList)) {
            return 0;
        }

        String parkingSlotFloorCode = parkingSlotInfoList.get(0).getFloorCode();
        // A code shorter than two characters, such as "B", cannot hold both a flag and a number,
        // so it gives 0.
        if (!ValidationUtils.isNotEmpty(parkingSlotFloorCode) || (parkingSlotFloorCode.length() < 2)) {
            return 0;
        }

        // LG is handled before parsing because its tail "G" would fail parseInt; it maps to 0, the
        // same as L1.
        if ("LG".equals(parkingSlotFloorCode)) {
            return 0;
        }

        // The first character picks the rule and the rest must parse as a decimal int; for example
        // "B2" splits into 'B' and 2.
        char floorFlag = parkingSlotFloorCode.charAt(0);
        String floorStr = parkingSlotFloorCode.substring(1);
        int floorInt;
        try {
            floorInt = Integer.parseInt(floorStr);
        } catch (NumberFormatException numberFormatException) {
            LogUtil2.e("AvpChargeStationRes", "FloorCode Format Error");
            return 0;
        }

        switch (floorFlag) {
            // L floors count from L1 as 0, so "L1" gives 0 and "L3" gives 2.
            case 'L':
                floorInt -= 1;
                break;
            // B floors become negative, so "B1" gives -1 and "B2" gives -2.
            case 'B':
                floorInt = -floorInt;
                break;
            // Any other leading character, for example "F1", is logged and gives 0.
            default:
                LogUtil2.e("AvpChargeStationRes", "FloorCode Format Error");
                return 0;
        }

        // A result of 0 covers both floor L1 and every rejected code, so callers cannot tell them
        // apart from the value alone.
        return floorInt;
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
     * Never null: it boxes the primitive field, which is 0.0 when never set.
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

    public boolean isAppointed() {
        return mIsAppointed;
    }

    public boolean isAppointEnable() {
        return mIsAppointEnable;
    }

    /**
     * Changes only mIsAppointed; mIsAppointEnable is a separate flag with its own setter.
     */
    public void setAppointed(boolean appointed) {
        mIsAppointed = appointed;
    }

    public void setAppointEnable(boolean appointEnable) {
        mIsAppointEnable = appointEnable;
    }

    public void setArtiFloorStr(String artiFloorStr) {
        mArtiFloorStr = artiFloorStr;
    }

    public void setAutoFloorStr(String autoFloorStr) {
        mAutoFloorStr = autoFloorStr;
    }

    public void setChargeArtiOperateTime(String chargeArtiOperateTime) {
        mChargeArtiOperateTime = chargeArtiOperateTime;
    }

    public void setChargeAutoOperateTime(String chargeAutoOperateTime) {
        mChargeAutoOperateTime = chargeAutoOperateTime;
    }

    public void setChargingFeeInfo(List<AvpChargeFeeInfoRes> chargingFeeInfo) {
        mChargingFeeInfo = chargingFeeInfo;
    }

    public void setFastParkingFreeSlotNum(int fastParkingFreeSlotNum) {
        mFastParkingFreeSlotNum = fastParkingFreeSlotNum;
    }

    public void setFastParkingSlotNum(int fastParkingSlotNum) {
        mFastParkingSlotNum = fastParkingSlotNum;
    }

    public void setFloorCode(String floorCode) {
        mFloorCode = floorCode;
    }

    public void setOperator(String operator) {
        mOperator = operator;
    }

    public void setParkFee(String stationParkFee) {
        mParkFee = stationParkFee;
    }

    public void setParkingSlotInfoList(List<AvpChargeSlotInfoRes> parkingSlotInfoList) {
        mParkingSlotInfoList = parkingSlotInfoList;
    }

    public void setSlowParkingFreeSlotNum(int slowParkingFreeSlotNum) {
        mSlowParkingFreeSlotNum = slowParkingFreeSlotNum;
    }

    public void setSlowParkingSlotNum(int slowParkingSlotNum) {
        mSlowParkingSlotNum = slowParkingSlotNum;
    }

    /**
     * Unboxes the argument, so null throws NullPointerException.
     */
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

    @Override
    public String toString() {
        // Prints most fields but leaves out the coordinates, the two floor strings, the two charge
        // operate times and the station type. The slot and fee lists print through their elements'
        // own toString.
        return "AvpChargeStationRes{"
                + "mOperator='"
                + mOperator
                + '\''
                + ", mStationName='"
                + mStationName
                + '\''
                + ", mStationNo='"
                + mStationNo
                + '\''
                + ", mFastParkingSlotNum="
                + mFastParkingSlotNum
                + ", mSlowParkingSlotNum="
                + mSlowParkingSlotNum
                + ", mFastParkingFreeSlotNum="
                + mFastParkingFreeSlotNum
                + ", mSlowParkingFreeSlotNum="
                + mSlowParkingFreeSlotNum
                + ", mIsAppointed="
                + mIsAppointed
                + ", mParkingSlotInfoList="
                + mParkingSlotInfoList
                + ", mChargingFeeInfo="
                + mChargingFeeInfo
                + ", mIsAppointEnable="
                + mIsAppointEnable
                + ", mOperatorStartTime="
                + mOperatorStartTime
                + ", mOperatorEndTime="
                + mOperatorEndTime
                + ", mStationStartTime="
                + mStationStartTime
                + ", mStationEndTime="
                + mStationEndTime
                + ", mStationLabel="
                + mStationLabel
                + ", mParkFee="
                + mParkFee
                + ", mFloorCode="
                + mFloorCode
                + '}';
    }
}
