/*
 * Wraps one road-direction arrow drawn as an AMap ground overlay. The position, bearing and one-
 * or two-way choice are fixed at construction, and addToMap builds the overlay from them using the
 * shared textures in MapRoadArrowLayer. The dimension can be set before or after adding: it is
 * applied on add and pushed straight to a live overlay. The in-area and collision-visible flags
 * are only stored here for other code to read.
 */
package com.huawei.ads.embed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;

public class RoadArrowOverlay {
    private final LatLng mPosition;
    private final boolean mIsBothWay;
    private final double mBearing;
    /**
     * Starts true unless the map data proxy reports downgraded drawing at the moment of
     * construction.
     */
    private boolean mIsInArea = !MapDataProxy.get().isDowngradeDraw();
    
    private GroundOverlay mGroundOverlay;
    private boolean mIsCollisionVisible = true;
    
    private float mDimension;
    
    public RoadArrowOverlay(boolean isBothWay, LatLng position, double bearing) {
        mIsBothWay = isBothWay;
        mPosition = position;
        mBearing = bearing;
    }
    
    public void addToMap(AMap amap) {
        // Removing first makes repeated calls replace the overlay instead of leaving a duplicate
        // on the map.
        removeFromMap();
        
        GroundOverlayOptions arWayOverlayOptions = new GroundOverlayOptions().zIndex(31)
                .anchor(0.5f, 0.5f)
                .image(mIsBothWay ? MapRoadArrowLayer.mBothWayRoadTex : MapRoadArrowLayer.mOneWayRoadTex)
                .position(mPosition, 1)
                .bearing((float) mBearing);
        
        mGroundOverlay = amap.addGroundOverlay(arWayOverlayOptions);
        //初始化道路单箭头
        mGroundOverlay.setDimensions(mDimension);
    }
    
    public GroundOverlay getGroundOverlay() {
        return mGroundOverlay;
    }
    
    public LatLng getPosition() {
        return mPosition;
    }
    
    /**
     * 碰撞检测后是否可见
     */
    public boolean isCollisionVisible() {
        return mIsCollisionVisible;
    }
    
    /**
     * 是否在中心区域
     */
    public boolean isInArea() {
        return mIsInArea;
    }
    
    public void removeFromMap() {
        if (mGroundOverlay != null) {
            mGroundOverlay.remove();
        }
        mGroundOverlay = null;
    }
    
    public void setCollisionVisible(boolean isCollisionVisible) {
        mIsCollisionVisible = isCollisionVisible;
    }
    
    public void setDimension(float dimension) {
        mDimension = dimension;
        if (mGroundOverlay != null) {
            //已添加到地图时直接更新
            mGroundOverlay.setDimensions(mDimension);
        }
    }
    
    /**
     * 设置是否在中心区域
     */
    public void setInArea(boolean isInArea) {
        mIsInArea = isInArea;
    }
    
}
