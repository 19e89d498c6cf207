/*
 * Holds an element's id, floor and point list, and derives its center, first and last points from
 * that list. The constructor keeps the caller's list as is, plus a read-only view of it. getPoints
 * therefore exposes the same points without allowing changes through the view, but changes the
 * caller makes to the original list show through both. The center point is computed once and
 * cached, while getCenterLatLng recomputes on every call.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.ListUtils;

import java.util.Collections;
import java.util.List;

/**
 * 元素图信息抽取父类
 *
 */
public class BaseElementMap {
    /**
     * This is the caller's list itself, not a copy, and every derived point is read from it.
     */
    private final List<UAvpPoint> mPoints;
    /**
     * Stays null until the first getCenterPoint call fills it, and it is not refreshed if the list
     * later changes.
     */
    private UAvpPoint mCenterPoint;
    /**
     * 元素id
     */
    private final long mId;
    /**
     * 不可修改的点坐标列表
     */
    private final List<UAvpPoint> mUnmodifiedPoints;
    /**
     * 元素所在楼层
     */
    private int mFloor;

    /**
     * constructor
     *
     * @param id      id
     * @param details details
     */
    public BaseElementMap(long id, @NonNull List<UAvpPoint> details) {
        mPoints = details;
        // The view wraps details rather than copying it, so it always reflects the current
        // contents of mPoints.
        mUnmodifiedPoints = Collections.unmodifiableList(details);
        mId = id;
    }

    @Nullable
    public LatLng getCenterLatLng() {
        return PointUtils.getCenterLatLng(mPoints);
    }

    @NonNull
    public UAvpPoint getCenterPoint() {
        if (null == mCenterPoint) {
            mCenterPoint = PointUtils.getCenterPoint(mPoints);
        }
        return mCenterPoint;
    }

    /**
     * 获取元素描述
     *
     * @return 元素描述
     */
    @NonNull
    public String getDesc() {
        return "";
    }

    @NonNull
    public UAvpPoint getFirstPoint() {
        // On an empty list, get(0) throws IndexOutOfBoundsException.
        return mPoints.get(0);
    }

    public int getFloor() {
        return mFloor;
    }

    public long getId() {
        return mId;
    }

    @NonNull
    public UAvpPoint getLastPoint() {
        // Uses offset 1 from the end, the same call toString makes for the last point, and it does
        // so without the emptiness check that toString applies.
        return ListUtils.getFromEnd(mPoints, 1);
    }

    /**
     * 获得元素图点坐标，不可修改
     *
     * @return 点具体坐标
     */
    @NonNull
    public List<UAvpPoint> getPoints() {
        return mUnmodifiedPoints;
    }

    public void setFloor(int floor) {
        mFloor = floor;
    }

    @Override
    public String toString() {
        // Each list is checked for null and emptiness before get is called, so an empty element
        // prints "null" instead of throwing.
        return "Element{" + "mPoints.size=" + (null == mPoints ? "null" : mPoints.size()) + ", mPoints.first="
                + (ValidationUtils.isEmpty(mPoints) ? "null" : mPoints.get(0)) + ", mPoints.last="
                + (ValidationUtils.isEmpty(mPoints) ? "null" : ListUtils.getFromEnd(mPoints, 1)) + ", mUnmodifiedPoints.size="
                + (null == mUnmodifiedPoints ? "null" : mUnmodifiedPoints.size()) + ", mUnmodifiedPoints.first="
                + (ValidationUtils.isEmpty(mUnmodifiedPoints) ? "null" : mUnmodifiedPoints.get(0))
                + ", mUnmodifiedPoints.last="
                + (ValidationUtils.isEmpty(mUnmodifiedPoints) ? "null" : ListUtils.getFromEnd(mUnmodifiedPoints, 1)) + ", mId="
                + mId + ", mCenterPoint=" + mCenterPoint + ", mFloor=" + mFloor + '}';
    }
}
