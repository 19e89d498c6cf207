/*
 * Wraps one map polygon. The constructor keeps the options and computes their center, addToMap
 * draws them and keeps the returned Polygon, and removeFromMap removes it from the map. The
 * visibility and in-area flags together decide needShow. Changing either flag sets a redraw flag
 * that this class never clears; the caller reads isNeedRedraw and resets it with setNeedRedraw.
 */
package com.huawei.ads.embed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

/**
 * 地图多边形覆盖物
 */
public class PolygonOverlay {
    /**
     * Starts false when downgrade drawing is on, so needShow stays false until setInArea(true).
     */
    private boolean mIsInArea = !MapDataProxy.get().isDowngradeDraw();

    /**
     * Defaults to false, so a new overlay is hidden until setVisible(true).
     */
    private boolean mIsVisible;

    private boolean mNeedRedraw;

    private LatLng mCenter;

    private PolygonOptions mPolygonOptions;

    private Polygon mPolygon;

    /**
     * 设置是否需要重绘
     *
     * @param needRedraw 是否需要重绘
     */
    public void setNeedRedraw(boolean needRedraw) {
        this.mNeedRedraw = needRedraw;
    }

    /**
     * 判断是否需要重绘
     *
     * @return 是否需要重绘
     */
    public boolean isNeedRedraw() {
        return mNeedRedraw;
    }

    /**
     * 设置多边形
     *
     * @param polygon 多边形
     */
    public void setPolygon(Polygon polygon) {
        this.mPolygon = polygon;
    }

    /**
     * 获取当前的多边形
     *
     * @return Polygon返回当前polygon
     */
    public Polygon getPolygon() {
        return mPolygon;
    }

    /**
     * 移除polygon
     */
    public void removeFromMap() {
        if (mPolygon != null) {
            mPolygon.remove();
        }
    }

    /**
     * 制作多边形覆盖物
     * @param polygonOptions 地图上多边形覆盖物的属性设置类
     */
    public PolygonOverlay(PolygonOptions polygonOptions) {
        mPolygonOptions = polygonOptions;
        // The center is computed once, from the option points, at construction.
        mCenter = PointUtils.getCenterLatLngByLats(polygonOptions.getPoints());
    }

    /**
     * 绘制多边面
     */
    public void addToMap(AMap amap) {
        mPolygon = amap.addPolygon(mPolygonOptions);
    }

    /**
     * 获取面中心点
     *
     * @return 取中心点坐标
     */
    public LatLng getCenter() {
        return mCenter;
    }

    /**
     * 设置多边形是否在限界内
     *
     * @param isInArea 是否在限界内
     */
    public void setInArea(boolean isInArea) {
        // A call with the current value returns early and leaves the redraw flag untouched.
        if (isInArea == mIsInArea) {
            return;
        }
        this.mIsInArea = isInArea;
        mNeedRedraw = true;
    }

    /**
     * 设置多边形可见性
     *
     * @param isVisible 设置多边形是否可见
     */
    public void setVisible(boolean isVisible) {
        if (isVisible == this.mIsVisible) {
            return;
        }
        this.mIsVisible = isVisible;
        mNeedRedraw = true;
    }

    /**
     * 返回多边形是否需要显示
     *
     * @return 可见且在限界内时返回true
     */
    public boolean needShow() {
        return mIsVisible && mIsInArea;
    }
}
