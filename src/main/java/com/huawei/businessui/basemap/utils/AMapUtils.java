/*
 * Puts the vehicle marker and the own-location point on an AMap map, and moves the vehicle
 * smoothly between reported positions. The static methods are stateless setup helpers. An instance
 * keeps the smooth-move state: a queue of pending points and one lazily created
 * MovingPointOverlay. Each call to startSmoothMove moves from the previous point to the new one.
 * stopSmoothMove resets both, so the next start places the marker directly again.
 */
package com.huawei.businessui.basemap.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.huawei.businessui.baseui.activity.BaseActivity;
import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 高德地图相关工具类
 *
 */
public class AMapUtils {
    /**
     * Between calls this holds at most one point, the last target. Each call adds one point, and
     * after any move the oldest point is removed.
     */
    private List<LatLng> movePoints = new ArrayList<>();
    /**
     * Built on the first startSmoothMove with that call's map and marker. A different marker
     * passed later is ignored until stopSmoothMove clears this.
     */
    private MovingPointOverlay pointOverlay;

    /**
     * 添加司机标注
     *
     * @param aMap map
     * @param context 上下文
     * @return Marker 司机标注
     */
    public static Marker addVehicleMarker(AMap aMap, Context context) {
        // The icon is anchored at its centre, so the car image sits on the position and can turn
        // about it.
        return aMap.addMarker(new MarkerOptions()
            .anchor(0.5f, 0.5f)
            .zIndex(-1)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.baseui_car_img))
            .period(4));
    }

    /**
     * 初始化定位点样式
     *
     * @param baseActivity Activity
     */
    public static MyLocationStyle initLocationStyle(BaseActivity baseActivity) {
        // The inflated view is not attached to any parent; it is only turned into a bitmap for the
        // location icon below.
        View locationPoint = LayoutInflater.from(baseActivity).inflate(R.layout.baseui_loaction_point, null);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Fully transparent stroke and fill hide the accuracy circle, so only the custom icon
        // shows.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(locationPoint));
        myLocationStyle.anchor(0.5f, 0.5f);
        // 3000 ms between location updates.
        myLocationStyle.interval(3000);

        // 定位蓝点展示模式
        myLocationStyle.myLocationType(5);

        return myLocationStyle;
    }

    /**
     * 初始化AMap对象
     *
     * @param aMap AMap AMap对象
     */
    public static void initUiSetting(AMap aMap) {
        // 设置地图类型
        aMap.setMapType(3);

        UiSettings uiSettings = aMap.getUiSettings();
        // 禁止使用旋转手势
        uiSettings.setRotateGesturesEnabled(false);

        // 禁止倾斜手势
        uiSettings.setTiltGesturesEnabled(false);

        // 禁止缩放按钮
        uiSettings.setZoomControlsEnabled(false);
    }

    /**
     * 启动平滑移动
     *
     * @param aMap 地图对象
     * @param marker 移动对象
     * @param latLng 移动到的经纬度点
     * @param rotate 旋转角度
     */
    public void startSmoothMove(AMap aMap, Marker marker, LatLng latLng, float rotate) {
        movePoints.add(latLng);
        // The overlay is created even on the first call, though it is only used once a second
        // point arrives.
        if (pointOverlay == null) {
            pointOverlay = new MovingPointOverlay(aMap, marker);
        }
        // 如果移动点数只有一个，不需要做移动
        if (movePoints.size() < 2) {
            // With one point there is nothing to animate, so the marker jumps there. The heading
            // uses 360 minus rotate, for example a rotate of 90 gives an angle of 270. Later moves
            // leave the heading to the overlay.
            marker.setPosition(latLng);
            // 设置车头朝向
            marker.setRotateAngle(360f - rotate);
            return;
        } else if (pointOverlay.getPosition() != null) {
            // 添加平滑点
            pointOverlay.setPoints(Arrays.asList(pointOverlay.getPosition(), movePoints.get(0), movePoints.get(1)));
        } else {
            // With no current overlay position, the path is just the previous point to the new
            // point.
            pointOverlay.setPoints(Arrays.asList(movePoints.get(0), movePoints.get(1)));
        }
        try {
            Field duration = pointOverlay.getClass().getDeclaredField("duration");
            AccessController.doPrivileged((PrivilegedAction<Void>) () -> {
                duration.setAccessible(true);
                return null;
            });
            duration.set(pointOverlay, 3300L);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // 设置移动时间
            pointOverlay.setTotalDuration(3);
            // If the private duration field can't be set to 3300 by reflection, the public setter
            // is used with 3 instead, and the failure is logged.
            Logger.e("startSmoothMove", "[NoSuchFieldException | IllegalAccessException]", e);
        }
        // 平滑移动
        pointOverlay.startSmoothMove();
        // Drops the point just left, so the new target becomes the start of the next move.
        movePoints.remove(0);
    }

    /**
     * 停止平滑移动
     */
    public void stopSmoothMove() {
        // Stops the running animation and drops the overlay, so the next startSmoothMove builds a
        // fresh one.
        if (pointOverlay != null) {
            pointOverlay.stopMove();
            pointOverlay = null;
        }
        // Clearing the queue makes the next call take the single-point branch and place the marker
        // without animating.
        movePoints.clear();
    }

}
