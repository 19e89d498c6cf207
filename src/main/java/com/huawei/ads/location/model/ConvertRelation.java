/*
 * Plain holder for the relation between two coordinate frames: an offset rotation as a Quaternion,
 * an offset translation and a pose matrix as 2-D double arrays, and utmZoneId. Nothing is
 * validated; unset fields stay null and utmZoneId stays 0. Arrays are stored and returned by
 * reference.
 */
package com.huawei.ads.location.model;

/**
 * 标注：坐标系转换关系（偏移四元数/偏移平移/位姿矩阵/utmZoneId）
 */
public class ConvertRelation {
    private Quaternion offsetQuaternion;
    private double[][] offsetTranslation;
    private double[][] posMat;
    private int utmZoneId;

    public Quaternion getOffsetQuaternion() {
        return offsetQuaternion;
    }

    public double[][] getOffsetTranslation() {
        return offsetTranslation;
    }

    public double[][] getPosMat() {
        return posMat;
    }

    public int getUtmZoneId() {
        return utmZoneId;
    }

    public void setOffsetQuaternion(Quaternion offsetQuaternion) {
        this.offsetQuaternion = offsetQuaternion;
    }

    public void setOffsetTranslation(double[][] offsetTranslation) {
        this.offsetTranslation = offsetTranslation;
    }

    public void setPosMat(double[][] posMat) {
        this.posMat = posMat;
    }

    public void setUtmZoneId(int utmZoneId) {
        this.utmZoneId = utmZoneId;
    }
}
