/*
 * Finds a route across connected lanes with A* and turns it into a list of map points. The
 * constructor fixes the start and end lanes and the point index on each. search() keeps taking the
 * open node with the lowest f = g + h and expands its previous and next lanes, which it looks up
 * in the lane map. It stops when the node's lane id equals the end lane id, tested through
 * equals(). createPath() then adds the part of the end lane that is driven and walks parent links
 * back to the start, and generatePathPointList or generatePathPointList2 turn the nodes into
 * points cut to the exact start and end.
 */
package com.huawei.ads.embed;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AStarSearch {

  private static final String TAG = "AStar" ;

  /**
   * Exact point on the start lane, picked by the start info's point index; generatePathPointList2
   * uses it when leading intersection lanes are skipped.
   */
  private final UAvpPoint mStartPoint;
  private final LanePointInfo mStartPointInfo;

  /**
   * Exact end point, either appended or used to cut the last lane when the point list is built.
   */
  private final UAvpPoint mEndPoint;
  private final LanePointInfo mEndPointInfo;

  /**
   * Lanes keyed by id; neighbor ids from the previous and next lists are resolved here, and ids
   * missing from it are skipped during search.
   */
  private final Map<Long, RoadLaneSegment> mLaneMap;

  /**
   * Each info must carry a lane whose points list has an entry at that info's point index, because
   * both points are read here at once.
   */
  public AStarSearch(Map<Long, RoadLaneSegment> laneMap, @NonNull LanePointInfo startLaneInfo, @NonNull LanePointInfo endLaneInfo) {
    mStartPoint = startLaneInfo.getLane().getPoints().get(startLaneInfo.getPointId());
    mEndPoint = endLaneInfo.getLane().getPoints().get(endLaneInfo.getPointId());
    mStartPointInfo = startLaneInfo;
    mEndPointInfo = endLaneInfo;
    mLaneMap = laneMap;
  }

  /**
   * 计算从起点车道到当前车道(neighbor)的g代价
   *
   * @param neighbor 当前候选车道
   * @param current  当前节点
   */
  private double calculateGDistanceForLane(@NonNull RoadLaneSegment neighbor, @NonNull SearchNode current) {
    double gCost = 0;
    //current.mG 表示起始车道到current的代价
    //不是起始车道
    if (current.getLane().getId() != mStartPointInfo.getLane().getId()) {
      gCost = current.getLane().getLength();
    } else {
      //起始车道
      if (new HashSet<>(mStartPointInfo.getLane().getPreLanesIdList()).contains(neighbor.getId())) {
        //如果是前面的车道
        //车道长度 * 当前点前面的点的个数 / 当前车道的点的个数
        gCost = current.getLane().getLength() * mStartPointInfo.getPointId() / mStartPointInfo.getLane().getPoints().size();
      }
      // On the start lane only the part between the start point and the exit end counts. With
      // length 100, 10 points and point index 4, that is 100 * 4 / 10 = 40 toward a previous lane
      // and 100 * (10 - 4) / 10 = 60 toward a next lane. If the neighbor is in both lists, this
      // second check wins; if it is in neither, the lane part stays 0.
      if (new HashSet<>(mStartPointInfo.getLane().getNextLanesIdList()).contains(neighbor.getId())) {
        //如果是后续车道
        //车道长度 * (当前车道的点的个数 - 当前点的下标) / 当前车道的点的个数
        gCost = current.getLane().getLength() * (mStartPointInfo.getLane().getPoints().size() - mStartPointInfo.getPointId()) / mStartPointInfo.getLane().getPoints().size();
      }
    }
    gCost += current.mG;
    // 加上两条车道之间的距离
    return gCost + NavLaneUtil.distanceForLane(neighbor, current.getLane());
  }

  /**
   * Builds the node list from the start lane to the found end node. If the end node has a parent,
   * its g and f are first raised in place by the part of the end lane that is driven: entering
   * from a previous lane adds length * pointId / pointCount, and entering from a next lane adds
   * length * (pointCount - pointId) / pointCount. The parent chain is collected end first and then
   * reversed, so index 0 is the start lane.
   */
  @NonNull
  private List<SearchNode> createPath(@NonNull SearchNode pathNode) {
    //添加终点所在车道上的距离
    if (pathNode.getParent() != null) {
      HashSet<Long> pres = new HashSet<>(pathNode.getLane().getPreLanesIdList());
      HashSet<Long> nexts = new HashSet<>(pathNode.getLane().getNextLanesIdList());
      if (pres.contains(pathNode.getParent().getLane().getId())) {
        double mG = pathNode.mG;
        pathNode.mG = mG + mEndPointInfo.getLane().getLength() * mEndPointInfo.getPointId() / mEndPointInfo.getLane().getPoints().size();
      } else if (nexts.contains(pathNode.getParent().getLane().getId())) {
        double mG = pathNode.mG;
        pathNode.mG = mG + mEndPointInfo.getLane().getLength() * (mEndPointInfo.getLane().getPoints().size() - mEndPointInfo.getPointId()) / mEndPointInfo.getLane().getPoints().size();
      }
      pathNode.mF = pathNode.mG + pathNode.mH;
    }
    List<SearchNode> path = new ArrayList<>();
    SearchNode cur = pathNode;
    while (cur != null) {
      path.add(cur);
      cur = cur.getParent();
    }
    Collections.reverse(path);
    return path;
  }

  /**
   * 查找代价F最小的节点
   *
   * @param searchMap 此次查找的地图
   */
  private SearchNode findMinNode(@NonNull Map<Long, SearchNode> searchMap) {
    // A plain linear scan. iterator().next() needs a non-empty map, which search() ensures by
    // looping only while openMap has entries. Because the comparison is strict, a tie keeps the
    // first node in iteration order.
    SearchNode minNode = searchMap.entrySet().iterator().next().getValue();
    for (Map.Entry<Long, SearchNode> entry : searchMap.entrySet()) {
      SearchNode node = entry.getValue();
      if (node.mF < minNode.mF) {
        minNode = node;
      }
    }
    return minNode;
  }

  /**
   * Returns true for any SearchNode whose lane id equals the end lane id, and search() uses
   * this.equals(curNode) as its goal test. Any other argument falls back to Object's identity
   * comparison.
   */
  @Override
  public boolean equals(@Nullable Object obj) {
    if (obj instanceof SearchNode) {
      return ((SearchNode) obj).getLane().getId() == mEndPointInfo.getLaneId();
    }
    return super.equals(obj);
  }

  /**
   * An empty path gives an empty list, and a one-lane path is cut straight between the start and
   * end points. Otherwise the points of all lanes are built, the start lane's part running from
   * the start point up to the first of those points is put in front, and the last lane is cut at
   * mEndPoint in place.
   */
  public List<UAvpPoint> generatePathPointList(List<SearchNode> pathList) {
    if (StringUtils2.isEmpty(pathList)) {
      return new ArrayList<>();
    }
    if (pathList.size() == 1) {
      //起点和终点在同一条车道
      return NavLaneUtil.generateOnlyOnePath(pathList, mStartPointInfo, mEndPointInfo);
    }
    //起点到终点组成的点
    List<UAvpPoint> lanePoinList = NavLaneUtil.generatePointList(pathList);
    // Without any lane points there is no first point to join the start-lane part to, so an empty
    // list is returned.
    if (StringUtils2.isEmpty(lanePoinList)) {
      return new ArrayList<>();
    }

    //第一条车道上从起点开始的点
    List<UAvpPoint> firstLaneListByPoint = NavLaneUtil.generateFirstLane(pathList, mStartPointInfo,
        lanePoinList.get(0));

    //处理最后一条车道到终点的点
    NavLaneUtil.processLastLane(lanePoinList, mEndPoint);

    List<UAvpPoint> retList = new ArrayList<>(firstLaneListByPoint);
    retList.addAll(lanePoinList);
    return retList;
  }

  /**
   * Also returns the node list that the points were built from, and returns null rather than an
   * empty result for an empty path. isFirstDirect turns false when the leading nodes are dropped,
   * so the start-lane part is not added a second time at the end.
   */
  public PathResult generatePathPointList2(List<SearchNode> pathList) {
    if (StringUtils2.isEmpty(pathList)) {
      return null;
    }

    if (pathList.size() == 1) {
      //起点和终点在同一条车道
      PathResult ret = new PathResult();
      ret.setPointList(NavLaneUtil.generateOnlyOnePath(pathList, mStartPointInfo, mEndPointInfo));
      ret.setNodeList(pathList);
      return ret;
    }

    PathResult ret = new PathResult();

    boolean isFirstDirect = true;

    List<UAvpPoint> pointList = new ArrayList<>();

    // Intersection id 0 is excluded, so lanes outside any intersection never match each other. For
    // example, a path of 5 lanes whose lanes 0 and 2 both have intersection id 7 keeps only lanes
    // 3 and 4.
    if (pathList.size() >= 3 && pathList.get(0).getLane().getIntersectionId() != 0 &&
        pathList.get(0).getLane().getIntersectionId() == pathList.get(2).getLane().getIntersectionId()) {
      //第一条和第三条车道属于同一路口，跳过前三条车道
      pathList = pathList.subList(3, pathList.size());
      pointList.addAll(NavLaneUtil.generateFirstLane(pathList, mStartPoint, mEndPointInfo));
      isFirstDirect = false;
    }

    //生成车道上的点
    if (pathList.size() >= 3 && ListUtils.getElement(pathList, 1).getLane().getIntersectionId() != 0
        && ListUtils.getElement(pathList, 1).getLane().getIntersectionId() ==
        ListUtils.getElement(pathList, 3).getLane().getIntersectionId()) {
      //最后一条和倒数第三条车道属于同一路口，跳过最后三条车道
      pathList = pathList.subList(0, pathList.size() - 3);
      // In this branch mEndPoint is appended as the last point instead of the last lane being cut.
      pointList.addAll(NavLaneUtil.generatePointList(pathList));
      pointList.add(mEndPoint);
    } else {
      List<UAvpPoint> laneListByPoint = NavLaneUtil.generatePointList(pathList);
      //处理最后一条车道到终点的点
      NavLaneUtil.generateLastLane(laneListByPoint, mEndPoint);
      pointList.addAll(laneListByPoint);
    }

    // The stored node list is the one left after any subList cuts above, not the list passed in.
    ret.setNodeList(pathList);

    // The start-lane part is added only when no leading nodes were dropped and there is a first
    // point to join it to.
    if (isFirstDirect && !pointList.isEmpty()) {
      //第一条车道上从起点开始的点
      List<UAvpPoint> fLanePointList = NavLaneUtil.generateFirstLane(pathList, mStartPointInfo, pointList.get(0));
      fLanePointList.addAll(pointList);
      ret.setPointList(fLanePointList);
    } else {
      ret.setPointList(pointList);
    }
    return ret;
  }

  /**
   * 计算起点到目标的启发式函数
   *
   * @param neighbor 当前处理的车道
   */
  public double heuristic(@NonNull RoadLaneSegment neighbor) {
    //取中点间的直线距离
    int index1 = neighbor.getPoints().size() / 2;
    BaseElementMap endLane = mEndPointInfo.getLane();
    int index2 = endLane.getPoints().size() / 2;
    // Index size / 2 is the middle point for an odd count and the upper middle point for an even
    // count, so 4 points give index 2. Distances use source coordinates, so middle points (0,0)
    // and (3,4) give 5.
    UAvpPoint point1 = neighbor.getPoints().get(index1);
    UAvpPoint point2 = endLane.getPoints().get(index2);
    // 计算两个坐标原始坐标之间的距离
    return Math.sqrt(Math.pow((point1.getSourceX() - point2.getSourceX()), 2) + Math.pow((point1.getSourceY() -
        point2.getSourceY()), 2));
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  /**
   * Returns the nodes from the start lane to the end lane, or an empty list if the open map runs
   * out first. Nodes are keyed by lane id, so each lane is held at most once in the open map and
   * at most once in the closed map.
   */
  public List<SearchNode> search() {
    //候选地图
    Map<Long, SearchNode> openMap = new ArrayMap<>();
    //已处理地图
    Map<Long, SearchNode> closeMap = new ArrayMap<>();

    SearchNode startNode = new SearchNode(mStartPointInfo.getLane(), 0, heuristic(mStartPointInfo.getLane()), null);
    openMap.put(startNode.getLane().getId(), startNode);

    while (!openMap.isEmpty()) {
      //选择候选地图中F最小的值
      SearchNode curNode = findMinNode(openMap);
      //如果当前点为目标点，返回路径
      if (this.equals(curNode)) {
        List<SearchNode> nodePath = createPath(curNode);
        return nodePath;
      }
      //删除候选地图中当前点的数据，并添加到已知地图中
      openMap.remove(curNode.getLane().getId());
      closeMap.put(curNode.getLane().getId(), curNode);
      //取当前点的前向和后向车道
      List<Long> neighborList = new ArrayList<>();
      // Both directions are expanded, so a route may pass through previous lanes as well as next
      // lanes.
      neighborList.addAll(curNode.getLane().getPreLanesIdList());
      neighborList.addAll(curNode.getLane().getNextLanesIdList());

      for (Long temp : neighborList) {
        //从地图中根据id查找车道对象
        RoadLaneSegment neighbor = mLaneMap.get(temp);
        if (neighbor == null) {
          //如果不存在，则跳过这次操作
          continue;
        }
        //初始化查找对象并以当前点为父节点
        //计算从起点到该当前点的代价
        SearchNode temNode = new SearchNode(neighbor, calculateGDistanceForLane(neighbor, curNode),
            heuristic(neighbor),
            curNode);
        //在closeMap中找到该点，说明该点已经处理过
        if (closeMap.containsKey(temNode.getLane().getId())) {
          // A closed lane is never reopened, even when this route to it would cost less.
          continue;
        }
        //在openMap中没找到该点，说明是新发现的一条可用道路，加入到openMap
        if (!openMap.containsKey(temNode.getLane().getId())) {
          openMap.put(temNode.getLane().getId(), temNode);
          continue;
        }

        //openMap中存在该id的车道对象
        //取出对象
        SearchNode pathNode = openMap.get(temNode.getLane().getId());
        if (pathNode == null) {
          continue;
        }
        //如果此次查询的代价小于之前存在的代价
        if (temNode.mG < pathNode.mG) {
          //则更新对象的代价值，包括f和g值，并将父节点设置为当前节点
          pathNode.mG = temNode.mG;
          // The stored h depends only on the lane, so it stays valid when g and the parent change.
          pathNode.mF = pathNode.mG + pathNode.mH;
          pathNode.setParent(curNode);
        }
      }
    }
    return new ArrayList<>();
  }
}
