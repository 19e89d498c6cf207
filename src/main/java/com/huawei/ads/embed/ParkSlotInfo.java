package com.huawei.ads.embed;

import com.huawei.ads.uavp.uavpbase.enums.ParkSlotDirection;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotSideType;

import app.core.StringFormatter;

import java.util.List;

/**
 * 车位详细信息
 *
 */
public class ParkSlotInfo {
    // -- 泊位相关信息 start --
    /**
     * 车位的id
     */
    private long mElementId;

    /**
     * 车位的编号，用来车控使用
     */
    private int mSlotId4CarPark;

    /**
     * 车位状态
     */
    private int mParkingSlotV2Status = 0;

    /**
     * 可以泊入的方向信息
     *
     * @see ParkSlotDirection
     */
    private List<ParkSlotDirection> mAvailableParkInDirections;

    /**
     * 是否可以泊入头部，多边
     *
     * @see ParkSlotSideType
     */
    private List<ParkSlotSideType> mHeadInAvailableParkSideTypes;

    /**
     * 是否可以泊入尾部，多边
     *
     * @see ParkSlotSideType
     */
    private List<ParkSlotSideType> mTailInAvailableParkSideTypes;

    /**
     * 选择头部泊入一边
     *
     * @see ParkSlotSideType
     */
    private ParkSlotSideType mHeadInSelectParkSideType;

    /**
     * 选择尾部泊入一边
     *
     * @see ParkSlotSideType
     */
    private ParkSlotSideType mTailInSelectParkSideType;

    /**
     * 驾驶员真实选择的泊入方向
     *
     * @see ParkSlotDirection
     */
    private ParkSlotDirection mHmiSelectParkInDirection;

    // -- 泊位相关信息 end --

    /**
     * 获取 车位的方向信息
     *
     * @return 返回车位的方向信息
     * @see #setAvailableParkInDirections
     * @see ParkSlotDirection
     */
    public List<ParkSlotDirection> getAvailableParkInDirections() {
        // May be null until setAvailableParkInDirections has been called.
        return mAvailableParkInDirections;
    }

    /**
     * 获取泊位的id
     *
     * @return 获取泊位的id
     */
    public long getElementId() {
        return mElementId;
    }

    /**
     * 头部泊入可以驶入的方向
     *
     * @return 头部泊入可以驶入的方向
     * @see #setHeadInAvailableParkSideTypes
     * @see ParkSlotSideType
     */
    public List<ParkSlotSideType> getHeadInAvailableParkSideTypes() {
        return mHeadInAvailableParkSideTypes;
    }

    /**
     * 头部泊入最终会直接向哪个侧方驶入
     *
     * @return 头部泊入最终会直接向哪个侧方驶入
     * @see #setHeadInAvailableParkSideTypes
     * @see ParkSlotSideType
     */
    public ParkSlotSideType getHeadInSelectParkSideType() {
        return mHeadInSelectParkSideType;
    }

    /**
     * 获取 HMI 选择的泊入方向
     *
     * @return 获取 HMI 选择的泊入方向
     * @see ParkSlotDirection
     */
    public ParkSlotDirection getHmiSelectParkInDirection() {
        return mHmiSelectParkInDirection;
    }

    /**
     * 获取泊位的状态
     *
     * @return 获取泊位的状态
     */
    public int getParkingSlotV2Status() {
        return mParkingSlotV2Status;
    }

    /**
     * 获取泊位的编号
     *
     * @return 获取泊位的编号
     */
    public int getSlotId4CarPark() {
        return mSlotId4CarPark;
    }

    /**
     * 尾部泊入可以驶入的方向
     *
     * @return 尾部泊入可以驶入的方向
     * @see #setTailInAvailableParkSideTypes
     * @see ParkSlotSideType
     */
    public List<ParkSlotSideType> getTailInAvailableParkSideTypes() {
        return mTailInAvailableParkSideTypes;
    }

    /**
     * 尾部泊入最终会直接向哪个侧方驶入
     *
     * @return 尾部泊入最终会直接向哪个侧方驶入
     * @see #setTailInAvailableParkSideTypes
     * @see ParkSlotSideType
     */
    public ParkSlotSideType getTailInSelectParkSideType() {
        return mTailInSelectParkSideType;
    }

    /**
     * 泊入的方向信息是否有效
     *
     * @return {@code true} 有效 {@code false} 无效
     */
    public boolean isParkInDirectionsValid() {
        // False both when the directions were never set and when parsing produced an empty list.
        return ValidationUtils.isNotEmpty(mAvailableParkInDirections);
    }

    /**
     * 设置泊位可以从哪些方向泊入
     *
     * @param parkInDirectionValue 可以泊入的方向信息
     * @see ParkSlotDirection
     */
    public void setAvailableParkInDirections(int parkInDirectionValue) {
        // The int is a packed value handed to ParkSlotParser; the stored list is replaced on every
        // call, not merged with the previous one.
        mAvailableParkInDirections = ParkSlotParser.parseParkInDirection(parkInDirectionValue);
    }

    /**
     * 设置泊位的id
     *
     * @param elementId 泊位的id
     */
    public void setElementId(long elementId) {
        mElementId = elementId;
    }

    /**
     * 设置头部泊入可以驶入的边
     *
     * @param parkSideTypeValues 可以驶入的边
     * @see #getHeadInAvailableParkSideTypes
     * @see ParkSlotSideType
     */
    public void setHeadInAvailableParkSideTypes(int parkSideTypeValues) {
        // Same packed-int parsing as the tail variant; calling this again replaces the previous
        // list.
        mHeadInAvailableParkSideTypes = ParkSlotParser.parseParkSideTypes(parkSideTypeValues);
    }

    /**
     * 设置头部泊入最终会直接向哪个侧方驶入
     *
     * @param parkSideTypeValues 头部泊入最终会直接向哪个侧方驶入
     * @see #setHeadInAvailableParkSideTypes
     * @see ParkSlotSideType
     */
    public void setHeadInSelectParkSideType(int parkSideTypeValues) {
        // Converts a single raw value; whatever getEnum returns for an unknown value is stored as
        // is.
        mHeadInSelectParkSideType = ParkSlotSideType.getEnum(parkSideTypeValues);
    }

    /**
     * 设置 HMI 选择的泊入方向
     *
     * @param hmiSelectParkInDirection HMI 实际选择的泊入方向
     * @see ParkSlotDirection
     */
    public void setHmiSelectParkInDirection(int hmiSelectParkInDirection) {
        // The raw int from the HMI is converted to an enum here; the stored value is whatever
        // ParkSlotDirection.getEnum returns.
        mHmiSelectParkInDirection = ParkSlotDirection.getEnum(hmiSelectParkInDirection);
    }

    /**
     * 设置泊位的状态
     *
     * @param parkingSlotV2Status 泊位的状态
     */
    public void setParkingSlotV2Status(int parkingSlotV2Status) {
        mParkingSlotV2Status = parkingSlotV2Status;
    }

    /**
     * 设置泊位的编号
     *
     * @param slotId4CarPark 泊位的编号
     */
    public void setSlotId4CarPark(int slotId4CarPark) {
        mSlotId4CarPark = slotId4CarPark;
    }

    /**
     * 设置尾部泊入可以驶入的边
     *
     * @param parkSideTypeValues 可以驶入的边
     * @see #getTailInAvailableParkSideTypes
     * @see ParkSlotSideType
     */
    public void setTailInAvailableParkSideTypes(int parkSideTypeValues) {
        // Parsed the same way as the head side types, replacing the previous list.
        mTailInAvailableParkSideTypes = ParkSlotParser.parseParkSideTypes(parkSideTypeValues);
    }

    /**
     * 设置尾部泊入最终会直接向哪个侧方驶入
     *
     * @param parkSideTypeValues 尾部泊入最终会直接向哪个侧方驶入
     * @see #setTailInAvailableParkSideTypes
     * @see ParkSlotSideType
     */
    public void setTailInSelectParkSideType(int parkSideTypeValues) {
        mTailInSelectParkSideType = ParkSlotSideType.getEnum(parkSideTypeValues);
    }

    @Override
    public String toString() {
        // Builds a JSON-like string; lists and enums are written through their own toString,
        // without quotes.
        StringBuilder builder = StringFormatter.newBuilder("{", "\"mElementId\":");
        builder.append(mElementId);

        builder.append(",\"")
                .append("mSlotId4CarPark")
                .append("\":")
                .append(mSlotId4CarPark);

        builder.append(",\"")
                .append("mParkingSlotV2Status")
                .append("\":")
                .append(mParkingSlotV2Status);

        builder.append(",\"")
                .append("mAvailableParkInDirections")
                .append("\":")
                .append(mAvailableParkInDirections);

        builder.append(",\"")
                .append("mHeadInAvailableParkSideTypes")
                .append("\":")
                .append(mHeadInAvailableParkSideTypes);

        builder.append(",\"")
                .append("mTailInAvailableParkSideTypes")
                .append("\":")
                .append(mTailInAvailableParkSideTypes);

        builder.append(",\"")
                .append("mHeadInSelectParkSideType")
                .append("\":")
                .append(mHeadInSelectParkSideType);

        builder.append(",\"")
                .append("mTailInSelectParkSideType")
                .append("\":")
                .append(mTailInSelectParkSideType);

        builder.append(",\"")
                .append("mHmiSelectParkInDirection")
                .append("\":")
                .append(mHmiSelectParkInDirection);
        // A trailing comma is appended only so the lastIndexOf check below removes it again; the
        // two steps must stay together or the output ends with ",}".
        builder.append(",");
        if (builder.lastIndexOf(",") != -1) {
            builder.deleteCharAt(builder.lastIndexOf(","));
        }
        builder.append('}');
        return builder.toString();
    }
}
