/*
 * Keeps a fixed-size ring of recent positions, each converted from WGS84 to GCJ-02 on entry, and
 * tracks one calibrated point alongside it. Both add methods end in the synchronized
 * add(GeoLocation). That method first decides whether the new point becomes the calibrated point,
 * by counting how many stored points lie within VALID_DISTANCE of it, and then overwrites the
 * oldest ring slot. getGcj02Location exposes the calibrated point, and getDistance supplies the
 * metre distances used for the count.
 */
package com.huawei.ads.embed;

import android.location.Location;

import app.core.StringFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 位置坐标转换
 */
public class LocationQueue {
    private static final String TAG = "LocationQueue";

    /**处于校准范围内的数据达到该数量时进行校准*/
    private static final double MATCH_COUNT = 3.0;

    /**校准范围*/
    private static final double VALID_DISTANCE = 5000.0;

    /**
     * Enters the offset scaling as 1 - ECCENTRICITY·sin²(lat), together with PROJECTION_FACTOR.
     */
    private static final double ECCENTRICITY = 0.00669342162296594323;

    /**
     * Sphere radius in metres, multiplied onto the central angle in getDistance.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    private static final double PROJECTION_FACTOR = 6378245.0;

    /**经纬度数据*/
    private final GeoLocation[] mLocations;

    /**写入经纬度数据时使用的锁*/
    private final Object lock = new Object();

    /**经纬度数据集合*/
    public final ConcurrentLinkedQueue<GeoLocation> mCoordinatePool = new ConcurrentLinkedQueue<>();

    /**校准后的坐标点*/
    private GeoLocation mStandardLocation;

    /**实测到的经纬度数据在队列中的插入位置*/
    private volatile int mIndex;

    /**队列的长度*/
    private final int mSize;

    /**校准后的坐标(经度,纬度)*/
    private double[] mGcj02Location;

    /**
     * 获取定位点
     *
     * @param location 定位点
     */
    public void add(Location location) {
        if (location == null) {
            LogUtil2.w(TAG, "location is null, no add operation!");
            return;
        }

        // wgs84ToGcj02 returns {longitude, latitude}, so the GeoLocation is built from index 1
        // (latitude) and then index 0 (longitude); altitude is passed through unconverted.
        double[] gcj02Pt = wgs84ToGcj02(location.getLongitude(), location.getLatitude());
        GeoLocation geoLocation = new GeoLocation(gcj02Pt[1], gcj02Pt[0], location.getAltitude());
        add(geoLocation);
    }

    /**
     * 添加定位点
     *
     * @param geoLoc 定位点
     */
    public synchronized void add(GeoLocation geoLoc) {
        if (geoLoc == null) {
            LogUtil2.w(TAG, "coordinate is null, no add operation!");
            return;
        }
        // The first point ever added becomes the calibrated point unconditionally, so
        // getGcj02Location is non-null after any non-null add.
        if (mStandardLocation == null) {
            setStandardLocation(geoLoc);
        }
        // The check runs against the ring before this point is stored, and empty slots count as
        // matches. With size 5 and only two distant points stored, the 3 null slots already reach
        // MATCH_COUNT. Once the ring is full, at least 3 stored points must lie within 5000 m.
        if (checkDataValid(geoLoc)) {
            setStandardLocation(geoLoc);
        }
        // With size 0, mIndex stays 0 and fails this test, so nothing is ever stored and only the
        // calibrated point can change.
        if (mIndex < 0 || mIndex >= mSize) {
            LogUtil2.w(TAG, "Illegal index value, no add operation!");
            return;
        }

        int pos = mIndex;
        // The slot write and the index advance happen together under lock, so the slot at mIndex
        // always holds the oldest point. With size 3 the writes go to 0, 1, 2, 0, and the fourth
        // write evicts the first point, which is also removed from mCoordinatePool.
        synchronized (lock) {
            GeoLocation oldGeoLoc = mLocations[pos];
            if (oldGeoLoc != null) {
                mCoordinatePool.remove(oldGeoLoc);
            }
            mLocations[pos] = geoLoc;
            // 新数据添加到mLocations中最老的位置
            mIndex = (mIndex + 1) % mSize;
        }
    }

    /**
     * 构造方法
     *
     * @param size 长度
     */
    public LocationQueue(int size) {
        mLocations = new GeoLocation[size];
        mIndex = 0;
        mSize = size;
    }

    /**
     * 真实点与集合中的经纬度差在一定范围内，超过指定数量就有效
     *
     * @param newLocation 定位点
     * @return 是否有效
     */
    private boolean checkDataValid(GeoLocation newLocation) {
        if (newLocation == null) {
            LogUtil2.w(TAG, "newLocation is null, no checkDataValid operation!");
            return false;
        }
        double newLat = newLocation.getLatitude();
        double newLng = newLocation.getLongitude();
        double validCount = 0;
        for (GeoLocation location : mLocations) {
            if (location == null) {
                validCount++;
                continue;
            }
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            double distance = getDistance(latitude, longitude, newLat, newLng);
            if (distance <= VALID_DISTANCE) {
                validCount++;
            }
        }
        if (validCount >= MATCH_COUNT) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否在中国以外
     *
     * @param lng 经度
     * @param lat 纬度
     * @return 结果
     */
    private boolean outOfChina(double lng, double lat) {
        // Coordinates outside this longitude/latitude box are returned unchanged by wgs84ToGcj02.
        return (lng < 72.004 || lng > 137.8347) || ((lat < 0.8293 || lat > 55.8271));
    }

    /**
     * rad
     *
     * @param d 参数
     * @return 结果
     */
    private double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * transformLat
     *
     * @param x 增量
     * @param y 增量
     * @return 结果
     */
    private double transformLat(double x, double y) {
        // The latitude offset is a base term built through StringFormatter.blend plus
        // sqrt(|x|)·0.2, followed by three sinusoid groups, each scaled by 2/3 before being added;
        // the caller passes x and y already centred on 105°E, 35°N.
        double doubleX = x * 2.0;
        double result = StringFormatter.blend(x, 0.1, y,
                StringFormatter.blend(y, 0.2, y, y * 3.0 + (-100.0 + doubleX)));
        result = Math.sqrt(Math.abs(x)) * 0.2 + result;
        result = (Math.sin(doubleX * Math.PI) * 20.0
                + StringFormatter.sinWeighted(x * 6.0, Math.PI, 20.0)) * 2.0 / 3.0 + result;
        double yPi = y * Math.PI;
        result = (Math.sin(y / 3.0 * Math.PI) * 40.0 + Math.sin(yPi) * 20.0) * 2.0 / 3.0 + result;
        result = (Math.sin(yPi / 30.0) * 320.0
                + StringFormatter.sinWeighted(y / 12.0, Math.PI, 160.0)) * 2.0 / 3.0 + result;
        return result;
    }

    /**
     * transformLng
     *
     * @param x 增量
     * @param y 增量
     * @return 结果
     */
    private double transformLng(double x, double y) {
        double tenthX = x * 0.1;
        double result = Math.sqrt(Math.abs(x)) * 0.1 + (tenthX * y + (tenthX * x + (y * 2.0 + (x + 300.0))));
        result = (Math.sin(x * 2.0 * Math.PI) * 20.0
                + StringFormatter.sinWeighted(x * 6.0, Math.PI, 20.0)) * 2.0 / 3.0 + result;
        result = (Math.sin(x / 3.0 * Math.PI) * 40.0
                + StringFormatter.sinWeighted(x, Math.PI, 20.0)) * 2.0 / 3.0 + result;
        result = (Math.sin(x / 30.0 * Math.PI) * 300.0
                + StringFormatter.sinWeighted(x / 12.0, Math.PI, 150.0)) * 2.0 / 3.0 + result;
        return result;
    }

    /**
     * 将WGS84坐标转换成GCJ-02坐标
     *
     * @param lng 经度
     * @param lat 纬度
     * @return 数组
     */
    double[] wgs84ToGcj02(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return new double[] {lng, lat};
        }

        // Raw offsets are taken relative to 105°E, 35°N. They are then divided by the local
        // curvature radii, built from PROJECTION_FACTOR and magic = 1 - ECCENTRICITY·sin²(lat),
        // which turns them into degrees.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLon = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - ECCENTRICITY * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((PROJECTION_FACTOR * (1 - ECCENTRICITY))
                / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (PROJECTION_FACTOR / sqrtMagic * Math.cos(radLat) * Math.PI);
        double mgLat = lat + dLat;
        double mgLon = lng + dLon;
        return new double[] {mgLon, mgLat};
    }

    /**
     * 计算两点之间的距离(米)
     *
     * @param lat1 纬度
     * @param lng1 经度
     * @param lat2 纬度
     * @param lng2 经度
     * @return 结果
     */
    public double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double deltaLat = radLat1 - radLat2;
        double deltaLng = rad(lng1) - rad(lng2);
        // Haversine formula on a sphere of EARTH_RADIUS, rounded half-up to 3 decimals
        // (millimetres); one degree of longitude at the equator gives 6378137·π/180 ≈ 111319.491
        // m.
        double s = 2.0 * Math.asin(Math.sqrt(Math.pow(Math.sin(deltaLat / 2.0), 2.0)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(deltaLng / 2.0), 2.0)));
        s = s * EARTH_RADIUS;
        return new BigDecimal(s).setScale(3, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Null until the first point is added; returns the stored array itself, ordered {longitude,
     * latitude}.
     */
    public double[] getGcj02Location() {
        return mGcj02Location;
    }

    /**
     * 设置校准后的坐标点
     *
     * @param coordinate 经纬度
     */
    public void setStandardLocation(GeoLocation coordinate) {
        if (coordinate == null) {
            LogUtil2.w(TAG, "coordinate is null, no setStandardLocation operation!");
            return;
        }
        // Not synchronized itself; add calls it while holding this object's monitor.
        mGcj02Location = new double[] {coordinate.getLongitude(), coordinate.getLatitude()};
        mStandardLocation = coordinate;
    }
}
