/*
 * Singleton holder that ties one map view to its AMap, a CameraManager, a LayerProxy and a
 * DrivingDataProxy, and passes most public calls on to one of them or to the shared MapDataProxy.
 * The expected order is init(mapView) to attach the map and build a fresh layer proxy, then
 * startDraw(floor), which resets the driving proxy, stores the floor and runs setupAllLayers.
 * setupAllLayers rebuilds the layers, restores the car, target and camera, starts a self-reposting
 * draw loop on the main thread, and ends by notifying lifecycle observers, which sets the created
 * flag that many methods check. Target selection changes go through notifyOnTargetChanged, which
 * moves the default marker and the camera status and clears the stored last target when a target
 * is deselected. The inner camera and touch listeners keep the scale LiveData and the boundary
 * checks up to date, and stopDraw tears everything down and drops the singleton.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.embed.ParkSpot;
import com.huawei.ads.embed.MapBoundsChecker;
import com.huawei.ads.embed.MarkerData;
import com.huawei.ads.embed.MarkerDrawingManager;
import com.huawei.ads.embed.PointUtils;
import com.huawei.ads.embed.DriveRouteLayer;
import com.huawei.ads.embed.RoadDegreeFilter;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ElevatorLayer;
import com.huawei.ads.embed.SpotUpdateListener;
import com.huawei.ads.embed.RouteChangeListener;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.DrivingDataProxy;
import com.huawei.ads.embed.MapDataProxy;
import com.huawei.ads.embed.PoiSelectListener;
import com.huawei.ads.embed.StateListener;
import com.huawei.ads.embed.FloatUtils;
import com.huawei.ads.embed.NavLaneUtil;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.DataConvertListener;
import com.huawei.ads.embed.TargetChangedListener;
import com.huawei.ads.embed.FloorSwitcher;
import com.huawei.ads.embed.MapLifecycleObserver;
import com.huawei.ads.embed.CarInSpotProxy;
import com.huawei.ads.embed.HumanRouteMatchResult;
import com.huawei.ads.embed.ElementTypeUtil;
import com.huawei.ads.embed.MapPadding;
import com.huawei.ads.embed.ElementFloor;
import com.huawei.ads.embed.IntChangedListener;
import com.huawei.ads.embed.ElementHumanRoute;
import com.huawei.ads.embed.TouchClickDetector;
import com.huawei.ads.embed.ItemSelectListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.NearestNodeTree;
import com.huawei.ads.embed.ElementNode;
import com.huawei.ads.embed.MarkerCollisionHelper;
import com.huawei.ads.embed.RouteSegment;
import com.huawei.ads.embed.ElementRoute;
import com.huawei.ads.embed.MapVisualData;
import com.huawei.ads.location.bean.MapScaleViewData;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.SupperMapMeterZoomUtil;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.SelectionForwarder;
import app.core.MessageFormatting;
import app.core.ListUtils;
import app.core.RestoreScaleCallback;
import app.core.UavpMapListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Most state here is plain fields read and written from map callbacks and the main-thread handler;
 * only the created flag and the listener lists use concurrent types.
 */
public class MapHolder {
    private static final String TAG = "MapProxy";
    /**
     * Preference key read in resumeInitCamera with a default of true: true centers the camera on
     * the own car at start, false shows the overview instead.
     */
    public static final String INIT_CAMERA_SP_KEY = "isSelfCarCentered";
    /**
     * Dispatcher for lifecycle observers; its onCreate is called at the end of setupAllLayers,
     * sets the created flag and then notifies every registered observer.
     */
    private final MapLifecycleDispatcher mMapLifecycleObserver = new MapLifecycleDispatcher();
    private LayerProxy mLayerProxy;
    /**
     * Copy-on-write lists let onSelectedElement and onRouteChanged iterate while listeners are
     * added from elsewhere, without ConcurrentModificationException.
     */
    private final List<PoiSelectListener> mOnSelectedListeners = new CopyOnWriteArrayList<>();
    private final List<RouteChangeListener> mOnRouteChangedListeners = new CopyOnWriteArrayList<>();
    private DrivingDataProxy mDrivingDataProxy;
    private final CarInSpotProxy mCarInSpotProxy = new CarInSpotProxy();
    private ElementFloor mFloorData;
    /**
     * Cleared at the start of setupAllLayers and set again by the dispatcher's onCreate, so
     * isCreated() is false while layers are being rebuilt; cleanRoutes, cleanHumanRoute,
     * isInRegion and lockCurrentDriveRoute refuse to act while it is false.
     */
    public final AtomicBoolean mIsCreateMapViewFlag = new AtomicBoolean();
    private UAvpMapView mMapView;
    private AMap mAMap;
    private CameraManager mCameraManager;

    private DataConvertListener mDataConvertListener;

    private final CameraChangeListener mMyCameraChangeListener = new CameraChangeListener();

    /**
     * Main-looper handler that runs the draw loop and the deferred scale initialisation, so layer
     * drawing happens on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Scale bar state published to observers through getScaleViewMapData; it is written with
     * postValue, so updates may come from any thread.
     */
    private final MutableLiveData<MapScaleViewData> mScaleStateMutableLiveData = new MutableLiveData<>();

    private IntChangedListener mOnMapModeStateChangedListener;
    private StateListener mEnterSlopeStatusListener;
    private TargetChangedListener mOnTargetChangedListener;

    private MapBoundsChecker mMapBoundaryChecker;

    private MapTouchHandler mMapTouchListener;

    /**
     * 上一次的车辆位置点
     */
    private UAvpPoint mLastCarPoint;

    /**
     * Set true when the selected spot has been marked occupied (setCtrlState with reason 3, or
     * setDrivingState with 2) and cleared only by cancelSelectTarget; while true, setDrivingState
     * returns early and resumeTargetDraw marks the spot occupied again after a redraw.
     */
    private boolean mIsHandledOccupied;

    /**
     * Mirrors the last suspend value given to the layer proxy so setupAllLayers can apply it again
     * to freshly built layers.
     */
    private boolean isSuspendSelectEvent;

    /**
     * Only the most recent debug marker is kept; debugAddMarker removes it before adding the next
     * one.
     */
    private Marker mLastDebugMarker;

    /**
     * 切楼层时的回调
     */
    private FloorSwitcher mSwitchFloorCallBack;

    /**
     * 地图比例尺数据
     */
    private MapScaleViewData mScaleViewData;

    /**
     * Draw loop: each run draws once and reposts itself, immediately while
     * VpdUtils.isFragmentRunning is true and after 1000 ms otherwise. It only stops when
     * removeCallbacks is called, as pauseDraw, resetMapStatus, startDraw, stopDraw and
     * setupAllLayers do.
     */
    private final Runnable operationRunnable = new Runnable() {
        @Override
        public void run() {
            onDraw();
            if (VpdUtils.isFragmentRunning.get()) {
                // Posting without delay repeats the draw on every pass of the main looper while
                // the fragment runs.
                mHandler.post(operationRunnable);
            } else {
                mHandler.postDelayed(operationRunnable, 1000L);
            }
        }
    };

    /**
     * 控制开始绘制时只初始化一次相机视角，在stopDraw、resetMapStatus中重置
     */
    private boolean mShouldOverviewWhenStartDraw = true;

    /**
     * The first setupAllLayers skips resumeCarPosition; later rebuilds replay the last known car
     * position. It is set false at the end of each setup.
     */
    private boolean mIsFirstDraw = true;

    /**
     * One-shot callback: setMapPadding calls it after the padding has been applied and then clears
     * it, so it fires at most once per setMapPaddingUpdateCallback.
     */
    private SimpleCallback2 mOneTimeChangePaddingCallback;

    /**
     * Stabilising filter for walking-navigation road angles used by onDeviceLocChanged;
     * setIsOnSvsNavi resets it when navigation ends.
     */
    private final RoadDegreeFilter mSVSNaviStableFrameUtil = new RoadDegreeFilter();

    private static volatile MapHolder sInstance;

    /**
     * Lazy singleton creation guarded by the class lock; after stopDraw clears sInstance, the next
     * call builds a new holder with default state.
     */
    public static synchronized MapHolder get() {
        if (sInstance == null) {
            sInstance = new MapHolder();
        }

        return sInstance;
    }

    public void addMapLifecycleObserver(MapLifecycleObserver observer) {
        addMapLifecycleObserver(observer, true);
    }

    /**
     * With callWhenAdd true, an observer added after the map is created (and the view is set) gets
     * onCreate right away; otherwise it waits for the next setupAllLayers.
     */
    public void addMapLifecycleObserver(MapLifecycleObserver observer, boolean callWhenAdd) {
        mMapLifecycleObserver.addMapLifecycleObserver(observer, callWhenAdd);
    }

    public void addHumanRoute(ElementHumanRoute humanRoute, boolean enable) {
        if (mLayerProxy == null) {
            return;
        }

        // The route switch is set to status 1 before the human route layer is added, so the layer
        // is added with that switch state already applied.
        controlSwitchRoute(1);
        mLayerProxy.addHumanRouteLayer(humanRoute, enable);
    }

    public void addOnSelectedListener(PoiSelectListener listener) {
        if (listener == null) {
            return;
        }

        mOnSelectedListeners.add(listener);
    }

    public void addOnCarInSpotListener(SpotUpdateListener listener) {
        mCarInSpotProxy.addOnCarInSpotListener(listener);
    }

    public void addOnRouteChangedListener(RouteChangeListener listener) {
        if (listener == null) {
            return;
        }

        mOnRouteChangedListeners.add(listener);
    }

    /**
     * Deselects the current target: the spot highlight is removed, then status 1 is sent with the
     * last target, which also clears the stored last target and moves the camera out of the
     * selected state.
     */
    public void cancelSelectTarget() {
        if (mLayerProxy == null) {
            return;
        }
        LogUtil2.info(TAG, "notifyOnTargetChanged cancelSelectTarget, target=" + getLastTargetData());
        mLayerProxy.cancelSpotLighting();
        notifyOnTargetChanged(1,
                getLastTargetData());
        // Clearing the occupied flag lets setDrivingState react to a later occupied result for the
        // next target.
        mIsHandledOccupied = false;
    }

    public void cancelSpotSelected() {
        mLayerProxy.cancelSpotSelected();
    }

    public void cleanARLocation() {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.cleanARLocation();
    }

    public void cleanHumanRoute() {
        if (!isCreated()) {
            return;
        }
        if (mLayerProxy != null) {
            mLayerProxy.clearCurrentHumanRoute();
        }
    }

    /**
     * Tears down car route, human route and dynamic info layers, then shows point tags and the
     * slope entrance again, returns the camera to the unselected state and resumes selection
     * events that lockCurrentDriveRoute had suspended.
     */
    public void cleanRoutes() {
        if (!isCreated()) {
            LogUtil2.error(TAG, "cannot cleanRoutes");
            return;
        }

        LogUtil2.info(TAG, "cleanRoutes begin");
        mLayerProxy.clearCurrentCarRoute();
        mLayerProxy.clearCurrentHumanRoute();
        mLayerProxy.clearDynamicInfoLayers();
        mLayerProxy.notifyRouteCleared();

        mLayerProxy.showAllPointTag();
        mLayerProxy.showSlopeEntrance();

        if (mCameraManager != null) {
            mCameraManager.changeCameraStatus(CameraManager.CameraStatus.UNSELECTED_ELEMENT);
        }

        suspendSelectEvent(false);
        LogUtil2.info(TAG, "cleanRoutes end");
    }

    public void cleanSelectedLastRouteNotDrivePath() {
        cleanSelectedLastRouteNotDrivePath(false);
    }

    /**
     * needShowEndPoint is passed to the layer proxy; setCtrlState passes true when the whole route
     * was greyed at finish. The driving proxy leaves its route first when it exists.
     */
    public void cleanSelectedLastRouteNotDrivePath(boolean needShowEndPoint) {
        LogUtil2.info(TAG, "cleanSelectedLastRouteNotDrivePath");
        if (isHaveDrivingDataProxy("cleanSelectedLastRouteNotDrivePath")) {
            mDrivingDataProxy.exitDrivingRoute();
        }

        if (mLayerProxy != null) {
            mLayerProxy.cleanSelectedLastRouteNotDrivePath(needShowEndPoint);
        }
    }

    public void clearAllPointTag() {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.clearAllPointTag();
    }

    public void controlSwitchRoute(int statusFlag) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.controlSwitchRoute(statusFlag);
    }

    /**
     * 将目标数据转成地图上最近道路的点位
     *
     * @param target 外界传入的数据
     * @return 地图对应的道路点，无法转换时返回原数据
     */
    @NonNull
    public TargetData convertToMapRoadType(@NonNull final TargetData target) {
        // Road targets (type 2) are already on a road and are returned unchanged, as is any target
        // when no floor is loaded.
        if (target.getType() == 2 || mFloorData == null) {
            return target;
        }

        // The road tree is rebuilt from the floor data on every call and then asked for the single
        // nearest node to the target point.
        NearestNodeTree nodeTree = NavLaneUtil.buildRoadTree(mFloorData);
        if (nodeTree == null) {
            return target;
        }

        List<ElementNode> list = nodeTree.findNearestList(target.getTargetPoint(), 1);
        if (ValidationUtils.isEmpty(list)) {
            return target;
        }

        ElementNode nearestNode = list.get(0);
        // Only a node carrying a RouteSegment can be turned into a road target; any other nearest
        // node leaves the input as is.
        if (!(nearestNode.getData() instanceof RouteSegment)) {
            return target;
        }

        List<UAvpPoint> polygonPoints = new ArrayList<>();
        RouteSegment routeSegment = (RouteSegment) nearestNode.getData();
        polygonPoints.add(routeSegment.getFirstPt());
        polygonPoints.add(routeSegment.getSecondPt());
        // Id设为当前时间戳（秒）
        long outId = (int) (System.currentTimeMillis() / 1000L);
        // The new road target starts at the segment's first point, uses both segment ends as its
        // polygon, keeps the input name and takes its road description from the input target.
        TargetData targetData = new TargetData(2, outId, target.getName(),
                target.convertToRoadDesc(), routeSegment.getFirstPt(), polygonPoints,
                4);
        targetData.setSid(routeSegment.getSid());
        return targetData;
    }

    /**
     * 获取概览步行路径点位
     *
     * @return 点位列表，图层未初始化时为空列表
     */
    public List<UAvpPoint> copyOfOverviewSvsPathPoints() {
        // Never returns null; without a layer proxy a new empty list is returned.
        if (mLayerProxy == null) {
            return new ArrayList<>();
        } else {
            return mLayerProxy.toOverviewSvsPathPoints();
        }
    }

    /**
     * Requires init to have set mAMap; the point is converted to GCJ-02 coordinates, which is what
     * AMap markers use.
     */
    public void debugAddMarker(UAvpPoint position) {
        if (mLastDebugMarker != null) {
            mLastDebugMarker.remove();
        }

        mLastDebugMarker = mAMap.addMarker(new MarkerOptions().position(position.getGCJ02Point()));
    }

    public void drawArCrossLayerErrorOnMap(UAvpPoint arPt, LatLng latLngOfCrossLayer,
                                           int punishTimeInSecond) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.drawArCrossLayerErrorOnMap(arPt, latLngOfCrossLayer, punishTimeInSecond);
    }

    /**
     * When isCallingForPrivate is false the overlay is hidden instead of drawn, so the same call
     * serves both cases.
     */
    public void drawMovingCarOverlay(TargetData movingVehicleMapTarget, boolean isCallingForPrivate) {
        if (mLayerProxy == null) {
            return;
        }

        if (isCallingForPrivate) {
            mLayerProxy.drawMovingCarOverlay(movingVehicleMapTarget);
        } else {
            mLayerProxy.hideMovingCarOverlay();
        }
    }

    /**
     * 更新车辆位置
     *
     * @param drivingPathPoint 车辆位置点
     * @param snapshotTimeInMs 当前轨迹点的时间戳
     */
    public void driving(UAvpPoint drivingPathPoint, long snapshotTimeInMs) {
        // The point is stored before the null check, so a null point clears mLastCarPoint;
        // resumeCarPosition then falls back to the vehicle location service.
        this.mLastCarPoint = drivingPathPoint;

        if (drivingPathPoint == null) {
            LogUtil2.error(TAG, "driving failed, point is null");
            return;
        }

        if (isHaveDrivingDataProxy("driving")) {
            // Car-in-spot listeners receive the spot containing the point, or null when the point
            // is in no spot or layers are not ready, before the driving proxy gets the point.
            mCarInSpotProxy.notifyCarIsInSpot(getSpot(drivingPathPoint));
            mDrivingDataProxy.canDriving(drivingPathPoint);
        }
    }

    /**
     * Leaves driving mode in two steps: the route not yet driven is cleared, then dynamic layers
     * and the camera are reset.
     */
    public void exitDrivingRoute() {
        LogUtil2.info(TAG, "exitDrivingRoute");
        cleanSelectedLastRouteNotDrivePath();
        onExitDrivingRouteOtherProcess();
    }

    public List<AvpLatLng> getBoundary() {
        if (mLayerProxy == null) {
            return null;
        }

        return mLayerProxy.getBoundary();
    }

    /**
     * 获取行驶路线的概览点位
     *
     * @return 图层未初始化或无数据时为空列表
     */
    @NonNull
    public List<UAvpPoint> getDriveRouteNotDrivenPoints() {
        if (mLayerProxy == null) {
            return new ArrayList<>();
        }

        // The layer proxy may return null; this method maps that to an empty list so callers can
        // iterate directly.
        List<UAvpPoint> points = mLayerProxy.getDriveRouteOverviewPoints();
        return points == null ? new ArrayList<>() : points;
    }

    @Nullable
    public ElevatorLayer getElementElevator() {
        // Null before init or after the layer proxy is replaced by null; callers must check.
        return mLayerProxy == null ? null : mLayerProxy.getElementElevator();
    }

    public StateListener getEnterSlopeChangeListener() {
        return this.mEnterSlopeStatusListener;
    }

    public ElementFloor getFloorData() {
        return mFloorData;
    }

    public TargetData getLastRouteTarget() {
        if (mLayerProxy == null) {
            return null;
        }
        // Walks layer proxy, drive route layer and its selected route, returning null as soon as
        // any of them is missing.
        DriveRouteLayer driveRouteLayer = mLayerProxy.getDriveRouteLayer();
        if (null == driveRouteLayer) {
            return null;
        }
        ElementRoute route = driveRouteLayer.getSelectedLastRoute();
        if (null == route) {
            return null;
        }
        return route.getTarget();
    }

    /**
     * 获取最后选中的目标数据
     *
     * @return 可能为空，需要判空
     */
    public TargetData getLastTargetData() {
        // Reads the shared MapDataProxy, so the value survives layer rebuilds and is the same one
        // notifyOnTargetChanged clears on deselection.
        return MapDataProxy.get().getLastTarget();
    }

    public Context getMapContext() {
        if (mMapView == null) {
            return null;
        }
        return mMapView.getContext();
    }

    public int getMapHeight() {
        if (mMapView == null) {
            return 0;
        }
        return mMapView.getHeight();
    }

    /**
     * @return 获取可视区域
     */
    public MapPadding getMapPadding() {
        // Before init a default MapPadding is returned rather than null.
        if (mCameraManager == null) {
            return new MapPadding();
        }
        return mCameraManager.getMapPadding();
    }

    public int getMapWidth() {
        if (mMapView == null) {
            return 0;
        }
        return mMapView.getWidth();
    }

    public UAvpPoint getMyCarPoint() {
        if (mLayerProxy == null) {
            return null;
        }
        return mLayerProxy.getMyCarPoint();
    }

    public UAvpPoint getNearMapRoad(UAvpPoint point) {
        return mLayerProxy != null ? mLayerProxy.getNearestMapRoad(point) : null;
    }

    /**
     * 获取距离点位最近的停车位
     *
     * @param point 定位点位信息
     * @return 停车位信息
     */
    public ParkSpot getNearestSpot(UAvpPoint point) {
        return mLayerProxy != null ? mLayerProxy.getNearestSpot(point) : null;
    }

    public IntChangedListener getOnMapModeStateChangedListener() {
        return mOnMapModeStateChangedListener;
    }

    /**
     * The camera manager itself acts as the select listener; this is null until init creates it.
     */
    public ItemSelectListener getOnMapSelectListener() {
        return mCameraManager;
    }

    /**
     * Linear scan returning the first spot whose polygon contains the last car point given to
     * driving; null when no point has been recorded or no spot matches. The list must not be null.
     */
    public ParkSpot getOrgSpot(List<ParkSpot> elementSpots) {
        if (mLastCarPoint == null) {
            return null;
        }

        for (ParkSpot spot : elementSpots) {
            if (PointUtils.isCoordinatePoint(mLastCarPoint, spot.getPoints())) {
                return spot;
            }
        }

        return null;
    }

    /**
     * 获取锁定路线的预览视图
     *
     * @return 预览视图，无锁定路线时为空
     */
    @Nullable
    public UAvpPreviewRouteView getPreviewRouteView() {
        // A preview needs floor data, layers, a map view, a driving proxy and a locked route; any
        // missing piece yields null.
        if (mFloorData == null || mLayerProxy == null || mMapView == null) {
            return null;
        }

        boolean haveProxy = isHaveDrivingDataProxy("getPreviewRouteView");
        if (!haveProxy) {
            return null;
        }

        ElementRoute lockRoute = mDrivingDataProxy.getLockRoute();
        LogUtil2.info(TAG, "getPreviewRouteView => lockRoute = ", lockRoute);

        if (lockRoute == null) {
            return null;
        }

        UAvpPoint carMatchPoint = mDrivingDataProxy.getCarLastMatchPoint();
        LogUtil2.info(TAG, "getPreviewRouteView => carLastMatchPoint = ", carMatchPoint);

        if (carMatchPoint == null) {
            // When the driving proxy has no matched car point, the position of the car as drawn on
            // the map is used instead.
            carMatchPoint = mLayerProxy.getMyCarPoint();
        }
        LogUtil2.info(TAG, "getPreviewRouteView => myCarPoint = ", carMatchPoint);

        // The drawn car angle is converted from AMap's degree convention to the UTM convention
        // used by the points; it is only used when no car point was found.
        double myCarDegrees = UAvpPoint.aMapDegreeToUtmDegree(mLayerProxy.getMyCarDrawDegree());
        double carDegrees = myCarDegrees;
        if (carMatchPoint != null) {
            carDegrees = carMatchPoint.getDegrees();
        }

        LogUtil2.info(TAG, "getPreviewRouteView => carDegrees = ", (float) carDegrees, ", myCarDegrees = ",
                myCarDegrees);

        UAvpPreviewRouteView previewRouteView = new UAvpPreviewRouteView(getMapContext());
        // The driven part of the newest drive path is advanced to the car point first, so the
        // points shown for the current floor include the latest progress.
        lockRoute.getNewestDrivePath().updateDrivenPoint(carMatchPoint);
        previewRouteView.setData(lockRoute.getDrivenPointListInFloor(CarFloorManager.getInstance().getCurrentShowFloor()),
                carMatchPoint, (float) carDegrees);
        return previewRouteView;
    }

    public LiveData<MapScaleViewData> getScaleViewMapData() {
        return mScaleStateMutableLiveData;
    }

    public ElementRoute getSelectedLastRoute() {
        return mLayerProxy != null ? mLayerProxy.getSelectedLastRoute() : null;
    }

    public ParkSpot getSpot(UAvpPoint point) {
        return mLayerProxy != null ? mLayerProxy.getSpot(point) : null;
    }

    /**
     * 获取当前目标：上次目标的类型为2或3时直接返回，否则取车辆所在（或最近）的停车位
     *
     * @param onlyInSpot true 仅取车辆所在的停车位，false 不在停车位内时取最近的停车位
     * @return 最终结果
     */
    @Nullable
    public TargetData getTargetFromCarPosition(boolean onlyInSpot) {
        // Type 2 and 3 targets are returned as they are; for any other or absent target the spot
        // containing the drawn car is used, and when onlyInSpot is false and the car is in no
        // spot, the nearest spot instead.
        if (mLayerProxy == null) {
            return null;
        }

        TargetData targetData = getLastTargetData();
        int type = -1;
        if (targetData != null) {
            type = targetData.getType();
        }
        if (type == 2 || type == 3) {
            return targetData;
        }
        UAvpPoint myCarPoint = mLayerProxy.getMyCarPoint();
        ParkSpot spot = mLayerProxy.getSpot(myCarPoint);
        // E.g. car between spots with onlyInSpot true returns null; with false the nearest spot's
        // target data is returned.
        if (!onlyInSpot && spot == null) {
            spot = mLayerProxy.getNearestSpot(myCarPoint);
        }
        return spot == null ? null : spot.toTargetData();
    }

    public boolean haveHumanWalkRoute() {
        if (mLayerProxy == null) {
            return false;
        }
        return mLayerProxy.getHumanWalkRoute() != null;
    }

    public void hidePointTag(TargetData targetData, boolean needAnimation) {
        if (mLayerProxy == null || targetData == null) {
            return;
        }

        mLayerProxy.hidePointTag(targetData, needAnimation);
    }

    /**
     * Can be called again for a new map view. It replaces the AMap, camera manager and scale data,
     * and removes the old layer proxy's layers before creating a new one. Listeners registered on
     * the previous AMap are removed first.
     */
    public synchronized void init(@NonNull UAvpMapView mapView) {
        if (isCreated()) {
            LogUtil2.warn(TAG, "MapProxy has init, recreate");
        }

        LogUtil2.info(TAG, "MapProxy init begin ===========================>");
        // Listeners are detached from the previous AMap before it is replaced, so an old map no
        // longer calls into this holder or its previous camera manager.
        if (mAMap != null) {
            mAMap.removeOnCameraChangeListener(mMyCameraChangeListener);
            if (mLayerProxy != null) {
                mAMap.removeOnCameraChangeListener(mLayerProxy.getOnCameraChangedListener());
            }
            if (mCameraManager != null) {
                mAMap.removeOnMapTouchListener(mCameraManager);
            }
        }
        mMapView = mapView;
        mAMap = mMapView.getMap();
        mCameraManager = new CameraManager(mAMap);
        mScaleViewData = new MapScaleViewData();
        // Layers of the previous proxy are removed from the map before a new, empty proxy takes
        // its place; layers are only rebuilt later by setupAllLayers.
        if (mLayerProxy != null) {
            mLayerProxy.doRemoveAllLayers();
        }
        mLayerProxy = new LayerProxy();
        // The holder passes itself to these callback objects; the static dispatch methods near the
        // end of the class expose the private notify methods to callback classes.
        mLayerProxy.setOnTargetChangedListener(new UavpMapListener(this));
        mLayerProxy.setOnSelectedListener(new SelectionForwarder(this, 1));
        mLayerProxy.setOnDataConvertListener(new UavpMapListener(this));
        // Route selection changes from the layer proxy are fanned out to every registered route
        // listener.
        mLayerProxy.setOnSelectedRouteListener(ro -> onRouteChanged(ro));

        // The stored floor switch callback is reapplied because the layer proxy is new.
        mLayerProxy.setSwitchFloorCallback(mSwitchFloorCallBack);
        mCameraManager.setSelfCarButtonChangeListener(mLayerProxy.getOnMapCenterChangedListener());
        // Tapping the self-car button is reported back to the layer proxy, and scale restores
        // requested by the camera manager run through this holder.
        mCameraManager.setRestoreNormalScale(new RestoreScaleCallback(this, 2));

        // 相机变化监听
        mAMap.addOnCameraChangeListener(mMyCameraChangeListener);
        mAMap.addOnCameraChangeListener(mLayerProxy.getOnCameraChangedListener());

        // 触摸监听
        mAMap.addOnMapTouchListener(mCameraManager);
        // Removes the previous touch handler (none on first init) so a re-init does not leave two
        // handlers bound to different views.
        mAMap.removeOnMapTouchListener(mMapTouchListener);
        mMapTouchListener = new MapTouchHandler(mMapView);
        mAMap.addOnMapTouchListener(mMapTouchListener);

        LogUtil2.info(TAG, "MapProxy init end===========================>");
    }

    public boolean isCreated() {
        return mIsCreateMapViewFlag.get();
    }

    public boolean isHaveDriveRoute() {
        return mLayerProxy != null && mLayerProxy.getSelectedLastRoute() != null;
    }

    public boolean isInRegion(int floorId, float x, float y) {
        // Both the created flag and the layer proxy must be present; otherwise the region check
        // reports false.
        if (!isCreated() || mLayerProxy == null) {
            LogUtil2.error(TAG, "cannot handle isInRegion, not created");
            return false;
        }

        return mLayerProxy.isInRegion(floorId, x, y);
    }

    /**
     * 查询当前车辆位置是否在停车位内
     *
     * @return true 在停车位内
     */
    public boolean isInSpotForMyCar() {
        // Uses the car position currently drawn by the layers, unlike isOrgInSpotForMyCar which
        // uses the last point passed to driving.
        return mLayerProxy != null && mLayerProxy.getSpot(mLayerProxy.getMyCarPoint()) != null;
    }

    /**
     * 判断上一次的车辆位置是否在楼层的某个停车位内
     *
     * @param floor 当前楼层数据
     * @return true 在停车位内，否则不在
     */
    public boolean isOrgInSpotForMyCar(ElementFloor floor) {
        // The floor's spot list is scanned against mLastCarPoint; a floor without a spot list
        // counts as not in a spot.
        List<ParkSpot> spot = floor.getElementSpots();
        if (spot == null) {
            return false;
        }

        return getOrgSpot(spot) != null;
    }

    public boolean isRestoreMovingCarLayer() {
        return MapDataProxy.get().isRestoreMovingCarLayer();
    }

    public boolean isSelectFromPoint(UAvpPoint pt, boolean isSelectReserveRoute) {
        if (mLayerProxy == null) {
            return false;
        }

        return mLayerProxy.isSelectFromPoint(pt, isSelectReserveRoute);
    }

    public boolean isStartedDriveRoute() {
        boolean haveProxy = isHaveDrivingDataProxy("isStartedDriveRoute");
        if (!haveProxy) {
            return false;
        }

        return mDrivingDataProxy.isStartedDriveRoute();
    }

    /**
     * 锁定当前路线为行驶路线
     *
     * @return true锁定成功，false锁定失败
     */
    public boolean lockCurrentDriveRoute() {
        // Locks the selected route as the drive route; the camera switches to driving and overview
        // before any check, so it changes even when locking then fails.
        LogUtil2.info(TAG, "lockCurrentDriveRoute ========================================>");

        if (mCameraManager == null) {
            LogUtil2.error(TAG, "lockCurrentDriveRoute camera manager is null");
        } else {
            mCameraManager.changeCameraStatus(CameraManager.CameraStatus.ON_DRIVING);
            mCameraManager.setOverview();
        }

        // Three failure exits follow, each returning false: map not created, no route to lock, and
        // the route refusing to lock.
        if (!isCreated()) {
            LogUtil2.error(TAG, "lockCurrentDriveRoute mIsCreateMapViewFlag = FALSE");
            return false;
        }

        ElementRoute lockRoute = mLayerProxy.lockCurrentRoute();
        if (lockRoute == null) {
            LogUtil2.error(TAG, "lockCurrentDriveRoute lockRoute == NULL");
            return false;
        }

        LogUtil2.info(TAG, "lockCurrentDriveRoute carNewestPoint = ",
                mDrivingDataProxy != null ? mDrivingDataProxy.getCarNewestPoint() : null);
        boolean isLockedSuccess = lockRoute.lockedAsDriveRoute();
        if (!isLockedSuccess) {
            LogUtil2.error(TAG, "lockCurrentDriveRoute isLockedSuccess = FALSE");
            return false;
        }

        // Selection stays suspended until something calls suspendSelectEvent(false), such as
        // cleanRoutes, and point tags stay hidden until shown again.
        mLayerProxy.suspendSelectEvent(true);
        isSuspendSelectEvent = true;
        mLayerProxy.hideAllPointTag();

        boolean haveProxy = isHaveDrivingDataProxy("lockCurrentDriveRoute");
        if (haveProxy) {
            // Without a driving proxy the lock still counts as successful; only the handover to
            // the proxy is skipped.
            mDrivingDataProxy.lockCurrentDriveRoute(lockRoute);
        }

        return true;
    }

    public void notifyCarIsInSpot(ParkSpot parkSpot) {
        LogUtil2.info(TAG, "notifyCarIsInSpot");
        mCarInSpotProxy.notifyCarIsInSpot(parkSpot);
    }

    /**
     * 设备位置变化时更新导航方向与相机
     *
     * @param nextPointLatitude  纬度
     * @param nextPointLongitude 经度
     * @param svsAngle           原始角度
     */
    public void onDeviceLocChanged(double nextPointLatitude, double nextPointLongitude, float svsAngle) {
        // The raw angle is replaced by the matched walking-route point's angle when available,
        // then passed through the stabilising filter.
        float filterResultSvsNaviAngle = getRoadDeg(svsAngle);
        float naviTargetAngle = mSVSNaviStableFrameUtil.filterAbnormalRoadDeg(filterResultSvsNaviAngle);

        if (null != mMapView) {
            // Map view and camera both get the filtered angle plus 90 degrees, e.g. a filtered 30
            // becomes a bearing of 120.
            mMapView.setIsSvsNaviTargetBearing(naviTargetAngle + 90.0f);
        }

        if (null != mCameraManager) {
            LatLng naviPos = new LatLng(nextPointLatitude, nextPointLongitude);
            mCameraManager.deviceDrawPositionAndNaviTargetChanged(naviPos, naviTargetAngle + 90.0f);
        }
    }

    /**
     * 离开导航状态时，清除动态信息图层并恢复相机状态
     */
    public void onExitDrivingRouteOtherProcess() {
        // Clears navigation-only layers, shows the slope entrance again and returns the camera to
        // the unselected state; each part is skipped if its owner is not created.
        if (mLayerProxy != null) {
            mLayerProxy.clearDynamicInfoLayers();
            mLayerProxy.showSlopeEntrance();
        }
        if (mCameraManager != null) {
            mCameraManager.changeCameraStatus(CameraManager.CameraStatus.UNSELECTED_ELEMENT);
        }
    }

    public void overview() {
        if (mCameraManager != null) {
            mCameraManager.setOverview();
        }
    }

    public void pauseDraw() {
        LogUtil2.info(TAG, "pauseDraw");
        // Only stops the loop; layers and state stay, so resumeDraw can start it again.
        mHandler.removeCallbacks(operationRunnable);
    }

    public void removeCarInSpotListener(SpotUpdateListener listener) {
        mCarInSpotProxy.removeOnCarInSpotListener(listener);
    }

    public void removeMapLifecycleObserver(MapLifecycleObserver observer) {
        mMapLifecycleObserver.removeMapLifecycleObserver(observer);
    }

    public void removeMarker(int tag) {
        if (mLayerProxy == null) {
            return;
        }

        mLayerProxy.removeMarker(tag);
    }

    public void removeMarker(UAvpPoint point) {
        if (mLayerProxy == null) {
            return;
        }

        mLayerProxy.removeMarker(point);
    }

    /**
     * 按上次选中路线的目标重新选中，并重置路线
     *
     * @param reason 路线变化的原因
     */
    public void resetLastRoute(int reason) {
        if (mLayerProxy == null) {
            return;
        }

        // Needs a selected route on the drive route layer; without one nothing is reset.
        DriveRouteLayer driveRouteLayer = mLayerProxy.getDriveRouteLayer();
        if (null == driveRouteLayer) {
            return;
        }

        ElementRoute route = driveRouteLayer.getSelectedLastRoute();
        if (null == route) {
            return;
        }

        TargetData targetData = route.getTarget();
        // The route's touch target is selected again without the selection callback, and the route
        // then takes the stored last target if there is one.
        selectTarget(targetData != null ? targetData.getTouchTarget() : null, false);
        TargetData lastTarget = MapDataProxy.get().getLastTarget();
        if (lastTarget != null) {
            route.setTarget(lastTarget);
        }
        // All routes currently held by the drive route layer are applied again with the given
        // reason.
        resetNewCarRoutes(driveRouteLayer.getData(), reason);
    }

    public void resetMapStatus() {
        LogUtil2.info(TAG, "resetMapStatus");

        // Like stopDraw but keeps the driving proxy and the singleton: the next start shows the
        // initial camera again, selection is unsuspended and layer removal is posted rather than
        // run now.
        mShouldOverviewWhenStartDraw = true;
        isSuspendSelectEvent = false;
        if (mLayerProxy != null) {
            mLayerProxy.postRemoveAllLayersTask();
        }
        mHandler.removeCallbacks(operationRunnable);
    }

    /**
     * 重置所有路线
     *
     * @param routes      路线信息
     * @param changReason 切换原因
     */
    public void resetNewCarRoutes(List<ElementRoute> routes, int changReason) {
        LogUtil2.info(TAG, "resetNewCarRoutes => new routes = ", routes);
        if (mLayerProxy == null) {
            LogUtil2.error(TAG, "resetNewCarRoutes => mLayerProxy = NULL");
            return;
        }

        // Routes are only applied once floor data has been set by startDraw.
        boolean hasDataProxy = hasFloorData("resetNewCarRoutes");
        if (!hasDataProxy) {
            LogUtil2.error(TAG, "resetNewCarRoutes => hasDataProxy = FALSE");
            return;
        }

        // Order matters: layers take the routes first, then the driving proxy is rebuilt around
        // the first route, then the slope entrance is adjusted for the routes now shown.
        mLayerProxy.resetNewCarRoutes(routes, changReason);

        reInitDrivingDataProxy(routes);

        // 显示路线后，再调整坡道入口的显示
        mLayerProxy.adjustSlopeEntranceVisibility();

        // With routes shown, the camera moves to the selected-with-route state and an overview of
        // them.
        if (mCameraManager != null) {
            mCameraManager.changeCameraStatus(CameraManager.CameraStatus.SELECTED_ELEMENT_WITH_ROUTE);
            mCameraManager.setOverview();
        }
        LogUtil2.info(TAG, "resetNewCarRoutes end");
    }

    /**
     * 销毁并重新创建行驶数据代理
     */
    public void resetTask() {
        // The old proxy is destroyed in any case; a new one is made only when a layer proxy exists
        // to receive its point updates.
        if (mDrivingDataProxy != null) {
            mDrivingDataProxy.destroy();
        }

        if (mLayerProxy == null) {
            LogUtil2.info(TAG, "resetTask failed");
            return;
        }

        // The new proxy reports points to the layer proxy's update listener and is initialised
        // before use.
        mDrivingDataProxy = new DrivingDataProxy();
        mDrivingDataProxy.setPointOnUpdateListener(mLayerProxy.getOnPointUpdateListener());
        mDrivingDataProxy.init();

        LogUtil2.info(TAG, "resetTask => mDrivingDataProxy = ", mDrivingDataProxy);
    }

    public void resumeDraw() {
        LogUtil2.info(TAG, "resumeDraw");
        // Posts one run of the draw loop, which then keeps reposting itself.
        mHandler.post(operationRunnable);
    }

    public void selectNearRoadTarget(TargetData targetData) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.selectNearRoadTarget(targetData);
    }

    public TargetData selectTarget(TargetData targetData, boolean needCallback) {
        if (targetData == null || mLayerProxy == null) {
            return null;
        }

        // Only a value of 2 makes setDrivingState act, so this call changes no state for 3.
        setDrivingState(3);
        boolean isSelectedTarget = mLayerProxy.isSelectedTarget(ElementTypeUtil.toElementType(targetData.getType()),
                targetData.getElementId(), targetData.getTargetPoint(), targetData.getDesc());
        // The layer proxy reports whether the target was already selected; MapDataProxy's last
        // target is read afterwards for the result.
        TargetData selectedTarget = MapDataProxy.get().getLastTarget();

        // A non-null return means the target was already selected; otherwise the old target is
        // deselected, the callback may run, and null is returned.
        if (isSelectedTarget) {
            return selectedTarget;
        }

        LogUtil2.info(TAG, "notifyOnTargetChanged selectTarget lastTargetData=" + selectedTarget);
        notifyOnTargetChanged(1, selectedTarget);

        if (needCallback) {
            // Listeners get click type 0 and coordinates 0 for programmatic selection, and
            // onSelectedElement then stores this target as the last target.
            onSelectedElement(0, targetData, 0, 0);
        }
        return null;
    }

    public boolean selectTarget(int type, long targetId, UAvpPoint targetPoint) {
        LogUtil2.info(TAG, type == 2 ? "UAction --- MapSelectRoadPoint==>"
                : "UAction --- MapSelectPark==>");

        if (mLayerProxy == null) {
            return false;
        }

        // Returns true only when the layer proxy reports the target as already selected and a last
        // target exists; otherwise the last target is deselected and false is returned.
        boolean isSelected = mLayerProxy.isSelectedTarget(type, targetId, targetPoint, "");
        TargetData selectedTarget = MapDataProxy.get().getLastTarget();
        if (selectedTarget == null) {
            return false;
        }

        if (isSelected) {
            return true;
        }
        notifyOnTargetChanged(1, selectedTarget);

        return false;
    }

    public void selfCarCentered() {
        if (mCameraManager != null) {
            mCameraManager.setSelfCarCentered();
        }
    }

    public void selfCarCenteredOnChargeParkFinish(SimpleCallback2 callback) {
        if (mCameraManager != null) {
            mCameraManager.setSelfCarCenteredOnChargeParkFinish(callback);
        }
    }

    public void selfPersonCentered() {
        if (mCameraManager != null) {
            mCameraManager.selfPersonCentered();
        }
    }

    public void setARLocationVisible(boolean visible) {
        if (mLayerProxy == null) {
            return;
        }
        // A null point with a visibility flag only toggles the existing AR location marker.
        mLayerProxy.upsertARLocation(null, visible);
    }

    public void setAppendGrayPointsFromCarPosition(UAvpPoint drivePoint) {
        if (mLayerProxy != null) {
            mLayerProxy.setAppendGrayPoints(drivePoint);
        }
    }

    public void setClickable(int elementType, boolean clickable) {
        if (mLayerProxy == null) {
            return;
        }

        mLayerProxy.setClickable(elementType, clickable);
    }

    public void setCtrlState(UAvpRealState avpState, int reason) {
        boolean hasProxy = isHaveDrivingDataProxy("setCtrlState");
        if (!hasProxy) {
            return;
        }

        if (mLayerProxy == null) {
            LogUtil2.error(TAG, "setCtrlState mLayerProxy is null!");
            return;
        }

        // Reason 3 marks the selected spot occupied unless the state is OFF; this sets the flag
        // that makes setDrivingState ignore later results.
        if (reason == 3 && avpState != UAvpRealState.OFF) {
            mLayerProxy.setSelectedSpotOccupied();
            mIsHandledOccupied = true;
        }

        mLayerProxy.setVehicleNaviInfoDrivingMode(avpState.isBeginTask());

        ElementRoute route = mDrivingDataProxy.getLockRoute();
        // For finished states the locked route is greyed up to its last point so the whole route
        // reads as driven.
        boolean isNeedAppendAllPointsGray = isNeedAppendAllPointsGray(avpState, route);
        if (isNeedAppendAllPointsGray && mLayerProxy != null) {
            LogUtil2.info(TAG, "CarRouteMatch setCtrlState:AVP_STATE_CRUISE_FINISH setAllRouteGray");
            mLayerProxy.setAppendGrayPoints(route != null ? route.getLastPoint() : null);
        }

        // A finished or exited task leaves the route view; the end point stays shown exactly when
        // the route was greyed.
        if (avpState.isFinishOrExit()) {
            LogUtil2.info(TAG, "setCtrlState avpState.isFinishOrExit => needShowEndPoint: ",
                    isNeedAppendAllPointsGray);
            cleanSelectedLastRouteNotDrivePath(isNeedAppendAllPointsGray);
            onExitDrivingRouteOtherProcess();
        }
    }

    /**
     * 设置默认目标标记的位置
     *
     * @param position 标记位置
     */
    public void setDefaultTargetMarkerPosition(@Nullable UAvpPoint position) {
        if (mLayerProxy != null) {
            mLayerProxy.setDefaultTargetMarkerPosition(position);
        }
    }

    public void setDrivingData(Long carOverlayState, int carFromFloor, Double carDegrees, Double carMapDegrees,
                               Double driveSpeed, String driveSpeedUnit) {
        boolean hasProxy = isHaveDrivingDataProxy("setDrivingData");
        if (!hasProxy) {
            return;
        }

        mDrivingDataProxy.setDrivingData(carOverlayState, carDegrees, driveSpeed, driveSpeedUnit);
        // The car counts as on the shown floor when no floor data is loaded or the ids match, e.g.
        // carFromFloor 2 with floor id 3 removes the car layer and skips navigation info.
        boolean isCarAtCurFloor = !hasFloorData("setDrivingData") || carFromFloor == mFloorData.getId();
        if (!isCarAtCurFloor) {
            if (mLayerProxy != null) {
                mLayerProxy.removeCarLayer();
            }
            return;
        }

        if (mLayerProxy != null) {
            mLayerProxy.showVehicleNaviInfo(driveSpeed, carMapDegrees);
        }
    }

    public void setDrivingState(int changeResult) {
        // -1 is ignored, and once the occupied case has been handled every later result is ignored
        // until cancelSelectTarget clears the flag.
        if (changeResult == -1 || mIsHandledOccupied) {
            return;
        }

        boolean haveProxy = isHaveDrivingDataProxy("setDrivingState");
        if (!haveProxy) {
            return;
        }

        if (mLayerProxy == null) {
            return;
        }

        // Only result 2 has an effect: the spot is marked occupied and the route not yet driven is
        // cleared.
        if (changeResult == 2) {
            mLayerProxy.setSelectedSpotOccupied();
            cleanSelectedLastRouteNotDrivePath();
            mIsHandledOccupied = true;
            LogUtil2.info(TAG, "setDrivingState mIsHandledOccupied = true");
        }
    }

    public void setElementTag(int elementType, long elementId, Drawable drawable, @ColorInt int color, String name,
                              int offsetX, int offsetY) {
        if (mLayerProxy == null) {
            return;
        }

        mLayerProxy.setElementTag(elementType, elementId, drawable, color, name, offsetX, offsetY);
    }

    public void setEnterSlopeStatusListener(StateListener listener) {
        this.mEnterSlopeStatusListener = listener;
    }

    public void setIsOnSvsNavi(boolean isOnSvsNavi, boolean isSvsNaviEnd) {
        LogUtil2.info(TAG, "setIsOnSvsNavi isOnSvsNavi=", isOnSvsNavi, "isSvsNaviEnd=", isSvsNaviEnd);

        // The old value is read before being overwritten so the false-to-true transition can be
        // detected at the end.
        boolean isOnSvsNaviOfForegroundPre = MapDataProxy.get().isOnSvsNavi();
        if (null != mMapView) {
            mMapView.setIsOnSvsNavi(isOnSvsNavi);
        }
        MapDataProxy.get().setIsOnSvsNavi(isOnSvsNavi);
        MapDataProxy.get().setIsSvsNaviEnd(isSvsNaviEnd);

        // The filter is reset only when leaving walking navigation and it has already applied an
        // angle.
        if (mSVSNaviStableFrameUtil.getLastAppliedRoadDeg() != null && !isOnSvsNavi) {
            mSVSNaviStableFrameUtil.reset();
        }

        if (mCameraManager != null) {
            // Leaving navigation while the camera is in walking mode returns it to unselected;
            // entering navigation always switches to walking mode.
            if (mCameraManager.getCameraStatus() == CameraManager.CameraStatus.ON_WALKING && !isOnSvsNavi) {
                mCameraManager.changeCameraStatus(CameraManager.CameraStatus.UNSELECTED_ELEMENT);
            } else if (isOnSvsNavi) {
                mCameraManager.changeCameraStatus(CameraManager.CameraStatus.ON_WALKING);
            }
        } else {
            LogUtil2.error(TAG, "setIsOnSvsNavi failed, mCameraManager is null");
        }

        // 刚进入导航时切到全览
        if (!isOnSvsNaviOfForegroundPre && isOnSvsNavi) {
            overview();
        }
    }

    public void setIsRoaming(boolean isRoaming) {
        // The drive route layer is redrawn only on a change from not roaming to roaming; requires
        // init to have created the layer proxy.
        boolean isRoamChanged = isRoaming != MapDataProxy.get().isRoaming();
        MapDataProxy.get().setRoaming(isRoaming);

        if (isRoamChanged && isRoaming) {
            mLayerProxy.forceDriveRouteLayerUpdate();
        }
    }

    public void setMapModeStateChangedListener(IntChangedListener listener) {
        this.mOnMapModeStateChangedListener = listener;
    }

    public void setMapPadding(MapPadding padding) {
        if (mCameraManager == null) {
            return;
        }

        LogUtil2.info(TAG, "setMapPadding auto=" + padding);
        mCameraManager.setMapPadding(padding);

        // The pending callback runs after the padding is applied; if no camera manager exists yet,
        // it stays pending for a later call.
        if (mOneTimeChangePaddingCallback != null) {
            mOneTimeChangePaddingCallback.callback();
            mOneTimeChangePaddingCallback = null;
        }
    }

    public void setMapPaddingUpdateCallback(SimpleCallback2 callback) {
        mOneTimeChangePaddingCallback = callback;
    }

    public void setOnDataConvertListener(final DataConvertListener listener) {
        mDataConvertListener = listener;
    }

    public void setOnTargetChangedListener(TargetChangedListener listener) {
        mOnTargetChangedListener = listener;
    }

    public void setOpenSelectSpotNearestMapRoad(boolean enabled) {
        if (mLayerProxy == null) {
            return;
        }

        mLayerProxy.setOpenSelectSpotNearestMapRoad(enabled);
    }

    public void setPointTag(UAvpPoint point, Drawable image, String tagText, @ColorInt int textColor, int offsetX,
                            int offsetY) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.setPointTag(point, image, tagText, textColor, offsetX, offsetY);
    }

    public void setSelectedSpotOccupied() {
        if (mLayerProxy != null) {
            mLayerProxy.setSelectedSpotOccupiedDirectly();
        }
    }

    public void setSwitchFloorCallBack(FloorSwitcher mSwitchFloorCallBack) {
        // Stored so init can pass it to each new layer proxy, and applied now to an existing one.
        this.mSwitchFloorCallBack = mSwitchFloorCallBack;
        if (mLayerProxy != null) {
            mLayerProxy.setSwitchFloorCallback(mSwitchFloorCallBack);
        }
    }

    /**
     * 设置VPD距离是否合规
     *
     * @param vpdDistanceVerticalComplianceIsSatisfied true 合规，false不合规
     */
    public void setVpdDistanceComplianceSatisfied(boolean vpdDistanceVerticalComplianceIsSatisfied) {
        MapDataProxy.get().setVpdDistanceComplianceSatisfied(vpdDistanceVerticalComplianceIsSatisfied);
    }

    public void setupAllLayers() {
        LogUtil2.info(TAG, "setupAllLayers begin ===========================>");

        // 重建图层期间标记为未创建，onCreate通知时恢复
        mIsCreateMapViewFlag.set(false);

        // 楼层数据或地图未就绪
        if (mFloorData == null || mAMap == null) {
            LogUtil2.error(TAG,
                    "cannot redrawAllLayer, layerProxy=" + mLayerProxy + ", floorData=" + mFloorData + ", aMap="
                            + mAMap);
            return;
        }

        // Requires init to have created the layer proxy; old layers are removed before new ones
        // are built from the floor data.
        mLayerProxy.doRemoveAllLayers();

        mLayerProxy.initLayers(mFloorData, mAMap);

        CameraManager.limitMinZoom(mAMap);

        boolean hasProxy = isHaveDrivingDataProxy("setupAllLayers");
        if (hasProxy) {
            // A surviving driving proxy is reconnected to the new layers' point update listener.
            mDrivingDataProxy.setPointOnUpdateListener(mLayerProxy.getOnPointUpdateListener());
        }

        // 非默认页面模式下，车不在当前展示楼层时暂停选中事件
        isSuspendSelectEvent = CarFloorManager.getInstance().isInDefaultPageMode()
                ? isSuspendSelectEvent : !CarFloorManager.getInstance().isCarAtCurrentShowFloor();
        mLayerProxy.suspendSelectEvent(isSuspendSelectEvent);
        mLayerProxy.setOnCarDrawPositionChangedListener(mCameraManager);

        // 非首次绘制时恢复车辆位置
        if (!mIsFirstDraw) {
            resumeCarPosition();
        }

        mMapView.redrawPhoneOverlay();

        // 恢复上次选中目标的绘制
        resumeTargetDraw();
        // The moving car overlay is restored only for a type 2 last target on the floor being
        // shown.
        if (isRestoreMovingCarLayer()) {
            TargetData targetData = getLastTargetData();
            if (targetData != null && targetData.getFloor() == CarFloorManager.getInstance().getCurrentShowFloor()) {
                if (targetData.getType() == 2) {
                    mLayerProxy.drawMovingCarOverlay(targetData);
                }
            }
        }

        // 恢复初始相机视角
        resumeInitCamera();

        // Removing before posting keeps exactly one chain of the draw loop running.
        mHandler.removeCallbacks(operationRunnable);
        mHandler.post(operationRunnable);

        // Scale data is computed in a later main-thread pass, once the rebuilt layers and camera
        // are in place.
        initScale();

        // onCreate内部会将mIsCreateMapViewFlag置为true
        mMapLifecycleObserver.onCreate();
        // Cleared only after the first full setup, so every later rebuild replays the car
        // position.
        mIsFirstDraw = false;

        LogUtil2.info(TAG, "setupAllLayers finished ===========================>");
    }

    public void showPointTag(TargetData targetData) {
        if (mLayerProxy == null || targetData == null) {
            return;
        }

        mLayerProxy.showPointTag(targetData);
    }

    public void startDraw(@NonNull ElementFloor elementFloor) {
        LogUtil2.info(TAG, "startDraw >>>>> floor=" + elementFloor);
        // The null check guards callers that ignore the annotation; nothing changes in that case.
        if (elementFloor == null) {
            LogUtil2.error(TAG, "startDraw failed floor is null");
            return;
        }

        mHandler.removeCallbacks(operationRunnable);

        // 绘制前先重置行驶数据代理
        resetTask();

        mFloorData = elementFloor;

        setupAllLayers();
        LogUtil2.info(TAG, "startDraw finish >>>>>");
    }

    public void stopDraw() {
        LogUtil2.info(TAG, "stopDraw");

        // Resets selection and camera bookkeeping, posts layer removal, destroys the driving proxy
        // and stops the draw loop.
        mShouldOverviewWhenStartDraw = true;
        isSuspendSelectEvent = false;

        if (mLayerProxy != null) {
            mLayerProxy.postRemoveAllLayersTask();
        }

        if (mDrivingDataProxy != null) {
            mDrivingDataProxy.destroy();
        }

        mHandler.removeCallbacks(operationRunnable);

        // 释放单例
        sInstance = null;
    }

    public void suspendSelectEvent(boolean isSuspend) {
        // The flag is only recorded when it could be passed to the layer proxy, so the two never
        // disagree.
        if (mLayerProxy != null) {
            mLayerProxy.suspendSelectEvent(isSuspend);
            isSuspendSelectEvent = isSuspend;
        }
    }

    /**
     * 切换楼层时，切换路径可用的路线
     *
     * @param okRoutes   新的路线
     * @param changeCode 切换的原因
     */
    public void switchCarRoutesToNewFloor(List<ElementRoute> okRoutes, int changeCode) {
        LogUtil2.info(TAG, "continueCarRoutes begin => routes = ", okRoutes);

        if (mLayerProxy == null) {
            LogUtil2.error(TAG, "continueCarRoutes => mLayerProxy = NULL");
            return;
        }

        boolean hasDataProxy = hasFloorData("continueCarRoutes");
        if (!hasDataProxy) {
            LogUtil2.error(TAG, "continueCarRoutes => hasDataProxy = FALSE");
            return;
        }

        // Same steps as resetNewCarRoutes, except the slope entrance is adjusted before the
        // driving proxy is rebuilt.
        mLayerProxy.resetNewCarRoutes(okRoutes, changeCode);

        // 显示路线后，再调整坡道入口的显示
        mLayerProxy.adjustSlopeEntranceVisibility();

        reInitDrivingDataProxy(okRoutes);

        if (mCameraManager != null) {
            mCameraManager.changeCameraStatus(CameraManager.CameraStatus.SELECTED_ELEMENT_WITH_ROUTE);
            mCameraManager.setOverview();
        }

        LogUtil2.info(TAG, "continueCarRoutes end");
    }

    /**
     * 更新充电区，并将相机居中到充电区
     *
     * @param chargeAreaId 充电区Id
     * @param points       点位
     */
    public void updateChargeArea(String chargeAreaId, List<String> points) {
        // The layer proxy returns the area's center; the camera is centered only when a center is
        // returned.
        UAvpPoint chargeAreaCenter = mLayerProxy.updateChargeArea(points, chargeAreaId, mFloorData);
        if (mCameraManager != null && chargeAreaCenter != null) {
            mCameraManager.setChargeAreaCentered(chargeAreaCenter);
        }
    }

    public void updateHumanRouteMatchResult(HumanRouteMatchResult matchResult) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.updateHumanRouteMatchResult(matchResult);
        // The match result is also kept in MapDataProxy, where getRoadDeg reads its match index.
        MapDataProxy.get().setHumanRouteMatchResult(matchResult);
    }

    public void updateHumanRouteStartMarker() {
        if (mLayerProxy != null) {
            mLayerProxy.updateHumanRouteStartMarker();
        }
    }

    /**
     * 更新车辆是否处于车位内的状态
     *
     * @param isCarInSlot 车辆是否处于车位内
     */
    public void updateInSlotState(boolean isCarInSlot) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.updateInSlotState(isCarInSlot);
    }

    public void updateMarkerPosition(UAvpPoint point, MarkerData data) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.updateMarkerPosition(point, data);
    }

    /**
     * 更新目标数据并通知目标变化
     *
     * @param targetData 目标点位
     */
    public void updateTargetData(TargetData targetData) {
        if (mLayerProxy == null) {
            return;
        }
        LogUtil2.info(TAG, "notifyOnTargetChanged updateTargetData=" + targetData);

        // The old last target is deselected first, which clears it in MapDataProxy and moves the
        // camera out of the selected state.
        notifyOnTargetChanged(1, MapDataProxy.get().getLastTarget());

        MapDataProxy.get().setLastTarget(targetData);

        // The new target is stored, then passed through the conversion listener; the converted
        // value, or the original when conversion returns null, is announced as selected.
        TargetData newData = notifyOnDataConverted(targetData);
        notifyOnTargetChanged(0, newData != null ? newData : targetData);

    }

    public void upsertARLocation(@NonNull UAvpPoint point) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.upsertARLocation(point, true);
    }

    public void upsertDrivingRoute(ElementRoute drivingRoute, int reason) {
        if (mLayerProxy == null) {
            LogUtil2.error(TAG, "upsertDrivingRoute => mLayerProxy = NULL");
            return;
        }

        // When the locked route is the same route, nothing is reset or locked again.
        ElementRoute lockedRoute = mLayerProxy.getLockedRoute();
        boolean useSameRoute = lockedRoute != null && lockedRoute.isSameRoute(drivingRoute);
        if (useSameRoute) {
            LogUtil2.error(TAG, "upsertDrivingRoute => isSameRoute = true");
            return;
        }

        // The route replaces all shown routes as a one-item list and is then locked as the drive
        // route.
        resetNewCarRoutes(Collections.singletonList(drivingRoute), reason);
        boolean isLockedSuccess = lockCurrentDriveRoute();
        if (!isLockedSuccess) {
            LogUtil2.info(TAG, "upsertDrivingRoute => isLockedSuccess = false");
        }
        LogUtil2.info(TAG, "upsertDrivingRoute showFloor=" + reason + ", drivingRoute=" + drivingRoute);

    }

    public void upsertMarker(UAvpPoint point, MarkerData markerData) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.upsertMarker(point, markerData);
    }

    public void upsertOtherSpots(List<ParkSpot> data) {
        if (mLayerProxy == null) {
            LogUtil2.error(TAG, "upsertOtherSpots => mLayerProxy = NULL");
            return;
        }

        if (mFloorData == null) {
            LogUtil2.error(TAG, "upsertOtherSpots => mFloorData = NULL");
            return;
        }

        // Only spots on the loaded floor are passed on, e.g. floor id 3 with spots on floors 2, 3,
        // 3 passes two; null data passes an empty list.
        int currentFloor = mFloorData.getId();
        List<ParkSpot> callbackData = new ArrayList<>();
        if (data != null) {
            for (ParkSpot spot : data) {
                if (spot.getFloorId() == currentFloor) {
                    callbackData.add(spot);
                }
            }
        }
        mLayerProxy.updateOtherSpots(callbackData);
    }

    public void upsertParkingSlotV2(List<ParkSpot> data) {
        if (mLayerProxy == null) {
            LogUtil2.error(TAG + "[PS2]", "upsertParkingSlotV2 => mLayerProxy = NULL");
            return;
        }

        mLayerProxy.upsertParkingSlotV2(data);
    }

    /**
     * Uses the angle of the matched point on the walking route when one exists, e.g. 5 route
     * points with match index 5 is out of range and keeps the original angle.
     */
    private float getRoadDeg(float originSvsNaviAngle) {
        float result = originSvsNaviAngle;
        HumanRouteMatchResult matchResult = MapDataProxy.get().getHumanRouteMatchResult();
        if (mLayerProxy != null && matchResult != null) {
            ElementHumanRoute humanWalkPath = mLayerProxy.getHumanWalkRoute();
            if (humanWalkPath == null || ValidationUtils.isEmpty(humanWalkPath.getHumanPoints())) {
                return originSvsNaviAngle;
            } else if (humanWalkPath.getHumanPoints().size() <= matchResult.matchIndex) {
                LogUtil2.error(TAG,
                        "svs-navi index out of range, matchIndex=" + matchResult.matchIndex + " totalSize="
                                + humanWalkPath.getHumanPoints().size());
                return originSvsNaviAngle;
            }
            // Reached only when both the layer proxy and a match result exist and the index is
            // within the route.
            result = (float) humanWalkPath.getHumanPoints().get(matchResult.matchIndex).getDegrees();
        }
        return result;
    }

    private boolean hasFloorData(String func) {
        if (mFloorData == null) {
            LogUtil2.error(TAG, "Data must be initialized before using the AvpMapView！methodName = ", func);
            return false;
        }

        return true;
    }

    private void initScale() {
        // Posted so it runs after the current main-thread work; it refreshes both the visible data
        // and the scale for the current camera.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAMap == null) {
                    return;
                }

                onSDMapShowChange(mAMap.getCameraPosition());
                scaleSDMap(mAMap.getCameraPosition());
            }
        });
    }

    private boolean isHaveDrivingDataProxy(String action) {
        if (mDrivingDataProxy == null) {
            LogUtil2.error(TAG, "isHaveDrivingDataProxy 【", action, " 】=> mDrivingDataProxy = NULL");
            return false;
        }
        return true;
    }

    private static boolean isNeedAppendAllPointsGray(UAvpRealState avpState, ElementRoute route) {
        // CRUISE_FINISH always greys the whole route; PARK_FINISH does so only when neither the
        // route is a roam route nor roaming is on; every other state does not.
        if (UAvpRealState.CRUISE_FINISH.equals(avpState)) {
            return true;
        }

        if (UAvpRealState.PARK_FINISH.equals(avpState)) {
            // 泊车完成时，仅非漫游路线需要整体置灰
            return !((route != null && route.isRoamRoute()) || MapDataProxy.get().isRoaming());
        }

        return false;
    }

    private void restoreNormalScale() {
        // Requires init to have set the map view.
        mMapView.restoreNormalScale();
    }

    // 供回调类调用的静态桥接方法
    public static void dispatchRestoreNormalScale(MapHolder holder) {
        // Static bridges let callback classes reach the private notify and scale methods of a
        // given holder.
        holder.restoreNormalScale();
    }

    public static TargetData dispatchDataConverted(MapHolder holder, TargetData targetData) {
        return holder.notifyOnDataConverted(targetData);
    }

    public static void dispatchTargetChanged(MapHolder holder, int targetStatus, TargetData targetData) {
        holder.notifyOnTargetChanged(targetStatus, targetData);
    }

    public static void dispatchSelectedElement(MapHolder holder, int clickPointType, TargetData targetData,
            float rawX, float rawY) {
        holder.onSelectedElement(clickPointType, targetData, rawX, rawY);
    }

    private TargetData notifyOnDataConverted(TargetData targetData) {
        if (mDataConvertListener == null) {
            return targetData;
        }

        return mDataConvertListener.convertData(targetData);
    }

    /**
     * Status 0 means a target was selected; any other status means it was deselected, which also
     * clears MapDataProxy's last target.
     */
    private void notifyOnTargetChanged(int targetStatus, TargetData targetData) {
        LogUtil2.info(TAG,
                "[SelectTarget] notifyOnTargetChanged targetState=" + targetStatus + ", targetData=" + targetData);
        if (mLayerProxy != null) {
            // A selected non-spot target gets the default marker at its point; spot targets and
            // deselection remove the marker, and deselection also hides the moving car overlay.
            if (targetStatus == 0) {
                mLayerProxy.setDefaultTargetMarkerPosition(
                        targetData != null && !targetData.isSpot() ? targetData.getTargetPoint() : null);
            } else {
                mLayerProxy.setDefaultTargetMarkerPosition(null);
                mLayerProxy.hideMovingCarOverlay();
            }

            // Any spot target, selected or not, hides the charging area layer.
            if (targetData != null && targetData.isSpot()) {
                mLayerProxy.hideChargingAreaLayer();
            }
        }

        // The external listener is skipped when the target data is null.
        if (mOnTargetChangedListener != null && targetData != null) {
            mOnTargetChangedListener.onTargetChanged(targetStatus, targetData);
        }

        if (targetStatus == 0) {
            // Selection moves the camera to the selected state only from unselected or walking,
            // leaving driving and route states untouched.
            if (mCameraManager != null
                    && (mCameraManager.getCameraStatus() == CameraManager.CameraStatus.UNSELECTED_ELEMENT
                    || mCameraManager.getCameraStatus() == CameraManager.CameraStatus.ON_WALKING)) {
                mCameraManager.changeCameraStatus(CameraManager.CameraStatus.SELECTED_ELEMENT);
            }
        } else {
            MapDataProxy.get().setLastTargetNull();

            if (mCameraManager != null
                    && (mCameraManager.getCameraStatus() == CameraManager.CameraStatus.SELECTED_ELEMENT
                    || mCameraManager.getCameraStatus() == CameraManager.CameraStatus.ON_WALKING)) {
                // On deselection in walking navigation the map mode is set to 0 and walking camera
                // is kept; otherwise the camera returns to unselected.
                if (MapDataProxy.get().isOnSvsNavi()) {
                    mCameraManager.changeMapMode(0);
                    mCameraManager.changeCameraStatus(CameraManager.CameraStatus.ON_WALKING);
                } else {
                    mCameraManager.changeCameraStatus(CameraManager.CameraStatus.UNSELECTED_ELEMENT);
                }
            }
        }
    }

    /**
     * 周期性绘制图层
     */
    private void onDraw() {
        // Each loop tick draws only when both layers and floor data exist, so the loop can run
        // before startDraw without effect.
        if (mLayerProxy == null) {
            return;
        }

        if (mFloorData == null) {
            return;
        }

        mLayerProxy.draw();
    }

    private void onRouteChanged(@Nullable final ElementRoute route) {
        // Listeners may receive a null route.
        if (mOnRouteChangedListeners.isEmpty()) {
            return;
        }

        for (RouteChangeListener changed : mOnRouteChangedListeners) {
            changed.onRouteChanged(route);
        }
    }

    private void onSDMapShowChange(CameraPosition position) {
        if (mLayerProxy == null) {
            return;
        }
        MapVisualData mapVisualData = new MapVisualData();
        mapVisualData.setCameraUpdate(CameraUpdateFactory.newCameraPosition(position));
        mLayerProxy.onShowChange(mapVisualData);
    }

    private void onSelectedElement(int clickPointType, TargetData targetData, float rawX, float rawY) {
        // With no listeners registered the method returns before storing the target, so the last
        // target is not updated.
        if (mOnSelectedListeners.isEmpty()) {
            return;
        }

        LogUtil2.info(TAG, "[SelectTarget] onSelectedElement motionType=" + clickPointType + ", targetData=" + targetData,
                ", focusX=" + rawX + ", focusY=" + rawY);

        for (PoiSelectListener listener : mOnSelectedListeners) {
            listener.onSelected(clickPointType, targetData, rawX, rawY);
        }
        // The target is stored after every listener has run, so listeners still see the previous
        // last target in MapDataProxy.
        MapDataProxy.get().setLastTarget(targetData);
    }

    /**
     * 重新初始化行驶数据代理，并设置新路线中的第一条为行驶路线
     *
     * @param newRoutes 新路线
     */
    private void reInitDrivingDataProxy(List<ElementRoute> newRoutes) {
        LogUtil2.info(TAG, "reInitDrivingDataProxy");

        // A missing proxy is created first, then destroyed and initialised again like an existing
        // one, so every call starts from a fresh state.
        if (mDrivingDataProxy == null) {
            LogUtil2.error(TAG, "reInitDrivingDataProxy create new");
            mDrivingDataProxy = new DrivingDataProxy();
            mDrivingDataProxy.setPointOnUpdateListener(mLayerProxy.getOnPointUpdateListener());
            mDrivingDataProxy.init();
        }

        mDrivingDataProxy.destroy();
        mDrivingDataProxy.init();

        mDrivingDataProxy.exitDrivingRoute();

        // With no routes the proxy is left without a drive route; otherwise only the first route
        // becomes the drive route.
        if (ValidationUtils.isEmpty(newRoutes)) {
            LogUtil2.error(TAG, "reInitDrivingDataProxy failed empty routes");
            return;
        }

        ElementRoute newRoute = newRoutes.get(0);
        mDrivingDataProxy.setDriveRoute(newRoute);
    }

    /**
     * 车辆在当前展示楼层时，恢复车辆位置的绘制
     */
    private void resumeCarPosition() {
        // 车不在当前展示楼层时不绘制
        if (!CarFloorManager.getInstance().isCarAtCurrentShowFloor()) {
            LogUtil2.info(TAG, MessageFormatting.formatPair("resumeCarPosition, not draw, showFloor=",
                    CarFloorManager.getInstance().getCurrentShowFloor(),
                    " carFloor=", CarFloorManager.getInstance().getCurrentCarFloor()));
            return;
        }
        LogUtil2.info(TAG, "resumeCarPosition, Car in Current Floor");
        // 没有上一次的点位时，使用车辆定位服务的位置
        if (mLastCarPoint == null) {
            if (VehicleLocationService.getInstance().getVehicleLocationLatLng() != null) {
                // The service position and bearing stand in for the last driving point.
                mLastCarPoint = new UAvpPoint(VehicleLocationService.getInstance().getVehicleLocationLatLng());
                mLastCarPoint.setDegrees(VehicleLocationService.getInstance().getVehicleBearing());
            } else {
                LogUtil2.error(TAG, "cannot resumeCarPosition, previous point is null");
            }
        }
        if (mLastCarPoint != null) {
            // The point takes the car's current floor layers and is replayed through driving,
            // which redraws the car and rechecks the spot.
            mLastCarPoint.setFloor(CarFloorManager.getInstance().getCurrentCarLayers());
            driving(mLastCarPoint, 0L);
        }
    }

    private void resumeInitCamera() {
        // Applied only once per start: the flag is set true by startup state, stopDraw and
        // resetMapStatus, and cleared here.
        boolean isSelfCarCentered = SharedPreferencesUtil.getBoolean(MapHolder.INIT_CAMERA_SP_KEY, true);
        LogUtil2.info(TAG, ListUtils.concat("resumeInitCamera=", isSelfCarCentered));

        if (mShouldOverviewWhenStartDraw) {
            mShouldOverviewWhenStartDraw = false;
            if (isSelfCarCentered) {
                mCameraManager.setSelfCarCentered();
            } else {
                mCameraManager.setOverview();
            }
        }
    }

    private void resumeTargetDraw() {
        TargetData lastTarget = MapDataProxy.get().getLastTarget();
        // After an occupied result the target spot is highlighted and marked occupied again;
        // otherwise it is only highlighted. Both happen only on the shown floor.
        if (mIsHandledOccupied) {
            LogUtil2.info(TAG, " need occupied, set selected spot occupied again.");
            if (lastTarget != null) {
                long targetElementId = lastTarget.getElementId();
                if (lastTarget.getFloor() == CarFloorManager.getInstance().getCurrentShowFloor()) {
                    LogUtil2.info(TAG, "  set selected spot occupied again in floor : " + lastTarget.getFloor());
                    mLayerProxy.lightingTargetSpot(targetElementId);
                    mLayerProxy.setSelectedSpotOccupiedDirectly();
                }
            }
        } else if (lastTarget != null) {
            long targetElementId = lastTarget.getElementId();
            if (lastTarget.getFloor() == CarFloorManager.getInstance().getCurrentShowFloor()) {
                LogUtil2.info(TAG, " light spot again in floor : " + lastTarget.getFloor());
                mLayerProxy.lightingTargetSpot(targetElementId);
            }
        }
    }

    private void scaleSDMap(CameraPosition position) {
        if (mLayerProxy == null) {
            return;
        }

        MapVisualData mapVisualData = new MapVisualData();
        mapVisualData.setCameraUpdate(CameraUpdateFactory.newCameraPosition(position));
        mLayerProxy.scale(mapVisualData);
    }

    /**
     * Tracks the last camera frame and the last settled camera separately to avoid rescaling when
     * zoom and bearing barely change.
     */
    public class CameraChangeListener implements AMap.OnCameraChangeListener {
        /**
         * Zoom changes up to 0.1 do not trigger a rescale, e.g. 18.0 to 18.05 keeps the scale
         * while 18.0 to 18.2 rescales.
         */
        private final float CHANGE_THRESHOLD = 0.1f;
        /**
         * When the camera settles below zoom 19, the view returns to its normal scale.
         */
        private static final float VIEW_SCALE_THRESHOLD = 19.0f;

        private CameraPosition mLastFramePos;
        private CameraPosition mLastChangePos;

        private CameraChangeListener() {
        }

        /**
         * 按当前相机位置检查边界状态
         */
        public void checkBoundaryStatus() {
            if (mAMap == null) {
                return;
            }

            checkBoundaryStatus(mAMap.getCameraPosition(), false);
        }

        /**
         * 检测地图边界状态并更新比例尺状态
         *
         * @param cameraPosition 相机位置信息
         * @param isCameraMove   为true时，完全超出边界则恢复相机
         */
        public void checkBoundaryStatus(CameraPosition cameraPosition, boolean isCameraMove) {
            // Without a boundary the checker is dropped and the scale bar hidden; otherwise a
            // checker is created once and reused.
            List<AvpLatLng> boundaryLatLng = getBoundary();
            if (boundaryLatLng == null || boundaryLatLng.isEmpty()) {
                mMapBoundaryChecker = null;
                handleRulerViewChange(true);
                return;
            }

            if (mMapBoundaryChecker == null) {
                mMapBoundaryChecker = new MapBoundsChecker(mAMap, boundaryLatLng);
            }

            boolean isCompletelyOutOfDefaultBounds = mMapBoundaryChecker.isCompletelyOutOfDefaultBounds();
            handleRulerViewChange(isCompletelyOutOfDefaultBounds);
            // Only the settled-camera path passes true; then a camera fully outside the default
            // bounds is moved back by the camera manager.
            if (isCameraMove) {
                if (!isCompletelyOutOfDefaultBounds) {
                    return;
                }

                LogUtil2.info(TAG, "CameraManager isCompletelyOutOfDefaultBounds resumeCamera");
                if (null != mCameraManager) {
                    mCameraManager.resumeCamera();
                }
            }

        }

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            onSDMapShowChange(cameraPosition);
            // Rescales when no earlier frame exists, zoom moved more than the threshold or the
            // bearing changed.
            if (mLastFramePos == null || Math.abs(
                    mLastFramePos.zoom - cameraPosition.zoom) > CHANGE_THRESHOLD || !FloatUtils.equal(
                    mLastFramePos.bearing, cameraPosition.bearing)) {
                // 缩放或旋转变化时更新缩放
                scaleSDMap(cameraPosition);
            }
            mLastFramePos = cameraPosition;

            checkBoundaryStatus(cameraPosition, false);
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            onSDMapShowChange(cameraPosition);
            if (mLastChangePos == null
                    || Math.abs(mLastChangePos.zoom - cameraPosition.zoom) > CHANGE_THRESHOLD
                    || !FloatUtils.equal(mLastChangePos.bearing, cameraPosition.bearing)) {
                scaleSDMap(cameraPosition);
            }

            if (cameraPosition.zoom < VIEW_SCALE_THRESHOLD) {
                restoreNormalScale();
            }

            mLastChangePos = cameraPosition;

            // Boundary check with camera recovery, then marker collision handling is queued on the
            // marker drawing manager once the camera has settled.
            checkBoundaryStatus(cameraPosition, true);
            MarkerDrawingManager.getInstance().postDrawWork(() -> handleCollisionOnFinish());
        }

        /**
         * 更新比例尺数据
         *
         * @param isBoundaryOutOfMap true 完全超出边界，隐藏比例尺
         */
        private void handleRulerViewChange(boolean isBoundaryOutOfMap) {
            // Needs both the map and view; the ruler distance and width come from the current zoom
            // and the view's x scale.
            int distance = SupperMapMeterZoomUtil.getScaleMeterByZoom(mAMap, mMapView.getScaleX());
            int width = SupperMapMeterZoomUtil.calculateScaleBarWidth(mAMap, mMapView.getScaleX());
            mScaleViewData.setScaleVisibility(!isBoundaryOutOfMap);
            mScaleViewData.setRulerDistance(distance);
            mScaleViewData.setRulerWidth(width);
            // The same MapScaleViewData object is updated and posted each time, so observers see
            // the latest values.
            mScaleStateMutableLiveData.postValue(mScaleViewData);
        }

        /**
         * 相机停止后处理Marker碰撞
         */
        public static void handleCollisionOnFinish(CameraChangeListener listener) {
            listener.handleCollisionOnFinish();
        }

        private void handleCollisionOnFinish() {
            MarkerCollisionHelper.handleCollision(mAMap);
        }
    }

    /**
     * Observers are kept in registration order and notified in that order on each onCreate.
     */
    public class MapLifecycleDispatcher implements MapLifecycleObserver {
        private final List<MapLifecycleObserver> mLifecycleObservers = new CopyOnWriteArrayList<>();

        private MapLifecycleDispatcher() {
        }

        public void addMapLifecycleObserver(MapLifecycleObserver observer, boolean callWhenAdd) {
            if (observer == null) {
                return;
            }

            // The observer is kept even when the map is not created yet; it then gets onCreate
            // from the next setupAllLayers.
            mLifecycleObservers.add(observer);
            if (!isCreated()) {
                LogUtil2.debug(TAG, "addMapLifecycleObserver => isCreated = FALSE ");
                return;
            } else if (mMapView == null) {
                LogUtil2.error(TAG, "addMapLifecycleObserver => mapView = NULL ");
                return;
            }

            LogUtil2.info(TAG, "addMapLifecycleObserver => isCreated = observer = ", observer,
                    " => callWhenAdd = ", callWhenAdd);

            if (callWhenAdd) {
                observer.onCreate();
            }
        }

        @Override
        public void onCreate() {
            LogUtil2.info(TAG, "MapProxy onCreate notify");
            // The flag is set before observers run so they see isCreated() as true.
            mIsCreateMapViewFlag.set(true);
            for (MapLifecycleObserver observer : mLifecycleObservers) {
                observer.onCreate();
            }
        }

        public void removeMapLifecycleObserver(MapLifecycleObserver listener) {
            if (listener == null) {
                return;
            }

            mLifecycleObservers.remove(listener);
        }
    }

    /**
     * 地图触摸处理：手势检测后检查边界状态
     */
    public class MapTouchHandler implements AMap.OnMapTouchListener {
        /**
         * Every touch goes to the click detector, then the scale gesture detector, then a boundary
         * check for the current camera that never moves the camera.
         */
        private final ScaleGestureDetector mScaleGestureDetector;

        private final TouchClickDetector mGestureDetector = new TouchClickDetector();

        public MapTouchHandler(UAvpMapView mapView) {
            mScaleGestureDetector = new ScaleGestureDetector(mapView.getContext(),
                    new MapScaleGestureListener(mapView));
        }

        @Override
        public void onTouch(MotionEvent ev) {
            mGestureDetector.handleTouchEvent(ev);
            mScaleGestureDetector.onTouchEvent(ev);
            mMyCameraChangeListener.checkBoundaryStatus();
        }
    }
}
