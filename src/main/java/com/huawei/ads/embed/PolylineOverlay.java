/*
 * Wraps one AMap polyline built from a list of LatLng points. The options are prepared in the
 * constructor, addToMap creates the drawn line, and visibility and width are then changed on that
 * line. processInArea records whether sampled points fall in the visible screen area, and isInArea
 * reports the result. Before the first check, the flag starts as the opposite of MapDataProxy's
 * downgrade-draw setting.
 */
package com.huawei.ads.embed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import app.core.ListUtils;

import java.util.List;

public class PolylineOverlay {

  private final PolylineOptions mPolylineOptions;
  private boolean mIsInArea = !MapDataProxy.get().isDowngradeDraw();
  private Polyline mPolyline;
  private final List<LatLng> mLatLngs;

  /**
   * 绘制形状
   */
  public PolylineOverlay(List<LatLng> points, boolean isVisible) {
    mLatLngs = points;
    mPolylineOptions = new PolylineOptions()
            .zIndex(30.0f)
            .color(MapConfig.getInstance().getBgColor(2))
            .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
            .visible(isVisible)
            .addAll(points);
  }

  public void addToMap(AMap aMap) {
    // The line is always made visible here, whatever isVisible the constructor was given. Each
    // call adds a new polyline and keeps only the newest one in mPolyline.
    mPolylineOptions.visible(true);
    mPolyline = aMap.addPolyline(mPolylineOptions);
  }

  public List<LatLng> getLatLngs() {
    return mLatLngs;
  }

  public boolean isAddedToMap() {
    return mPolyline != null;
  }

  public boolean isInArea() {
    return mIsInArea;
  }

  /**
   * 路线是否与屏幕有交叉
   *
   * @param aMap 地图
   */
  public void processInArea(AMap aMap) {
    final Projection projection = aMap.getProjection();
    // The list must hold at least one point, because get(0) is called directly. The first two
    // points are tested, then every 20th point from index 20, stopping at the first one on screen;
    // with 50 points the indices tested are 0, 1, 20 and 40.
    final boolean isInPoint1 = ScreenUtil.isPointInShowArea(projection.toScreenLocation(mLatLngs.get(0)));
    final boolean isInPoint2 = ScreenUtil.isPointInShowArea(projection.toScreenLocation(ListUtils.getElement(mLatLngs, 1)));
    if (isInPoint1 || isInPoint2) {
      mIsInArea = true;
      return;
    }
    for (int i = 20; i < mLatLngs.size(); i += 20) {
      final boolean isInPoint = ScreenUtil.isPointInShowArea(projection.toScreenLocation(mLatLngs.get(i)));
      if (isInPoint) {
        mIsInArea = true;
        return;
      }
    }
    mIsInArea = false;
  }

  public void removeFromMap() {
    if (mPolyline != null) {
      mPolyline.remove();
    }
  }

  public void setVisible(boolean isVisible) {
    if (mPolyline != null && mPolyline.isVisible() != isVisible) {
      mPolyline.setVisible(isVisible);
    }
  }

  public void updateWidth(float width) {
    // The width is also stored in the options, so a line added later by addToMap gets it. A line
    // that exists but is hidden keeps its old width.
    mPolylineOptions.width(width);
    if (mPolyline != null && mPolyline.isVisible()) {
      mPolyline.setWidth(width);
    }
  }
}
