/*
 * Describes a planned path: start and target UtmPoints, an int distance, type and path id, road
 * ids, a point list, a cloud request id and a battery level. Gson fills it from its keys, and
 * setters change every field except the battery. The static toMessage turns a path calculation
 * error code into an ErrorMsg constant name, or falls back to the caller's message or a string
 * resource.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.ErrorCodeUtils;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * avp path data transfer object
 *
 **/
public class AvpPathDto {
    @SerializedName("startPoint")
    private UtmPoint mStartPoint;

    @SerializedName("targetPoint")
    private UtmPoint mTargetPoint;

    @SerializedName("distance")
    private int mDistance;

    @SerializedName("type")
    private int mType;

    @SerializedName("pathId")
    private int mPathId;

    @SerializedName("roadIdList")
    private List<Long> mRoadIdList;

    @SerializedName("pointList")
    private List<UtmPoint> mPointList;

    /**
     * Gson reads this under the reqId key; setCloudReqId can replace it after parsing.
     */
    @SerializedName("reqId")
    private String mCloudReqId;

    /**
     * The battery level the cloud planned the path with.
     */
    @SerializedName("battery")
    private float mBattery;

    /**
     * convert error code to error message
     */
    @NonNull
    public static String toMessage(@NonNull String code, String message) {
        // Checks run top to bottom and the first match wins; any code the common VPD calc failure
        // check accepts maps to ROUTE_REQUEST_FAILURE before the specific codes below are tried.
        if (ErrorCodeUtils.isCommonVpdCalcFailure(code)) {
            return ErrorMsg.ROUTE_REQUEST_FAILURE.name();
        }
        // Each specific code maps to the name() string of its ErrorMsg constant, not to display
        // text.
        if (ErrorCode.CALC_FAILED_2U.getCode().equals(code)) {
            return ErrorMsg.ROUTE_REQUEST_CALC_FAIL_2U.name();
        }
        if (ErrorCode.CALC_FAILED_3U.getCode().equals(code)) {
            return ErrorMsg.ROUTE_REQUEST_CALC_FAIL_3U.name();
        }
        if (ErrorCode.CALC_FAILED_32U.getCode().equals(code)) {
            return ErrorMsg.ROUTE_REQUEST_CALC_FAIL_32U.name();
        }
        if (ErrorCode.CALC_FAILED_ROUTE_TOO_SORT.getCode().equals(code)) {
            return ErrorMsg.ROUTE_REQUEST_FAIL_TOO_SHORT.name();
        }
        if (ErrorCode.CALC_FAILED_010033.getCode().equals(code)) {
            return ErrorMsg.NOT_ALLOW_CROSS_LAYER.name();
        }
        // For any other code the caller's message is returned if ValidationUtils.isNotEmpty
        // accepts it, or else a string resource fetched through ContextResources. The result is
        // therefore either an ErrorMsg name or free text, and nothing in its type tells the two
        // apart.
        return ValidationUtils.isNotEmpty(message) ? message : ContextResources.getString(R.string.vpd_msg_unkonw_error);
    }

    public String getCloudReqId() {
        return mCloudReqId;
    }

    public int getDistance() {
        return mDistance;
    }

    public int getPathId() {
        return mPathId;
    }

    public List<UtmPoint> getPointList() {
        return mPointList;
    }

    public List<Long> getRoadIdList() {
        return mRoadIdList;
    }

    public UtmPoint getStartPoint() {
        return mStartPoint;
    }

    public UtmPoint getTargetPoint() {
        return mTargetPoint;
    }

    public int getType() {
        return mType;
    }

    public float getBattery() {
        return mBattery;
    }

    public void setCloudReqId(String cloudReqId) {
        mCloudReqId = cloudReqId;
    }

    public void setDistance(int distance) {
        mDistance = distance;
    }

    public void setPathId(int pathId) {
        mPathId = pathId;
    }

    public void setPointList(List<UtmPoint> pointList) {
        mPointList = pointList;
    }

    public void setRoadIdList(List<Long> roadIdList) {
        mRoadIdList = roadIdList;
    }

    public void setStartPoint(UtmPoint startPoint) {
        mStartPoint = startPoint;
    }

    public void setTargetPoint(UtmPoint targetPoint) {
        mTargetPoint = targetPoint;
    }

    public void setType(int type) {
        mType = type;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the scalar fields and road ids but omits the start and target points, the point
        // list and the battery.
        return "AvpPathDto{" + "type=" + mType + ", mPathId=" + mPathId + ", mDistance=" + mDistance + ", mRoadIdList="
            + mRoadIdList + ", mCloudReqId=" + mCloudReqId + "}";
    }
}
