/*
 * Holds the map data of one floor: typed element lists keyed by integer type codes, lane segments,
 * calculated roads, render paths, and turn directions looked up by a (previous, next) gid pair.
 * Builders fill it through the add methods, and readers get the live internal lists with no
 * copying, so changes made by either side are shared. Parking spots are stored twice, in the
 * type-3 list and in an id map for findSpotById. A separate spot list can be swapped out with
 * resetDiyOrPerceptionSpots.
 */
package com.huawei.ads.embed;

import android.util.ArrayMap;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Map elements of one floor.
 */
public class ElementFloor {
    private final int mId;
    private final String mName;
    /**
     * Type code to element list, per the add and get methods: 0 pillars, 1 walls, 2 map roads, 3
     * spots, 4 road humps, 5 elevators, 6 other obstacles, 7 buildings.
     */
    private final Map<Integer, List<? extends BaseElementMap>> mElementMap = new ArrayMap<>(6);
    private final List<RoadLaneSegment> mLaneElements = new ArrayList<>(50);
    private final List<ElementMapRoad> mCalcMapRoads = new ArrayList<>(20);
    /**
     * Render paths keyed by the string previous gid, underscore, next gid.
     */
    private final Map<String, List<UAvpPoint>> mRenderRoadsMap = new HashMap<>();
    /**
     * Turn direction per ordered road pair; Pair compares its boxed Longs by value, so lookups
     * with newly created pairs match.
     */
    private final Map<Pair<Long, Long>, Integer> mTurnDirections = new HashMap<>();
    private List<ParkSpot> diyOrPerceptionSpots = new ArrayList<>();
    private final Map<Long, ParkSpot> mSpotMap = new HashMap<>();
    private boolean mIsCanUAvp;

    private List<AvpLatLng> mRealBoundary;

    /**
     * Every type code from 0 to 7 gets its list here, so addElement finds a list for each add
     * method and the typed getters do not return null.
     */
    public ElementFloor(int id) {
        mId = id;
        mName = FloorNameUtils.floorIdToName(id);
        mElementMap.put(2, new ArrayList<>(20));
        mElementMap.put(3, new ArrayList<>(500));
        mElementMap.put(0, new ArrayList<>(30));
        mElementMap.put(1, new ArrayList<>(30));
        mElementMap.put(6, new ArrayList<>(10));
        mElementMap.put(5, new ArrayList<>(10));
        mElementMap.put(4, new ArrayList<>(50));
        mElementMap.put(7, new ArrayList<>(10));
    }

    private void addElement(int type, @NonNull BaseElementMap newElement) {
        // An unknown type has no list, so the element is dropped without notice; the unchecked
        // cast is needed because the map holds lists of different element types.
        List<? extends BaseElementMap> element = mElementMap.get(type);
        if (element != null) {
            ((List<BaseElementMap>) element).add(newElement);
        }
    }

    public void addCalcMapRoad(@NonNull ElementMapRoad calcRoad) {
        mCalcMapRoads.add(calcRoad);
    }

    public void addCalcRoadTurnDirection(long preGid, long nextGid, int turnDirection) {
        mTurnDirections.put(Pair.create(preGid, nextGid), turnDirection);
    }

    public void addDiyOrPerceptionSpots(ParkSpot parkSpot) {
        if (diyOrPerceptionSpots != null) {
            diyOrPerceptionSpots.add(parkSpot);
        }
    }

    public void addElementBuilding(@NonNull Building newElement) {
        addElement(7, newElement);
    }

    public void addElementElevator(@NonNull ElevatorPoint newElement) {
        addElement(5, newElement);
    }

    public void addElementLane(@NonNull RoadLaneSegment newLane) {
        mLaneElements.add(newLane);
    }

    public void addElementMapRoad(@NonNull ElementMapRoad newElement) {
        addElement(2, newElement);
    }

    public void addElementOtherObstacle(@NonNull RoutePointPath newElement) {
        addElement(6, newElement);
    }

    public void addElementPillar(@NonNull TimedPointList newElement) {
        addElement(0, newElement);
    }

    public void addElementRoadHump(@NonNull PointPath newElement) {
        addElement(4, newElement);
    }

    public void addElementSpot(@NonNull ParkSpot newElement) {
        // With the same id twice, the map keeps the later spot while the list keeps both.
        mSpotMap.put(newElement.getId(), newElement);
        addElement(3, newElement);
    }

    public void addElementWall(@NonNull DrivePointSegment newElement) {
        addElement(1, newElement);
    }

    public void addRenderRoad(long gidPre, long gidNext, List<UAvpPoint> renderRoad) {
        // Example: gids 12 and 34 give the key 12_34; a later road for the same pair replaces the
        // earlier one.
        mRenderRoadsMap.put(gidPre + "_" + gidNext, renderRoad);
    }

    /**
     * Returns true and drops the pair only on the first call for a present pair; later calls
     * return false, and queryTurnDirection then returns 0 for it.
     */
    public boolean checkAndRemoveCircleTopology(long preGid, long nextGid) {
        Pair<Long, Long> key = Pair.create(preGid, nextGid);
        if (mTurnDirections.containsKey(key)) {
            mTurnDirections.remove(key);
            return true;
        }
        return false;
    }

    @Nullable
    public ParkSpot findSpotById(long spotId) {
        return mSpotMap.get(spotId);
    }

    @NonNull
    public List<ElementMapRoad> getCalcMapRoads() {
        return mCalcMapRoads;
    }

    public List<ParkSpot> getDiyOrPerceptionSpots() {
        return diyOrPerceptionSpots;
    }

    public List<Building> getElementBuildings() {
        // Unchecked cast of the type-7 list; the live list is returned, not a copy.
        return (List<Building>) mElementMap.get(7);
    }

    public List<ElevatorPoint> getElementElevators() {
        return (List<ElevatorPoint>) mElementMap.get(5);
    }

    public List<RoadLaneSegment> getElementLanes() {
        return mLaneElements;
    }

    public List<ElementMapRoad> getElementMapRoads() {
        return (List<ElementMapRoad>) mElementMap.get(2);
    }

    public List<RoutePointPath> getElementOtherObstacles() {
        return (List<RoutePointPath>) mElementMap.get(6);
    }

    public List<TimedPointList> getElementPillars() {
        return (List<TimedPointList>) mElementMap.get(0);
    }

    public List<PointPath> getElementRoadHumps() {
        return (List<PointPath>) mElementMap.get(4);
    }

    public List<ParkSpot> getElementSpots() {
        return (List<ParkSpot>) mElementMap.get(3);
    }

    public List<DrivePointSegment> getElementWalls() {
        return (List<DrivePointSegment>) mElementMap.get(1);
    }

    public int getId() {
        return mId;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    public List<AvpLatLng> getRealBoundary() {
        return mRealBoundary;
    }

    public Map<String, List<UAvpPoint>> getRenderRoadsMap() {
        return mRenderRoadsMap;
    }

    public boolean isCanUAvp() {
        return mIsCanUAvp;
    }

    public boolean isTurnDirectionAvailable() {
        return !mTurnDirections.isEmpty();
    }

    /**
     * An unknown pair returns 0.
     */
    public int queryTurnDirection(long preGid, long nextGid) {
        Integer result = mTurnDirections.get(Pair.create(preGid, nextGid));
        if (result == null) {
            return 0;
        }
        return result;
    }

    public void resetDiyOrPerceptionSpots() {
        // Replaces the list instead of clearing it, so a list obtained earlier from
        // getDiyOrPerceptionSpots keeps the old spots.
        diyOrPerceptionSpots = new ArrayList<>();
    }

    public void setCanUAvp(boolean canUAvp) {
        mIsCanUAvp = canUAvp;
    }

    public void setRealBoundary(List<AvpLatLng> realBoundary) {
        this.mRealBoundary = realBoundary;
    }

    @NonNull
    @Override
    public String toString() {
        // Only per-type counts and the calc road count are printed; lanes, the spot map, render
        // roads and turn directions are left out.
        StringBuilder builder = new StringBuilder("{");
        for (Map.Entry<Integer, List<? extends BaseElementMap>> entry : mElementMap.entrySet()) {
            builder.append("{")
                    .append("type=")
                    .append(entry.getKey())
                    .append(", size=")
                    .append(entry.getValue().size())
                    .append("}");
        }
        return "ElementFloor{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mElementMap=" + builder +
                ", mCalcMapRoads.size=" + mCalcMapRoads.size() +
                ", mIsCanUAvp=" + mIsCanUAvp +
                '}';
    }
}
