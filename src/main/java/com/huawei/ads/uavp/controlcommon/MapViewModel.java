/*
 * Holds the parking map state for the map screen and drives map download, floor selection and
 * result reporting. An entry point (downloadMapAndConnect, downloadMapAndConnectV2,
 * downLoadAvpMap, or downloadMap for a retry) records the map id and map kind, builds a MapRequest
 * and starts the download through MapDownloadCallback. That callback calls one of the convert
 * methods on success or downloadMapAndConnectOnError on failure. Conversion parses the map data,
 * builds the floor map, picks a floor through initFloor and reports through a listener to
 * notifyMapResult, which sets the in-map state and tells the download status listener on the main
 * thread. Floor switches and map id checks read the floor map, map info and in-map state that this
 * flow fills, and refuse to act before a map result exists.
 */
package com.huawei.ads.uavp.controlcommon;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.AMap;
import com.huawei.ads.embed.AdsProto;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.CarRouteCalculateListener;
import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.ConditionStatusListener;
import com.huawei.ads.embed.ConditionTransactionMsg;
import com.huawei.ads.embed.ElementFloor;
import com.huawei.ads.embed.ElementHumanRoute;
import com.huawei.ads.embed.ElementRoute;
import com.huawei.ads.embed.FloorInfo;
import com.huawei.ads.embed.FloorNameUtils;
import com.huawei.ads.embed.FloorSwitchListener;
import com.huawei.ads.embed.FusionConditions;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.KeyedCallback;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.LoggingCompositeListener;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.MapInfo2;
import com.huawei.ads.embed.MapLifecycleObserver;
import com.huawei.ads.embed.MapPadding;
import com.huawei.ads.embed.MapRequest;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.ModelConverter;
import com.huawei.ads.embed.ParkSpot;
import com.huawei.ads.embed.ParkingEnvInfo;
import com.huawei.ads.embed.ParkingSpotInfo;
import com.huawei.ads.embed.RequestFailedException;
import com.huawei.ads.embed.RetryCallback;
import com.huawei.ads.embed.RoadMapProto;
import com.huawei.ads.embed.ScreenUtil;
import com.huawei.ads.embed.SelectedPoint;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.mobile.sdk.net.data.signal.location.AdsLocation;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapDataDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.constant.CarVPDStateEnum;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.core.StringFormatter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public class MapViewModel extends BaseMapViewModel {
    private static final String TAG = "MapViewModel";
    private static final long MAP_ID_EMPTY_TIME_DURATION = 5000L;
    /**
     * Posted true by notifyMapSuccess once a floor has been shown; observers read it through
     * getMapLoaded.
     */
    private final MutableLiveData<Boolean> mMapLoaded = new MutableLiveData();
    /**
     * Id of the floor last shown by notifyMapSuccess, returned by getFloor.
     */
    private int mFloor;
    /**
     * Retry hook invoked by downloadMapAndConnectOnError when a download fails; onCleared drops
     * it.
     */
    private RetryCallback mDownLoadMapFailedError;
    private MapInfo mMapInfo;
    /**
     * Conditions from the last downloadMapAndConnect, reused by downloadMap to retry a VPD
     * download.
     */
    private FusionConditions mFusionConditionsDto;
    /**
     * Floor elements keyed by the floor number as a string, rebuilt by each conversion;
     * handleFloorMap looks floors up with String.valueOf of the floor number.
     */
    private Map<String, ElementFloor> mFloorMap;
    /**
     * Latest map state, set by each entry point; handleFloorMap updates its VPD state for self car
     * switches and notifyMapResult attaches it to each result.
     */
    private MapState mMapState;
    /**
     * Environment info of the last AVP download, reused by downloadMap for a retry.
     */
    private ParkingEnvInfo mVpdSvsEnvInfo;
    /**
     * One instance, created lazily and overwritten by each getLastSpotInfo call.
     */
    private ParkingSpotInfo mLastParkInfo;
    /**
     * Last map id seen for each map kind; the check*AndUpdate methods compare against them and
     * then overwrite them, and resetCurrentMapId clears both so the next request downloads again.
     */
    private String mCurVpdMapId;
    private String mCurAvpMapId;
    /**
     * Id of the last download started by downloadMapAndConnect or downLoadAvpMap; downloadMap will
     * not retry while it is empty.
     */
    private String curMapId;
    /**
     * Count and start time of a run of differing map ids in isLeaveMap; both go back to zero when
     * the current id is seen again or leaving is reported.
     */
    private int mMapIdDiffNum;
    /**
     * One of the MapStatus values: 0 before any result or after resetCurrentMapId, 1 after a
     * failed result, 2 after a successful one.
     */
    private int mGoToMapState = 0;
    private long mMapIdDiffStartTimeMillis;
    /**
     * Differing map id currently being counted by isLeaveMap; a different one restarts the count.
     */
    private String mNewMapId;
    private volatile ElementHumanRoute mHumanRoute;
    /**
     * Replaced as a whole by setRoutes; resetRoute draws from its first entry.
     */
    private volatile List<ElementRoute> mRoutes = new ArrayList();
    /**
     * True after a VPD download starts, false after an AVP one and null before either; downloadMap
     * picks its retry path from it.
     */
    private Boolean mIsVpdMap = null;
    /**
     * Static, so every instance shares them: they record whether mMapInfo was built for a VPD map
     * or an AVP map, and each entry point drops mMapInfo when the other kind was loaded last.
     */
    private volatile static boolean mIsVpdMapInfo = false;
    private volatile static boolean mIsAvpMapInfo = false;
    /**
     * Working padding edited in place by the setters; the runnable publishes this same object once
     * the delay ends.
     */
    private final MapPadding mCurrMapPadding = new MapPadding();
    /**
     * Bound to the main looper, so the delayed runnable runs on the main thread, where
     * LiveData.setValue is allowed.
     */
    private final Handler mChangeMapPaddingHandler = new Handler(Looper.getMainLooper());
    private final Runnable mChangeMapPaddingRunnable = new Runnable() {
        public void run() {
            MapViewModel.this.mMapPadding.setValue(MapViewModel.this.mCurrMapPadding);
        }
    };
    private static final int MAP_PADDING_CHANGE_MS = 350;
    /**
     * Weak so the view model does not keep the view alive; syncGetMapScreenshot returns null once
     * the view has been collected.
     */
    private WeakReference<UAvpMapView> mUAvpMapViewWeakReference = new WeakReference(null);
    private final MutableLiveData<MapPadding> mMapPadding = new MutableLiveData(new MapPadding());

    public MapViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Hands the floor to map management and, only while CarFloorManager is in SVS page mode, also
     * sends the ADD_HUMAN_ROUTE command; notifyMapSuccess posts this call to the main thread.
     */
    public static void setElementFloorAndHumanRoute(ElementFloor elementFloor) {
        UAvpModule.mapManagement().setElementFloor(elementFloor);
        if (CarFloorManager.getInstance().isInSvsPageMode()) {
            UAvpModule.sendCommand(Command.ADD_HUMAN_ROUTE);
        }

    }

    /**
     * Runs addHistoryLocked on an RxJava io thread and returns at once, without waiting for the
     * work or observing its outcome.
     */
    @WorkerThread
    private void addHistory(@NonNull ElementFloor elementFloor, boolean isMainFloor) {
        Single.create(emitter -> addHistoryLocked(elementFloor, isMainFloor)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe();
    }

    /**
     * Converts the floor's spots and elevators into history entries and stores them while holding
     * the history lock. For the main floor the whole history is cleared and replaced; other floors
     * are upserted into the separate other-floor history. Any exception is logged and swallowed,
     * so one failing floor does not stop the calls made for other floors.
     */
    public static void addHistoryLocked(final ElementFloor elementFloor, final boolean isMainFloor) {
        UAvpModule.historyManagement().lockOperation(() -> {
            try {
                long time1 = System.currentTimeMillis();
                LogUtil2.info("MapViewModel", new Object[]{"addHistory => time1 = ", time1});
                List<UAvpHistoryInfo> spotHistory = ModelConverter.toUAvHistoryInfoListFromSpots(elementFloor.getElementSpots(), elementFloor.getId());
                List<UAvpHistoryInfo> elevatorHistory = ModelConverter.toUAvHistoryInfoListFromElevators(elementFloor.getElementElevators(), elementFloor.getId());
                long time2 = System.currentTimeMillis();
                LogUtil2.info("MapViewModel", new Object[]{"addHistory => time2 = ", time2 - time1});
                // Sized for both lists so appending the spot entries and then the elevator entries
                // does not resize it.
                List<UAvpHistoryInfo> allHistoryInfo = new ArrayList(spotHistory.size() + elevatorHistory.size());
                allHistoryInfo.addAll(spotHistory);
                allHistoryInfo.addAll(elevatorHistory);
                if (isMainFloor) {
                    UAvpModule.historyManagement().clearHistory();
                    UAvpModule.historyManagement().upsertHistory(allHistoryInfo);
                } else {
                    UAvpModule.historyManagement().upsertOtherFloorHistory(allHistoryInfo);
                }

                LogUtil2.info("MapViewModel", new Object[]{"addHistory => time3 = ", System.currentTimeMillis() - time2});
            } catch (Exception e) {
                LogUtil2.logException("MapViewModel", e, "addHistory => Catch A Exception");
            }

        });
    }

    /**
     * The four convert methods return Boolean so they can be passed as Function<MapRequest,
     * Boolean> to MapDownloadCallback; the connect and download variants of each pair run the same
     * conversion.
     */
    public Boolean convertFusionMapForConnect(MapRequest request) {
        return this.downloadMapAndConnectConvert(request);
    }

    public Boolean convertFusionMapForDownload(MapRequest request) {
        return this.downloadMapAndConnectConvert(request);
    }

    public Boolean convertAvpMapForLoad(MapRequest request) {
        return this.downloadAvpMapConvert(request);
    }

    public Boolean convertAvpMapForDownload(MapRequest request) {
        return this.downloadAvpMapConvert(request);
    }

    /**
     * Registers the one-shot condition observer; downloadMapAndConnectConvert posts this to the
     * main thread as its last step.
     */
    private void addConditionLifecycleObserver(final FusionConditions mSameConditionsDto) {
        this.addMapLifecycleObserver(mSameConditionsDto);
    }

    public void addMapLifecycleObserverForPoint(final UtmPoint vehiclePosition) {
        this.addMapLifecycleObserver(vehiclePosition);
    }

    /**
     * Registers an observer that runs once when the map is created: it looks up the spot under the
     * position, reports it through notifyCarIsInSpot, requests parking lot info for that point and
     * then unregisters itself. With a null position it only logs and unregisters.
     */
    public void addMapLifecycleObserver(final UtmPoint position) {
        LogUtil2.info("MapViewModel", new Object[]{"downloadMapAndConnectConvert addMapLifecycleObserver"});
        UAvpModule.mapManagement().addMapLifecycleObserver(new MapLifecycleObserver() {
            public void onCreate() {
                if (position != null) {
                    Object[] logArgs = new Object[]{"addMapLifecycleObserver => notifyCarIsInSpot curInSpotInfo = ", null};
                    ParkSpot spot = UAvpModule.mapManagement().getSpot(ModelConverter.toUAvpPoint(position, -1));
                    logArgs[1] = spot;
                    LogUtil2.info("MapViewModel", logArgs);
                    UAvpModule.mapManagement().notifyCarIsInSpot(spot);
                }

                if (position != null) {
                    UAvpModule.requestCurrentParkinglotInfo(ModelConverter.toUAvpPoint(position, -1).getAvpLatLng());
                } else {
                    LogUtil2.error("MapViewModel", "condition veh pos is null");
                }

                // Removing itself inside onCreate is what makes the observer run only once.
                UAvpModule.mapManagement().removeMapLifecycleObserver(this);
            }
        });
    }

    /**
     * One-shot observer for a connect driven by fusion conditions. The init task state listener is
     * read now, at registration, not when the map is created. On creation, a condition in task
     * triggers the reconnect callbacks unless VpdUtils.useRtcV2 is set, while a null condition or
     * one not in task reports LAST_TASK_IN_SPOT; then the vehicle's spot and parking lot info are
     * reported.
     */
    private void addMapLifecycleObserver(final FusionConditions condition) {
        final Callback3<TaskState> initTaskStateListener = UAvpModule.listenerManagement().getInitTaskStateListener();
        UAvpModule.mapManagement().addMapLifecycleObserver(new MapLifecycleObserver() {
            public void onCreate() {
                // The condition may be null; both positions then stay null, so only the
                // not-in-task branch and the error log run.
                UtmPoint vehiclePosition = condition != null ? condition.getVehiclePosition() : null;
                UtmPoint lastParkPosition = condition != null ? condition.getLastParkPosition() : null;
                if (lastParkPosition != null) {
                    UAvpModule.mapManagement().getSpot(ModelConverter.toUAvpPoint(lastParkPosition, -1));
                }

                if (condition != null && condition.isInTask()) {
                    if (!VpdUtils.useRtcV2) {
                        MapViewModel.this.notifyReconnectTaskCallback(condition);
                    }
                } else if (initTaskStateListener != null) {
                    initTaskStateListener.callback(TaskState.LAST_TASK_IN_SPOT);
                }

                if (vehiclePosition != null) {
                    Object[] logArgs = new Object[]{"addMapLifecycleObserver => notifyCarIsInSpot curInSpotInfo = ", null};
                    ParkSpot spot = UAvpModule.mapManagement().getSpot(ModelConverter.toUAvpPoint(vehiclePosition, -1));
                    logArgs[1] = spot;
                    LogUtil2.info("MapViewModel", logArgs);
                    UAvpModule.mapManagement().notifyCarIsInSpot(spot);
                    UAvpModule.requestCurrentParkinglotInfo(ModelConverter.toUAvpPoint(vehiclePosition, -1).getAvpLatLng());
                } else {
                    LogUtil2.error("MapViewModel", "condition veh pos is null");
                }

                UAvpModule.mapManagement().removeMapLifecycleObserver(this);
            }
        });
    }

    /**
     * Returns true only when mapId equals the stored AVP id, and stores mapId either way; with
     * nothing stored yet it returns false.
     */
    private boolean checkAvpMapAndUpdate(String mapId) {
        boolean isSameMap = this.mCurAvpMapId == null ? false : this.mCurAvpMapId.equals(mapId);
        this.mCurAvpMapId = mapId;
        return isSameMap;
    }

    /**
     * Same as checkAvpMapAndUpdate for the VPD id; for example ids "A" then "A" give false then
     * true, and "A" then "B" gives false and stores "B".
     */
    private boolean checkCurrentMapAndUpdate(String mapId) {
        boolean isSameMap = this.mCurVpdMapId == null ? false : this.mCurVpdMapId.equals(mapId);
        this.mCurVpdMapId = mapId;
        return isSameMap;
    }

    /**
     * Turns a downloaded map with fusion conditions into floors and shows one. Coordinate
     * conversion and the road lists are set up before getConditionCurrentFloor, which maps the
     * current road id through those road lists. The floor map is built before mMapInfo's floor
     * lists are filled and before the floor lookup. The vehicle location is stored before
     * initFloor, and the one-shot condition observer is registered on the main thread last.
     */
    private boolean downloadMapAndConnectConvert(@NonNull MapRequest mapDataResponseDto) {
        AvpMapDataDto data = mapDataResponseDto.getAvpMapDataDto();
        // Both parses read the same DTO: the first yields the road map data, the second the
        // parking map used when building floors.
        RoadMapProto.MapData mapData = MapPbUtil.parseAvpData(data, mapDataResponseDto.getMapId());
        AdsProto.ParkingMap parkingMap = MapPbUtil.parsePatchDescription(data, mapDataResponseDto.getMapId());
        FusionConditions condition = mapDataResponseDto.getFusionConditionsDto();
        this.setUpCoordinateConversionInfo(mapData);
        LogUtil2.info("MapViewModel", new Object[]{"downloadMapAndConnect => floors = ", mapData.getFloorList()});
        CarFloorManager.getInstance().setGroundLayer(mapData.getGroundLayer());
        LogUtil2.info("MapViewModel", new Object[]{"downloadMapAndConnect => groundLayer = ", mapData.getGroundLayer()});
        MapPbUtil.setsMapVer(mapData);
        this.setMapRoadsList(mapData);
        // Active layers come from the request's conditions, which must be non-null here because
        // they are dereferenced.
        this.mFloorMap = ModelConverter.toFloorElements(mapData, parkingMap, mapDataResponseDto.getFusionConditionsDto().convertActiveLayers());
        if (this.mMapInfo != null) {
            this.mMapInfo.setUAvpFloors(this.getSupportUAvpFloors());
            this.mMapInfo.setAllFloors(this.getAllUAvpFloors());
        }

        Integer currentLayer = this.getConditionCurrentFloor(mapDataResponseDto.getFusionConditionsDto());
        LogUtil2.info("MapViewModel", new Object[]{"downloadMapAndConnect() currentFloor = ", currentLayer});
        CarFloorManager.getInstance().resetCurrentShowFloor();
        // The direction is stored and forwarded as given, whereas downloadAvpMapConvert converts
        // its bearing to radians for the update.
        storeVehicleLocation(condition.getVehiclePosition(), condition.getDirection());
        this.initFloor(this.mFloorMap, currentLayer, true, mapDataResponseDto.getListener());
        this.notifyVehicleLocationUpdate(condition.getVehiclePosition(), condition.getDirection());
        LogUtil2.info("MapViewModel", "downloadMapAndConnectConvert addMapLifecycleObserver");
        ThreadUtils.runOnMain(() -> this.addConditionLifecycleObserver(condition));
        // Always returns true; the floor outcome reaches the view model through the listener that
        // initFloor calls.
        return true;
    }

    /**
     * AVP variant: floors are built without active layers and no road lists are set. The shown
     * floor is the SVS info's car floor, and the position and bearing also come from the SVS info.
     * The one-shot point observer is registered on the main thread at the end.
     */
    private boolean downloadAvpMapConvert(@NonNull MapRequest mapDataResponseDto) {
        AvpMapDataDto avpMapDataDto = mapDataResponseDto.getAvpMapDataDto();
        RoadMapProto.MapData mapData = MapPbUtil.parseAvpData(avpMapDataDto, mapDataResponseDto.getMapId());
        AdsProto.ParkingMap parkingMap = MapPbUtil.parsePatchDescription(avpMapDataDto, mapDataResponseDto.getMapId());
        ParkingEnvInfo svsEnvInfo = mapDataResponseDto.getSvsEnvInfo();
        this.setUpCoordinateConversionInfo(mapData);
        LogUtil2.info("MapViewModel", new Object[]{"downloadAvpMapConvert => floors = ", mapData.getFloorList()});
        int groundLayer = mapData.getGroundLayer();
        CarFloorManager.getInstance().setGroundLayer(groundLayer);
        LogUtil2.info("MapViewModel", new Object[]{"downloadAvpMapConvert => groundLayer = ", groundLayer});
        MapPbUtil.setsMapVer(mapData);
        this.mFloorMap = ModelConverter.toFloorElements(mapData, parkingMap, null);
        if (this.mMapInfo != null) {
            this.mMapInfo.setUAvpFloors(this.getSupportUAvpFloors());
            this.mMapInfo.setAllFloors(this.getAllUAvpFloors());
        }

        // Passed to initFloor as is; a null here makes initFloor show the floor with the most
        // spots.
        Integer currentLayer = svsEnvInfo.getCarFloor();
        LogUtil2.info("MapViewModel", "downloadAvpMapConvert => UAvpFloors = ", this.mMapInfo.getUAvpFloors().size());
        LogUtil2.info("MapViewModel", "downloadAvpMapConvert => AllFloors = ", this.mMapInfo.getAllFloors().size());
        LogUtil2.info("MapViewModel", new Object[]{"downloadAvpMapConvert() currentFloor = ", currentLayer});
        // Stored with the bearing as given, while the vehicle update below receives it converted
        // to radians.
        storeVehicleLocation(svsEnvInfo.getPositionAvp(), svsEnvInfo.getBearingAvp());
        if (this.mFloorMap != null) {
            CarFloorManager.getInstance().resetCurrentShowFloor();
            this.initFloor(this.mFloorMap, currentLayer, true, mapDataResponseDto.getListener());
        }

        UtmPoint positionAvp2 = svsEnvInfo.getPositionAvp();
        this.notifyVehicleLocationUpdate(positionAvp2, Math.toRadians(svsEnvInfo.getBearingAvp()));
        ThreadUtils.runOnMain(() -> this.addMapLifecycleObserverForPoint(positionAvp2));
        return true;
    }

    /**
     * Variant driven by map info plus an AdsLocation. With no location it only builds the floors
     * and returns true; no floor is chosen and the listener is not called on that path. Otherwise
     * the location's point and direction are stored and the newest AVP layer of the location picks
     * the floor.
     */
    private boolean downloadMapAndConnectConvertV2(@NonNull MapRequest mapDataResponseDto) {
        AvpMapDataDto avpMapDataDto = mapDataResponseDto.getAvpMapDataDto();
        RoadMapProto.MapData mapData = MapPbUtil.parseAvpData(avpMapDataDto, mapDataResponseDto.getMapId());
        AdsProto.ParkingMap parkingMap = MapPbUtil.parsePatchDescription(avpMapDataDto, mapDataResponseDto.getMapId());
        this.setUpCoordinateConversionInfo(mapData);
        LogUtil2.info("MapViewModel", new Object[]{"downloadMapAndConnectConvertV2 => floors = ", mapData.getFloorList()});
        CarFloorManager.getInstance().setGroundLayer(mapData.getGroundLayer());
        LogUtil2.info("MapViewModel", new Object[]{"downloadMapAndConnectConvertV2 => groundLayer = ", mapData.getGroundLayer()});
        MapPbUtil.setsMapVer(mapData);
        this.setMapRoadsList(mapData);
        this.mFloorMap = ModelConverter.toFloorElements(mapData, parkingMap, mapDataResponseDto.getMapInfoDto().convertActiveLayers());
        if (this.mMapInfo != null) {
            this.mMapInfo.setUAvpFloors(this.getSupportUAvpFloors());
            this.mMapInfo.setAllFloors(this.getAllUAvpFloors());
        }

        if (mapDataResponseDto.getLocation() == null) {
            return true;
        } else {
            LogUtil2.info("MapViewModel", new Object[]{"downloadMapAndConnectConvertV2() currentFloor = ", mapDataResponseDto.getLocation().getAvpLayers()});
            CarFloorManager.getInstance().resetCurrentShowFloor();
            // Copies x, y and z into a new UtmPoint, the type that the storing and notifying
            // helpers take.
            UtmPoint point = new UtmPoint(mapDataResponseDto.getLocation().getPoint().getX(), mapDataResponseDto.getLocation().getPoint().getY(), mapDataResponseDto.getLocation().getPoint().getZ());
            storeVehicleLocation(point, mapDataResponseDto.getLocation().getDirection());
            Integer currentLayer = MapPbUtil.getNewestAvplayer(mapDataResponseDto.getLocation().getAvpLayers());
            this.initFloor(this.mFloorMap, currentLayer, true, mapDataResponseDto.getListener());
            this.notifyVehicleLocationUpdate(point, mapDataResponseDto.getLocation().getDirection());
            ThreadUtils.runOnMain(() -> this.addMapLifecycleObserverForPoint(point));
            return true;
        }
    }

    /**
     * Publishes the vehicle position and heading through the SelectedPoint singleton; a null
     * position is only logged and leaves the previously stored point untouched.
     */
    private static void storeVehicleLocation(UtmPoint position, double direction) {
        if (position == null) {
            LogUtil2.error("MapViewModel", "storeVehicleLocation failed");
        } else {
            UAvpPoint uAvpPoint = ModelConverter.toUAvpPoint(position, -1);
            uAvpPoint.setDegrees(direction);
            SelectedPoint.getInstance().setUAvpPoint(uAvpPoint);
        }
    }

    /**
     * Forwards the vehicle pose to UAvpMsgViewModel when ViewModelFactory has one; a missing view
     * model or a null position makes this a no-op.
     */
    private void notifyVehicleLocationUpdate(UtmPoint position, double direction) {
        UAvpMsgViewModel uAvpMsgViewModel = ViewModelFactory.getViewModel(UAvpMsgViewModel.class);
        if (uAvpMsgViewModel != null && position != null) {
            uAvpMsgViewModel.updateAvpMsgPositionFromMap(ModelConverter.toAvpMsgPositionDto(position, direction));
        }

    }

    public Boolean convertAvpMapV2ForConnect(@NonNull MapRequest mapRequest) {
        return this.downloadMapAndConnectConvertV2(mapRequest);
    }

    /**
     * Maps from version 2.0 upward keep roads and lanes as vector lists in the united patch; older
     * maps use the origin and plain road lists. Parking spots come from the united patch in both
     * cases, and getConditionCurrentFloor reads whichever road list is filled here.
     */
    private void setMapRoadsList(@NonNull RoadMapProto.MapData data) {
        if (MapPbUtil.isAboveVersion2_0()) {
            MapPbUtil.setVectorRoadsList(data.getUnitedpatch().getVectorRoadsList());
            MapPbUtil.setVectorLaneList(data.getUnitedpatch().getVectorLanesList());
        } else {
            MapPbUtil.setOriginRoadsList(data.getOriginRoadList());
            MapPbUtil.setRoadList(data.getRoadList());
        }

        MapPbUtil.setSpotList(data.getUnitedpatch().getParkingspotsList());
    }

    /**
     * Resolves the floor layer from the condition's current road id, using the road list that
     * matches the map version. If the road id is null, or its layer is not a floor in mFloorMap,
     * it falls back to MapPbUtil.parseAvplayer of the real and plain AVP layers. The result may
     * still be null, and both initFloor and switchFloor handle a null layer.
     */
    private Integer getConditionCurrentFloor(@NonNull final FusionConditions condition) {
        LogUtil2.info("MapViewModel", new Object[]{this, " : getConditionCurrentFloor() condition = ", condition});
        Long roadIdCurrent = condition.getRoadIdCurrent();
        Integer parsedAvpLayer;
        if (MapPbUtil.isAboveVersion2_0()) {
            parsedAvpLayer = roadIdCurrent != null ? MapPbUtil.getNewMapLayer(roadIdCurrent, MapPbUtil.getVectorRoadsList()) : null;
        } else {
            parsedAvpLayer = roadIdCurrent != null ? MapPbUtil.toAvpLayer(roadIdCurrent, MapPbUtil.getOriginRoadsList()) : null;
        }

        Map<String, ElementFloor> floorMap = this.mFloorMap;
        Collection<ElementFloor> elementFloors = floorMap != null ? floorMap.values() : new ArrayList();
        if (parsedAvpLayer == null || !MapPbUtil.isHaveFloor(elementFloors, (int)parsedAvpLayer)) {
            parsedAvpLayer = MapPbUtil.parseAvplayer(condition.getRealAvpLayers(), condition.getAvpLayer(), "FusionConditionsDto");
        }

        return parsedAvpLayer;
    }

    /**
     * Returns true after logging when the object is null; switchFloor chains these calls so the
     * first null ends the checks.
     */
    private boolean checkIsNullAndLog(Object object, String field) {
        if (object == null) {
            LogUtil2.error("MapViewModel", StringFormatter.join("switchFloor => ", field, " = NULL"));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the floor through initFloor with a listener that only logs failures. On success it
     * passes the switch floor listener the floor id now in mMapInfo, or the requested floor when
     * mMapInfo is null, or 0 when both are missing. It also passes whether the map state marks the
     * car's floor as VPD_UNAVAILABLE_FLOOR.
     */
    private void switchFloorOperation(@NonNull final Map<String, ElementFloor> floorMap, final Integer floor, boolean isSelfCarSwitch) {
        this.initFloor(floorMap, floor, isSelfCarSwitch, new LoggingCompositeListener("switchFloorOperation") {
            public void notify(@NonNull TransactionMsg msg) {
                if (!msg.isSuccess()) {
                    LogUtil2.error("MapViewModel", "switchFloorOperation notify is error");
                } else {
                    FloorSwitchListener switchFloorListener = UAvpModule.listenerManagement().getSwitchFloorListener();
                    if (switchFloorListener != null) {
                        boolean isFindNotSupportModeByState = MapViewModel.this.mMapState.getCarVPDStateEnum() == CarVPDStateEnum.VPD_UNAVAILABLE_FLOOR;
                        int finalFloor = 0;
                        if (MapViewModel.this.mMapInfo != null) {
                            finalFloor = MapViewModel.this.mMapInfo.getFloorId();
                        } else if (floor != null) {
                            finalFloor = floor.intValue();
                        }

                        switchFloorListener.onSwitchFloor(finalFloor, isFindNotSupportModeByState);
                    }

                }
            }
        });
    }

    /**
     * Chooses which floor to show and reports the outcome through listener.notifyInMain in every
     * branch. An empty floor map, or a layer that FloorNameUtils does not recognise, gives
     * MAP_PARSE_FAILED. A null layer, or a recognised layer with no matching floor, falls back to
     * getFirstFloorKey; otherwise handleFloorMap resolves the floor. For example, floors "1" and
     * "2" with a null layer show whichever has more spots.
     */
    private void initFloor(Map<String, ElementFloor> floors, Integer newestAvplayer, boolean isSelfCarSwitch, @NonNull CarRouteCalculateListener listener) {
        Set<String> floorKeys = floors.keySet();
        if (floorKeys.isEmpty()) {
            LogUtil2.error("MapViewModel", "initFloor noMap.");
            listener.notifyInMain(TransactionMsg.failureMsg("MAP_PARSE_FAILED"));
        } else if (newestAvplayer == null) {
            LogUtil2.error("MapViewModel", "initFloor floorId is null.");
            listener.notifyInMain(this.notifyMapSuccess(this.getFirstFloorKey(floorKeys, floors), floors, isSelfCarSwitch));
        } else {
            if (FloorNameUtils.isExistFloorId(newestAvplayer)) {
                LogUtil2.info("MapViewModel", "initFloor exist floor.");
                if (!MapPbUtil.isHaveFloor(floors.values(), (int)newestAvplayer)) {
                    LogUtil2.warn("MapViewModel", "initFloor not have floor.");
                    String firstFloorKey = this.getFirstFloorKey(floorKeys, floors);
                    listener.notifyInMain(this.notifyMapSuccess(firstFloorKey, floors, isSelfCarSwitch));
                } else {
                    listener.notifyInMain(this.handleFloorMap(floorKeys, newestAvplayer.intValue(), floors, isSelfCarSwitch));
                }
            } else {
                LogUtil2.error("MapViewModel", "initFloor => 楼层数据异常!");
                listener.notifyInMain(TransactionMsg.failureMsg("MAP_PARSE_FAILED"));
            }

        }
    }

    @NonNull
    private TransactionMsg handleFloorMap(@NonNull Set<String> floorKeys, int currentLayer, @NonNull Map<String, ElementFloor> floorMap, boolean selfCarSwitch) {
        LogUtil2.info("MapViewModel", new Object[]{"handleFloorMap => currentLayer = ", currentLayer, " selfCarSwitch=", selfCarSwitch});
        int[] parsedFloors = MapPbUtil.parseFloor(currentLayer);
        int currentFloor = parsedFloors[0];
        // mMapInfo must be set before this runs, since its floor id is read without a null check.
        int floorId = this.mMapInfo.getFloorId();
        int newFloor = currentFloor;
        if (floorId == currentFloor && parsedFloors.length > 1) {
            newFloor = parsedFloors[1];
        }

        ElementFloor elementFloor = floorMap.get(String.valueOf(newFloor));
        if (selfCarSwitch) {
            CarFloorManager.getInstance().setCurrentCarFloor(newFloor);
        }

        if (elementFloor == null) {
            return this.notifyMapSuccess(this.getFirstFloorKey(floorKeys, floorMap), floorMap, selfCarSwitch);
        } else {
            if (this.mMapInfo != null) {
                this.mMapInfo.setFloorId(elementFloor.getId());
            }

            if (selfCarSwitch) {
                if (elementFloor.isCanUAvp()) {
                    this.mMapState.setCarVPDStateEnum(CarVPDStateEnum.VPD_AVAILABLE);
                } else {
                    this.mMapState.setCarVPDStateEnum(CarVPDStateEnum.VPD_UNAVAILABLE_FLOOR);
                }
            }

            return this.notifyMapSuccess(String.valueOf(newFloor), floorMap, selfCarSwitch);
        }
    }

    @NonNull
    private TransactionMsg notifyMapSuccess(String firstFloorKey, @NonNull Map<String, ElementFloor> floorMap, boolean isMainFloor) {
        LogUtil2.info("MapViewModel", StringFormatter.concat("notifyMapSuccess firstFloorKey=", firstFloorKey));
        ElementFloor mainFloor = floorMap.get(firstFloorKey);
        if (mainFloor == null) {
            return TransactionMsg.failureMsg("MAP_ID_EMPTY");
        } else {
            if (this.mMapInfo != null) {
                this.mMapInfo.setFloorId(mainFloor.getId());
            }

            this.mFloor = mainFloor.getId();
            LogUtil2.info("MapViewModel", "notifyMapSuccess postValue");
            ThreadUtils.runOnMain(() -> setElementFloorAndHumanRoute(mainFloor));
            this.setMapLoaded(true);
            UAvpModule.sendCommand(Command.FAVORITES_LIST);
            if (isMainFloor) {
                // Cleared synchronously, before the asynchronous per-floor history writes are
                // queued.
                UAvpModule.historyManagement().clearOtherFloorHistory();
                Iterator it = floorMap.keySet().iterator();

                while(it.hasNext()) {
                    String key = (String)it.next();
                    ElementFloor elementFloor = floorMap.get(key);
                    if (elementFloor != null) {
                        this.addHistory(elementFloor, firstFloorKey.equals(key));
                    }
                }
            }

            return TransactionMsg.successMsg();
        }
    }

    /**
     * Calls each registered reconnect callback with the condition. Null entries and entries
     * without a callback are removed through the iterator from the list that
     * getReconnectTaskCallbacks returned. The valid callbacks are gathered into a separate list
     * first, so all pruning finishes before any callback runs, and a callback that changes the
     * registry does not disturb the scan.
     */
    private void notifyReconnectTaskCallback(@NonNull FusionConditions condition) {
        List<KeyedCallback> reconnectCallbacks = UAvpModule.listenerManagement().getReconnectTaskCallbacks();
        if (ValidationUtils.isEmpty(reconnectCallbacks)) {
            LogUtil2.error("MapViewModel", "notifyReconnectTaskCallback reconnectCallbacks is empty.");
        } else {
            ArrayList<Callback3<FusionConditions>> bindedListeners = new ArrayList(reconnectCallbacks.size());
            Iterator callbackIterator = reconnectCallbacks.iterator();

            while(callbackIterator.hasNext()) {
                KeyedCallback reconnectCallback = (KeyedCallback)callbackIterator.next();
                if (reconnectCallback == null) {
                    callbackIterator.remove();
                } else {
                    Callback3<FusionConditions> listener = reconnectCallback.getPCallback();
                    if (listener == null) {
                        callbackIterator.remove();
                    } else {
                        bindedListeners.add(listener);
                    }
                }
            }

            Iterator listenerIterator = bindedListeners.iterator();

            while(listenerIterator.hasNext()) {
                Callback3<FusionConditions> listenerTask = (Callback3)listenerIterator.next();
                listenerTask.callback(condition);
            }

        }
    }

    /**
     * Picks the floor with the most spots; ties keep the earlier key in the set's iteration order.
     * When no floor has spots, returns the first non-null floor's key, or "" if every floor is null.
     */
    private String getFirstFloorKey(@NonNull Set<String> keys, @NonNull Map<String, ElementFloor> floors) {
        int maxSpotNum = 0;
        String firstFloorKey = "";
        Iterator keyIterator = keys.iterator();

        while(true) {
            String key;
            ElementFloor floor;
            List elementSpots;
            do {
                do {
                    if (!keyIterator.hasNext()) {
                        return firstFloorKey;
                    }

                    key = (String)keyIterator.next();
                    floor = floors.get(key);
                } while(floor == null);

                // The first non-null floor seeds the result, so a key is returned even when no
                // floor has a spot list.
                if (firstFloorKey.isEmpty()) {
                    firstFloorKey = key;
                }
                elementSpots = floor.getElementSpots();
            } while(elementSpots == null);

            // Example: floors A with 0 spots, B with 3 and C with 3, in that order, give B; A only
            // seeds the key, B beats 0, and C only ties.
            int floorSpotNum = elementSpots.size();
            if (floorSpotNum > maxSpotNum) {
                maxSpotNum = floorSpotNum;
                firstFloorKey = key;
            }
        }
    }

    /**
     * Redraws the first stored route on the floor currently shown. While a task is running, select
     * events are resumed and the first route is upserted as the driving route; otherwise all
     * routes are moved to the shown floor. A target without a floor gets the shown floor, and its
     * marker is selected only when it lies on the shown floor, with map select type 3 set just for
     * that call and 0 restored after it.
     */
    private void resetRoute() {
        // Set to false first, even when there is no route to draw.
        CarFloorManager.getInstance().setHideMarkTarget(false);
        if (ValidationUtils.isNotEmpty(this.mRoutes) && this.mRoutes.get(0) != null) {
            LogUtil2.info("MapViewModel", "resetRoute mRoutes data is valid");
            if (GlobalUAvpRealStateConfig.isRealStateInTask()) {
                UAvpModule.mapManagement().suspendSelectEvent(false);
                LogUtil2.info("resetRoute upsertDrivingRoute isVPDExecuting=");
                UAvpModule.mapManagement().upsertDrivingRoute(this.mRoutes.get(0), CarFloorManager.getInstance().getCurrentShowFloor());
            } else {
                UAvpModule.mapManagement().switchCarRoutesToNewFloor(this.mRoutes, CarFloorManager.getInstance().getCurrentShowFloor());
            }

            UAvpPoint targetPoint = this.mRoutes.get(0).getTargetPoint();
            if (targetPoint.getFloor() == null) {
                targetPoint.setFloor(Collections.singletonList(CarFloorManager.getInstance().getCurrentShowFloor()));
            }

            List<Integer> targetFloor = targetPoint.getFloor();
            if (ValidationUtils.isNotEmpty(targetFloor)) {
                boolean isTargetPointCurrentShowFloorId = targetFloor.get(0).intValue() == CarFloorManager.getInstance().getCurrentShowFloor();
                if (isTargetPointCurrentShowFloorId) {
                    LogUtil2.info("MapViewModel", "resetTargetMarker ", targetFloor.get(0));
                    UAvpModule.mapWrapManagement().setMapSelectType(3);
                    UAvpModule.mapManagement().selectTarget(this.mRoutes.get(0).getTarget(), true);
                    UAvpModule.mapWrapManagement().setMapSelectType(0);
                }
            }
        } else {
            LogUtil2.info("MapViewModel", "resetRoute mRoutes data is empty");
        }

    }

    /**
     * Fills and returns the same ParkingSpotInfo on every call, so callers share one object that
     * later calls overwrite. With no condition or no last park position it is returned unchanged.
     * Otherwise the spot under the last park position supplies the id and description, with 0 and
     * an empty string when no spot is found, and the finish time comes from the condition.
     */
    public ParkingSpotInfo getLastSpotInfo(FusionConditions condition) {
        if (this.mLastParkInfo == null) {
            this.mLastParkInfo = new ParkingSpotInfo();
        }

        if (condition == null) {
            return this.mLastParkInfo;
        } else {
            UtmPoint lastPoint = condition.getLastParkPosition();
            if (lastPoint == null) {
                return this.mLastParkInfo;
            } else {
                ParkSpot spot = UAvpModule.mapManagement().getSpot(ModelConverter.toUAvpPoint(lastPoint, -1));
                this.mLastParkInfo.setSpotId(spot != null ? spot.getId() : 0L);
                this.mLastParkInfo.setLastParkFinishTime(condition.getLastParkFinishTime());
                this.mLastParkInfo.setDesc(spot != null ? spot.getDesc() : "");
                return this.mLastParkInfo;
            }
        }
    }

    /**
     * Prefers the VPD map id, then the AVP id, and returns an empty string when neither is set, so
     * the result is never null.
     */
    public String getMapId() {
        if (this.mCurVpdMapId != null) {
            return this.mCurVpdMapId;
        } else {
            return this.mCurAvpMapId != null ? this.mCurAvpMapId : "";
        }
    }

    public int getFloor() {
        return this.mFloor;
    }

    public Map<String, ElementFloor> getFloorMap() {
        return this.mFloorMap;
    }

    @Nullable
    public ParkSpot findSpotById(long id) {
        if (this.mFloorMap == null) {
            return null;
        }
        Iterator floorIterator = this.mFloorMap.values().iterator();

        while(floorIterator.hasNext()) {
            ElementFloor elementFloor = (ElementFloor)floorIterator.next();
            ParkSpot spot = elementFloor.findSpotById(id);
            if (spot != null) {
                return spot;
            }
        }

        return null;
    }

    public ElementHumanRoute getHumanRoute() {
        return this.mHumanRoute;
    }

    public void setHumanRoute(ElementHumanRoute humanRoute) {
        this.mHumanRoute = humanRoute;
    }

    public LiveData<Boolean> getMapLoaded() {
        return this.mMapLoaded;
    }

    public RetryCallback getDownLoadMapFailedError() {
        return this.mDownLoadMapFailedError;
    }

    public void setDownLoadMapFailedError(RetryCallback downLoadMapFailed) {
        this.mDownLoadMapFailedError = downLoadMapFailed;
    }

    /**
     * Uses postValue, so it may be called from any thread; observers receive the value later on
     * the main thread.
     */
    public void setMapLoaded(Boolean value) {
        this.mMapLoaded.postValue(value);
    }

    public LiveData<MapPadding> getMapPadding() {
        return this.mMapPadding;
    }

    /**
     * Left, right and top padding accept only a changed value of at least 100. Each accepted
     * change cancels the pending publish and schedules a new one 350 ms later, so a burst of
     * changes is published once, after it settles.
     */
    public void setLeftPadding(int padding) {
        if (padding != this.mCurrMapPadding.leftPadding && padding >= 100) {
            this.mCurrMapPadding.leftPadding = padding;
            this.mChangeMapPaddingHandler.removeCallbacks(this.mChangeMapPaddingRunnable);
            this.mChangeMapPaddingHandler.postDelayed(this.mChangeMapPaddingRunnable, 350L);
        }

    }

    public void setRightPadding(int padding) {
        if (padding != this.mCurrMapPadding.rightPadding && padding >= 100) {
            this.mCurrMapPadding.rightPadding = padding;
            this.mChangeMapPaddingHandler.removeCallbacks(this.mChangeMapPaddingRunnable);
            this.mChangeMapPaddingHandler.postDelayed(this.mChangeMapPaddingRunnable, 350L);
        }

    }

    public void setTopPadding(int padding) {
        if (padding != this.mCurrMapPadding.topPadding && padding >= 100) {
            this.mCurrMapPadding.topPadding = padding;
            this.mChangeMapPaddingHandler.removeCallbacks(this.mChangeMapPaddingRunnable);
            this.mChangeMapPaddingHandler.postDelayed(this.mChangeMapPaddingRunnable, 350L);
        }

    }

    /**
     * Bottom padding needs a changed value of at least 200 and at most 80% of
     * ScreenUtil.getShowHeight(); with a show height of 2000, values from 200 to 1600 are accepted
     * and 1700 is ignored.
     */
    public void setBottomPadding(int padding) {
        if (padding != this.mCurrMapPadding.bottomPadding) {
            if (padding >= 200) {
                if (padding > ScreenUtil.getShowHeight() * 0.8) {
                    return;
                }

                this.mCurrMapPadding.bottomPadding = padding;
                this.mChangeMapPaddingHandler.removeCallbacks(this.mChangeMapPaddingRunnable);
                this.mChangeMapPaddingHandler.postDelayed(this.mChangeMapPaddingRunnable, 350L);
            }

        }
    }

    @Override
    public void setUpCoordinateConversionInfo(RoadMapProto.MapData mapData) {
        super.setUpCoordinateConversionInfo(mapData);
    }

    /**
     * Blocks the calling thread for up to 1000 ms, waiting for the map's screenshot callback.
     * Returns null when the view is gone, the callback delivers no bitmap, the wait times out or
     * the wait is interrupted.
     */
    public Bitmap syncGetMapScreenshot() {
        UAvpMapView mapView = this.mUAvpMapViewWeakReference.get();
        if (mapView == null) {
            LogUtil2.error("MapViewModel", "syncGetMapScreenshot failed: MapView is null");
            return null;
        } else {
            // The latch lets the asynchronous callback release the waiting thread, and the
            // AtomicReference carries the bitmap across threads.
            final CountDownLatch latch = new CountDownLatch(1);
            final AtomicReference<Bitmap> mapBitmapRef = new AtomicReference();
            LogUtil2.info("MapViewModel", "start mapshot");
            mapView.getMap().getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    LogUtil2.info("MapViewModel", "end mapshot");
                    if (bitmap != null) {
                        mapBitmapRef.set(bitmap);
                    }

                    latch.countDown();
                }

                @Override
                public void onMapScreenShot(Bitmap bitmap, int cargoStatus) {
                    LogUtil2.info("MapViewModel", StringFormatter.appendInt("end mapshot, status=", cargoStatus));
                    // The status variant logs the status and reuses the one-argument handler, so
                    // either path counts the latch down once.
                    this.onMapScreenShot(bitmap);
                }
            });

            try {
                boolean isCallbackReceived = latch.await(1000L, TimeUnit.MILLISECONDS);
                if (!isCallbackReceived) {
                    LogUtil2.warn("MapViewModel", "Map screenshot timed out (exceeded 1s)");
                }
            } catch (InterruptedException e) {
                LogUtil2.error("MapViewModel", "Screenshot interrupted", e);
            }

            return mapBitmapRef.get();
        }
    }

    /**
     * Entry point for a map described by fusion conditions. An mMapInfo left over from an AVP-only
     * load is dropped first. The condition and its map state are stored, so the condition must be
     * non-null. If the id matches the last VPD id, only the floor is switched; otherwise a new
     * MapInfo is created, the VPD flags and retry fields are set and the map is downloaded with
     * convertFusionMapForConnect as the conversion step.
     */
    public void downloadMapAndConnect(String mapId, FusionConditions condition) {
        LogUtil2.info("MapViewModel", new Object[]{this, " : downloadMapAndConnect => condition ", condition});
        if (mIsAvpMapInfo && !mIsVpdMapInfo) {
            LogUtil2.info("MapViewModel", new Object[]{this, " : downloadMapAndConnect => clearMapInfo "});
            this.mMapInfo = null;
            mIsAvpMapInfo = false;
        }

        this.mFusionConditionsDto = condition;
        this.mMapState = condition.covertMapState();
        // This call also records mapId as the current VPD id, whichever branch follows.
        if (this.checkCurrentMapAndUpdate(mapId)) {
            LogUtil2.info("MapViewModel", "downloadMapAndConnect => switchFloor =>");
            this.switchFloor(this.getConditionCurrentFloor(condition), true);
        } else {
            LogUtil2.info("MapViewModel", "downloadMapAndConnect => mapId ", mapId);
            UAvpConfig.getInstance().setMapId(mapId);
            LogUtil2.info("MapViewModel", "downloadMapAndConnect => mdcId ", condition.getMdcId());
            UAvpModule.requestChargeStationList();
            this.mMapInfo = new MapInfo(condition.getMapName());
            mIsVpdMapInfo = true;
            mIsAvpMapInfo = false;
            this.curMapId = mapId;
            this.mIsVpdMap = true;
            MapRequest request = new MapRequest();
            request.setMapId(mapId);
            request.setFusionConditionsDto(condition);
            this.downloadMapCommon(request, this::convertFusionMapForConnect);
        }

    }

    /**
     * First clears mMapInfo when the requested kind differs from the kind loaded last: a VPD
     * request after an AVP-only load, or an AVP request after a VPD-only load, which also clears
     * the routes. The floor is only switched when there is a location and the id matches the last
     * VPD id. With a null location the id check is skipped by short-circuit, so the stored VPD id
     * is not updated and the map downloads again. curMapId and mIsVpdMap are not set here, so
     * downloadMap keeps using the values left by the other entry points.
     */
    public void downloadMapAndConnectV2(MapState mapState, MapInfo2 mapInfoDto, AdsLocation adsLocation) {
        LogUtil2.info("MapViewModel", new Object[]{this, " : downloadMapAndConnectV2 => mapInfoDto:", mapInfoDto, " location:", adsLocation == null});
        if (mapState.getMapEnum() == MapEnum.VPD && mIsAvpMapInfo && !mIsVpdMapInfo) {
            LogUtil2.info("MapViewModel", new Object[]{this, " : downloadMapAndConnectV2 => clearMapInfo "});
            this.mMapInfo = null;
            mIsAvpMapInfo = false;
        }

        if (mapState.getMapEnum() == MapEnum.AVP && mIsVpdMapInfo && !mIsAvpMapInfo) {
            LogUtil2.info("MapViewModel", new Object[]{this, " : downLoadAvpMap => clearMapInfo "});
            this.mMapInfo = null;
            mIsVpdMapInfo = false;
            this.setRoutes(null, UAvpConfig.getInstance().getRouteReqId("downloadMapAndConnectV2"));
        }

        this.mMapState = mapState;
        if (adsLocation != null && this.checkCurrentMapAndUpdate(mapInfoDto.getMapId())) {
            LogUtil2.info("MapViewModel", "downloadMapAndConnectV2 => switchFloor =>");
            this.switchFloor(MapPbUtil.getNewestAvplayer(adsLocation.getAvpLayers()), true);
        } else {
            LogUtil2.info("MapViewModel", "downloadMapAndConnectV2 => mapId ", mapInfoDto.getMapId());
            UAvpConfig.getInstance().setMapId(mapInfoDto.getMapId());
            UAvpModule.requestChargeStationList();
            this.mMapInfo = new MapInfo(mapInfoDto.getMapName());
            mIsVpdMapInfo = true;
            mIsAvpMapInfo = false;
            String mapId = mapInfoDto.getMapId();
            MapRequest request = new MapRequest();
            request.setMapId(mapId);
            request.setLocation(adsLocation);
            request.setMapInfoDto(mapInfoDto);
            this.downloadMapCommon(request, this::convertAvpMapV2ForConnect);
        }

    }

    /**
     * Entry point for an AVP map. A VPD-only mMapInfo is dropped and the routes cleared first.
     * When the id matches the last AVP id and AVP map info is current, nothing is downloaded, and
     * success is reported again without a KPI event if floors exist. Otherwise a fresh MapInfo
     * with an empty name is created, the AVP flags and retry fields are stored and the download
     * runs with convertAvpMapForLoad.
     */
    public void downLoadAvpMap(@NonNull ParkingEnvInfo svsEnvInfo, MapState mapState) {
        LogUtil2.info("MapViewModel", new Object[]{" : downLoadAvpMap => mapId ", svsEnvInfo.getMapId() + " " + this});
        if (mIsVpdMapInfo && !mIsAvpMapInfo) {
            LogUtil2.info("MapViewModel", new Object[]{this, " : downLoadAvpMap => clearMapInfo "});
            this.mMapInfo = null;
            mIsVpdMapInfo = false;
            this.setRoutes(null, UAvpConfig.getInstance().getRouteReqId("downLoadAvpMap"));
        }

        this.mMapState = mapState;
        String mapId = svsEnvInfo.getMapId();
        // checkAvpMapAndUpdate runs first, so the id is stored even when the flag check then
        // fails.
        if (this.checkAvpMapAndUpdate(mapId) && mIsAvpMapInfo) {
            LogUtil2.warn("MapViewModel", "downLoadAvpMap mapView is downloaded ");
            if (this.mFloorMap != null) {
                this.notifyMapResult(TransactionMsg.successMsg(), false);
            }

        } else {
            UAvpConfig.getInstance().setMapId(mapId);
            this.mMapInfo = new MapInfo("");
            mIsVpdMapInfo = false;
            mIsAvpMapInfo = true;
            this.curMapId = mapId;
            this.mVpdSvsEnvInfo = svsEnvInfo;
            this.mIsVpdMap = false;
            MapRequest request = new MapRequest();
            request.setMapId(svsEnvInfo.getMapId());
            request.setSvsEnvInfo(svsEnvInfo);
            this.downloadMapCommon(request, this::convertAvpMapForLoad);
        }
    }

    /**
     * Queries compliance info for the patch derived from the map id, then starts the download;
     * MapDownloadCallback later calls postProcessor on success or downloadMapAndConnectOnError on
     * failure.
     */
    private void downloadMapCommon(MapRequest request, Function<MapRequest, Boolean> postProcessor) {
        UAvpModule.queryVpdComplianceInfo(MapPbUtil.getPatchIdByMapId(request.getMapId()));
        UAvpModule.serviceManagement().downloadMap(request.getMapId(), new MapDownloadCallback(this, request, postProcessor));
    }

    /**
     * Resets both map kind flags so the next entry point treats neither kind as loaded. For a
     * non-null error it also logs, reports the KPI and calls the retry callback when one is set; a
     * null error only resets the flags.
     */
    final void downloadMapAndConnectOnError(Throwable e) {
        mIsVpdMapInfo = false;
        mIsAvpMapInfo = false;
        if (e != null) {
            LogUtil2.error("MapViewModel", "downloadMapAndConnectOnError message: ", e.getMessage());
            logKpiDownloadMapError(e);
            RetryCallback downLoadMapFailedError = this.mDownLoadMapFailedError;
            if (downLoadMapFailedError != null) {
                downLoadMapFailedError.failed();
            }
        }
    }

    /**
     * Sends KPI event 30308 with result failed. A TimeoutException uses failureReason 4, and a
     * RequestFailedException uses its own reason plus its request status when present. Any other
     * throwable is only logged and not reported.
     */
    private static void logKpiDownloadMapError(Throwable e) {
        HashMap properties = MapsKt.hashMapOf(TuplesKt.to("result", "failed"));
        HashMap<String, Number> measures = new HashMap<>();
        if (e instanceof TimeoutException) {
            measures.put("failureReason", 4);
            UAvpModule.serviceManagement().kpiReportWithMap("30308", properties, measures);
            return;
        }
        if (e instanceof RequestFailedException) {
            RequestFailedException requestFailedException = (RequestFailedException) e;
            measures.put("failureReason", requestFailedException.getFailureReason());
            if (requestFailedException.getRequestStatus() != null) {
                measures.put("requestStatus", requestFailedException.getRequestStatus());
            }
            UAvpModule.serviceManagement().kpiReportWithMap("30308", properties, measures);
            return;
        }
        LogUtil2.warn("MapViewModel", "logKpiDownloadMapError has unexpected throwable: ", e.getClass());
    }

    /**
     * Retries the last download from stored state and needs a non-empty curMapId and a known map
     * kind. A VPD retry rebuilds the request from mFusionConditionsDto, taking the map id from it;
     * an AVP retry rebuilds it from mVpdSvsEnvInfo. Either retry only logs when its stored input
     * is missing.
     */
    public void downloadMap() {
        if (TextUtils.isEmpty(this.curMapId) || this.mIsVpdMap == null) {
            LogUtil2.error("MapViewModel", "downloadMap condition or mapId is null");
        } else {
            LogUtil2.info("MapViewModel", "downloadMap in.");
            if (this.mIsVpdMap) {
                if (this.mFusionConditionsDto == null) {
                    LogUtil2.info("MapViewModel", "downloadMap vpd condition is null.");
                } else {
                    MapRequest request = new MapRequest();
                    request.setMapId(this.mFusionConditionsDto.getMapId());
                    request.setFusionConditionsDto(this.mFusionConditionsDto);
                    this.downloadMapCommon(request, this::convertFusionMapForDownload);
                }
            } else if (this.mVpdSvsEnvInfo == null) {
                LogUtil2.info("MapViewModel", "downloadMap avp svsEnvInfo is null.");
            } else {
                MapRequest request = new MapRequest();
                request.setMapId(this.mVpdSvsEnvInfo.getMapId());
                request.setSvsEnvInfo(this.mVpdSvsEnvInfo);
                this.downloadMapCommon(request, this::convertAvpMapForDownload);
            }

        }
    }

    /**
     * Used by MapDownloadCallback's listener, so successes on that path always send the KPI
     * report.
     */
    final void notifyMapResult(@NonNull TransactionMsg msg) {
        this.notifyMapResult(msg, true);
    }

    /**
     * Wraps msg with the current map info and map state and sends it to the download status
     * listener on the main thread, calling directly when already there. A failure sets the state
     * to 1 and reports NO_MAP_IN_CURRENT_FLOOR and WRONG_LOCATION as MAP_PARSE_FAILED, leaving
     * other messages as they are. A success sets the state to 2. With no listener registered
     * nothing happens, and the state is not changed either.
     */
    private void notifyMapResult(@NonNull TransactionMsg msg, boolean isNotifyKpi) {
        ConditionStatusListener downloadMapStatusListener = UAvpModule.listenerManagement().getDownloadMapStatusListener();
        if (downloadMapStatusListener == null) {
            LogUtil2.error("MapViewModel", "notifyMapResult listener is null.");
        } else {
            ConditionTransactionMsg conditionTransactionMsg = ConditionTransactionMsg.convert(msg);
            conditionTransactionMsg.setMapInfo(this.mMapInfo);
            conditionTransactionMsg.setMapState(this.mMapState != null ? this.mMapState.copyInstance() : null);
            if (msg.isFailure()) {
                String msgType = msg.getMessage();
                this.mGoToMapState = 1;
                // Breaking out of this block skips the rewrite; only the two listed messages fall
                // through to it.
                remapMessage: {
                    if (!"NO_MAP_IN_CURRENT_FLOOR".equals(msgType)) {
                        if (!"WRONG_LOCATION".equals(msgType)) {
                            break remapMessage;
                        }
                    }

                    conditionTransactionMsg.setMessage("MAP_PARSE_FAILED");
                }
            } else if (msg.isSuccess()) {
                LogUtil2.info("MapViewModel", "notifyMapResult msg is success => isLogKpi ", isNotifyKpi);
                this.mGoToMapState = 2;
            }

            if (ThreadUtils.isInMain()) {
                downloadMapStatusListener.notify(conditionTransactionMsg);
            } else {
                ThreadUtils.runOnMain(() -> notifyTransactionListener(downloadMapStatusListener, conditionTransactionMsg));
            }

            // The success KPI is event 30308 with failure reason 0, sent only when isNotifyKpi is
            // set; downLoadAvpMap clears that flag when it reuses an already loaded map.
            if (this.mGoToMapState == 2 && isNotifyKpi) {
                FailureReasonPropertiesDto kpiData = new FailureReasonPropertiesDto();
                kpiData.setFailureReason(0);
                UAvpModule.serviceManagement().kpiReport("30308", kpiData, "success");
            }
        }

    }

    private static void notifyTransactionListener(ConditionStatusListener listener, ConditionTransactionMsg conditionTransactionMsg) {
        listener.notify(conditionTransactionMsg);
    }

    public List<ElementRoute> getRoutes() {
        return this.mRoutes;
    }

    /**
     * Also records authID as the route request id in UAvpConfig; the entry points call this with
     * null routes when they switch map kind.
     */
    public void setRoutes(List<ElementRoute> routes, String authID) {
        this.mRoutes = routes;
        UAvpConfig.getInstance().setRouteReqId(authID, "mapViewModel setRoutes");
    }

    /**
     * With both ids cleared, the next check*AndUpdate call returns false, so the next entry point
     * downloads again. State 0 makes switchFloorInMap and isLeaveMap refuse to act.
     */
    public void resetCurrentMapId() {
        this.mCurVpdMapId = null;
        this.mCurAvpMapId = null;
        this.mGoToMapState = 0;
    }

    public void setUAvpMapView(UAvpMapView mapView) {
        this.mUAvpMapViewWeakReference = new WeakReference(mapView);
    }

    /**
     * Rejects a switch before any map result (state 0) and a request for the floor already shown;
     * a null floor passes through to switchFloor, which rejects it.
     */
    public void switchFloorInMap(Integer floor, boolean isSelfCarSwitch) {
        LogUtil2.info("MapViewModel", new Object[]{this, " : switchFloorInMap => floor = ", floor});
        if (this.mGoToMapState == 0) {
            LogUtil2.error("MapViewModel", "switchFloorInMap => 还未进图不可切换楼层");
        } else if (floor != null && CarFloorManager.getInstance().hasSetCurrentShowFloor() && CarFloorManager.getInstance().getCurrentShowFloor() == floor) {
            LogUtil2.error("MapViewModel", "switchFloorInMap => same floor, not switch");
        } else {
            this.switchFloor(floor, isSelfCarSwitch);
        }

    }

    /**
     * Stops with a log when map info, floor map or floor is missing, when there are no floors, or
     * when the floor is not in the map. It also stops in state 2 when mMapInfo already has this
     * floor and the switch is not a self car switch. Otherwise the floor becomes the shown floor
     * before switchFloorOperation runs. For a non-AVP map a one-shot observer then calls
     * resetRoute when the map is next created.
     */
    public void switchFloor(Integer floor, boolean isSelfCarSwitch) {
        if (this.checkIsNullAndLog(this.mMapInfo, "mapInfo") || this.checkIsNullAndLog(this.mFloorMap, "floorMap") || this.checkIsNullAndLog(floor, "floor")) {
            LogUtil2.info("MapViewModel", "switchFloor error");
            return;
        }

        Map<String, ElementFloor> floorMap = this.mFloorMap;
        if (this.mGoToMapState == 2 && this.mMapInfo.getFloorId() == floor && !isSelfCarSwitch) {
            LogUtil2.info("MapViewModel", new Object[]{"switchFloor => 当前已在floor = ", floor});
            return;
        }

        Collection<ElementFloor> floors = floorMap.values();
        if (ValidationUtils.isEmpty(floors)) {
            LogUtil2.error("MapViewModel", "switchFloor => floors = NULL");
            return;
        }

        if (!MapPbUtil.isHaveFloor(floors, (int)floor)) {
            LogUtil2.error("MapViewModel", "switchFloor the map floor not exit.");
            return;
        }

        // Set before the switch so that resetRoute, which reads the shown floor, draws routes on
        // the new floor.
        CarFloorManager.getInstance().setCurrentShowFloor(floor);
        this.switchFloorOperation(floorMap, floor, isSelfCarSwitch);
        if (!mIsAvpMapInfo) {
            UAvpModule.mapManagement().addMapLifecycleObserver(new MapLifecycleObserver() {
                public void onCreate() {
                    MapViewModel.this.resetRoute();
                    UAvpModule.mapManagement().removeMapLifecycleObserver(this);
                }
            }, false);
        } else {
            LogUtil2.info("MapViewModel", "mIsAvpMapInfo==false do not resetRoute");
        }

    }

    // Reports leaving the map once a differing map id persists for 5 s or is seen 5 times.
    public boolean isLeaveMap(String uAVPMapId) {
        if (uAVPMapId == null) {
            LogUtil2.error("MapViewModel", "notifyMapIdUpdate => mapId = NULL");
            return false;
        } else if (this.mGoToMapState == 0) {
            LogUtil2.error("MapViewModel", "notifyMapIdUpdate => gotoMapState != IN_MAP");
            return false;
        } else if (uAVPMapId.equals(this.mCurVpdMapId)) {
            this.mMapIdDiffStartTimeMillis = 0L;
            this.mMapIdDiffNum = 0;
            return false;
        } else {
            // A differing id other than the one being counted restarts both counters.
            if (!uAVPMapId.equals(this.mNewMapId)) {
                LogUtil2.info("MapViewModel", new Object[]{"notifyMapIdUpdate different mapId = ", uAVPMapId, " mNewMapId = ", this.mNewMapId});
                this.mMapIdDiffNum = 0;
                this.mMapIdDiffStartTimeMillis = 0L;
            }

            // The start time is kept from the first id of a run. For example, the same new id
            // arriving at 0, 1, 2 and 3 s reaches count 4 with a duration of 3000 and returns
            // false; a fifth arrival at 4 s reaches count 5 and returns true.
            long currentTime = this.mMapIdDiffStartTimeMillis == 0L ? System.currentTimeMillis() : this.mMapIdDiffStartTimeMillis;
            this.mMapIdDiffStartTimeMillis = currentTime;
            ++this.mMapIdDiffNum;
            long duration = System.currentTimeMillis() - currentTime;
            LogUtil2.info("MapViewModel", new Object[]{"notifyMapIdUpdate => duration = ", duration, ", num = ", this.mMapIdDiffNum});
            this.mNewMapId = uAVPMapId;
            if (duration < 5000L && this.mMapIdDiffNum < 5) {
                return false;
            } else {
                LogUtil2.error("MapViewModel", new Object[]{"notifyMapIdUpdate => leaveMap mNewMapId = ", uAVPMapId, " mCurrentMapId = ", this.mCurVpdMapId});
                this.mMapIdDiffNum = 0;
                this.mMapIdDiffStartTimeMillis = 0L;
                return true;
            }
        }
    }

    @NonNull
    private List<FloorInfo> getAllUAvpFloors() {
        if (this.mFloorMap == null) {
            return new ArrayList();
        } else {
            List<FloorInfo> floorInfos = new ArrayList(this.mFloorMap.size());
            Iterator it = this.mFloorMap.values().iterator();

            while(it.hasNext()) {
                Object[] logArgs = new Object[]{"getAllUAvpFloors at floor: (", null, ", name: ", null};
                ElementFloor floor = (ElementFloor)it.next();
                floorInfos.add(new FloorInfo(floor.getId(), floor.getName()));
                logArgs[1] = floor.getId();
                logArgs[3] = floor.getName();
                LogUtil2.info("MapViewModel", logArgs);
            }

            return floorInfos;
        }
    }

    @NonNull
    private List<FloorInfo> getSupportUAvpFloors() {
        if (this.mFloorMap == null) {
            return new ArrayList();
        } else {
            List<FloorInfo> floorInfos = new ArrayList(this.mFloorMap.size());
            Iterator floorIterator = this.mFloorMap.values().iterator();

            while(floorIterator.hasNext()) {
                ElementFloor floor = (ElementFloor)floorIterator.next();
                if (floor.isCanUAvp()) {
                    floorInfos.add(new FloorInfo(floor.getId(), floor.getName()));
                } else {
                    LogUtil2.info("MapViewModel", new Object[]{"Find Not Support VPD floor: (", floor.getId(), ", name: ", floor.getName()});
                }
            }

            return floorInfos;
        }
    }

    @Override
    public void onCleared() {
        LogUtil2.info("MapViewModel", "MapViewModel onCleared");
        super.onCleared();
        this.mDownLoadMapFailedError = null;
    }

    /**
     * Names the values held in mGoToMapState; with source retention the annotation does not exist
     * at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MapStatus {
        int NO_IN_MAP = 0;
        int NO_IN_FLOOR = 1;
        int IN_MAP = 2;
    }
}
