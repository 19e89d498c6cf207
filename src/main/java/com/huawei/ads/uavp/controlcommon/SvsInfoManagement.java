/*
 * Keeps the latest parked-vehicle environment state in mSvsEnvInfo and computes walking routes,
 * publishing both to registered listeners. Vehicle condition is polled every 5 seconds by
 * intervalRequestInfo or fetched once by singleRequest, and convertEnvInfoDto turns each response
 * into mSvsEnvInfo. When isNeedSwitch2Rtc holds, polled responses update that state silently, and
 * listener updates come instead from onAdsLocationEvent and the EventBus handler onMapInfoEvent,
 * which patch the same object. querySvsPath sends a two-point request and turns the returned path
 * into projected, de-duplicated, densified points with cumulative distances. pauseIntervalRequest,
 * onAppResume and stopIntervalRequest control the polling timer and EventBus registration.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.embed.LocationListenerHolder;
import com.huawei.ads.embed.ApiResponseHandler;
import com.huawei.ads.embed.ApplicationException;
import com.huawei.ads.embed.BaseDataResponseHandler;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.CompositeTransactionListener;
import com.huawei.ads.embed.ConditionTransactionMsg;
import com.huawei.ads.embed.CoordConversionStore;
import com.huawei.ads.embed.DecimalMath;
import com.huawei.ads.embed.ElementFloor;
import com.huawei.ads.embed.ElementHumanRoute;
import com.huawei.ads.embed.FloorNameUtils;
import com.huawei.ads.embed.GeoPoint;
import com.huawei.ads.embed.PointUtils;
import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MainPageState;
import com.huawei.ads.embed.MapInfo2;
import com.huawei.ads.embed.ModelConverter;
import com.huawei.ads.embed.NavLaneUtil;
import com.huawei.ads.embed.ParkingEnvInfo;
import com.huawei.ads.embed.RandomUtils;
import com.huawei.ads.embed.RouteQueryService;
import com.huawei.ads.embed.RoutePb;
import com.huawei.ads.embed.RoutePoint;
import com.huawei.ads.embed.RtcConfig;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.SvsInfoListener;
import com.huawei.ads.embed.SvsPathResultParser;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.loc.locationTopic.VehicleLocationTopic;
import com.huawei.ads.location.model.Quaternion;
import com.huawei.ads.location.model.QuaternionToAngle;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.mobile.sdk.net.data.signal.location.AdsLocation;
import com.huawei.ads.sdk.mobile.net.proto.Location;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LLAPosition;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.QuaternionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SvsPathInputDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SvsPathOutDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SvsPathReqPointDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.tag.SvsStartPointType;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.Disposable;
import app.core.DisposableGroup;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.core.PathParseException;
import app.core.Observable;
import app.core.StringFormatter;
import app.core.AndroidSchedulers;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the module's RouteQueryService and also receives Ads location callbacks, after
 * intervalRequestInfo registers it with LocationListenerHolder.
 */
public class SvsInfoManagement implements RouteQueryService, LocationListenerHolder.LocationListener {
    /**
     * log tag
     */
    private static final String TAG = "SvsInfoManagement";

    /**
     * Request interval (seconds)
     */
    private static final int SVS_CONDITIONS_REQUEST_PERIOD = 5;

    /**
     * Holds the observers of the one-shot vehicle-condition requests. pauseIntervalRequest and
     * stopIntervalRequest clear it together with the timer, so requests still in flight are
     * dropped as well.
     */
    private final DisposableGroup mDisposable = new DisposableGroup();

    /**
     * Interval request task
     */
    private io.reactivex.rxjava3.disposables.Disposable intervalRequestTask;

    /**
     * Whether to restart the interval request task when the application returns to the foreground
     */
    private boolean restartIntervalTaskOnResume = false;

    /**
     * Vehicle environment information
     */
    private ParkingEnvInfo mSvsEnvInfo;

    // Log counters
    public long onAdsLocationEventLogCnt = 0;
    /**
     * Running count of resetSvsEnvInfo calls, handed to LogUtil2.filterCount with a value of 10 in
     * the same way onAdsLocationEventLogCnt is for onAdsLocationEvent.
     */
    private long resetSvsEnvInfoLogCnt = 0;

    /**
     * Returns true only when all three conditions hold: useRtcV2 is on, isForbidWsRtcConnect is
     * off, and the given info reports power-on status 1. For example, status 0 gives false, and
     * polled responses then notify listeners as usual.
     */
    public static boolean isNeedSwitch2Rtc(ParkingEnvInfo svsEnvInfo) {
        if (!RtcConfig.useRtcV2) {
            return false;
        }
        if (RtcConfig.isForbidWsRtcConnect) {
            return false;
        }
        // A null info, as before the first successful response, counts as not switched.
        return svsEnvInfo != null && svsEnvInfo.getPowerOnStatus() == 1;
    }

    /**
     * Reads the currently stored mSvsEnvInfo, so the answer depends on the previous response or
     * event, not the one being handled.
     */
    private boolean isNeedSwitch2Rtc() {
        return isNeedSwitch2Rtc(mSvsEnvInfo);
    }

    final void convertEnvInfoDto(@NonNull EnvInfoDto envInfoDto, final SvsReqType svsReqType) {
        // Evaluated before mSvsEnvInfo is replaced, so the mode comes from the earlier state. With
        // useRtcV2 on, the forbid flag off and a stored power status of 1, an INTERVAL response
        // updates state without notifying, while a SINGLE response still notifies.
        boolean useRtcV2 = isNeedSwitch2Rtc();
        final boolean notifySvsEnvInfo = !useRtcV2 || svsReqType == SvsReqType.SINGLE;
        LogUtil2.i(TAG, "queryVehicleEnvInfo notifySvsEnvInfo isNeedUseRtc:", useRtcV2, ", svsReqType:", svsReqType);
        // A missing park position leaves mSvsEnvInfo untouched. Listeners hear "no vehicle
        // location" only in the cases that would otherwise have notified.
        if (envInfoDto.getParkPositionSd() == null) {
            LogUtil2.e(TAG, "queryVehicleEnvInfo parkPositionSd is null");
            if (notifySvsEnvInfo) {
                SvsInfoManagement.notifySvsNoVehicleLocation();
            }
            return;
        }

        final LLAPosition parkPositionDto = envInfoDto.getParkPositionSd();
        // Check whether the latitude and longitude values are both 0. If so, return directly.
        if (DecimalMath.equal(parkPositionDto.getLatitude(), 0.0) && DecimalMath.equal(parkPositionDto.getLongitude(), 0.0)) {
            // Unlike the null case, coordinates that are both zero neither replace the stored
            // state nor notify any listener, so the previous mSvsEnvInfo stays in effect.
            LogUtil2.e(TAG, "queryVehicleEnvInfo parkPositionSd invalid, possible upgrading car package");
            return;
        }

        // Replaces the whole object, so fields earlier patched in by onAdsLocationEvent or
        // onMapInfoEvent are lost until the next such event.
        mSvsEnvInfo = convertSvsEnInfo(envInfoDto);
        if (notifySvsEnvInfo) {
            notifySvsEnvInfo();
        }
    }

    /**
     * Copies the route point into the request DTO field by field. A null GeoPoint leaves the DTO's
     * point unset rather than failing.
     */
    private SvsPathReqPointDto convertReqPoint(RoutePoint point) {
        SvsPathReqPointDto svsPathReqPoint = new SvsPathReqPointDto();
        svsPathReqPoint.setPatchId(point.getPatchId());
        svsPathReqPoint.setPatchVersion(point.getPatchVersion());
        svsPathReqPoint.setMapName(point.getMapName());
        GeoPoint geoPoint = point.getPoint();
        if (geoPoint != null) {
            svsPathReqPoint.setPoint(
                    geoPoint.getLon(),
                    geoPoint.getLat(),
                    geoPoint.getZ(),
                    geoPoint.getHeading());
        }
        svsPathReqPoint.setType(point.getType());
        svsPathReqPoint.setLayer(point.getLayer());
        return svsPathReqPoint;
    }

    /**
     * Builds a fresh ParkingEnvInfo from the DTO. It first stores the map version in MapPbUtil,
     * because both the 4.0 check below and the later llaToUtm calls in routePoint2UavpPoint read
     * that stored version.
     */
    @NonNull
    private ParkingEnvInfo convertSvsEnInfo(@NonNull EnvInfoDto envInfoDto) {
        ParkingEnvInfo svsEnvInfo = new ParkingEnvInfo();

        MapPbUtil.setsMapVerByQuery(envInfoDto.getMapVersion());
        // Only map version 4.0 records the possible car layers from the response.
        if (MapPbUtil.isMapVersion4_0()) {
            MapPbUtil.savePossibleCarLayers(envInfoDto.getAvpLayers());
        }

        // Both Sd and Avp bearings are angles derived from the DTO quaternions through
        // ModelConverter and QuaternionToAngle.
        svsEnvInfo.setBearingSd(QuaternionToAngle.convert(ModelConverter.createQuaternion(envInfoDto.getOrientationSd())));
        svsEnvInfo.setPositionSd(envInfoDto.getParkPositionSd());
        svsEnvInfo.setPositionAvp(envInfoDto.getParkPositionAvp());
        svsEnvInfo.setBearingAvp(QuaternionToAngle.convert(ModelConverter.createQuaternion(envInfoDto.getOrientationAvp())));
        // map
        svsEnvInfo.setMapId(envInfoDto.getMapId());
        // floor
        svsEnvInfo.setCarFloor(getFloorId(envInfoDto));
        // area
        svsEnvInfo.setArea(envInfoDto.getArea());
        // Parking space number
        svsEnvInfo.setParkSpaceNo(envInfoDto.getParkSpaceNo());
        svsEnvInfo.setMapSourceCode(envInfoDto.getMapSourceCode());
        svsEnvInfo.setObsDownloadInfo(envInfoDto.getObsDownloadInfo());
        // Parking time
        svsEnvInfo.setParkTime(envInfoDto.getParkTime());
        svsEnvInfo.setPicPositionMatch(envInfoDto.isPicPositionMatch());

        svsEnvInfo.setGear(envInfoDto.getGear());
        svsEnvInfo.setPowerOnStatus(envInfoDto.getPowerOnStatus());
        svsEnvInfo.setSupportARFind(envInfoDto.getARFindInfo());
        //Floor
        svsEnvInfo.setFloor(getFloorName(envInfoDto.getFloor()));

        return svsEnvInfo;
    }

    /**
     * Turns per-segment lengths into a running total. With segment lengths 3 and 4 over three
     * points, the second point gets the first's value plus 3 and the third gets that plus 7. The
     * first point's own value is left as it was.
     */
    private void fillDistance(List<UAvpPoint> points) {
        for (int i = 1; i < points.size(); i++) {
            // distance from the previous point
            double j = PointUtils.computeDistanceLatLng(points.get(i - 1), points.get(i));
            // distance from the starting point
            points.get(i).setDistanceToStart(points.get(i - 1).getDistanceToStart() + j);
        }
    }

    /**
     * Filter out the same consecutive points
     *
     * @param points points
     */
    private List<UAvpPoint> filterSamePoint(List<UAvpPoint> points) {
        // Keeps the first point, then adds each point that differs by equals from its immediate
        // predecessor. For A, A, B, A the result is A, B, A, because a repeat that is not
        // consecutive is kept. An empty input gives an empty list.
        final List<UAvpPoint> filtered = new ArrayList<>();
        if (!ValidationUtils.isEmpty(points)) {
            filtered.add(points.get(0));
        }
        for (int i = 1; i < points.size(); i++) {
            if (!Objects.equals(points.get(i - 1), points.get(i))) {
                filtered.add(points.get(i));
            }
        }
        return filtered;
    }

    /**
     * Returns null when getUavpPoints yields no points, for example with no coordinate conversion
     * or no route points. Otherwise it builds a route to endPoint whose start is the first
     * processed point rather than the requested start.
     */
    private ElementHumanRoute getElementHumanRoute(
            SvsPathResultParser resultParser,
            @NonNull UAvpPoint endPoint,
            boolean isManuallySelect) {

        List<UAvpPoint> tempRoutePoints = getUavpPoints(resultParser);
        if (ValidationUtils.isEmpty(tempRoutePoints)) {
            return null;
        }

        // May throw ApplicationException when the parser holds no path result.
        double pathDistance = getPathDistance(resultParser, tempRoutePoints);
        ElementHumanRoute elementHumanRoute = new ElementHumanRoute(0, endPoint, isManuallySelect);
        elementHumanRoute.addHumanPath(pathDistance, tempRoutePoints);
        elementHumanRoute.setRouteStartPoint(tempRoutePoints.get(0));

        return elementHumanRoute;
    }

    /**
     * @param envInfoDto dto
     * @return Floor ID
     */
    private int getFloorId(EnvInfoDto envInfoDto) {
        // Valid Avp layers take precedence over the floor string.
        if (envInfoDto.isAvpLayersValid()) {
            return envInfoDto.getFloorFromAvpLayers();
        }

        // A null or blank floor string maps to floor id 0.
        String floor = envInfoDto.getFloor();
        if (floor == null || ValidationUtils.isEmpty(floor.trim())) {
            return 0;
        }
        int floorId = 0;

        try {
            if ("F1".equals(floor)) {
                // F1 floor id is 0
                return 0;
            }
            // The prefix decides the sign. If the extracted digits of "L3" are 3, the id is 3, and
            // "B2" likewise gives -2. Any other prefix leaves the id at 0. Because the trimmed
            // string is known to be non-empty, substring(0, 1) has a character to read.
            if ("L".equals(floor.substring(0, 1))) {
                String floorNumStr = ValidationUtils.extractContinuousDigits(floor);
                floorId = Integer.parseInt(floorNumStr);
            } else if ("B".equals(floor.substring(0, 1))) {
                String floorNumStr = ValidationUtils.extractContinuousDigits(floor);
                floorId = -Integer.parseInt(floorNumStr);
            }
        } catch (Exception e) {
            // Parsing failures are only logged, and the id falls back to 0.
            LogUtil2.e(TAG, "findFloorId ==> Exception: ", e.getMessage());
        }
        return floorId;
    }

    /**
     * Maps the response floor to a display name, shifting L floors up by one. "F1" becomes "L1",
     * "L2" becomes "L3", and "B2" stays "B2". Blank strings, other prefixes and parse failures
     * give an empty string.
     */
    private String getFloorName(String floor) {
        if (floor == null || ValidationUtils.isEmpty(floor.trim())) {
            return "";
        }
        try {
            if ("F1".equals(floor)) {
                return "L1";
            }
            if ("L".equals(floor.substring(0, 1))) {
                String floorNumStr = ValidationUtils.extractContinuousDigits(floor);
                int floorNum = Integer.parseInt(floorNumStr) + 1; //L1 layer corresponds to F1 floor
                return "L" + floorNum;
            } else if ("B".equals(floor.substring(0, 1))) {
                String floorNumStr = ValidationUtils.extractContinuousDigits(floor);
                return "B" + Integer.parseInt(floorNumStr);
            }
        } catch (Exception e) {
            LogUtil2.e(TAG, "findFloorId ==> Exception: ", e.getMessage());
        }
        return "";
    }

    /**
     * Gets the total path distance and if the distance is zero, it is corrected manually
     *
     * @param resultParser    parser
     * @param tempRoutePoints route points
     * @return the total path distance
     */
    private double getPathDistance(SvsPathResultParser resultParser, List<UAvpPoint> tempRoutePoints) {
        RoutePb.PathResult pathResult = resultParser.getPathResult();
        if (pathResult == null) {
            throw new ApplicationException("querySvsPath pathResult is empty!");
        }
        // the distance is given in units of 0.1m
        double pathDistance = pathResult.getDist() * 0.1;
        // A reported distance of 1234 gives 123.4 m. A zero distance falls back to the summed
        // point-to-point length plus 1, so the result stays positive even for a single point.
        if (pathDistance <= 1e-6) {
            // Fall back to the summed distance between the points
            pathDistance = PointUtils.computeDistance(tempRoutePoints) + 1;
        }
        return pathDistance;
    }

    /**
     * Accepts only a three-element list whose first value is 1, and returns elements 1 and 2 as a
     * view of the input. For example, [1, 3, 4] gives [3, 4], while [2, 3, 4] or a list of any
     * other size gives an empty list.
     */
    private List<Integer> getRealAvpLayers(List<Integer> layers) {
        if (ValidationUtils.isEmpty(layers) || layers.size() != 3) {
            return new ArrayList<>();
        }
        int mapId = layers.get(0);
        if (mapId == 1) {
            return layers.subList(1, 3);
        }
        return new ArrayList<>();
    }

    /**
     * Repeats the id on both sides of a comma, so -2 becomes "-2,-2".
     */
    private String getRequestPointLayer(int netFloorId) {
        return netFloorId + "," + netFloorId;
    }

    /**
     * When the start was not chosen by hand and the map view model has floor maps, the start snaps
     * to the nearest lane point on the floor keyed by floorId. If no lane point is found, the
     * given start is kept.
     */
    private UAvpPoint getStartPoint(boolean isManuallySelect, String floorId, UAvpPoint startPoint) {
        LogUtil2.i(TAG, "getStartPoint isManuallySelect : ", isManuallySelect);
        final MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        LogUtil2.i(TAG, "getStartPoint MapViewModel == null => : ", mapViewModel == null);
        if (!isManuallySelect && mapViewModel != null && mapViewModel.getFloorMap() != null) {
            UAvpPoint resultPoint = NavLaneUtil.findNearLaneV2(NavLaneUtil.getIdMapOfElementFloorLane(
                    mapViewModel.getFloorMap().get(floorId)), startPoint).getMinDistanceLanePoint();
            if (resultPoint != null) {
                startPoint = resultPoint;
            }
        }
        return startPoint;
    }

    /**
     * Get Svs path dto
     */
    private SvsPathInputDto getSvsPathInputDto(
            boolean isManuallySelect,
            @NonNull UAvpPoint startPoint,
            @NonNull UAvpPoint endPoint) {
        // Builds the path request with fixed strategy, scene and result-point-type values, a
        // random request id and the map version stored by convertSvsEnInfo.
        SvsPathInputDto avsPathInputDto = new SvsPathInputDto();
        avsPathInputDto.setReqId(RandomUtils.getRandomReqId());
        // Leave it empty for now
        avsPathInputDto.setSdPathId("");
        avsPathInputDto.setStrategy(0);
        avsPathInputDto.setScene(1);
        avsPathInputDto.setPathResultPointType(0);
        avsPathInputDto.setMapVersion(MapPbUtil.getMapVersion());

        // Use the floor of the current car as the request layer
        int startFloorNetId = CarFloorManager.getInstance().getCurrentCarFloor();
        final String layer = getRequestPointLayer(startFloorNetId);
        final UAvpConfig uAvpConfig = UAvpConfig.getInstance();
        final String mapId = uAvpConfig.getMapId("getSvsPathInputDto");
        String mapName = "";
        String patchVer = "";
        // The configured map id is split on "_" into a map name and a patch version. When the id
        // is empty, both stay empty strings.
        if (ValidationUtils.isNotEmpty(mapId)) {
            String[] mapIdNm = mapId.split("_");
            mapName = mapIdNm[0];
            patchVer = mapIdNm[1];
        }
        List<SvsPathReqPointDto> requestPoints = new ArrayList<>(2);
        // The start is snapped on the current car floor, the same floor used for the request
        // layer.
        UAvpPoint availStartPoint = getStartPoint(isManuallySelect, String.valueOf(startFloorNetId), startPoint);

        // Start point filling
        RoutePoint startRp = RoutePoint.fromAvpPointAsStart(availStartPoint, mapName, patchVer);
        // Start and destination carry the same layer string, so the request always describes a
        // single floor.
        startRp.setLayer(layer);
        requestPoints.add(convertReqPoint(startRp));
        RoutePoint endRp = RoutePoint.fromAvpPointAsDestination(endPoint, mapName, patchVer);
        endRp.setLayer(layer);
        requestPoints.add(convertReqPoint(endRp));
        avsPathInputDto.setRequestPoints(requestPoints);

        return avsPathInputDto;
    }

    /**
     * Projects each route coordinate into local points, drops consecutive duplicates, sets
     * headings and distances, densifies with step 0.2 and finally accumulates distance-to-start.
     * An empty list is returned when there is no coordinate conversion or no route points.
     */
    private List<UAvpPoint> getUavpPoints(@NonNull SvsPathResultParser svsPathResultParser) {
        CoordConversion coordConversion = CoordConversionStore.getInstance().getCoordinateConversion();
        if (coordConversion == null) {
            LogUtil2.e(TAG, "querySvsPath conversion is invalid!");
            return new ArrayList<>();
        }
        List<RoutePb.RoadCoord> routePoints = svsPathResultParser.getRoutePoints();
        if (ValidationUtils.isEmpty(routePoints)) {
            LogUtil2.e(TAG, "querySvsPath routePoints is empty!");
            return new ArrayList<>();
        }

        // transform point
        List<UAvpPoint> pathPoints = new ArrayList<>();
        // Null entries are skipped, but each point keeps its original loop index, so indices can
        // have gaps.
        for (int i = 0; i < routePoints.size(); ++i) {
            RoutePb.RoadCoord roadCoord = routePoints.get(i);
            if (roadCoord == null || roadCoord.getCoord() == null) {
                continue;
            }
            UAvpPoint tempPoint = routePoint2UavpPoint(coordConversion, roadCoord.getCoord(), i);
            tempPoint.setRoadId(roadCoord.getRoadId());
            pathPoints.add(tempPoint);
        }
        LogUtil2.d(TAG, "ARNavi svs path before filled points size=" + pathPoints.size());
        // Remove consecutive duplicate points
        pathPoints = filterSamePoint(pathPoints);
        // Headings and distances are set on the de-duplicated points, before fillingPoints inserts
        // new ones.
        ModelConverter.setPointsListDegreesAndDistance(pathPoints);

        LogUtil2.d(TAG, StringFormatter.appendListSize(pathPoints, new StringBuilder("ARNavi svs path after clip points size=")));
        pathPoints = PointUtils.fillingPoints(pathPoints, 0.2f);
        LogUtil2.d(TAG, StringFormatter.appendListSize(pathPoints, new StringBuilder("ARNavi svs path after filled points size=")));

        // Cumulative distances are computed last, so points added by fillingPoints are included.
        fillDistance(pathPoints);

        return pathPoints;
    }

    /**
     * Works like isNeedSwitch2Rtc but ignores isForbidWsRtcConnect. This lets onAdsLocationEvent
     * still forward locations to retryManagement while the forbid flag is set.
     */
    private boolean isRtcDataAvailable() {
        if (!RtcConfig.useRtcV2) {
            return false;
        }
        return mSvsEnvInfo != null && mSvsEnvInfo.getPowerOnStatus() == 1;
    }

    /**
     * Publishes a failure MainPageState carrying the given code on the car state topic, with no
     * accompanying data.
     */
    final void notifyConditionFailureMsg(String httpCode) {
        LogUtil2.i(TAG, "queryVehicleEnvInfo notifyConditionFailureMsg: ", httpCode);
        ConditionTransactionMsg msg = ConditionTransactionMsg.convert(TransactionMsg.failureMsg(httpCode));
        CarStateTopicManager.getInstance().publish(MainPageState.class, new MainPageState(msg, null));
    }

    /**
     * Iterates over a copy, so a listener that registers or unregisters during the callback does
     * not change the list being walked.
     */
    private void notifySvsEnvInfo() {
        List<SvsInfoListener> svsInfoListeners =
                UAvpModule.listenerManagement().getSvsInfoObtainedListeners();

        for (SvsInfoListener listener : new ArrayList<>(svsInfoListeners)) {
            listener.onSvsInfoObtained(mSvsEnvInfo);
        }
    }

    /**
     * Static and stateless, so it can be called from the static-free failure paths without
     * touching mSvsEnvInfo.
     */
    private static void notifySvsNoVehicleLocation() {
        List<SvsInfoListener> svsInfoListeners =
                UAvpModule.listenerManagement().getSvsInfoObtainedListeners();
        for (SvsInfoListener listener : svsInfoListeners) {
            listener.onSvsInfoNoVehicleLocation();
        }
    }

    /**
     * A PathParseException from the parser propagates to the caller, where querySvsPath's convert
     * routes it to onError.
     */
    private ElementHumanRoute parseElementHumanRoute(
            @NonNull String svsResult,
            UAvpPoint endPoint,
            boolean isManuallySelect) throws PathParseException {
        SvsPathOutDto pathOutDto = new SvsPathOutDto();
        pathOutDto.setSvsPathResult(svsResult);
        SvsPathResultParser resultParser = new SvsPathResultParser();
        resultParser.parse(pathOutDto.getSvsPathResult());
        return getElementHumanRoute(resultParser, endPoint, isManuallySelect);
    }

    /**
     * Each call starts a new request whose response arrives on the main thread and is converted as
     * INTERVAL. The periodic timer calls it on every tick.
     */
    public void queryVehicleEnvInfo() {
        Observable<StandardResponse<EnvInfoDto>> observable =
                UAvpModule.serviceManagement().postVehicleCondition().observeOn(AndroidSchedulers.mainThread());
        ApiResponseHandler<EnvInfoDto, ParkingEnvInfo> observer = new ApiResponseHandler<EnvInfoDto, ParkingEnvInfo>() {
            @Override
            public void onSuccess(StandardResponse<EnvInfoDto> s) {
                // In Rtc mode a failed poll stays silent to listeners, since location events
                // supply the state. The failure is still passed to the local listener.
                if (!s.isSuccess() || s.getData() == null) {
                    if (!isNeedSwitch2Rtc()) {
                        LogUtil2.e(TAG, "queryVehicleEnvInfo response is invalid!");
                        SvsInfoManagement.notifySvsNoVehicleLocation();
                    }
                    // This listener only logs failures, and its onSuccess does nothing.
                    getListener().notify(TransactionMsg.failureMsg(s.getCode() + " " + s.getMessage()));
                    return;
                }
                convert(s.getData());
            }

            @Override
            public void convert(@NonNull EnvInfoDto input) {
                LogUtil2.i(TAG, input.printSafeInfo());
                convertEnvInfoDto(input, SvsReqType.INTERVAL);
            }

            @NonNull
            @Override
            public SuccessListener<ParkingEnvInfo> getListener() {
                return new SuccessListener<ParkingEnvInfo>() {
                    @Override
                    public void onSuccess(@NonNull ParkingEnvInfo data) {
                    }

                    @Override
                    public void notify(@NonNull TransactionMsg msg) {
                        if (msg.isFailure()) {
                            LogUtil2.i(TAG, "queryVehicleEnvInfo error: ", msg.toString());
                        }
                    }
                };
            }
        };
        observable.subscribe(observer);
        // Registered so pauseIntervalRequest and stopIntervalRequest can drop an in-flight
        // request.
        mDisposable.add(observer);
    }

    /**
     * Unlike queryVehicleEnvInfo, failures here publish a condition failure message, and success
     * is converted as SINGLE, so listeners are notified even in Rtc mode.
     */
    private void queryVehicleEnvInfoWithErrorNotify() {
        LogUtil2.i(TAG, "queryVehicleEnvInfoWithErrorNotify start");

        Observable<StandardResponse<EnvInfoDto>> observable =
                UAvpModule.serviceManagement().postVehicleCondition().observeOn(AndroidSchedulers.mainThread());
        SvsInfoManagement$SingleEnvInfoHandler observer = new SvsInfoManagement$SingleEnvInfoHandler(this);
        observable.subscribe(observer);
        mDisposable.add(observer);
    }

    /**
     * The map id is always overwritten, but AR support changes only when the event carries a
     * value.
     */
    private void resetArFind(MapInfo2 dto) {
        mSvsEnvInfo.setMapId(dto.getMapId());
        if (dto.isMapSupportAr() != null) {
            mSvsEnvInfo.setSupportARFind(dto.isMapSupportAr());
        }
    }

    /**
     * Overwrites the location-derived fields of mSvsEnvInfo from an Ads location. Floor, bearings
     * and positions are taken from the event, while other fields keep values from the last poll.
     */
    private void resetSvsEnvInfo(AdsLocation location) {
        List<Integer> layers = location.getAvpLayers();
        layers = getRealAvpLayers(layers);
        // Stores the third "/"-separated segment of the map id when there is one.
        mSvsEnvInfo.setMapId((updateMapString(location.getMapId())));
        // Only a valid two-element Avp layer list updates CarFloorManager. Otherwise the floor is
        // derived from the location's floor name.
        if (layers == null || layers.size() != 2) {
            mSvsEnvInfo.setCarFloor(FloorNameUtils.nameToFloorId(location.getFloor()));
        } else {
            CarFloorManager.getInstance().setCurrentCarLayers(layers);
            mSvsEnvInfo.setCarFloor(layers.get(0));
        }
        mSvsEnvInfo.setArea(location.getArea());
        mSvsEnvInfo.setParkSpaceNo(location.getParkSpaceNo());
        mSvsEnvInfo.setRtcPositionSd(location.getLocationData());
        mSvsEnvInfo.setRtcPositionAvp(location.getPoint());
        Location.Quaternion svsLocationQuat = location.getQuaternionSD();
        Location.Quaternion avpLocationQuat = location.getQuaternionAVP();

        // Copies the protocol quaternions into the location model type so QuaternionToAngle can
        // convert them into bearings.
        Quaternion svsQuat = new Quaternion(svsLocationQuat.getX(), svsLocationQuat.getY(), svsLocationQuat.getZ(), svsLocationQuat.getW());
        Quaternion avpQuat = new Quaternion(avpLocationQuat.getX(), avpLocationQuat.getY(), avpLocationQuat.getZ(), avpLocationQuat.getW());
        mSvsEnvInfo.setBearingSd(QuaternionToAngle.convert(svsQuat));
        mSvsEnvInfo.setBearingAvp(QuaternionToAngle.convert(avpQuat));
        LogUtil2.filterCount("i",
                10,
                resetSvsEnvInfoLogCnt,
                TAG,
                "resetSvsEnvInfo : getDirection:" + location.getDirection()
                        + "  setBearingSd:" + mSvsEnvInfo.getBearingSd()
                        + "  getBearingAvp:" + mSvsEnvInfo.getBearingAvp());
        // Incremented after each call, so filterCount receives the number of earlier calls.
        resetSvsEnvInfoLogCnt++;
    }

    /**
     * Converts longitude and latitude to UTM using the stored map version, and negates the
     * northing for the local y axis. Height and heading pass through unchanged.
     */
    private UAvpPoint routePoint2UavpPoint(
            @NonNull CoordConversion coordConversion,
            @NonNull RoutePb.Pose point,
            int index) {
        double lon = point.getLon();
        double lat = point.getLat();
        double z = point.getZ();
        double heading = point.getHeading();
        double[] loc3d = coordConversion.llaToUtm(lon, lat, MapPbUtil.isMapVersion4_0());
        return new UAvpPoint(loc3d[0], -loc3d[1], z, heading, index);
    }

    /**
     * For "a/b/c/d" this returns "c". Null, empty, or ids with fewer than three segments are
     * returned unchanged.
     */
    private String updateMapString(String mapId) {
        if (ValidationUtils.isEmpty(mapId)) {
            return mapId;
        }
        String[] split = mapId.split("/");
        if (split.length >= 3) {
            return split[2];
        }
        return mapId;
    }

    /**
     * Calling this while the timer runs does not start a second one, but EventBus and the location
     * listener are registered again each time.
     */
    @Override
    public void intervalRequestInfo() {
        LogUtil2.i(TAG, "intervalRequestInfo start");
        // Periodically query the vehicle condition
        if (intervalRequestTask == null) {
            // doOnSubscribe fires a query immediately, then interval ticks repeat it at 5, 10, 15
            // seconds and so on. Each query schedules its own response onto the main thread.
            intervalRequestTask = Flowable.interval(Math.max(0L, SVS_CONDITIONS_REQUEST_PERIOD),
                            Math.max(0L, SVS_CONDITIONS_REQUEST_PERIOD), TimeUnit.SECONDS, Schedulers.computation())
                    .doOnSubscribe(subscription -> queryVehicleEnvInfo())
                    .doOnNext(tick -> queryVehicleEnvInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                    }, error -> {
                    });
        }

        // Unregister first so that the subscriber is registered only once
        EventBus.getDefault().unregister(this);
        // EventBus throws when an already registered subscriber registers again, so the unregister
        // above must stay first.
        EventBus.getDefault().register(this);
        LocationListenerHolder.setAdsLocationListener(this);
    }

    @Override
    public void onAdsLocationEvent(AdsLocation location) {
        // Only handled when rtc data is available
        if (!isRtcDataAvailable()) {
            return;
        }

        if (location == null || location.getLocationData() == null) {
            // If the input event is invalid, tell the listeners that there is no vehicle location
            SvsInfoManagement.notifySvsNoVehicleLocation();
            LogUtil2.e(TAG, "onAdsLocationEvent  ==> subscribe invalid data, event or event.location == null");
            return;
        }
        // The location reaches retryManagement whenever the Rtc data check passes, even when the
        // forbid flag then stops further handling.
        UAvpModule.retryManagement().updateAdsLocation(location);
        if (RtcConfig.isForbidWsRtcConnect) {
            return;
        }
        if (mSvsEnvInfo == null) {
            LogUtil2.i(TAG, "onAdsLocationEvent  ==> constructor mSvsEnvInfo");
            mSvsEnvInfo = new ParkingEnvInfo();
        }

        // Patches the existing state instead of replacing it, so fields from the last poll, such
        // as parking time, survive.
        resetSvsEnvInfo(location);

        LogUtil2.filterCount("i", 10, onAdsLocationEventLogCnt, TAG, "onAdsLocationEvent notifySvsEnvInfo by rtc!!!");
        onAdsLocationEventLogCnt++;

        // Every valid event notifies all listeners, which makes location events the update source
        // in Rtc mode.
        notifySvsEnvInfo();
    }

    /**
     * Runs on the main thread, so listeners are notified from that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapInfoEvent(MapInfo2 dto) {
        // Uses the stricter check, so with isForbidWsRtcConnect set, map info events are ignored
        // entirely.
        if (!isNeedSwitch2Rtc()) {
            return;
        }

        if (dto == null) {
            // If the input event is invalid, tell the listeners that there is no vehicle location
            SvsInfoManagement.notifySvsNoVehicleLocation();
            LogUtil2.e(TAG, "onMapInfoEvent  ==> subscribe invalid data, dto == null");
            return;
        }
        if (mSvsEnvInfo == null) {
            LogUtil2.i(TAG, "onMapInfoEvent  ==> constructor mSvsEnvInfo");
            mSvsEnvInfo = new ParkingEnvInfo();
        }
        LogUtil2.i(TAG, "onMapInfoEvent findAr by rtc!!!");
        // Only map id and AR support change before listeners are notified.
        resetArFind(dto);
        notifySvsEnvInfo();
    }

    @Override
    public void onAppResume() {
        if (restartIntervalTaskOnResume) {
            intervalRequestInfo();
        }
    }

    @Override
    public void onCleared() {
        RouteQueryService.super.onCleared();
        LogUtil2.i(TAG, "SvsInfoManagement onCleared !");
        stopIntervalRequest();
    }

    @Override
    public void pauseIntervalRequest() {
        if (intervalRequestTask == null) {
            LogUtil2.e(TAG, "pauseIntervalRequest intervalRequestTask is null.");
            return;
        }
        boolean isDispose = intervalRequestTask.isDisposed();
        if (!isDispose) {
            restartIntervalTaskOnResume = true;
        }
        intervalRequestTask.dispose();
        // Also drops any in-flight vehicle-condition requests, so their results will not arrive
        // after the pause.
        mDisposable.clear();
        intervalRequestTask = null;
    }

    @Override
    public void querySvsPath(
            SvsStartPointType svsStartPointType,
            boolean isManuallySelect,
            final UAvpPoint startPoint,
            final UAvpPoint point) {

        // Path calculation related listeners
        SuccessListener[] listeners = {UAvpModule.listenerManagement().getSvsPathResultListener()};
        // Wraps the path result listener so that every notification below reaches it under the
        // "querySvsPath" label.
        SuccessListener<ElementHumanRoute> compositeListener = new CompositeTransactionListener<>("querySvsPath", listeners);

        if (startPoint == null || point == null) {
            LogUtil2.e(TAG, "querySvsPath startPoint or endPoint invalid");
            compositeListener.notify(TransactionMsg.failureMsg("querySvsPath invalid request!"));
            return;
        }

        final SvsPathInputDto emapPathDto = getSvsPathInputDto(
                isManuallySelect, startPoint, point);

        UAvpModule.serviceManagement().querySvsPath(emapPathDto, new BaseDataResponseHandler<String>() {

            @Override
            public void onSuccess(@NonNull StandardResponse<String> s) {
                if (s.isSuccess() && s.getData() != null) {
                    convert(s.getData());
                } else {
                    // A failed response reports its code both to the listener and to the KPI
                    // report.
                    getListener().notify(TransactionMsg.failureMsg(s.getCode()));
                    KpiReporter.svsPathCalcKpiReport(svsStartPointType, "failed", s.getCode());
                }
            }

            @Override
            public void convert(@NonNull String input) {
                try {
                    final ElementHumanRoute elementHumanRoute = parseElementHumanRoute(input, startPoint, isManuallySelect);
                    MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
                    // A route that is null, because no points could be produced, or a missing map
                    // view model is reported as failure instead of being delivered.
                    if (elementHumanRoute == null || mapViewModel == null) {
                        getListener().notify(TransactionMsg.failureMsg("querySvsPath elementHumanRoute or mapViewModel  null"));
                        LogUtil2.e(TAG, "querySvsPath elementHumanRoute is null：", elementHumanRoute == null, ",mapViewModel is null:", mapViewModel == null);
                        KpiReporter.svsPathCalcKpiReport(
                                svsStartPointType,
                                "failed",
                                " parse elementHumanRoute null or mapViewModel null");
                        return;
                    }
                    // The route is stored on the map view model before listeners hear of success,
                    // so they can read it from there.
                    mapViewModel.setHumanRoute(elementHumanRoute);
                    getListener().onSuccess(elementHumanRoute);
                    getListener().notify(TransactionMsg.successMsg());
                    KpiReporter.svsPathCalcKpiReport(
                            svsStartPointType,
                            "success",
                            "");
                } catch (PathParseException e) {
                    // Parse errors go through onError, which logs, delegates to the base handler
                    // and reports the KPI failure.
                    onError(e);
                }
            }

            @Override
            public SuccessListener getListener() {
                return compositeListener;
            }

            @Override
            public void onStart() {
                // Tells the listener the request is loading before any response arrives.
                getListener().notify(TransactionMsg.loadingMsg());
            }

            @Override
            public void onError(Throwable e) {
                LogUtil2.e(TAG, "querySvsPath onError ==>", e.getMessage());
                super.onError(e);
                KpiReporter.svsPathCalcKpiReport(
                        svsStartPointType,
                        "failed",
                        e.getMessage());
            }
        });
    }

    @Override
    public void queryVehicleForSd() {
        Observable<StandardResponse<EnvInfoDto>> observable =
                UAvpModule.serviceManagement().postVehicleCondition().observeOn(AndroidSchedulers.mainThread());
        StandardResponseCallback<EnvInfoDto> observer = new StandardResponseCallback<EnvInfoDto>() {
            // Belongs to this observer, so it compares only data delivered to the same request and
            // starts as null.
            public LatLng lastPos;

            @Override
            public void handleResponseData(@NonNull EnvInfoDto envInfoDto) {
                final LLAPosition parkPositionDto = envInfoDto.getParkPositionSd();

                // Without a park position, nothing is published.
                if (parkPositionDto == null) {
                    LogUtil2.w(TAG, "queryVehicleForSd parkPositionSd is null!");
                    return;
                }

                // Deal with the angle first, avp > last parking direction > sd
                QuaternionDto avpQuaternionDto = envInfoDto.getOrientationAvp();
                QuaternionDto sdQuaternionDto = envInfoDto.getOrientationSd();
                UAvpPoint lastBestPoint = UAvpModule.retryManagement().getLastParkPosition();
                // Stays 0 when none of the three orientation sources is present.
                double degrees = 0;
                if (avpQuaternionDto != null) {
                    degrees = QuaternionToAngle.convert(ModelConverter.createQuaternion(avpQuaternionDto));
                    LogUtil2.i(TAG, "queryVehicleForSd lastParkBearing:" + degrees);
                } else if (lastBestPoint != null) {
                    degrees = lastBestPoint.getDegrees();
                    LogUtil2.i(TAG, "queryVehicleForSd lastParkBearing:" + degrees);
                } else if (sdQuaternionDto != null) {
                    degrees = QuaternionToAngle.convert(ModelConverter.createQuaternion(sdQuaternionDto));
                    LogUtil2.i(TAG, "queryVehicleForSd orientationSd:" + degrees);
                }

                final LatLng pos = new LatLng(
                        parkPositionDto.getLatitude(),
                        parkPositionDto.getLongitude()
                );

                if (lastPos != null) {
                    final float distance = AMapUtils.calculateLineDistance(pos, lastPos);
                    // A jump of more than 500 between consecutive positions is only logged, and
                    // the position is still published.
                    if (distance > 500) {
                        LogUtil2.w(TAG, "wrong svs queryVehicleForSd car pos" +
                                ", bearing=" + degrees + " distance=" + AMapUtils.calculateLineDistance(pos, lastPos));
                    }
                }

                lastPos = pos;

                // Publishes the raw Sd coordinates with the chosen heading.
                LocationCacheFromWebManager.getInstance().publish(VehicleLocationTopic.class,
                        new VehicleLocationTopic(
                                parkPositionDto.getLatitude(),
                                parkPositionDto.getLongitude(),
                                parkPositionDto.getAltitude(),
                                degrees, -1));
            }

            @Override
            public void handleTransactionMsg(TransactionMsg msg) {
            }
        };
        observable.subscribe(observer);
        mDisposable.add(observer);
    }

    @Override
    public void singleRequest() {
        queryVehicleEnvInfoWithErrorNotify();
    }

    @Override
    public void stopIntervalRequest() {
        restartIntervalTaskOnResume = false;
        EventBus.getDefault().unregister(this);

        if (intervalRequestTask == null) {
            return;
        }
        LogUtil2.i(TAG, "stopIntervalRequest intervalRequestTask");
        intervalRequestTask.dispose();
        mDisposable.clear();
        intervalRequestTask = null;
    }

    /**
     * Says how a response was requested, which decides in convertEnvInfoDto whether listeners are
     * notified while Rtc mode is on.
     */
    public enum SvsReqType {
        SINGLE, INTERVAL
    }
}
