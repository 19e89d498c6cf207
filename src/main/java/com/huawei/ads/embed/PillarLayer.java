/*
 * Draws pillar footprints as map polygons. The constructor builds one polygon overlay per point
 * list, using GCJ-02 coordinates, but does not add it to the map. update() queues refreshPillars
 * on a single-thread executor, which adds or removes each flagged polygon according to needShow.
 * destroy() stops further refreshes and queues removal, which then shuts the executor down. scale
 * tracks whether the SD zoom passes the threshold, and onShowChange recomputes on-screen flags
 * only in downgrade draw mode.
 */
package com.huawei.ads.embed;

import android.graphics.Point;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.AMapPara;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 柱子(pillar)多边形图层
 *
 */
public class PillarLayer extends DataOverlay<TimedPointList> {

    private static final String TAG = "PillarLayer";

    private final List<PolygonOverlay> mPillars = new ArrayList<>();
    /**
     * Starts true; once destroy clears it, any refresh still queued returns at once, so no polygon
     * is re-added during teardown.
     */
    private final AtomicBoolean mIsAdding = new AtomicBoolean(true);

    /**
     * The single thread runs refresh and removal one after another, so they never touch mPillars
     * at the same time.
     */
    private final ScheduledExecutorService mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();

    public PillarLayer(AMap aMap, List<TimedPointList> data) {
        super(aMap, data, 60, 18.0F);
        // Set before the loop, so every polygon is built hidden.
        mCanShowByZoom = false;
        String countInfo = data == null ? "null" : String.valueOf(data.size());
        LogUtil2.i(TAG, "pillar cnt = " + countInfo);
        for (TimedPointList element : mData) {
            ArrayList<LatLng> gcj02Pillar = new ArrayList<>();
            for (UAvpPoint point : element.getPoints()) {
                gcj02Pillar.add(point.getGCJ02Point());
            }
            PolygonOptions options = new PolygonOptions().zIndex(60.0F)
                    .fillColor(MapConfig.getInstance().getBgColor(0))
                    .lineJoinType(AMapPara.LineJoinType.LineJoinRound)
                    .strokeWidth(0)
                    .visible(mCanShowByZoom)
                    .addAll(gcj02Pillar);
            PolygonOverlay pillar = new PolygonOverlay(options);
            mPillars.add(pillar);
        }
    }

    /**
     * After shutdown the executor accepts no new tasks.
     */
    public void removePillarsFromMap() {
        for (PolygonOverlay pillar : mPillars) {
            pillar.removeFromMap();
        }
        mScheduledExecutorService.shutdown();
    }

    public void refreshPillars() {
        if (!mIsAdding.get()) {
            return;
        }
        for (PolygonOverlay pillar : mPillars) {
            // The flag is cleared before acting, so each redraw request is handled once.
            if (!pillar.isNeedRedraw()) {
                continue;
            }
            pillar.setNeedRedraw(false);
            // A null polygon means it is not on the map. A visible polygon that should stay shown
            // is left as is.
            if (pillar.getPolygon() == null) {
                if (pillar.needShow()) {
                    pillar.addToMap(mAMap);
                }
            } else {
                if (!pillar.needShow()) {
                    pillar.removeFromMap();
                }
            }
        }
    }

    @Override
    public void destroy() {
        mIsAdding.set(false);
        mScheduledExecutorService.submit(this::removePillarsFromMap);
    }

    @Override
    public void onShowChange(@NonNull MapVisualData visualData) {
        // Outside downgrade mode the in-area flags keep their last values.
        if (!MapDataProxy.get().isDowngradeDraw()) {
            return;
        }
        for (PolygonOverlay pillar : mPillars) {
            //判断是否在显示范围内
            Point point = mAMap.getProjection().toScreenLocation(pillar.getCenter());
            pillar.setInArea(ScreenUtil.isPointInShowArea(point));
        }
    }

    @Override
    public void scale(@NonNull MapVisualData visualData) {
        // The comparison is strict: with threshold 18.0, zoom 18.0 gives false and 18.1 gives
        // true.
        boolean currentShowCar = visualData.getSDZoom() > mShowZoomThreshold;
        if (currentShowCar != mCanShowByZoom) {
            String tipWord = "[ScaleControl]showPillar change to ";
            LogUtil2.d(TAG, ListUtils.concat(tipWord, currentShowCar));
            mCanShowByZoom = currentShowCar;
        }
    }

    @Override
    public void update() {
        // Returns immediately, and the refresh runs later on the executor thread.
        mScheduledExecutorService.submit(this::refreshPillars);
    }
}
