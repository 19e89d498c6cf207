/*
 * Draws one pedestrian route on an AMap map as a textured polyline with start and end markers,
 * plus an optional GPS-style marker stacked on the start point. The constructor and the update
 * methods only set need-update flags. The map is changed only inside update(), which consumes each
 * flag and redraws the matching overlay, and which does nothing unless the page is in SVS mode.
 * Walking progress comes in through updateHumanRouteMatchResult as a point index. update() then
 * passes that index to the polyline's shown range so the walked part is drawn apart from the rest.
 * destroy() removes every overlay and clears the route, which makes later update() calls return at
 * once.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Human route layer
 *
 */
public class HumanRouteLayer extends MapLayer {
    private static final String TAG = "HumanRouteLayer";

    /**
     * Copy of the route's points taken once at construction. All drawing reads from this list, not
     * from the route.
     */
    private final List<UAvpPoint> mCurrentDrawPoints = new ArrayList<>();
    /**
     * Built once per layer from a scaled marker image and reused for every GPS start marker it
     * draws.
     */
    private final BitmapDescriptor mGpsStartIcon = BitmapDescriptorFactory.fromBitmap(drawGpsLocationStartMarker());
    /**
     * End and start templates share z-index 200 and a centred anchor. They are cloned before a
     * position is set so the templates stay unchanged.
     */
    private final MarkerOptions mDefaultEndMarkerOptions = new MarkerOptions().zIndex(200.0F)
        .icon(BitmapDescriptorFactory.fromBitmap(MapConfig.getInstance().getHumanRouteRes(1)))
        .anchor(0.5F, 0.5F);
    private final MarkerOptions mDefaultStartMarkerOptions = new MarkerOptions().zIndex(200.0F)
        .icon(BitmapDescriptorFactory.fromBitmap(MapConfig.getInstance().getHumanRouteRes(0)))
        .anchor(0.5F, 0.5F);
    private Polyline mRouteLine;
    /**
     * 启动导航后叠加在起点的marker
     */
    private Marker mExtraStartMarker;
    /**
     * 路线中位于起点和终点的marker
     */
    private Marker mDefaultStartMarker;
    private Marker mDefaultEndMarker;

    private MarkerOptions mExtraStartMarkerOptions;
    private ElementHumanRoute mCurrentRoute;
    private boolean mIsVisible = true;
    private boolean mNeedUpdateStartMarker;
    private boolean mNeedUpdateDefaultMarkers = true;
    private boolean mNeedUpdateGreyPoint = true;

    /**
     * Index of the route point the walker is matched to. Points before it are the walked part of
     * the route.
     */
    private int mMatchIndex;
    private boolean mIsFinishRoute;

    public HumanRouteLayer(AMap aMap, ElementHumanRoute route) {
        this(aMap, route, false);
    }

    /**
     * Instantiates a new Human route layer.
     *
     * @param aMap aMap
     * @param route 路线数据
     * @param finishRoute 是否时路线已经完成
     */
    public HumanRouteLayer(AMap aMap, @NonNull ElementHumanRoute route,
        boolean finishRoute) {
        super(aMap, 200, 0.0F);
        // A route with no points returns early, leaving mCurrentRoute null, so update() never
        // draws anything for this layer.
        if (ValidationUtils.isEmpty(route.getHumanPoints())) {
            return;
        }

        mIsFinishRoute = finishRoute;
        mCurrentRoute = route;
        mCurrentDrawPoints.addAll(route.getHumanPoints());

        if (mIsFinishRoute) {
            // 到达终点的路线需要变灰
            mMatchIndex = route.getHumanPoints().size() - 1;
            // 绘制路线时灰色
            mNeedUpdateGreyPoint = true;
        } else if (!route.isManuallySelect()) {
            // 绘制GPS定位bitmap
            // 手动选择的路线，不显示之前点类型元素
            mNeedUpdateStartMarker = true;
            // The GPS marker sits at z-index 340, above the route markers at 200, and is anchored
            // at its bottom centre so its tip touches the start point.
            mExtraStartMarkerOptions = new MarkerOptions()
                .zIndex(340.0F)
                .icon(mGpsStartIcon)
                .anchor(0.5F, 1.0F);
        }
    }

    @Override
    public void destroy() {
        if (mRouteLine != null) {
            mRouteLine.remove();
        }
        if (mExtraStartMarker != null) {
            mExtraStartMarker.remove();
        }
        if (mDefaultEndMarker != null) {
            mDefaultEndMarker.remove();
        }
        if (mDefaultStartMarker != null) {
            mDefaultStartMarker.remove();
        }
        mCurrentRoute = null;
        // Sets the base class's redraw flag, but update() returns early while mCurrentRoute is
        // null.
        mNeedUpdate = true;
    }

    /**
     * 获取当前路线
     *
     * @return ElementHumanRoute current route
     */
    public ElementHumanRoute getCurrentRoute() {
        return mCurrentRoute;
    }

    /**
     * 设置人的路线是否显示
     *
     * @param isVisible 是否可见
     */
    public void setVisible(boolean isVisible) {
        // Only applies a change in visibility. Overlays that are currently null are skipped.
        if (mIsVisible == isVisible) {
            return;
        }

        mIsVisible = isVisible;
        if (mRouteLine != null) {
            mRouteLine.setVisible(mIsVisible);
        }
        if (mExtraStartMarker != null) {
            mExtraStartMarker.setVisible(mIsVisible);
        }
        if (mDefaultStartMarker != null) {
            mDefaultStartMarker.setVisible(mIsVisible);
        }
        if (mDefaultEndMarker != null) {
            mDefaultEndMarker.setVisible(mIsVisible);
        }
    }

    /**
     * 从当前匹配点开始返回路线点，去掉已走过的路线
     *
     * @return List<UAvpPoint> ui points
     */
    public List<UAvpPoint> toOverViewRoutePoints() {
        if (mCurrentRoute == null || mCurrentRoute.getHumanPoints() == null) {
            return new ArrayList<>();
        }

        int totalSize = mCurrentRoute.getHumanPoints().size();
        // A negative index, or one at or past the last point, gives a copy of the whole route.
        // Otherwise the result is a subList view backed by the route's own list. For example, with
        // 10 points and index 3 the result is points 3 to 9 (7 points), while index 9 gives all
        // 10.
        if (mMatchIndex < 0 || mMatchIndex >= totalSize - 1) {
            return new ArrayList<>(mCurrentRoute.getHumanPoints());
        }

        // 按照index 更新路线，去除灰色的部分
        return mCurrentRoute.getHumanPoints().subList(mMatchIndex, totalSize);
    }

    @Override
    public void update() {
        // The checks run in order: the path is drawn and the camera framed first, then the GPS
        // start marker, then the default markers, then the walked range, and visibility last.
        if (mCurrentRoute == null || !CarFloorManager.getInstance().isInSvsPageMode()) {
            return;
        }
        // 绘制行人路线
        if (mNeedUpdate) {
            mNeedUpdate = false;
            drawHumanPath();
            showPathOverview();
        }

        if (mNeedUpdateStartMarker) {
            mNeedUpdateStartMarker = false;
            drawStartMarker();
        }

        if (mNeedUpdateDefaultMarkers) {
            // This flag is cleared only once points exist, so the default markers are retried on
            // each update until then.
            drawDefaultMarkers();
        }

        if (mNeedUpdateGreyPoint && mRouteLine != null) {
            // 更新已经走过的路线进度
            mRouteLine.setShownRange(mMatchIndex, mRouteLine.getPoints().size());
            mNeedUpdateGreyPoint = false;
        }

        setVisible(CarFloorManager.getInstance().isCarAtCurrentShowFloor());
    }

    /**
     * 更新人行路线匹配结果
     *
     * @param result 匹配结果
     */
    public void updateHumanRouteMatchResult(HumanRouteMatchResult result) {
        if (result == null) {
            return;
        }

        // 当人的匹配点与之前不同，且没有抵达终点，更新mMatchIndex标志位
        if (result.matchIndex != mMatchIndex && !mIsFinishRoute) {
            LogUtil2.info(TAG, "humanRoute grey from " + mMatchIndex + " to " + result.matchIndex);
            mMatchIndex = result.matchIndex;
            mNeedUpdateGreyPoint = true;
        }
    }

    /**
     * 更新行人路线起点显示（隐藏起点marker）
     */
    public void updateHumanRouteStartMarker() {
        // Only hides the marker. A later setVisible change from false to true shows it again.
        if (mExtraStartMarker != null) {
            mExtraStartMarker.setVisible(false);
        }
    }

    private static Bitmap drawGpsLocationStartMarker() {
        return ImageUtil.getScaledSvsMarkerDrawable();
    }

    private void drawHumanPath() {
        PolylineOptions polyline = generateRouteLineOptions();
        for (UAvpPoint routePoint : mCurrentDrawPoints) {
            // Null points are skipped, so the polyline can have fewer vertices than the list. The
            // shown range in update() uses the polyline's own count.
            if (routePoint == null) {
                continue;
            }
            polyline.add(routePoint.getGCJ02Point());
        }
        if (mRouteLine != null) {
            // 移除上一次更新路线
            mRouteLine.remove();
        }
        mRouteLine = mAMap.addPolyline(polyline);
    }

    private void drawStartMarker() {
        // This runs only when the start-marker flag was set in the constructor, and that happens
        // only for a non-empty route.
        UAvpPoint startPoint = mCurrentDrawPoints.get(0);
        if (startPoint == null || mExtraStartMarkerOptions == null) {
            return;
        }
        MarkerOptions markerOptions = mExtraStartMarkerOptions.clone().position(startPoint.getGCJ02Point());
        if (mExtraStartMarker != null) {
            // 移除上一次起点标志
            mExtraStartMarker.remove();
        }
        mExtraStartMarker = mAMap.addMarker(markerOptions);
    }

    private static PolylineOptions generateRouteLineOptions() {
        // The line is drawn at 90% of the configured route width, with one route texture for the
        // line and another used by the erase texture.
        return new PolylineOptions()
            .zIndex(200.0F)
            .width(MapConfig.getRoutePxWidth() * 0.9f)
            .setCustomTexture(
                BitmapDescriptorFactory.fromBitmap(MapConfig.getInstance().getHumanRouteRes(3)))
            .setEraseTexture(true,
                BitmapDescriptorFactory.fromBitmap(MapConfig.getInstance().getHumanRouteRes(2)));
    }

    private void showPathOverview() {
        // Frames every point of the route's path with 64 dp of padding on the left and right, 200
        // dp at the top and 150 dp at the bottom, then animates the camera there.
        List<LatLng> points = mCurrentRoute.getPathLatLng();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
            DisplayUtils.dp2px(64.0F), DisplayUtils.dp2px(64.0F),
            DisplayUtils.dp2px(200.0F), DisplayUtils.dp2px(150.0F));
        mAMap.animateCamera(cameraUpdate);
    }

    private void drawDefaultMarkers() {
        if (ValidationUtils.isNotEmpty(mCurrentDrawPoints)) {
            UAvpPoint start = mCurrentDrawPoints.get(0);
            MarkerOptions startMarkerOptions = mDefaultStartMarkerOptions.clone().position(start.getGCJ02Point());
            if (mDefaultStartMarker != null) {
                mDefaultStartMarker.remove();
            }
            mDefaultStartMarker = mAMap.addMarker(startMarkerOptions);

            // The end marker goes at the point that ListUtils.getFromEnd returns for offset 1. Old
            // markers are removed before new ones are added, so each kind appears only once on the
            // map.
            UAvpPoint end = ListUtils.getFromEnd(mCurrentDrawPoints, 1);
            MarkerOptions endMarkerOptions = mDefaultEndMarkerOptions.clone().position(end.getGCJ02Point());
            if (mDefaultEndMarker != null) {
                mDefaultEndMarker.remove();
            }
            mDefaultEndMarker = mAMap.addMarker(endMarkerOptions);
            mNeedUpdateDefaultMarkers = false;
        }
    }
}
