/*
 * Delivers device locations to a caller through an RPAResultCallback. startService first tries the
 * last known GPS fix; if there is none, it registers a listener on the GPS provider that keeps
 * reporting fixes until removeLocationListener unregisters it. Both methods share the single
 * listener field, so removal affects only the listener from the most recent start. Neither method
 * does its work without both fine and coarse location permission.
 */
package com.huawei.ads.rpa.net.service;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.service.callback.RPAResultCallback;

/**
 * GpsService
 *
 */
public class GpsService {
    private static final String TAG = GpsService.class.getSimpleName();
    private LocationListener locationListener;

    /**
     * Returns true when either the fine or the coarse location permission is not granted, so
     * callers continue only when both are held.
     */
    private boolean notHasGpsPermission(Context context) {
        // 判断是否缺少定位权限
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 停止gps服务
     *
     * @param context 上下文内容
     */
    public void removeLocationListener(Context context) {
        // Removal needs a context and both permissions. The field keeps its listener afterwards,
        // so a later startService calls removeUpdates on it again.
        if (context != null && !notHasGpsPermission(context)) {
            if (locationListener != null) {
                LocationManager locationManager
                        = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                locationManager.removeUpdates(locationListener);
            }
        }
    }

    /**
     * 启动gps服务获取gps数据
     *
     * @param context  上下文内容
     * @param callback 回调
     */
    public void startService(Context context, RPAResultCallback<Location> callback) {
        // 首先获取定位管理器
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            // A missing location service is reported as a null result. Missing permission, handled
            // below, returns without calling the callback at all.
            callback.result(null);
            return;
        }
        // 没有定位权限时直接返回
        if (notHasGpsPermission(context)) {
            return;
        }
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // A cached GPS fix ends the call here, and no listener is registered.
        if (location != null) {
            callback.result(location);
            return;
        }
        // Each call replaces the stored listener. An earlier listener that was not removed is
        // taken off the location manager first.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (location != null) {
                    callback.result(location);
                }
            }

            @Override
            public void onProviderDisabled(String provider) {
                AdsLogUtil.d(TAG, "gps is unavaliable");
            }

            @Override
            public void onProviderEnabled(String provider) {
                if (provider != null) {
                    AdsLogUtil.d(TAG, "gps is avaliable");
                    // Reports the provider's last known location as it is, so the callback can
                    // receive null on this path.
                    callback.result(locationManager.getLastKnownLocation(provider));
                }
            }
        };
        //设置根据以下条件监听 2s 位置移动超过 8米更新
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 8,
                locationListener);
    }
}
