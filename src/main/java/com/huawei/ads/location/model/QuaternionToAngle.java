/*
 * Turns a Quaternion into a yaw angle in degrees, returning 0.0 for null.
 */
package com.huawei.ads.location.model;

/**
 * 标注：四元数&欧拉角&角度 转换 类
 */
public class QuaternionToAngle {
    public static double convert(Quaternion q) {
        if (q == null) return 0.0;
        double yaw;
        double sinTerm = q.getW()*q.getZ()+q.getX()*q.getY();
        double cosTerm = 1.0d - 2.0 * (Math.pow(q.getZ(), 2.0d) + Math.pow(q.getY(), 2.0d));
        // For example w=z=0.7071 gives sinTerm 0.5 and cosTerm 0, so atan2(1, 0) yields 90
        // degrees.
        double degrees =  Math.toDegrees(Math.atan2(2.0d*sinTerm, cosTerm));
        yaw = degrees;
        return yaw;
    }
}
