package com.huawei.ads.location.utils;

import androidx.annotation.NonNull;

import com.huawei.ads.location.model.ConvertRelation;

/**
 * 位置转换类
 */
public class CoordConversion {
    /**
     * 日志tag
     */
    private static final String TAG = "CoordinateConversion";

    /**
     * 默认带号ID
     */
    private final int DEFAULT_ZONE_ID = 51;

    /**
     * zoneID: z区的ID
     */
    public int mZoneId;

    /**
     * 变换关系
     */
    private final ConvertRelation mConvertRelation;

    /**
     * 获取变换关系
     *
     * @return 变换关系
     */
    public ConvertRelation getConvertRelation() {
        return mConvertRelation;
    }

    /**
     * LLA转XY
     *
     * @param lng              经度
     * @param lat              纬度
     * @param isUseRelationZone true：使用变换关系中的值
     * @return xy
     */
    public double[] llaToUtm(double lng, double lat, boolean isUseRelationZone) {
        // Passing false uses the fixed default zone 51 and ignores the relation's zone.
        if (isUseRelationZone) {
            return UtmConvertUtils.lla2Utm(lat, lng, mConvertRelation.getUtmZoneId());
        }
        return UtmConvertUtils.lla2Utm(lat, lng, DEFAULT_ZONE_ID);
    }


    /**
     * LLA转XY
     *
     * @param lng 经度
     * @param lat 纬度
     * @return xy
     */
    public double[] llaToUtm(double lng, double lat) {
        // Uses the zone chosen at construction, so results depend on the constructor's
        // isUseRelationZone flag.
        return UtmConvertUtils.lla2Utm(lat, lng, mZoneId);
    }

    /**
     * 初始化方法
     *
     * @param convertRelation  变换关系
     * @param isUseRelationZone True：使用变换关系中的UTM带号
     */
    public CoordConversion(@NonNull final ConvertRelation convertRelation, boolean isUseRelationZone) {
        mConvertRelation = convertRelation;
        // The zone is fixed here once; later calls to the two-argument llaToUtm never re-read the
        // relation's zone.
        mZoneId = isUseRelationZone ?  convertRelation.getUtmZoneId() : DEFAULT_ZONE_ID;
    }

    /**
     * AVP坐标转gcj02
     *
     * @param x 地图坐标
     * @param y 地图坐标
     * @param z 地图坐标
     * @return gcj02
     */
    public double[] avpUtm2Gcj02(double x, double y, double z) {
        // The two steps both use the relation's zone: the UTM result is mapped back to lon/lat in
        // that same zone.
        double[] xyz = avpUtm2GcjUtm(x, y, z);
        double[] lonlat = UtmConvertUtils.utm2Lla(xyz, mConvertRelation.getUtmZoneId(), false);
        return lonlat;
    }

    /**
     * AVP坐标转gcj02 utm坐标
     *
     * @param x 地图坐标
     * @param y 地图坐标
     * @param z 地图坐标
     * @return gcj坐标
     */
    public double[] avpUtm2GcjUtm(double x, double y, double z) {
        double[] avpUtmXyz = new double[]{x, y, z};
        // Lifts the point into a 4x4 matrix so the relation's pose matrix can be applied with one
        // multiply.
        double[][] avpUtmMat = MatrixConvertUtil.convert2Matrix4d(avpUtmXyz);
        double[][] pos45 = MatrixConvertUtil.matrixMultiply(mConvertRelation.getPosMat(), avpUtmMat);
        // Only the translation column (rows 0 and 1 of column 3) is kept; z and rotation from the
        // product are dropped.
        double[] xy = new double[]{pos45[0][3], pos45[1][3]};
        // Round-trips through lon/lat in the relation's zone and returns a two-element x/y array
        // without z.
        double[] lonlat = UtmConvertUtils.utm2Lla(xy, mConvertRelation.getUtmZoneId(), false);
        double[] utmXy = UtmConvertUtils.lla2Utm(lonlat[0], lonlat[1], mConvertRelation.getUtmZoneId());
        return utmXy;
    }

    /**
     * gcj经纬度转换到30w utm坐标系
     *
     * @param lon 经度
     * @param lat 纬度
     * @return utm
     */
    public double[] gcj02To30wUtm(double lon, double lat) {
        // A missing relation gives a zero-filled {0, 0} result instead of an exception, so callers
        // cannot tell it from a real origin.
        if (mConvertRelation == null) {
            AdsLocLogManager.getLog().e(TAG, "wsg84ToAvpUtm: convertRelation is null!");
            return new double[2];
        }
        double[] double2 = UtmConvertUtils.lla2Utm(lon, lat, mConvertRelation.getUtmZoneId());
        // Only the first row of the 2D result is used as the point.
        double[] double3 = gcjUtmTo30wUtm(double2[0], double2[1], mConvertRelation)[0];
        // Returns only x and y; the third component from the offset step is dropped.
        return new double[]{double3[0], double3[1]};
    }

    /**
     * gcjUtm转avp utm
     *
     * @param lon      经度
     * @param lat      纬度
     * @param relation 坐标映射关系
     * @return xy
     */
    public double[][] gcjUtmTo30wUtm(double lon, double lat, ConvertRelation relation) {
        // z is set to 0 before rotation, so the output's third value comes only from the rotation
        // and offset.
        double[][] gcjUtm = MatrixConvertUtil.convert2Dimension(new double[]{lon, lat, 0});
        // Order matters: the quaternion rotation is applied first, then the translation is added.
        double[][] matrixAdd = MatrixConvertUtil.matrixAdd(
                MatrixConvertUtil.matrixMultiply(MatrixConvertUtil.matrixRotate(relation.getOffsetQuaternion()),
                        gcjUtm), relation.getOffsetTranslation());
        return matrixAdd;
    }

    /**
     * 将gcj utm坐标转换到经纬度坐标系
     *
     * @param x utm坐标
     * @param y utm坐标
     * @return 经纬度坐标
     */
    public double[] gcj02Utm2Gcj02LLA(double x, double y) {
        double[] result = UtmConvertUtils.utm2Lla(
                new double[]{x, y}, mConvertRelation.getUtmZoneId(), false
        );
        return result;
    }

    /**
     * 将utm坐标系转换到经纬度坐标系
     *
     * @param x  utm坐标
     * @param y  utm坐标
     * @param isUseRelationZone true：使用变换关系utm带号
     * @return 经纬度坐标
     */
    public double[] utmToLla(double x, double y, boolean isUseRelationZone) {
        // Passing false uses the fixed default zone 51, matching the three-argument llaToUtm.
        int zoneId = isUseRelationZone ?  mConvertRelation.getUtmZoneId() : DEFAULT_ZONE_ID;
        return UtmConvertUtils.utm2Lla(new double[]{x, y}, zoneId, false);
    }
    /**
     * gcj utm转当前utm转换带号
     *
     * @param x           x
     * @param y           y
     * @param z           z
     * @param oldZoneId   旧分区
     * @param newZoneId   新分区
     * @return utm
     */
    public double[] gcjUtmConvert2NewZone(double x, double y, double z , int oldZoneId, int newZoneId) {
        // Re-zones by going through lon/lat: decode in the old zone, encode in the new one.
        double[] latLng = UtmConvertUtils.utm2Lla(new double[]{x, y}, oldZoneId, false);
        double[] gcjUtmXy = UtmConvertUtils.lla2Utm(latLng[0], latLng[1], newZoneId);
        // z is passed through unchanged; only x and y are re-projected.
        return new double[]{gcjUtmXy[0], gcjUtmXy[1], z};
    }
}
