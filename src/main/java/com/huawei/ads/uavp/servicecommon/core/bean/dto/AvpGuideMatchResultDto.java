/*
 * Copies a protobuf guide match result into a Gson-annotated object, so it can be logged or
 * serialised as JSON. The conversion is an instance method that ignores its receiver and returns a
 * new object, so any instance, even an empty one, can act as the converter. Only the route offset
 * and route path id have getters. State, match index, layer and road offset can be seen only
 * through toString.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.sdk.mobile.net.proto.AvpMsg;

/**
 * AVP guide match result
 *
 */
public class AvpGuideMatchResultDto {
    @SerializedName("state")
    private long mState;

    @SerializedName("matchIndexInHmiResult")
    private long mMatchIndexInHmiResult;

    @SerializedName("layer")
    private String mLayer;

    @SerializedName("distanceRouteOffsetToStart")
    private double mDistanceRouteOffsetToStart;

    @SerializedName("distanceRoadOffsetToStart")
    private double mDistanceRoadOffsetToStart;

    @SerializedName("routePathId")
    private long mRoutePathId;

    /**
     * 将protobuf匹配结果转换为DTO
     *
     * @param proto protobuf匹配结果
     * @return 转换后的DTO
     */
    public AvpGuideMatchResultDto convertGuideResultPb(AvpMsg.AvpGuideMatchResult proto) {
        // A fresh object is filled and returned, and the receiver is left unchanged. A caller that
        // wants the values must use the return value, not the instance it called on.
        AvpGuideMatchResultDto result = new AvpGuideMatchResultDto();
        result.mState = proto.getState();
        result.mMatchIndexInHmiResult = proto.getMatchIndexInHmiResult();
        result.mLayer = proto.getLayer();
        // The route offset and road offset are separate proto fields copied one to one; neither is
        // derived from the other here.
        result.mDistanceRouteOffsetToStart = proto.getDistanceRouteOffsetToStart();
        result.mDistanceRoadOffsetToStart = proto.getDistanceRoadOffsetToStart();
        result.mRoutePathId = proto.getRoutePathId();
        return result;
    }

    public double getDistanceRouteOffsetToStart() {
        return mDistanceRouteOffsetToStart;
    }

    public long getRoutePathId() {
        return mRoutePathId;
    }

    @Override
    public String toString() {
        return "AvpGuideMatchResultDto"
                + "{mState="
                + mState
                + ", mMatchIndexInHmiResult="
                + mMatchIndexInHmiResult
                + ", mLayer='"
                + mLayer
                + '\''
                + ", mDistanceRouteOffsetToStart="
                + mDistanceRouteOffsetToStart
                + ", mDistanceRoadOffsetToStart="
                + mDistanceRoadOffsetToStart
                + ", mRoutePathId="
                + mRoutePathId
                + '}';
    }
}
