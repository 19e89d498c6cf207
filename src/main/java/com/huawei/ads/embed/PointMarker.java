/*
 * Draws one AMap marker at a GCJ-02 point and moves it on later updates. update works only when
 * the inherited mNeedUpdate flag is set, and it clears the flag first. A missing point removes the
 * marker, and a point without GCJ-02 coordinates leaves the current marker as it is. Otherwise the
 * marker is created once and afterwards only repositioned.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * 标记点显示
 */
public class PointMarker extends MapLayer {

    private UAvpPoint mCurPoint;

    private Marker mMarker;

    /**
     * 构造函数
     *
     * @param aMap 地图实例
     */
    public PointMarker(@NonNull AMap aMap) {
        super(aMap, 250, 0);
    }

    /**
     * 设置点（当前为空实现）
     *
     * @param curPoint curPoint
     */
    public void setPoint(@Nullable UAvpPoint curPoint) {
    }

    @Override
    public void update() {
        if (!mNeedUpdate) {
            return;
        }
        mNeedUpdate = false;
        if (mCurPoint == null) {
            clearMarkers();
            return;
        }
        LatLng latLng = mCurPoint.getGCJ02Point();
        if (latLng == null) {
            return;
        }
        // The marker is built lazily on first use, with its icon from MapConfig and its anchor at
        // the icon center.
        if (mMarker == null) {
            mMarker = mAMap.addMarker(new MarkerOptions()
                    .zIndex(250.0f)
                    .icon(BitmapDescriptorFactory.fromBitmap(MapConfig.getInstance().getCarRouteRes(4)))
                    .anchor(0.5f, 0.5f)
            );
        }
        mMarker.setPosition(latLng);
    }

    private void clearMarkers() {
        if (mMarker != null) {
            mMarker.destroy();
            mMarker = null;
        }
    }

    @Override
    public void destroy() {
        if (mMarker != null) {
            mMarker.destroy();
        }
    }


}
