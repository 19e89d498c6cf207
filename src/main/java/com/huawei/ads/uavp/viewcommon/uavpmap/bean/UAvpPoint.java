package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.huawei.ads.embed.CoordConversionStore;
import com.huawei.ads.embed.ObjectPoolFactory;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.Poolable;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.CoordConversion;

import java.util.List;
import java.util.Objects;

/**
 * UAvp point
 *
 */
public class UAvpPoint implements Parcelable, Poolable {
    /**
     * Default value
     */
    public static final int NOT_PATH = -1;

    private static final String TAG = "UAvpPoint";

    /**
     * Parcel round trips carry only X, Y, Z and degrees. Floor, road, speed and flag fields come
     * back at their defaults.
     */
    public static final@NonNull Creator<UAvpPoint> CREATOR = new Creator<UAvpPoint>() {
        @Override
        @NonNull
        public UAvpPoint createFromParcel(Parcel in) {
            return new UAvpPoint(in);
        }

        @Override
        @NonNull
        public UAvpPoint[] newArray(int size) {
            return new UAvpPoint[size];
        }
    };

    private double mSourceX;
    private double mSourceY;
    private double mSourceZ;
    private double mDegrees;
    private List<Integer> mFloor;
    private boolean mIsNewPathIndex;

    private double mDistanceToStart;
    private int mArLocMode;
    private long mRoadId;

    /**
     * NOT_PATH (-1) marks a point that belongs to no route index until setRoadIndex is called.
     */
    private int mRoadIndex = NOT_PATH;

    private double mSpeed;

    // 是否为路段起点
    private boolean mIsRoadBegin;

    // 是否为路段终点
    private boolean mIsRoadEnd;

    private boolean mIsStartToNextFloor;

    /**
     * Cached GCJ-02 position derived from the source coordinates. It is volatile so a value filled
     * lazily on one thread is seen by others. Every coordinate reset clears it.
     */
    private volatile LatLng mLatLng;

    /**
     * avp point
     *
     * @param in in
     */
    public UAvpPoint(@NonNull Parcel in) {
        // The read order must match the write order in writeToParcel.
        mSourceX = in.readDouble();
        mSourceY = in.readDouble();
        mSourceZ = in.readDouble();
        mDegrees = in.readDouble();
        mLatLng = null;
    }

    public UAvpPoint() {
        this(0, 0, 0);
    }

    /**
     * The floor list and cached LatLng are shared with src, not duplicated. mRoadId and
     * mIsStartToNextFloor are not taken from src.
     */
    public UAvpPoint(UAvpPoint src) {
        this.mSourceX = src.mSourceX;
        this.mSourceY = src.mSourceY;
        this.mSourceZ = src.mSourceZ;
        this.mDegrees = src.mDegrees;
        this.mFloor = src.mFloor;
        this.mIsNewPathIndex = src.mIsNewPathIndex;
        this.mSpeed = src.mSpeed;
        this.mArLocMode = src.mArLocMode;
        this.mRoadIndex = src.mRoadIndex;
        this.mIsRoadBegin = src.mIsRoadBegin;
        this.mIsRoadEnd = src.mIsRoadEnd;
        this.mDistanceToStart = src.mDistanceToStart;
        this.mLatLng = src.mLatLng;
    }

    public UAvpPoint(AvpLatLng coordinate) {
        CoordConversion coordinateConversion = CoordConversionStore.getInstance().getCoordinateConversion();
        // Without a conversion the point stays at 0,0,0 with degrees 0, and only a log entry
        // records the failure.
        if (coordinateConversion == null) {
            LogUtil2.e(TAG, "construct from AvpLatLng failed");
            return;
        }

        double[] u2g = coordinateConversion.gcj02To30wUtm(coordinate.latitude, coordinate.longitude);
        // The UTM northing is negated to get the local Y axis. getGCJ02Point negates it back.
        resetSourceXYZ(u2g[0], -1.0 * u2g[1], 0, 0);
    }

    public UAvpPoint(LatLng latLng) {
        // Unlike the AvpLatLng constructor, there is no null check on the conversion here.
        double[] u2g = CoordConversionStore.getInstance().getCoordinateConversion().gcj02To30wUtm(latLng.latitude,
                latLng.longitude);
        resetSourceXYZ(u2g[0], -1.0 * u2g[1], 0, 0);
    }

    public UAvpPoint(double x, double y, double z) {
        this(x, y, z, 0, NOT_PATH);
    }

    /**
     * Degrees are default to 0
     *
     * @param x x
     * @param y y
     * @param z z
     * @param i i
     */
    public UAvpPoint(double x, double y, double z, int i) {
        // The int argument is ignored, and degrees are always 0.
        resetSourceXYZ(x, y, z, 0);
    }

    public UAvpPoint(double x, double y, double z, double degrees, int i) {
        resetSourceXYZ(x, y, z, degrees);
    }

    /**
     * AMap degrees to UTM degrees
     *
     * @param aMapDegree AMap degree
     * @return AMAP degrees converted to UTM
     */
    public static double aMapDegreeToUtmDegree(double aMapDegree) {
        // AMap and UTM headings differ only in sign. For example, 30 becomes -30.
        return aMapDegree * -1;
    }

    public static double utmDegreeToAMapDegree(double utmDegree) {
        return utmDegree * -1;
    }

    /**
     * obtain
     *
     * @return UAvpPoint
     */
    @NonNull
    public static UAvpPoint obtain() {
        // The pool may return null, in which case a new zeroed point is created instead.
        UAvpPoint uAvpPoint = ObjectPoolFactory.obtain(UAvpPoint.class);
        if (uAvpPoint == null) {
            return new UAvpPoint();
        }
        return uAvpPoint;
    }

    /**
     * Copy one UAvpPoint
     *
     * @return UAvpPoint
     */
    @NonNull
    public UAvpPoint copy() {
        // Only X, Y, Z and road id are copied. Degrees, floor, speed and flags stay at their
        // defaults.
        UAvpPoint uAvpPoint = new UAvpPoint(mSourceX, mSourceY, mSourceZ);
        uAvpPoint.setRoadId(mRoadId);
        return uAvpPoint;
    }

    /**
     * Obtain the integral contents
     *
     * @return Integer
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        UAvpPoint uAvpPoint = (UAvpPoint) object;
        // Only X and Y are compared, ignoring Z, matching hashCode. Use realEquals to also
        // compare Z.
        return Double.compare(uAvpPoint.mSourceX, mSourceX) == 0 && Double.compare(uAvpPoint.mSourceY, mSourceY) == 0;
    }

    /**
     * Whether GCJ_Latlng coordinates are the same
     *
     * @param uAvpPoint2 avp point
     * @return boolean
     */
    public boolean equalsByLatLng(UAvpPoint uAvpPoint2) {
        if (uAvpPoint2 == null) {
            // With a null argument, the result is true only when this point's own GCJ-02 position
            // is also unavailable.
            return equalsByLatLngAndUavpPoint(null);
        }

        return equalsByLatLngAndUavpPoint(uAvpPoint2.getGCJ02Point());
    }

    /**
     * Compares the two coordinates for the same point
     * Determine whether the coordinates of the point value differ by less than 1E-10
     *
     * @param latLng Point coordinates
     * @return boolean
     */
    public boolean equalsByLatLngAndUavpPoint(LatLng latLng) {
        LatLng localPoint = getGCJ02Point();
        if (latLng == null || localPoint == null) {
            // Two missing positions count as equal, and one missing position counts as unequal.
            return latLng == null && localPoint == null;
        }

        return Math.abs(localPoint.latitude - latLng.latitude) < 1.000000013351432e-10
            && Math.abs(localPoint.longitude - latLng.longitude) < 1.000000013351432e-10;
    }

    /**
     * Obtain the positioning mode
     *
     * @return Int
     */
    public int getArLocMode() {
        return mArLocMode;
    }

    /**
     * Get AvpLatLng
     *
     * @return AvpLatLng
     */
    public AvpLatLng getAvpLatLng() {
        // getGCJ02Point returns null when no conversion is available, and this call then throws a
        // NullPointerException.
        LatLng coordinate = getGCJ02Point();
        return new AvpLatLng(coordinate.latitude, coordinate.longitude);
    }

    /**
     * Obtain the x-axis angle of a vehicle device
     *
     * @return Double
     */
    public double getDegrees() {
        return mDegrees;
    }

    /**
     * Returns the degrees used for AMap
     *
     * @return double
     */
    public double getDegreesForAMap() {
        // This returns mDegrees unchanged, without the sign flip that utmDegreeToAMapDegree
        // applies.
        return mDegrees;
    }

    /**
     * Distance to start
     *
     * @return double
     */
    public double getDistanceToStart() {
        return mDistanceToStart;
    }

    /**
     * List of floors
     *
     * @return List
     */
    public List<Integer> getFloor() {
        return mFloor;
    }

    /**
     * AMap gcj 02 coordinates
     *
     * @return LatLng
     */
    public LatLng getGCJ02Point() {
        // The first call computes the position and caches it. A null conversion leaves the cache
        // empty so a later call can retry.
        if (mLatLng == null) {
            CoordConversion coordinateConversion = CoordConversionStore.getInstance().getCoordinateConversion();
            if (coordinateConversion == null) {
                LogUtil2.e(TAG, "get GCJ02 point failed: conversion is null");
                return null;
            }
            // Y is negated back to a UTM northing before conversion, reversing the sign change
            // made on construction.
            double[] ptg = coordinateConversion.avpUtm2Gcj02(this.getSourceX(), (-1.0) * this.getSourceY(),
                this.getSourceZ());
            mLatLng = new LatLng(ptg[0], ptg[1]);
        }

        return mLatLng;
    }

    public long getRoadId() {
        return mRoadId;
    }

    /**
     * Obtain a unique route index
     *
     * @return Int
     */
    public int getRoadIndex() {
        return mRoadIndex;
    }

    /**
     * Obtain coordinates on the x-axis
     *
     * @return the double
     */
    public double getSourceX() {
        return mSourceX;
    }

    /**
     * Obtain coordinates on the y-axis
     *
     * @return the double
     */
    public double getSourceY() {
        return mSourceY;
    }

    /**
     * Obtain coordinates on the z-axis
     *
     * @return the double
     */
    public double getSourceZ() {
        return mSourceZ;
    }

    public double getSpeed() {
        return mSpeed;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mSourceX, mSourceY);
    }

    public boolean isARLoc() {
        // Mode 1 means AR localization and mode 2 means GPS substituted for AR. Other values match
        // neither.
        return mArLocMode == 1;
    }

    public boolean isGpsReplaceAR() {
        return mArLocMode == 2;
    }

    public boolean isNewPathIndex() {
        return mIsNewPathIndex;
    }

    public boolean isRoadBegin() {
        return mIsRoadBegin;
    }

    public boolean isRoadEnd() {
        return mIsRoadEnd;
    }

    public boolean isStartToNextFloor() {
        return mIsStartToNextFloor;
    }

    /**
     * Location about equal
     *
     * @param point2 other point
     * @return {@link boolean}
     */
    public boolean locationAboutEqual(UAvpPoint point2) {
        if (point2 == null) {
            return false;
        }
        // Tolerance of 0.1 in source units on X and Y. Z is not compared.
        return Math.abs(mSourceX - point2.getSourceX()) < 0.1 && Math.abs(mSourceY - point2.getSourceY()) < 0.1;
    }

    @Override
    public void onRecycle() {
        // Only the position, heading and cache are cleared on recycle. Road, floor, speed and
        // flags carry over to the next obtain() caller.
        mSourceX = 0;
        mSourceY = 0;
        mSourceZ = 0;
        mDegrees = 0;
        mLatLng = null;
    }

    public void printPosition(String tag) {
        LogUtil2.i(TAG, tag, " : printPosition => ");
    }

    /**
     * Real equals
     *
     * @param object other point
     * @return boolean
     */
    public boolean realEquals(@Nullable UAvpPoint object) {
        if (object == null) {
            return false;
        }

        return equals(object) && Double.compare(object.mSourceZ, mSourceZ) == 0;
    }

    public final void resetSourceXYZ(double x, double y, double z, double degrees) {
        mSourceX = x;
        mSourceY = y;
        mSourceZ = z;
        mDegrees = degrees;
        // Any coordinate change must clear the cached GCJ-02 position, or it would be stale.
        mLatLng = null;
    }

    /****************************************setter method ***********************************************/

    /**
     * Set the positioning mode
     *
     * @param locMode Positioning mode
     */
    public void setARLocMode(int locMode) {
        this.mArLocMode = locMode;
    }

    /**
     * Set the device angle of the vehicle
     *
     * @param degrees Device angle
     */
    public void setDegrees(double degrees) {
        this.mDegrees = degrees;
    }

    /**
     * Set the distance to the start
     *
     * @param distance Distance to the start
     */
    public void setDistanceToStart(double distance) {
        this.mDistanceToStart = distance;
    }

    /**
     * Set the floor
     *
     * @param floor Floor
     */
    public void setFloor(List<Integer> floor) {
        this.mFloor = floor;
    }

    public void setIsStartToNextFloor(boolean mIsStartToNextFloor) {
        this.mIsStartToNextFloor = mIsStartToNextFloor;
    }

    /**
     * Set the selected status
     *
     * @param isNewPathIndex NewPathIndex
     */
    public void setNewPathIndex(boolean isNewPathIndex) {
        this.mIsNewPathIndex = isNewPathIndex;
    }

    public void setRoadBegin(boolean roadBegin) {
        this.mIsRoadBegin = roadBegin;
    }

    public void setRoadEnd(boolean roadEnd) {
        this.mIsRoadEnd = roadEnd;
    }

    public void setRoadId(long roadId) {
        this.mRoadId = roadId;
    }

    /**
     * Set the route index
     *
     * @param roadIndex Selection route index
     */
    public void setRoadIndex(int roadIndex) {
        this.mRoadIndex = roadIndex;
    }

    public void setSpeed(double speed) {
        this.mSpeed = speed;
    }

    @Override
    @NonNull
    public String toString() {
        return "UAvpPoint{"
            + "mDegrees="
            + mDegrees
            + ", mFloor="
            + mFloor
            + ", mIsNewPathIndex="
            + mIsNewPathIndex
            + ", mDistanceToStart="
            + mDistanceToStart
            + ", mArLocMode="
            + mArLocMode
            + ", mRoadIndex="
            + mRoadIndex
            + ", mIsRoadBegin="
            + mIsRoadBegin
            + ", mIsRoadEnd="
            + mIsRoadEnd
            + '}';
    }

    /**
     * write
     *
     * @param parcel parcel
     * @param i i
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // The write order must match the read order in UAvpPoint(Parcel).
        parcel.writeDouble(mSourceX);
        parcel.writeDouble(mSourceY);
        parcel.writeDouble(mSourceZ);
        parcel.writeDouble(mDegrees);
    }
}
