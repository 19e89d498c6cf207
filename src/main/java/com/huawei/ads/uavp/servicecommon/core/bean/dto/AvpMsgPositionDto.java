package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.PoseCovarianceInfo;
import com.huawei.ads.embed.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * avp message position data transfer object
 *
 **/
public class AvpMsgPositionDto {
    private static final String TAG = "AvpMsgPositionDto";

    // vehicle global point
    @SerializedName("point")
    private final UtmPoint mPoint;
    // vehicle head angle in radians
    @SerializedName("direction")
    private final double mDirection;
    // vehicle position timestamp
    @SerializedName("timestamp")
    private long mTimestamp;
    // current road id
    @SerializedName("roadIdCurrent")
    private Long mCurrentRoadId;
    // avp layer
    @SerializedName("avpLayer")
    private Integer mAvpLayer;
    // avp layers
    @SerializedName("avpLayers")
    private List<Integer> mAvpLayers;
    /**
     * Public and set only from outside this class; isZoneIdInfoValid depends on it being non-null
     * with a non-empty covariance.
     */
    @SerializedName("poseLLA")
    public PoseCovarianceInfo mPoseLLA;
    // is on external road.
    private boolean mIsOnExternalRoad = false;

    /**
     * Defaults to 0 until setWorkState is called; it has no serialized name, so Gson maps it under
     * its field name.
     */
    private int mWorkState = 0;

    public AvpMsgPositionDto(UtmPoint point, double direction, long timestamp) {
        mPoint = point;
        mDirection = direction;
        mTimestamp = timestamp;
    }

    public Integer getAvpLayer() {
        return mAvpLayer;
    }

    public Long getCurrentRoadId() {
        return mCurrentRoadId;
    }

    public double getDirection() {
        return mDirection;
    }

    public UtmPoint getPoint() {
        return mPoint;
    }

    /**
     * Get real avp layers.
     * Such as [ 1, 0, 0 ] -> [ 0, 0 ],
     * [ 1, 0, 1 ] -> [ 0, 1 ]
     * @return real avp layers.
     */
    public List<Integer> getRealAvpLayers() {
        // Drops the leading marker element; for example [1, 0, 1] gives [0, 1]. The result is a
        // subList view backed by mAvpLayers, so later changes to that list show through it. An
        // invalid list gives a new empty list.
        return isAvpLayersAvailable() ? mAvpLayers.subList(1, 3) : new ArrayList<>();
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public int getWorkState() {
        return mWorkState;
    }

    /**
     * Judge whether list is not empty, has 3 elements and the first number is 1
     *
     * @return whether the avp layers are available
     */
    public boolean isAvpLayersAvailable() {
        // get(0) returns an Integer, and == 1 unboxes it, so a null first element throws
        // NullPointerException.
        return !ValidationUtils.isEmpty(mAvpLayers) && mAvpLayers.size() == 3 && mAvpLayers.get(0) == 1;
    }

    public boolean isOnExternalRoad() {
        return mIsOnExternalRoad;
    }

    /**
     * use this function to judge whether zone id info is valid.
     * @return the valid result.
     */
    public boolean isZoneIdInfoValid() {
        return mPoseLLA != null && !ValidationUtils.isEmpty(mPoseLLA.getCovariance());
    }

    /**
     * vehicle position offset by length, using the vehicle heading.
     *
     * @param length the length.
     */
    public void offsetPoint(double length) {
        // Logs the missing point and returns without changing anything.
        if (mPoint == null) {
            LogUtil2.error(TAG, "offsetPoint mPoint is null.");
            return;
        }

        // Converts the heading from radians to degrees and negates it before offsetting, so the
        // point moves in place along the opposite angular sense. For a direction of pi/2 the angle
        // passed is -90.
        mPoint.offsetPoint(length, -Math.toDegrees(mDirection));
    }

    public void setAvpLayers(List<Integer> avpLayers) {
        mAvpLayers = avpLayers;
    }

    public void setIsOnExternalRoad(boolean isOnExternalRoad) {
        mIsOnExternalRoad = isOnExternalRoad;
    }

    public void setTimestamp(long mTimestamp) {
        this.mTimestamp = mTimestamp;
    }

    public void setWorkState(int workState) {
        this.mWorkState = workState;
    }

    @Override
    public String toString() {
        return "AvpMsgPositionDto{" + "mDirection=" + mDirection + ", mTimestamp=" + mTimestamp + ", mCurrentRoadId="
            + mCurrentRoadId + ", mAvpLayer=" + mAvpLayer + ", mAvpLayers=" + mAvpLayers + ", isZoneIdInfoValid="
            + isZoneIdInfoValid() + "}";
    }
}
