/*
 * Draws each road as a polyline on the map and turns taps or given points into TargetData for a
 * SelectionListener. The constructor builds one PolylineOverlay per road that has points, keeping
 * mSingleMapRoads and mPolylineRoads index-aligned. scale derives the zoom visibility and pixel
 * width and sets mNeedUpdate; update then applies width and visibility on the map-road task
 * scheduler. Taps (isInRegionSelf) and given points (selectedTarget, isSelectFromPoint) pick a
 * road, then selectTarget builds the target through createTarget from the two nearest road points
 * and an optional nearby ParkSpot. destroy cancels pending work, stops running updates and queues
 * polyline removal.
 */
package com.huawei.ads.embed;

import android.graphics.Point;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.location.utils.PointProjectionUtils;
import com.huawei.ads.uavp.uavpbase.threadcenter.HandlerThreadNameEnum;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 地图主路图层
 *
 */
public class MapRoadLayer extends DataOverlay<ElementMapRoad> {
    // 箭头间隔距离
    public static final double ARROW_GAP_DISTANCE = 10;

    private static final String TAG = "MapRoadLayer";

    /**
     * 路面选中回调
     */
    private SelectionListener mOnSelectedListener;

    // 用于查找附近停车位
    private SpotProvider mNearestSpotSelectedListener;

    /**
     * Pixel width for the current zoom, zero until the first scale call; it is both the drawn line
     * width and the touch distance threshold in isInRegionSelf.
     */
    private float mRoadWidth;

    /**
     * Entry i here is the polyline drawn for entry i of mPolylineRoads.
     */
    private final List<PolylineOverlay> mSingleMapRoads = new ArrayList<>();

    private final List<ElementMapRoad> mPolylineRoads = new ArrayList<>();

    /**
     * Read by each queued update task once per road; destroy clears it so a running update stops
     * early.
     */
    private final AtomicBoolean mAddMapRoadHandlerThreadRunFlag = new AtomicBoolean(true);

    /**
     * Both update and the final cleanup in destroy run as tasks on this scheduler.
     */
    private final TaskScheduler mThreadService = ThreadDomain.getInstance(HandlerThreadNameEnum.MAP_ROAD_HANDLE);

    /**
     * 选中路面上的目的地信息
     *
     * @param tick tick
     * @param point 选中点
     * @param position 描述
     * @return 是否选中成功
     */
    @Override
    public boolean selectedTarget(long tick, UAvpPoint point, String position) {
        LogUtil2.debug(TAG, "[SelectMapRoad] SelectMapRoad from route");
        // Zero screen coordinates are passed because this selection does not come from a touch.
        return selectedTarget(tick, point, position, 0.0f, 0.0f);
    }

    /**
     * 选中路面上的目的地信息
     *
     * @param tick tick
     * @param point 选中点
     * @param position 描述
     * @param x 点X坐标
     * @param y 点Y坐标
     * @return 是否选中成功
     */
    @Override
    public boolean selectedTarget(long tick, UAvpPoint point, String position, float x, float y) {
        // Rejected when the layer is not clickable or no point is given.
        if (!isClickable() || point == null) {
            return false;
        }
        // road stays null only when no road has any point, because every vertex of every road is
        // checked.
        RoadPoint nearestMapRoadArr = getNearestMapRoadArr(point);
        if (nearestMapRoadArr.road != null) {
            selectTarget(nearestMapRoadArr.road, point, 0, x, y, position);
            return true;
        }
        return false;
    }

    /**
     * 构造方法
     *
     * @param look 路线list,检索时使用到
     * @param aMap 地图对象
     */
    public MapRoadLayer(@NonNull List<ElementMapRoad> look, @NonNull AMap aMap) {
        // mCanShowByZoom is forced false before the polylines are built, so they are created
        // hidden until scale reports a zoom above mShowZoomThreshold.
        super(aMap, look, 30, 17);
        // 默认不显示
        mCanShowByZoom = false;
        setClickable(true);
        for (ElementMapRoad embedMapRoad : mData) {
            ArrayList<LatLng> latLngList = new ArrayList<>();
            for (UAvpPoint point : embedMapRoad.getPoints()) {
                latLngList.add(point.getGCJ02Point());
            }
            // Roads with no points get no polyline; mPolylineRoads keeps the road of each
            // polyline.
            if (latLngList.isEmpty()) {
                continue;
            }
            mSingleMapRoads.add(new PolylineOverlay(latLngList, mCanShowByZoom));
            mPolylineRoads.add(embedMapRoad);
        }
        LogUtil2.info(TAG, "[DrawMapRoad] map road, roadCnt=" + mSingleMapRoads.size());
    }

    /**
     * 根据停车场信息和选中点创建主路目标数据
     *
     * @param mapRoad 主路
     * @param point 选中路上的点
     * @param extraSpotInfo 指定的停车场信息，可为空
     * @param position 描述
     * @return 主路上选中target data
     */
    @NonNull
    private TargetData createTarget(@NonNull ElementMapRoad mapRoad,
        @NonNull UAvpPoint point, ParkSpot extraSpotInfo, String position) {
        // Picks the road vertex nearest the chosen point and its neighbour; the code below reads
        // index 0 of this list, so the road must have at least one point.
        List<UAvpPoint> roadPointList = getNearest2Positions(mapRoad.getId(), mapRoad.getPoints(), point);
        // 不是停车场的特殊信息，例如电梯信息，处理后直接返回
        if (position != null && position.contains(ContextResources.getString(R.string.map_element_elevator))) {
            LogUtil2.info(TAG, "[SelectMapRoad] desc contains elevator.");
            UAvpPoint displayPoint = roadPointList.get(0);
            // The timestamp is the current time in whole seconds, cast to int.
            TargetData targetData = new TargetData(
                    2, (int) (System.currentTimeMillis() / 1000), "", position, displayPoint,
                    roadPointList, 1);
            targetData.setSid(mapRoad.getSid());
            if (mapRoad.isTransitionLayer()) {
                targetData.setTransitionFloors(mapRoad.getFloors());
            }
            return targetData;
        }
        // 判断当前位置是否存在停车场，对停车场点进行处理
        ParkSpot nearestPark = null;
        String spotDesc = null;
        // A spot passed in by the caller takes priority; the provider is asked for the nearest
        // spot only when none was given.
        if (extraSpotInfo != null) {
            nearestPark = extraSpotInfo;
        } else if (mNearestSpotSelectedListener != null) {
            nearestPark = mNearestSpotSelectedListener.findNearestSpot(point);
            if (nearestPark != null) {
                LogUtil2.info(TAG, "[SelectMapRoad] find nearest spot, desc=" + nearestPark.getDesc());
            }
        }
        if (nearestPark != null) {
            String posDesc = nearestPark.getDesc();
            spotDesc = ElementMapRoad.convertToRoadDesc(posDesc);
            LogUtil2.info(TAG, "[SelectMapRoad] get nearest spot, desc=" + spotDesc);
        }
        // Falls back to an empty description when there is no spot or the converted description is
        // null.
        if (spotDesc == null) {
            spotDesc = "";
        }
        // 以路面上最近的点作为目标点，沿用选中点的AR定位模式
        UAvpPoint selectPoint = new UAvpPoint(roadPointList.get(0));
        selectPoint.setARLocMode(point.getArLocMode());
        TargetData mapRoadTarget = new TargetData(
                2, (int) (System.currentTimeMillis() / 1000), "", spotDesc,
                selectPoint, roadPointList, 1);
        mapRoadTarget.setSid(mapRoad.getSid());
        if (mapRoad.isTransitionLayer()) {
            mapRoadTarget.setTransitionFloors(mapRoad.getFloors());
        }
        // The spot becomes a nested near target that carries the road's sid.
        if (nearestPark != null) {
            // 若find到当前位置停车场信息，则将停车场信息放入主路数据中
            TargetData spotTarget = nearestPark.toTargetData();
            spotTarget.setSid(mapRoad.getSid());
            mapRoadTarget.setNearTarget(spotTarget);
        }
        return mapRoadTarget;
    }

    /**
     * 进行一些 scale的控制，目前包括showMapRoad（是否显示）,RoadPixelWidth（道路像素宽度）
     *
     * @param view 参数
     */
    private void doScale(MapVisualData view) {
        // 是否显示
        boolean canShowByZoom = view.getSDZoom() > mShowZoomThreshold;
        if (canShowByZoom != mCanShowByZoom) {
            LogUtil2.debug(TAG, "[ScaleControl]showMapRoad change to " + canShowByZoom);
            mCanShowByZoom = canShowByZoom;
            mNeedUpdate = true;
        }
        // road宽度
        float pixelRoadWidth = MapConfig.getRoadPxWidthByZoom(view.getSDZoom());
        // A tolerant float comparison avoids marking an update for tiny width changes.
        if (!DecimalMath.equal(pixelRoadWidth, mRoadWidth)) {
            mRoadWidth = pixelRoadWidth;
            mNeedUpdate = true;
        }
    }

    /**
     * 根据选择的点返回路上最近的两个点的list，跳过与最近点相同的点
     *
     * @param roadId 主路id
     * @param posList 主路点list
     * @param touchPoint 用户选择的点
     * @return 选中路面上最近的两个点
     */
    @NonNull
    private static List<UAvpPoint> getNearest2Positions(long roadId,
                                                        @NonNull List<UAvpPoint> posList, @NonNull UAvpPoint touchPoint) {
        // Returns the nearest vertex and a distinct neighbour in road order, skipping neighbours
        // equal to the anchor. Example: points A,B,B with the nearest at index 1: index 2 equals B
        // and is the last point, so the walk turns back to index 0 and returns [A,B]. For A,B,C
        // with the nearest at 1, it returns [B,C]. It returns an empty list when no nearest index
        // is found.
        int nearestIndex = PointUtils.getClosestPointInListLatLng(posList, touchPoint);
        if (nearestIndex < 0) {
            return new ArrayList<>();
        }

        UAvpPoint anchor = posList.get(nearestIndex);
        List<UAvpPoint> nearest2List = new ArrayList<>(2);
        int lastIndex = posList.size() - 1;

        UAvpPoint current;

        // 最近的点是最后一个时，向前取点
        if (nearestIndex == lastIndex) {
            // When the last point is nearest, the walk goes backward; current ends at the lower
            // index, so the pair still follows road order.
            int i = Math.max(nearestIndex - 1, 0);
            while (true) {
                // A one-point road starts at index 0, so both entries are the same point.
                current = posList.get(i);
                if (!anchor.equals(current)) {
                    break;
                }
                LogUtil2.error(TAG, "遇到相同点，触摸点向前移动一位, roadId = ", roadId);
                anchor = current;
                if (i == 0) {
                    break;
                }
                i--;
            }
            nearest2List.add(current);
            nearest2List.add(anchor);
        } else {
            // 最近的点不是最后一个，向后取点
            boolean isToBack = false;
            // The forward walk starts at the next vertex; this branch is only reached when
            // nearestIndex is below the last index, so that index exists.
            int i = nearestIndex + 1;
            current = posList.get(i);
            while (i >= 0) {
                current = posList.get(i);
                if (!anchor.equals(current)) {
                    break;
                }
                // 已到最后一个点，改为从最近点向前取
                if (i == lastIndex) {
                    // Restarts the walk just before the nearest vertex and keeps going downward;
                    // if the nearest is index 0, no earlier vertex exists and both entries end up
                    // equal.
                    i = nearestIndex - 1;
                    if (nearestIndex == 0) {
                        break;
                    }
                    isToBack = true;
                    continue;
                }
                if (isToBack) {
                    i -= 1;
                } else {
                    i += 1;
                }
                LogUtil2.error(TAG, "遇到相同点，触摸点", (isToBack ? "向前" : "向后"), "移动一位, roadId = ", roadId);
                anchor = current;
            }
            // 向前取时，取到的点放在前面
            if (isToBack) {
                // On a backward walk current has the lower index, so it goes first to keep road
                // order.
                nearest2List.add(current);
                nearest2List.add(anchor);
            } else {
                nearest2List.add(anchor);
                nearest2List.add(current);
            }
        }
        return nearest2List;
    }

    /**
     * 记录主路区域信息，并通知选中回调
     *
     * @param mapRoad 主路
     * @param positionRaw 主路选中点
     * @param touchType 选中类型
     * @param x 屏幕坐标点x
     * @param y 屏幕坐标点y
     * @param position 描述
     */
    private void selectTarget(
        @NonNull ElementMapRoad mapRoad, @NonNull UAvpPoint positionRaw, int touchType, float x, float y, String position) {
        LogUtil2.info(TAG, "UAction --- MapSelectRoadPoint==>", "[SelectMapRoad] selectTarget => mapRoad = ",
            mapRoad, ", type = ", touchType, ", (", x, ", ", y, ")");
        // Without a listener, nothing is built or reported.
        if (mOnSelectedListener == null) {
            LogUtil2.warn(TAG, "[SelectMapRoad] map road mOnSelectedListener is null");
            return;
        }
        TargetData mapRoadTarget = createTarget(mapRoad, positionRaw, null, position);
        // 记录选中的mapRoad
        if (mapRoad.getVectorRoadInfos() != null && mapRoad.getPoints().size() >= 5) {
            VectorRoadInfo vectorRoadInfoLeft = mapRoad.getVectorRoadInfos()[0];
            VectorRoadInfo vectorRoadInfoRight = mapRoad.getVectorRoadInfos()[1];
            mapRoadTarget.setVectorRoadInfos(new VectorRoadInfo.SelectionPair(vectorRoadInfoLeft, vectorRoadInfoRight));
        }
        // save origin click point for calculate arLoc mode.
        mapRoadTarget.setRoadOriginalPoint(positionRaw);
        // touchType is ACTION_DOWN for touch selections and 0 for programmatic ones.
        mOnSelectedListener.onSelected(touchType, mapRoadTarget, x, y);
    }

    /**
     * 创建与当前停车场最近的主路信息
     *
     * @param spot 停车场
     * @return 停车场最近主路的展示目标
     */
    @NonNull
    public TargetData createRelateSpotToRoadTarget(@NonNull ParkSpot spot) {
        // The road is looked up from the spot's centre point, and the spot itself is passed on so
        // createTarget uses it instead of asking the provider.
        RoadPoint mapRoadArr = getNearestMapRoadArr(spot.getCenterPoint());
        return createTarget(mapRoadArr.road, mapRoadArr.point, spot, "");
    }

    /**
     * 销毁方法
     */
    @Override
    public void destroy() {
        // Order matters: pending tasks are dropped first, then the flag stops an update already
        // running, and only then is the removal task queued behind them.
        mThreadService.cancelAllTask();
        mAddMapRoadHandlerThreadRunFlag.set(false);
        mThreadService.executeTask(new NamedTask() {
            @Override
            public String getName() {
                return "final_clean_map_road";
            }

            @Override
            public void run() {
                for (PolylineOverlay singleMapRoad : mSingleMapRoads) {
                    singleMapRoad.removeFromMap();
                }
            }
        });
    }

    /**
     * 获取一个point附近的主路
     *
     * @param mapPoint 触摸点
     * @return 主路
     */
    @NonNull
    public RoadPoint getNearestMapRoadArr(@NonNull UAvpPoint mapPoint) {
        // Compares against road vertices, not segments; the strict less-than keeps the first road
        // found when distances tie.
        RoadPoint roadPoint = new RoadPoint();
        double minDistance = Double.MAX_VALUE;
        for (ElementMapRoad embedMapRoad : mData) {
            for (UAvpPoint point : embedMapRoad.getPoints()) {
                double distance = PointUtils.computeDistanceLatLng(mapPoint, point);
                if (distance < minDistance) {
                    minDistance = distance;
                    roadPoint.road = embedMapRoad;
                    roadPoint.point = point;
                }
            }
        }
        return roadPoint;
    }

    @Override
    public boolean isInRegionSelf(int type, float x, float y, boolean isRecording) {
        // Only a finger-down event is handled, not while recording, and only while roads are
        // visible at the current zoom.
        if (type != MotionEvent.ACTION_DOWN || isRecording || !mCanShowByZoom) {
            return false;
        }
        LogUtil2.debug(TAG, "[SelectMapRoad] SelectMapRoad from touch, touchPoint=("
                + x + "," + y + ")");
        // Index i is used for both mSingleMapRoads and mPolylineRoads, which are filled together.
        for (int i = 0; i < mSingleMapRoads.size(); i++) {
            ArrayList<Point> latLngs = new ArrayList<>();
            // Each road's coordinates are projected to screen pixels again on every touch, so the
            // test follows the current camera.
            Projection projection = mAMap.getProjection();
            for (LatLng latLng : mSingleMapRoads.get(i).getLatLngs()) {
                latLngs.add(projection.toScreenLocation(latLng));
            }
            // A road matches when its projected line comes within mRoadWidth pixels of the touch;
            // the first matching road in list order wins, even if a later road is closer.
            Point nearestPoint = PointProjectionUtils.getShortestProjectionPointByThreshold(latLngs,
                    new Point((int) x, (int) y), mRoadWidth);
            if (nearestPoint != null) {
                // The matched screen point is turned back into a map coordinate so the target uses
                // a point on the road.
                LatLng latLng = mAMap.getProjection().fromScreenLocation(nearestPoint);
                UAvpPoint roadpoint = new UAvpPoint(latLng);
                selectTarget(mPolylineRoads.get(i), roadpoint, type, x, y, "");
                return true;
            }
        }
        return false;
    }

    /**
     * 根据给定点选中最近的主路
     *
     * @param roadPoint 路面点
     * @return 是否选中了主路上的点
     */
    public boolean isSelectFromPoint(UAvpPoint roadPoint) {
        LogUtil2.debug(TAG, "[SelectMapRoad] SelectMapRoad from point");
        // Unlike selectedTarget, this ignores the clickable flag and passes the given point
        // through without snapping it to a vertex.
        ElementMapRoad mapRoad = getNearestMapRoadArr(roadPoint).road;
        if (mapRoad != null) {
            selectTarget(mapRoad, roadPoint, 0, 0, 0, "");
            return true;
        }
        return false;
    }

    @Override
    public void onShowChange(@NonNull MapVisualData view) {
        // Only in downgraded draw mode are the on-screen area flags recomputed here; otherwise the
        // show change is ignored.
        if (!MapDataProxy.get().isDowngradeDraw()) {
            return;
        }
        for (PolylineOverlay singleMapRoad : mSingleMapRoads) {
            singleMapRoad.processInArea(mAMap);
        }
        mNeedUpdate = true;
    }

    @Override
    public void scale(@NonNull MapVisualData view) {
        doScale(view);
    }

    /**
     * 选中主路目标，若其附近目标为停车场，则用停车场描述生成新的主路目标
     *
     * @param data 参数
     */
    public void selectNearRoadTarget(TargetData data) {
        LogUtil2.info(TAG, "UAction --- MapSelectRoadPoint==>", "[SelectMapRoad] selectNearRoadTarget :" + data);
        if (mOnSelectedListener == null) {
            return;
        }
        TargetData targetData = data.getNearTarget();
        // When there is no spot near target, the original data is forwarded unchanged.
        if (targetData == null || !targetData.isSpot()) {
            // if near map road is not spot
            TargetData newTarget;
            LogUtil2.error(TAG, "[SelectMapRoad] target data is not correct");
            newTarget = data;
            mOnSelectedListener.onSelected(0, newTarget, 0, 0);
            return;
        }
        // if near map road target is spot
        targetData.setSid(data.getSid());
        String desc = "";
        if (mNearestSpotSelectedListener != null) {
            // 存在停车场信息
            ParkSpot spot = mNearestSpotSelectedListener.getSpotById(targetData.getElementId());
            if (spot != null) {
                desc = ElementMapRoad.convertToRoadDesc(spot.getDesc());
            }
        }
        // The new target keeps the road target's point and point list and swaps in only the
        // spot-based description.
        TargetData newTarget = new TargetData(
                2, (int) (System.currentTimeMillis() / 1000), "", desc,
                data.getTargetPoint(), data.getPoints(), 1);
        newTarget.setNearTarget(targetData);
        newTarget.setSid(data.getSid());
        mOnSelectedListener.onSelected(0, newTarget, 0, 0);
    }

    /**
     * 设置查找附近停车场的监听
     *
     * @param spotSelectedListener 停车场选择回调
     */
    public void setNearestSpotSelectedListener(SpotProvider spotSelectedListener) {
        mNearestSpotSelectedListener = spotSelectedListener;
    }

    /**
     * 设置主路上点选择回调接口
     *
     * @param onSelectedListener 主路选择回调
     */
    public void setOnSelectedListener(SelectionListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    @Override
    public void update() {
        // The flag is cleared before scheduling, so several update calls without changes queue at
        // most one task.
        if (!mNeedUpdate) {
            return;
        }
        mNeedUpdate = false;
        // The width is captured now, so the task applies the width from when it was scheduled even
        // if scale changes it first; mCanShowByZoom is read live inside the task.
        final float thisFrameRoadWidth = mRoadWidth;
        mThreadService.executeTask(new NamedTask() {
            @Override
            public String getName() {
                return "update_map_road";
            }

            @Override
            public void run() {
                for (PolylineOverlay mapRoad : mSingleMapRoads) {
                    // 图层已销毁，退出
                    if (!mAddMapRoadHandlerThreadRunFlag.get()) {
                        // Stops between roads once destroy has run, leaving the rest of the roads
                        // untouched.
                        return;
                    }
                    mapRoad.updateWidth(thisFrameRoadWidth);
                    boolean pathVisible = false;
                    // A road is visible only when the zoom allows it and it lies in the current
                    // display area.
                    if (mCanShowByZoom && mapRoad.isInArea()) {
                        pathVisible = true;
                    }
                    // 未添加到地图时，仅在可见时添加
                    if (!mapRoad.isAddedToMap()) {
                        // Polylines are added to the map lazily, the first time they become
                        // visible, and only toggled after that.
                        if (pathVisible) {
                            mapRoad.addToMap(mAMap);
                        }
                    } else {
                        mapRoad.setVisible(pathVisible);
                    }
                }
            }
        });
    }
}
