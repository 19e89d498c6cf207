/*
 * Draws one or more selectable car routes on an AMap map and tracks the driven progress of the
 * selected route. The constructor builds a RouteControl for each route that has a drive path,
 * giving its DriveRouteLayer2 the points filtered for the shown floor, and then selects the first
 * one. Touches reach selectOneRoute through isInRegionSelf, and update draws the other routes
 * first and the selected route last. appendGrayPoints advances the driven index and stores the
 * match in MapDataProxy, so a route that is selected again gets its progress back.
 * lockCurrentRoute keeps only the selected route, and the flag mNeedUpdateStartEndMarker tells
 * update when the begin and end markers must be redrawn.
 */
package com.huawei.ads.embed;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 车行路线图层
 */
public class DriveRouteLayer extends MapLayer {
    public static final String TAG = "DriveRouteLayer";

    /**
     * Holds every route exactly as passed in, nulls included; mRoutePathInfoList holds only the
     * routes whose drive path was non-null.
     */
    private final List<ElementRoute> mData = new ArrayList<>();//所有的路线信息
    private final List<RouteControl> mRoutePathInfoList = new ArrayList<>();//所有的路径数据

    private Marker mDefaultBeginMarker;//默认起点地图覆盖物
    private Marker mDefaultEndMarker;//默认终点地图覆盖物

    @Nullable
    private RouteControl mCurrentRoute;//当前选择的路线对应的数据

    /**
     * Assigned in the constructor only when routes is non-empty, so an empty layer has no listener
     * until setOnSelectedRouteListener is called.
     */
    private RouteChangeListener mOnRouteChangedListener;

    /**
     * Set by selectOneRoute and cleanSelectedLastRouteNotDrivePath, and cleared by
     * updateStartEndMarker, so the markers are rebuilt once per change rather than on every
     * update.
     */
    private boolean mNeedUpdateStartEndMarker = true;
    private final Integer mShowFloor;//显示楼层
    /**
     * -1 means no driven index has been recorded, so the first appendGrayPoints call always logs.
     */
    private int mLastDriveRatio = -1;
    /**
     * Stays null until lockCurrentRoute runs.
     */
    private ElementRoute mLockedRoute;//锁定的路线信息

    /**
     * Template options; updateStartEndMarker clones them before setting a position, so the shared
     * template is never moved. Resource 0 is the begin icon and resource 1 the end icon.
     */
    private final MarkerOptions mDefaultBeginMarkerOptions = new MarkerOptions()
            .zIndex(200.0f).icon(BitmapDescriptorFactory
                    .fromBitmap(MapConfig.getInstance()
                            .getCarRouteRes(0))).anchor(0.5f, 0.5f);
    private final MarkerOptions mDefaultEndMarkerOptions = new MarkerOptions()
            .zIndex(200.0f).icon(BitmapDescriptorFactory
                    .fromBitmap(MapConfig.getInstance()
                            .getCarRouteRes(1))).anchor(0.5f, 0.5f);

    public DriveRouteLayer(@NonNull AMap aMap, @NonNull List<ElementRoute> routes,
                           Integer showFloor, RouteChangeListener listener) {
        super(aMap, 200, 0.0f);
        LogUtil.info(TAG, "[DrawCarRoute] init routes begin, showFloor=" + showFloor);
        mShowFloor = showFloor;
        mData.addAll(routes);
        // With no routes the constructor returns before the listener is stored, and no route is
        // selected.
        if (ValidationUtils.isEmpty(mData)) {
            LogUtil.error(TAG, "[DrawCarRoute] init routes failed: empty data");
            return;
        }
        mOnRouteChangedListener = listener;
        //初始化自绘路线类
        for (int i = 0; i < mData.size(); i++) {
            ElementRoute route = mData.get(i);
            if (route == null) {
                continue;
            }
            DriveRouteLayer2 pathControl = generatePathControl(route);
            if (pathControl != null) {
                mRoutePathInfoList.add(new RouteControl(route, pathControl));
            }
        }
        if (ValidationUtils.isEmpty(mRoutePathInfoList)) {
            LogUtil.error(TAG, "[DrawCarRoute] init routes failed: empty mRoutePathInfoList");
            return;
        }
        // mCurrentRoute is still null here, so this selection always goes through and notifies the
        // listener of the first built route.
        selectOneRoute(mRoutePathInfoList.get(0).mRoute.getId());
        LogUtil.info(TAG,
                "[DrawCarRoute] init routes end, routes count="
                        + mRoutePathInfoList.size() + ", showFloor=" + showFloor);
    }

    /**
     * Marks in place the points where the drawn path must split for the shown floor and returns
     * every point that has a floor, or an empty list if none lies on that floor. Example with
     * showFloor 1 and floors [1],[1],[1,2],[2]: the first point starts a segment, the third (a
     * transition point) starts a segment and is flagged as going to the next floor, and all four
     * points are returned.
     */
    private static @NonNull List<UAvpPoint> classifyPointsByFloor(List<UAvpPoint> originPoints,
                                                                  Integer mShowFloor) {
        if (mShowFloor == null) {
            LogUtil.error(TAG, "filterCurrentFloorPoints failed, showFloor is null");
        }
        boolean rsDone = false;
        List<UAvpPoint> result = new ArrayList<>();
        boolean hasCurrentFloorPoint = false;
        boolean isOffCurrentFloor = true;
        for (UAvpPoint point : originPoints) {
            // Both flags are reset first, so a point classified earlier keeps no stale split
            // marks.
            point.setNewPathIndex(false);
            point.setIsStartToNextFloor(false);
            // Points without floor data are dropped from the result.
            if (point.getFloor() == null) {
                continue;
            }
            if (point.getFloor().contains(mShowFloor)) {
                // 点同时属于多个楼层时，为楼层间的过渡点
                boolean isToFloor = new HashSet<>(point.getFloor()).size() > 1;

                // Any point on this floor reached before a single-floor point has been seen starts
                // a segment, including a transition point that arrives from another floor.
                if (isOffCurrentFloor && !hasCurrentFloorPoint) { // 尚未到达当前楼层，需要切分路径
                    point.setNewPathIndex(true);
                }

                if (!isToFloor) {
                    hasCurrentFloorPoint = true;
                }

                // A transition point met after the path has already been on this floor means it is
                // leaving for another floor. The split is made only if the path is currently on
                // the floor, so consecutive transition points split once.
                if (isToFloor && hasCurrentFloorPoint) {
                    if (!isOffCurrentFloor) { // 从当前楼层通往其他楼层，需要切分路径
                        point.setNewPathIndex(true);
                        point.setIsStartToNextFloor(true);
                        isOffCurrentFloor = true;
                    }
                } else {
                    isOffCurrentFloor = false;
                }
                rsDone = true;
            } else {
                if (!isOffCurrentFloor) { // 离开当前楼层，需要切分路径
                    point.setNewPathIndex(true);
                }
                isOffCurrentFloor = true;
            }
            result.add(point);
        }
        // If no point matched the floor, the points collected from other floors are discarded.
        return !rsDone ? new ArrayList<>() : result;
    }

    /**
     * 绘制各个段的路径
     *
     * @param info 路线信息
     */
    private void drawRoutePath(@NonNull RouteControl info) {
        info.getPathControl().update();
    }

    /**
     * 为路线创建一个自绘路径对象
     *
     * @param route 路线信息
     * @return 自绘路径对象
     */
    private @Nullable DriveRouteLayer2 generatePathControl(@NonNull ElementRoute route) {
        DrivePath drivePath = route.getDrivePath();
        if (drivePath == null) {
            LogUtil.error(TAG, "[DrawCarRoute] generatePathControl failed: drivePath is null");
            return null;
        }
        DriveRouteLayer2 driveRouteLayer2 = new DriveRouteLayer2(mAMap, drivePath,
                route.getId(), mShowFloor, route.isRoamRoute());

        List<UAvpPoint> currentPoints = classifyPointsByFloor(drivePath.getPoints(), mShowFloor);
        driveRouteLayer2.setCurrentDrawPoints(currentPoints);

        // The stored driven index is applied at once, so progress already made shows when the
        // route is first drawn.
        float drivenIndex = drivePath.getDrivenPointIndex();
        driveRouteLayer2.setCurrentDriveRatio(drivenIndex);
        LogUtil.info(TAG, "[DrawCarRoute] init pathControl for route, routeId=" + route.getId()
                + ", filterCurrentFloorPoints before points count=" + drivePath.getPoints().size()
                + ", filtered points count=" + currentPoints.size()
                + ", path currentDriveRatio=" + drivenIndex
                + ", drivePath=" + drivePath);
        return driveRouteLayer2;
    }

    /**
     * 根据路线id来选择路线
     *
     * @param id：路线ID
     */
    private void selectOneRoute(int id) {
        // Selecting the current route again neither notifies the listener nor forces the markers
        // to redraw.
        if (mCurrentRoute != null && mCurrentRoute.mRoute.getId() == id) { // 重复绘制当前选中的路线
            return;
        }

        RouteControl info = null;
        for (RouteControl r : mRoutePathInfoList) {
            if (r.mRoute.getId() == id) {
                info = r;
                break;
            }
        }
        if (info == null) {
            LogUtil.error(TAG, "[SelectCarRoute] cannot select route: routeId not found");
            return;
        }
        // The listener runs before mCurrentRoute is assigned, so getSelectedLastRoute called from
        // inside it still returns the previous route.
        if (mOnRouteChangedListener != null) {
            mOnRouteChangedListener.onRouteChanged(info.mRoute);
        }

        mCurrentRoute = info;  // 赋值当前选择路线
        mNeedUpdateStartEndMarker = true;
        // Only one match result is shared, and it is replayed only when it belongs to this route
        // id. For example, after appendGrayPoints on route 3 stores (3, p), selecting route 3
        // again re-applies p.
        CarRouteMatchResult matchResult = MapDataProxy.get().getCarRouteMatchResult();
        if (matchResult != null && matchResult.routeId == mCurrentRoute.mRoute.getId()
                && matchResult.matchPoint != null) {
            LogUtil.info(TAG, "[SelectCarRoute] select route, resume point="
                    + matchResult.matchPoint);
            appendGrayPoints(matchResult.matchPoint);
        }
        LogUtil.info(TAG, "[SelectCarRoute] select route, routeId=" + id);
    }

    /**
     * 更新起终点marker
     */
    private void updateStartEndMarker() {
        if (!mNeedUpdateStartEndMarker) {
            return;
        }
        mNeedUpdateStartEndMarker = false;
        if (mDefaultBeginMarker != null) {
            mDefaultBeginMarker.remove();
        }
        if (mDefaultEndMarker != null) {
            mDefaultEndMarker.remove();
        }
        // The old markers are removed even when no route is selected, so that case leaves the map
        // without begin and end markers.
        if (mCurrentRoute == null) {
            LogUtil.error(TAG, "updateStartEndMarker failed");
            return;
        }
        //设置起点
        UAvpPoint beginPoint = mCurrentRoute.mRoute.getNthPoint(0);
        if (beginPoint != null) {
            MarkerOptions beginMarkerOptions = mDefaultBeginMarkerOptions.clone();
            beginMarkerOptions.position(beginPoint.getGCJ02Point());
            mDefaultBeginMarker = mAMap.addMarker(beginMarkerOptions);
            LogUtil.info(TAG, "[DrawCarRoute] successfully draw begin marker");
        }

        //设置终点
        if (!mCurrentRoute.mNeedShowEndPointMaker) {
            LogUtil.info(TAG, "[DrawCarRoute] do not draw end point");
            return;
        }
        UAvpPoint endPoint = mCurrentRoute.mRoute.getLastPoint();
        if (endPoint == null || mCurrentRoute.mRoute.isRoamRoute()) { // 漫游路线不绘制终点
            return;
        }
        MarkerOptions endMarkerOptions = mDefaultEndMarkerOptions.clone();
        endMarkerOptions.position(endPoint.getGCJ02Point());
        mDefaultEndMarker = mAMap.addMarker(endMarkerOptions);
        LogUtil.info(TAG, "[DrawCarRoute] successfully draw end marker");
    }

    /**
     * 内导中，车辆行驶过程中，需要走过的路径设置为灰色
     * 自绘路径类pathControl：需要设置灰色路径的起始位置
     */
    public void appendGrayPoints(@NonNull UAvpPoint matchedPoint) {
        if (mCurrentRoute == null) {
            LogUtil.error(TAG, "[DrawCarRoute] appendGrayPoints failed: not select route");
            return;
        }
        // Set once cleanSelectedLastRouteNotDrivePath has run, after which progress updates are
        // ignored.
        if (mCurrentRoute.mIsDrivenAllDone) { //已全部行驶完成，不需要继续绘制灰色轨迹了
            return;
        }
        // Reads getNewestDrivePath rather than the getDrivePath used when the path control was
        // built.
        DrivePath drivePath = mCurrentRoute.mRoute.getNewestDrivePath();
        if (drivePath == null) {
            LogUtil.error(TAG, "[DrawCarRoute] appendGrayPoints failed: drivePath is null");
            return;
        }
        drivePath.updateDrivenPoint(matchedPoint);
        final int drivenIndex = drivePath.getDrivenPointIndex();
        // Stored so that a later selectOneRoute for this route can restore the progress. Calls
        // from selectOneRoute store the same point again.
        MapDataProxy.get().setCarRouteMatchResult(
                new CarRouteMatchResult(mCurrentRoute.mRoute.getId(), matchedPoint));
        mCurrentRoute.getPathControl().setCurrentDriveRatio(drivenIndex);
        // Logs only when the index changes, so repeated matches at the same spot stay quiet.
        if (mLastDriveRatio != drivenIndex) {
            LogUtil.debug(TAG, "[DrawCarRoute] appendGrayPoints drivenIndex from ["
                    + mLastDriveRatio + "] to [" + drivenIndex + "]");
            mLastDriveRatio = drivenIndex;
        }
    }

    /**
     * 清除当前选中线路未行车的路径
     *
     * @param needShowEndPoint 是否需要显示终点
     */
    public void cleanSelectedLastRouteNotDrivePath(boolean needShowEndPoint) {
        if (mCurrentRoute == null) {
            return;
        }
        LogUtil.info(TAG, "[DrawCarRoute] cleanSelectedLastRouteNotDrivePath. needShowEndPoint: ",
                needShowEndPoint);
        // After this call getDriveRouteOverviewPoints returns the driven points instead of the
        // undriven ones.
        mCurrentRoute.getPathControl().cleanNotDrivenPath();
        // 更新终点
        mNeedUpdateStartEndMarker = true;
        mCurrentRoute.mNeedShowEndPointMaker = needShowEndPoint;
        mCurrentRoute.mIsDrivenAllDone = true;
    }

    /**
     * 销毁所有路径以及地图覆盖物
     */
    @Override
    public void destroy() {
        for (RouteControl r : mRoutePathInfoList) {
            r.getPathControl().destroy();
            r.getPathControl().update();
        }
        if (mDefaultBeginMarker != null) {
            mDefaultBeginMarker.destroy();
        }
        if (mDefaultEndMarker != null) {
            mDefaultEndMarker.destroy();
        }
        LogUtil.info(TAG, "[DrawCarRoute] destroy DriveRouteLayer");
    }

    public void forceUpdate() {
        if (mCurrentRoute == null) {
            return;
        }
        mCurrentRoute.getPathControl().forceUpdate();
    }

    @NonNull
    public List<ElementRoute> getData() {
        return mData;
    }

    /**
     * Returns a new list each call, empty when no route is selected.
     */
    public List<UAvpPoint> getDriveRouteOverviewPoints() {
        List<UAvpPoint> overviewPoints = new ArrayList<>();
        if (mCurrentRoute == null) {
            return overviewPoints;
        }
        if (mCurrentRoute.mIsDrivenAllDone) {
            overviewPoints.addAll(mCurrentRoute.getPathControl().getDrivenPoints());
        } else {
            overviewPoints.addAll(mCurrentRoute.getPathControl().getUnDrivenPoints());
        }
        return overviewPoints;
    }

    public ElementRoute getLockedRoute() {
        return mLockedRoute;
    }

    public ElementRoute getSelectedLastRoute() {
        return mCurrentRoute != null ? mCurrentRoute.mRoute : null;
    }

    /**
     * 判断点击区域在路径区域内
     *
     * @return 是否命中某条路径并选中该路线
     */
    @Override
    public boolean isInRegionSelf(int eventAction, float clickX, float clickY,
                                  boolean isLongPress) {
        // Only a plain ACTION_DOWN is tested. Routes are checked in list order and the first hit
        // wins, and a hit returns true even if that route is already selected.
        if (eventAction == MotionEvent.ACTION_DOWN && !mRoutePathInfoList.isEmpty() && !isLongPress) {
            LogUtil.debug(TAG, "[SelectCarRoute] try selecting road from touch, "
                    + "touchPoint=(" + clickX + "," + clickY + ")");
            for (RouteControl r : mRoutePathInfoList) {
                if (r.getPathControl().isInRegion(clickX, clickY)) {
                    selectOneRoute(r.mRoute.getId());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 锁定当前路线
     */
    public ElementRoute lockCurrentRoute() {
        if (mCurrentRoute == null) {
            return null;
        }
        LogUtil.info(TAG, "[DrawCarRoute] lockCurrentRoute, routeId="
                + mCurrentRoute.mRoute.getId());
        // Removal goes through the iterator while the list is being walked, so only the selected
        // route's control remains. mData is untouched, so getData still returns every route.
        Iterator<RouteControl> iterator = mRoutePathInfoList.iterator();
        while (iterator.hasNext()) {
            RouteControl routeControl = iterator.next();
            if (mCurrentRoute != routeControl) {
                LogUtil.info(TAG, "[DrawCarRoute] destroy route, routeId="
                        + routeControl.mRoute.getId());
                routeControl.destroy();
                iterator.remove();
            }
        }
        mLockedRoute = mCurrentRoute.mRoute;
        return mLockedRoute;
    }

    public void setOnSelectedRouteListener(RouteChangeListener listener) {
        mOnRouteChangedListener = listener;
    }

    /**
     * 设置车行路线图层可见性
     *
     * @param isVisible：图层是否可见
     */
    public void setVisible(boolean isVisible) {
        LogUtil.info(TAG, "[DrawCarRoute] set layer visible=" + isVisible);
        // Showing the layer notifies the listener of the selected route again. Visibility is
        // applied only to the selected route's control.
        if (isVisible && mCurrentRoute != null && mOnRouteChangedListener != null) {
            mOnRouteChangedListener.onRouteChanged(mCurrentRoute.mRoute);
        }
        if (mCurrentRoute != null) {
            mCurrentRoute.getPathControl().setVisible(isVisible);
        }
    }

    /**
     * 更新所有的显示
     */
    @Override
    public void update() {
        // The selected route is skipped here and drawn afterwards so it sits on top of the other
        // routes.
        for (RouteControl routeControl : mRoutePathInfoList) {
            if (routeControl == mCurrentRoute) {
                // 当前选中的路线，最后再绘制，保证在最后绘制，不被其余路线遮挡
                continue;
            }
            drawRoutePath(routeControl);
        }
        if (mCurrentRoute != null) {
            drawRoutePath(mCurrentRoute);
            // When the selected route has no points on this floor the markers are skipped and the
            // flag stays set, so they are drawn on a later update that has points.
            if (!mCurrentRoute.getPathControl().isCurrentDrawPointsEmpty()) {
                updateStartEndMarker(); // 绘制完路径后再绘制marker
            }
        }
    }
}
