/*
 * Holds one departure plan request as a mutable bean: schedule fields inherited from
 * BasePlanRequest (startTime, weeks, planType) plus climate, seat, heating, fragrance, origin and
 * destination settings, each read and written through plain accessors. Most settings are boxed, so
 * each can be null. Equality and hashing look at the same fixed set of seventeen fields, and the
 * private fields declared after fragranceStatus take part in neither. Switch-like integers are
 * read through helpers that count only the value 1 as open. The nested LocationBean carries
 * coordinates and a poi id, and compares on those three alone.
 */
package com.huawei.business.basebiz.bean;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.bean.base.BasePlanRequest;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * Nothing in this class ties a field to the constants below, so every setter accepts any int.
 */
public class DeparturePlanRequest extends BasePlanRequest {
    /** 计划模式 冬季模式 */
    public static final int PLAN_MODE_WINTER = 0;
    /** 计划模式 夏季模式 */
    public static final int PLAN_MODE_SUMMER = 1;
    /** 计划模式 自定义模式 */
    public static final int PLAN_MODE_CUSTOM = 2;
    /** 目标温度无效 */
    public static final int TARGET_TEMP_INVALID = 0;
    /** 熏香打开状态 */
    public static final int FRAGRANCE_ON = 1;
    /** 熏香关闭状态 */
    public static final int FRAGRANCE_OFF = 0;
    /** 即刻计划 */
    public static final int TYPE_NOW_PLAN = 0;
    /** 预约计划 */
    public static final int TYPE_APPOINTMENT_PLAN = 1;
    private static final long serialVersionUID = 8955813053261455094L;
    /**
     * Protected fields, reachable by subclasses and the package without accessors; boxed types so
     * each can stay null until set.
     */
    protected LocationBean destLocation;
    protected Double distance;
    protected Integer leftBackSeat;
    protected Integer leftFrontSeat;
    protected Integer planMode;
    /** 计划名 */
    protected String planName;
    protected Integer rightBackSeat;
    protected Integer rightFrontSeat;
    protected LocationBean originLocation;
    protected Boolean steeringWheelHeater;
    protected Boolean batteryHeating;
    protected Boolean batteryCharge;
    protected Integer steeringWheelHeaterLevel;
    /**
     * TARGET_TEMP_INVALID is 0, so a target of 0 and a null target are different values here, and
     * equals treats them as unequal.
     */
    protected Integer targetTemp;
    protected Integer type;
    protected Integer fragranceStatus;
    /**
     * Private fields from here down are reached only through accessors and are ignored by equals
     * and hashCode, so two requests that differ only in, say, airCondition compare equal.
     */
    private Integer frWindshieldHeat;
    private Integer frontDefrost;
    private Integer rearDefrost;
    private Integer bkWindshieldHeat;
    private Integer leftFrontSeatHeatLv;
    private Integer rightFrontSeatHeatLv;
    private Integer leftBackSeatHeatLv;
    private Integer rightBackSeatHeatLv;
    private Integer leftThirdSeatHeatLv;
    private Integer rightThirdSeatHeatLv;
    private Integer leftThirdSeat;
    private Integer rightThirdSeat;
    private Integer exteriorMirrorHeatLevel;
    private Integer midBackSeat;
    private Integer midBackSeatHeatLv;
    private Integer coolHeatBoxTemp;
    private Integer coolHeatBoxMode;
    private Boolean coolHeatBoxSwitch;
    private Integer airPurify; // 空气净化
    private Integer airCycle; // 空气循环类型
    private Integer hvacsType;
    private Integer airCondition; // 值1：打开


    /**
     * An instance check rather than a class check, so a subclass instance can compare equal to a
     * plain DeparturePlanRequest when the seventeen compared fields match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeparturePlanRequest)) {
            return false;
        }
        DeparturePlanRequest request = (DeparturePlanRequest) o;
        // Builds a list of seventeen per-field results and returns true only when none is FALSE;
        // every comparison runs even after a mismatch. Objects.equals treats two nulls as equal,
        // so two requests that both have a null planName match on it. Only planType is compared
        // with ==. Fields left out here, such as steeringWheelHeaterLevel and batteryCharge, must
        // stay out of hashCode too, and any field added here must be added there.
        return !Arrays.asList(Objects.equals(request.planName, planName),
                Objects.equals(request.type, type),
                Objects.equals(request.startTime, startTime),
                Objects.equals(request.weeks, weeks),
                planType == request.planType,
                Objects.equals(request.distance, distance),
                Objects.equals(leftFrontSeat, request.leftFrontSeat),
                Objects.equals(rightFrontSeat, request.rightFrontSeat),
                Objects.equals(targetTemp, request.targetTemp),
                Objects.equals(leftBackSeat, request.leftBackSeat),
                Objects.equals(rightBackSeat, request.rightBackSeat),
                Objects.equals(steeringWheelHeater, request.steeringWheelHeater),
                Objects.equals(batteryHeating, request.batteryHeating),
                Objects.equals(originLocation, request.originLocation),
                Objects.equals(destLocation, request.destLocation),
                Objects.equals(fragranceStatus, request.fragranceStatus),
                Objects.equals(request.planMode, planMode))
                .contains(Boolean.FALSE);
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares, in a different order; the order
        // changes the hash value but not the contract, since only the set of fields must match
        // equals.
        return Objects.hash(planName, type, startTime, planType, weeks,
                originLocation, destLocation, distance, leftFrontSeat, rightFrontSeat, targetTemp,
                leftBackSeat, rightBackSeat, steeringWheelHeater, batteryHeating, fragranceStatus, planMode);
    }

    public boolean isAirConditionOpen() {
        // The null check comes first because comparing a null Integer with 1 would unbox it and
        // throw NullPointerException; null, 0 or 2 all give false, and only 1 gives true.
        return this.airCondition != null && this.airCondition == 1;
    }

    /**
     * This and the next three helpers apply the same null-then-1 rule to their own field.
     */
    public boolean isFrontDefrostOpen() {
        return this.frontDefrost != null && this.frontDefrost == 1;
    }

    public boolean frontWindshieldHeatIsOpen() {
        return this.frWindshieldHeat != null && this.frWindshieldHeat == 1;
    }

    public boolean isRearDefrostOpen() {
        return this.rearDefrost != null && this.rearDefrost == 1;
    }

    public boolean backWindshieldHeatIsOpen() {
        return this.bkWindshieldHeat != null && this.bkWindshieldHeat == 1;
    }

    public Integer getAirCondition() {
        return airCondition;
    }

    public void setAirCondition(Integer airCondition) {
        this.airCondition = airCondition;
    }

    public Integer getAirCycle() {
        return airCycle;
    }

    public void setAirCycle(Integer airCycle) {
        this.airCycle = airCycle;
    }

    public Integer getAirPurify() {
        return airPurify;
    }

    public void setAirPurify(Integer airPurify) {
        this.airPurify = airPurify;
    }

    public LocationBean getDestLocation() {
        return destLocation;
    }

    public void setDestLocation(LocationBean destLocation) {
        this.destLocation = destLocation;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Integer getLeftBackSeat() {
        return leftBackSeat;
    }

    public void setLeftBackSeat(Integer leftBackSeat) {
        this.leftBackSeat = leftBackSeat;
    }

    public Integer getLeftFrontSeat() {
        return leftFrontSeat;
    }

    public void setLeftFrontSeat(Integer leftFrontSeat) {
        this.leftFrontSeat = leftFrontSeat;
    }

    public Integer getPlanMode() {
        return planMode;
    }

    public void setPlanMode(Integer planMode) {
        this.planMode = planMode;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public Integer getRightBackSeat() {
        return rightBackSeat;
    }

    public void setRightBackSeat(Integer rightBackSeat) {
        this.rightBackSeat = rightBackSeat;
    }

    public Integer getRightFrontSeat() {
        return rightFrontSeat;
    }

    public void setRightFrontSeat(Integer rightFrontSeat) {
        this.rightFrontSeat = rightFrontSeat;
    }

    public LocationBean getOriginLocation() {
        return originLocation;
    }

    public void setOriginLocation(LocationBean originLocation) {
        this.originLocation = originLocation;
    }

    /**
     * Returns the boxed value, so null is possible; unboxing it directly, as in an if condition,
     * throws NullPointerException.
     */
    public Boolean getSteeringWheelHeater() {
        return steeringWheelHeater;
    }

    public void setSteeringWheelHeater(Boolean steeringWheelHeater) {
        this.steeringWheelHeater = steeringWheelHeater;
    }

    public void setBatteryHeating(Boolean batteryHeating) {
        this.batteryHeating = batteryHeating;
    }

    /**
     * The level is kept apart from the steeringWheelHeater flag and is not part of equals, so
     * changing only the level leaves two requests equal.
     */
    public Integer getSteeringWheelHeaterLevel() {
        return steeringWheelHeaterLevel;
    }

    public void setSteeringWheelHeaterLevel(Integer steeringWheelHeaterLevel) {
        this.steeringWheelHeaterLevel = steeringWheelHeaterLevel;
    }

    public Integer getTargetTemp() {
        return targetTemp;
    }

    public void setTargetTemp(Integer targetTemp) {
        this.targetTemp = targetTemp;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getFragranceStatus() {
        return fragranceStatus;
    }

    public void setFragranceStatus(Integer fragranceStatus) {
        this.fragranceStatus = fragranceStatus;
    }

    /**
     * Boxed getter paired with setBatteryHeating; it returns null when no value was set, so check
     * before unboxing.
     */
    public Boolean isBatteryHeating() {
        return batteryHeating;
    }

    /**
     * batteryCharge is not among the fields equals compares, unlike batteryHeating.
     */
    public Boolean getBatteryCharge() {
        return batteryCharge;
    }

    public void setBatteryCharge(Boolean batteryCharge) {
        this.batteryCharge = batteryCharge;
    }

    /**
     * Raw stored value; frontWindshieldHeatIsOpen reads it as open only when it is 1.
     */
    public Integer getFrWindshieldHeat() {
        return frWindshieldHeat;
    }

    public void setFrWindshieldHeat(Integer frWindshieldHeat) {
        this.frWindshieldHeat = frWindshieldHeat;
    }

    public Integer getFrontDefrost() {
        return frontDefrost;
    }

    public void setFrontDefrost(Integer frontDefrost) {
        this.frontDefrost = frontDefrost;
    }

    public Integer getRearDefrost() {
        return rearDefrost;
    }

    public void setRearDefrost(Integer rearDefrost) {
        this.rearDefrost = rearDefrost;
    }

    /**
     * Raw value behind backWindshieldHeatIsOpen, which also counts only 1 as open.
     */
    public Integer getBkWindshieldHeat() {
        return bkWindshieldHeat;
    }

    public void setBkWindshieldHeat(Integer bkWindshieldHeat) {
        this.bkWindshieldHeat = bkWindshieldHeat;
    }

    /**
     * Per-seat heat levels are held apart from the seat fields such as leftFrontSeat; only those
     * seat fields take part in equals.
     */
    public Integer getLeftFrontSeatHeatLv() {
        return leftFrontSeatHeatLv;
    }

    public void setLeftFrontSeatHeatLv(Integer leftFrontSeatHeatLv) {
        this.leftFrontSeatHeatLv = leftFrontSeatHeatLv;
    }

    public Integer getRightFrontSeatHeatLv() {
        return rightFrontSeatHeatLv;
    }

    public void setRightFrontSeatHeatLv(Integer rightFrontSeatHeatLv) {
        this.rightFrontSeatHeatLv = rightFrontSeatHeatLv;
    }

    public Integer getLeftBackSeatHeatLv() {
        return leftBackSeatHeatLv;
    }

    public void setLeftBackSeatHeatLv(Integer leftBackSeatHeatLv) {
        this.leftBackSeatHeatLv = leftBackSeatHeatLv;
    }

    public Integer getRightBackSeatHeatLv() {
        return rightBackSeatHeatLv;
    }

    public void setRightBackSeatHeatLv(Integer rightBackSeatHeatLv) {
        this.rightBackSeatHeatLv = rightBackSeatHeatLv;
    }

    public Integer getLeftThirdSeatHeatLv() {
        return leftThirdSeatHeatLv;
    }

    public void setLeftThirdSeatHeatLv(Integer leftThirdSeatHeatLv) {
        this.leftThirdSeatHeatLv = leftThirdSeatHeatLv;
    }

    public Integer getRightThirdSeatHeatLv() {
        return rightThirdSeatHeatLv;
    }

    public void setRightThirdSeatHeatLv(Integer rightThirdSeatHeatLv) {
        this.rightThirdSeatHeatLv = rightThirdSeatHeatLv;
    }

    public Integer getLeftThirdSeat() {
        return leftThirdSeat;
    }

    public void setLeftThirdSeat(Integer leftThirdSeat) {
        this.leftThirdSeat = leftThirdSeat;
    }

    public Integer getRightThirdSeat() {
        return rightThirdSeat;
    }

    public void setRightThirdSeat(Integer rightThirdSeat) {
        this.rightThirdSeat = rightThirdSeat;
    }

    public Integer getExteriorMirrorHeatLevel() {
        return exteriorMirrorHeatLevel;
    }

    public void setExteriorMirrorHeatLevel(Integer exteriorMirrorHeatLevel) {
        this.exteriorMirrorHeatLevel = exteriorMirrorHeatLevel;
    }

    public Integer getCoolHeatBoxTemp() {
        return coolHeatBoxTemp;
    }

    public void setCoolHeatBoxTemp(Integer coolHeatBoxTemp) {
        this.coolHeatBoxTemp = coolHeatBoxTemp;
    }

    public Integer getCoolHeatBoxMode() {
        return coolHeatBoxMode;
    }

    public void setCoolHeatBoxMode(Integer coolHeatBoxMode) {
        this.coolHeatBoxMode = coolHeatBoxMode;
    }

    public Boolean getCoolHeatBoxSwitch() {
        return coolHeatBoxSwitch;
    }

    public void setCoolHeatBoxSwitch(Boolean coolHeatBoxSwitch) {
        this.coolHeatBoxSwitch = coolHeatBoxSwitch;
    }

    public Integer getMidBackSeat() {
        return midBackSeat;
    }

    public void setMidBackSeat(Integer midBackSeat) {
        this.midBackSeat = midBackSeat;
    }

    public Integer getMidBackSeatHeatLv() {
        return midBackSeatHeatLv;
    }

    public void setMidBackSeatHeatLv(Integer midBackSeatHeatLv) {
        this.midBackSeatHeatLv = midBackSeatHeatLv;
    }

    public Integer getHvacsType() {
        return hvacsType;
    }

    public void setHvacsType(Integer hvacsType) {
        this.hvacsType = hvacsType;
    }

    /**
     * Point on a plan route with coordinates, an optional address name and a poi id. Since it is
     * Cloneable, clone() gives a shallow field copy, and because Double and String are immutable
     * the copy and the original share no mutable state.
     */
    public static class LocationBean implements Serializable, Cloneable {

        /**
         * Fixed so that serialized LocationBean streams stay readable across compatible changes to
         * the class.
         */
        private static final long serialVersionUID = 2254516028343282146L;
        /** 经度 */
        protected Double longitude;
        /** 纬度 */
        protected Double latitude;
        /** 地图位置 */
        protected String addressName;
        /** poi id */
        protected String poiId;

        /**
         * Takes latitude first, then longitude, the reverse of the field order; swapping the
         * arguments stores wrong coordinates without any error. poiId and addressName start null.
         */
        public LocationBean(@Nullable Double latitude, @Nullable Double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * Same argument order as above, plus the poi id that equals compares; addressName still
         * starts null.
         */
        public LocationBean(Double latitude, Double longitude, String poiId) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.poiId = poiId;
        }

        @Override
        public LocationBean clone() throws CloneNotSupportedException {
            return (LocationBean) super.clone();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LocationBean)) {
                return false;
            }
            LocationBean bean = (LocationBean) o;
            // addressName is ignored: two beans with the same latitude, longitude and poiId are
            // equal even with different names. The Doubles go through Double.equals, so NaN
            // matches NaN while 0.0 and -0.0 do not.
            return Objects.equals(latitude, bean.latitude)
                    && Objects.equals(longitude, bean.longitude)
                    && Objects.equals(poiId, bean.poiId);
        }

        public String getAddressName() {
            return addressName;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public String getPoiId() {
            return poiId;
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so addressName again has no effect.
            return Objects.hash(latitude, longitude, poiId);
        }

        /**
         * Changing addressName leaves hashCode unchanged, but the three setters below do change
         * it, so only change latitude, longitude or poiId on beans that are not held as keys in a
         * hash-based set or map.
         */
        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public void setPoiId(String poiId) {
            this.poiId = poiId;
        }
    }
}
