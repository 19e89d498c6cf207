/*
 * Draws the vehicle on the AMap as two markers at the same spot, a plain one and a roaming one
 * with a detection circle. controlVisibility shows at most one of them. Callers store the latest
 * position with setPoint and draw it with update. onMapCenterChanged redraws the stored point when
 * the screen center or lock mode changes. updateDraw throttles heading changes, creates the
 * markers on first use and returns whether it moved them, which update uses to decide whether to
 * notify the draw-position listener.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.location.utils.BitMapUtils;
import com.huawei.ads.uavp.viewcommon.uavpmap.CameraManager;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.Objects;

/**
 * overlay layer for car marker view
 *
 */
public class CarLayer extends MapLayer implements CameraManager.MapCenterChangedListener {
    private static final String TAG = "CarLayer";

    private static final int Z_INDEX = 220;

    private final MarkerOptions mCarMarkerOptions;
    private final MarkerOptions mCarMarkerRoamOptions;

    private Marker mCarMarker;
    private Marker mCarRoamMarker;

    private UAvpPoint mPoint;
    /**
     * The point from the previous update; it is assigned only after drawing, so inside updateDraw
     * it still holds the earlier point.
     */
    private UAvpPoint mLastPoint;
    /**
     * The heading last accepted for drawing, the time it was accepted, and how many frames in a
     * row differed from it by 110 degrees or more.
     */
    private double mLastDrawDegrees;
    private long mBigDegreeChangeCount;
    private long mLastDrawTime;

    private CarDrawPositionListener mOnCarDrawPositionChangedListener;

    private Point mScreenCenter = CameraManager.getDefaultScreenCenter();
    private CameraManager.CameraLockMode mLockMode;
    private CameraManager.CameraLockMode mLastLockMode;

    /**
     * Constructor
     *
     * @param aMap AMap instance
     */
    public CarLayer(AMap aMap) {
        super(aMap, Z_INDEX, 0);

        Bitmap bp = BitMapUtils.createCarWithLight(MapConfig.getInstance().getContext(),
            MapConfig.getInstance().getDefaultResource(3));
        // Both options start hidden and centered on the icon; controlVisibility decides which
        // marker to show once both are added.
        mCarMarkerOptions = new MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(bp))
            .anchor(0.5f, 0.5f).setFlat(true).visible(false)
            .zIndex(Z_INDEX);

        Bitmap bp2 = BitMapUtils.createCarWithLightAndDetectCircle(MapConfig.getInstance().getContext(),
            MapConfig.getInstance().getDefaultResource(3));
        mCarMarkerRoamOptions = new MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(bp2))
            .anchor(0.5f, 0.5f).setFlat(true).visible(false)
            .zIndex(Z_INDEX);
    }

    /**
     * check car roam Option
     */
    private void checkCarRoamOptions() {
        if (mCarMarkerRoamOptions.getIcon() == null) {
            LogUtil2.error(TAG, "checkOptions mCarMarkerRoamOptions icon is null");
        } else {
            LogUtil2.info(TAG, "checkOptions mCarMarkerRoamOptions bp.w=" + mCarMarkerRoamOptions.getIcon().getWidth() +
                " bp.h=" + mCarMarkerRoamOptions.getIcon().getHeight() +
                " zIndex=" + mCarMarkerRoamOptions.getZIndex());
        }
    }

    private void checkOptions() {
        if (mCarMarkerOptions.getIcon() == null) {
            LogUtil2.error(TAG, "checkOptions icon is null");
        } else {
            LogUtil2.info(TAG, "checkOptions bp.w=" + mCarMarkerOptions.getIcon().getWidth() +
                " bp.h=" + mCarMarkerOptions.getIcon().getHeight() +
                " zIndex=" + mCarMarkerOptions.getZIndex());
        }
    }

    /**
     * Must run only after both markers exist, which updateDraw ensures. Off the shown floor, both
     * are hidden. Otherwise the roaming marker shows only while roaming with a route, and the
     * plain marker the rest of the time. setVisible is skipped when the state already matches.
     */
    private void controlVisibility() {
        // 车不在当前显示楼层时不渲染车标和漫游车标
        if (!CarFloorManager.getInstance().isCarAtCurrentShowFloor()) {
            mCarMarker.setVisible(false);
            mCarRoamMarker.setVisible(false);
            return;
        }

        final boolean isChange =
            MapDataProxy.get().isRoaming() && MapDataProxy.get().isHavingRoute();
        // 漫游且有路线时显示漫游车标，否则显示普通车标
        if (mCarMarker.isVisible() == isChange) {
            mCarMarker.setVisible(!isChange);
        }
        // 保证只有一辆车显示在移动
        if (mCarRoamMarker.isVisible() != isChange) {
            mCarRoamMarker.setVisible(isChange);
        }
    }

    /**
     * A new heading is accepted when more than 1000 ms have passed since the last accepted one,
     * when it differs by more than 2 and less than 110 degrees, or after more than 9 frames in a
     * row that differ by 110 or more. Example: with 10 accepted, 11 within a second is ignored, 50
     * is taken at once, and 170 needs ten frames in a row. mLastDrawTime starts at 0, so the first
     * call always accepts.
     */
    private boolean updateDraw(UAvpPoint uAvpPoint) {
        if (uAvpPoint == null) {
            return false;
        }
        double tmpAngle = uAvpPoint.getDegreesForAMap();
        long tmpDeltaTime = System.currentTimeMillis() - mLastDrawTime;
        double tmpDeltaAngle = Math.abs(mLastDrawDegrees - tmpAngle);
        mBigDegreeChangeCount = tmpDeltaAngle >= 110 ? mBigDegreeChangeCount + 1 : 0;
        if (tmpDeltaTime > 1000
            || (tmpDeltaAngle > 2 && tmpDeltaAngle < 110)
            || mBigDegreeChangeCount > 9) {
            mLastDrawDegrees = tmpAngle;
            mLastDrawTime = System.currentTimeMillis();
            mBigDegreeChangeCount = 0;
        }
        if (mCarMarker == null) {
            checkOptions();
            mCarMarker = mAMap.addMarker(mCarMarkerOptions);
        }
        if (mCarRoamMarker == null) {
            checkCarRoamOptions();
            mCarRoamMarker = mAMap.addMarker(mCarMarkerRoamOptions);
        }

        controlVisibility();

        // The markers are left untouched only when the point, the drawn rotation and the lock mode
        // all match the last call.
        boolean isNewPoint = true;
        if (mLastPoint != null && mLastPoint.equals(uAvpPoint)
            && DecimalMath.equal(mCarMarker.getRotateAngle(), (float) mLastDrawDegrees)
            && java.util.Objects.equals(mLastLockMode, mLockMode)) {
            isNewPoint = false;
        }
        if (isNewPoint) {
            updateMarkerPosAndAngle(uAvpPoint);
        }
        mLastLockMode = mLockMode;
        return isNewPoint;
    }

    /**
     * Both markers always get the same position and angle, so either one can be shown after a
     * visibility swap. In LOCK_CAR mode they are pinned to the screen-center pixel, made non-flat
     * and rotated to 90. Otherwise they are flat, moved to the GCJ-02 coordinate only when the
     * point changed, and rotated only when the angle differs.
     */
    private void updateMarkerPosAndAngle(UAvpPoint uAvpPoint) {
        if (mLockMode == CameraManager.CameraLockMode.LOCK_CAR) {
            mCarMarker.setPositionByPixels(mScreenCenter.x, mScreenCenter.y);
            if (mCarMarker.isFlat()) {
                mCarMarker.setFlat(false);
            }
            mCarMarker.setRotateAngle(90);

            mCarRoamMarker.setPositionByPixels(mScreenCenter.x, mScreenCenter.y);
            if (mCarRoamMarker.isFlat()) {
                mCarRoamMarker.setFlat(false);
            }
            mCarRoamMarker.setRotateAngle(90);
        } else {
            if (!mCarMarker.isFlat()) {
                mCarMarker.setFlat(true);
            }

            if (!mCarRoamMarker.isFlat()) {
                mCarRoamMarker.setFlat(true);
            }

            if (mLastPoint == null || !mLastPoint.equals(uAvpPoint)) {
                mCarMarker.setPosition(uAvpPoint.getGCJ02Point());
                mCarRoamMarker.setPosition(uAvpPoint.getGCJ02Point());
            }

            if (!DecimalMath.equal(mCarMarker.getRotateAngle(), (float) mLastDrawDegrees)) {
                mCarMarker.setRotateAngle((float) mLastDrawDegrees);

                mCarRoamMarker.setRotateAngle((float) mLastDrawDegrees);
            }
        }
    }

    @Override
    public void destroy() {
        if (mCarMarker != null) {
            mCarMarker.remove();
        }
        if (mCarRoamMarker != null) {
            mCarRoamMarker.remove();
        }
    }

    /**
     * Until the first update finishes, returns the pending point's own heading instead of the
     * accepted one.
     */
    public double getLastDrawDegree() {
        if (mLastPoint == null && mPoint != null) {
            return mPoint.getDegreesForAMap();
        }
        return mLastDrawDegrees;
    }

    public UAvpPoint getLastPoint() {
        if (mLastPoint == null) {
            return mPoint;
        }
        return mLastPoint;
    }

    /**
     * Redraws the stored point directly, skipping update's unchanged-point check so a new center
     * or lock mode takes effect at once. It does not set mLastPoint or notify the listener.
     */
    @Override
    public void onMapCenterChanged(Point screenCenter, CameraManager.CameraLockMode lockMode) {
        mScreenCenter = screenCenter;
        mLockMode = lockMode;
        updateDraw(mPoint);
    }

    /**
     * set the car draw position listener
     *
     * @param listener listener
     */
    public void setCameraPositionListener(CarDrawPositionListener listener) {
        mOnCarDrawPositionChangedListener = listener;
    }

    public void setPoint(UAvpPoint point) {
        mPoint = point;
    }

    @Override
    public void update() {
        // Objects.equals also returns early when both are null.
        if (Objects.equals(mPoint, mLastPoint)) {
            return;
        }
        UAvpPoint targetPoint = mPoint;
        if (targetPoint == null) {
            return;
        }
        // The listener hears only of draws that moved a marker, and only while the car is on the
        // shown floor.
        if (updateDraw(targetPoint)
            && mOnCarDrawPositionChangedListener != null
            && CarFloorManager.getInstance().isCarAtCurrentShowFloor()) {
            mOnCarDrawPositionChangedListener.carDrawPositionChanged(targetPoint,
                (float) mLastDrawDegrees);
        }
        mLastPoint = targetPoint;
    }
}
