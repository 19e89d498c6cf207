/*
 * Draws a car route on an AMap as a series of textured polylines, one per path segment, and erases
 * the driven part from a progress value. The setters only record state and raise the dirty flags
 * mNeedUpdate and mNeedRedraw; nothing touches the map until update() runs. update() rebuilds the
 * polylines when a redraw is pending, then, unless the point list is empty, applies progress,
 * visibility and, in roam mode, a short gradient line ahead of the trimmed route through
 * updateRouteLineShow. mRouteLineList holds the polylines of the last redraw and is what
 * getDrivenPoints, getUnDrivenPoints and isInRegion read. After destroy(), update() does nothing.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.huawei.ads.location.utils.PointProjectionUtils;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 车路线绘制
 *
 */
public class DriveRouteLayer2 {

    /**
     * Map that every segment polyline and the gradient line are added to, and whose projection is
     * used for hit testing.
     */
    private final AMap mAMap;

    /**
     * Within this class it only appears in log messages.
     */
    public final DrivePath mDrivePath;

    /**
     * Returned by getRouteId and written into log messages.
     */
    private final int mRouteId;

    /**
     * 当前绘制楼层
     */
    private final Integer mShowFloor;

    /**
     * Progress counted in route points, not a 0 to 1 fraction: updateRouteLineShow compares it
     * with each segment's point count and subtracts segment by segment. With segments of 10 and 20
     * points and a value of 15, the first segment gets shown range 0 to 10 and the second 0 to 5.
     */
    private float mCurrentDriveRatio;

    /**
     * 分段绘制的路线
     */
    private final List<PolylineHolder> mRouteLineList = new ArrayList<>();

    /**
     * Gradient line drawn just past the trimmed end of the route in roam mode; created by a redraw
     * or lazily in updateRouteLineShow, and removed there once roam mode ends.
     */
    private Polyline mRoamGradientLine;

    /**
     * Applied to the gradient line on every updateRouteLineShow pass; cleanNotDrivenPath sets it
     * to false.
     */
    private boolean mIsRoamGradientLineVisible = true;

    /**
     * 是否为漫游路线
     */
    private final boolean mIsRoamRoute;

    /**
     * Own copy of the points from setCurrentDrawPoints; every redraw splits this list into
     * segments.
     */
    private final List<UAvpPoint> mCurrentDrawPoints = new ArrayList<>();

    /**
     * Applied to every segment polyline on each updateRouteLineShow pass.
     */
    private boolean mIsVisible = true;

    /**
     * Raised by every setter and cleared at the start of update(), so repeated update() calls
     * without changes do no map work.
     */
    private boolean mNeedUpdate = true;

    /**
     * Once set by destroy(), update() returns at once; nothing resets it.
     */
    private boolean mIsDestroyed = false;

    /**
     * Raised only by setCurrentDrawPoints and forceUpdate; tells update() to rebuild all polylines
     * instead of only refreshing ranges and visibility.
     */
    private boolean mNeedRedraw = true;

    /**
     * Z-index for segments on the shown floor and for the gradient line.
     */
    private static final float CAR_ROUTE_POINT_Z_INDEX = 200;

    /**
     * One below, so segments off the shown floor are drawn beneath those on it.
     */
    private static final float CAR_ROUTE_POINT_Z_INDEX_NO_TEXT = CAR_ROUTE_POINT_Z_INDEX - 1;

    /**
     * 绘画车路径
     *
     * @param aMap        地图
     * @param drivePath   车路径
     * @param routeId     路线id
     * @param drawFloor   绘制楼层
     * @param isRoamRoute 是否为漫游路线
     */
    public DriveRouteLayer2(AMap aMap, DrivePath drivePath, int routeId, int drawFloor, boolean isRoamRoute) {
        // Nothing is drawn here; both flags start raised, but update() draws nothing until
        // setCurrentDrawPoints supplies a non-empty list.
        this.mAMap = aMap;
        this.mDrivePath = drivePath;
        this.mRouteId = routeId;
        // Compared with each point's floor list through contains when choosing a segment's texture
        // and z-index.
        this.mShowFloor = drawFloor;
        this.mIsRoamRoute = isRoamRoute;
    }

    /**
     * 强制重绘
     */
    public void forceUpdate() {
        // Raising both flags makes the next update() rebuild every polyline from the kept points.
        mNeedRedraw = true;
        mNeedUpdate = true;
    }

    public void setCurrentDrawPoints(List<UAvpPoint> newPaths) {
        // The points are copied into the layer's own list, so later changes to the caller's list
        // do not alter what is drawn.
        mCurrentDrawPoints.clear();
        mCurrentDrawPoints.addAll(newPaths);
        mNeedUpdate = true;
        mNeedRedraw = true;
    }

    /**
     * 设置当前行驶路程
     */
    public void setCurrentDriveRatio(float currentRatio) {
        // 减少不必要 update
        if (Math.abs(currentRatio - mCurrentDriveRatio) < 0.01) {
            // The comparison is against the last stored value, so small steps add up: after 5.0,
            // calls with 5.004 and 5.008 are ignored and 5.012 is stored.
            return;
        }
        mCurrentDriveRatio = currentRatio;
        mNeedUpdate = true;
    }

    public void setRoamGradientLineVisible(boolean isRoamGradientLineVisible) {
        LogUtil2.d("DriveRouteLayer", "[DrawCarRoute] PathControl setRoamGradientLineVisible="
                + mIsRoamGradientLineVisible);
        // The visibility only reaches the gradient line in updateRouteLineShow, so an update is
        // requested.
        mNeedUpdate = true;
        this.mIsRoamGradientLineVisible = isRoamGradientLineVisible;
    }

    /**
     * 设置显示
     */
    public void setVisible(boolean visible) {
        if (mIsVisible == visible) {
            // An unchanged value raises no flag, so no refresh is requested.
            return;
        }
        mIsVisible = visible;
        mNeedUpdate = true;
        LogUtil2.d("DriveRouteLayer", "[DrawCarRoute] PathControl setVisible="
                + mIsVisible + ", currentDriveRatio=" + mCurrentDriveRatio + ", routeLineList.size="
                + mRouteLineList.size() + ", visible=" + mIsVisible + ", points.size="
                + mCurrentDrawPoints.size() + ", routeId=" + mRouteId + ", drivePath=" + mDrivePath);
    }

    /**
     * 更新
     */
    public void update() {
        if (!mNeedUpdate || mIsDestroyed) {
            return;
        }

        // The flag is cleared before any work, so a return on an empty list below still consumes
        // the request.
        mNeedUpdate = false;
        if (mNeedRedraw) {
            mNeedRedraw = false;
            // The redraw flag is already cleared, so the old polylines stay on the map until new
            // points are set or forceUpdate is called.
            if (mCurrentDrawPoints.isEmpty()) {
                LogUtil2.e("DriveRouteLayer", "[DrawCarRoute] cannot update: current draw points is empty");
                return;
            }
            // 先清除所有车路线
            clearDrawRoutes();

            UAvpPoint firstPoint = mCurrentDrawPoints.get(0);
            // The first segment's texture and z-index depend on whether the first point's floors
            // include the shown floor.
            PolylineHolder polylineHolder = generateRouteLineOptions(firstPoint.getFloor().contains(mShowFloor));
            polylineHolder.points.add(firstPoint.getGCJ02Point());
            polylineHolder.uAvpPoints.add(firstPoint);

            // Starts at 1 because the first point is already in the first segment.
            for (int i = 1; i < mCurrentDrawPoints.size(); i++) {
                UAvpPoint point = mCurrentDrawPoints.get(i);

                // 遇到新的路径段时结束当前线段
                if (point.isNewPathIndex()) {
                    // The polyline is created from its options only; outside roaming its points
                    // are attached at once, otherwise updateRouteLineShow attaches a trimmed
                    // prefix.
                    polylineHolder.polyline = mAMap.addPolyline(polylineHolder.polylineOptions);
                    if (!MapDataProxy.get().isRoaming()) {
                        // 非漫游时直接设置路线点
                        polylineHolder.polyline.setPoints(polylineHolder.points);
                    }
                    mRouteLineList.add(polylineHolder);

                    // The point that opens a new segment belongs to that new segment (it is added
                    // below), not to the one just closed.
                    boolean isCurrentFloor = point.getFloor().contains(mShowFloor);
                    // The new segment is shown as on the current floor only if its first point is
                    // on the shown floor and is not flagged as starting the move to the next
                    // floor.
                    polylineHolder = generateRouteLineOptions(isCurrentFloor && !point.isStartToNextFloor());
                }
                polylineHolder.points.add(point.getGCJ02Point());
                polylineHolder.uAvpPoints.add(point);
            }
            // The last segment has no later new-path marker to close it, so it is added to the map
            // after the loop.
            polylineHolder.polyline = mAMap.addPolyline(polylineHolder.polylineOptions);
            if (!isRoam()) {
                polylineHolder.polyline.setPoints(polylineHolder.points);
            } else {
                // In roam mode the points are left to updateRouteLineShow and the gradient line is
                // created here.
                mRoamGradientLine = mAMap.addPolyline(generateRoamGradientLineOptions());
            }
            mRouteLineList.add(polylineHolder);

            LogUtil2.d("DriveRouteLayer",
                    "[DrawCarRoute] redraw PathControl, currentDriveRatio=" + mCurrentDriveRatio
                            + ", routeLineList.size=" + mRouteLineList.size() + ", visible=" + mIsVisible
                            + ", points.size=" + mCurrentDrawPoints.size() + ", routeId=" + mRouteId
                            + ", drivePath=" + mDrivePath + ", isRoaming=" + MapDataProxy.get().isRoaming());
        }
        // Runs on every non-empty update, redraw or not, so progress and visibility changes reach
        // the map.
        updateRouteLineShow();
    }

    /**
     * 清理未驾驶的路线，即只保留已经驾驶过的路线
     */
    public void cleanNotDrivenPath() {
        for (PolylineHolder polylineHolder : mRouteLineList) {
            // Turns the erase texture off on each segment while passing back its current texture;
            // the gradient line is hidden on the next update().
            polylineHolder.polyline.setEraseTexture(false, polylineHolder.polyline.getEraseTexture());
        }
        mIsRoamGradientLineVisible = false;
        mNeedUpdate = true;
    }

    /**
     * 清除内存
     * 销毁后将无法再次绘制
     */
    public void destroy() {
        mNeedUpdate = true;
        // clearDrawRoutes removes every polyline, so the size logged below is 0; the kept points
        // are never drawn again.
        mIsDestroyed = true;
        clearDrawRoutes();
        LogUtil2.d("DriveRouteLayer", "[DrawCarRoute] destroy PathControl, currentDriveRatio="
                + mCurrentDriveRatio + ", routeLineList.size=" + mRouteLineList.size()
                + ", visible=" + mIsVisible + ", points.size=" + mCurrentDrawPoints.size()
                + ", routeId=" + mRouteId + ", drivePath=" + mDrivePath);
    }

    /**
     * Tests only the polylines of the last redraw, so before the first redraw it returns false.
     */
    public boolean isInRegion(float screenX, float screenY) {
        for (PolylineHolder holder : mRouteLineList) {
            if (isInRegionForOneLine(holder.polyline, screenX, screenY)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取所有UAvpPoint类型，已行驶的路线对应的点集合
     *
     * @return 已行驶的路径点集合
     */
    public List<UAvpPoint> getDrivenPoints() {
        ArrayList<UAvpPoint> drivenPoints = new ArrayList<>();
        for (PolylineHolder holder : mRouteLineList) {
            // The shown range end, truncated to int, is used as the count of driven points; it is
            // clamped to the segment size so subList stays in range. A 10-point segment with end
            // 12.7 gives 12, clamped to 10, so all 10 points count as driven.
            int drivenEnd = (int) holder.polyline.getPolylineShownRangeEnd();
            // 处理异常：剩余距离大于总距离的时候
            drivenPoints.addAll(holder.uAvpPoints.subList(0, Math.min(drivenEnd, holder.points.size())));
        }
        return drivenPoints;
    }

    /**
     * 获取所有UAvpPoint类型，未行驶的路线对应的点集合
     *
     * @return 未行驶的路径点集合
     */
    public List<UAvpPoint> getUnDrivenPoints() {
        ArrayList<UAvpPoint> undrivenPoints = new ArrayList<>();
        for (PolylineHolder holder : mRouteLineList) {
            // Uses the same clamped split index as getDrivenPoints, so the two results together
            // hold every point of every segment exactly once.
            int drivenEnd = (int) holder.polyline.getPolylineShownRangeEnd();
            // 处理异常：剩余距离大于总距离的时候
            undrivenPoints.addAll(holder.uAvpPoints.subList(Math.min(drivenEnd, holder.points.size()),
                    holder.points.size()));
        }
        return undrivenPoints;
    }

    /**
     * 获取当前绘制路径点集合是否为空
     *
     * @return true表示路径点集合为空
     */
    public boolean isCurrentDrawPointsEmpty() {
        return ValidationUtils.isEmpty(mCurrentDrawPoints);
    }

    /**
     * 获取当前的路线id
     *
     * @return 返回当前路线id
     */
    public int getRouteId() {
        return mRouteId;
    }

    /**
     * 按当前行驶进度刷新各段路线的显示
     */
    private void updateRouteLineShow() {
        // Local copy that is used up segment by segment; once it reaches 0, every later segment
        // gets the empty range 0 to 0.
        float currentDriveRatio = mCurrentDriveRatio;
        int offset = 200;
        // In roam mode each segment is given only its first points, up to about 200 points past
        // the progress, carried across segments. Progress 15.6 gives 215: with segments of 100 and
        // 300 points, the first keeps all 100 (115 left), the second keeps 115, the gradient
        // covers indices 115 to 144, and later segments are emptied.
        int remainder = (int) (offset + currentDriveRatio);
        for (int i = 0; i < mRouteLineList.size(); i++) {
            PolylineHolder polylineHolder = mRouteLineList.get(i);
            int pointSize = polylineHolder.points.size();

            // 设置擦除范围
            if (currentDriveRatio > pointSize) {
                // 完全擦除
                polylineHolder.polyline.setShownRange(0, pointSize);
                currentDriveRatio -= pointSize;
            } else {
                // 擦除部分
                polylineHolder.polyline.setShownRange(0, currentDriveRatio);
                currentDriveRatio = 0;
            }
            // Roam mode is on for a roam route or while MapDataProxy reports roaming.
            if (isRoam()) {
                if (mRoamGradientLine == null) {
                    // Created here as well, so the gradient appears when roaming starts after the
                    // last redraw.
                    mRoamGradientLine = mAMap.addPolyline(generateRoamGradientLineOptions());
                }
                if (remainder > pointSize) {
                    polylineHolder.polyline.setPoints(polylineHolder.points.subList(0, pointSize));
                    remainder -= pointSize;
                } else {
                    polylineHolder.polyline.setPoints(polylineHolder.points.subList(0, remainder));
                    if (remainder > 0) {
                        // begin is clamped to the last index so the gradient keeps at least one
                        // point: with remainder 300 and a 300-point segment, it covers index 299
                        // only.
                        int begin = Math.min(remainder, pointSize - 1);
                        int end = Math.min(remainder + 30, pointSize);
                        mRoamGradientLine.setPoints(polylineHolder.points.subList(begin, end));
                        // A new colour list is computed only when a point exists just past the
                        // gradient's end; that point's floor decides the colours.
                        if (end < polylineHolder.uAvpPoints.size()) {
                            PolylineOptions polylineOptions = mRoamGradientLine.getOptions().colorValues(
                                    calculateGradientLineColor(polylineHolder.uAvpPoints.get(end)));
                            mRoamGradientLine.setOptions(polylineOptions);
                        }
                    }
                    remainder = 0;
                }
                mRoamGradientLine.setVisible(mIsRoamGradientLineVisible);
            } else {
                // The full list is attached again only when the polyline's point count differs,
                // for example after leaving roam mode, where it held a trimmed prefix.
                if (polylineHolder.polyline.getPoints() == null || polylineHolder.polyline.getPoints().size() !=
                        polylineHolder.points.size()) {
                    polylineHolder.polyline.setPoints(polylineHolder.points);
                }
                if (mRoamGradientLine != null) {
                    mRoamGradientLine.remove();
                    mRoamGradientLine = null;
                }
            }
            polylineHolder.polyline.setVisible(mIsVisible);
        }
    }

    private boolean isRoam() {
        return mIsRoamRoute || MapDataProxy.get().isRoaming();
    }

    /**
     * 判断线段是否处于选择区域内
     * <p>
     * 将线上各点换算为屏幕坐标后，按线宽判断
     *
     * @param screenX 需要点击的x屏幕坐标
     * @param screenY 需要点击的y屏幕坐标
     * @return 是否处于该线段上
     */
    private boolean isInRegionForOneLine(Polyline polyline, float screenX, float screenY) {
        // A null polyline counts as not hit.
        if (polyline == null) {
            return false;
        }
        List<Point> screenPoints = new ArrayList<>();
        // Each point goes through the current projection, so the result depends on the camera
        // position at call time.
        for (LatLng longLatPoint : polyline.getPoints()) {
            screenPoints.add(mAMap.getProjection().toScreenLocation(longLatPoint));
        }
        // The line width is passed as the distance threshold; it is a hit when the utility returns
        // a projection point.
        return PointProjectionUtils.getShortestProjectionPointByThreshold(screenPoints, new Point((int) screenX,
                (int) screenY), polyline.getWidth()) != null;
    }

    private void clearDrawRoutes() {
        for (PolylineHolder polylineHolder : mRouteLineList) {
            // The holders are removed from the map and the list is emptied, so isInRegion and the
            // point getters see nothing until the next redraw.
            polylineHolder.polyline.remove();
        }
        mRouteLineList.clear();
        if (mRoamGradientLine != null) {
            mRoamGradientLine.remove();
        }
    }

    /**
     * Every segment shares the base texture from resource index 3; the erase texture (index 2 or
     * 5) and the z-index depend on showCarOnMap.
     */
    private static PolylineHolder generateRouteLineOptions(boolean showCarOnMap) {
        // 擦除纹理随是否为当前显示楼层变化
        final int mainTextureRes = showCarOnMap ? 2 : 5;
        final Bitmap upperTexture = MapConfig.getInstance().getCarRouteRes(mainTextureRes);
        float zIndex = showCarOnMap ? CAR_ROUTE_POINT_Z_INDEX : CAR_ROUTE_POINT_Z_INDEX_NO_TEXT;
        return new PolylineHolder(new PolylineOptions()
                .zIndex(zIndex)
                .width(MapConfig.getRoutePxWidth())
                .setCustomTexture(BitmapDescriptorFactory.fromBitmap(MapConfig.getInstance().getCarRouteRes(3)))
                .setEraseTexture(true, BitmapDescriptorFactory.fromBitmap(upperTexture)));
    }

    private static PolylineOptions generateRoamGradientLineOptions() {
        // The two fixed colours here are used until calculateGradientLineColor replaces them with
        // a per-point list.
        return new PolylineOptions()
                .zIndex(CAR_ROUTE_POINT_Z_INDEX)
                .width(MapConfig.getRoutePxWidth())
                .useGradient(true)
                .colorValues(Arrays.asList(Color.parseColor("#FF40D9FF"), Color.parseColor("#0040D9FF")));
    }

    /**
     * Gives one colour per point now on the gradient line, blended linearly from a floor-dependent
     * colour at index 0 to the configured background colour at the last index; three points give
     * fractions 0, 0.5 and 1. The start channels come from endColor and the end channels from
     * startColor.
     */
    private List<Integer> calculateGradientLineColor(UAvpPoint startUavpPoint) {
        List<Integer> colorList = new ArrayList<>();

        // The count is read from the gradient line, whose points were set just before this call,
        // so the list length matches them; zero points give an empty list.
        int pointCount = mRoamGradientLine.getPoints().size();
        if (pointCount == 0) {
            return colorList;
        }

        int startColor = MapConfig.getInstance().getBgColor(2);
        int endColor;

        UAvpPoint currentPoint = new UAvpPoint();
        // Temporary point whose floor list holds the shown floor twice, so PointUtils.isSameFloor
        // can compare the start point with the shown floor.
        currentPoint.setFloor(Arrays.asList(CarFloorManager.getInstance().getCurrentShowFloor(),
                CarFloorManager.getInstance().getCurrentShowFloor()));
        // A point without a floor list is treated as on the shown floor.
        if (startUavpPoint.getFloor() != null && !PointUtils.isSameFloor(startUavpPoint, currentPoint)) {
            // 不同楼层
            endColor = Color.parseColor("#FFC9F3FF");
        } else {
            endColor = Color.parseColor("#FF40D9FF");
        }

        int startA = Color.alpha(endColor);
        int startR = Color.red(endColor);
        int startG = Color.green(endColor);
        int startB = Color.blue(endColor);

        int endA = Color.alpha(startColor);
        int endR = Color.red(startColor);
        int endG = Color.green(startColor);
        int endB = Color.blue(startColor);

        for (int i = 0; i < pointCount; i++) {
            // Each channel is blended in float and truncated to int.
            float fraction = ((float) i) / (pointCount - 1);
            int alpha = (int) (startA + (endA - startA) * fraction);
            int red = (int) (startR + (endR - startR) * fraction);
            int green = (int) (startG + (endG - startG) * fraction);
            int blue = (int) (startB + (endB - startB) * fraction);

            colorList.add(Color.argb(alpha, red, green, blue));
        }
        return colorList;
    }
}
