/*
 * Converts one UnitedPatch of parking-map data into per-floor ElementFloor models.
 * createFloorElements runs a fixed series of passes over spots, directed roads, undirected roads,
 * walls and pillars, key points, road markings and intersection render paths, and each pass fills
 * one TreeMap keyed by the floor number as a string. Spots and directed roads pick their floor
 * directly and create a floor when it is missing. The other element kinds go through
 * ModelConverter.filterFloorList with a CallbackDispatcher2 code, and single elements can also be
 * added to a given floor through the public add methods. The static sVectorRoadsMap indexes
 * undirected roads by id only while createFloorElements runs, and the per-floor undirected-road
 * step reads it to find previous roads.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.CallbackDispatcher2;
import app.core.StringFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class AvpMapDataConverter {

    private static final String TAG = "AvpMapDataV2Convert";

    // 连接道路
    private static Map<Long, MapAttributes.RoadListData> sVectorRoadsMap;

    // 构造私有化
    private AvpMapDataConverter() {
    }

    /**
     * 车道无向图数据: 连接线段
     */
    private static void addCalParkingMapRoad(@NonNull Map<String, ElementFloor> elementFloorMap,
        @NonNull List<MapAttributes.RoadListData> roadListDataList) {
        // 按id建立索引
        for (MapAttributes.RoadListData roadData : roadListDataList) {
            // Every road is indexed before the second loop because a road's previous roads may
            // come later in the list, and the per-floor step looks them up by id in this map.
            sVectorRoadsMap.put(roadData.getId(), roadData);
        }

        for (MapAttributes.RoadListData roadData : roadListDataList) {
            if (roadData.getPointsCount() == 0) {
                continue;
            }

            // The set collapses repeated layers, so a layer list of [2, 2] becomes {2}.
            HashSet<Integer> layers = new HashSet<>(roadData.getLayersList());
            ModelConverter.filterFloorList(elementFloorMap, layers, roadData,
                new CallbackDispatcher2(27));
        }
    }

    /**
     * 车道有向图数据: 连接线段
     */
    private static void addParkingMapRoad(@NonNull Map<String, ElementFloor> elementFloorMap,
        @NonNull List<MapAttributes.Road> roadsList,
        List<MapAttributes.RoadListData> vectorRoadsList) {
        // This local index is separate from sVectorRoadsMap and only feeds extractLaneInfo for the
        // directed roads below.
        Map<Long, MapAttributes.RoadListData> vectorRoadMap = new HashMap<>();// 连接道路
        for (MapAttributes.RoadListData road : vectorRoadsList) {
            vectorRoadMap.put(road.getId(), road);
        }

        // 连接线段数据解析
        for (MapAttributes.Road roadElement1 : roadsList) {
            // A directed road is kept only if it has points and exactly two layer entries.
            if (roadElement1.getPointsCount() == 0 || roadElement1.getLayersCount() != 2) {
                continue;
            }

            Integer floor1 = roadElement1.getLayersList().get(0);
            Integer floor2 = roadElement1.getLayersList().get(1);
            // Both entries must name the same floor, so a road spanning [1, 2] is skipped while
            // [-1, -1] is kept. equals is used because the boxed Integers may be different
            // instances with equal values.
            if (!floor1.equals(floor2)) {
                continue;
            }

            // Floor keys are decimal strings, and the TreeMap sorts them as text, so "-1", "1",
            // "10", "2" is the iteration order.
            ElementFloor floorElement = elementFloorMap.get(String.valueOf(floor1));
            if (floorElement == null) {
                floorElement = new ElementFloor(floor1);
                elementFloorMap.put(String.valueOf(floor1), floorElement);
            }

            // 构造车道信息
            VectorRoadInfo[] vectorRoadInfos = extractLaneInfo(roadElement1, vectorRoadMap);
            addParkingMapRoad(floorElement, roadElement1, vectorRoadInfos);
        }
    }

    /**
     * 收费站数据
     */
    private static void addParkingTollArea(@NonNull Map<String, ElementFloor> elementFloorMap,
        @NonNull List<MapAttributes.Avpkeypoint> avpKeyPoints) {
        // 收费站数据
        for (MapAttributes.Avpkeypoint pointElement : avpKeyPoints) {
            if (pointElement.getPointsCount() == 0) {
                continue;
            }

            // Only key points of type 0 pass here; addParkingMapBuilding takes type 3 from the
            // same list, so one key point never feeds both passes.
            if (pointElement.getType() != 0) {
                continue;
            }

            HashSet<Integer> layers = new HashSet<>(pointElement.getLayersList());
            ModelConverter.filterFloorList(elementFloorMap, layers, pointElement,
                new CallbackDispatcher2(22));
        }
    }

    private static void addParkingTollArea(ElementFloor floorElement,
        @NonNull MapAttributes.Avpkeypoint pointElement) {
        if (floorElement == null) {
            LogUtil2.warn(TAG, "addParkingTollArea floor is null.");
            return;
        }
        // The toll area is stored through addElementElevator and carries the key point's id,
        // points, floor id and text.
        floorElement.addElementElevator(ModelConverter.toElementElevator(pointElement.getId(),
            pointElement.getPointsList(), floorElement.getId(), pointElement.getText()));
    }

    private static void addCalParkingMapRoad(ElementFloor floorElement,
        @NonNull MapAttributes.RoadListData roadElement) {
        if (floorElement == null) {
            LogUtil2.warn(TAG, "addCalParkingMapRoad floor is null.");
            return;
        }

        // 坐标转换
        List<UAvpPoint> newPoints = ModelConverter.covertPoints(roadElement.getPointsList(), true);

        // 解析车道
        ElementMapRoad road = new ElementMapRoad(roadElement.getId(), newPoints, roadElement.getIsBothWay(),
            roadElement.getLayersList());
        // Turn directions are recorded for every undirected road before the transition check,
        // whatever its layer span.
        addCalcRoadsTurnDirections(floorElement, roadElement);
        // For a road that ElementMapRoad reports as a transition, the previous roads are scanned.
        // The road is marked as an entrance when one previous road lies on exactly one floor equal
        // to this floor: previous layers [-1, -1] give the set {-1} of size 1, which matches floor
        // -1.
        if (road.isTransitionLayer()) { // 跨层
            boolean isGetPrevRoads = (roadElement.getPrevRoadsIdCount() != 0);
            if (isGetPrevRoads) { // 存在前序道路
                List<Long> prevRoadsIdList = roadElement.getPrevRoadsIdList();
                for (Long prevRoadId : prevRoadsIdList) { // 查找所有前序道路
                    // This lookup needs sVectorRoadsMap to be non-null, and createFloorElements
                    // only keeps it set between its first and last pass. An id missing from the
                    // map is skipped.
                    MapAttributes.RoadListData prevRoad = sVectorRoadsMap.get(prevRoadId);
                    if (prevRoad == null) {
                        continue;
                    }

                    HashSet<Integer> layerRange = new HashSet<>(prevRoad.getLayersList()); // 前序道路楼层范围
                    int size = layerRange.size();
                    // 判断是否是单楼层, 且与当前楼层一致
                    if (size == 1 && Objects.equals(prevRoad.getLayersList().get(0), floorElement.getId())) {
                        road.setIsEntranceToOtherFloor(true); // 是通往其他楼层的入口
                        break;
                    }
                }
            }
            // The road is added on both branches; the transition branch only adds the entrance
            // flag first.
            floorElement.addCalcMapRoad(road);
        } else {
            floorElement.addCalcMapRoad(road);
        }
    }

    private static void addParkingMapRoad(ElementFloor elementFloor, @NonNull MapAttributes.Road roadElement,
        VectorRoadInfo[] vectorRoads) {
        if (elementFloor == null) {
            LogUtil2.warn(TAG, "addParkingMapRoad floor is null.");
            return;
        }

        // 坐标转换
        List<UAvpPoint> newPoints = ModelConverter.covertPoints(roadElement.getPointsList(), true);

        // 解析车道
        long laneId = (vectorRoads[0] == null) ? 0 : vectorRoads[0].getLaneId();
        if (laneId == 0) {
            laneId = roadElement.getId();
        }
        ElementMapRoad road = new ElementMapRoad(roadElement.getId(), newPoints, roadElement.getIsBothway(), laneId,
            roadElement.getLayersList());
        // Vector road infos are attached only when the road lists exactly two vector road ids;
        // roads with zero or one id keep none.
        if (vectorRoads.length == 2) {
            road.setVectorRoadInfos(vectorRoads);
        }

        elementFloor.addElementMapRoad(road);
    }

    /**
     * Public entry to the per-floor toll step; a null floor logs a warning and adds nothing.
     */
    public static void addTollArea(ElementFloor elementFloor, MapAttributes.Avpkeypoint tollAreaElement) {
        addParkingTollArea(elementFloor, tollAreaElement);
    }

    private static void addCalcRoadsTurnDirections(ElementFloor elementFloor,
        @NonNull MapAttributes.RoadListData roadListData) {
        // Turn types are used only when their count equals the id count; on any mismatch all
        // next-road entries are dropped.
        if ((roadListData.getNextRoadsIdCount() > 0)
            && (roadListData.getNextRoadsTurnTypeCount() == roadListData.getNextRoadsIdCount())) {
            for (int i = 0; i < roadListData.getNextRoadsIdCount(); i++) {
                elementFloor.addCalcRoadTurnDirection(roadListData.getId(), roadListData.getNextRoadsId(i),
                    roadListData.getNextRoadsTurnType(i));
            }
        }

        if ((roadListData.getPrevRoadsIdCount() > 0)
            && (roadListData.getPrevRoadsTurnTypeCount() == roadListData.getPrevRoadsIdCount())) {
            for (int j = 0; j < roadListData.getPrevRoadsIdCount(); j++) {
                long prevId = roadListData.getPrevRoadsId(j);
                // When checkAndRemoveCircleTopology returns true, no turn entry is added for this
                // road and previous-road pair.
                if (elementFloor.checkAndRemoveCircleTopology(roadListData.getId(), prevId)) {
                    continue;
                }
                int turnType = roadListData.getPrevRoadsTurnType(j);
                // 前序道路方向相反，左右转互换
                if (PointUtils.isLeftOrRightTurn(turnType)) {
                    if (turnType == 2) {
                        turnType = 3;
                    } else {
                        turnType = 2;
                    }
                }
                elementFloor.addCalcRoadTurnDirection(roadListData.getId(), prevId, turnType);
            }
        }
    }

    /**
     * 建筑数据
     */
    private static void addElementBuilding(ElementFloor elementFloor,
        @NonNull MapAttributes.Avpkeypoint polygonItem) {
        if (elementFloor == null) {
            LogUtil2.warn(TAG, "addParkingTollArea floor is null.");
            return;
        }
        elementFloor.addElementBuilding(ModelConverter.toElementBuilding(polygonItem.getId(),
            polygonItem.getPointsList(), elementFloor.getId()));
    }

    private static void addElementRoadHump(ElementFloor elementFloor,
        @NonNull MapAttributes.RoadMarking polylineItem) {
        if (elementFloor == null) {
            LogUtil2.warn(TAG, "addElementRoadHump floor is null.");
            return;
        }
        elementFloor.addElementRoadHump(ModelConverter.toElementRoadHump(polylineItem.getId(),
            polylineItem.getPointsList()));
    }

    /**
     * 路口渲染数据
     */
    private static void addElementRoadRender(Map<String, ElementFloor> elementFloorMap,
        @NonNull MapAttributes.IntersectionRoadRender polylineItem) {
        // The points are converted once, and the same list is handed to every floor present at
        // this point, whatever the render path's layers.
        List<UAvpPoint> newPoints = ModelConverter.covertPoints(polylineItem.getPointsList(), true);
        for (String floorId : elementFloorMap.keySet()) {
            ElementFloor elementFloor = elementFloorMap.get(floorId);
            if (null != elementFloor) {
                elementFloor.addRenderRoad(polylineItem.getInRoadId(), polylineItem.getOutRoadId(), newPoints);
            }
        }
    }

    /**
     * 建筑物数据
     */
    private static void addParkingMapBuilding(@NonNull Map<String, ElementFloor> elementFloorMap,
        @NonNull List<MapAttributes.Avpkeypoint> avpKeyPoints) {
        for (MapAttributes.Avpkeypoint pointElement : avpKeyPoints) {
            if (pointElement.getPointsCount() == 0) {
                continue;
            }

            // Only type 3 key points become buildings.
            if (pointElement.getType() != 3) {
                continue;
            }

            HashSet<Integer> layers = new HashSet<>(pointElement.getLayersList());
            ModelConverter.filterFloorList(elementFloorMap, layers, pointElement,
                new CallbackDispatcher2(24));
        }
    }

    /**
     * 墙、柱
     */
    private static void addParkingObstacle(@NonNull Map<String, ElementFloor> elementFloorMap,
        @NonNull List<MapAttributes.Wall> wallsList, @NonNull List<MapAttributes.Pillar> pillarsList) {
        for (MapAttributes.Wall wallElement : wallsList) {
            HashSet<Integer> layers = new HashSet<>(wallElement.getLayersList());
            ArrayList<Integer> layerList = new ArrayList<>(layers);

            // A wall is kept only if its distinct layers number exactly one: [1, 1] passes, while
            // [1, 2] or an empty list is skipped. Pillars follow the same rule below.
            int size = layerList.size();
            if (size != 1) {
                continue;
            }

            ModelConverter.filterFloorList(elementFloorMap, layers, wallElement,
                new CallbackDispatcher2(25));
        }

        for (MapAttributes.Pillar pillarElement : pillarsList) {
            HashSet<Integer> layers = new HashSet<>(pillarElement.getLayersList());
            ArrayList<Integer> layerList = new ArrayList<>(layers);

            int size = layerList.size();
            if (size != 1) {
                continue;
            }

            ModelConverter.filterFloorList(elementFloorMap, layers, pillarElement,
                new CallbackDispatcher2(26));
        }
    }

    private static void addParkingPillar(ElementFloor elementFloor,
        @NonNull MapAttributes.Pillar pillarElement) {
        if (elementFloor == null) {
            LogUtil2.warn(TAG, "addParkingPillar floorElement is null.");
            return;
        }

        elementFloor.addElementPillar(ModelConverter.toElementPillar(pillarElement.getId(),
            pillarElement.getPointsList()));
    }

    /**
     * 车道线
     */
    private static void addParkingRoadMarking(@NonNull Map<String, ElementFloor> elementFloorMap,
        List<MapAttributes.RoadMarking> roadMarkingList) {
        // An empty marking list logs a warning and returns before any floor is touched.
        if (ValidationUtils.isEmpty(roadMarkingList)) {
            LogUtil2.warn(TAG, "addParkingRoadMarking protoRoadMarkingList is empty.");
            return;
        }

        for (MapAttributes.RoadMarking roadMarkingElement : roadMarkingList) {
            if (roadMarkingElement.getPointsCount() == 0) {
                continue;
            }

            HashSet<Integer> layers = new HashSet<>(roadMarkingElement.getLayersList());
            ModelConverter.filterFloorList(elementFloorMap, layers, roadMarkingElement,
                new CallbackDispatcher2(23));
        }
    }

    private static void addRenderRoadsInfo(@NonNull Map<String, ElementFloor> elementFloorList,
        List<MapAttributes.IntersectionRoadRender> intersectionRoadMarkingList) {
        if (ValidationUtils.isEmpty(intersectionRoadMarkingList)) {
            LogUtil2.warn(TAG, "IntersectionRoadRender_ is empty !");
            return;
        }
        // The list size is logged before the loop; render paths with no points are skipped in it.
        LogUtil2.info(TAG, StringFormatter.appendSize(intersectionRoadMarkingList,
            new StringBuilder("IntersectionRoadRender_ size is: ")));
        for (MapAttributes.IntersectionRoadRender roadRenderElement : intersectionRoadMarkingList) {
            if (roadRenderElement.getPointsCount() == 0) {
                continue;
            }
            addElementRoadRender(elementFloorList, roadRenderElement);
        }
    }

    public static void addBuilding(ElementFloor elementFloor, MapAttributes.Avpkeypoint buildingElement) {
        addElementBuilding(elementFloor, buildingElement);
    }

    /**
     * Reaches the per-floor undirected-road step, which needs sVectorRoadsMap for transition roads
     * that have previous roads.
     */
    public static void addCalRoad(ElementFloor elementFloor, MapAttributes.RoadListData roadElement) {
        addCalParkingMapRoad(elementFloor, roadElement);
    }

    /**
     * 车位
     */
    private static void addParkingSpot(@NonNull Map<String, ElementFloor> elementFloorMap,
        @NonNull List<MapAttributes.SpotData> spotList) {
        for (MapAttributes.SpotData protoSpotItem : spotList) {
            if (protoSpotItem.getPointsCount() == 0) {
                // 当未传经纬度信息时，过滤掉该车位数据
                continue;
            }
            // Like directed roads, a spot needs two layer entries naming the same floor; here the
            // ints are compared as primitives.
            if (protoSpotItem.getLayersCount() != 2) {
                // 车位数据的层数不等于2时，过滤掉该数据
                continue;
            }

            int floorId1 = protoSpotItem.getLayersList().get(0);
            int floorId2 = protoSpotItem.getLayersList().get(1);
            if (floorId1 != floorId2) {
                continue;
            }

            // 构建层实体
            ElementFloor elementFloor = elementFloorMap.get(String.valueOf(floorId1));
            if (elementFloor == null) {
                elementFloor = new ElementFloor(floorId1);
                elementFloorMap.put(String.valueOf(floorId1), elementFloor);
            }
            // 解析车位
            ParkSpot parkSpot = toElementSpot(protoSpotItem, floorId1);
            elementFloor.addElementSpot(parkSpot);
        }
    }

    private static void addParkingWall(ElementFloor elementFloor, @NonNull MapAttributes.Wall wallElement) {
        if (elementFloor == null) {
            LogUtil2.warn(TAG, "addParkingWall floorElement is null.");
            return;
        }

        elementFloor.addElementWall(ModelConverter.toElementWall(wallElement.getId(), wallElement.getPointsList()));
    }

    /**
     * 填充楼层信息
     *
     * @param unitedPatch   车位数据
     * @param floorLayerIds List ids
     * @return 层信息map
     */
    @NonNull
    public static Map<String, ElementFloor> createFloorElements(@NonNull MapAttributes.UnitedPatch unitedPatch,
        List<Integer> floorLayerIds) {
        // A fresh index is created for each run. It must be in place before the undirected-road
        // pass reads it, and it is set back to null once all passes finish.
        sVectorRoadsMap = new HashMap<>(); // 建立连接道路表
        // Pass order matters: the render paths go only to floors that earlier passes already
        // created, so they run last.
        Map<String, ElementFloor> elementFloorList = new TreeMap<>();
        // 车位解析
        addParkingSpot(elementFloorList, unitedPatch.getParkingspotsList());

        // 车道数据解析
        addParkingMapRoad(elementFloorList, unitedPatch.getRoadsList(), unitedPatch.getVectorRoadsList());

        // 车道无向图数据解析
        addCalParkingMapRoad(elementFloorList, unitedPatch.getVectorRoadsList());

        // 墙、柱
        addParkingObstacle(elementFloorList, unitedPatch.getWallsList(), unitedPatch.getPillarsList());

        // 收费站
        addParkingTollArea(elementFloorList, unitedPatch.getAvpkeypointsList());

        // 建筑物
        addParkingMapBuilding(elementFloorList, unitedPatch.getAvpkeypointsList());

        // 车道线
        addParkingRoadMarking(elementFloorList, unitedPatch.getRoadmarkingList());

        // 路口渲染
        addRenderRoadsInfo(elementFloorList, unitedPatch.getIntersectionRoadRenderList());

        // After this line, any further per-floor undirected-road call that needs a previous-road
        // lookup would find no index.
        sVectorRoadsMap = null;
        for (Map.Entry<String, ElementFloor> elm : elementFloorList.entrySet()) {
            // A floor without spots is logged as an error but stays in the result.
            if (elm.getValue().getElementSpots().isEmpty()) {
                LogUtil2.error(TAG, "toFloorElements => floor = ", elm.getKey(), ", 没有车位！");
            }
            LogUtil2.info(TAG, "CalcRoadsTurnDirections floor=", elm.getKey(), " isDataAvailable=",
                elm.getValue().isTurnDirectionAvailable());
        }
        // Only a null argument falls back to the patch's activate layers; a non-null empty list is
        // kept and enables no floor.
        if (floorLayerIds == null) {
            floorLayerIds = unitedPatch.getUnmanedInfo().getActivateLayersList();
        }

        // 无人驾驶使能层
        CarFloorManager.getInstance().setUnmannedLayerList(floorLayerIds);

        // 按无人驾驶允许的楼层使能
        if (ValidationUtils.isEmpty(floorLayerIds)) {
            // The unmanned layer list has already been passed to CarFloorManager before this early
            // return.
            return elementFloorList;
        }
        // Floors are matched by text, so Integer 2 enables key "2". Null entries are skipped, and
        // each floor stops at its first match.
        for (Map.Entry<String, ElementFloor> floors : elementFloorList.entrySet()) {
            String floor = floors.getKey();
            for (Integer uavpFloor : floorLayerIds) {
                if (uavpFloor == null) {
                    continue;
                }
                if (floor.equals(uavpFloor.toString())) {
                    floors.getValue().setCanUAvp(true);
                    break;
                }
            }
        }
        return elementFloorList;
    }

    public static void addRoadHump(ElementFloor elementFloor, MapAttributes.RoadMarking roadHumpElement) {
        addElementRoadHump(elementFloor, roadHumpElement);
    }

    public static void addWall(ElementFloor elementFloor, MapAttributes.Wall wallElement) {
        addParkingWall(elementFloor, wallElement);
    }

    private static VectorRoadInfo[] extractLaneInfo(MapAttributes.Road protoRoadItem,
        Map<Long, MapAttributes.RoadListData> vectorRoadMap) {
        // With no vector road ids, a single (0, 0, 0) placeholder is returned so the caller can
        // read index 0.
        if (protoRoadItem.getVectorRoadsIdCount() == 0) {
            return new VectorRoadInfo[] {
                new VectorRoadInfo(0, 0, 0)};
        }

        int vectorRoadCount = protoRoadItem.getVectorRoadsIdCount();
        // The array matches the id count, but only slots 0 and 1 are ever filled, so with three
        // ids slot 2 stays null.
        VectorRoadInfo[] vectorRoadInfos = new VectorRoadInfo[vectorRoadCount];

        // A failed lookup logs a warning and leaves slot 0 null, which the caller treats as lane
        // id 0.
        MapAttributes.RoadListData prevRoad = vectorRoadMap.get(protoRoadItem.getVectorRoadsId(0));
        if (prevRoad != null) {
            vectorRoadInfos[0] = vectorRoad2vectorInfo(prevRoad);
        } else {
            LogUtil2.warn(TAG,
                "extractLaneInfo failed roadElement1.getVectorRoadsId(0)=" + protoRoadItem.getVectorRoadsId(0));
        }

        if (vectorRoadCount == 2) {
            MapAttributes.RoadListData frontRoad = vectorRoadMap.get(protoRoadItem.getVectorRoadsId(1));
            if (frontRoad != null) {
                vectorRoadInfos[1] = vectorRoad2vectorInfo(frontRoad);
            } else {
                LogUtil2.warn(TAG,
                    "extractLaneInfo failed roadElement1.getVectorRoadsId(1)=" + protoRoadItem.getVectorRoadsId(1));
            }
        }
        return vectorRoadInfos;
    }

    public static void addPillar(ElementFloor elementFloor, MapAttributes.Pillar pillarElement) {
        addParkingPillar(elementFloor, pillarElement);
    }

    /**
     * The angle uses only the first and last points, so middle points have no effect; fewer than
     * two points give 0.
     */
    private static double getAngle(MapAttributes.RoadListData vectorRoad) {
        double angle = 0;
        if (vectorRoad.getPointsCount() >= 2) {
            UAvpPoint pPrev = ModelConverter.toUAvpPoint(vectorRoad.getPoints(0), -1);
            UAvpPoint pNext = ModelConverter.toUAvpPoint(vectorRoad.getPoints(vectorRoad.getPointsCount() - 1), -1);
            angle = PointUtils.computeRotationDegrees(pPrev, pNext);
        }
        return angle;
    }

    /**
     * 车位实体转换
     *
     * @param spotData 车位数据
     * @param floorId  楼层
     * @return 车位实体
     */
    @NonNull
    public static ParkSpot toElementSpot(@NonNull MapAttributes.SpotData spotData, int floorId) {
        // 实例化车位实体
        List<UAvpPoint> points = ModelConverter.covertPoints(spotData.getPointsList(), false);
        // Spot points are converted with the flag false, while roads and render paths use true.
        ParkSpot elementSpot = new ParkSpot(spotData.getId(), points, floorId, spotData.getParkAreaId(),
            spotData.getStopperId());

        // 标记为新地图数据
        elementSpot.setNewMap(true);

        // 车位类型
        int spotType = spotData.getSpotType();
        elementSpot.setSpotType(spotType);

        // 车位编号
        String spotNumber = spotData.getSpotNumber();
        elementSpot.setSpotNumber(spotNumber);

        // 判断车位水平垂直
        List<UAvpPoint> points1 = elementSpot.getPoints();
        // With at least four points, a spot is horizontal when edge 0-3 is longer than edge 0-1.
        // For example, 5.0 against 2.5 gives true; fewer than four points always give false.
        if (points1.size() >= 4) {
            // 路点距离排序，0距离1 比 距离3近，则车位为水平车位，反之为垂直车位
            double leftEdge = PointUtils.computeDistance(points1.get(0), points1.get(3));
            double bottomEdge = PointUtils.computeDistance(points1.get(0), points1.get(1));
            elementSpot.setHorizontal(leftEdge > bottomEdge);
        } else {
            elementSpot.setHorizontal(false);
        }

        // 判断充电车位使用状态
        List<String> messages = UAvpModule.uavpChargeManagement().getChargeSpotNosMap()
            .get("BUSY");
        // The spot is marked charge-occupied only when its number appears in the "BUSY" list of
        // the charge manager's map; a missing list leaves the flag unchanged.
        if (messages != null && messages.contains(spotNumber)) {
            elementSpot.setChargeOccupied(true);
        }
        return elementSpot;
    }

    private static VectorRoadInfo vectorRoad2vectorInfo(MapAttributes.RoadListData prevRoad) {
        // 取第一条车道id，车道个数为0时取0
        long prevLaneId = 0;
        // The first lane id is used, or 0 when the road has no lanes; the third VectorRoadInfo
        // field is always 0 here.
        if (prevRoad.getLanesIdCount() != 0) {
            prevLaneId = prevRoad.getLanesId(0);
        }
        return new VectorRoadInfo(prevRoad.getId(), prevLaneId, 0);
    }
}
