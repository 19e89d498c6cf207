/*
 * Builds the overlay layers for one parking floor on an AMap, keeps them in a LayerCollection
 * ordered by z-index, and passes draw, visibility, scale and hit-test calls to every layer in that
 * order. initLayers has to run first, because it binds the map and creates the base layers. Until
 * then, most public methods find a null layer, log and return. Route, marker, charging, AR and
 * entrance layers are added or replaced later, and each replacement destroys the old layer and
 * polls it from the collection. Layer selections return through SelectionHandler, which converts
 * the target, notifies outside listeners and stores it in MapHolder as the last target. Car
 * positions come in through one PointUpdateDispatcher that feeds the car updater and, while a
 * drive route exists, the gray-point updater.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.embed.ARLocationLayer;
import com.huawei.ads.embed.ArCarMarkerLayer;
import com.huawei.ads.embed.Building;
import com.huawei.ads.embed.BuildingLayer;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.CarDrawPositionListener;
import com.huawei.ads.embed.CarLayer;
import com.huawei.ads.embed.ChargingAreaLayer;
import com.huawei.ads.embed.DataConvertListener;
import com.huawei.ads.embed.DrivePath;
import com.huawei.ads.embed.DrivePointSegment;
import com.huawei.ads.embed.DriveRouteLayer;
import com.huawei.ads.embed.ElementFloor;
import com.huawei.ads.embed.ElementHumanRoute;
import com.huawei.ads.embed.ElementMapRoad;
import com.huawei.ads.embed.ElementRoute;
import com.huawei.ads.embed.ElevatorLayer;
import com.huawei.ads.embed.ElevatorPoint;
import com.huawei.ads.embed.EntranceInfoLayer;
import com.huawei.ads.embed.FloorSwitcher;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.HumanRouteLayer;
import com.huawei.ads.embed.HumanRouteMatchResult;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapConfig;
import com.huawei.ads.embed.MapDataProxy;
import com.huawei.ads.embed.MapLayer;
import com.huawei.ads.embed.MapRoadArrowLayer;
import com.huawei.ads.embed.MapRoadLayer;
import com.huawei.ads.embed.MapVisualData;
import com.huawei.ads.embed.MarkerData;
import com.huawei.ads.embed.MarkerLayer;
import com.huawei.ads.embed.ParkSpot;
import com.huawei.ads.embed.PillarLayer;
import com.huawei.ads.embed.PointMarker;
import com.huawei.ads.embed.PointPath;
import com.huawei.ads.embed.PointUpdateListener2;
import com.huawei.ads.embed.PoiSelectListener;
import com.huawei.ads.embed.RegionOverlay;
import com.huawei.ads.embed.RoadHumpLayer;
import com.huawei.ads.embed.RouteChangeListener;
import com.huawei.ads.embed.SelectionListener;
import com.huawei.ads.embed.SlopeEntranceLayer;
import com.huawei.ads.embed.SpotLayer;
import com.huawei.ads.embed.SpotNumberLayer;
import com.huawei.ads.embed.SpotProvider;
import com.huawei.ads.embed.TargetChangedListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.TaggingLayer;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.TimedPointList;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VehicleNaviInfoLayer;
import com.huawei.ads.embed.VirtualVehicleLayer;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.WallLayer;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.MathUtils;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Store, manage and handle click event for layers.
 */
public class LayerProxy {
    private static final String TAG = "LayerProxy";

    /**
     * Upper limit on the route point index where the distance card is anchored.
     * initRouteDistanceDisplay uses it to cap the one-third index on long routes.
     */
    private static final int DEFAULT_ROUTE_DISTANCE_MARKER_INDEX = 50;

    /**
     * initLayers turns on downgraded drawing only when the floor has more spots than this. A floor
     * with exactly 1000 spots still draws normally.
     */
    private static final int DOWNGRADE_THRESHOLD_SPOT_AMOUNT = 1000;

    /**
     * Bound by initLayers and passed to every layer built afterward. doRemoveAllLayers does
     * nothing while it is null and does not reset it.
     */
    private AMap mAMap;

    // 存储层级排序的Layer
    private final LayerCollection mAllLayers = new LayerCollection();

    /**
     * Used both for drawing spots and for spot lookups (nearest, by id, by point). Those lookups
     * return null until initLayers creates it from a non-empty spot list.
     */
    private SpotLayer mSpotLayer;

    // 标注层
    private TaggingLayer mTaggingLayer;

    /**
     * Always created by initLayers. resetNewCarRoutes clears its point each time the car routes
     * are replaced.
     */
    private PointMarker mDefaultTargetMarkerLayer;

    /**
     * Created only through updateChargeArea and removed by hideChargingAreaLayer. It is null
     * whenever no charging area is shown.
     */
    private ChargingAreaLayer mChargingAreaLayer;

    /**
     * Supplies nearest-road lookups to isSelectFromPoint, getNearestMapRoad and
     * privateConvertData, besides drawing roads.
     */
    private MapRoadLayer mMapRoadLayer;

    private MapRoadArrowLayer mMapRoadArrowLayer;

    private RoadHumpLayer mRoadHumpLayer;

    /**
     * Holds the boundary points that getBoundary returns. Without it, getBoundary returns an empty
     * list.
     */
    private RegionOverlay mBoundaryLayer;

    /**
     * Reached for hit tests through element type 1 in getLayerByElementType.
     */
    private WallLayer mWallLayer;

    private PillarLayer mPillarLayer;

    private ElevatorLayer mElevatorLayer;

    private SpotNumberLayer mSpotNumberLayer;

    private BuildingLayer mBuildingLayer;

    private SlopeEntranceLayer mSlopeEntranceLayer;

    private MarkerLayer mMarkerLayer;

    /**
     * Receives every dispatched car point through CarPositionUpdater. It also backs getMyCarPoint
     * and getMyCarDrawDegree.
     */
    private CarLayer mCarLayer;

    /**
     * Exists only when VpdUtils.supportVpdCalcDirection is set and the floor has map roads.
     * Otherwise the moving-car overlay methods return at once.
     */
    private VirtualVehicleLayer mVirtualCarLayer;

    /**
     * Replaced on every drawArCrossLayerErrorOnMap call, and the previous instance is destroyed
     * first.
     */
    private ArCarMarkerLayer mArCrossLayerErrorLayer;

    /**
     * Created lazily by upsertARLocation and reused across calls until cleanARLocation destroys it
     * and nulls the field.
     */
    private ARLocationLayer mARLocationLayer;

    /**
     * Replaced as a whole by resetNewCarRoutes. While it is set, the gray-point updater is
     * registered with the dispatcher, and the two are cleared together.
     */
    private DriveRouteLayer mDriveRouteLayer;

    /**
     * Replaced by addHumanRouteLayer. controlSwitchRoute toggles its visibility opposite to the
     * drive route.
     */
    private HumanRouteLayer mHumanRouteLayer;

    /**
     * Created hidden. initRouteDistanceDisplay anchors and fills it when a car route is set, and
     * the camera handlers keep it clear of the map padding.
     */
    private VehicleNaviInfoLayer mVehicleNaviInfoLayer;

    // 记录入口图层
    private final List<EntranceInfoLayer> mEntranceLayers = new ArrayList<>();

    /**
     * Called with code 1 and the previous target before a selection is processed, then with code 0
     * and the new result.
     */
    private TargetChangedListener mOnTargetChangedListener;

    private PoiSelectListener mOnSelectedListener;

    private RouteChangeListener mOnRouteChangedListener;

    // 点位更新监听器集合，用于更新自车位及灰色路径点
    private final PointUpdateDispatcher mOnPointUpdateListener = new PointUpdateDispatcher();

    /**
     * Added and removed together with the drive route layer, so car points extend the route's gray
     * points only while a route exists.
     */
    private final PointUpdateListener2 mGrayPointPositionUpdateListener = new GrayPointUpdater();

    /**
     * Registered once in the constructor and never removed, so every dispatched point reaches the
     * car and info layers.
     */
    private final PointUpdateListener2 mUpdateCarPositionListener = new CarPositionUpdater();

    /**
     * Shared by the spot, road and elevator layers, so a selection on any of them goes through the
     * same conversion and notification path.
     */
    private final SelectionListener mMyOnSelectedListener = new SelectionHandler();

    private final CameraManager.MapCenterChangedListener mOnMapCenterChangedListener = new MapCenterHandler();

    private final AMap.OnCameraChangeListener mMyOnCameraChangedListener = new CameraChangeHandler();

    /**
     * Optional second conversion step, applied after privateConvertData and before the select
     * listener sees the data.
     */
    private DataConvertListener mOnDataConvertListener;

    /**
     * Called with the target floor when a tap lands on an entrance layer.
     */
    private FloorSwitcher mSwitchFloorCallback;

    // isDisable 用以暂停选中事件
    private boolean mIsDisable;

    /**
     * Constructor.
     */
    public LayerProxy() {
        // The car updater goes in first, so on each point the car layer moves before any
        // gray-point update runs.
        mOnPointUpdateListener.addListener(mUpdateCarPositionListener);
    }

    private static void updateLastTargetData(TargetData targetData) {
        // The last target is stored in MapHolder rather than in a field here, so doRemoveAllLayers
        // leaves it untouched.
        MapHolder.get().updateTargetData(targetData);
    }

    private static TargetData getLastTargetData() {
        return MapHolder.get().getLastTargetData();
    }

    private void checkCalcTypeOfRoutes(List<ElementRoute> elementRoutes) {
        // Sets a calc type only where it is still -1: 1 when the route has a target point that
        // matches no spot, otherwise 0. For example, a target on a bare road gives getSpot null
        // and becomes 1, while a target on a known spot, or no target, gives 0. Without a spot
        // layer getSpot is always null, so any route with a target becomes 1. Null entries and
        // routes whose type is already set are skipped.
        for (ElementRoute element : elementRoutes) {
            if (element != null && element.getCalcType() == -1) {
                UAvpPoint routeTargetPoint = element.getTargetPoint();
                element.setCalcType(routeTargetPoint != null && getSpot(routeTargetPoint) == null
                        ? 1 : 0);
            }
        }
    }

    private void addTaggingLayer(List<ParkSpot> elementSpots, List<ParkSpot> diyOrPerceptionSpots) {
        // Uses the same two spot lists as the spot layer, and no layer is created when the element
        // spot list is null or empty.
        if (ValidationUtils.isEmpty(elementSpots)) {
            LogUtil2.e(TAG, "addTaggingLayer elementSpots is empty.");
            return;
        }
        mTaggingLayer = new TaggingLayer(
                mAMap, elementSpots, diyOrPerceptionSpots);
        // On a tag tap, any marker at the tapped point is removed first. The tap then resolves
        // through isSelectedTarget, so the result depends on the layer that matches selectType.
        mTaggingLayer.setOnSelectedTargetListener((selectType, poiId, selLatLng, x, y) -> {
            if (selLatLng != null) {
                removeMarker(selLatLng);
            }
            return isSelectedTarget(selectType, poiId, selLatLng, x, y);
        });
        mAllLayers.offer(mTaggingLayer);
    }

    private void addSpotLayer(List<ParkSpot> elementSpots, List<ParkSpot> diyOrPerceptionSpots) {
        if (ValidationUtils.isEmpty(elementSpots)) {
            LogUtil2.e(TAG, "addSpotLayer elementSpots is empty.");
            return;
        }
        // The layer gets its own ArrayList copy of the floor's spot list. Perception or user spots
        // are then pushed in as a separate set.
        mSpotLayer = new SpotLayer(mAMap, new ArrayList<>(elementSpots));
        mSpotLayer.updateOtherSpotsToLayer(diyOrPerceptionSpots);
        mSpotLayer.setOnSelectedListener(mMyOnSelectedListener);
        mAllLayers.offer(mSpotLayer);
    }

    private void addDefaultTargetMarkerLayer() {
        mDefaultTargetMarkerLayer = new PointMarker(mAMap);
        mAllLayers.offer(mDefaultTargetMarkerLayer);
    }

    private void addMapRoadLayer(List<ElementMapRoad> elementSpots) {
        if (ValidationUtils.isEmpty(elementSpots)) {
            LogUtil2.e(TAG, "addMapRoadLayer elementSpots is empty.");
            return;
        }
        mMapRoadLayer = new MapRoadLayer(elementSpots, mAMap);
        mMapRoadLayer.setOnSelectedListener(mMyOnSelectedListener);
        // The provider reads mSpotLayer each time it is called, so the road layer always sees the
        // current spot layer, or null after teardown.
        mMapRoadLayer.setNearestSpotSelectedListener(new NearestSpotProvider());
        mAllLayers.offer(mMapRoadLayer);
    }

    private void addMapRoadArrowLayer(List<ElementMapRoad> elementSpots) {
        if (ValidationUtils.isEmpty(elementSpots)) {
            LogUtil2.e(TAG, "addMapRoadArrowLayer elementSpots is empty.");
            return;
        }
        mMapRoadArrowLayer = new MapRoadArrowLayer(elementSpots, mAMap);
        mAllLayers.offer(mMapRoadArrowLayer);
    }

    private void addRoadHumpLayer(List<PointPath> humpList) {
        if (ValidationUtils.isEmpty(humpList)) {
            LogUtil2.e(TAG, "addRoadHumpLayer humpList is empty.");
            return;
        }
        mRoadHumpLayer = new RoadHumpLayer(mAMap, humpList);
        mAllLayers.offer(mRoadHumpLayer);
    }

    private void addBoundaryLayer(ElementFloor elementFloor) {
        // The boundary comes from the floor's real boundary, and an empty or null list leaves
        // mBoundaryLayer null.
        List<AvpLatLng> avpLatLngs = elementFloor.getRealBoundary();
        if (ValidationUtils.isEmpty(avpLatLngs)) {
            LogUtil2.e(TAG, "addBoundaryLayer avpLatLngs is empty.");
            return;
        }
        mBoundaryLayer = new RegionOverlay(mAMap, avpLatLngs);
        mAllLayers.offer(mBoundaryLayer);
    }

    private void addWallLayer(ElementFloor elementFloor) {
        List<DrivePointSegment> wallPointPathList = elementFloor.getElementWalls();
        if (ValidationUtils.isEmpty(wallPointPathList)) {
            LogUtil2.e(TAG, "addMapRoadLayer elementSpots is empty.");
            return;
        }
        mWallLayer = new WallLayer(mAMap, wallPointPathList);
        mAllLayers.offer(mWallLayer);
    }

    private void addPillarLayer(List<TimedPointList> elementPillars) {
        if (ValidationUtils.isEmpty(elementPillars)) {
            LogUtil2.e(TAG, "addPillarLayer elementPillars is empty.");
            return;
        }
        mPillarLayer = new PillarLayer(mAMap, elementPillars);
        mAllLayers.offer(mPillarLayer);
    }

    private void addElevator(ElementFloor elementFloor) {
        List<ElevatorPoint> elevators = elementFloor.getElementElevators();
        if (ValidationUtils.isEmpty(elevators)) {
            LogUtil2.e(TAG, "addElevator elevators is empty.");
            return;
        }
        mElevatorLayer = new ElevatorLayer(mAMap, elevators);
        mElevatorLayer.setOnSelectedListener(mMyOnSelectedListener);
        // The elevator layer also receives the whole floor object through setDataProxyData,
        // besides its own elevator list.
        mElevatorLayer.setDataProxyData(elementFloor);
        mAllLayers.offer(mElevatorLayer);
    }

    private void addSpotNumberLayer(List<ParkSpot> elevators) {
        if (ValidationUtils.isEmpty(elevators)) {
            LogUtil2.e(TAG, "addSpotNumberLayer elevators is empty.");
            return;
        }
        mSpotNumberLayer = new SpotNumberLayer(mAMap, elevators);
        mAllLayers.offer(mSpotNumberLayer);
    }

    private void addBuildingLayer(ElementFloor elementFloor) {
        List<Building> buildings = elementFloor.getElementBuildings();
        if (ValidationUtils.isEmpty(buildings)) {
            LogUtil2.e(TAG, "addBuildingLayer avpLatLngs is empty.");
            return;
        }
        mBuildingLayer = new BuildingLayer(mAMap, buildings);
        mAllLayers.offer(mBuildingLayer);
    }

    private void addSlopeEntranceLayer(ElementFloor elementFloor) {
        // Unlike its neighbours, this layer is created without an emptiness check, from the
        // floor's calc roads and floor id.
        mSlopeEntranceLayer = new SlopeEntranceLayer(
                mAMap, elementFloor.getCalcMapRoads(), elementFloor.getId());
        mAllLayers.offer(mSlopeEntranceLayer);
    }

    private void addDriveRouteLayer(List<ElementRoute> elementRoutes, Integer selectRouteIndex) {
        // Any previous route layer is destroyed and its gray-point updater unregistered before the
        // new one is built. Every add is therefore preceded by a remove, and the dispatcher holds
        // the updater at most once.
        if (mDriveRouteLayer != null) {
            removeLayer(mDriveRouteLayer);
            mOnPointUpdateListener.removeListener(mGrayPointPositionUpdateListener);
        }
        // The new layer reports route switches through a fresh RouteChangeHandler, which reads
        // mOnRouteChangedListener at call time.
        mDriveRouteLayer = new DriveRouteLayer(mAMap, elementRoutes, selectRouteIndex,
                new RouteChangeHandler());
        mOnPointUpdateListener.addListener(mGrayPointPositionUpdateListener);
        mAllLayers.offer(mDriveRouteLayer);
    }

    private void addMarkerLayer() {
        mMarkerLayer = new MarkerLayer(mAMap);
        mAllLayers.offer(mMarkerLayer);
    }

    private void addCarLayer() {
        mCarLayer = new CarLayer(mAMap);
        mAllLayers.offer(mCarLayer);
    }

    private void addVirtualCarLayer(List<ElementMapRoad> elementSpots) {
        // This layer is skipped both when VPD direction calculation is unsupported and when the
        // floor has no map roads.
        if (!VpdUtils.supportVpdCalcDirection) {
            return;
        }
        if (ValidationUtils.isEmpty(elementSpots)) {
            return;
        }
        mVirtualCarLayer = new VirtualVehicleLayer(elementSpots, mAMap);
        mAllLayers.offer(mVirtualCarLayer);
    }

    private void addChargingAreaLayer(List<ParkSpot> elementSpots, String mstrCarNumber, List<String> nearParkingSlotId) {
        if (ValidationUtils.isEmpty(elementSpots)) {
            LogUtil2.e(TAG, "addChargingAreaLayer elementSpots is empty.");
            return;
        }
        // Takes all floor spots plus the car number and the nearby slot ids, which
        // ChargingAreaLayer uses together to build the area.
        mChargingAreaLayer = new ChargingAreaLayer(elementSpots, mAMap, mstrCarNumber, nearParkingSlotId);
        mAllLayers.offer(mChargingAreaLayer);
    }

    private void addVehicleInfoLayer() {
        // Destroys and polls any existing info layer first, and removeLayer only logs when there
        // is none. The replacement starts hidden until initRouteDistanceDisplay fills it.
        removeLayer(this.mVehicleNaviInfoLayer);
        this.mVehicleNaviInfoLayer = new VehicleNaviInfoLayer(mAMap);
        this.mVehicleNaviInfoLayer.setVisible(false);
        mAllLayers.offer(mVehicleNaviInfoLayer);
    }

    /**
     * Update all view layers with latest refreshed model.
     */
    public void draw() {
        // Iterates a snapshot copy from getLayers, so a layer added or removed during update does
        // not disturb the loop. Layers update from highest z-index down.
        for (MapLayer layer : mAllLayers.getLayers()) {
            layer.update();
        }
    }

    /**
     * when on map show or hidden, update layer show status in map.
     *
     * @param mapVisualData map visual data.
     */
    public void onShowChange(MapVisualData mapVisualData) {
        // Uses the same snapshot and z order as draw, so every layer currently in the collection
        // sees the visibility change.
        for (MapLayer layer : mAllLayers.getLayers()) {
            layer.onShowChange(mapVisualData);
        }
    }

    /**
     * when on map scale, update layer show scale in map.
     *
     * @param mapVisualData map visual data.
     */
    public void scale(MapVisualData mapVisualData) {
        // Each layer receives the same MapVisualData and applies its own scaling.
        for (MapLayer layer : mAllLayers.getLayers()) {
            layer.scale(mapVisualData);
        }
    }

    public void initLayers(@NonNull ElementFloor elementFloor, @NonNull AMap aMap) {
        // Binds the map and builds the base layers, and most public methods depend on these fields
        // being set. Each add method returns early on empty data, so missing floor parts leave
        // their field null. Creation order only matters for layers with equal z-index, because the
        // collection keeps insertion order among ties.
        LogUtil2.i(TAG, "initLayers begin");
        this.mAMap = aMap;
        MapConfig.getInstance().init();
        // For example, 1001 spots set downgrade to true, while 1000 spots or a null list leave it
        // false. The flag is set on MapDataProxy before any layer is constructed.
        boolean downgrade = elementFloor.getElementSpots() != null
                && elementFloor.getElementSpots().size() > DOWNGRADE_THRESHOLD_SPOT_AMOUNT;
        MapDataProxy.get().setDowngradeDraw(downgrade);

        addSpotLayer(elementFloor.getElementSpots(), elementFloor.getDiyOrPerceptionSpots());
        addTaggingLayer(elementFloor.getElementSpots(), elementFloor.getDiyOrPerceptionSpots());
        addDefaultTargetMarkerLayer();
        addMapRoadLayer(elementFloor.getElementMapRoads());
        addVirtualCarLayer(elementFloor.getElementMapRoads());
        addBoundaryLayer(elementFloor);
        addSlopeEntranceLayer(elementFloor);
        addElevator(elementFloor);
        addSpotNumberLayer(elementFloor.getElementSpots());
        addMapRoadArrowLayer(elementFloor.getElementMapRoads());
        addRoadHumpLayer(elementFloor.getElementRoadHumps());
        addPillarLayer(elementFloor.getElementPillars());
        addBuildingLayer(elementFloor);
        addMarkerLayer();
        addCarLayer();
        addVehicleInfoLayer();
        LogUtil2.i(TAG, "initLayers end");
    }

    /**
     * get the drive route.
     *
     * @return the current route.
     */
    public DriveRouteLayer getDriveRouteLayer() {
        return mDriveRouteLayer;
    }

    /**
     * Force the drive route layer to update.
     */
    public void forceDriveRouteLayerUpdate() {
        LogUtil2.i(TAG, "forceDriveRouteLayerUpdate");
        // Does nothing when no car route exists. Otherwise the drive route layer redraws through
        // forceUpdate.
        if (mDriveRouteLayer != null) {
            mDriveRouteLayer.forceUpdate();
        }
    }

    public void setOnSelectedListener(PoiSelectListener onSelectedListener) {
        this.mOnSelectedListener = onSelectedListener;
    }

    public void setOnSelectedRouteListener(RouteChangeListener onSelectedRouteListener) {
        this.mOnRouteChangedListener = onSelectedRouteListener;
    }

    /**
     * Upsert marker.
     *
     * @param point details.
     */
    public void upsertMarker(@NonNull UAvpPoint point, @Nullable MarkerData markerData) {
        // The same log message covers both a null point and a missing marker layer.
        if (point == null || mMarkerLayer == null) {
            LogUtil2.e(TAG, "upsertMarker point is null.");
            return;
        }
        mMarkerLayer.upsert(point, markerData);
    }

    /**
     * Update the position of a marker.
     *
     * @param point      marker point
     * @param markerData marker data
     */
    public void updateMarkerPosition(@NonNull UAvpPoint point, @NonNull MarkerData markerData) {
        // A marker without a bitmap is rejected here, on top of the null checks that upsertMarker
        // makes.
        if (point == null || markerData == null || markerData.getBitmap() == null
                || mMarkerLayer == null) {
            LogUtil2.e(TAG, "updateMarkerPosition value is null.");
            return;
        }
        mMarkerLayer.updateMarkerPosition(point, markerData);
    }

    public void upsertARLocation(UAvpPoint myCar, boolean isVisible) {
        // With a car point, the first call creates and adds the layer. Later calls destroy the
        // existing layer's content and reinitialise the same instance, which stays in the
        // collection. With a null point, only visibility changes, and only if a layer exists;
        // isVisible is ignored whenever myCar is non-null.
        if (myCar != null) {
            if (mARLocationLayer == null) {
                mARLocationLayer = new ARLocationLayer(mAMap);
                mAllLayers.offer(mARLocationLayer);
            } else {
                mARLocationLayer.destroy();
            }
            mARLocationLayer.initData(myCar);
        } else if (mARLocationLayer != null) {
            mARLocationLayer.setVisible(isVisible);
        }

    }

    public void cleanARLocation() {
        // removeLayer tolerates null, so this can run before any AR location was shown.
        removeLayer(mARLocationLayer);
        mARLocationLayer = null;
    }

    /**
     * Get current my car point.
     * @return the latest point position.
     */
    public UAvpPoint getMyCarPoint() {
        // Returns null before initLayers or after removeCarLayer.
        return mCarLayer == null ? null : mCarLayer.getLastPoint();
    }

    /**
     * Get my car draw degree.
     *
     * @return degree
     */
    public double getMyCarDrawDegree() {
        // Falls back to 0 degrees when there is no car layer.
        return mCarLayer == null ? 0 : mCarLayer.getLastDrawDegree();
    }

    /**
     * remove marker.
     *
     * @param point details.
     */
    public void removeMarker(UAvpPoint point) {
        if (point == null || mMarkerLayer == null) {
            LogUtil2.e(TAG, "removeMarker point is null." + (point == null));
            return;
        }
        mMarkerLayer.remove(point);
    }

    /**
     * remove marker.
     *
     * @param carID car id.
     */
    public void removeMarker(int carID) {
        if (mMarkerLayer == null) {
            LogUtil2.e(TAG, "removeMarker mMarkerLayer is null.");
            return;
        }
        // Removal runs 200 ms later on the main looper. runRemoveMarker checks mMarkerLayer again
        // because the layers may have been torn down in between. Each call creates its own
        // Handler.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> runRemoveMarker(carID), 200L);
    }

    public void runRemoveMarker(int carID) {
        // Also public, so callers can remove a marker by car id immediately, without the delay.
        if (mMarkerLayer != null) {
            mMarkerLayer.remove(carID);
        }
    }

    /**
     * update other spots.
     *
     * @param elementSpots other spots.
     */
    public void updateOtherSpots(List<ParkSpot> elementSpots) {
        // The spot layer and the tagging layer are updated independently. The tagging layer goes
        // through addOtherSpotsIfEmpty rather than a plain update.
        if (mSpotLayer != null) {
            mSpotLayer.updateOtherSpotsToLayer(elementSpots);
        }
        if (mTaggingLayer != null) {
            mTaggingLayer.addOtherSpotsIfEmpty(elementSpots);
        }
    }

    public void addHumanRouteLayer(ElementHumanRoute elementRoute, boolean showStartAndEndMarker) {
        if (elementRoute == null) {
            LogUtil2.e(TAG, "addHumanRouteLayer route is null.");
            return;
        }
        // Any previous human route is destroyed before the new one is added. Passing false uses
        // the two-argument constructor and that layer's default marker behaviour.
        if (mHumanRouteLayer != null) {
            removeLayer(mHumanRouteLayer);
        }
        if (showStartAndEndMarker) {
            mHumanRouteLayer = new HumanRouteLayer(mAMap, elementRoute, true);
        } else {
            mHumanRouteLayer = new HumanRouteLayer(mAMap, elementRoute);
        }
        mAllLayers.offer(mHumanRouteLayer);
    }

    /**
     * Translate existing location to hight light status in map.
     *
     * @param elementId elementId
     * @return selected spot
     */
    public ParkSpot lightingTargetSpot(long elementId) {
        if (mSpotLayer == null) {
            LogUtil2.e(TAG, "lightingTargetSpot mSpotLayer is null.");
            return null;
        }
        // Delegates to the spot layer, which returns the lit spot for the id.
        return mSpotLayer.lightingTargetSpot(elementId);
    }

    /**
     * Hide charge area.
     */
    public void hideChargingAreaLayer() {
        if (mChargingAreaLayer != null) {
            // The field is nulled after removal, so a second call does nothing.
            removeLayer(mChargingAreaLayer);
            mChargingAreaLayer = null;
        }
    }

    /**
     * update charge area.
     *
     * @param elementSpots nearParkingSlotId.
     * @param chargingCar  chargingCar.
     * @param elementFloor elementFloor.
     */
    public UAvpPoint updateChargeArea(List<String> elementSpots, String chargingCar, ElementFloor elementFloor) {
        // The area is always rebuilt: the old layer is destroyed, then a new one is made from all
        // floor spots. Here elementSpots holds slot ids, not spots. The method returns the new
        // center, or null when the floor has no spots or the layer has no center point.
        removeLayer(mChargingAreaLayer);
        mChargingAreaLayer = null;
        addChargingAreaLayer(elementFloor.getElementSpots(), chargingCar, elementSpots);
        if (mChargingAreaLayer == null || mChargingAreaLayer.getCenterPoint() == null) {
            LogUtil2.e(TAG, "ChargingAreaLayer or CenterPoint is Null");
            return null;
        }
        return mChargingAreaLayer.getCenterPoint();
    }

    /**
     * cancel current spot's lighting effect.
     */
    public void cancelSpotLighting() {
        if (mSpotLayer == null) {
            // Logged at info level, because this is called when no spot layer exists.
            LogUtil2.i(TAG, "cancelSpotLighting mSpotLayer is null");
            return;
        }
        mSpotLayer.cancelSpotLighting();
    }

    public void cancelSpotSelected() {
        if (mSpotLayer == null) {
            LogUtil2.i(TAG, "cancelSpotSelected mSpotLayer is null");
            return;
        }
        mSpotLayer.cancelSpotSelected();
    }

    /**
     * add or update car routes.
     *
     * @param routes           car routes.
     * @param selectRouteIndex select route's index.
     */

    public void resetNewCarRoutes(List<ElementRoute> routes, int selectRouteIndex) {
        // Null or empty routes leave the current car route and entrances untouched.
        if (ValidationUtils.isEmpty(routes)) {
            LogUtil2.w(TAG, "resetNewCarRoutes routes is empty.");
            return;
        }
        // Fills in calc types before any layer reads the routes.
        checkCalcTypeOfRoutes(routes);
        // 删除之前的导航路线
        // 根据每次新增路线添加路线
        clearCurrentCarRoute();
        // Type 0 hides the human route. At this point mDriveRouteLayer is already null, so only
        // the human route is affected.
        controlSwitchRoute(0);
        if (mDefaultTargetMarkerLayer != null) {
            mDefaultTargetMarkerLayer.setPoint(null);
        }

        // Old entrance layers are destroyed and the list cleared before new ones are built, so
        // entrances never accumulate across route resets.
        for (EntranceInfoLayer entranceLayer : mEntranceLayers) {
            removeLayer(entranceLayer);
        }
        mEntranceLayers.clear();
        // Entrances and the distance card come from the last route in the list. Its cross-layer
        // map is looked up by selectRouteIndex, and a missing entry means no entrances.
        ElementRoute lastRoute = routes.get(routes.size() - 1);
        // 地库入口
        List<Pair<UAvpPoint, Integer>> crossLayerPoints = lastRoute.getCrossLayerPointsMap().get(selectRouteIndex);
        if (crossLayerPoints == null) {
            crossLayerPoints = new ArrayList<>();
        }
        for (Pair<UAvpPoint, Integer> crossLayerInfo : crossLayerPoints) {
            EntranceInfoLayer entranceInfoLayer = EntranceInfoLayer.createEntryInfoLayerIfAvailable(
                    mAMap, crossLayerInfo, selectRouteIndex);
            mEntranceLayers.add(entranceInfoLayer);
            mAllLayers.offer(entranceInfoLayer);
        }
        // 路线选中后新增位置距离
        initRouteDistanceDisplay(lastRoute);
        // The drive route is built after the entrances, so updateEntranceInfoLayer can read the
        // new route's driven index and fold the entrances right away.
        addDriveRouteLayer(routes, selectRouteIndex);
        updateEntranceInfoLayer();
    }

    /**
     * Create the virtual position at nth point of the route.
     *
     * @param elementRoute route
     */
    private void initRouteDistanceDisplay(ElementRoute elementRoute) {
        // Route anchors and distance only apply when the car is on the shown floor, the map is not
        // in driving mode, and the route is not a roaming one. Roaming also removes the info card
        // and all entrance layers.
        if (mVehicleNaviInfoLayer == null) {
            LogUtil2.e(TAG, "initRouteDistanceDisplay failed, mVehicleNaviInfoLayer is null");
            return;
        }
        // 漫游状态下不需要显示导航信息卡片。
        if (elementRoute.isRoamRoute() || MapDataProxy.get().isRoaming()) {
            LogUtil2.i(TAG, "do not initRouteDistanceDisplay, route.isRoamRoute" + elementRoute.isRoamRoute()
                    + ", isRoamingState=" + MapDataProxy.get().isRoaming());
            clearDynamicInfoLayers();
            return;
        }
        // 行车界面无需显示导航信息框
        if (mVehicleNaviInfoLayer.isDrivingMode()) {
            return;
        }
        if (!CarFloorManager.getInstance().isCarAtCurrentShowFloor()) {
            return;
        }
        // The card sits one third of the way along the route's points, at index 1 or later and
        // index 50 at most. For example, 30 points give (int) 9.99 = 9, 2 points give 0, which is
        // raised to 1, and 600 points give 199, which is capped to 50. When getNthPoint has no
        // point at that index, nothing is shown.
        int size = elementRoute.getPoints().size();
        // 信息位置取路径点总数的1/3处（至少第1个，最多第50个点）
        int availableIndex = Math.max((int) (size * 0.333f), 1);
        int index = Math.min(DEFAULT_ROUTE_DISTANCE_MARKER_INDEX, availableIndex);
        UAvpPoint setPosition = elementRoute.getNthPoint(index);
        if (setPosition == null) {
            LogUtil2.e(TAG, "initRouteDistanceDisplay setPosition is null.");
            return;
        }
        // clearDynamicInfoLayers polls the info layer from the collection without nulling the
        // field, so a fresh hidden layer is created here before it is used.
        if (!mAllLayers.getLayers().contains(mVehicleNaviInfoLayer)) {
            addVehicleInfoLayer();
        }
        // Driving mode follows the real-state task flag at the moment the route is set.
        boolean isRealStateWorking = GlobalUAvpRealStateConfig.isRealStateBeginTask();
        mVehicleNaviInfoLayer.setDrivingMode(isRealStateWorking);
        mVehicleNaviInfoLayer.setHasBindDriveRoute(true);
        mVehicleNaviInfoLayer.setRoutePosition(setPosition);
        mVehicleNaviInfoLayer.onUpdateStaticInfo(elementRoute.getDistance());
    }

    /**
     * Show vehicle navigation info in passenger view.
     *
     * @param remainMills remain time.
     * @param remainMeters remain meters.
     */
    public void showVehicleNaviInfo(Double remainMills, Double remainMeters) {
        if (remainMills != null && remainMeters != null && mVehicleNaviInfoLayer != null) {
            // Both values are made non-negative and rounded. The time goes through long and is
            // narrowed to int, so very large values wrap. For example, remainMills -1234.6 becomes
            // 1235 and remainMeters 87.4 becomes 87.
            long mills = Math.round(Math.abs(remainMills));
            int meters = (int) Math.round(Math.abs(remainMeters));
            mVehicleNaviInfoLayer.onUpdateDynamicInfo((int) mills, meters);
        }
    }


    /**
     * control whether showing the target's tag.
     *
     * @param elementType element type.
     * @param show        true show, false hide.
     */
    public void controlMarkerVisibility(int elementType, boolean show) {
        if (mMarkerLayer == null) {
            LogUtil2.e(TAG, "controlMarkerVisibility mMarkerLayer is null.");
            return;
        }
        // Visibility is set per element type on the marker layer, not per marker.
        mMarkerLayer.setMarkerVisible(elementType, show);
    }


    /**
     * Switch the specific map route.
     *
     * @param type mCurrentShowRouteType
     */
    public void controlSwitchRoute(int type) {
        // Type 0 shows only the drive route and type 1 only the human route. Any other value hides
        // both.
        if (mDriveRouteLayer != null) {
            mDriveRouteLayer.setVisible(type == 0);
        }
        if (mHumanRouteLayer != null) {
            mHumanRouteLayer.setVisible(type == 1);
        }
    }

    /**
     * Clear current car route.
     */
    public void clearCurrentCarRoute() {
        // Works with no route present: removeLayer only logs, and removing an unregistered updater
        // changes nothing.
        LogUtil2.i(TAG, "clearCurrentCarRoute");
        removeLayer(mDriveRouteLayer);
        mDriveRouteLayer = null;
        mOnPointUpdateListener.removeListener(mGrayPointPositionUpdateListener);
    }

    /**
     * Clear current human route.
     */
    public void clearCurrentHumanRoute() {
        removeLayer(mHumanRouteLayer);
        mHumanRouteLayer = null;
    }

    /**
     * Remove the vehicle navigation info layer and all entrance layers.
     */
    public void clearDynamicInfoLayers() {
        // The info layer is destroyed and polled, but the field keeps the instance.
        // initRouteDistanceDisplay detects that it is missing from the collection and creates a
        // new one.
        removeLayer(mVehicleNaviInfoLayer);
        for (EntranceInfoLayer entranceInfoLayer : mEntranceLayers) {
            removeLayer(entranceInfoLayer);
        }
        mEntranceLayers.clear();
    }

    /**
     * Set car drawing event listener.
     *
     * @param onCarDrawPositionListener Car draw position listener.
     */
    public void setOnCarDrawPositionChangedListener(
            CarDrawPositionListener onCarDrawPositionListener) {
        // Only reaches an existing car layer, so a listener set before initLayers or after
        // removeCarLayer is dropped.
        if (mCarLayer != null) {
            mCarLayer.setCameraPositionListener(onCarDrawPositionListener);
        }
    }

    /**
     * set selected spot occupied when a route is locked.
     */
    public void setSelectedSpotOccupied() {
        // Requires a locked route on the drive route layer. Without a drive route layer
        // getLockedRoute is null, so nothing changes.
        if (getLockedRoute() == null) {
            LogUtil2.e(TAG, "setSelectedSpotOccupied getLockedRoute is null.");
            return;
        }
        setSelectedSpotOccupiedDirectly();
    }

    /**
     * set selected spot occupied.
     */
    public void setSelectedSpotOccupiedDirectly() {
        // Does nothing when the spot layer is missing or already reports occupied. Otherwise it
        // marks the selected spot occupied and removes the marker at the last target's point
        // stored in MapHolder.
        if (mSpotLayer == null || mSpotLayer.isOccupied()) {
            LogUtil2.e(TAG, "setSelectedSpotOccupiedDirectly mSpotLayer is null.");
            return;
        }
        mSpotLayer.setSelectedSpotOccupied();
        // 删除上次选中目标点的标记
        if (getLastTargetData() == null) {
            LogUtil2.e(TAG, "setSelectedSpotOccupiedDirectly mLastTarget is null.");
            return;
        }
        removeMarker(getLastTargetData().getTargetPoint());
    }

    /**
     * lock current route, and the current route will not be removed.
     *
     * @return element route.
     */
    public ElementRoute lockCurrentRoute() {
        // Returns null without a drive route. Otherwise the layer itself decides which route to
        // lock and returns it.
        if (mDriveRouteLayer == null) {
            LogUtil2.e(TAG, "lockCurrentRoute mDriveRouteLayer is null.");
            return null;
        }
        return mDriveRouteLayer.lockCurrentRoute();
    }

    /**
     * get locked route.
     *
     * @return element route.
     */
    public ElementRoute getLockedRoute() {
        if (mDriveRouteLayer == null) {
            LogUtil2.e(TAG, "getLockedRoute mDriveRouteLayer is null.");
            return null;
        }
        return mDriveRouteLayer.getLockedRoute();
    }

    public void cleanSelectedLastRouteNotDrivePath(boolean isClean) {
        // Passes the flag straight to the drive route layer when one exists.
        if (mDriveRouteLayer == null) {
            LogUtil2.e(TAG, "cleanSelectedLastRouteNotDrivePath mDriveRouteLayer is null.");
            return;
        }
        mDriveRouteLayer.cleanSelectedLastRouteNotDrivePath(isClean);
    }

    /**
     * 是否选中点。
     *
     * @param elementType     type
     * @param elementId       id
     * @param targetPoint     target point
     * @param x               x
     * @param y               y
     * @return 选中返回true
     */
    public boolean isSelectedTarget(int elementType, long elementId, UAvpPoint targetPoint, float x, float y) {
        // Resolves the layer by element type through getLayerByElementType. An unmapped type or a
        // missing layer returns false without touching any layer. The tap's screen coordinates go
        // along with an empty description.
        LogUtil2.i(TAG, String.format(Locale.ROOT,
                "isSelectedTarget begin elementType=%s elementId=%s targetPoint=%s",
                elementType, elementId, targetPoint));
        MapLayer mapLayer = getLayerByElementType(elementType);
        if (mapLayer == null) {
            return false;
        }
        boolean isSelectedPoint = mapLayer.selectedTarget(elementId, targetPoint, "", x, y);
        LogUtil2.i(TAG,
                "isSelectedTarget [", isSelectedPoint, "]=> elementType = ", elementType,
                ", elementId = ", elementId);
        // A failed selection logs the target's position for diagnosis, when a point was given.
        if (!isSelectedPoint && targetPoint != null) {
            targetPoint.printPosition("isSelectedTarget");
        }
        LogUtil2.i(TAG, String.format(Locale.ROOT,
                "isSelectedTarget end elementType=%s elementId=%s targetPoint=%s",
                elementType, elementId, targetPoint));
        return isSelectedPoint;
    }

    /**
     * 是否选中点。
     *
     * @param elementType     type
     * @param elementId       id
     * @param targetPoint     target point
     * @param dec             description
     * @return 选中返回true
     */
    public boolean isSelectedTarget(int elementType, long elementId, UAvpPoint targetPoint, String dec) {
        // Same dispatch as the coordinate variant, but passes the caller's description instead of
        // screen coordinates.
        LogUtil2.i(TAG, String.format(Locale.ROOT,
                "isSelectedTarget begin elementType=%s elementId=%s targetPoint=%s dec=%s",
                elementType, elementId, targetPoint, dec));
        MapLayer mapLayer = getLayerByElementType(elementType);
        if (mapLayer == null) {
            return false;
        }
        boolean isSelectedPoint = mapLayer.selectedTarget(elementId, targetPoint, dec);
        LogUtil2.i(TAG,
                "isSelectedTarget [", isSelectedPoint, "]=> elementType = ", elementType,
                ", elementId = ", elementId, ", desc = ", dec);
        if (!isSelectedPoint) {
            targetPoint.printPosition("isSelectedTarget");
        }
        LogUtil2.i(TAG, String.format(Locale.ROOT,
                "isSelectedTarget end elementType=%s elementId=%s targetPoint=%s dec=%s",
                elementType, elementId, targetPoint, dec));
        return isSelectedPoint;
    }

    /**
     * 判断是否点击了数据点。
     *
     * @param targetPoint 要判断的点
     * @param needRoad    是否需要选择最近路点
     * @return 若选中了返回为true。
     */
    public boolean isSelectFromPoint(UAvpPoint targetPoint, boolean needRoad) {

        // Without a spot layer this returns false, even if the road layer could have matched.
        if (mSpotLayer == null) {
            return false;
        }
        // First tries a direct hit on the spot layer by point.
        boolean isSelected = mSpotLayer.isSelectFromPoint(targetPoint, null);
        LogUtil2.i(TAG, "spotLayer select spot: ", isSelected);
        if (isSelected) {
            return true;
        }
        // On a miss with needRoad, the point snaps to the nearest road point, and the spot nearest
        // to that road point is selected. Without needRoad, the road layer tries the raw point
        // instead.
        if (needRoad) {
            // 如果当前spotLayer里面没有选中对象，选择最近的点进行选中
            UAvpPoint mapRoad = getNearestMapRoad(targetPoint);
            ParkSpot spot = getNearestSpot(mapRoad);
            isSelected = mSpotLayer.isSelectFromPoint(null, spot);
        } else {
            if (mMapRoadLayer != null) {
                isSelected = mMapRoadLayer.isSelectFromPoint(targetPoint);
                LogUtil2.i(TAG, "mapRoadLayer select road");
            }
        }
        return isSelected;
    }

    /**
     * get the overview points of the drive route.
     *
     * @return the overview points.
     */
    public List<UAvpPoint> getDriveRouteOverviewPoints() {
        // Returns a new empty list when there is no drive route.
        if (mDriveRouteLayer != null) {
            return mDriveRouteLayer.getDriveRouteOverviewPoints();
        }
        return new ArrayList<>();
    }

    public ElementRoute getSelectedLastRoute() {
        // Null when no drive route exists.
        return mDriveRouteLayer == null ? null : mDriveRouteLayer.getSelectedLastRoute();
    }

    /**
     * 点是否在覆盖物范围内。
     *
     * @param elementType type
     * @param x           x
     * @param y           y
     * @return 在范围内返回true
     */
    public boolean isInRegion(int elementType, float x, float y) {
        // 暂停选择事件后，不响应选中事件。
        if (mIsDisable) {
            // While selection is suspended, every tap reports outside all regions, and no entrance
            // floor jump happens.
            return false;
        }
        LogUtil2.i(TAG, "isInRegion begin type = ", elementType, ", (", x, ", ", y, ")");
        boolean isInRegion = false;
        // 为了保证只有一个入口属于InRegion，先计算入口是否被点中
        if (ValidationUtils.isNotEmpty(mEntranceLayers)) {
            // Entrances are tested before the other layers, and the loop stops at the first hit,
            // so one tap can trigger at most one floor jump.
            for (EntranceInfoLayer entranceInfoLayer : mEntranceLayers) {
                boolean touchEntrance = entranceInfoLayer.isInRegion(elementType, x, y, false);
                if (touchEntrance) {
                    isInRegion = true;
                    jumpFloorByEntranceLayer(entranceInfoLayer);
                    break;
                }
            }
        }
        // 然后遍历所有图层
        for (MapLayer layer : mAllLayers.getLayers()) {
            // Once isInRegion is true, the || skips the remaining layers' own checks, so layers
            // after the first hit in z order are not asked. Entrance layers are also in
            // mAllLayers, and when none matched above they are asked again here without switching
            // floors.
            if (isInRegion || layer.isInRegion(elementType, x, y, false)) {
                isInRegion = true;
            }
        }
        LogUtil2.i(TAG, "isInRegion end type = ", elementType, ", (", x, ", ", y, ")");
        return isInRegion;
    }

    /**
     * 获取人行路线的总览路点。
     *
     * @return 路点.
     */
    public List<UAvpPoint> toOverviewSvsPathPoints() {
        // Returns a new empty list when there is no human route.
        if (mHumanRouteLayer == null) {
            return new ArrayList<>();
        }
        return mHumanRouteLayer.toOverViewRoutePoints();
    }

    /**
     * Hide the slope entrance layer when entrance layers exist.
     */
    public void adjustSlopeEntranceVisibility() {
        if (mSlopeEntranceLayer == null) {
            return;
        }
        // Only hides the slope entrance. Showing it again is left to showSlopeEntrance.
        if (ValidationUtils.isNotEmpty(mEntranceLayers)) {
            mSlopeEntranceLayer.setVisible(false);
        }
    }

    public void showSlopeEntrance() {
        if (mSlopeEntranceLayer == null) {
            return;
        }
        mSlopeEntranceLayer.setVisible(true);
    }

    /**
     * update the in-slot state of spots.
     *
     * @param changeSlot changeSlot.
     */
    public void updateInSlotState(boolean changeSlot) {
        if (mSpotLayer == null) {
            return;
        }
        // Forwards the flag to the spot layer, and is a no-op before initLayers.
        mSpotLayer.updateInSlotState(changeSlot);
    }

    /**
     * 更新HumanRoute的匹配结果。
     *
     * @param matchResult 匹配结果
     */
    public void updateHumanRouteMatchResult(HumanRouteMatchResult matchResult) {
        if (mHumanRouteLayer == null) {
            return;
        }
        // Ignored when there is no human route.
        mHumanRouteLayer.updateHumanRouteMatchResult(matchResult);
    }

    /**
     * update human route start marker.
     */
    public void updateHumanRouteStartMarker() {
        if (mHumanRouteLayer == null) {
            return;
        }
        mHumanRouteLayer.updateHumanRouteStartMarker();
    }


    public void setVehicleNaviInfoDrivingMode(boolean drivingMode) {
        // The logged name differs from the method, but the behaviour is a plain forward to an
        // existing info layer.
        if (this.mVehicleNaviInfoLayer == null) {
            LogUtil2.e(TAG, "setVehicleNaviInfoToStartRouteMode failed");
            return;
        }
        this.mVehicleNaviInfoLayer.setDrivingMode(drivingMode);
    }

    public void setOnDataConvertListener(DataConvertListener dataConvertListener) {
        this.mOnDataConvertListener = dataConvertListener;
    }

    /**
     * Get the nearest map road point.
     *
     * @param point original point.
     * @return nearest road point.
     */
    public UAvpPoint getNearestMapRoad(UAvpPoint point) {
        // Takes the point field of the nearest-road result, and is null without a road layer.
        return mMapRoadLayer == null ? null : mMapRoadLayer.getNearestMapRoadArr(point).point;
    }

    /**
     * 获取最近的停车位。
     *
     * @param point 原始坐标点
     * @return 停车位。
     */
    public ParkSpot getNearestSpot(UAvpPoint point) {
        // Searches the spot layer for the spot closest to the point, and is null when there is no
        // spot layer or the point is null.
        return mSpotLayer == null ? null : mSpotLayer.getNearestSpot(point);
    }

    /**
     * 获取坐标点对应的停车位。
     *
     * @param point 坐标点
     * @return 停车位。
     */
    public ParkSpot getSpot(UAvpPoint point) {
        // Finds the spot at the point. checkCalcTypeOfRoutes uses a null result here to mark a
        // route target as off-spot.
        return mSpotLayer == null ? null : mSpotLayer.getSpotByPoint(point);
    }

    public ElementHumanRoute getHumanWalkRoute() {
        // Null when no human route exists.
        return mHumanRouteLayer == null ? null : mHumanRouteLayer.getCurrentRoute();
    }

    /**
     * Remove layer.
     *
     * @param layer map layer
     */
    private void removeLayer(MapLayer layer) {
        // Null is logged and ignored, so callers pass fields without checking them. The layer is
        // destroyed before it is polled, and callers must still null their own field.
        if (layer == null) {
            LogUtil2.e(TAG, "removeLayer layer is null.");
            return;
        }
        layer.destroy();
        mAllLayers.poll(layer);
    }

    /**
     * clear all infomation.
     */
    public void postRemoveAllLayersTask() {
        // Teardown runs inline on the main thread and is posted there otherwise, so this entry
        // always destroys layers on the main thread.
        if (ThreadUtils.isInMain()) {
            doRemoveAllLayers();
        } else {
            LogUtil2.i(TAG, "removeAllLayers not in main, post");
            ThreadUtils.runOnMain(this::doRemoveAllLayers);
        }
    }

    /**
     * Clear all infomation.
     */
    public void doRemoveAllLayers() {
        LogUtil2.i(TAG, "removeAllLayers begin");
        // Without a bound map, nothing is torn down, not even the entrance list.
        if (mAMap == null) {
            LogUtil2.e(TAG, "cannot removeAllLayers");
            return;
        }
        // Iterates a copy, because each layer is polled from the live collection inside the loop.
        List<MapLayer> mapLayers = new ArrayList<>(mAllLayers.getLayers());
        for (MapLayer mapLayer : mapLayers) {
            mapLayer.destroy();
            mAllLayers.poll(mapLayer);
        }
        // Entrance layers are destroyed above, so their list is cleared too.
        mEntranceLayers.clear();
        // Every layer field is nulled, so later calls take their null branches until initLayers
        // runs again. The map, the listeners and the dispatcher's registrations are kept.
        mSpotLayer = null;
        mTaggingLayer = null;
        mDefaultTargetMarkerLayer = null;
        mChargingAreaLayer = null;
        mMapRoadLayer = null;
        mMapRoadArrowLayer = null;
        mRoadHumpLayer = null;
        mBoundaryLayer = null;
        mWallLayer = null;
        mPillarLayer = null;
        mElevatorLayer = null;
        mSpotNumberLayer = null;
        mBuildingLayer = null;
        mSlopeEntranceLayer = null;
        mMarkerLayer = null;
        mCarLayer = null;
        mVirtualCarLayer = null;
        mArCrossLayerErrorLayer = null;
        mARLocationLayer = null;
        mVehicleNaviInfoLayer = null;
        mDriveRouteLayer = null;
        mHumanRouteLayer = null;
        LogUtil2.i(TAG, "removeAllLayers end");
    }

    /**
     * Remove car layer.
     */
    public void removeCarLayer() {
        // The field is nulled after removal, and later car points are ignored because
        // CarPositionUpdater checks for null.
        if (mCarLayer == null) {
            LogUtil2.e(TAG, "removeCarLayer mCarLayer is null.");
            return;
        }
        removeLayer(mCarLayer);
        mCarLayer = null;
    }

    public AMap.OnCameraChangeListener getOnCameraChangedListener() {
        // Always the same handler instance. It only adjusts the info card's screen evasion.
        return mMyOnCameraChangedListener;
    }

    public void setOnTargetChangedListener(TargetChangedListener onTargetChangedListener) {
        this.mOnTargetChangedListener = onTargetChangedListener;
    }

    /**
     * set default target marker position.
     *
     * @param point marker's point.
     */
    public void setDefaultTargetMarkerPosition(@Nullable UAvpPoint point) {
        // A null point clears the default target marker.
        if (mDefaultTargetMarkerLayer == null) {
            LogUtil2.i(TAG, "setDefaultTargetMarkerPosition mDefaultTargetMarkerLayer is null");
            return;
        }
        mDefaultTargetMarkerLayer.setPoint(point);
    }

    /**
     * clear all tags.
     */
    public void clearAllPointTag() {
        // Tagging calls all log and return when no tagging layer exists, which happens when the
        // floor has no element spots.
        if (mTaggingLayer == null) {
            LogUtil2.e(TAG, "clearAllPointTag mTaggingLayer is null.");
            return;
        }
        mTaggingLayer.clearAllPointTag();
    }

    /**
     * hide all tags.
     */
    public void hideAllPointTag() {
        if (mTaggingLayer == null) {
            LogUtil2.e(TAG, "hideAllPointTag mTaggingLayer is null.");
            return;
        }
        mTaggingLayer.hideAllPointTag();
    }

    /**
     * show all tags.
     */
    public void showAllPointTag() {
        if (mTaggingLayer == null) {
            LogUtil2.e(TAG, "showAllPointTag mTaggingLayer is null.");
            return;
        }
        mTaggingLayer.showAllPointTag();
    }

    /**
     * set marker tag.
     *
     * @param point   marker's point.
     * @param icon    marker's icon.
     * @param title   marker's title.
     * @param offsetX offset x.
     * @param offsetY offset y.
     */
    public void setPointTag(UAvpPoint point, Drawable icon,
                            String title, @ColorInt int titlecolor, int offsetX, int offsetY) {
        if (mTaggingLayer == null) {
            LogUtil2.e(TAG, "setPointTag mTaggingLayer is null.");
            return;
        }
        mTaggingLayer.setPointTag(point, icon, title, titlecolor, offsetX, offsetY);
    }

    /**
     * set marker tag id.
     *
     * @param id      element id.
     * @param icon    marker's icon.
     * @param title   marker's title.
     * @param offsetX offset x.
     * @param offsetY offset y.
     * @param type    element type.
     */
    public void setElementTag(int type, long id, Drawable icon, @ColorInt int titlecolor,
                              String title, int offsetX, int offsetY) {
        if (mTaggingLayer == null) {
            LogUtil2.e(TAG, "setElementTag mTaggingLayer is null.");
            return;
        }
        mTaggingLayer.setElementTag(type, id, icon, titlecolor, title, offsetX, offsetY);
    }

    /**
     * dismiss show tag of target.
     *
     * @param targetData target data.
     */
    public void hidePointTag(@NonNull TargetData targetData, boolean isPeek) {
        if (mTaggingLayer == null) {
            LogUtil2.e(TAG, "hidePointTag mTaggingLayer is null.");
            return;
        }
        // The target data is converted to the tagging layer's element type and id, along with its
        // point and the peek flag.
        mTaggingLayer.hidePointTag(targetData.toElementTagType(), targetData.getElementId(), targetData.getTargetPoint(),
                isPeek);
    }


    /**
     * show tag of target.
     *
     * @param targetData target data.
     */
    public void showPointTag(@NonNull TargetData targetData) {
        if (mTaggingLayer == null) {
            LogUtil2.e(TAG, "showPointTag mTaggingLayer is null.");
            return;
        }
        // Same conversion as hidePointTag, but without the peek flag.
        mTaggingLayer.showPointTag(targetData.toElementTagType(), targetData.getElementId(), targetData.getTargetPoint());
    }

    /**
     * set clickAble.
     *
     * @param type    layer type.
     * @param clicked clickAble.
     */
    public void setClickable(int type, boolean clicked) {
        // Only types 2 (road), 5 (elevator) and 3 (spot) can be toggled. These codes match
        // getLayerByElementType, while building and wall types are not handled here.
        MapLayer mapLayer;
        if (type == 2) {
            mapLayer = mMapRoadLayer;
        } else if (type == 5) {
            mapLayer = mElevatorLayer;
        } else if (type == 3) {
            mapLayer = mSpotLayer;
        } else {
            mapLayer = null;
        }

        if (mapLayer == null) {
            LogUtil2.e(TAG, "setClickable layer is null. elementType=" + type);
            return;
        }
        mapLayer.setClickable(clicked);
    }

    /**
     * 图层地标点。
     *
     * @param type type
     * @param point point
     */
    public void drawArCrossLayerErrorOnMap(UAvpPoint point, LatLng latLng, int type) {

        // Any previous marker of this kind is destroyed first, so only one is on the map at a
        // time.
        if (mArCrossLayerErrorLayer != null) {
            removeLayer(mArCrossLayerErrorLayer);
        }
        mArCrossLayerErrorLayer = new ArCarMarkerLayer(mAMap, point, latLng, type);

        mAllLayers.offer(mArCrossLayerErrorLayer);
    }

    /**
     * 绘制车辆按当前偏移移动一次。
     *
     * @param targetData current target data
     */
    public void drawMovingCarOverlay(TargetData targetData) {
        // Does nothing when there is no virtual car layer. Otherwise it moves the overlay and sets
        // the MapDataProxy restore flag to true.
        if (mVirtualCarLayer == null) {
            return;
        }
        this.mVirtualCarLayer.renderMove(targetData);
        MapDataProxy.get().setRestoreMovingCarLayer(true);
    }

    /**
     * 隐藏车辆绘制。
     */
    public void hideMovingCarOverlay() {
        // Hides the overlay and clears the restore flag that drawMovingCarOverlay set.
        if (mVirtualCarLayer == null) {
            return;
        }
        this.mVirtualCarLayer.setVisible(false);
        MapDataProxy.get().setRestoreMovingCarLayer(false);
    }

    /**
     * choice target data.
     *
     * @param targetData     current target data
     */
    public void selectNearRoadTarget(TargetData targetData) {
        // Hands the target to the road layer, which does the nearest-road selection.
        if (mMapRoadLayer == null) {
            LogUtil2.i(TAG, "selectNearRoadTarget mMapRoadLayer is null");
            return;
        }
        mMapRoadLayer.selectNearRoadTarget(targetData);
    }

    /**
     * check if select road nearby spot.
     *
     * @param canSelect        true select nearby.
     */
    public void setOpenSelectSpotNearestMapRoad(boolean canSelect) {
        // SelectionHandler also turns this off after each spot selection.
        if (this.mSpotLayer == null) {
            LogUtil2.e(TAG, "setOpenSelectSpotNearestMapRoad mSpotLayer is null.");
            return;
        }
        this.mSpotLayer.setOpenSelectNearestMapRoad(canSelect);
    }

    /**
     * 添加灰色路径点。
     *
     * @param avpPoint 位置点
     */
    public void setAppendGrayPoints(UAvpPoint avpPoint) {
        // Appends one point by hand. GrayPointUpdater appends each dispatched car point the same
        // way.
        if (avpPoint == null) {
            LogUtil2.e(TAG, "CarRouteMatch setAppendGrayPoints point is null.");
            return;
        }
        if (this.mDriveRouteLayer == null) {
            LogUtil2.e(TAG, "CarRouteMatch setAppendGrayPoints mDriveRouteLayer is null.");
            return;
        }
        LogUtil2.i(TAG, "CarRouteMatch setAppendGrayPoints=" + avpPoint);
        this.mDriveRouteLayer.appendGrayPoints(avpPoint);
    }

    /**
     * 获取边界数据。
     *
     * @return 边界点
     */
    public List<AvpLatLng> getBoundary() {
        // Returns a new empty list when there is no boundary layer.
        if (mBoundaryLayer != null) {
            return mBoundaryLayer.getBoundaryData();
        }
        return new ArrayList<>();
    }

    /**
     * Get element elevator.
     *
     * @return Elevator layer.
     */
    @Nullable
    public ElevatorLayer getElementElevator() {
        // May be null when the floor has no elevators or after teardown.
        return mElevatorLayer;
    }


    /**
     * suspend click, it can be set false |true.
     *
     * @param isDisable isDisable
     */
    public void suspendSelectEvent(boolean isDisable) {
        // The log shows the old and new values.
        LogUtil2.i(TAG, "suspendSelectEvent [" + mIsDisable + "] to [" + isDisable + "]");
        this.mIsDisable = isDisable;
    }

    /**
     * update parking slots.
     *
     * @param model parking slots.
     */
    public void upsertParkingSlotV2(List<ParkSpot> model) {
        // Ignored without a spot layer.
        if (mSpotLayer == null) {
            return;
        }
        mSpotLayer.upsertParkingSlotV2(model);
    }

    /**
     * Mapping of element type codes to layers: 3 spot, 5 elevator, 2 map road, 7 building, 1 wall.
     * Other codes give null.
     */
    @Nullable
    private MapLayer getLayerByElementType(int elementType) {
        if (elementType == 3) {
            return mSpotLayer;
        } else if (elementType == 5) {
            return mElevatorLayer;
        } else if (elementType == 2) {
            return mMapRoadLayer;
        } else if (elementType == 7) {
            return mBuildingLayer;
        } else if (elementType == 1) {
            return mWallLayer;
        }
        return null;
    }

    /**
     * 通过入口图层切换楼层。
     *
     * @param entranceInfoLayer 入口图层
     */
    private void jumpFloorByEntranceLayer(EntranceInfoLayer entranceInfoLayer) {
        // Sends the entrance's target floor to the callback, if one is set.
        if (mSwitchFloorCallback != null) {
            mSwitchFloorCallback.switchFloor(entranceInfoLayer.getJumpToFloor());
        }
    }

    public void setSwitchFloorCallback(FloorSwitcher switchFloorCallback) {
        this.mSwitchFloorCallback = switchFloorCallback;
    }

    public CameraManager.MapCenterChangedListener getOnMapCenterChangedListener() {
        return mOnMapCenterChangedListener;
    }

    /**
     * Callers push car points into this dispatcher, not into the layers directly.
     */
    public PointUpdateListener2 getOnPointUpdateListener() {
        return mOnPointUpdateListener;
    }

    /**
     * Fills in and returns the same TargetData instance. For a spot with both the road and spot
     * layers present, the spot is looked up by id and its related road target attached, and an
     * unknown id makes the whole result null. For an elevator with a road layer, sid is set from
     * the road nearest the target point. Other data passes through unchanged.
     */
    private TargetData privateConvertData(TargetData targetData) {
        if (targetData == null) {
            LogUtil2.e(TAG, "privateConvertData data is null.");
            return null;
        }
        if (targetData.isSpot() && mMapRoadLayer != null && mSpotLayer != null) {
            ParkSpot elementSpot = mSpotLayer.getSpotById(targetData.getElementId());
            if (elementSpot == null) {
                LogUtil2.e(TAG, "privateConvertData elementSpot is null.");
                return null;
            }
            targetData.setNearTarget(mMapRoadLayer.createRelateSpotToRoadTarget(elementSpot));
        }

        if (targetData.isElevator() && mMapRoadLayer != null) {
            targetData.setSid(mMapRoadLayer.getNearestMapRoadArr(targetData.getTargetPoint()).road.getSid());
        }
        return targetData;
    }

    /**
     * Dispatcher.
     */
    public static class PointUpdateDispatcher implements PointUpdateListener2 {
        /**
         * Created lazily on first add. Since LayerProxy's constructor adds the car updater, it is
         * non-null from then on.
         */
        private List<PointUpdateListener2> mListeners;

        private PointUpdateDispatcher() {
        }

        /**
         * listen point update.
         *
         * @param listener listener
         */
        public void addListener(PointUpdateListener2 listener) {
            // Null is rejected, but duplicates are not, so adding the same listener twice delivers
            // each point to it twice.
            if (listener == null) {
                LogUtil2.e(TAG, "addListener listener is null.");
                return;
            }
            if (mListeners == null) {
                mListeners = new ArrayList<>();
            }
            this.mListeners.add(listener);
        }

        /**
         * remove a listener.
         *
         * @param listener listener
         */
        public void removeListener(PointUpdateListener2 listener) {
            // Removes one matching entry, and an absent listener is a no-op.
            if (mListeners == null) {
                LogUtil2.e(TAG, "removeListener listener is null.");
                return;
            }
            this.mListeners.remove(listener);
        }

        @Override
        public void onPointPostUpdate(@NonNull UAvpPoint point) {
            // Listeners run in registration order on the caller's thread.
            if (ValidationUtils.isEmpty(mListeners)) {
                return;
            }
            for (PointUpdateListener2 support : mListeners) {
                support.onPointPostUpdate(point);
            }
        }
    }

    /**
     * layer collections.
     */
    public static class LayerCollection {
        /**
         * Kept sorted by descending z-index. Every access holds mRWLock.
         */
        private final List<MapLayer> mLayers = new ArrayList<>();
        private final Object mRWLock = new Object();

        public List<MapLayer> getLayers() {
            synchronized (mRWLock) {
                // Returns a copy made under the lock, so callers iterate without holding it and
                // without seeing later changes.
                return new ArrayList<>(mLayers);
            }
        }

        /**
         * offer a layer.
         *
         * @param support layer.
         */
        public void offer(MapLayer support) {
            // Walks past every layer whose z-index is at least the new one's and inserts there.
            // The list stays in descending z, and equal values keep insertion order. For example,
            // with z values [9, 5, 5, 2], offering 5 stops at the 2 and inserts at index 3, giving
            // [9, 5, 5, 5, 2].
            synchronized (mRWLock) {
                // 插入 加锁
                int index = 0;
                Iterator<MapLayer> it = mLayers.iterator();
                while (it.hasNext()) {
                    if (it.next().getLayerZIndex() >= support.getLayerZIndex()) {
                        index++;
                    } else {
                        break;
                    }
                }
                mLayers.add(index, support);
            }
        }

        public void poll(MapLayer support) {
            synchronized (mRWLock) {
                // Removes one matching entry, and a layer not in the list is ignored.
                mLayers.remove(support);
            }
        }
    }

    public class SelectionHandler implements SelectionListener {
        @Override
        public void onSelected(int elementType, @NonNull TargetData data, float latitude, float longitude) {
            // The previous target is announced with code 1 before conversion, so listeners see the
            // old value before MapHolder changes.
            LogUtil2.d(TAG, "onSelected data=" + data);
            if (mOnTargetChangedListener != null) {
                mOnTargetChangedListener.onTargetChanged(1, getLastTargetData());
            }
            TargetData privateData = privateConvertData(data);
            TargetData result;
            if (mOnDataConvertListener == null) {
                result = privateData;
            } else {
                // The outside converter receives privateData even when privateConvertData returned
                // null.
                result = mOnDataConvertListener.convertData(privateData);
            }
            if (mOnSelectedListener != null) {
                mOnSelectedListener.onSelected(elementType, result, latitude, longitude);
            }
            // The stored result is what later calls read as the last target, for example
            // setSelectedSpotOccupiedDirectly.
            updateLastTargetData(result);
            if (mOnTargetChangedListener != null) {
                mOnTargetChangedListener.onTargetChanged(0, result);
            }
            // A non-spot selection removes spot lighting, while a spot selection turns off
            // nearest-road selection on the spot layer. Both decisions use the original data, not
            // the converted result.
            if (mSpotLayer != null) {
                if (!data.isSpot()) {
                    mSpotLayer.cancelSpotLighting();
                } else {
                    mSpotLayer.setOpenSelectNearestMapRoad(false);
                }
            }
            // Road selections move the virtual car overlay only when neither coordinate is near
            // zero, and they pass the original data.
            if (data.isRoad() && !MathUtils.nearEqual(latitude, 0f) && !MathUtils.nearEqual(longitude, 0f)) {
                drawMovingCarOverlay(data);
            }
        }
    }

    /**
     * Provides spots from the spot layer.
     */
    public class NearestSpotProvider implements SpotProvider {
        @Nullable
        @Override
        public ParkSpot findNearestSpot(@NonNull UAvpPoint point) {
            // Reads mSpotLayer at call time, so it returns null after teardown.
            if (mSpotLayer != null) {
                return mSpotLayer.getNearestSpot(point);
            } else {
                return null;
            }
        }

        @Override
        public ParkSpot getSpotById(long id) {
            if (mSpotLayer != null) {
                return mSpotLayer.getSpotById(id);
            } else {
                return null;
            }
        }
    }

    public class RouteChangeHandler implements RouteChangeListener {
        @Override
        public void onRouteChanged(@Nullable ElementRoute data) {
            // Looks up the outside listener on each call, so setting a new one also applies to
            // routes that already exist.
            if (mOnRouteChangedListener != null) {
                mOnRouteChangedListener.onRouteChanged(data);
            }
        }
    }

    public class MapCenterHandler implements CameraManager.MapCenterChangedListener {
        @Override
        public void onMapCenterChanged(Point centerPoint, CameraManager.CameraLockMode lockMode) {
            // The car layer and the info layer both get the new center and lock mode. The info
            // layer also re-evades the current map padding.
            if (mCarLayer != null) {
                mCarLayer.onMapCenterChanged(centerPoint, lockMode);
            }
            if (mVehicleNaviInfoLayer != null) {
                mVehicleNaviInfoLayer.onMapCenterChanged(centerPoint, lockMode);
                mVehicleNaviInfoLayer.onScreenEvasion(MapHolder.get().getMapPadding());
            }
        }
    }

    public class CameraChangeHandler implements AMap.OnCameraChangeListener {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Evasion is recomputed with the current padding both while the camera moves and after
            // it stops.
            if (mVehicleNaviInfoLayer != null) {
                mVehicleNaviInfoLayer.onScreenEvasion(MapHolder.get().getMapPadding());
            }
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            if (mVehicleNaviInfoLayer != null) {
                mVehicleNaviInfoLayer.onScreenEvasion(MapHolder.get().getMapPadding());
            }
        }
    }

    public class CarPositionUpdater implements PointUpdateListener2 {
        @Override
        public void onPointPostUpdate(@NonNull UAvpPoint point) {
            // Each layer that is present gets the point, and a missing layer is skipped.
            if (mCarLayer != null) {
                mCarLayer.setPoint(point);
            }
            if (mVehicleNaviInfoLayer != null) {
                mVehicleNaviInfoLayer.setVehiclePosition(point);
            }
        }
    }

    public class GrayPointUpdater implements PointUpdateListener2 {
        @Override
        public void onPointPostUpdate(@NonNull UAvpPoint point) {
            // Only acts while a drive route exists. Each point is appended to the route's gray
            // points, and the entrances are folded again against the new driven index.
            if (mDriveRouteLayer != null) {
                mDriveRouteLayer.appendGrayPoints(point);
                updateEntranceInfoLayer();
            }
        }
    }

    private void updateEntranceInfoLayer() {
        // Without a drive route or a selected route there is nothing to fold against.
        if (mDriveRouteLayer == null || mDriveRouteLayer.getSelectedLastRoute() == null) {
            return;
        }
        int index = 0;
        // A route with no drive path uses index 0, so each entrance is judged as if no point had
        // been driven yet.
        DrivePath drivePath = mDriveRouteLayer.getSelectedLastRoute().getDrivePath();
        if (drivePath != null) {
            index = drivePath.getDrivenPointIndex();
        }
        for (EntranceInfoLayer entranceInfoLayer : mEntranceLayers) {
            entranceInfoLayer.judgeNeedFoldDisplay(index);
        }
    }

    /**
     * notify route listener that the route is cleared.
     */
    public void notifyRouteCleared() {
        // Sends null through the same listener that receives route switches.
        if (mOnRouteChangedListener != null) {
            mOnRouteChangedListener.onRouteChanged(null);
        }
    }
}
