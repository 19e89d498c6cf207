/*
 * Implements ParkingMapController by passing almost every call straight to the object returned by
 * MapHolder.get(). That object is fetched anew on each call, and this class keeps no state of its
 * own apart from a log tag. A few methods do more than forward. The two route-reset methods hand
 * the first route's gray point to the holder after the reset. The elevator methods choose a car
 * position and rank elevators by distance. Several methods forward under a different name, for
 * example startDriveRoute to lockCurrentDriveRoute and setElementFloor to startDraw.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapHolder;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpPreviewRouteView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class ParkingMapManager implements ParkingMapController {

    /**
     * Tag for the info and error log lines this class writes; its text does not match the class
     * name.
     */
    private static final String TAG = "MapManagement";

    @Override
    public void upsertOtherSpots(List<ParkSpot> parkSpots) {
        MapHolder.get().upsertOtherSpots(parkSpots);
    }

    @Override
    public void upsertParkingSlotV2(List<ParkSpot> parkSpots) {
        MapHolder.get().upsertParkingSlotV2(parkSpots);
    }

    @Override
    public void setDrivingState(final int state) {
        MapHolder.get().setDrivingState(state);
    }

    @Override
    public void selfCarCentered() {
        MapHolder.get().selfCarCentered();
    }

    @Override
    public void selfPersonCentered() {
        MapHolder.get().selfPersonCentered();
    }

    @Override
    @Nullable
    public TargetData getTargetFromCarPosition(boolean isAllowChangedFloor) {
        return MapHolder.get().getTargetFromCarPosition(isAllowChangedFloor);
    }

    @Override
    public void selectNearRoadTarget(final TargetData targetData) {
        MapHolder.get().selectNearRoadTarget(targetData);
    }

    @Override
    public void setSelectedSpotOccupied() {
        MapHolder.get().setSelectedSpotOccupied();
    }

    @Override
    public TargetData selectTarget(TargetData targetData, boolean onlySpot) {
        return MapHolder.get().selectTarget(targetData, onlySpot);
    }

    @Override
    public boolean selectTarget(int groupID, final long targetID, final UAvpPoint target) {
        return MapHolder.get().selectTarget(groupID, targetID, target);
    }

    /**
     * 添加地图生命周期观察者
     *
     * @param observer MapLifecycleObserver
     */
    @Override
    public void addMapLifecycleObserver(MapLifecycleObserver observer) {
        // The single-argument form always passes isTriggerWhenAdd as true; the map holder decides
        // what triggering on add does.
        addMapLifecycleObserver(observer, true);
    }

    @Override
    public void addMapLifecycleObserver(MapLifecycleObserver observer, boolean isTriggerWhenAdd) {
        // Logged before the holder registers the observer, so the line appears even if
        // registration then fails.
        LogUtil2.info(TAG, "addMapLifecycleObserver => observer = ", observer, ", callWhenAdd = ", isTriggerWhenAdd);
        MapHolder.get().addMapLifecycleObserver(observer, isTriggerWhenAdd);
    }

    @Override
    public void removeMapLifecycleObserver(MapLifecycleObserver observer) {
        MapHolder.get().removeMapLifecycleObserver(observer);
    }

    @Override
    public void addOnSelectedListener(final PoiSelectListener listener) {
        MapHolder.get().addOnSelectedListener(listener);
    }

    @Override
    public void cancelSelectTarget() {
        MapHolder.get().cancelSelectTarget();
    }

    @Override
    public void cancelSpotSelected() {
        MapHolder.get().cancelSpotSelected();
    }

    @Override
    @Nullable
    public TargetData getLastTargetData() {
        return MapHolder.get().getLastTargetData();
    }

    @Override
    public void cleanARLocation() {
        MapHolder.get().cleanARLocation();
    }

    @Override
    public void updateHumanRouteStartMarker() {
        MapHolder.get().updateHumanRouteStartMarker();
    }

    @Override
    public void updateHumanRouteMatchResult(HumanRouteMatchResult result) {
        MapHolder.get().updateHumanRouteMatchResult(result);
    }

    /**
     * 设置AR引导图标是否显示
     *
     * @param visible 是否显示
     */
    @Override
    public void setARLocationMarkerVisible(boolean visible) {
        // Forwards to the holder's setARLocationVisible, whose name differs from this method's.
        MapHolder.get().setARLocationVisible(visible);
    }

    @Override
    public void setDefaultTargetMarkerPosition(@Nullable final UAvpPoint position) {
        MapHolder.get().setDefaultTargetMarkerPosition(position);
    }

    @Override
    public void suspendSelectEvent(boolean isSuspend) {
        MapHolder.get().suspendSelectEvent(isSuspend);
    }

    @Override
    public boolean isOrgInSpotForMyCar(ElementFloor floor) {
        return MapHolder.get().isOrgInSpotForMyCar(floor);
    }

    @Override
    public ParkSpot getNearestSpot(UAvpPoint point) {
        return MapHolder.get().getNearestSpot(point);
    }

    @Override
    public boolean isInSpotForMyCar() {
        return MapHolder.get().isInSpotForMyCar();
    }

    @Override
    public UAvpPoint getNearestMapRoad(UAvpPoint uAvpPoint) {
        // Forwards to the holder's getNearMapRoad; the point is passed through unchanged.
        return MapHolder.get().getNearMapRoad(uAvpPoint);
    }

    @Override
    public ParkSpot getSpot(UAvpPoint uAvpPoint) {
        return MapHolder.get().getSpot(uAvpPoint);
    }

    @Override
    public void driving(UAvpPoint uAvpPoint, long countTime) {
        MapHolder.get().driving(uAvpPoint, countTime);
    }

    @NonNull
    @Override
    public TargetData convertToMapRoadType(@NonNull TargetData targetData) {
        return MapHolder.get().convertToMapRoadType(targetData);
    }

    @Override
    public void setDrivingData(Long distance,
            int remainingTime,
            Double longitude,
            Double latitude,
            Double altitude,
            String path) {
        MapHolder.get().setDrivingData(distance, remainingTime, longitude, latitude, altitude, path);
    }

    @Override
    public void setCtrlState(UAvpRealState realState, int hmiCtrlState) {
        MapHolder.get().setCtrlState(realState, hmiCtrlState);
    }

    @Override
    public void notifyCarIsInSpot(ParkSpot parkSpot) {
        MapHolder.get().notifyCarIsInSpot(parkSpot);
    }

    @Override
    public void debugAddMarker(UAvpPoint point) {
        MapHolder.get().debugAddMarker(point);
    }

    @Override
    public void updateTarget(TargetData target) {
        // Forwards to the holder's updateTargetData.
        MapHolder.get().updateTargetData(target);
    }

    @Override
    public void exitDrivingRoute() {
        MapHolder.get().exitDrivingRoute();
    }

    @Override
    public void setIsOnSvsNavi(final boolean isOnSvsNavi, final boolean delayClean) {
        MapHolder.get().setIsOnSvsNavi(isOnSvsNavi, delayClean);
    }

    @Override
    public void cleanHumanRoute() {
        MapHolder.get().cleanHumanRoute();
    }

    @Override
    public boolean isSelectFromPoint(final UAvpPoint point, final boolean isWideSearch) {
        return MapHolder.get().isSelectFromPoint(point, isWideSearch);
    }

    @Override
    public void resetNewCarRoutes(List<ElementRoute> newDriveRoutes, int lastKnownCarFloorIndex) {
        // The holder is reset before the emptiness check, so an empty list still reaches the
        // holder; the check only guards the gray point step below.
        MapHolder.get().resetNewCarRoutes(newDriveRoutes, lastKnownCarFloorIndex);
        if (ValidationUtils.isEmpty(newDriveRoutes)) {
            LogUtil2.error(TAG, "resetNewCarRoutes routes is empty.");
            return;
        }
        // Logs the road index of the first route's gray point, or "null" when that route has none,
        // because string concatenation turns null into text.
        LogUtil2.info(TAG, "CarRouteMatch resetNewCarRoutes, grayPoint idx="
                + (newDriveRoutes.get(0).getGrayPoint() == null ? null : newDriveRoutes.get(0).getGrayPoint().getRoadIndex()));
        // Only the first route's gray point is handed on, and it is passed as is, null included,
        // because the log line above does not return on null.
        MapHolder.get().setAppendGrayPointsFromCarPosition(newDriveRoutes.get(0).getGrayPoint());
    }

    @Override
    public void resetLastRoute(int newFloorIndex) {
        MapHolder.get().resetLastRoute(newFloorIndex);
    }

    /**
     * 锁定当前行车路线
     */
    @Override
    public boolean startDriveRoute() {
        // Starting a drive route means locking the holder's current drive route; the lock call's
        // boolean is returned unchanged.
        return MapHolder.get().lockCurrentDriveRoute();
    }

    @Override
    public boolean isStartedDriveRoute() {
        return MapHolder.get().isStartedDriveRoute();
    }

    /**
     * 更新充电区域
     */
    @Override
    public void updateChargeArea(String charingStatus, List<String> currentChargeAreaIds) {
        MapHolder.get().updateChargeArea(charingStatus, currentChargeAreaIds);
    }

    @Override
    public void setMapPaddingUpdateCallback(SimpleCallback2 callback) {
        MapHolder.get().setMapPaddingUpdateCallback(callback);
    }

    @Override
    public void cleanRoutes() {
        MapHolder.get().cleanRoutes();
    }

    @Override
    public void selfCarCenteredOnChargeParkFinish(SimpleCallback2 callback) {
        MapHolder.get().selfCarCenteredOnChargeParkFinish(callback);
    }

    @Override
    public void addOnCarInSpotListener(final SpotUpdateListener listener) {
        MapHolder.get().addOnCarInSpotListener(listener);
    }

    @Override
    public void removeOnCarInSpotListener(final SpotUpdateListener listener) {
        // Forwards to the holder's removeCarInSpotListener, whose name differs from the add
        // counterpart.
        MapHolder.get().removeCarInSpotListener(listener);
    }

    @Override
    public void upsertARLocation(@NonNull UAvpPoint carPosition, boolean isPersonFrame) {
        MapHolder.get().upsertARLocation(carPosition);
    }

    @Override
    public void upsertDrivingRoute(ElementRoute drivingRoute, int floorIndex) {
        // Logs the route object before the holder stores it, for tracing which route was drawn.
        LogUtil2.info(TAG, "upsertDrivingRoute => drivingRoute = ", drivingRoute);
        MapHolder.get().upsertDrivingRoute(drivingRoute, floorIndex);
    }

    @Override
    public void updateInSlotState(boolean isMaintainState) {
        MapHolder.get().updateInSlotState(isMaintainState);
    }

    @NonNull
    @Override
    public List<ElevatorPoint> getRecommendElevator(UAvpPoint carPositon) {
        // A non-null car point from the holder replaces the caller's position, so the argument is
        // only a fallback. If both are null, the method returns an empty list.
        UAvpPoint point = MapHolder.get().getMyCarPoint();
        if (point != null) {
            carPositon = point;
        }
        // A fresh list is built on every call, so the result is never null and the caller may
        // modify it.
        ArrayList<ElevatorPoint> elevatorList = new ArrayList<>();
        if (carPositon != null) {
            ArrayList<ElevatorPoint> allElevatorList = new ArrayList<>();
            // Candidates come from the holder's elevator overlay. When there is no overlay, the
            // candidate list stays empty and so does the result.
            DataOverlay overlay = MapHolder.get().getElementElevator();
            if (overlay != null) {
                allElevatorList.addAll(overlay.getData());
            }
            // The ranked nearest elevators, at most five, are copied into the returned list.
            List<ElevatorPoint> carRecommendElevator = getCarRecommendElevator(allElevatorList, carPositon);
            elevatorList.addAll(carRecommendElevator);
        }
        return elevatorList;
    }

    @NonNull
    @Override
    public List<ElevatorPoint> getRecommendElevator(@NonNull List<ElevatorPoint> allElevatorList, UAvpPoint carPositon) {
        // Uses the same override rule as the other overload: the holder's car point wins over the
        // caller's position whenever it is non-null.
        UAvpPoint point = MapHolder.get().getMyCarPoint();
        if (point != null) {
            carPositon = point;
        }

        ArrayList<ElevatorPoint> elevatorList = new ArrayList<>();
        if (carPositon != null) {
            // Here the caller's list is the candidate set instead of the overlay, so callers can
            // rank a filtered group of elevators.
            List<ElevatorPoint> carRecommendElevator = getCarRecommendElevator(allElevatorList, carPositon);
            elevatorList.addAll(carRecommendElevator);
        }
        return elevatorList;
    }

    /**
     * 按与车辆的距离排序，最多返回5个最近的电梯
     */
    @NonNull
    private List<ElevatorPoint> getCarRecommendElevator(@NonNull List<ElevatorPoint> allElevatorList, @NonNull UAvpPoint carPositon) {
        ArrayList<ElevatorPoint> ret = new ArrayList<>();
        // A TreeMap keyed by distance keeps its entries in ascending distance order. Two elevators
        // at exactly the same distance share one key, so the later one replaces the earlier and
        // only one of them can be returned.
        TreeMap<Double, ElevatorPoint> sortList = new TreeMap<>();
        for (ElevatorPoint point : allElevatorList) {
            // The absolute value makes the key a magnitude whatever sign computeDistance gives.
            // Each candidate's center point is measured from the chosen car position.
            double distance = Math.abs(PointUtils.computeDistance(carPositon, point.getCenterPoint()));
            sortList.put(distance, point);
        }
        // Empty input gives an empty map, so the method returns an empty list.
        if (ValidationUtils.isNotEmpty(sortList)) {
            // With more than five entries, the loop walks keys in ascending order and stops after
            // five. For example, distances 9, 2, 14, 5, 7, 3 yield the elevators at 2, 3, 5, 7 and
            // 9.
            if (sortList.size() > 5) {
                Iterator<Double> it = sortList.keySet().iterator();
                while (it.hasNext() && ret.size() < 5) {
                    ret.add(sortList.get(it.next()));
                }
            } else {
                // Five or fewer entries are all returned, still nearest first. For example,
                // distances 12.0, 4.5 and 30.0 come back in the order 4.5, 12.0, 30.0.
                ret.addAll(sortList.values());
            }
        }
        return ret;
    }

    @Override
    public void addHumanRouteLayer(ElementHumanRoute elementHumanRoute, boolean isApproachTarget) {
        // Forwards to the holder's addHumanRoute. isApproachTarget is passed through unchanged.
        MapHolder.get().addHumanRoute(elementHumanRoute, isApproachTarget);
    }

    @Override
    public UAvpPreviewRouteView getPreviewRouteView() {
        return MapHolder.get().getPreviewRouteView();
    }

    @Override
    public ElementRoute getSelectedLastRoute() {
        return MapHolder.get().getSelectedLastRoute();
    }

    @Override
    public TargetData getLastRouteTarget() {
        return MapHolder.get().getLastRouteTarget();
    }

    @Override
    public void setElementFloor(ElementFloor elementFloor) {
        // Setting the floor starts drawing it on the holder; there is no separate store step.
        MapHolder.get().startDraw(elementFloor);
    }

    @Override
    public void overview() {
        MapHolder.get().overview();
    }

    @Override
    public void setSwitchFloorCallBack(FloorSwitcher floorSwitcher) {
        MapHolder.get().setSwitchFloorCallBack(floorSwitcher);
    }

    @Override
    public void setEnterSlopeStatusListener(StateListener listener) {
        MapHolder.get().setEnterSlopeStatusListener(listener);
    }

    @Override
    public void setMapModeStateChangedListener(IntChangedListener listener) {
        MapHolder.get().setMapModeStateChangedListener(listener);
    }

    @Override
    public ItemSelectListener getOnMapSelectListener() {
        return MapHolder.get().getOnMapSelectListener();
    }

    @Override
    public ElementFloor getElementFloor() {
        // Reads the holder's getFloorData, the counterpart of the startDraw call in
        // setElementFloor.
        return MapHolder.get().getFloorData();
    }

    @Override
    public void switchCarRoutesToNewFloor(List<ElementRoute> newCarRoutes, int newFloorIndex) {
        // Same order as resetNewCarRoutes: the holder switches floors first, even for an empty
        // list, and the check after it only guards the gray point step.
        MapHolder.get().switchCarRoutesToNewFloor(newCarRoutes, newFloorIndex);
        if (ValidationUtils.isEmpty(newCarRoutes)) {
            LogUtil2.error(TAG, "switchCarRoutesToNewFloor routes is empty.");
            return;
        }
        LogUtil2.info(TAG, "CarRouteMatch switchCarRoutesToNewFloor, grayPoint idx="
                + (newCarRoutes.get(0).getGrayPoint() == null ? null : newCarRoutes.get(0).getGrayPoint().getRoadIndex()));
        // The first new route's gray point, possibly null, is passed so the holder can append gray
        // points from the car position on the new floor.
        MapHolder.get().setAppendGrayPointsFromCarPosition(newCarRoutes.get(0).getGrayPoint());
    }
}
