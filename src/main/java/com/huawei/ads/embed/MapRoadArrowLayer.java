/*
 * Builds direction arrows along map roads and shows or hides them on the AMap according to zoom
 * and screen area. The constructor turns each road into arrow positions spaced by
 * ARROW_GAP_DISTANCE, then hands collision thinning to the background TaskScheduler, which
 * replaces mRoadArrows when it finishes. scale and onShowChange only record state and set
 * mNeedUpdate; update then queues a task on the same scheduler that adds, resizes or removes
 * ground overlays. destroy stops further work through the run flag and queues a final removal of
 * the arrows.
 */
package com.huawei.ads.embed;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.uavp.uavpbase.threadcenter.HandlerThreadNameEnum;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.StringFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 地图道路箭头图层
 */
public class MapRoadArrowLayer extends DataOverlay<ElementMapRoad> {
    private static final String TAG = "MapRoadArrowLayer";

    /**
     * Written by scale and read when update snapshots it, hence volatile.
     */
    private volatile float mRoadWidth;

    /**
     * Cleared only by destroy; the build and update tasks check it first and do nothing once it is
     * false.
     */
    private final AtomicBoolean mAddMapRoadHandlerThreadRunFlag = new AtomicBoolean(true);

    private final TaskScheduler mThreadService =
            ThreadDomain.getInstance(HandlerThreadNameEnum.MAP_ROAD_ARROW_HANDLE);

    /**
     * Static, so all instances share these textures: each constructor reloads them and each
     * destroy sets them to null.
     */
    public static BitmapDescriptor mOneWayRoadTex;

    public static BitmapDescriptor mBothWayRoadTex;

    /**碰撞处理后的道路箭头*/
    private List<RoadArrowOverlay> mRoadArrows = new ArrayList<>();

    /**
     * Metres, as returned by AMapUtils.calculateLineDistance; it serves both as the spacing
     * between placed arrows and as the minimum distance between surviving arrows.
     */
    public static final double ARROW_GAP_DISTANCE = 10;

    /**
     * 构造函数
     *
     * @param roads 道路数据
     * @param aMap 地图
     */
    public MapRoadArrowLayer(@NonNull List<ElementMapRoad> roads, @NonNull AMap aMap) {
        super(aMap, roads, 30, 18.0F);
        // Arrows stay hidden until a scale call reports a zoom above the show threshold.
        mCanShowByZoom = false;
        mOneWayRoadTex = BitmapDescriptorFactory.fromBitmap(
                MapConfig.getInstance().getRoadArrowBitmap(0));
        mBothWayRoadTex = BitmapDescriptorFactory.fromBitmap(
                MapConfig.getInstance().getRoadArrowBitmap(1));
        List<RoadArrowOverlay> originalArrows = new ArrayList<>();
        for (ElementMapRoad hwMapRoad : mData) {
            List<LatLng> arrowGroundPoints = new ArrayList<>();
            for (UAvpPoint point : hwMapRoad.getPoints()) {
                arrowGroundPoints.add(point.getGCJ02Point());
            }
            List<Pair<LatLng, Double>> arrowsPos = getArrowsPositions(arrowGroundPoints);
            for (Pair<LatLng, Double> arrowPos : arrowsPos) {
                originalArrows.add(new RoadArrowOverlay(hwMapRoad.isBothWay(), arrowPos.first, arrowPos.second));
            }
        }
        // Until this task runs, mRoadArrows is the empty list, so update and onShowChange have
        // nothing to act on.
        mThreadService.executeTask(new NamedTask() {
            @Override
            public void run() {
                if (!mAddMapRoadHandlerThreadRunFlag.get()) {
                    return;
                }
                mRoadArrows = handleArrowCollision(originalArrows);
                LogUtil2.i(TAG,
                        StringFormatter.format("[DrawMapRoadArrow] map roadArrow, leftSize=", mRoadArrows.size()));
            }

            @Override
            public String getName() {
                return "pre_handle_road_arrow_collision";
            }
        });
        LogUtil2.i(TAG, StringFormatter.format("[DrawMapRoadArrow] map roadArrow, originalCnt=",
                originalArrows.size()));
    }

    private void doScale(MapVisualData visualData) {
        // The comparison is strictly greater than the threshold, and the state flips and requests
        // an update only when the result differs.
        final boolean atShowLevel = visualData.getSDZoom() > mShowZoomThreshold;
        if (atShowLevel != mCanShowByZoom) {
            LogUtil2.d(TAG, "[ScaleControl]showMapRoadArrow change to " + atShowLevel);
            mCanShowByZoom = atShowLevel;
            mNeedUpdate = true;
        }

        final float newRoadWidth = MapConfig.getRoadPxWidthByZoom(visualData.getSDZoom());
        // Only a width change, as judged by DecimalMath.equal, flags an update that resizes the
        // arrows.
        if (!DecimalMath.equal(newRoadWidth, mRoadWidth)) {
            mRoadWidth = newRoadWidth;
            mNeedUpdate = true;
        }
    }

    /**
     * 获取箭头位置
     *
     * @param points 地理坐标点
     * @return 经纬度
     */
    private List<Pair<LatLng, Double>> getArrowsPositions(List<LatLng> points) {
        if (ValidationUtils.isEmpty(points) || points.size() < 2) {
            return new ArrayList<>();
        }

        List<Pair<LatLng, Double>> arrowAllPos = new ArrayList<>();
        double roadLength = 0;
        // Segment lengths accumulate until they pass 10 m. The arrow then sits on the start point
        // of the segment that crossed the limit, pointing toward its end, and the sum restarts.
        // Segments of 4, 4 and 4 m give totals of 4, 8 and 12, so one arrow lands on the third
        // point, heading to the fourth.
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng start = points.get(i);
            LatLng end = points.get(i + 1);
            roadLength += AMapUtils.calculateLineDistance(start, end);
            if (roadLength > ARROW_GAP_DISTANCE) {
                double angle = PointUtils.computeRotationDegreesToNorth(new UAvpPoint(points.get(i)),
                        new UAvpPoint(points.get(i + 1)));
                arrowAllPos.add(new Pair<>(points.get(i), angle));
                roadLength = 0;
            }
        }

        // A road of 10 m or less still gets one arrow at index (size - 1) / 2. Size is at least 2
        // here, so index + 1 exists; for example, 3 points give index 1, heading to point 2.
        if (arrowAllPos.isEmpty()) {
            int midPointIndex = (points.size() - 1) / 2;
            arrowAllPos.add(
                    new Pair<>(points.get(midPointIndex),
                            PointUtils.computeRotationDegreesToNorth(new UAvpPoint(points.get(midPointIndex)),
                                    new UAvpPoint(points.get(midPointIndex + 1)))));
        }
        return arrowAllPos;
    }

    /**
     * 将与后续箭头距离过近的箭头碰撞可见标记置为false
     *
     * @param arrowOverlays 地图标签点集合
     * @return 碰撞后集合
     */
    private static List<RoadArrowOverlay> handleArrowCollision(List<RoadArrowOverlay> arrowOverlays) {
        List<RoadArrowOverlay> afterCollisionOverlays = new ArrayList<>();
        // An arrow is hidden when any later arrow lies within 10 m, so in a run of arrows 6 m
        // apart only the last survives. Hidden arrows still act as the later partner for earlier
        // ones. The flag is set on the passed objects themselves.
        for (int i = 0; i < arrowOverlays.size(); i++) {
            for (int j = i + 1; j < arrowOverlays.size(); j++) {
                if (!arrowOverlays.get(i).isCollisionVisible()) {
                    continue;
                }
                double distance =
                        AMapUtils.calculateLineDistance(arrowOverlays.get(i).getPosition(),
                                arrowOverlays.get(j).getPosition());
                if (distance < ARROW_GAP_DISTANCE) {
                    arrowOverlays.get(i).setCollisionVisible(false);
                }
            }
        }
        for (int i = 0; i < arrowOverlays.size(); i++) {
            if (arrowOverlays.get(i).isCollisionVisible()) {
                afterCollisionOverlays.add(arrowOverlays.get(i));
            }
        }
        return afterCollisionOverlays;
    }

    @Override
    public void destroy() {
        // Pending tasks are dropped and the run flag is cleared first. The cleanup task does not
        // check the flag, so it still runs and removes whatever mRoadArrows holds at that moment.
        mThreadService.cancelAllTask();

        mAddMapRoadHandlerThreadRunFlag.set(false);
        mThreadService.executeTask(new NamedTask() {
            @Override
            public void run() {
                for (RoadArrowOverlay roadArrow : mRoadArrows) {
                    roadArrow.removeFromMap();
                }
            }

            @Override
            public String getName() {
                return "final_clean_map_road_arrow";
            }
        });

        mOneWayRoadTex = null;
        mBothWayRoadTex = null;
    }

    @Override
    public void onShowChange(@NonNull MapVisualData visualData) {
        // Screen-area tracking happens only in downgrade drawing; otherwise each arrow's in-area
        // flag is left unchanged.
        if (!MapDataProxy.get().isDowngradeDraw()) {
            return;
        }

        for (RoadArrowOverlay overlay : mRoadArrows) {
            final boolean isNowInShowArea = ScreenUtil.isPointInShowArea(mAMap.getProjection()
                    .toScreenLocation(overlay.getPosition()));
            overlay.setInArea(isNowInShowArea);
        }

        mNeedUpdate = true;
    }

    @Override
    public void scale(@NonNull MapVisualData visualData) {
        doScale(visualData);
    }

    @Override
    public void update() {
        // Each flagged change produces one queued task. The width is copied now so the task uses
        // this frame's value even if scale changes it meanwhile.
        if (!mNeedUpdate) {
            return;
        }
        mNeedUpdate = false;
        final float thisFrameRoadWidth = mRoadWidth;
        mThreadService.executeTask(new NamedTask() {
            @Override
            public void run() {
                if (!mAddMapRoadHandlerThreadRunFlag.get()) {
                    return;
                }
                if (mCanShowByZoom) {
                    for (RoadArrowOverlay overlay : mRoadArrows) {
                        if (overlay.isInArea()) {
                            if (overlay.getGroundOverlay() == null) {
                                overlay.addToMap(mAMap);
                            }
                            // The road width in pixels times the map's metres per pixel gives the
                            // arrow size in metres, keeping a constant on-screen width across zoom
                            // levels.
                            overlay.setDimension(thisFrameRoadWidth * mAMap.getScalePerPixel());
                        } else {
                            overlay.removeFromMap();
                        }
                    }
                } else {
                    // Below the zoom threshold, every arrow is removed regardless of area.
                    for (RoadArrowOverlay overlay : mRoadArrows) {
                        overlay.removeFromMap();
                    }
                }
            }

            @Override
            public String getName() {
                return "update_map_road_arrow";
            }
        });
    }
}
