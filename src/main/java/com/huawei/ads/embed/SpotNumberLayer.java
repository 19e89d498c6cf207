/*
 * Shows parking-spot number labels as AMap markers. The constructor builds one hidden
 * MarkerClusterItem per spot with a usable number, then posts a main-thread task that applies the
 * current zoom and starts clustering. scale flips item visibility when the zoom crosses the
 * threshold and, while labels are shown, hands the items to the ClusterManager. update runs on a
 * named worker thread, creating markers in one batch for new items and setting visibility on
 * existing ones. destroy drops pending work, stops later update tasks through a flag, queues
 * marker removal on the worker and releases the cluster manager. The static zoom threshold and
 * MapVisualData are shared by all instances.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.location.utils.cluster.ClusterManager;
import com.huawei.ads.uavp.uavpbase.threadcenter.HandlerThreadNameEnum;

import app.core.ListUtils;
import core.StringFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 管理地图上所有车位标签的类
 */
public class SpotNumberLayer extends MapLayer {
    /**
     * SHOW_SPOT_NUMBER_ZOOM, 显示标注的zoom值阈值，>此值显示
     */
    public static volatile float SHOW_SPOT_NUMBER_ZOOM = 0F;
    /**
     * 地图视图信息
     */
    public static volatile MapVisualData mMapVisualData;
    private final String TAG = "SpotNumberLayer";
    /**
     * Built only in the constructor. It is read by doScale on the caller's thread and by tasks on
     * the worker thread.
     */
    private final List<MarkerClusterItem> mSingleTagList = new ArrayList<>();
    private final ClusterManager mClusterManager;
    /**
     * Stays true until destroy. Each update task checks it first and returns at once after
     * destroy.
     */
    private final AtomicBoolean mAddTaggingHandlerThreadRunFlag = new AtomicBoolean(true);
    private final TaskScheduler mThreadService;
    /**
     * 主线程对象
     */
    private final Handler mMainHandler;
    /**
     * Posted once by the constructor; destroy removes it if it has not run yet.
     */
    private Runnable mFirstCollisionRunnable;

    /**
     * 构造方法
     *
     * @param aMap      map
     * @param spotList  车位列表
     */
    public SpotNumberLayer(@NonNull AMap aMap, @NonNull List<ParkSpot> spotList) {
        super(aMap, 80, 19.0F);
        // Both update and the final cleanup task run on this one named worker.
        mThreadService = ThreadDomain.getInstance(HandlerThreadNameEnum.MAP_SPOT_NUMBER_HANDLE);
        // 主线程handler定义
        mMainHandler = new Handler(Looper.getMainLooper());
        // Builds a MapVisualData holding only the current camera zoom and sends it through
        // doScale. It relies on mClusterManager, which is assigned before this runnable is posted.
        mFirstCollisionRunnable = new Runnable() {
            @Override
            public void run() {
                MapVisualData mapVisualData = new MapVisualData();
                mapVisualData.setSDZoom(mAMap.getCameraPosition().zoom);
                doScale(mapVisualData);
                mClusterManager.triggerCalculate();
            }
        };
        // 默认关闭显示
        mCanShowByZoom = false;
        // Publishes this layer's threshold to the shared static field.
        SHOW_SPOT_NUMBER_ZOOM = mShowZoomThreshold;
        setClickable(true);

        for (ParkSpot parkSpot : spotList) {
            String spotNumber = parkSpot.getStopperTxt();
            // 不显示号码为'0'的车位标签
            if (spotNumber.isEmpty() || "0".equals(spotNumber) || spotNumber.equals(" ")) {
                continue;
            }
            // The icon may be null. Such items are kept, but update skips drawing them.
            @Nullable Bitmap iconBitmap = createSpotIcon(parkSpot);
            MarkerClusterItem newTagging = new MarkerClusterItem(iconBitmap, parkSpot.getCenterPoint());
            // Items start hidden to match mCanShowByZoom = false, until the first zoom check.
            newTagging.setVisible(false);
            mSingleTagList.add(newTagging);
        }
        LogUtil2.i(TAG, StringFormatter.appendSize(mSingleTagList, new StringBuilder(
            "[DrawSpotNumber] spotNumberCnt=")));
        // This must be created before the post below, because the posted runnable calls
        // triggerCalculate on it.
        mClusterManager = new ClusterManager(AppContextHolder.getApp(), aMap, null);

        // Posted rather than called, so the first zoom check and clustering run on the main looper
        // after the constructor returns.
        mMainHandler.post(mFirstCollisionRunnable);
    }

    @Nullable
    private Bitmap createSpotIcon(@NonNull ParkSpot spot) {
        // The label bitmap is drawn from the spot text in the configured spot-number colour.
        TextOutlineDrawable mask = new TextOutlineDrawable(spot.getStopperTxt(),
            MapConfig.getInstance().getSpotNumberColor());
        return ImageUtil.drawableToBitmap(MapConfig.getInstance().getContext(), mask);
    }

    private void doScale(MapVisualData mapVisualData) {
        mMapVisualData = mapVisualData;
        // The test is strictly greater. All items are flipped only when the zoom crosses the
        // threshold, not on every scale call.
        boolean isShowIcon = mapVisualData.getSDZoom() > mShowZoomThreshold;
        if (isShowIcon != mCanShowByZoom) {
            LogUtil2.d(TAG, ListUtils.concatBoolean("[ScaleControl]showSpotNumber change to ", isShowIcon));
            mCanShowByZoom = isShowIcon;
            for (MarkerClusterItem item : mSingleTagList) {
                item.setVisible(isShowIcon);
            }
        }
        if (!isShowIcon) {
            /* 不显示时不需要计算碰撞，后续恢复时再碰撞即可，而且避免与destroy发生竞态条件 */
            return;
        }

        /* 聚合碰撞计算，列表为所有车位标签 */
        List clusterItems = new ArrayList<>(mSingleTagList);
        // A fresh copy of every label is passed on each scale call while labels are shown.
        mClusterManager.addClusterItems(clusterItems);
    }

    @Override
    public void destroy() {
        // Steps in order: drop the unrun first check, cancel queued worker tasks, clear the flag
        // so an update task that starts later returns early, then queue marker removal on the same
        // worker thread.
        mMainHandler.removeCallbacks(mFirstCollisionRunnable);
        mThreadService.cancelAllTask();
        mAddTaggingHandlerThreadRunFlag.set(false);
        mThreadService.executeTask(new NamedTask() {
            @Override
            public String getName() {
                return "final_clean_map_spot_number";
            }

            @Override
            public void run() {
                for (MarkerClusterItem item : mSingleTagList) {
                    item.removeFromMap();
                }
            }
        });
        mClusterManager.release();
        LogUtil2.i(TAG, "SpotNumberLayer destroy");
    }

    @Override
    public void scale(@NonNull MapVisualData mapVisualData) {
        doScale(mapVisualData);
    }

    @Override
    public void update() {
        // These lists are new for each call and are filled only inside the worker task.
        final ArrayList<MarkerOptions> batchDrawOptionList = new ArrayList<>();
        final List<MarkerClusterItem> batchDrawSingleTagList = new ArrayList<>();
        mThreadService.executeTask(new NamedTask() {
            @Override
            public String getName() {
                return "update_map_spot_number";
            }

            @Override
            public void run() {
                if (!mAddTaggingHandlerThreadRunFlag.get()) {
                    return;
                }

                for (MarkerClusterItem item : mSingleTagList) {
                    // Only items marked for redraw are processed, and each mark is cleared before
                    // its marker is touched or created.
                    if (!item.needRedraw()) {
                        continue;
                    }
                    item.setNeedRedraw(false);
                    Marker marker = item.getMarker();
                    // A label is visible only when its item is visible and not clustered.
                    boolean shouldBeVisible = item.isVisible() && !item.isClustered();
                    // An item that already has a marker only gets its visibility updated; no
                    // second marker is made.
                    if (marker != null) {
                        marker.setVisible(shouldBeVisible);
                        continue;
                    }
                    Bitmap iconBitmap = item.getDefaultIcon();
                    float iconCenter = item.getLinearOffset();
                    if (iconBitmap == null) {
                        continue;
                    }
                    // New markers use z-index 80, a horizontal anchor from the item's linear
                    // offset and a vertical anchor of 0.5, at the item's GCJ-02 position.
                    MarkerOptions batchOption = new MarkerOptions().zIndex(80.0F)
                        .icon(BitmapDescriptorFactory.fromBitmap(iconBitmap))
                        .anchor(iconCenter, 0.5F)
                        .position(item.getPoint().getGCJ02Point())
                        .visible(shouldBeVisible);
                    batchDrawOptionList.add(batchOption);
                    batchDrawSingleTagList.add(item);
                }
                if (batchDrawOptionList.isEmpty()) {
                    return;
                }

                // Every new label is added in one call. A null result is logged and nothing is
                // assigned.
                List<Marker> markerList = mAMap.addMarkers(batchDrawOptionList, false);
                if (markerList == null) {
                    LogUtil2.e(TAG, "[DrawTagging] batch draw failed");
                    return;
                }
                // Markers are matched to items by index. The bound stops at the shorter list, so
                // items past a short result keep no marker.
                for (int i = 0; i < markerList.size() && i < batchDrawSingleTagList.size(); ++i) {
                    batchDrawSingleTagList.get(i).setMarker(markerList.get(i));
                }
            }
        });
    }
}
