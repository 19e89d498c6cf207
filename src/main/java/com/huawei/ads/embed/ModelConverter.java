/*
 * Converts between map protobuf messages, server DTOs and the app's own map, favorite, history,
 * route and warning models, all through static methods that keep no state beyond constants. Points
 * that become UAvpPoint have their Y negated, and the UtmPoint conversions negate the source Y
 * again. Favorites and recommendations combine map geometry with lookups in UAvpModule's map and
 * history managers, and entries are dropped or the scan cut short when those lookups return null.
 * Routes are built from per-floor road data: road ids on each path are matched to floor roads and
 * joined with render connectors, and the raw path points are used when nothing matches.
 */
package com.huawei.ads.embed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.embed.RoadMapProto.Lane;
import com.huawei.ads.embed.RoadMapProto.MapData;
import com.huawei.ads.embed.Point3dProto.Point3d;
import com.huawei.ads.embed.AdsProto.ParkingMap;
import com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingCollection;
import com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfo;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.Quaternion;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPositionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgWarnDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPathDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPncWarnDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpSmartChargeRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.QuaternionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCollectionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ModelConverter {
    // 层位为空时使用的值
    public static final int NULL_FLOOR_NUM = 999;

    private static final String TAG = "Convert";

    /**
     * Wraps the outline, converted with index -1 for every point and Y negated, together with the
     * floor and description.
     */
    @NonNull
    public static ElevatorPoint toElementElevator(long id, @NonNull List<Point3d> points, int floor, String desc) {
        return new ElevatorPoint(id, covertPoints(points, false), floor, desc);
    }

    /**
     * Picks the builder by what the united patch holds: only when it has at least one road and at
     * least one parking spot is the patch alone handed to AvpMapDataConverter; otherwise the whole
     * MapData goes to AvpMapDataConvert. The result is looked up elsewhere by the floor number as
     * a String, as filterFloorList does.
     */
    @NonNull
    public static Map<String, ElementFloor> toFloorElements(@NonNull MapData mapData, List<Integer> inFinalBoundary) {
        MapAttributes.UnitedPatch unitedPatch = mapData.getUnitedpatch();
        int roadCount = unitedPatch.getRoadsCount();
        int parkSpotCount = unitedPatch.getParkingspotsCount();
        if (roadCount != 0 && parkSpotCount != 0) {
            return AvpMapDataConverter.createFloorElements(unitedPatch, inFinalBoundary);
        }
        return AvpMapDataConvert.createFloorElements(mapData, inFinalBoundary);
    }

    /**
     * Recommends parking spots near elevators on one floor: each elevator on currentPlace is
     * mapped to its nearest spot, and that spot becomes a favorite only if the history store
     * matches its center point. Elevators on other floors or without a nearest spot are skipped,
     * but the first spot with no history match ends the whole scan. The size check comes before
     * the add, so with maxCount 2 and four matches the third conversion runs and then stops the
     * loop; maxCount 0 or less gives an empty list.
     */
    @NonNull
    public static List<UAvpFavoriteInfo> toRecommendSpots(@Nullable List<ElevatorPoint> elementElevators, int currentPlace, int maxCount) {
        if (ValidationUtils.isEmpty(elementElevators)) {
            return new ArrayList<>();
        }
        List<UAvpFavoriteInfo> result = new ArrayList<>();
        for (ElevatorPoint ele : elementElevators) {
            if (ele.getFloor() != currentPlace) {
                continue;
            }
            ParkSpot spot = UAvpModule.mapManagement().getNearestSpot(ele.getCenterPoint());
            if (spot == null) {
                continue;
            }
            UAvpFavoriteInfo result1 = toUAvpFavoriteInfo(spot);
            if (result1 == null) {
                break;
            }
            if (result.size() >= maxCount) {
                break;
            }
            result.add(result1);
        }
        return result;
    }

    /**
     * Turns a stored collection into a favorite, choosing the displayed point by kind. Types 0 and
     * 4 and recommended spots use the center of all spot points; every other kind needs at least
     * one point and uses the first, returning null when there are none.
     */
    @Nullable
    public static UAvpFavoriteInfo toUAvpFavoriteInfo(@NonNull UAvpCollectionDto collection) {
        List<UAvpPoint> points = toUAvpPointList(collection.getSpotPositionList());
        if (collection.getType() == 0 || collection.getType() == 4) {
            return toUAvpFavoriteInfoImpl(collection, points, PointUtils.getCenterPoint(points));
        }
        if (collection.isRecommendSpot()) {
            // 车位下面的推荐停车点，取车位的中心点
            UAvpPoint centerPosi = PointUtils.getCenterPoint(points);
            // Name source 2 makes getName keep this localized name instead of building one from
            // the default name.
            collection.setName(ContextResources.getString(R.string.recommend_spot));
            collection.setNameSourceType(2);
            return toUAvpFavoriteInfoImpl(collection, points, centerPosi);
        }
        if (ValidationUtils.isEmpty(points)) {
            return null;
        }
        UAvpPoint centerPosi = points.get(0);
        // The floor is resolved in order: the collection's own floor, then the floor of its map
        // layer, then the record MapPbUtil keeps for its sid, and NULL_FLOOR_NUM when all are
        // null; the result is written back onto the collection.
        Integer floor = collection.getFloor();
        if (floor == null) {
            floor = collection.getFloorByMapLayer();
        }
        if (floor != null) {
            collection.setFloor(floor);
        } else {
            // 找collection中记录的层位
            floor = MapPbUtil.findCollectFloor(collection.getSid());
            collection.setFloor(floor == null ? NULL_FLOOR_NUM : floor);
        }
        if (collection.isRecommendPoint()) {
            // The virtual sid is the current time in whole seconds, since integer division
            // truncates: 3,999 ms gives 3.
            collection.setVirtualSid(System.currentTimeMillis() / 1000);
            if (collection.isPickupPoint()) {
                collection.setName(ContextResources.getString(R.string.recommend_pickup_point));
            } else {
                collection.setName(ContextResources.getString(R.string.recommend_stopping_point));
            }
            collection.setNameSourceType(2);
        }
        return toUAvpFavoriteInfoImpl(collection, points, centerPosi);
    }

    /**
     * Uses the favorite's virtual sid as the elevator id and its points as the outline, then
     * copies the floor; toElementElevators relies on this for tag 2, type 4 entries.
     */
    @NonNull
    public static ElevatorPoint toElementElevator(UAvpFavoriteInfo info) {
        ElevatorPoint ele = new ElevatorPoint(info.getVirtualSid(), info.getPoints());
        ele.setFloor(info.getFloor());
        return ele;
    }

    /**
     * Builds floors as the two-argument overload does, then derives one boundary from the map and
     * the parking overlay using the coordinate relation held by the CoordConversionStore
     * singleton, and passes that same boundary list to every floor.
     */
    @NonNull
    public static Map<String, ElementFloor> toFloorElements(@NonNull MapData mapData, @NonNull ParkingMap overlay,
        List<Integer> inFinalBoundary) {
        Map<String, ElementFloor> result = toFloorElements(mapData, inFinalBoundary);
        AvpSdDataConverter converter = new AvpSdDataConverter(CoordConversionStore.getInstance()
            .getCoordinateConversion()
            .getConvertRelation(), mapData, overlay);

        List<AvpLatLng> avpBoundary = converter.getAvpBoundary();
        for (ElementFloor elementFloor : result.values()) {
            elementFloor.setRealBoundary(avpBoundary);
        }
        return result;
    }

    /**
     * Same nearest-spot search as the floor-filtered overload but over elevators on all floors,
     * with the same stop at the first spot lacking a history match and the same maxCount limit.
     */
    @NonNull
    public static List<UAvpFavoriteInfo> toRecommendSpots(@Nullable List<ElevatorPoint> elementElevators, int maxCount) {
        if (ValidationUtils.isEmpty(elementElevators)) {
            return new ArrayList<>();
        }

        List<UAvpFavoriteInfo> result = new ArrayList<>();
        for (ElevatorPoint ele : elementElevators) {
            ParkSpot spot = UAvpModule.mapManagement().getNearestSpot(ele.getCenterPoint());
            if (spot == null) {
                continue;
            }
            UAvpFavoriteInfo result1 = toUAvpFavoriteInfo(spot);
            if (result1 == null) {
                break;
            }
            if (result.size() >= maxCount) {
                break;
            }
            result.add(result1);
        }
        return result;
    }

    /**
     * Builds a recommended elevator favorite: type 4, tag 2, not a favorite and marked local,
     * placed at the elevator's center with its outline; toElementElevators turns such entries back
     * into elevators.
     */
    @NonNull
    public static UAvpFavoriteInfo toUAvpFavoriteInfo(@NonNull ElevatorPoint bean, int floorId, long sid) {
        UAvpFavoriteInfo result = new UAvpFavoriteInfo();
        result.setFloor(floorId);
        result.setVirtualSid(sid);
        result.setName(ContextResources.getString(R.string.elevator_name_literal));
        result.setDesc(bean.getDesc());
        result.setPoint(bean.getCenterPoint());
        result.setPoints(bean.getPoints());
        result.setType(4);
        result.setTag(2);
        result.setFavorite(false);
        result.setRecommend(true);
        result.setFromLocal(true);
        return result;
    }

    /**
     * Builds a recommended spot favorite only for a spot whose center point the history store
     * knows, taking floor and position id from that history entry; otherwise returns null, which
     * both toRecommendSpots loops treat as a reason to stop.
     */
    @Nullable
    public static UAvpFavoriteInfo toUAvpFavoriteInfo(@NonNull ParkSpot spot) {
        UAvpHistoryInfo historyInfo = UAvpModule.historyManagement().getHistoryByRealEquals(spot.getCenterPoint());
        if (historyInfo == null) {
            return null;
        }
        UAvpFavoriteInfo result = new UAvpFavoriteInfo();
        result.setFloor(historyInfo.getFloor());
        result.setVirtualSid(historyInfo.getPosId());
        result.setName(ContextResources.getString(R.string.recommend_spot_near_elevator));
        result.setDesc(spot.getDesc());
        result.setPoint(spot.getCenterPoint());
        result.setPoints(spot.getPoints());
        result.setType(0);
        result.setOtherSpotType(spot.getDiyOrPerceptionSpotType());
        result.setTag(2);
        result.setFavorite(false);
        result.setRecommend(true);
        result.setFromLocal(true);
        return result;
    }

    /**
     * Wraps each parking info with the collection's city name and code. With no parking infos and
     * a listener, the listener receives an empty list and null is returned, so callers must handle
     * null; with no listener an empty list comes back instead.
     */
    @Nullable
    public static List<UAvpParkingAreaInfo> collectionDto2AreaInfo(@NonNull ParkingCollection collectionDto,
        SuccessListener<List<UAvpParkingAreaInfo>> listener) {
        List<ParkingInfo> collectionApas = collectionDto.getParkingInfosList();
        if (ValidationUtils.isEmpty(collectionApas) && listener != null) {
            listener.onSuccess(new ArrayList<>());
            return null;
        }
        List<UAvpParkingAreaInfo> parkingAreaInfos = new ArrayList<>(collectionApas.size());
        for (ParkingInfo parkingInfo : collectionApas) {
            parkingAreaInfos.add(new UAvpParkingAreaInfo(parkingInfo, collectionDto.getCityName(),
                collectionDto.getCityCode()));
        }
        return parkingAreaInfos;
    }

    /**
     * Same wrapping as collectionDto2AreaInfo without the listener path: an empty parking list
     * gives an empty list, and null is never returned.
     */
    @Nullable
    public static List<UAvpParkingAreaInfo> collectionDto2AreaInfoVer2(@NonNull ParkingCollection collectionDto) {
        List<ParkingInfo> collectionApas = collectionDto.getParkingInfosList();
        if (ValidationUtils.isEmpty(collectionApas)) {
            return new ArrayList<>();
        }
        List<UAvpParkingAreaInfo> parkingAreaInfos = new ArrayList<>(collectionApas.size());
        for (ParkingInfo parkingInfo : collectionApas) {
            parkingAreaInfos.add(new UAvpParkingAreaInfo(parkingInfo, collectionDto.getCityName(),
                collectionDto.getCityCode()));
        }
        return parkingAreaInfos;
    }

    /**
     * Unboxes the codes into a new int array of the same length and order; an empty list gives a
     * zero-length array, so toWarnInfos always has an array to attach.
     */
    private static int[] copyErrorCodeArray(List<Integer> errorCodes) {
        if (ValidationUtils.isNotEmpty(errorCodes)) {
            int[] result = new int[errorCodes.size()];
            int length = result.length;
            for (int i = 0; i < length; i++) {
                result[i] = errorCodes.get(i);
            }
            return result;
        }
        return new int[0];
    }

    /**
     * When isConvertSourcePoint is true each point carries its list position as index (0, 1, 2,
     * ...); otherwise every point gets -1. Either way toUAvpPoint negates Y.
     */
    @NonNull
    public static List<UAvpPoint> covertPoints(@NonNull List<Point3d> points, boolean isConvertSourcePoint) {
        int size = points.size();
        List<UAvpPoint> result = new ArrayList<>(size);
        if (isConvertSourcePoint) {
            for (int i = 0; i < points.size(); i++) {
                Point3d pt = points.get(i);
                result.add(toUAvpPoint(pt, i));
            }
        } else {
            for (Point3d pt : points) {
                result.add(toUAvpPoint(pt, -1));
            }
        }
        return result;
    }

    public static Quaternion createQuaternion(QuaternionDto dto) {
        return new Quaternion(dto.getX(), dto.getY(), dto.getZ(), dto.getW());
    }

    /**
     * Extends a running total: back's distance to start becomes front's total plus the lat/lng
     * distance between the two, so points must be handled from first to last.
     */
    private static void cumulateDistanceToStart(UAvpPoint front, UAvpPoint back) {
        double distance = PointUtils.computeDistanceLatLng(front, back);
        back.setDistanceToStart(front.getDistanceToStart() + distance);
    }

    /**
     * Runs the converter once per floor in floorList, creating and inserting an empty ElementFloor
     * into the caller's map for any floor not yet present, so the map grows as a side effect. Keys
     * are the floor number as a String, e.g. floor -2 uses key "-2", and null entries are skipped.
     * With a null or empty set the converter runs once on whatever getElementFloor returns, which
     * is null for an empty map.
     */
    public static <T> void filterFloorList(@NonNull Map<String, ElementFloor> floorElements, Set<Integer> floorList,
        T data, @NonNull Converter2<T> converter) {
        if (floorList == null || floorList.isEmpty()) {
            converter.convert(getElementFloor(floorElements), data);
            LogUtil2.error(TAG, "filterFloorList floorList empty.");
            return;
        }

        for (Integer item : floorList) {
            if (item == null) {
                continue;
            }
            ElementFloor it = floorElements.get(String.valueOf(item));
            if(it == null){
                it = new ElementFloor(item);
                floorElements.put(String.valueOf(item),it);
            }
            converter.convert(it, data);
        }
    }

    /**
     * Returns the value of the first entry in the map's iteration order, or null for an empty map;
     * which floor that is depends on the map implementation.
     */
    @Nullable
    private static ElementFloor getElementFloor(@NonNull Map<String, ElementFloor> floorElements) {
        for (Map.Entry<String, ElementFloor> item : floorElements.entrySet()) {
            return item.getValue();
        }
        return null;
    }

    /**
     * Resolves a display name. Default 0 with source 0 keeps the given name; source 2 keeps it
     * whatever the default; default 0 with source 1 gives an empty string; default 3 with source 1
     * formats 3 into the spot template for type 0 and into the road template for any other type.
     */
    private static String getName(@NonNull String name, int defaultName, int nameSourceType, int type) {
        // 默认名称与名称来源类型均为 0 时使用原名
        if (defaultName == 0 && nameSourceType == 0) {
            return name;
        }
        // 名称来源类型为 2 时直接使用原名
        if (nameSourceType == 2) {
            return name;
        }
        if (defaultName == 0) {
            return "";
        }
        if (type == 0) {
            return String.format(ContextResources.getString(R.string.favorite_item_spot), defaultName);
        } else {
            return String.format(ContextResources.getString(R.string.favorite_item_road), defaultName);
        }
    }

    /**
     * A single-point list gets both the begin and end flag on the same point; an empty list is
     * left untouched.
     */
    private static void markFirstAndLast(List<UAvpPoint> uAvpPoints) {
        if (ValidationUtils.isEmpty(uAvpPoints)) {
            return;
        }
        uAvpPoints.get(0).setRoadBegin(true);
        uAvpPoints.get(uAvpPoints.size() - 1).setRoadEnd(true);
    }

    /**
     * Linear search through all roads gathered from the floors, returning the first road whose id
     * equals roadId, or null when none does.
     */
    private static ElementMapRoad matchElementMapRoadById(@NonNull MapRoadData data, Long roadId) {
        ElementMapRoad match = null;
        List<ElementMapRoad> roadList = data.getMapRoads();
        for (ElementMapRoad mapRoad : roadList) {
            if (roadId == mapRoad.getId()) {
                return mapRoad;
            }
        }
        return match;
    }

    /**
     * Collapses only adjacent repeats and keeps order: [5, 5, 7, 5] becomes [5, 7, 5]. Null or
     * empty input is returned as is. Objects.equals compares the boxed values, so equal Longs
     * count as repeats even when they are different objects.
     */
    private static List<Long> removeDuplicateRoadIds(List<Long> roadIds) {
        if (ValidationUtils.isEmpty(roadIds)) {
            return roadIds;
        }

        List<Long> result = new ArrayList<>();
        result.add(roadIds.get(0));
        for (int i = 1; i < roadIds.size(); i++) {
            if (!Objects.equals(roadIds.get(i), roadIds.get(i - 1))) {
                result.add(roadIds.get(i));
            }
        }
        return result;
    }

    /**
     * Gives each point except the last the heading toward its successor and accumulates distance
     * along the path in the same forward pass. Afterwards the element ListUtils.get returns for 1
     * receives the last computed heading, and for lists of more than one point a further distance
     * step runs between the elements it returns for 2 and 1. A list of zero or one point skips the
     * loop, so degrees stays 0.
     */
    public static void setPointsListDegreesAndDistance(@NonNull List<UAvpPoint> pointList) {
        double degrees = 0;
        for (int i = 0; i < pointList.size() - 1; i++) {
            degrees = PointUtils.computeRotationDegrees(pointList.get(i), pointList.get(i + 1));
            pointList.get(i).setDegrees(degrees);
            cumulateDistanceToStart(pointList.get(i), pointList.get(i + 1));
        }
        // 车辆移动方向
        ListUtils.<UAvpPoint>get(pointList, 1).setDegrees(degrees);
        if (pointList.size() > 1) {
            cumulateDistanceToStart(ListUtils.get(pointList, 2), ListUtils.get(pointList, 1));
        }
    }

    /**
     * The timestamp is the current time in milliseconds times one million, i.e. nanoseconds: 5 ms
     * becomes 5,000,000.
     */
    @NonNull
    public static AvpMsgPositionDto toAvpMsgPositionDto(@NonNull UtmPoint point, double angle) {
        return new AvpMsgPositionDto(point, angle, System.currentTimeMillis() * 1_000_000);
    }

    /**
     * Copies each station's name, fast and slow slot counts, coordinates and the remaining fields
     * one to one, keeping the server's order.
     */
    @NonNull
    public static List<ChargeStationInfo> toChargeStations(AvpSmartChargeRes result) {
        List<ChargeStationInfo> chargeStationList = new ArrayList<>(result.getStationList().size());
        for (AvpChargeStationRes res : result.getStationList()) {
            ChargeStationInfo info = new ChargeStationInfo(res.getStationName(), res.getFastParkingFreeSlotNum(),
                res.getFastParkingSlotNum(), res.getSlowParkingFreeSlotNum(), res.getSlowParkingSlotNum(),
                res.getStationLng(), res.getStationLat());
            info.setStationNo(res.getStationNo());
            info.setParkingSlotInfoList(res.getParkingSlotInfoList());
            info.setIsAppointed(res.isAppointed());
            info.setOperatorStartTime(res.getOperatorStartTime());
            info.setOperatorEndTime(res.getOperatorEndTime());
            info.setStationStartTime(res.getStationStartTime());
            info.setStationEndTime(res.getStationEndTime());
            info.setStationLabel(res.getStationLabel());
            info.setOperator(res.getOperator());
            info.setParkFee(res.getParkFee());
            info.setFloorCode(res.getFloorCode());
            info.setChargingFeeInfo(res.getChargingFeeInfo());
            chargeStationList.add(info);
        }
        return chargeStationList;
    }

    /**
     * Gathers the calculated roads and render connections of every floor into one MapRoadData,
     * then tries to build the path from the road id list. A null map gives an empty list; with no
     * road ids, no roads, or an empty match, it logs and uses the raw path points instead, each
     * keeping its position in the path as index.
     */
    @NonNull
    private static List<UAvpPoint> toDrivenPathPoints(int index, @NonNull AvpPathDto pathDto,
        Map<String, ElementFloor> floorMap) {
        List<UAvpPoint> drivenPathPoints = new ArrayList<>();
        if (floorMap == null) {
            return new ArrayList<>();
        }
        Set<String> floorList = floorMap.keySet();
        MapRoadData data = new MapRoadData();
        for (String element : floorList) {
            ElementFloor elementFloor = floorMap.get(element);
            if (elementFloor == null) {
                continue;
            }
            data.addMapRoads(elementFloor.getCalcMapRoads());
            data.addRenderRoadMap(elementFloor.getRenderRoadsMap());
        }
        if (ValidationUtils.isNotEmpty(pathDto.getRoadIdList()) && data.hasMapRoads()) {
            drivenPathPoints = toDrivenPathPointsFromRoadIdList(data, pathDto);
        }
        if (ValidationUtils.isNotEmpty(drivenPathPoints)) {
            return drivenPathPoints;
        }
        LogUtil2.error(TAG, "CarRouteMatch cannot use mapRoad use raw point");
        List<UtmPoint> pts = pathDto.getPointList();
        if (ValidationUtils.isEmpty(pts)) {
            return new ArrayList<>();
        }
        UAvpPoint[] points = new UAvpPoint[pts.size()];
        int size = pts.size();
        points[size - 1] = toUAvpPoint(pts.get(size - 1), size - 1);
        // Arrays.asList is backed by the array, so the slots filled after wrapping still appear in
        // the returned list; that list is fixed size, so callers can change its points but not add
        // or remove any.
        drivenPathPoints = Arrays.asList(points);
        for (int i = size - 2; i >= 0; i--) {
            points[i] = toUAvpPoint(pts.get(i), i);
        }
        return drivenPathPoints;
    }

    /**
     * Joins road geometry in path order. Adjacent repeated ids are merged first, a null id is
     * looked up as 0, and ids with no matching road are skipped. The first road is cut from the
     * path's start point and the last up to its target point, while a one-road path is cut at both
     * ends. Every segment gets the road's floors and begin/end flags, and the joined list is
     * passed through PointUtils.fillingPoints with 0.5 as its argument.
     */
    @NonNull
    private static List<UAvpPoint> toDrivenPathPointsFromRoadIdList(@NonNull MapRoadData data,
        @NonNull AvpPathDto pathDto) {
        List<Long> roadIdList = pathDto.getRoadIdList();
        roadIdList = removeDuplicateRoadIds(roadIdList);
        List<UAvpPoint> drivenPathPointList = new ArrayList<>(500);
        for (int i = 0; i < roadIdList.size(); i++) {
            Long roadId = roadIdList.get(i) == null ? 0L : roadIdList.get(i);
            ElementMapRoad elementMapRoad = matchElementMapRoadById(data, roadId);
            if (null == elementMapRoad) {
                continue;
            }
            List<UAvpPoint> points = elementMapRoad.getPoints();
            // Start and target points are converted with index -1; without them, the road's first
            // point or the element ListUtils.get returns for 1 serves as the cut point.
            if (i == 0 && i == roadIdList.size() - 1) {
                UAvpPoint startPoint =
                    pathDto.getStartPoint() == null ? points.get(0) : toUAvpPoint(pathDto.getStartPoint(), -1);
                UAvpPoint endPoint =
                    pathDto.getTargetPoint() == null ? ListUtils.get(points, 1) : toUAvpPoint(pathDto.getTargetPoint(), -1);
                points = elementMapRoad.getPointsFromPoint(startPoint, endPoint);
            } else if (i == 0) {
                UAvpPoint startPoint =
                    pathDto.getStartPoint() == null ? points.get(0) : toUAvpPoint(pathDto.getStartPoint(), -1);
                points = elementMapRoad.getPointsFromPoint(startPoint, null);
            } else if (i == roadIdList.size() - 1) {
                UAvpPoint endPoint =
                    pathDto.getTargetPoint() == null ? ListUtils.get(points, 1) : toUAvpPoint(pathDto.getTargetPoint(), -1);
                points = elementMapRoad.getPointsFromPoint(null, endPoint);
            }
            // 设置层位信息
            for (UAvpPoint point : points) {
                point.setFloor(elementMapRoad.getFloors());
            }
            markFirstAndLast(points);
            drivenPathPointList.addAll(points);
            // 非最后一条引导线，且有渲染线连着，就要加渲染线的点
            if (data.hasRenderRoadData() && i < roadIdList.size() - 1) {
                Long nextRoadId = roadIdList.get(i + 1);
                List<UAvpPoint> renderRoadPoints = data.getRenderRoadPoints(roadId, nextRoadId);
                if (ValidationUtils.isNotEmpty(renderRoadPoints)) {
                    // 设置层位信息
                    for (UAvpPoint point : renderRoadPoints) {
                        point.setFloor(elementMapRoad.getFloors());
                    }
                    markFirstAndLast(renderRoadPoints);
                    drivenPathPointList.addAll(renderRoadPoints);
                }
            }
        }
        return PointUtils.fillingPoints(drivenPathPointList, 0.5);
    }

    /**
     * Like the other outline factories below, converts the points with index -1 and Y negated
     * before wrapping them.
     */
    @NonNull
    public static Building toElementBuilding(long id, @NonNull List<Point3d> points, int floor) {
        return new Building(id, covertPoints(points, false), floor);
    }

    @NonNull
    public static List<ElevatorPoint> toElementElevators(@Nullable List<UAvpFavoriteInfo> infos) {
        if (ValidationUtils.isEmpty(infos)) {
            return new ArrayList<>();
        }
        List<ElevatorPoint> result = new ArrayList<>();
        for (UAvpFavoriteInfo info : infos) {
            // Only entries with tag 2 and type 4 become elevator points, and they keep the
            // favorite's virtual sid and points.
            if (info.getTag() == 2 && info.getType() == 4) {
                result.add(toElementElevator(info));
            }
        }
        return result;
    }

    /**
     * Copies the lane's id, length, neighbour and opposite road ids, intersection data, turn and
     * road type into a RoadLaneSegment, converting its points with index -1.
     */
    @NonNull
    public static RoadLaneSegment toElementLane(@NonNull Lane laneData) {
        return new RoadLaneSegment(laneData.getId(), covertPoints(laneData.getPointList(), false),
            laneData.getLength(), laneData.getPrevLanesIdList(),
            laneData.getNextLanesIdList(), laneData.getIsIntersectionLane(),
            laneData.getIntersectionId(), laneData.getCurrentTurn(),
            laneData.getOppositeRoadsIdList(), laneData.getRoadType());
    }

    @NonNull
    public static RoutePointPath toElementOtherObstacle(int index, @NonNull List<Point3d> points) {
        return new RoutePointPath(index, covertPoints(points, false));
    }

    @NonNull
    public static TimedPointList toElementPillar(long id, @NonNull List<Point3d> points) {
        return new TimedPointList(id, covertPoints(points, false));
    }

    @NonNull
    public static PointPath toElementRoadHump(long id, @NonNull List<Point3d> points) {
        return new PointPath(id, covertPoints(points, false));
    }

    /**
     * Builds one route from a list of path DTOs. Target point and path id come from the first DTO,
     * each DTO that yields points adds a driven path with headings and distances, and the
     * new-route flag (type 0), battery and calcType are set last. Null DTOs and DTOs without
     * points are skipped; an empty or null list gives null.
     */
    @Nullable
    public static ElementRoute toElementRoute(List<AvpPathDto> pathDtoList, int calcType,
        Map<String, ElementFloor> floors) {
        if (ValidationUtils.isEmpty(pathDtoList)) {
            return null;
        }
        UAvpPoint targetPoint =
            pathDtoList.get(0).getTargetPoint() == null ? null : toUAvpPoint(pathDtoList.get(0).getTargetPoint(), -1);
        ElementRoute elementRoute = new ElementRoute(pathDtoList.get(0).getPathId(), targetPoint);
        for (int i = 0; i < pathDtoList.size(); i++) {
            AvpPathDto pathDto = pathDtoList.get(i);
            if (pathDto == null) {
                continue;
            }
            List<UAvpPoint> points = toDrivenPathPoints(i, pathDto, floors);
            if (ValidationUtils.isEmpty(points)) {
                continue;
            }
            setPointsListDegreesAndDistance(points);
            elementRoute.setDrivenPath(pathDto.getPathId(), pathDto.getDistance(), points);
            // Each driven path overwrites the target's floor with the floor of the element
            // ListUtils.get returns for 1, so with several DTOs the last non-empty one decides.
            UAvpPoint targetPoint1 = elementRoute.getTargetPoint();
            if (targetPoint1 != null) {
                UAvpPoint point = ListUtils.get(points, 1);
                targetPoint1.setFloor(point.getFloor());
            }
        }
        elementRoute.setNewRoute(pathDtoList.get(0).getType() == 0);
        elementRoute.setCalcType(calcType);
        elementRoute.setBattery(pathDtoList.get(0).getBattery());
        return elementRoute;
    }

    /**
     * Makes one route per path result by wrapping each in a single-element list, so each route
     * gets its own target point and path id. Calculation type 3 is used when no target is given,
     * and null routes are dropped.
     */
    @NonNull
    public static List<ElementRoute> toElementRoutes(List<AvpPathDto> pathResults, TargetData target,
        Map<String, ElementFloor> floor) {
        if (ValidationUtils.isEmpty(pathResults)) {
            return new ArrayList<>();
        }
        List<ElementRoute> routes = new ArrayList<>(pathResults.size());
        int calcType = target != null ? target.getCalcType() : 3;
        for (AvpPathDto path : pathResults) {
            ElementRoute route = toElementRoute(Collections.singletonList(path), calcType, floor);
            if (route != null) {
                route.setTarget(target);
                routes.add(route);
            }
        }
        return routes;
    }

    /**
     * Returns null unless the collection has a map-layer floor; the spot uses the sid as id, that
     * floor, the collection's positions with Y negated, and the collection type as its other spot
     * type.
     */
    @Nullable
    public static ParkSpot toElementSpot(UAvpCollectionDto info) {
        if (info == null || info.getFloorByMapLayer() == null) {
            return null;
        }
        List<UAvpPoint> points = toUAvpPointList(info.getSpotPositionList());
        ParkSpot result = new ParkSpot(info.getSid(), points, info.getFloorByMapLayer(), 0, 0L);
        result.setOtherSpotType(info.getType());
        return result;
    }

    @NonNull
    public static DrivePointSegment toElementWall(long index, @NonNull List<Point3d> points) {
        return new DrivePointSegment(index, covertPoints(points, false));
    }

    /**
     * Maps each favorite through toUAvpHistoryInfo, keeping order; empty input gives an empty
     * list.
     */
    @NonNull
    public static List<UAvpHistoryInfo> toHistoryListFromFavorites(List<UAvpFavoriteInfo> favoriteInfos) {
        if (ValidationUtils.isEmpty(favoriteInfos)) {
            return new ArrayList<>();
        }
        List<UAvpHistoryInfo> result = new ArrayList<>(favoriteInfos.size());
        for (UAvpFavoriteInfo favoriteInfo : favoriteInfos) {
            result.add(toUAvpHistoryInfo(favoriteInfo));
        }
        return result;
    }

    /**
     * Turns each elevator whose center point the history store knows into a recommended elevator
     * favorite with that entry's floor and position id; unknown elevators are skipped without
     * ending the loop.
     */
    @NonNull
    public static List<UAvpFavoriteInfo> toRecommendElevators(@Nullable List<ElevatorPoint> elementElevators) {
        if (ValidationUtils.isEmpty(elementElevators)) {
            return new ArrayList<>();
        }

        List<UAvpFavoriteInfo> result = new ArrayList<>();
        for (ElevatorPoint ele : elementElevators) {
            UAvpHistoryInfo historyInfo = UAvpModule.historyManagement().getHistoryByRealEquals(ele.getCenterPoint());
            if (historyInfo == null) {
                continue;
            }
            result.add(toUAvpFavoriteInfo(ele, historyInfo.getFloor(), historyInfo.getPosId()));
        }
        return result;
    }

    /**
     * Keeps only the first point that converts, so a road favorite is stored as a single position:
     * three road points yield a list holding just the first.
     */
    @NonNull
    public static List<UtmPoint> toRoadUtmPointList(List<UAvpPoint> toPointList) {
        if (ValidationUtils.isEmpty(toPointList)) {
            return new ArrayList<>();
        }
        List<UtmPoint> pointList = new ArrayList<>(1);
        for (UAvpPoint point : toPointList) {
            UtmPoint utmPoint = toUtmPoint(point);
            if (utmPoint != null) {
                pointList.add(utmPoint);
                break;
            }
        }
        return pointList;
    }

    /**
     * Converts every point of a spot outline, keeping order and leaving out null points.
     */
    @NonNull
    public static List<UtmPoint> toSpotUtmPointList(List<UAvpPoint> toPointList) {
        if (ValidationUtils.isEmpty(toPointList)) {
            return new ArrayList<>();
        }
        List<UtmPoint> pointList = new ArrayList<>(toPointList.size());
        for (UAvpPoint point : toPointList) {
            UtmPoint utmPoint = toUtmPoint(point);
            if (utmPoint == null) {
                continue;
            }
            pointList.add(utmPoint);
        }
        return pointList;
    }

    /**
     * Elevator history entries use type 4, 0 in the fifth argument and the elevator's id, all on
     * the given floor, positioned at the elevator's center.
     */
    @NonNull
    public static List<UAvpHistoryInfo> toUAvHistoryInfoListFromElevators(@NonNull List<ElevatorPoint> elevatorPoints,
        int floorNo) {
        List<UAvpHistoryInfo> elevators = new ArrayList<>(elevatorPoints.size());
        for (ElevatorPoint item : elevatorPoints) {
            UAvpHistoryInfo elevator =
                new UAvpHistoryInfo(floorNo, null, item.getDesc(), 4, 0,
                    item.getId(), true);
            elevator.setPoint(item.getCenterPoint());
            elevators.add(elevator);
        }
        return elevators;
    }

    /**
     * Spot history entries use type 0 with 1 in the fifth argument for charging spots and 0
     * otherwise, and also carry the mechanical-parking flag.
     */
    @NonNull
    public static List<UAvpHistoryInfo> toUAvHistoryInfoListFromSpots(List<ParkSpot> spots, int floorNo) {
        List<UAvpHistoryInfo> spotList = new ArrayList<>();
        for (ParkSpot spot : spots) {
            UAvpHistoryInfo spotInfo = new UAvpHistoryInfo(floorNo, null, spot.getDesc(), 0,
                spot.isCharging() ? 1 : 0, spot.getId(), true);
            spotInfo.setPoint(spot.getCenterPoint());
            spotInfo.setMechanicalSpot(spot.isMechanicalParking());
            spotList.add(spotInfo);
        }
        return spotList;
    }

    /**
     * Builds the DTO for saving a favorite. With no element id, a spot (type 0) uses its sid and
     * every other type its virtual sid, the same choice toUAvpHistoryInfo makes for the position
     * id. Spots keep their whole outline and default flag; other types keep only the first point
     * plus virtual sid and pickup/stopping flags. The pose goes through toUtmPointReverseYZ, so it
     * is stored as (x, z, -y) while outline points are (x, -y, z).
     */
    @NonNull
    public static UAvpCollectionDto toUAvpCollectionDto(@NonNull UAvpFavoriteInfo favoriteInfo) {
        UAvpCollectionDto dto = new UAvpCollectionDto();
        dto.setFloor(favoriteInfo.getFloor());
        dto.setSid(favoriteInfo.getSid());
        if (favoriteInfo.getElementId() == 0) {
            dto.setElementId(favoriteInfo.getType() == 0 ? favoriteInfo.getSid()
                : favoriteInfo.getVirtualSid());
        } else {
            dto.setElementId(favoriteInfo.getElementId());
        }
        List<UtmPoint> spotPositionList;
        if (favoriteInfo.getType() == 0) {
            spotPositionList = toSpotUtmPointList(favoriteInfo.getPoints());
            dto.setDefault(favoriteInfo.isDefault());
        } else {
            spotPositionList = toRoadUtmPointList(favoriteInfo.getPoints());
            dto.setVirtualSid(favoriteInfo.getVirtualSid());
            dto.setPickupPoint(favoriteInfo.isPickupPoint());
            dto.setStoppingPoint(favoriteInfo.isStoppingPoint());
        }
        dto.setSpotNum(favoriteInfo.getSpotNum());
        dto.setSpotPositionList(spotPositionList);
        // A null point is only logged; the pose then becomes null through toUtmPointReverseYZ.
        if (favoriteInfo.getPoint() == null) {
            LogUtil2.warn(TAG, "favoriteInfo getPose is null. name: ", favoriteInfo.getName());
        }
        dto.setPose(toUtmPointReverseYZ(favoriteInfo.getPoint()));
        dto.setId(favoriteInfo.getId());
        dto.setName(favoriteInfo.getName());
        dto.setDescription(favoriteInfo.getDesc());
        dto.setTag(favoriteInfo.getTag());
        dto.setType(favoriteInfo.getType());
        dto.setOtherSpotType(favoriteInfo.getDiyOrPerceptionSpotType());
        dto.setFavorite(favoriteInfo.isFavorite());
        dto.setDefaultName(favoriteInfo.getDefaultName());
        dto.setNameSourceType(favoriteInfo.getNameSourceType());
        dto.setParkSideType(favoriteInfo.getPoseType());
        return dto;
    }

    /**
     * Copies the collection into a favorite. Type 0 entries leave the virtual sid unset while
     * other types take the collection's. The resolved display name is also written back into the
     * collection, so the caller's DTO changes too.
     */
    @NonNull
    private static UAvpFavoriteInfo toUAvpFavoriteInfoImpl(@NonNull UAvpCollectionDto collection, List<UAvpPoint> points,
        UAvpPoint centerPosi) {
        UAvpFavoriteInfo result = new UAvpFavoriteInfo();
        result.setSid(collection.getSid());
        if (collection.getType() != 0) {
            result.setVirtualSid(collection.getVirtualSid());
        }
        result.setElementId(collection.getElementId());
        result.setId(collection.getId());
        result.setFloor(collection.getFloor() == null ? NULL_FLOOR_NUM : collection.getFloor());
        String aliasName = getName(collection.getName(), collection.getDefaultName(), collection.getNameSourceType(),
            collection.getType());
        collection.setName(aliasName);
        result.setName(aliasName);
        result.setDefault(collection.isDefault());
        result.setStopAndPickupPoint(collection.isStoppingPoint(), collection.isPickupPoint());
        result.setSpotNum(collection.getSpotNum());
        result.setDesc(collection.getDescription());
        result.setPoint(centerPosi);
        result.setPoints(points);
        result.setType(collection.getType());
        result.setDefaultName(collection.getDefaultName());
        result.setPoseType(collection.getParkSideType());
        result.setOtherSpotType(collection.getOtherSpotType());
        result.setTag(collection.getTag());
        result.setFavorite(collection.isFavorite());
        result.setNameSourceType(collection.getNameSourceType());
        result.setStamp(collection.getStamp());
        return result;
    }

    /**
     * Converts each collection in order; entries toUAvpFavoriteInfo returns null for, those of a
     * first-point kind without points, are logged and left out.
     */
    @NonNull
    public static List<UAvpFavoriteInfo> toUAvpFavoriteInfoList(List<UAvpCollectionDto> collections) {
        if (ValidationUtils.isEmpty(collections)) {
            return new ArrayList<>();
        }
        List<UAvpFavoriteInfo> favoriteInfoList = new ArrayList<>();
        for (UAvpCollectionDto collection : collections) {
            UAvpFavoriteInfo result1 = toUAvpFavoriteInfo(collection);
            if (result1 == null) {
                LogUtil2.warn(TAG, "toUAvpFavoriteInfoList collection.getSpotPositionList isEmpty");
                continue;
            }
            favoriteInfoList.add(result1);
        }
        return favoriteInfoList;
    }

    /**
     * The history tag depends on both tag and favorite flag via TypeConverter2. The special type
     * follows a priority: default before pickup, pickup before stopping, else NONE, so a favorite
     * that is both default and pickup becomes DEFAULT.
     */
    @SuppressLint("WrongConstant")
    @NonNull
    public static UAvpHistoryInfo toUAvpHistoryInfo(@NonNull UAvpFavoriteInfo bean) {
        UAvpHistoryInfo info = new UAvpHistoryInfo(bean.getFloor(), bean.getName(), bean.getDesc(), bean.getType(),
            TypeConverter2.toHistoryTag(bean.getTag(), bean.isFavorite()), bean.getElementId());
        info.setPoint(bean.getPoint());
        info.setVirtualSid(bean.getVirtualSid());
        info.setSid(bean.getSid());
        info.setRecommend(bean.isRecommend());
        info.setPosId(bean.getType() == 0 ? bean.getSid() : bean.getVirtualSid());
        info.setFavorite(bean.isFavorite());
        UAvpHistoryInfo.SpecialType type = bean.isDefault() ? UAvpHistoryInfo.SpecialType.DEFAULT
            : bean.isPickupPoint() ? UAvpHistoryInfo.SpecialType.PICKUP_POINT
                : bean.isStoppingPoint() ? UAvpHistoryInfo.SpecialType.STOP_POINT : UAvpHistoryInfo.SpecialType.NONE;
        info.setSpecialType(type);
        return info;
    }

    /**
     * Converts each UTM point with index -1 and Y negated; empty input gives an empty list.
     */
    @NonNull
    public static List<UAvpPoint> toUAvpPointList(List<UtmPoint> pts) {
        if (ValidationUtils.isEmpty(pts)) {
            return new ArrayList<>();
        }
        List<UAvpPoint> pointList = new ArrayList<>(pts.size());
        for (UtmPoint pt : pts) {
            pointList.add(toUAvpPoint(pt, -1));
        }
        return pointList;
    }

    /**
     * Negates Y only: (1, 2, 3) becomes a UAvpPoint at (1, -2, 3).
     */
    @NonNull
    public static UAvpPoint toUAvpPoint(@NonNull Point3d point, int index) {
        return new UAvpPoint(point.getX(), -point.getY(), point.getZ(), index);
    }

    @NonNull
    public static UAvpPoint toUAvpPoint(@NonNull UtmPoint point, int index) {
        return new UAvpPoint(point.getX(), -point.getY(), point.getZ(), index);
    }

    /**
     * Builds a UTM point from the point's source coordinates with Y negated, undoing the sign
     * change toUAvpPoint applies; null gives null.
     */
    @Nullable
    public static UtmPoint toUtmPoint(UAvpPoint point) {
        if (point == null) {
            return null;
        }
        return new UtmPoint(point.getSourceX(), -point.getSourceY(), point.getSourceZ());
    }

    /**
     * Like toUtmPoint but puts source Z in Y and negated source Y in Z: source (1, 2, 3) gives (1,
     * 3, -2).
     */
    public static UtmPoint toUtmPointReverseYZ(UAvpPoint point) {
        if (point == null) {
            return null;
        }
        return new UtmPoint(point.getSourceX(), point.getSourceZ(), -point.getSourceY());
    }

    /**
     * Collects APA warnings first and AVP warnings after, each list optional; every item is handed
     * the same error-code array built once from the DTO.
     */
    @NonNull
    public static List<AvpPncWarnInfo> toWarnInfos(AvpMsgWarnDto dto) {
        if (dto == null) {
            return new ArrayList<>();
        }
        List<AvpPncWarnDto> apaWarnInfos = dto.getApaWarningList();
        List<AvpPncWarnDto> avpWarnInfos = dto.getAvpWarningList();

        List<AvpPncWarnInfo> warnInfos = new ArrayList<>();
        int[] errorCodes = copyErrorCodeArray(dto.getErrorCodes());
        if (apaWarnInfos != null) {
            for (AvpPncWarnDto warn : apaWarnInfos) {
                AvpPncWarnInfo item = new AvpPncWarnInfo(warn.getWarningLevel(), warn.getWarningId(), warn.getDatas(),
                    warn.getRemindStr());
                item.setErrorCodes(errorCodes);
                warnInfos.add(item);
            }
        }
        if (avpWarnInfos != null) {
            for (AvpPncWarnDto warn : avpWarnInfos) {
                AvpPncWarnInfo item = new AvpPncWarnInfo(warn.getWarningLevel(), warn.getWarningId(), warn.getDatas(),
                    warn.getRemindStr());
                item.setErrorCodes(errorCodes);
                warnInfos.add(item);
            }
        }
        return warnInfos;
    }
}
