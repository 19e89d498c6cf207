/*
 * Defines the operations a parking map offers on top of MapCallback. These cover selecting and
 * clearing targets and parking spots; drawing, switching and clearing vehicle, driving and
 * pedestrian routes; the current floor; AR location markers; and centering the view on the car or
 * the person. Callers push live vehicle data in through setDrivingData, setDrivingState, driving
 * and updateInSlotState. They read back derived results such as the nearest road point, the
 * nearest spot, recommended elevators, and whether the car is in a spot. Listeners and callbacks
 * are attached for map lifecycle, selection, car-in-spot, slope entry, map mode, padding and
 * floor-switch events.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpPreviewRouteView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

/**
 * Lifecycle observers and car-in-spot listeners come in add and remove pairs, and
 * addMapLifecycleObserver also has an overload that takes an extra boolean. selectTarget has two
 * overloads: one takes a TargetData and a show flag and returns a nullable TargetData, and the
 * other takes a floor, a POI id and a coordinate and returns a boolean. getLastTargetData and
 * getTargetFromCarPosition may return null, while convertToMapRoadType and both
 * getRecommendElevator overloads are marked non-null. Route methods such as resetNewCarRoutes,
 * switchCarRoutesToNewFloor and upsertDrivingRoute take a floor number. upsertARLocation requires
 * a non-null point, while setDefaultTargetMarkerPosition accepts null.
 */
public interface ParkingMapController extends MapCallback {
    /**
     * 添加行人路线图层
     */
    void addHumanRouteLayer(ElementHumanRoute elementHumanRoute, boolean isShowText);

    /**
     * 添加地图生命周期监听
     */
    void addMapLifecycleObserver(MapLifecycleObserver observer);

    /**
     * 添加地图生命周期监听
     */
    void addMapLifecycleObserver(MapLifecycleObserver observer, boolean isRemoveOnDestory);

    /**
     * 添加自车在车位内的监听
     */
    void addOnCarInSpotListener(SpotUpdateListener onCarInSpotListener);

    /**
     * 添加选中监听
     */
    void addOnSelectedListener(PoiSelectListener poiSelectListener);

    /**
     * 移除目标
     */
    void cancelSelectTarget();

    /**
     * 取消车位选中状态
     */
    void cancelSpotSelected();

    /**
     * 清除AR定位
     */
    void cleanARLocation();

    /**
     * 清除行人路线
     */
    void cleanHumanRoute();

    /**
     * 清理路线
     */
    void cleanRoutes();

    /**
     * 将目标转换为地图道路类型
     */
    @NonNull
    TargetData convertToMapRoadType(@NonNull TargetData targetData);

    /**
     * 调试添加点标记
     */
    void debugAddMarker(UAvpPoint point);

    /**
     * 更新行驶位置
     */
    void driving(UAvpPoint ground, long rotate);

    /**
     * 退出行驶路线
     */
    void exitDrivingRoute();

    /**
     * 获取当前楼层
     */
    ElementFloor getElementFloor();

    /**
     * 获取上次路线的终点
     */
    TargetData getLastRouteTarget();

    /**
     * 获取最后一次选中目标
     */
    @Nullable
    TargetData getLastTargetData();

    /**
     * 获取距离坐标最近的地图道路
     *
     * @param coordinate 坐标
     */
    UAvpPoint getNearestMapRoad(UAvpPoint coordinate);

    /**
     * 获取最近的车位
     */
    ParkSpot getNearestSpot(UAvpPoint orgPoint);

    /**
     * 获取地图选择监听者
     */
    ItemSelectListener getOnMapSelectListener();

    /**
     * 获取预览路线视图
     */
    UAvpPreviewRouteView getPreviewRouteView();

    /**
     * 获取电梯推荐点
     *
     * @param start 起始点
     * @return 电梯推荐点
     */
    @NonNull
    List<ElevatorPoint> getRecommendElevator(UAvpPoint start);

    /**
     * 获取电梯推荐点
     *
     * @param elevatorList 电梯列表
     * @param start        起始点
     * @return 电梯推荐点
     */
    @NonNull
    List<ElevatorPoint> getRecommendElevator(List<ElevatorPoint> elevatorList, UAvpPoint start);

    /**
     * 获取选中路线
     */
    ElementRoute getSelectedLastRoute();

    /**
     * 获取车位
     */
    ParkSpot getSpot(UAvpPoint orgPoint);

    /**
     * 根据自车位置获取目标
     */
    @Nullable
    TargetData getTargetFromCarPosition(boolean isForce);

    /**
     * 自车是否在车位上
     */
    boolean isInSpotForMyCar();

    /**
     * 指定楼层下自车是否在车位上
     */
    boolean isOrgInSpotForMyCar(ElementFloor floor);

    /**
     * 是否从该点选中
     */
    boolean isSelectFromPoint(UAvpPoint point, boolean isRouteEnd);

    /**
     * 是否已开始行驶路线
     */
    boolean isStartedDriveRoute();

    /**
     * 通知自车在车位内
     */
    void notifyCarIsInSpot(ParkSpot spot);

    /**
     * 全览当前路线
     */
    void overview();

    /**
     * 移除地图生命周期监听
     */
    void removeMapLifecycleObserver(MapLifecycleObserver observer);

    /**
     * 移除自车在车位内的监听
     */
    void removeOnCarInSpotListener(SpotUpdateListener spotUpdateListener);

    /**
     * 重置上次路线
     */
    void resetLastRoute(int destination);

    /**
     * 重置路线展示
     */
    void resetNewCarRoutes(List<ElementRoute> elementRoutes, int floor);

    /**
     * 选择离道路最近的终点
     */
    void selectNearRoadTarget(TargetData targetData);

    /**
     * 选中目标
     */
    @Nullable
    TargetData selectTarget(TargetData targetData, boolean isShow);

    /**
     * 选中目标
     */
    boolean selectTarget(int floor, long poiId, UAvpPoint coordinate);

    /**
     * 地图自车视角回正
     */
    void selfCarCentered();

    /**
     * 充电泊车完成后自车居中
     */
    void selfCarCenteredOnChargeParkFinish(SimpleCallback2 updateCallback);

    /**
     * 地图显示行人回正
     */
    void selfPersonCentered();

    /**
     * 设置AR定位是否可见
     */
    void setARLocationMarkerVisible(boolean markerVisible);

    /**
     * 设置控制状态
     */
    void setCtrlState(UAvpRealState realState, int tag);

    /**
     * 设置默认目标标记
     *
     * @param point 坐标
     */
    void setDefaultTargetMarkerPosition(@Nullable UAvpPoint point);

    /**
     * 车端传的实时位置信息
     */
    void setDrivingData(Long gpsTime, int carLinkType, Double longitude, Double latitude, Double altaitde,
                        String selectedFloor);

    /**
     * 设置驾驶状态
     */
    void setDrivingState(int drivingState);

    /**
     * 设置当前楼层
     */
    void setElementFloor(ElementFloor floor);

    /**
     * 设置进入坡道状态监听
     */
    void setEnterSlopeStatusListener(StateListener enterSlopeStatusListener);

    /**
     * 设置是否处于SVS导航
     */
    void setIsOnSvsNavi(boolean isParkNaviMode, boolean isSvs);

    /**
     * 设置地图模式状态改变监听器
     */
    void setMapModeStateChangedListener(IntChangedListener mapModeStateChangedListener);

    /**
     * 设置地图边距更新回调
     */
    void setMapPaddingUpdateCallback(SimpleCallback2 simpleCallback2);

    /**
     * 设置选中车位为占用车位
     */
    void setSelectedSpotOccupied();

    /**
     * 设置切换楼层回调
     */
    void setSwitchFloorCallBack(FloorSwitcher switchFloorCallBack);

    /**
     * 开始动态驾驶路线绘制
     */
    boolean startDriveRoute();

    /**
     * 是否暂停选择状态
     *
     * @param suspend 是否暂停
     */
    void suspendSelectEvent(boolean suspend);

    /**
     * 将路线切换到新楼层
     */
    void switchCarRoutesToNewFloor(List<ElementRoute> elementRoutes, int floor);

    /**
     * 更新充电站区域
     */
    void updateChargeArea(String poiId, List<String> polyLine);

    /**
     * 更新行人路线匹配结果
     */
    void updateHumanRouteMatchResult(HumanRouteMatchResult humanRouteMatchResult);

    /**
     * 更新行人路线起点标记
     */
    void updateHumanRouteStartMarker();

    /**
     * 更新是否在车位内的状态
     */
    void updateInSlotState(boolean inSlotState);

    /**
     * 更新一次目标
     */
    void updateTarget(TargetData targetData);

    /**
     * 更新AR定位
     *
     * @param point ar位置的uav点坐标
     */
    void upsertARLocation(@NonNull UAvpPoint point, boolean autoAttachParentMap);

    /**
     * 更新行驶路线
     */
    void upsertDrivingRoute(ElementRoute elementRoute, int floor);

    /**
     * 更新其他车位
     */
    void upsertOtherSpots(List<ParkSpot> spotsList);

    /**
     * 更新停车位
     *
     * @param parkSpots 车位
     */
    void upsertParkingSlotV2(List<ParkSpot> parkSpots);
}
