/*
 * Drives an AMap camera for a car and a walking device. It reacts to car and device position
 * updates, element selection, touches and explicit centering requests by moving or animating the
 * camera. An integer map mode (0 or 1, -1 before the first change) and a CameraStatus together
 * decide which updates may move it. Most moves also store a CameraResumeData target; touches and
 * some requests set mIsCanChangeCamera to false and start a one-shot Timer whose task calls
 * resumeCamera on the main thread to replay that target. Padding takes effect by sliding the
 * screen center point through a CameraPositionInterpolator, and a derived lock mode is reported to
 * an optional listener whenever it changes.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import android.graphics.Point;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.huawei.ads.embed.CameraPositionInterpolator;
import com.huawei.ads.embed.CameraResumeData;
import com.huawei.ads.embed.CarDrawPositionListener;
import com.huawei.ads.embed.CoordUtils;
import com.huawei.ads.embed.DecimalMath;
import com.huawei.ads.embed.HeadingVariationTracker;
import com.huawei.ads.embed.IntChangedListener;
import com.huawei.ads.embed.ItemSelectListener;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapDataProxy;
import com.huawei.ads.embed.MapPadding;
import com.huawei.ads.embed.MapVisualData;
import com.huawei.ads.embed.ScreenUtil;
import com.huawei.ads.embed.SelectedPoint;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.location.listener.OnDeviceMarkerDrawListener;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("all")
public class CameraManager implements AMap.OnMapTouchListener, ItemSelectListener, CarDrawPositionListener, OnDeviceMarkerDrawListener {
    private static final String TAG = "CameraManager";

    /**
     * Fixed zoom levels used by the centering methods; a higher value is a closer view, and each
     * step of 1 halves the metres per pixel.
     */
    public static final float ZOOM_SCALE_5M = 20f;
    public static final float ZOOM_SCALE_10M = 19f;
    public static final float ZOOM_SCALE_8M = 19.5f;

    /**
     * Delays in milliseconds before the countdown task replays mCameraResumeData: 8 s after
     * touches and most requests, 4 s after an overview while MapDataProxy reports SvsNavi.
     */
    private static final int AUTO_RESUME_TIME_DEFAULT = 8 * 1000;
    private static final int AUTO_RESUME_TIME_SVS = 4 * 1000;
    /**
     * Minimum gap between two countdown starts; a restart inside this window is dropped, so the
     * earlier timer keeps its deadline.
     */
    private static final int UPDATE_MSTAMP_MIN_INTERVAL = 1000;

    /**
     * Animates the screen point the map is centered on; its listener moves the map at each step,
     * so padding changes slide instead of jumping.
     */
    private final CameraPositionInterpolator mCameraPositionInterpolator = new CameraPositionInterpolator();

    /**
     * Timer and task of the pending auto-resume countdown; every start creates a new Timer after
     * cancelling the old one.
     */
    public Timer mTimer;
    public CameraChangeCountDownTask mCameraChangeCountDownTimerTask;

    /**
     * Camera to return to when the countdown ends or resumeCamera is called; replaced by most
     * camera moves, and may hold only a callback with no visual data.
     */
    public CameraResumeData mCameraResumeData;

    /**
     * Time of the last accepted countdown start, compared against UPDATE_MSTAMP_MIN_INTERVAL.
     */
    private long mLastChangeMSTimestamp;
    /**
     * Time of the last walking-camera animation, used to limit repeats with an unchanged bearing
     * to one per 200 ms.
     */
    private long mLastSvsNaviCameraTime;
    /**
     * Time of the last follow animation while driving; shared by the car-centered branch (800 ms
     * gap) and the overview branch (1500 ms gap).
     */
    private long mLastRouteZoomTime;

    /**
     * Throttles the per-update log lines in the centering methods to about one per second.
     */
    private long mLogTimestamp;

    /**
     * Recreated each time the status enters ON_WALKING, so bearing history from an earlier walk is
     * dropped.
     */
    private HeadingVariationTracker mAngleSlidingWindow = new HeadingVariationTracker();

    private final SelfCarCameraChangeListener mSelfCarButtonChangeListener = new SelfCarCameraChangeListener();

    /**
     * Decides which position updates may move the camera: ON_DRIVING for car following, ON_WALKING
     * for device following, UNSELECTED_ELEMENT for north-up car following outside driving, and the
     * two selected states set by onSelected.
     */
    public enum CameraStatus {
        /**
         * Status
         */
        UNSELECTED_ELEMENT, SELECTED_ELEMENT, SELECTED_ELEMENT_WITH_ROUTE, ON_DRIVING, ON_WALKING
    }

    /**
     * Reported together with the center point; computed only in updateCameraLockMode.
     */
    public enum CameraLockMode {
        /**
         * LOCK OVERVIEW CAR
         */
        NO_LOCK, LOCK_CAR, LOCK_OVERVIEW
    }

    /**
     * Current map mode: -1 until the first changeMapMode, then 0 or 1. Mode 0 while ON_DRIVING
     * gives LOCK_CAR and car-centered following; any other value gives LOCK_OVERVIEW and route
     * overview framing.
     */
    private int mLastMapModeState = -1;
    public CameraStatus mCameraStatus = CameraStatus.UNSELECTED_ELEMENT;
    public CameraStatus mLastCameraStatus = null;
    /**
     * False after a touch or other user-driven requests; while false the position callbacks still
     * store resume data but leave the camera alone. Set back to true by
     * cancelCameraChangeCountDown, by entering ON_DRIVING, and when a resume animation ends.
     */
    public boolean mIsCanChangeCamera = true;    //地图是否可以动了
    /**
     * Last car pose from carDrawPositionChanged, or filled from SelectedPoint while still null;
     * the bearing is in the draw convention that drawBearingToCameraBackToUp converts.
     */
    private UAvpPoint mCarDrawPosition;
    private float mCarDrawBearing;
    /**
     * Last walking device pose; the bearing is a boxed Float so null means none has been received
     * yet.
     */
    private LatLng mDeviceDrawPosition;
    private Float mDeviceDrawBearing;
    /**
     * Holds the padding object last passed to setMapPadding itself, not a copy; mSvsNaviMapPadding
     * is derived from it while walking in mode 0.
     */
    private MapPadding mMapPadding = new MapPadding();
    private MapPadding mSvsNaviMapPadding = new MapPadding();
    /**
     * Optional callback run just before the resume animation in resumeCamera.
     */
    public SimpleCallback2 mRestoreNormalScaleCB;

    public final AMap mAMap;
    /**
     * Lock mode last reported to mOnMapCenterChangedListener; updateCameraLockMode compares
     * against it so the listener fires only on change.
     */
    private CameraLockMode mLastLockMode = CameraLockMode.NO_LOCK;

    /**
     * Receives the screen point the map is centered on plus the lock mode, both on each
     * interpolator step and on each lock mode change.
     */
    public interface MapCenterChangedListener {
        void onMapCenterChanged(Point position, CameraLockMode lockMode);
    }

    public MapCenterChangedListener mOnMapCenterChangedListener;

    /**
     * Bridges the interpolator to the map: each interpolated point becomes the map's on-screen
     * center via setPointToCenter.
     */
    public class SelfCarPositionUpdateListener implements CameraPositionInterpolator.PositionUpdateListener {
        private SelfCarPositionUpdateListener() {
        }

        @Override
        public void onPositionUpdatingListener(Point position) {
            mAMap.setPointToCenter(position.x, position.y);
            if (mOnMapCenterChangedListener != null) {
                // Reports mLastLockMode, the mode already in force, rather than computing a new
                // one.
                mOnMapCenterChangedListener.onMapCenterChanged(position, mLastLockMode);
            }
        }

        @Override
        public void onPositionUpdateEndListener(Point position) {
            // When a padding slide ends, re-frame the overview to fit the new usable area: always
            // with a route selection, and in mode 1 either in the initial unselected state (no
            // status change yet, so mLastCameraStatus is still null) or while a drive route
            // exists.
            if (mCameraStatus == CameraStatus.SELECTED_ELEMENT_WITH_ROUTE ||
                    ((mLastMapModeState == 1) && (((mCameraStatus == CameraStatus.UNSELECTED_ELEMENT) && mLastCameraStatus == null) || isOnDriving()))) {
                setOverview();
            }
        }
    }

    /**
     * Shorthand that also reapplies the stored padding.
     */
    public void changeMapMode(int state) {
        changeMapMode(state, true);
    }

    // Camera-animation end callbacks: each sets the map mode its name gives.

    public static void invokeChargeParkFinishModeZero(CameraManager camera) {
        camera.changeMapMode(0);
    }

    public static void invokeOverviewModeZero(CameraManager camera) {
        camera.changeMapMode(0);
    }

    public static void invokeSetOverviewModeOne(CameraManager camera) {
        camera.changeMapMode(1);
    }

    public static void invokeOverviewModeOneAlt(CameraManager camera) {
        camera.changeMapMode(1);
    }

    public static void invokeSelfPersonCenteredModeOne(CameraManager camera) {
        camera.changeMapMode(1);
    }

    public static void invokeNaviPointCenteredModeZero(CameraManager camera) {
        camera.changeMapMode(0);
    }

    public static void invokeNaviPointCenteredModeOne(CameraManager camera) {
        camera.changeMapMode(1);
    }

    public static void invokeDeviceDrawModeZero(CameraManager camera) {
        camera.changeMapMode(0);
    }

    public static void invokeSelfCarCenteredModeZero(CameraManager camera) {
        camera.changeMapMode(0);
    }

    /**
     * Does nothing when the mode is unchanged, so repeated calls from camera callbacks neither
     * reslide nor re-notify. The new mode is stored before updateCameraLockMode because the lock
     * mode is derived from it; resumePadding false skips the padding slide.
     */
    public void changeMapMode(int state, boolean resumePadding) {
        if (state == mLastMapModeState) {
            return;
        }
        LogUtil2.info(TAG, "changeMapMode=" + state);
        mLastMapModeState = state;

        updateCameraLockMode();

        if (resumePadding) {
            resumeAutoMapPadding();
        }

        // The mode listener is fetched from MapHolder on every change, so it may be registered
        // after construction; a missing one is only logged.
        final IntChangedListener listener = MapHolder.get().getOnMapModeStateChangedListener();
        if (listener != null) {
            listener.onChanged(state);
        } else {
            LogUtil2.error(TAG, "changeMapMode listener is null.");
        }

    }

    /**
     * Freezes automatic camera following until a countdown cancel, a switch to ON_DRIVING or the
     * end of a resume animation sets the flag back.
     */
    private void refreshCanChangeByDriving() {
        mIsCanChangeCamera = false;
    }

    /**
     * After a touch while walking in mode 0, drops to mode 1 without reapplying the padding.
     */
    private void backOnWalking() {
        if ((mLastMapModeState == 0) && (mCameraStatus == CameraStatus.ON_WALKING)) {
            changeMapMode(1, false);
        }
    }

    /**
     * Registers the camera-change listener and the interpolator listener, and starts the
     * interpolator at the plain screen center so the first padding slide begins there.
     */
    public CameraManager(AMap amap) {
        mAMap = amap;
        mAMap.addOnCameraChangeListener(mSelfCarButtonChangeListener);
        mCameraPositionInterpolator.setPositionUpdateListener(new SelfCarPositionUpdateListener());
        mCameraPositionInterpolator.setStartPoint(getDefaultScreenCenter());
    }

    /**
     * Converts a draw bearing to a camera bearing as -(b - 90): 90 gives 0, 0 gives 90, 180 gives
     * -90.
     */
    private static float drawBearingToCameraBackToUp(double drawBearing) {
        return (float) (-1 * (drawBearing - 90));
    }

    /**
     * Integer halves of the shown size, so an odd width of 1081 gives x = 540.
     */
    public static Point getDefaultScreenCenter() {
        return new Point(ScreenUtil.getShowWidth() / 2, ScreenUtil.getShowHeight() / 2);
    }

    /**
     * Car-follow view: centers on mCarDrawPosition at ZOOM_SCALE_8M with the converted bearing,
     * reading both fields as they currently are.
     */
    private MapVisualData getDrivingPointCenterVisualData() {
        MapVisualData mapVisualData = new MapVisualData();
        mapVisualData.setMoveCenter(mCarDrawPosition);
        mapVisualData.setSDZoom(ZOOM_SCALE_8M);
        mapVisualData.setBearing(drawBearingToCameraBackToUp(mCarDrawBearing));

        return mapVisualData;
    }

    /**
     * Finds the zoom at which one pixel covers destance metres by shifting the current zoom by
     * log2 of the ratio to the current metres per pixel. Example: zoom 17 at 0.5 m/px with
     * destance 2 m/px gives 17 - log2(4) = 15. The result is clamped to 3..20.
     */
    private double calcZoomLevel(double destance) {
        double level =
                mAMap.getCameraPosition().zoom - Math.log(destance / mAMap.getScalePerPixel()) / Math.log(2);
        return Math.max(Math.min(level, 20), 3);
    }

    /**
     * Builds a north-up, untilted camera that fits the rectangle whose opposite corners are points
     * 0 and 1 inside the area left after padding, so the list needs at least two entries. The
     * east-west span is measured along point 0's latitude and the north-south span along point 1's
     * longitude; whichever side is tighter for the usable aspect ratio sets the needed metres per
     * pixel.
     */
    private CameraUpdate getOverviewInfo(List<LatLng> points, MapPadding mapPadding) {
        double screenWidth = ScreenUtil.getShowWidth();
        double screenHeight = ScreenUtil.getShowHeight();

        double screenCanusedWidth = screenWidth - mapPadding.leftPadding - mapPadding.rightPadding;
        double screenCanusedHeight = screenHeight - mapPadding.bottomPadding - mapPadding.topPadding;

        double longitudeLine =
                AMapUtils.calculateLineDistance(points.get(0), new LatLng(points.get(0).latitude, points.get(1).longitude));

        double latitudeLine =
                AMapUtils.calculateLineDistance(points.get(1), new LatLng(points.get(0).latitude, points.get(1).longitude));

        double mapNowScale = mAMap.getScalePerPixel();
        // Spans in pixels at the current scale; the scale cancels out in both branches below, so
        // only the ratio matters.
        double candidateLongitudeLine = longitudeLine / mapNowScale;
        double candidateLatitudeLine = latitudeLine / mapNowScale;

        double distance = 0;

        // Example: spans of 400 m by 200 m in 800 by 600 usable px give ratio 2 > 1.33, so width
        // limits and 400 / 800 = 0.5 m/px is needed.
        if (candidateLongitudeLine / candidateLatitudeLine > screenCanusedWidth / screenCanusedHeight) {
            distance = candidateLongitudeLine * mapNowScale / screenCanusedWidth;
        } else {
            distance = candidateLatitudeLine * mapNowScale / screenCanusedHeight;
        }

        // The center is the arithmetic midpoint of the two corners in degrees.
        LatLng centerPoint =
                new LatLng((points.get(0).latitude + points.get(1).latitude) / 2,
                        (points.get(0).longitude + points.get(1).longitude) / 2);

        float zoomlevel = (float) calcZoomLevel(distance);
        // zoom out slightly so the bounds fit with a margin
        return CameraUpdateFactory.newCameraPosition(
                new CameraPosition(
                        centerPoint,
                        zoomlevel - 0.1f,
                        0f,
                        0f));
    }

    /**
     * True while MapHolder reports a drive route, whatever the current status.
     */
    private static boolean isOnDriving() {
        return MapHolder.get().isHaveDriveRoute();
    }

    /**
     * Walking status together with mode 0, the case in which setMapPadding builds the walking
     * padding.
     */
    private boolean isOnSvsNaviWalking() {
        return (mCameraStatus == CameraStatus.ON_WALKING) && (mLastMapModeState == 0);
    }

    /**
     * Slides the map center to the middle of the padded area, y = (height + top - bottom) / 2:
     * height 1000 with top 200 and bottom 0 gives y = 600, 100 px below the plain center.
     */
    private void updateMapPadding(MapPadding mapPadding, int duration) {
        mCameraPositionInterpolator.setEndPointAndStart(
                new Point(ScreenUtil.getShowWidth() / 2,
                        (ScreenUtil.getShowHeight() + mapPadding.topPadding - mapPadding.bottomPadding) / 2),
                duration);
    }

    /**
     * A call less than a second after the last accepted start is dropped and the running timer
     * keeps its deadline, so a burst of touches does not keep pushing the resume back. Otherwise
     * any pending task is cancelled and a fresh Timer fires the task once after ms.
     */
    private void startOrRestartCameraChangeCountDown(int ms) {
        long now = System.currentTimeMillis();
        if ((now - mLastChangeMSTimestamp) < UPDATE_MSTAMP_MIN_INTERVAL) {
            return;
        }
        mLastChangeMSTimestamp = now;

        cancelCameraChangeCountDownTimer();
        LogUtil2.debug(TAG, "[CameraStatus] startOrRestartCameraChangeCountDown, target camera is " + mCameraResumeData);
        mTimer = new Timer();
        mCameraChangeCountDownTimerTask = new CameraChangeCountDownTask();
        mTimer.schedule(mCameraChangeCountDownTimerTask, ms);
    }

    /**
     * Only ON_DRIVING with moving allowed locks: LOCK_CAR in mode 0 and LOCK_OVERVIEW in any other
     * mode, including -1. On a change it reports the interpolator's target point, skipped when
     * that target is null, and returns true so callers can react at once.
     */
    private boolean updateCameraLockMode() {
        CameraLockMode currentLockMode;
        if (mCameraStatus == CameraStatus.ON_DRIVING && mIsCanChangeCamera) {
            if (mLastMapModeState == 0) {
                currentLockMode = CameraLockMode.LOCK_CAR;
            } else {
                currentLockMode = CameraLockMode.LOCK_OVERVIEW;
            }
        } else {
            currentLockMode = CameraLockMode.NO_LOCK;
        }

        boolean modeChanged = currentLockMode != mLastLockMode;
        if (currentLockMode != mLastLockMode) {
            LogUtil2.info(TAG, "CameraLockMode change to " + currentLockMode.name());
            if (mOnMapCenterChangedListener != null
                    && mCameraPositionInterpolator.getTargetPoint() != null) {
                mOnMapCenterChangedListener.onMapCenterChanged(
                        mCameraPositionInterpolator.getTargetPoint(), currentLockMode);
            }
            mLastLockMode = currentLockMode;
        }
        return modeChanged;
    }

    /**
     * Walking zoom taken from the overview camera fitting the walk path plus the car, or
     * ZOOM_SCALE_8M when there is no walk route or that camera cannot be built.
     */
    private float getSvsOverviewZoom() {
        if (!MapHolder.get().haveHumanWalkRoute()) {
            return ZOOM_SCALE_8M;
        }
        CameraUpdate cameraUpdate = calculateSvsOverviewCamera();
        if (cameraUpdate == null
                || cameraUpdate.getCameraUpdateFactoryDelegate() == null) {
            return ZOOM_SCALE_8M;
        }

        // Reads the zoom back out of the built camera update through its factory delegate.
        return cameraUpdate.getCameraUpdateFactoryDelegate().zoom;
    }

    /**
     * Returns a plain zoom change with no walk route, null when the walk path is empty, and
     * otherwise an overview of the path together with the car point.
     */
    private CameraUpdate calculateSvsOverviewCamera() {
        if (!MapHolder.get().haveHumanWalkRoute()) {
            return CameraUpdateFactory.zoomTo(ZOOM_SCALE_8M);
        }

        // Wrapped in a new ArrayList so adding the car point leaves the returned copy unchanged.
        List<UAvpPoint> overviewBound = new ArrayList<>(MapHolder.get().copyOfOverviewSvsPathPoints());
        if (ValidationUtils.isEmpty(overviewBound)) {
            LogUtil2.error(TAG, "mapview HumanWalkRoute getOverviewBounds failed");
            return null;
        }
        overviewBound.add(MapHolder.get().getMyCarPoint());
        return getOverviewInfo(CoordUtils.getRectUAVPPointPoints(overviewBound), mMapPadding);
    }

    /**
     * Fills a missing car position from SelectedPoint, taking the bearing from that point; an
     * existing position is kept as it is.
     */
    private void checkAndUpdateCarPositionAndBearing() {
        if (mCarDrawPosition == null) {
            mCarDrawPosition = SelectedPoint.getInstance().getUAvpPoint();
            if (mCarDrawPosition == null) {
                LogUtil2.error(TAG, "[ChangeCamera]  get myCarPoint failed, use null");
            } else {
                mCarDrawBearing = (float) mCarDrawPosition.getDegreesForAMap();
                LogUtil2.warn(TAG, "[ChangeCamera] get myCarPoint is null, use cache point");
            }
        }
    }

    /**
     * Overview source in priority order: the not-yet-driven route plus the car, then the walk path
     * plus the car, then the map boundary. Returns null when the chosen source is empty, and
     * callers then skip the move.
     */
    private CameraUpdate getOverviewBounds() {
        if (isOnDriving()) {
            List<UAvpPoint> overviewBoundList = MapHolder.get().getDriveRouteNotDrivenPoints();
            if (ValidationUtils.isEmpty(overviewBoundList)) {
                LogUtil2.warn(TAG, "mapview getOverviewBounds failed: route is empty, use total route");
                overviewBoundList = MapHolder.get().getDriveRouteNotDrivenPoints();
            }
            if (ValidationUtils.isEmpty(overviewBoundList)) {
                LogUtil2.error(TAG, "mapview getOverviewBounds failed");
                return null;
            }
            // Adding the car keeps it inside the framed rectangle even when it lies off the
            // remaining route.
            overviewBoundList.add(MapHolder.get().getMyCarPoint());
            return getOverviewInfo(CoordUtils.getRectUAVPPointPoints(overviewBoundList), mMapPadding);
        } else if (MapHolder.get().haveHumanWalkRoute()) {
            return calculateSvsOverviewCamera();
        } else {
            List<AvpLatLng> overviewBoundList = MapHolder.get().getBoundary();
            if (ValidationUtils.isEmpty(overviewBoundList)) {
                LogUtil2.warn(TAG, "mapview setOverview failed: boundary is null");
                return null;
            }
            return getOverviewInfo(CoordUtils.getRectAvpLatLngPoints(overviewBoundList), mMapPadding);
        }
    }

    /**
     * Sets the minimum zoom one level below the closest zoom, stepping down by 0.2 from 20, whose
     * visible area around the current target covers the whole boundary in both width and height.
     * Example: a first fit at 16.0 gives a minimum of 15.0. With no fit the loop ends at the map's
     * own minimum, which is then kept; no boundary or map, or a null bounds result, leaves it
     * unchanged.
     */
    public static void limitMinZoom(AMap aMap) {
        List<AvpLatLng> boundary = MapHolder.get().getBoundary();
        if (ValidationUtils.isEmpty(boundary) || aMap == null) {
            return;
        }
        List<LatLng> rectPoints = CoordUtils.getRectAvpLatLngPoints(boundary);
        LatLng firstCorner = rectPoints.get(0);
        LatLng secondCorner = rectPoints.get(1);
        // Boundary width along the first corner's latitude and height along its longitude,
        // compared below with the same measures of the visible bounds.
        float boundaryWidth = AMapUtils.calculateLineDistance(firstCorner,
                new LatLng(firstCorner.latitude, secondCorner.longitude));
        float boundaryHeight = AMapUtils.calculateLineDistance(firstCorner,
                new LatLng(secondCorner.latitude, firstCorner.longitude));

        // step out from the closest zoom until the visible area covers the whole boundary
        float zoom;
        for (zoom = 20f; zoom > aMap.getMinZoomLevel(); zoom -= 0.2f) {
            LatLngBounds mapBounds = aMap.getProjection().getMapBounds(aMap.getCameraPosition().target, zoom);
            if (mapBounds == null) {
                LogUtil2.error(TAG, "limitMinZoom cannot get latLngBounds");
                return;
            }
            if (!(boundaryWidth > AMapUtils.calculateLineDistance(mapBounds.southwest,
                    new LatLng(mapBounds.southwest.latitude, mapBounds.northeast.longitude)))
                    && !(boundaryHeight > AMapUtils.calculateLineDistance(mapBounds.southwest,
                    new LatLng(mapBounds.northeast.latitude, mapBounds.southwest.longitude)))) {
                break;
            }
        }
        float minZoom = Math.max(zoom - 1f, aMap.getMinZoomLevel());
        LogUtil2.info(TAG, "limitMinZoom=" + minZoom);
        aMap.setMinZoomLevel(minZoom);
    }

    /**
     * Any camera change AMap reports while in mode 0 outside driving and walking switches to mode
     * 1, so a pan or zoom leaves follow mode.
     */
    public class SelfCarCameraChangeListener implements AMap.OnCameraChangeListener {
        private SelfCarCameraChangeListener() {
        }

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            if (mLastMapModeState == 0
                    && (mCameraStatus != CameraStatus.ON_DRIVING && mCameraStatus != CameraStatus.ON_WALKING)) {
                changeMapMode(1);
            }
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
        }
    }

    /**
     * Replays mCameraResumeData, or frames the overview when none is stored. With visual data it
     * animates there for 200 ms and, when the animation ends or is cancelled, allows moves again,
     * recomputes the lock mode and, if a callback exists, runs it and reapplies the padding.
     * Without visual data only the callback runs and mIsCanChangeCamera stays as it was.
     */
    public void resumeCamera() {
        LogUtil2.info(TAG, "resumeCamera target resumeData is " + mCameraResumeData);
        if (mCameraResumeData == null) {
            LogUtil2.info(TAG, "resumeCamera failed, data is null");
            setOverview();
            return;
        }
        // Stops a pending countdown so the same data is not replayed a second time.
        cancelCameraChangeCountDownTimer();
        if (mCameraResumeData.getResumeMapVisualData() != null) {
            if (mRestoreNormalScaleCB != null) {
                mRestoreNormalScaleCB.callback();
            }
            mAMap.animateCamera(
                    mCameraResumeData.getResumeMapVisualData().getCameraUpdate(), 200,
                    new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            // The field is read when the animation ends, so whatever resume data
                            // is stored by then is used.
                            mIsCanChangeCamera = true;
                            updateCameraLockMode();
                            if (mCameraResumeData.getResumeCallback() != null) {
                                LogUtil2.debug(TAG, "resumeCamera, finish to do callback");
                                mCameraResumeData.getResumeCallback().callback();
                                resumeAutoMapPadding();
                            }
                        }

                        @Override
                        public void onCancel() {
                            mIsCanChangeCamera = true;
                            updateCameraLockMode();
                            if (mCameraResumeData.getResumeCallback() != null) {
                                LogUtil2.debug(TAG, "resumeCamera, cancel to do callback");
                                mCameraResumeData.getResumeCallback().callback();
                                resumeAutoMapPadding();
                            }
                        }
                    });
        } else {
            if (mCameraResumeData.getResumeCallback() != null) {
                LogUtil2.debug(TAG, "resumeCamera, do callback");
                mCameraResumeData.getResumeCallback().callback();
            }
        }
    }

    /**
     * Frames the overview, switches to mode 1, then arranges the return by state. In SvsNavi the
     * camera is frozen and after 4 s only the mode-0 callback runs. Otherwise SELECTED_ELEMENT and
     * UNSELECTED_ELEMENT start the 8 s countdown with the resume data already stored, the latter
     * also freezing the camera; SELECTED_ELEMENT_WITH_ROUTE stores this overview as the target and
     * starts it; driving and walking only store the overview, with no timer.
     */
    public void setOverview() {
        MapVisualData mapVisualData = new MapVisualData();
        CameraUpdate overviewInfo = getOverviewBounds();
        if (overviewInfo == null) {
            LogUtil2.error(TAG, "setOverview failed");
            return;
        }
        mapVisualData.setCameraUpdate(overviewInfo);
        mAMap.animateCamera(mapVisualData.getCameraUpdate(), 200, null);
        // Mode 1 is set at once rather than after the animation, so the lock mode and padding
        // change alongside it.
        changeMapMode(1);

        if (MapDataProxy.get().isOnSvsNavi()) {
            // No visual data, so the resume does not move the camera and only switches back to
            // mode 0.
            mCameraResumeData = new CameraResumeData("drivingPoint-isOnSvsNavi", null,
                    () -> changeMapMode(0));
            resumeAutoMapPadding();
            refreshCanChangeByDriving();
            startOrRestartCameraChangeCountDown(AUTO_RESUME_TIME_SVS);
        } else {
            resumeAutoMapPadding();
            if (mCameraStatus == CameraStatus.SELECTED_ELEMENT) {
                startOrRestartCameraChangeCountDown(AUTO_RESUME_TIME_DEFAULT);
            } else if (mCameraStatus == CameraStatus.SELECTED_ELEMENT_WITH_ROUTE) {
                mCameraResumeData = new CameraResumeData("overview-" + isOnDriving(), mapVisualData,
                        () -> changeMapMode(1));
                startOrRestartCameraChangeCountDown(AUTO_RESUME_TIME_DEFAULT);
            } else if (mCameraStatus == CameraStatus.UNSELECTED_ELEMENT) {
                refreshCanChangeByDriving();
                startOrRestartCameraChangeCountDown(AUTO_RESUME_TIME_DEFAULT);
            } else {
                mCameraResumeData = new CameraResumeData("overview-" + isOnDriving(), mapVisualData,
                        () -> changeMapMode(1));
            }
        }
        LogUtil2.info(TAG,
                "[ChangeCamera] mapview setOverview resumeData:" + mCameraResumeData + ", cameraStatus="
                        + mCameraStatus.toString() + " isOnSvsNavi=" + MapDataProxy.get().isOnSvsNavi());
    }

    /**
     * Centers north-up at ZOOM_SCALE_10M on the point; it keeps the mode, starts no countdown, and
     * its resume data has no callback.
     */
    public void setChargeAreaCentered(UAvpPoint pointLocation) {
        if (pointLocation == null) {
            LogUtil2.error(TAG, "[ChangeCamera] mapview setChargeAreaCentered failed, pointLocation is null");
            return;
        }
        MapVisualData mapVisualData = new MapVisualData();
        mapVisualData.setMoveCenter(pointLocation);
        mapVisualData.setSDZoom(ZOOM_SCALE_10M);
        mapVisualData.setBearing(0);
        mAMap.animateCamera(mapVisualData.getCameraUpdate(), 200, null);
        resumeAutoMapPadding();
        mCameraResumeData = new CameraResumeData("AnyPoint", mapVisualData, null);
        LogUtil2.info(TAG, "[ChangeCamera] mapview setChargeAreaCentered set resumeData=" + mCameraResumeData +
                ", cameraStatus=" + mCameraStatus.toString());
    }

    /**
     * Runs on every car update. Builds the car-follow view in mode 0 or the overview otherwise,
     * records it as resume data only while ON_DRIVING, and moves the camera only while ON_DRIVING
     * with moving allowed.
     */
    private void setNaviDrivingPointCentered(boolean needUpdateCarPointImmediate) {
        if (mCarDrawPosition == null) {
            if (System.currentTimeMillis() - mLogTimestamp > 200) {
                LogUtil2.error(TAG, "[ChangeCamera] cannot setNaviDrivingPointCentered, selfCarPoint is null");
            }
            LogUtil2.error(TAG, "setNaviDrivingPointCentered mCarDrawPosition is null");
            return;
        }

        MapVisualData mapVisualData;

        if (mLastMapModeState == 0) {
            mapVisualData = getDrivingPointCenterVisualData();
            if (mCameraStatus == CameraStatus.ON_DRIVING) {
                mCameraResumeData = new CameraResumeData("naviDrivingPoint-car",
                        mapVisualData, () -> changeMapMode(0));
            }
        } else {
            CameraUpdate overviewInfo = getOverviewBounds();
            if (overviewInfo == null) {
                LogUtil2.error(TAG, "setNaviDrivingPointCentered failed, overviewInfo is null");
                return;
            }
            mapVisualData = new MapVisualData();
            mapVisualData.setCameraUpdate(overviewInfo);
            if (mCameraStatus == CameraStatus.ON_DRIVING) {
                mCameraResumeData = new CameraResumeData("naviDrivingPoint-overview",
                        mapVisualData, () -> changeMapMode(1));
            }
        }
        if (mCameraStatus == CameraStatus.ON_DRIVING && mIsCanChangeCamera) {
            if (mLastMapModeState == 0) {
                // When the lock mode has just become LOCK_CAR the camera jumps to the car without
                // animation, ahead of the throttled animation below.
                if (needUpdateCarPointImmediate && mLastLockMode == CameraLockMode.LOCK_CAR) {
                    mAMap.moveCamera(mapVisualData.getCameraUpdate());
                }
                // Car-follow animations start at most once per 800 ms and run 1200 ms, so a new
                // one can begin before the last ends; overview animations start at most once per
                // 1500 ms. Both share mLastRouteZoomTime, so a mode switch keeps the gap.
                if (System.currentTimeMillis() - mLastRouteZoomTime > 800) {
                    mLastRouteZoomTime = System.currentTimeMillis();
                    mAMap.animateCamera(mapVisualData.getCameraUpdate(), 1200, null);
                    resumeAutoMapPadding();
                }
            } else if (System.currentTimeMillis() - mLastRouteZoomTime > 1500) { // 3000动画时间
                mLastRouteZoomTime = System.currentTimeMillis();
                mAMap.animateCamera(mapVisualData.getCameraUpdate(), 3000, null);
                resumeAutoMapPadding();
            }
            // Following is active, so any pending countdown is dropped; this also leaves
            // mIsCanChangeCamera true.
            cancelCameraChangeCountDown();

            if (System.currentTimeMillis() - mLogTimestamp > 1000) {
                LogUtil2.info(TAG, "[ChangeCamera] mapview setNaviDrivingPointCentered! set resumeData=" +
                        mCameraResumeData + ", cameraStatus=" + mCameraStatus.toString() +
                        ", raw degree=" + mCarDrawBearing + ", calculate=" + mapVisualData.getBearing() +
                        ", mLastMapModeState=" + mLastMapModeState
                );
                mLogTimestamp = System.currentTimeMillis();
            }
        }
    }

    /**
     * Outside driving, follows the car north-up at ZOOM_SCALE_10M with an instant move on each
     * update, only in UNSELECTED_ELEMENT; the resume data it stores returns to mode 1.
     */
    private void setNonDrivingPointCentered() {
        if (mCarDrawPosition == null) {
            return;
        }
        MapVisualData mapVisualData = new MapVisualData();
        mapVisualData.setMoveCenter(mCarDrawPosition);
        mapVisualData.setSDZoom(ZOOM_SCALE_10M);
        mapVisualData.setBearing(0);

        if (mCameraStatus == CameraStatus.UNSELECTED_ELEMENT) {
            mCameraResumeData = new CameraResumeData("nonNaviDrivingPoint-car", mapVisualData,
                    new SimpleCallback2() {
                        @Override
                        public void callback() {
                            changeMapMode(1);
                        }
                    });
        }
        if (mCameraStatus == CameraStatus.UNSELECTED_ELEMENT && mIsCanChangeCamera) {
            mAMap.moveCamera(mapVisualData.getCameraUpdate());
            cancelCameraChangeCountDown();

            if (System.currentTimeMillis() - mLogTimestamp > 1000) {
                LogUtil2.info(TAG, "[ChangeCamera] mapview setNonNaviDrivingPointCentered! set resumeData=" +
                        mCameraResumeData + ", cameraStatus=" + mCameraStatus.toString() +
                        ", raw degree=" + mCarDrawBearing + ", calculate=" + mapVisualData.getBearing() +
                        ", mLastMapModeState=" + mLastMapModeState
                );
                mLogTimestamp = System.currentTimeMillis();
            }
        }
    }

    /**
     * Shortens the animation as the tracked bearing variation grows: 400 - sum * 10/3 ms with a
     * floor of 50, or 200 ms when the sum is zero. Example: a sum of 60 gives 200 ms, and 120 or
     * more gives 50 ms.
     */
    private int calculateAnimateDuration(float naviTargetBearing) {
        int animateDuration = 200;

        if (mAngleSlidingWindow == null) {
            return animateDuration;
        }
        mAngleSlidingWindow.add(naviTargetBearing);
        double rotateDegreePerSec = mAngleSlidingWindow.getVariationSum();
        animateDuration = (rotateDegreePerSec == 0) ? animateDuration : (int) Math.max(50, 400 - rotateDegreePerSec * (10.0 / 3));

        return animateDuration;
    }

    /**
     * Fixed 100 ms used for the walking padding slide.
     */
    private int calculateAnimateDurationFixed() {
        int animateDuration = 100;
        return animateDuration;
    }

    /**
     * Stores the car pose first, then recomputes the lock mode so a change can trigger the
     * immediate jump; both centering methods are called and each acts only in the status it
     * handles.
     */
    @Override
    public void carDrawPositionChanged(UAvpPoint drawPosition, float drawBearing) {
        mCarDrawPosition = drawPosition;
        mCarDrawBearing = drawBearing;
        boolean camModeChanged = updateCameraLockMode();
        setNaviDrivingPointCentered(camModeChanged);
        setNonDrivingPointCentered();
    }

    @Override
    public void deviceDrawPositionAndNaviTargetChanged(LatLng drawPosition, float naviTargetBearing) {
        // set svsNaviCamera
        Float lastBearing = mDeviceDrawBearing;
        mDeviceDrawPosition = drawPosition;
        mDeviceDrawBearing = naviTargetBearing;

        MapVisualData mapVisualData = new MapVisualData();
        int animateDuration = calculateAnimateDurationFixed();

        mapVisualData.setBearing(mDeviceDrawBearing);
        mapVisualData.setMoveCenter(drawPosition);
        mapVisualData.setTilt(0);
        mapVisualData.setSDZoom(Math.max(getSvsOverviewZoom(), 18f));

        if (mCameraStatus == CameraStatus.ON_WALKING) {
            mCameraResumeData = new CameraResumeData("onWalking", mapVisualData,
                    () -> changeMapMode(0));
        }

        if (mCameraStatus == CameraStatus.ON_WALKING && mIsCanChangeCamera) {
            if (lastBearing == null || mDeviceDrawBearing == null
                    || !DecimalMath.equal(lastBearing, mDeviceDrawBearing)) {
                mAMap.animateCamera(mapVisualData.getCameraUpdate());
                mLastSvsNaviCameraTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - mLastSvsNaviCameraTime > 200) {
                mAMap.animateCamera(mapVisualData.getCameraUpdate());
                mLastSvsNaviCameraTime = System.currentTimeMillis();
            }
            // Reapplies the walking padding slide on every update over the fixed 100 ms.
            updateMapPadding(mSvsNaviMapPadding, animateDuration);
        }
    }

    /**
     * Uses the car-follow view when a drive route exists; otherwise centers on the car, filled
     * from SelectedPoint if needed, at ZOOM_SCALE_10M once the drive route has started and
     * ZOOM_SCALE_5M before. The mode becomes 0 when the 200 ms animation ends or is cancelled.
     * Selected states and UNSELECTED_ELEMENT start the 8 s countdown, the latter also freezing the
     * camera; driving and walking store this view as resume data instead.
     */
    public void setSelfCarCentered() {
        MapVisualData mapVisualData = new MapVisualData();
        if (MapHolder.get().isHaveDriveRoute()) {
            mapVisualData = getDrivingPointCenterVisualData();
        } else {
            checkAndUpdateCarPositionAndBearing();
            if (mCarDrawPosition == null) {
                LogUtil2.error(TAG, "[ChangeCamera] cannot setSelfCarCentered, selfCarPoint is null");
                return;
            }

            mapVisualData.setMoveCenter(mCarDrawPosition);
            if (MapHolder.get().isStartedDriveRoute()) {
                mapVisualData.setSDZoom(ZOOM_SCALE_10M);
            } else {
                mapVisualData.setSDZoom(ZOOM_SCALE_5M);
            }
            mapVisualData.setBearing(drawBearingToCameraBackToUp(mCarDrawBearing));
        }

        // Freezes following while the animation runs; onSelfCarCenteredAniStopCB unfreezes it for
        // ON_DRIVING.
        if (mCameraStatus == CameraStatus.ON_DRIVING) {
            refreshCanChangeByDriving();
        }
        mAMap.animateCamera(mapVisualData.getCameraUpdate(), 200, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                onSelfCarCenteredAniStopCB();
            }

            @Override
            public void onCancel() {
                onSelfCarCenteredAniStopCB();
            }
        });
        resumeAutoMapPadding();
        if (mCameraStatus == CameraStatus.SELECTED_ELEMENT || mCameraStatus == CameraStatus.SELECTED_ELEMENT_WITH_ROUTE) {
            startOrRestartCameraChangeCountDown(AUTO_RESUME_TIME_DEFAULT);
        } else if (mCameraStatus == CameraStatus.UNSELECTED_ELEMENT) {
            refreshCanChangeByDriving();
            startOrRestartCameraChangeCountDown(AUTO_RESUME_TIME_DEFAULT);
        } else {
            mCameraResumeData = new CameraResumeData("selfCar", mapVisualData,
                    () -> changeMapMode(0));
            LogUtil2.info(TAG, "[CameraStatus] set resumeData=" + mCameraResumeData);
        }
        LogUtil2.info(TAG, "[ChangeCamera] mapview setSelfCarCentered! cameraStatus=" + mCameraStatus.toString());
    }

    /**
     * Switches to mode 0, then while driving drops the countdown, which re-allows moves so
     * following continues from the car.
     */
    private void onSelfCarCenteredAniStopCB() {
        changeMapMode(0);
        if (mCameraStatus == CameraStatus.ON_DRIVING) {
            cancelCameraChangeCountDown();
        }
    }

    /**
     * Centers on the car at ZOOM_SCALE_5M. Only a finished animation switches to mode 1 and runs
     * the given callback; a cancelled one switches to mode 0 and skips it. The resume data returns
     * to mode 0.
     */
    public void setSelfCarCenteredOnChargeParkFinish(SimpleCallback2 onAmapCameraFinishCallback) {
        MapVisualData mapVisualData = new MapVisualData();
        checkAndUpdateCarPositionAndBearing();
        if (mCarDrawPosition == null) {
            LogUtil2.error(TAG, "[ChangeCamera] setSelfCarCenteredOnChargeParkFinish, selfCarPoint is null");
            return;
        }
        mapVisualData.setMoveCenter(mCarDrawPosition);
        mapVisualData.setSDZoom(ZOOM_SCALE_5M);
        mapVisualData.setBearing(drawBearingToCameraBackToUp(mCarDrawBearing));

        mAMap.animateCamera(mapVisualData.getCameraUpdate(), 200, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                changeMapMode(1);
                if (onAmapCameraFinishCallback != null) {
                    onAmapCameraFinishCallback.callback();
                }
            }

            @Override
            public void onCancel() {
                changeMapMode(0);
            }
        });
        resumeAutoMapPadding();
        mCameraResumeData = new CameraResumeData("selfCar", mapVisualData,
                () -> changeMapMode(0));
        LogUtil2.info(TAG, "[ChangeCamera] mapview setSelfCarCenteredOnChargeParkFinish! cameraStatus=" + mCameraStatus.toString());
    }

    /**
     * Centers on the walking device at ZOOM_SCALE_8M with its bearing and needs both position and
     * bearing. Mode 0 is set before the animation ends, only a finished animation drops the
     * countdown, and the resume data returns to mode 1.
     */
    public void selfPersonCentered() {
        MapVisualData mapVisualData = new MapVisualData();
        if (mDeviceDrawPosition == null || mDeviceDrawBearing == null) {
            LogUtil2.error(TAG, "[ChangeCamera] cannot change person centered");
            return;
        }

        mapVisualData.setMoveCenter(mDeviceDrawPosition);
        mapVisualData.setSDZoom(ZOOM_SCALE_8M);
        mapVisualData.setBearing(mDeviceDrawBearing);

        mAMap.animateCamera(mapVisualData.getCameraUpdate(), 200, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // 取消自动切回车机态
                cancelCameraChangeCountDown();
            }

            @Override
            public void onCancel() {

            }
        });
        changeMapMode(0);
        resumeAutoMapPadding();
        mCameraResumeData = new CameraResumeData("personCentered", mapVisualData,
                () -> changeMapMode(1));
        LogUtil2.info(TAG, "[ChangeCamera] mapview setPointCentered! set resumeData=" + mCameraResumeData
                + ", cameraStatus=" + mCameraStatus.toString());
    }

    /**
     * Pans to the point keeping the current zoom and bearing; mode and countdown are left
     * unchanged and the resume data has no callback.
     */
    public void setPointCentered(UAvpPoint pointLocation) {
        if (pointLocation == null) {
            LogUtil2.error(TAG, "[ChangeCamera] mapview setPointCentered failed, pointLocation is null");
            return;
        }
        MapVisualData mapVisualData = new MapVisualData();
        mapVisualData.setMoveCenter(pointLocation);
        mapVisualData.setSDZoom(mAMap.getCameraPosition().zoom);
        mapVisualData.setBearing(mAMap.getCameraPosition().bearing);
        mAMap.animateCamera(mapVisualData.getCameraUpdate(), 200, null);
        resumeAutoMapPadding();
        mCameraResumeData = new CameraResumeData("customPoint", mapVisualData, null);
        LogUtil2.info(TAG, "[ChangeCamera] mapview setPointCentered! set resumeData=" + mCameraResumeData
                + ", cameraStatus=" + mCameraStatus.toString());
    }

    /**
     * Reapplies the stored padding, which slides the center and, while walking in mode 0, rebuilds
     * the walking padding.
     */
    private void resumeAutoMapPadding() {
        setMapPadding(mMapPadding);
    }

    public CameraStatus getCameraStatus() {
        return mCameraStatus;
    }

    public MapPadding getMapPadding() {
        return mMapPadding;
    }

    public void setRestoreNormalScale(SimpleCallback2 restoreNormalScaleCB) {
        mRestoreNormalScaleCB = restoreNormalScaleCB;
    }

    /**
     * Registers the listener for center points and lock mode changes.
     */
    public void setSelfCarButtonChangeListener(MapCenterChangedListener listener) {
        mOnMapCenterChangedListener = listener;
    }

    /**
     * Ignores an unchanged status. Entering ON_DRIVING re-allows moves and entering ON_WALKING
     * from another status resets the bearing tracker. The previous status goes to
     * mLastCameraStatus, read by the end-of-slide check in SelfCarPositionUpdateListener; the
     * pending countdown is dropped, which re-allows moves too.
     */
    public void changeCameraStatus(CameraStatus newCameraStatus) {
        if (newCameraStatus == mCameraStatus) {
            return;
        }
        if (newCameraStatus == CameraStatus.ON_DRIVING) {
            mIsCanChangeCamera = true;
        }
        if (mCameraStatus != CameraStatus.ON_WALKING && newCameraStatus == CameraStatus.ON_WALKING) {
            mAngleSlidingWindow = new HeadingVariationTracker();
        }

        mLastCameraStatus = mCameraStatus;
        mCameraStatus = newCameraStatus;

        resumeAutoMapPadding();
        cancelCameraChangeCountDown();
        LogUtil2.info(TAG, "[CameraStatus] change cameraStatus to " + mCameraStatus.toString());
    }

    /**
     * While walking in mode 0 it derives a padding with the top at a third of the screen height
     * and no bottom, moving the center to two thirds down: height 1200 gives top 400 and y = 800,
     * slid over 200 ms. Otherwise the stored padding slides over 500 ms.
     */
    public void setMapPadding(final MapPadding mapPadding) {
        mMapPadding = mapPadding;
        if (isOnSvsNaviWalking()) {
            mSvsNaviMapPadding = new MapPadding(mMapPadding);
            mSvsNaviMapPadding.topPadding = ScreenUtil.getShowHeight() / 3;
            mSvsNaviMapPadding.bottomPadding = 0;
            updateMapPadding(mSvsNaviMapPadding, 200);
        } else {
            updateMapPadding(mMapPadding, 500);
        }
    }

    /**
     * Ignored with no points or while ON_DRIVING. Otherwise picks the selected status by whether a
     * drive route exists and pans to the first point, keeping zoom and bearing.
     */
    @Override
    public void onSelected(int selectType, int groupIndex, @NonNull TargetData data) {
        final List<UAvpPoint> overviewPoints = data.getPoints();
        if (overviewPoints.isEmpty()) {
            return;
        }
        // 不在驾驶态下才能修改
        if (mCameraStatus != CameraStatus.ON_DRIVING) {
            if (isOnDriving()) {
                changeCameraStatus(CameraStatus.SELECTED_ELEMENT_WITH_ROUTE);
            } else {
                changeCameraStatus(CameraStatus.SELECTED_ELEMENT);
            }
            setPointCentered(overviewPoints.get(0));
        }
    }

    /**
     * A touch freezes following, leaves walking follow mode, starts the 8 s auto-resume unless one
     * started under a second ago, and recomputes the lock mode, which becomes NO_LOCK because
     * moving is now disallowed.
     */
    @Override
    public void onTouch(@NonNull MotionEvent event) {
        refreshCanChangeByDriving();
        backOnWalking();
        startOrRestartCameraChangeCountDown(AUTO_RESUME_TIME_DEFAULT);
        updateCameraLockMode();
    }

    /**
     * Cancels the timer and re-allows moves; the timer-only variant below leaves the flag alone.
     */
    private void cancelCameraChangeCountDown() {
        cancelCameraChangeCountDownTimer();
        mIsCanChangeCamera = true;
    }

    /**
     * Timer.cancel discards the scheduled task and ends the timer thread; the fields keep the
     * cancelled objects until the next start replaces them.
     */
    private void cancelCameraChangeCountDownTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mCameraChangeCountDownTimerTask != null) {
            mCameraChangeCountDownTimerTask.cancel();
        }
    }

    /**
     * One-shot task scheduled by startOrRestartCameraChangeCountDown; run fires on the Timer
     * thread and hands the work to ThreadUtils.runOnMain.
     */
    public class CameraChangeCountDownTask extends TimerTask {
        @Override
        public void run() {
            ThreadUtils.runOnMain(() -> countDownFinish());
        }

        /**
         * Static hook that runs the finish step directly on the caller's thread.
         */
        public static void invokeCountDownFinish(CameraChangeCountDownTask task) {
            task.countDownFinish();
        }

        /**
         * Replays the resume data; with none stored it only logs, unlike resumeCamera, which would
         * fall back to the overview.
         */
        private void countDownFinish() {
            if (mCameraResumeData == null) {
                LogUtil2.error(TAG, "[ChangeCamera] count down finish, change failed, visual data is null");
                return;
            }
            LogUtil2.info(TAG, "[ChangeCamera] count down finish, change successfully, target camera is " + mCameraResumeData);
            resumeCamera();
        }
    }
}
