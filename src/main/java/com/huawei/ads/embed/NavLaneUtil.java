/*
 * Geometry helpers for routing on a parking-floor map. They build nearest-node trees from a
 * floor's spots, elevators and road segments, and find the lane or road, and the point on it,
 * nearest a vehicle. They also stitch an ordered point path from a searched lane sequence, cutting
 * it at the start and end points, and collect tip nodes near turning lanes and at spaced points
 * along a path. Points are compared by their source X/Y coordinates, and a new nearest point must
 * be closer by more than 1e-6 to replace the current one.
 */
package com.huawei.ads.embed;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NavLaneUtil {
    private static final int LANE_NEAREST_NUM = 5;

    private NavLaneUtil() {
    }

    /**
     * Orders lane candidates by ascending distance; it is used as the sort comparator in
     * findNearLane.
     */
    public static int compareLaneDistance(LanePointInfo l1, LanePointInfo l2) {
        return compareLaneDistanceValues(l1, l2);
    }

    public static int compareMapRoadDistance(MinDistanceData o1, MinDistanceData o2) {
        return compareMapRoadDistanceValues(o1, o2);
    }

    /**
     * Puts every park spot of the floor into one tree with type code 3, and every elevator with
     * type code 5, each at its center point. A floor with neither gives an empty tree.
     */
    @NonNull
    public static NearestNodeTree buildKdTree(@NonNull ElementFloor partition) {
        ArrayList<ElementNode> temp = new ArrayList<>();
        List<ParkSpot> parkSpots = partition.getElementSpots();
        if (ValidationUtils.isNotEmpty(parkSpots)) {
            for (ParkSpot parkSpot : parkSpots) {
                ElementNode elementNode = new ElementNode(parkSpot.getId(),
                        3, parkSpot.getCenterPoint());
                temp.add(elementNode);
            }
        }

        List<ElevatorPoint> elevatorPoints = partition.getElementElevators();
        if (ValidationUtils.isNotEmpty(elevatorPoints)) {
            for (ElevatorPoint elevatorPoint : elevatorPoints) {
                ElementNode elementNode = new ElementNode(elevatorPoint.getId(),
                        5, elevatorPoint.getCenterPoint());
                temp.add(elementNode);
            }
        }
        return NearestNodeTree.builder()
                .add(temp)
                .build();
    }

    /**
     * 道路功能 - 生成树
     *
     * @param partitionId 楼层
     */
    public static NearestNodeTree buildRoadTree(@NonNull ElementFloor partitionId) {
        ArrayList<ElementNode> list = new ArrayList<>();
        List<ElementMapRoad> roads = partitionId.getElementMapRoads();
        if (!roads.isEmpty()) {
            for (ElementMapRoad road : roads) {
                if (road == null) {
                    continue;
                }
                List<UAvpPoint> ps = road.getPoints();

                // 跳过没有点的道路
                if (ps.size() < 1) {
                    continue;
                }
                int tailIndex = ps.size() - 1;
                for (int geoIndex = 0; geoIndex <= tailIndex; geoIndex++) {
                    UAvpPoint geoPoint = ps.get(geoIndex);
                    if (null == geoPoint) {
                        continue;
                    }

                    // The index of the next point is passed through DecimalMath.range with bounds
                    // 0 and tailIndex. Whenever it comes back equal to the current index, the
                    // point gets no segment, so no zero-length segment is stored.
                    int nextGeoIndex = DecimalMath.range(geoIndex + 1, 0, tailIndex);
                    if (nextGeoIndex == geoIndex) {
                        continue;
                    }

                    // 当前的点的下一个点（ 11 点的下一个是 12号点特征 ），
                    // 如果到了 10 号点， 特征号也是 10号点
                    UAvpPoint nextGeoPoint = ps.get(nextGeoIndex);

                    ElementNode elementNode = new ElementNode(0L, 2, geoPoint);
                    elementNode.setData(new RouteSegment(geoPoint, nextGeoPoint, road.getSid()));

                    list.add(elementNode);
                }
            }
        }
        return NearestNodeTree.builder().add(list).build();
    }


    /**
     * Gap between two lanes measured only at their ends: the smallest of the four end-to-end
     * distances. Example: ends at 0 and 10 against ends at 12 and 20 give 12, 20, 2 and 10, so the
     * result is 2.
     */
    public static double distanceForLane(@NonNull RoadLaneSegment l1,
                                         @NonNull RoadLaneSegment l2) {
        double d1 = PointUtils.computeDistance(l1.getFirstPoint(), l2.getFirstPoint());
        double d2 = PointUtils.computeDistance(l1.getFirstPoint(), l2.getLastPoint());
        double d3 = PointUtils.computeDistance(l1.getLastPoint(), l2.getFirstPoint());
        double d4 = PointUtils.computeDistance(l1.getLastPoint(), l2.getLastPoint());

        return Math.min(Math.min(d1, d2), Math.min(d3, d4));
    }


    /**
     * 查找距离最近的车道点
     */
    @NonNull
    public static LanePointInfo findNearLane(@NonNull Map<Long, RoadLaneSegment> laneSegments, @NonNull UAvpPoint vehiclePoint) {
        HashSet<LanePointInfo> disList = new HashSet<>(laneSegments.size());
        for (RoadLaneSegment roadLaneSegment : laneSegments.values()) {
            List<UAvpPoint> path = roadLaneSegment.getPoints();
            double dis = distanceForPointToLane(vehiclePoint, path);
            disList.add(new LanePointInfo(dis, 0, roadLaneSegment));
        }

        ArrayList<LanePointInfo> tmp = new ArrayList<>(disList);
        Collections.sort(tmp, NavLaneUtil::compareLaneDistance);

        // 取距离最近的若干条线段
        int count = Math.min(tmp.size(),LANE_NEAREST_NUM);
        LanePointInfo lanePointInfo = new LanePointInfo();
        double minDistance = Double.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            LanePointInfo v = tmp.get(i);

            // The lane is fetched back from the input map by the candidate's lane id. A candidate
            // whose id is not a key is skipped.
            RoadLaneSegment l = laneSegments.get(v.getLaneId());
            if (l == null) {
                continue;
            }

            int pointID = 0;
            for (UAvpPoint point : l.getPoints()) {
                double distance = PointUtils.computeDistance(vehiclePoint, point);

                // 找距离最短的 线段
                if (minDistance - distance > 0.000001) {
                    lanePointInfo.setPointId(pointID);
                    lanePointInfo.setLane(l);
                    lanePointInfo.setDistance(distance);
                    lanePointInfo.setMinDistanceLanePoint(point);

                    minDistance = distance;
                }
                pointID++;
            }
        }

        return lanePointInfo;
    }

    /**
     * 查找距离最近的道路点
     */
    @NonNull
    public static MinDistanceData findNearLaneV2(@NonNull Map<Long, ElementMapRoad> laneSegments, @NonNull UAvpPoint vehiclePoint) {
        HashSet<MinDistanceData> disList = new HashSet<>(laneSegments.size());
        for (ElementMapRoad roadLaneSegment : laneSegments.values()) {
            List<UAvpPoint> path = roadLaneSegment.getPoints();
            double dis = distanceForPointToLane(vehiclePoint, path);
            disList.add(new MinDistanceData(dis, 0, roadLaneSegment));
        }

        ArrayList<MinDistanceData> tmp = new ArrayList<>(disList);
        Collections.sort(tmp, NavLaneUtil::compareMapRoadDistance);

        // 取距离最近的若干条线段
        int count = Math.min(tmp.size(),LANE_NEAREST_NUM);
        MinDistanceData minDistanceData = new MinDistanceData();
        double minDistance = Double.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            MinDistanceData v = tmp.get(i);

            ElementMapRoad l = laneSegments.get(v.getLaneId());
            if (l == null) {
                continue;
            }

            int pointID = 0;
            for (UAvpPoint point : l.getPoints()) {
                double distance = PointUtils.computeDistance(vehiclePoint, point);

                if (minDistance - distance > 0.000001) {
                    minDistanceData.setPointId(pointID);
                    minDistanceData.setMapRoad(l);
                    minDistanceData.setDistance(distance);
                    minDistanceData.setMinDistanceLanePoint(point);

                    minDistance = distance;
                }
                pointID++;
            }
        }
        return minDistanceData;
    }

    /**
     * 计算车辆点到路线首段（前两个点构成的线段）的最短距离
     */
    private static double distanceForPointToLane(@NonNull UAvpPoint vehiclePoint, List<UAvpPoint> path) {
        // A missing or empty path gives 0, so such a road ranks as nearest in the first pass. It
        // then adds no points in the second pass.
        if (path == null || path.size() < 1) {
            return 0;
        } else if (path.size() < 2) {
            // 如果只有一个点，直接计算这个点与车辆的距离
            return PointUtils.computeDistance(vehiclePoint, path.get(0));
        } else {
            // 取当前线段的 第一个点和第二个点
            return distanceForPointToLane(vehiclePoint, path.get(0), path.get(1));
        }
    }

    /**
     * 计算点到线段的最短距离
     *
     * @param car       车辆当前点
     * @param lane_from 线段起点
     * @param lane_to   线段终点
     * @return 距离
     */
    private static double distanceForPointToLane(@NonNull UAvpPoint car, @NonNull UAvpPoint lane_from, @NonNull UAvpPoint lane_to) {
        double x = car.getSourceX(), y = car.getSourceY();
        double x1 = lane_from.getSourceX(), y1 = lane_from.getSourceY();
        double x2 = lane_to.getSourceX(), y2 = lane_to.getSourceY();

        double cross = (x2 - x1) * (x - x1) + (y2 - y1) * (y - y1);
        if (cross <= 0) {
            return Math.sqrt((x - x1) * (x - x1) + (y - y1) * (y - y1));
        }

        double d2 = (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);
        if (cross >= d2) {
            return Math.sqrt((x - x2) * (x - x2) + (y - y2) * (y - y2));
        }

        double r = cross / d2;
        double px = x1 + (x2 - x1) * r;
        double py = y1 + (y2 - y1) * r;
        return Math.sqrt((x - px) * (x - px) + (py - y) * (py - y));
    }

    /**
     * 将可识别的车道序列按连接方向拼接成点列表
     */
    @NonNull
    public static List<UAvpPoint> generatePointList(List<SearchNode> recognitionLanes) {
        if (ValidationUtils.isEmpty(recognitionLanes) || recognitionLanes.size() <= 1) {
            return new ArrayList<>();
        }

        ArrayList<UAvpPoint> plist = new ArrayList<>();
        SearchNode nl;
        SearchNode l;

        boolean forward = false;
        boolean backward = false;

        for (int i = 1, j = 0; i < recognitionLanes.size(); i++, j++) {
            nl = recognitionLanes.get(i);

            l = recognitionLanes.get(j);
            // Links agree in both directions that nl follows l. If the previous step had appended
            // reversed points, l's points are first removed from the list. removeAll drops every
            // equal occurrence, not just the last block.
            if (l.getLane().getNextLanesIdList().contains(nl.getLane().getId()) &&
                    nl.getLane().getPreLanesIdList().contains(l.getLane().getId())) {
                if (backward) {
                    plist.removeAll(l.getLane().getPoints());
                    backward = false;
                }

                plist.addAll(nl.getLane().getPoints());

                forward = true;
            } else if (l.getLane().getNextLanesIdList().contains(nl.getLane().getId()) &&
                    !nl.getLane().getPreLanesIdList().contains(l.getLane().getId())) {
                ArrayList<UAvpPoint> reversed = new ArrayList<>(nl.getLane().getPoints());
                Collections.reverse(reversed);
                plist.addAll(reversed);

                backward = true;
                forward = false;
            } else if (l.getLane().getPreLanesIdList().contains(nl.getLane().getId()) &&
                    nl.getLane().getNextLanesIdList().contains(l.getLane().getId())) {
                if (forward) {
                    plist.removeAll(l.getLane().getPoints());
                    forward = false;
                }

                ArrayList<UAvpPoint> reversed = new ArrayList<>(nl.getLane().getPoints());
                Collections.reverse(reversed);
                plist.addAll(reversed);

                backward = true;
            } else if (l.getLane().getPreLanesIdList().contains(nl.getLane().getId()) &&
                    !nl.getLane().getNextLanesIdList().contains(l.getLane().getId())) {
                plist.addAll(nl.getLane().getPoints());

                forward = true;
                backward = false;
            } else {
                plist.addAll(nl.getLane().getPoints());
            }
        }

        return plist;
    }

    /**
     * 生成起点所在第一条车道的点
     * ┬*
     */
    @NonNull
    public static List<UAvpPoint> generateFirstLane(List<SearchNode> recognitionLanes, @NonNull UAvpPoint startP, @NonNull LanePointInfo endLinePointInfo) {
        if (ValidationUtils.isEmpty(recognitionLanes)) {
            return new ArrayList<>();
        }
        List<UAvpPoint> plist = new ArrayList<>();
        plist.add(startP);

        BaseElementMap line = recognitionLanes.get(0).getLane();

        // 分别计算内定位到车道线首尾点的距离
        double disToFrom = PointUtils.computeDistance(startP, line.getFirstPoint());
        double disToTo = PointUtils.computeDistance(startP, line.getLastPoint());

        if (recognitionLanes.size() == 1) {
            if (disToFrom < disToTo) {
                // 只需要从最近的点截断就可以了
                plist.addAll(line.getPoints().subList(0, endLinePointInfo.getPointId() + 1));
            } else {
                // Example: six points with end index 2 take indices 2 to 5 and reverse them,
                // giving 5, 4, 3, 2, so the walk still ends on the end point.
                List<UAvpPoint> reversed = new ArrayList<>(line.getPoints().subList(endLinePointInfo.getPointId(), line.getPoints().size()));
                Collections.reverse(reversed);
                plist.addAll(reversed);
            }
            return plist;
        } else {
            // With more lanes to follow, the whole first lane is copied, reversed when startP is
            // nearer its last point.
            ArrayList<UAvpPoint> lines = new ArrayList<>(line.getPoints());

            if (disToFrom < disToTo) {
                plist.addAll(lines);
            } else {
                Collections.reverse(lines);
                plist.addAll(lines);
            }

            return plist;
        }
    }

    /**
     * 截取终点所在车道上的点
     * *┬
     */
    @NonNull
    public static List<UAvpPoint> generateFirstLane(List<SearchNode> recognitionLanes, @NonNull LanePointInfo startPointInfo, @NonNull UAvpPoint endP) {
        if (ValidationUtils.isEmpty(recognitionLanes)) {
            return new ArrayList<>();
        }

        BaseElementMap line = recognitionLanes.get(0).getLane();

        // 分别计算内定位点到该车道的 头尾点的距离
        double disToFrom = PointUtils.computeDistance(line.getFirstPoint(), endP);
        double disToTo = PointUtils.computeDistance(line.getLastPoint(), endP);

        List<UAvpPoint> plist = new ArrayList<>();
        if (disToFrom < disToTo) {
            // 最接近内定位点的线段
            plist.addAll(line.getPoints().subList(0, startPointInfo.getPointId() + 1));

            Collections.reverse(plist);
        } else {
            plist.addAll(line.getPoints().subList(startPointInfo.getPointId(), line.getPoints().size()));
        }
        return plist;
    }

    /**
     * Removes trailing points until one matches user within 1e-6 on both X and Y. Index 0 is never
     * removed, so with no match only the first point remains. Example: [a, b, c, d] with user
     * equal to b leaves [a, b].
     */
    public static void processLastLane(List<UAvpPoint> points, UAvpPoint user) {
        if (ValidationUtils.isEmpty(points) || user == null) {
            return;
        }

        for (int i = points.size() - 1; i > 0; i--) {
            if (Math.abs(points.get(i).getSourceX() - user.getSourceX()) < 1E-6 &&
                    Math.abs(points.get(i).getSourceY() - user.getSourceY()) < 1E-6) {
                break;
            } else {
                points.remove(i);
            }
        }
    }

    /**
     * Same trimming as processLastLane: points after the last one that matches endP are dropped,
     * and the first point always stays.
     */
    public static void generateLastLane(List<UAvpPoint> pointList, UAvpPoint endP) {
        if (ValidationUtils.isEmpty(pointList) || endP == null) {
            return;
        }

        for (int i = pointList.size() - 1; i > 0; i--) {
            if (Math.abs(pointList.get(i).getSourceX() - endP.getSourceX()) < 1E-6 &&
                    Math.abs(pointList.get(i).getSourceY() - endP.getSourceY()) < 1E-6) {
                break;
            } else {
                pointList.remove(i);
            }
        }
    }

    /**
     * 中间就只有一条线段
     *   *┬*
     */
    @NonNull
    public static List<UAvpPoint> generateOnlyOnePath(List<SearchNode> recognitionLanes, @NonNull LanePointInfo startLinePointInfo, @NonNull LanePointInfo endLinePointInfo) {
        if (ValidationUtils.isEmpty(recognitionLanes)) {
            return new ArrayList<>();
        }

        ArrayList<UAvpPoint> res = new ArrayList<>();
        if (startLinePointInfo.getPointId() < endLinePointInfo.getPointId()) {
            res.addAll(recognitionLanes.get(0).getLane().getPoints().subList(startLinePointInfo.getPointId(), endLinePointInfo.getPointId() + 1));
        } else if (startLinePointInfo.getPointId() > endLinePointInfo.getPointId()) {
            // 切的是车道的点集合
            res.addAll(recognitionLanes.get(0).getLane().getPoints().subList(endLinePointInfo.getPointId(), startLinePointInfo.getPointId() + 1));

            // 起点索引大于终点索引，需反转顺序
            Collections.reverse(res);
        }
        return res;
    }

    /**
     *  生成 提示点 列表
     */
    @Nullable
    public static Set<ElementNode> generateTipsElements(ElementFloor floor, Map<Long, RoadLaneSegment> idMapOfElementFloorLane,
                                                       List<SearchNode> recognitionLanes, List<UAvpPoint> startToEndPath) {
        if (floor == null || idMapOfElementFloorLane.isEmpty() || ValidationUtils.isEmpty(recognitionLanes) || ValidationUtils.isEmpty(startToEndPath)) {
            return null;
        } else {
            // 构建 KD 树
            NearestNodeTree tree = buildKdTree(floor);

            // 车位树
            List<ElementNode> nodeList = generateParkingSpotNodeList(tree, idMapOfElementFloorLane, recognitionLanes, 1);
            Set<ElementNode> set = new HashSet<>(nodeList);

            // 转向点
            List<UAvpPoint> tmp = generateTurnPoint(idMapOfElementFloorLane, recognitionLanes);

            List<ElementNode> nodes = generateLaneTipsAvpPoint(tree, tmp, startToEndPath, 30, 1);

            set.addAll(nodes);
            return set;
        }
    }

    /**
     * 查找转向车道首尾点附近的节点
     */
    @NonNull
    private static List<ElementNode> generateParkingSpotNodeList(@NonNull NearestNodeTree tree, @NonNull Map<Long, RoadLaneSegment> idMapOfElementFloorLane, @NonNull List<SearchNode> recognitionLanes, int num) {
        ArrayList<Long> recognizableIds = new ArrayList<>();
        for (SearchNode recognizableLane : recognitionLanes) {
            recognizableIds.add(recognizableLane.getLane().getId());
        }

        ArrayList<ElementNode> list = new ArrayList<>();
        for (Long id : recognizableIds) {
            RoadLaneSegment lane = idMapOfElementFloorLane.get(id);

            if (lane == null) {
                continue;
            }

            // A lane qualifies when its current turn value is not 1 or its road type is 10.
            if (lane.getCurrentTurn() != 1 || lane.getRoadType() == 10) {
                list.addAll(tree.findNearestList(lane.getFirstPoint(), num));
                list.addAll(tree.findNearestList(lane.getLastPoint(), num));
            }
        }
        return list;
    }

    /**
     * 收集转向车道的首尾点
     */
    @NonNull
    private static List<UAvpPoint> generateTurnPoint(@NonNull Map<Long, RoadLaneSegment> idMapOfElementFloorLane, @NonNull List<SearchNode> recognitionLanes) {
        ArrayList<UAvpPoint> tmp = new ArrayList<>();
        for (SearchNode recognizableLane : recognitionLanes) {
            RoadLaneSegment lane = idMapOfElementFloorLane.get(recognizableLane.getLane().getId());
            if (lane == null) {
                continue;
            }

            if (lane.getCurrentTurn() != 1 || lane.getRoadType() == 10) {
                tmp.add(lane.getFirstPoint());
                tmp.add(lane.getLastPoint());
            }
        }
        return tmp;
    }

    /**
     * 沿路径每累计 spaceUsed 距离查找一次附近节点，经过转向点时重新计数
     */
    @NonNull
    private static List<ElementNode> generateLaneTipsAvpPoint(@NonNull NearestNodeTree tree, List<UAvpPoint> turnPoints, @NonNull List<UAvpPoint> startToEndPath, int spaceUsed, int num) {
        List<ElementNode> nearestList = tree.findNearestList(startToEndPath.get(0), num);

        ArrayList<ElementNode> list = new ArrayList<>(nearestList);

        boolean turnNotEmpty = ValidationUtils.isNotEmpty(turnPoints);
        double tmpSpaceUsed = 0;
        double differ_x, differ_y;
        for (int i = 1; i < startToEndPath.size(); i++) {
            UAvpPoint currentPoint = startToEndPath.get(i);
            UAvpPoint prePoint = startToEndPath.get(i - 1);
            // Reaching a turn point, matched with equals, resets the sum to 0 without adding that
            // step. The next query is then measured from the turn point.
            if (turnNotEmpty && turnPoints.contains(currentPoint)) {
                tmpSpaceUsed = 0;
            } else {
                differ_x = currentPoint.getSourceX() - prePoint.getSourceX();
                differ_y = currentPoint.getSourceY() - prePoint.getSourceY();
                tmpSpaceUsed += Math.sqrt(Math.pow(differ_x, 2) + Math.pow(differ_y, 2));
            }

            if (tmpSpaceUsed > spaceUsed) {
                list.addAll(tree.findNearestList(startToEndPath.get(i), num));
                tmpSpaceUsed = 0;
            }
        }

        return list;
    }

    public static Map<Long, ElementMapRoad> getIdMapOfElementFloorLane(ElementFloor elementFloor) {
        // A floor with no map road list gives an empty map. Later roads with the same id
        // overwrite earlier ones.
        if (elementFloor == null || elementFloor.getElementMapRoads() == null) {
            // Android ArrayMap, sized to the road count, is used for both the empty and the filled
            // map.
            return new ArrayMap<>(0);
        }

        List<ElementMapRoad> lanes = elementFloor.getElementMapRoads();
        int capacity = lanes.size();
        Map<Long, ElementMapRoad> idMap = new ArrayMap<>(capacity);
        for (ElementMapRoad lane : lanes) {
            idMap.put(lane.getId(), lane);
        }

        return idMap;
    }

    /**
     * Double.compare gives a total order, so NaN distances sort after all others instead of
     * breaking the sort.
     */
    private static int compareLaneDistanceValues(LanePointInfo l1, LanePointInfo l2) {
        return Double.compare(l1.getDistance(), l2.getDistance());
    }

    private static int compareMapRoadDistanceValues(MinDistanceData o1, MinDistanceData o2) {
        return Double.compare(o1.getDistance(), o2.getDistance());
    }

    /**
     * 查找当前点位 属于的线
     *
     * @param roadLaneSegment 当前线
     * @param currentPoint    当前点位
     * @return LanePointInfo 包含线上距离当前点位最近的点的信息
     */
    @NonNull
    public static LanePointInfo pointToLane(@NonNull RoadLaneSegment roadLaneSegment, @NonNull UAvpPoint currentPoint) {
        // 存储当前车子属于的一条最近的线
        LanePointInfo lanePointInfo = new LanePointInfo();
        lanePointInfo.setLaneId(roadLaneSegment.getId());
        lanePointInfo.setLane(roadLaneSegment);

        List<UAvpPoint> path = roadLaneSegment.getPoints();
        double minDistance = Double.MAX_VALUE;
        // 循环找出最近的点
        for (int i = 0; i < path.size(); i++) {
            UAvpPoint point = path.get(i);
            double distance = PointUtils.computeDistance(currentPoint, point);

            if (minDistance - distance > 0.000001) {
                lanePointInfo.setPointId(i);
                lanePointInfo.setDistance(distance);
                minDistance = distance;
            }
        }

        return lanePointInfo;
    }
}
