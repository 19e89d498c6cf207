/*
 * Serializable record for one entry of a RecommendResponse station list. It wraps a
 * RecommendStationInfo with per-entry numbers and a recommend flag, and each field is set on its
 * own through a plain setter with no validation.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

public class RecommendStation implements Serializable {
    private static final long serialVersionUID = -9048039732890870218L;
    private double chargeDuration;
    private int driveDistance;
    /**
     * pointIndex is a bare int with no bounds check. It defaults to 0 when never set, so 0 cannot
     * be told apart from an unset value.
     */
    private int pointIndex;
    private boolean recommend;
    private RecommendStationInfo stationInfo;

    public double getChargeDuration() {
        return chargeDuration;
    }

    public int getDriveDistance() {
        return driveDistance;
    }

    public int getPointIndex() {
        return pointIndex;
    }

    public boolean getRecommend() {
        return recommend;
    }

    public RecommendStationInfo getStationInfo() {
        return stationInfo;
    }

    public void setChargeDuration(double chargeDuration) {
        this.chargeDuration = chargeDuration;
    }

    public void setDriveDistance(int driveDistance) {
        this.driveDistance = driveDistance;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setStationInfo(RecommendStationInfo stationInfo) {
        this.stationInfo = stationInfo;
    }
}
