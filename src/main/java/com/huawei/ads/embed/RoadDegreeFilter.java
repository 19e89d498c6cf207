/*
 * Holds back sudden road-heading jumps: a reading more than 80 degrees from the last applied one
 * is replaced by that value for up to 10 consecutive frames, and the 11th such reading is
 * accepted. Differences wrap around, so 350 and 10 differ by 20.
 */
package com.huawei.ads.embed;

/**
 * 道路角度异常值保护模块
 */
public class RoadDegreeFilter {
    private Float mLastAppliedRoadDeg = null;
    private int mAbnormalRoadDegChangeCount = 0;


    public float filterAbnormalRoadDeg(float roadDegree) {
        if (mLastAppliedRoadDeg == null) {
            mAbnormalRoadDegChangeCount = 0;
        } else if (angleDiff(roadDegree, mLastAppliedRoadDeg) > 80) {
            if (mAbnormalRoadDegChangeCount < 10) { // 最多连续保护10帧
                mAbnormalRoadDegChangeCount++;
                roadDegree = mLastAppliedRoadDeg;
            } else {
                // 保护次数超限
                mAbnormalRoadDegChangeCount = 0;
            }
        } else {
            // 数据正常
            mAbnormalRoadDegChangeCount = 0;
        }
        mLastAppliedRoadDeg = roadDegree;
        return roadDegree;
    }


    private static float angleDiff(float a, float b) {
        float d = Math.abs(a - b) % 360;
        return d > 180 ? 360 - d : d;
    }


    public Float getLastAppliedRoadDeg() {
        return mLastAppliedRoadDeg;
    }


    /**
     * Clears history so the next reading is applied as given.
     */
    public void reset() {
        mLastAppliedRoadDeg = null;
        mAbnormalRoadDegChangeCount = 0;
    }
}
