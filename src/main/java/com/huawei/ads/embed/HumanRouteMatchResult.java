/*
 * Holds the outcome of matching a user's position against a pedestrian route as public mutable
 * fields. The constructor sets only the index, the distance and the two angles. isYawed starts
 * false, and humanPos and routePos start as fresh empty UAvpPoint objects. Callers fill or replace
 * these after construction, and they are not null unless reassigned.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * 人在路上，行人在路线中匹配的结果
 */
public class HumanRouteMatchResult {
    /**
     * 用户当前位置在行人路线中所在的index
     */
    public int matchIndex;
    /**
     * 用户当前位置与行人路线的距离
     */
    public double matchDistance;
    /**
     * 目标点位方向
     */
    public double targetPosDeg;
    /**
     * 当前路段方向
     */
    public double roadDeg;

    /**
     * 用户位置是否已经在朝向的另一侧
     */
    public boolean isYawed;

    /**
     * 经过矫正之后的人在路上的位置
     */
    public UAvpPoint humanPos = new UAvpPoint();

    /**
     * 路点在路上的位置
     */
    public UAvpPoint routePos = new UAvpPoint();

    /**
     * 构造函数
     * @param matchIndex matchIndex
     * @param matchDistance matchDistance
     * @param targetPosDeg targetPosDeg
     * @param roadDeg roadDeg
     */
    public HumanRouteMatchResult(int matchIndex, double matchDistance, double targetPosDeg, double roadDeg) {
        this.matchIndex = matchIndex;
        this.matchDistance = matchDistance;
        this.targetPosDeg = targetPosDeg;
        this.roadDeg = roadDeg;
    }

    @Override
    @NonNull
    public String toString() {
        // Nested points appear through their own toString output.
        return "HumanRouteMatchResult{" +
                "matchIndex=" + matchIndex +
                ", matchDistance=" + matchDistance +
                ", targetPosDeg=" + targetPosDeg +
                ", roadDeg=" + roadDeg +
                ", isYawed=" + isYawed +
                ", humanPos=" + humanPos +
                ", routePos=" + routePos +
                '}';
    }
}
