/*
 * Draws the road speed humps as AMap ground overlays. The constructor turns each point path into
 * one GroundOverlayOptions, placed at the centre of its first four points and rotated along the
 * longer of its first two sides. update adds the overlays the first time an update is pending and
 * afterwards only toggles their visibility. scale flags an update when the zoom crosses
 * mShowZoomThreshold.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.ListUtils;
import app.core.LogUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理地图上所有路面减速带的图层
 */
public class RoadHumpLayer extends DataOverlay<PointPath> {
    private static final String TAG = "RoadHumpLayer";

    /**
     * Filled once in the constructor; update turns these into live overlays.
     */
    private final List<GroundOverlayOptions> mRoadHumpOptions = new ArrayList<>();

    /**
     * Stays empty until the first pending update; after that it holds one overlay per option.
     */
    private final List<GroundOverlay> mGroundOverlayList = new ArrayList<>();

    /**
     * Constructor
     *
     * @param aMap 高德地图的实例
     * @param pointPaths 路面减速带的坐标列表
     */
    public RoadHumpLayer(@NonNull AMap aMap, @NonNull List<PointPath> pointPaths) {
        super(aMap, pointPaths, 210, 18.0F);

        // 默认关闭显示
        mCanShowByZoom = false;
        // With no paths there are no options, so later updates add nothing.
        if (mData == null || mData.isEmpty()) {
            clearMarkers();
            return;
        }
        for (PointPath bean : mData) {
            List<UAvpPoint> roadHumpPoints = bean.getPoints();
            // Paths with fewer than five points are logged and skipped. For the rest, the first
            // four points give the centre and the first three give the bearing.
            if (roadHumpPoints.size() < 5) {
                LogUtil2.e(TAG, LogUtils2.concatListString("roadHumpPoints invalid, size=", roadHumpPoints));
                continue;
            }
            LatLng gcjPoint = PointUtils.getCenterLatLng(roadHumpPoints.subList(0, 4));
            // Every hump uses the same default resource bitmap.
            Bitmap bitmap = MapConfig.getInstance().getDefaultResource(9);
            BitmapDescriptor ground = BitmapDescriptorFactory.fromBitmap(bitmap);
            // Each overlay sits at z-index 210 with a 2.0 by 0.4 (width, height) size and the
            // computed bearing.
            mRoadHumpOptions.add(new GroundOverlayOptions().zIndex(210.0F)
                .image(ground)
                .position(gcjPoint, 2.0F, 0.4F)
                .bearing(getDegree(roadHumpPoints)));
        }
    }

    private void clearMarkers() {
        mRoadHumpOptions.clear();
        for (GroundOverlay overlay : mGroundOverlayList) {
            if (overlay != null) {
                overlay.remove();
            }
        }
        mGroundOverlayList.clear();
    }

    /**
     * 构造Marker旋转角度所需的基准角度，输入收尾衔接的4个点，他他根据邻边距离比较，得出基准角度
     * @param bounds 其构成的矩形，包含4个UAvpPoint
     * @return 获取的基准角度；
     */
    private float getDegree(List<UAvpPoint> bounds) {
        // Compares side 0-1 with side 1-2 and rotates along the longer one. For example, sides 0.4
        // and 2.0 use the 1→2 direction. Ties use 0→1.
        double dis01 = PointUtils.computeDistanceLatLng(bounds.get(0), bounds.get(1));
        double dis12 = PointUtils.computeDistanceLatLng(bounds.get(1), bounds.get(2));
        return (float) ((dis01 < dis12)
            ? PointUtils.computeRotationDegrees(bounds.get(1), bounds.get(2))
            : PointUtils.computeRotationDegrees(bounds.get(0), bounds.get(1)));
    }

    @Override
    public void destroy() {
        // Each created overlay is destroyed; the lists are left as they are.
        for (GroundOverlay it : mGroundOverlayList) {
            it.destroy();
        }
    }

    @Override
    public void scale(@NonNull MapVisualData mapVisualData) {
        // The test is strictly greater. Only a change of side sets mNeedUpdate, so zooming within
        // one side causes no redraw.
        boolean isShowIcon = mapVisualData.getSDZoom() > mShowZoomThreshold;
        if (isShowIcon != mCanShowByZoom) {
            LogUtil2.d(TAG, ListUtils.concatBoolean("[ScaleControl]showRoadHump change to ", isShowIcon));
            mCanShowByZoom = isShowIcon;
            mNeedUpdate = true;
        }
    }

    @Override
    public void update() {
        if (!mNeedUpdate) {
            return;
        }
        mNeedUpdate = false;
        // On the first pending update, overlays are created from the options. On later ones, the
        // existing overlays only get their visibility set.
        if (mGroundOverlayList.isEmpty()) {
            for (GroundOverlayOptions option : mRoadHumpOptions) {
                GroundOverlay ground = mAMap.addGroundOverlay(option);
                ground.setVisible(mCanShowByZoom);
                mGroundOverlayList.add(ground);
            }
        } else {
            for (GroundOverlay groundOverlay : mGroundOverlayList) {
                groundOverlay.setVisible(mCanShowByZoom);
            }
        }
    }
}
