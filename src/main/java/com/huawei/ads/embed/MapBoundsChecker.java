/*
 * Checks whether a list of parking coordinates, projected through the map's current projection,
 * lies entirely off the visible screen area.
 */
package com.huawei.ads.embed;

import android.graphics.Rect;

import com.amap.api.maps.AMap;
import com.huawei.ads.location.model.AvpLatLng;

import java.util.List;

public class MapBoundsChecker {
    private final AMap mAMap;
    private final List<AvpLatLng> mBounds;

    public MapBoundsChecker(AMap aMap, List<AvpLatLng> bounds) {
        mAMap = aMap;
        mBounds = bounds;
    }
    // 判断泊车信息是否完全在可视范围外
    public boolean isCompletelyOutOfDefaultBounds() {
        // With no bounds the result is false, so the parking info is treated as visible.
        if (mBounds == null) {
            return false;
        }
        // 泊车信息的屏幕像素范围
        Rect pointsScreenRect = CoordUtils.getRectAvpLatLngPoints(
                mBounds,
                mAMap.getProjection(),
                5);
        // 屏幕显示范围
        Rect screenRect = new Rect(0, 0, ScreenUtil.getShowWidth(), ScreenUtil.getShowHeight());
        // True only when the projected rectangle neither overlaps nor lies inside the screen
        // rectangle from (0,0) to the show width and height.
        return !Rect.intersects(pointsScreenRect, screenRect)
                && !screenRect.contains(pointsScreenRect);
    }
}
