/*
 * Converts protobuf map data into a map of floor elements keyed by the string form of each floor
 * id, filling every floor with spots, roads, obstacles, toll areas, road markings and lanes.
 * createFloorElements is the only public entry that builds the map; it creates the floors first
 * and then runs one list helper per element kind. Most list helpers skip items without points and
 * pass each item with its floor-id set to ModelConverter.filterFloorList, using a public add
 * method as the callback. Each public add method delegates to a private per-floor method that
 * ignores a null floor and converts the item into the floor's element type. Parking spots take
 * their own path and can create floors on demand.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 封装AvpMapData
 */
public class AvpMapDataConvert {
    private static final String TAG = "AvpMapDataConvert";

    /**
     * Handles the origin road list; roads with no points are dropped before floor matching, and
     * the road's floor ids are copied into a set so a repeated id counts once. Each remaining road
     * reaches addCalMapRoad.
     */
    private static void addCalParkingMapRoad(@NonNull final Map<String, ElementFloor> floorElements,
            @NonNull final List<RoadMapProto.Road> protoMapRoadList) {
        for (final RoadMapProto.Road protoMapRoad : protoMapRoadList) {
            if (protoMapRoad.getPointCount() == 0) {
                continue;
            }
            final Set<Integer> floorIds = new HashSet<>(protoMapRoad.getFloorList());
            ModelConverter.filterFloorList(floorElements, floorIds, protoMapRoad, AvpMapDataConvert::addCalMapRoad);
        }
    }

    /**
     * Unlike the two road loops, a null or empty lane list is logged and ignored here; every lane
     * with at least one point is matched on its floor ids and handed to addLane.
     */
    private static void addParkingLane(@NonNull final Map<String, ElementFloor> floorElements,
                                       final List<RoadMapProto.Lane> protoLaneList) {
        if (ValidationUtils.isEmpty(protoLaneList)) {
            LogUtil2.w(TAG, "addParkingLane laneList is empty.");
            return;
        }

        for (final RoadMapProto.Lane protoLane : protoLaneList) {
            if (protoLane.getPointCount() == 0) {
                continue;
            }

            final Set<Integer> floorIds = new HashSet<>(protoLane.getFloorList());
            ModelConverter.filterFloorList(floorElements, floorIds, protoLane, AvpMapDataConvert::addLane);
        }
    }

    /**
     * Same loop as the calculated-road version, but each road goes through addMapRoad and ends up
     * in the floor's regular road set.
     */
    private static void addParkingMapRoad(@NonNull final Map<String, ElementFloor> floorElements,
                                          @NonNull final List<RoadMapProto.Road> protoMapRoadList) {
        for (final RoadMapProto.Road protoMapRoad : protoMapRoadList) {
            if (protoMapRoad.getPointCount() == 0) {
                continue;
            }
            final Set<Integer> floorIds = new HashSet<>(protoMapRoad.getFloorList());
            ModelConverter.filterFloorList(floorElements, floorIds, protoMapRoad, AvpMapDataConvert::addMapRoad);
        }
    }

    /**
     * A null or empty obstacle list is logged and ignored; obstacles with no points are skipped,
     * and the rest go to addObstacle for their floors.
     */
    private static void addParkingObstacle(@NonNull final Map<String, ElementFloor> floorElements,
                                           final List<RoadMapProto.Obstacle> protoObstacleList) {
        if (ValidationUtils.isEmpty(protoObstacleList)) {
            LogUtil2.w(TAG, "addParkingObstacle floor is null.");
            return;
        }

        for (final RoadMapProto.Obstacle protoObstacle : protoObstacleList) {
            if (protoObstacle.getPointsCount() == 0) {
                continue;
            }

            final Set<Integer> floorIds = new HashSet<>(protoObstacle.getFloorList());
            ModelConverter.filterFloorList(floorElements, floorIds, protoObstacle, AvpMapDataConvert::addObstacle);
        }
    }

    /**
     * A null or empty toll area list is logged and ignored; toll areas without points are skipped,
     * and the rest go to addTollArea.
     */
    private static void addParkingTollArea(@NonNull final Map<String, ElementFloor> floorElements,
                                           final List<RoadMapProto.TollArea> protoTollareaList) {
        if (ValidationUtils.isEmpty(protoTollareaList)) {
            LogUtil2.w(TAG, "addParkingTollArea tollareaList is empty.");
            return;
        }

        for (final RoadMapProto.TollArea protoTollArea : protoTollareaList) {
            if (protoTollArea.getPointsCount() == 0) {
                continue;
            }

            final Set<Integer> floorIds = new HashSet<>(protoTollArea.getFloorList());
            ModelConverter.filterFloorList(floorElements, floorIds, protoTollArea, AvpMapDataConvert::addTollArea);
        }
    }

    /**
     * Builds the road with the four-argument ElementMapRoad constructor and stores it through
     * addCalcMapRoad, so locally calculated roads stay apart from those stored by the per-floor
     * addParkingMapRoad.
     */
    private static void addCalParkingMapRoad(final ElementFloor floor, @NonNull final RoadMapProto.Road protoMapRoad) {
        if (floor == null) {
            LogUtil2.w(TAG, "addCalParkingMapRoad floor is null.");
            return;
        }

        final List<UAvpPoint> points = ModelConverter.covertPoints(protoMapRoad.getPointList(), true);

        final ElementMapRoad mapRoad = new ElementMapRoad(protoMapRoad.getId(),
                points, protoMapRoad.getIsBothway(), protoMapRoad.getFloorList());
        floor.addCalcMapRoad(mapRoad);
    }

    /**
     * Differs from the calculated variant only in passing the road id a second time to the
     * ElementMapRoad constructor and in storing the road through addElementMapRoad.
     */
    private static void addParkingMapRoad(final ElementFloor floor, @NonNull final RoadMapProto.Road protoMapRoad) {
        if (floor == null) {
            LogUtil2.w(TAG, "addParkingMapRoad floor is null.");
            return;
        }

        final List<UAvpPoint> points = ModelConverter.covertPoints(protoMapRoad.getPointList(), true);

        final ElementMapRoad mapRoad = new ElementMapRoad(protoMapRoad.getId(),
                points, protoMapRoad.getIsBothway(), protoMapRoad.getId(), protoMapRoad.getFloorList());
        floor.addElementMapRoad(mapRoad);
    }

    private static void addParkingLane(final ElementFloor floor, @NonNull final RoadMapProto.Lane protoLane) {
        if (floor == null) {
            LogUtil2.w(TAG, "addParkingLane floor is null.");
            return;
        }

        floor.addElementLane(ModelConverter.toElementLane(protoLane));
    }

    private static void addParkingObstacle(final ElementFloor floor, @NonNull final RoadMapProto.Obstacle protoObstacle) {
        if (floor == null) {
            LogUtil2.w(TAG, "addParkingObstacle floorElement is null.");
            return;
        }

        // Only movable values 1 and 2 produce an element: 1 becomes a wall and 2 a pillar; an
        // obstacle with any other value adds nothing to the floor.
        final int movable = protoObstacle.getMovable();
        if (movable == 1) {
            floor.addElementWall(ModelConverter.toElementWall(protoObstacle.getId(), protoObstacle.getPointsList()));
        } else if (movable == 2) {
            floor.addElementPillar(ModelConverter.toElementPillar(protoObstacle.getId(), protoObstacle.getPointsList()));
        }
    }

    private static void addParkingTollArea(final ElementFloor floor, @NonNull final RoadMapProto.TollArea protoTollArea) {
        if (floor == null) {
            LogUtil2.w(TAG, "addParkingTollArea floor null.");
            return;
        }

        // Toll areas are stored as elevator elements, tagged with the id of the receiving floor
        // and an empty string as the last argument.
        floor.addElementElevator(ModelConverter.toElementElevator(protoTollArea.getId(),
                protoTollArea.getPointsList(), floor.getId(), ""));
    }

    private AvpMapDataConvert() {
        // prevent construct.
    }

    /**
     * 添加收费区域
     *
     * @param floor 楼层
     * @param protoTollArea 收费区域
     */
    public static void addTollArea(final ElementFloor floor, final RoadMapProto.TollArea protoTollArea) {
        addParkingTollArea(floor, protoTollArea);
    }

    /**
     * Every road marking that reaches this method is stored as a road hump built from its id and
     * points.
     */
    private static void addElementRoadHump(final ElementFloor floor, @NonNull final RoadMapProto.RoadMarking protoObstacle) {
        if (floor == null) {
            LogUtil2.w(TAG, "addElementRoadHump floor is null.");
            return;
        }

        floor.addElementRoadHump(ModelConverter.toElementRoadHump(protoObstacle.getId(), protoObstacle.getPointsList()));
    }

    /**
     * A null or empty marking list is logged and ignored; markings without points are skipped, and
     * all others go through addRoadHump.
     */
    private static void addParkingRoadMarking(@NonNull final Map<String, ElementFloor> floorElements,
                                              final List<RoadMapProto.RoadMarking> protoRoadMarkingList) {
        if (ValidationUtils.isEmpty(protoRoadMarkingList)) {
            LogUtil2.w(TAG, "addParkingRoadMarking protoRoadMarkingList is empty.");
            return;
        }

        for (final RoadMapProto.RoadMarking protoRoadMarking : protoRoadMarkingList) {
            if (protoRoadMarking.getPointsCount() == 0) {
                continue;
            }

            final Set<Integer> floorIds = new HashSet<>(protoRoadMarking.getFloorList());
            ModelConverter.filterFloorList(floorElements, floorIds, protoRoadMarking, AvpMapDataConvert::addRoadHump);
        }
    }

    /**
     * Spots bypass filterFloorList: a spot is kept only if it has points and exactly one floor, so
     * a spot listed on two floors, or on none, is dropped.
     */
    private static void addParkingSpot(@NonNull final Map<String, ElementFloor> floorElements,
                                       @NonNull final List<RoadMapProto.ParkingSpot> protoSpotList) {
        for (final RoadMapProto.ParkingSpot protoSpot : protoSpotList) {
            if (protoSpot.getPointCount() == 0) {
                continue;
            }

            if (protoSpot.getFloorCount() != 1) {
                continue;
            }
            for (final Integer floor : protoSpot.getFloorList()) {
                if (floor == null) {
                    continue;
                }
                // Keys use Integer.toString, matching createFloorElements; a spot floor missing
                // from the floor list is created here and appended after the existing floors in
                // iteration order.
                ElementFloor floorElement = floorElements.get(floor.toString());

                if (floorElement == null) {
                    floorElement = new ElementFloor(floor);
                    floorElements.put(floor.toString(), floorElement);
                }
                floorElement.addElementSpot(toElementSpot(protoSpot, floor));
            }
        }
    }

    /**
     * 添加障碍物
     *
     * @param floor 楼层
     * @param protoObstacle 障碍物
     */
    public static void addObstacle(final ElementFloor floor, final RoadMapProto.Obstacle protoObstacle) {
        addParkingObstacle(floor, protoObstacle);
    }

    /**
     * 添加道路
     *
     * @param floor 楼层
     * @param protoMapRoad 道路
     */
    public static void addMapRoad(final ElementFloor floor, final RoadMapProto.Road protoMapRoad) {
        addParkingMapRoad(floor, protoMapRoad);
    }

    @NonNull
    public static Map<String, ElementFloor> createFloorElements(@NonNull final RoadMapProto.MapData protoMapData,
        final List<Integer> unmannedLayerList) {
        final List<Integer> floors = protoMapData.getFloorList();

        // LinkedHashMap keeps insertion order, which is the order callers see when they iterate
        // the floors.
        final Map<String, ElementFloor> floorElements = new LinkedHashMap<>(floors.size());

        // 先添加楼层，并建立索引
        for (int i = floors.size() - 1; i >= 0; i--) {
            // The loop runs from the last list entry to the first, so floors [1, -1, -2] give keys
            // in the order "-2", "-1", "1"; a null entry is skipped, and a repeated id keeps its
            // first position while a fresh element replaces the earlier one.
            final Integer floor = floors.get(i);
            if (floor == null) {
                continue;
            }
            final ElementFloor elementFloor = new ElementFloor(floor);
            floorElements.put(floor.toString(), elementFloor);
        }

        // 添加车位
        AvpMapDataConvert.addParkingSpot(floorElements, protoMapData.getParkingSpotList());

        // 添加道路
        AvpMapDataConvert.addParkingMapRoad(floorElements, protoMapData.getRoadList());

        // 添加本地语义相关的道路
        AvpMapDataConvert.addCalParkingMapRoad(floorElements, protoMapData.getOriginRoadList());

        // 添加障碍物
        AvpMapDataConvert.addParkingObstacle(floorElements, protoMapData.getObstaclesList());
        // Toll areas, road markings and lanes follow obstacles; each is placed only on floors
        // chosen by filterFloorList from the item's own floor ids.
        AvpMapDataConvert.addParkingTollArea(floorElements, protoMapData.getTollareaList());
        AvpMapDataConvert.addParkingRoadMarking(floorElements, protoMapData.getRoadmarkingList());
        AvpMapDataConvert.addParkingLane(floorElements, protoMapData.getLaneList());

        // 车位数量统计检测
        for (final Map.Entry<String, ElementFloor> item : floorElements.entrySet()) {
            // A floor without spots is only logged as an error; it stays in the returned map.
            if (item.getValue().getElementSpots().isEmpty()) {
                LogUtil2.e("Convert", "toFloorElements => floor = ", item.getKey(), ", 没有车位！");
            }
        }

        // 设置可无人泊车的楼层
        List<Integer> mapUnmannedLayerList = unmannedLayerList;
        // Only a null argument falls back to the unmanned layers in the map data; an empty
        // non-null list skips the fallback and leaves every floor unmarked.
        if (mapUnmannedLayerList == null) {
            mapUnmannedLayerList = protoMapData.getUnmannedLayerList();
        }

        if (ValidationUtils.isEmpty(mapUnmannedLayerList)) {
            return floorElements;
        }
        for (final Map.Entry<String, ElementFloor> entry : floorElements.entrySet()) {
            final String floor = entry.getKey();
            for (final Integer unmannedFloor : mapUnmannedLayerList) {
                // Matching compares strings, so unmanned layer -2 marks the floor keyed "-2"; the
                // inner loop stops at the first match and null entries are ignored.
                if (unmannedFloor != null && floor.equals(unmannedFloor.toString())) {
                    final ElementFloor elementFloor = entry.getValue();
                    elementFloor.setCanUAvp(true);
                    break;
                }
            }
        }
        return floorElements;
    }

    /**
     * 添加车道
     *
     * @param floor 楼层
     * @param protoLane 车道
     */
    public static void addLane(final ElementFloor floor, final RoadMapProto.Lane protoLane) {
        addParkingLane(floor, protoLane);
    }

    /**
     * 添加减速带
     *
     * @param floor 楼层
     * @param protoRoadMarking 减速带
     */
    public static void addRoadHump(final ElementFloor floor, final RoadMapProto.RoadMarking protoRoadMarking) {
        addElementRoadHump(floor, protoRoadMarking);
    }

    /**
     * 添加本地计算的道路
     *
     * @param floor 楼层
     * @param protoMapRoad 道路
     */
    public static void addCalMapRoad(final ElementFloor floor, final RoadMapProto.Road protoMapRoad) {
        addCalParkingMapRoad(floor, protoMapRoad);
    }

    @NonNull
    private static ParkSpot toElementSpot(@NonNull final RoadMapProto.ParkingSpot protoSpot, final int floor) {
        // The floor passed in is the single floor that addParkingSpot accepted for this spot.
        final List<UAvpPoint> points = ModelConverter.covertPoints(protoSpot.getPointList(), false);

        return new ParkSpot(protoSpot.getId(), points, floor, protoSpot.getParkAreaId(),
                protoSpot.getStopperId());
    }
}
