/*
 * Holds a vehicle status record that Gson maps from JSON keys into boxed fields, so any field can
 * be null. Getters turn nulls into defaults such as -1 or 0. The heartbeat string is parsed into
 * version numbers. The layer list is checked against a fixed three-entry shape. The absence of
 * both the current and the last-park position drives three checks: getCarVPDStateEnum, getTips and
 * isEligible. toString prints most fields as a JSON-like string.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.uavpbase.constant.CarVPDStateEnum;

import core.StringFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class VehicleStatusDto {
    @SerializedName("mdcId")
    private Integer mMdcId;

    @SerializedName("avpLayer")
    private Integer mFloor;

    @SerializedName("avpLayers")
    private List<Integer> mAvpLayers;

    @SerializedName("isVehiclePowerOn")
    private Boolean mIsVehiclePowerOn;

    @SerializedName("lastAvpState")
    private Integer mLastAvpState;

    @SerializedName("avpErrorMsg")
    private String mAvpErrorMsg;

    @SerializedName("direction")
    private Double mDirection;

    @SerializedName("lastParkFinishTime")
    private Long mLastParkFinishTime;

    @SerializedName("isInTaskStatus")
    private Integer mTaskStatus;

    @SerializedName("vehicleHeartbeat")
    private String mVehicleHeartbeat;

    @SerializedName("roadIdCurrent")
    private Long mRoadIdCurrent;

    @SerializedName("vehiclePosition")
    private UtmPoint mVehiclePosition;

    @SerializedName("lastParkPosition")
    private UtmPoint mLastParkPosition;

    @SerializedName("poseLLA")
    private PoseCovarianceInfo mPoseLLA;

    private boolean checkVehicleVersion() {
        // The caller has already rejected null. A heartbeat of 0 or 1 characters fails here before
        // substring runs.
        if (mVehicleHeartbeat.length() <= 1) {
            return false;
        }
        // Drops the first and last characters, then expects exactly five underscore-separated
        // parts. For example, "[V_3_1_0_2]" becomes "V_3_1_0_2", which has 5 parts.
        String vehicleVersion = mVehicleHeartbeat.substring(1, mVehicleHeartbeat.length() - 1);
        String[] versionSplits = vehicleVersion.split("_");
        return versionSplits.length == 5;
    }

    /**
     * Get specific version
     *
     * @return version array
     */
    private int[] getVehicleVersions() {
        String vehicleVersion = mVehicleHeartbeat.substring(1, mVehicleHeartbeat.length() - 1);
        String[] versionSplits = vehicleVersion.split("_");
        // The first part is skipped, so for "V_3_1_0_2" the result is [3, 1, 0, 2]. A
        // two-character heartbeat leaves one empty part and an empty array.
        int[] numVersionMajor = new int[versionSplits.length - 1];
        try {
            for (int i = 0; i < versionSplits.length - 1; i++) {
                numVersionMajor[i] = Integer.parseInt(versionSplits[i + 1]);
            }
        } catch (NumberFormatException numberFormatException) {
            LogUtil2.warn("getVehicleVersions() numVersionMajor:", "NumberFormatException");
            // On any non-numeric part, returns {0}. getMaxMajorVer then returns 0 and
            // isVehicleVersionThreeAbove returns false.
            return new int[]{0};
        }
        // Logs only when at least four numbers exist, because the log reads indexes 0 to 3.
        if (numVersionMajor.length >= 4) {
            LogUtil2.info("getVehicleVersions() numVersionMajor:",
                    numVersionMajor[0],
                    "_",
                    numVersionMajor[1],
                    "_",
                    numVersionMajor[2],
                    "_",
                    numVersionMajor[3]);
        }
        return numVersionMajor;
    }

    public Integer getAvpLayer() {
        return mFloor;
    }

    public List<Integer> getAvpLayers() {
        return mAvpLayers;
    }

    public CarVPDStateEnum getCarVPDStateEnum() {
        CarVPDStateEnum vpdStateEnum = null;
        // Returns VPD_ERROR only when both positions are missing, and null otherwise.
        if (mVehiclePosition == null && mLastParkPosition == null) {
            vpdStateEnum = CarVPDStateEnum.VPD_ERROR;
        }
        return vpdStateEnum;
    }

    public double getDirection() {
        return mDirection != null ? mDirection : 0;
    }

    public Integer getInTaskStatus() {
        return mTaskStatus;
    }

    public int getLastAvpState() {
        return mLastAvpState != null ? mLastAvpState : -1;
    }

    public long getLastParkFinishTime() {
        return mLastParkFinishTime != null ? mLastParkFinishTime : 0;
    }

    public UtmPoint getLastParkPosition() {
        return mLastParkPosition;
    }

    /**
     * Returns -1 for a null heartbeat, a wrong part count or an empty parse. Otherwise it returns
     * the first number, e.g. 3 for "[V_3_1_0_2]".
     */
    public int getMaxMajorVer() {
        if (mVehicleHeartbeat == null) {
            return -1;
        }
        if (!checkVehicleVersion()) {
            return -1;
        }
        int[] versions = getVehicleVersions();
        if (versions.length > 0) {
            return versions[0];
        } else {
            return -1;
        }
    }

    public int getMdcId() {
        return mMdcId != null ? mMdcId : -1;
    }

    public PoseCovarianceInfo getPoseLLA() {
        return mPoseLLA;
    }

    public List<Integer> getRealAvpLayers() {
        if (isAvpLayersAvailable()) {
            // For a layer list like [1, -1, -2], returns [-1, -2]. The result is a view backed by
            // mAvpLayers, not a copy.
            return mAvpLayers.subList(1, 3);
        }
        return new ArrayList<>();
    }

    public Long getRoadIdCurrent() {
        return mRoadIdCurrent;
    }

    public String getTips() {
        String tips = null;
        if (mVehiclePosition == null && mLastParkPosition == null) {
            tips = "NO_VEHICLE_POSITION";
        }
        return tips;
    }

    public String getVehicleHeartbeat() {
        return mVehicleHeartbeat;
    }

    public UtmPoint getVehiclePosition() {
        return mVehiclePosition;
    }

    public boolean isAvpLayersAvailable() {
        // Valid only when there are exactly three entries and the first is 1.
        return !ValidationUtils.isEmpty(mAvpLayers) && mAvpLayers.size() == 3 && mAvpLayers.get(0) == 1;
    }

    public boolean isEligible() {
        if (mVehiclePosition == null && mLastParkPosition == null) {
            LogUtil2.warn("VehicleStatusDto", "conditionIsNotEligible mVehiclePositionNull");
            return false;
        }
        return true;
    }

    public boolean isInTask() {
        // Task status 2 means in task. A null status is false because Objects.equals tolerates
        // null.
        return Objects.equals(mTaskStatus, 2);
    }

    public Boolean isVehiclePowerOn() {
        // A null field reads as false.
        return Boolean.TRUE.equals(mIsVehiclePowerOn);
    }

    public boolean isVehicleVersionThreeAbove() {
        // Unlike getMaxMajorVer this skips the five-part format check; a heartbeat shorter than
        // two characters or without version parts is false.
        if (mVehicleHeartbeat == null || mVehicleHeartbeat.length() <= 1) {
            return false;
        }
        int[] versions = getVehicleVersions();
        return versions.length > 0 && versions[0] >= 3;
    }

    public void setAvpLayer(Integer avpLayer) {
        mFloor = avpLayer;
    }

    public void setAvpLayers(List<Integer> layers) {
        mAvpLayers = layers;
    }

    public void setDirection(Double direction) {
        mDirection = direction;
    }

    public void setIsVehiclePowerOn(Boolean isOn) {
        mIsVehiclePowerOn = isOn;
    }

    public void setLastAvpState(Integer state) {
        mLastAvpState = state;
    }

    public void setLastParkFinishTime(Long time) {
        mLastParkFinishTime = time;
    }

    public void setLastParkPosition(UtmPoint position) {
        mLastParkPosition = position;
    }

    public void setMdcId(Integer id) {
        mMdcId = id;
    }

    public void setPoseLLA(PoseCovarianceInfo poseLLA) {
        mPoseLLA = poseLLA;
    }

    public void setRoadIdCurrent(Long roadIdCurrent) {
        mRoadIdCurrent = roadIdCurrent;
    }

    public void setTaskStatus(Integer taskStatus) {
        mTaskStatus = taskStatus;
    }

    public void setVehicleHeartbeat(String status) {
        mVehicleHeartbeat = status;
    }

    public void setVehiclePosition(UtmPoint position) {
        mVehiclePosition = position;
    }

    @NonNull
    @Override
    public String toString() {
        // avpErrorMsg and the heartbeat are always wrapped in quotes, so a null prints as "null"
        // in quotes. The position and pose fields are not printed. An empty or null layer list
        // prints as null.
        StringBuilder builder = StringFormatter
                .newBuilder("{", "\"mdcId\":").append(mMdcId).append(",")
                .append("\"lastAvpState\":").append(mLastAvpState).append(",")
                .append("\"avpErrorMsg\":").append("\"").append(mAvpErrorMsg).append("\"").append(",")
                .append("\"direction\":").append(mDirection).append(",")
                .append("\"lastParkFinishTime\":").append(mLastParkFinishTime).append(",")
                .append("\"isVehiclePowerOn\":").append(mIsVehiclePowerOn).append(",")
                .append("\"isInTaskStatus\":").append(mTaskStatus).append(",")
                .append("\"roadIdCurrent\":").append(mRoadIdCurrent).append(",")
                .append("\"avpLayer\":").append(mFloor).append(",")
                .append("\"vehicleHeartbeat\":").append("\"").append(mVehicleHeartbeat).append("\"").append(",")
                .append("\"avpLayers\":").append(ValidationUtils.isEmpty(mAvpLayers) ? "null" : Arrays.toString(mAvpLayers.toArray())).append(",");

        // Every append chain ends with a comma, so removing the last comma before the closing
        // brace keeps the output well-formed.
        if (builder.lastIndexOf(",") != -1) {
            builder.deleteCharAt(builder.lastIndexOf(","));
        }
        builder.append('}');
        return builder.toString();
    }
}
