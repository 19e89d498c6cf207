package com.huawei.businessui.basemap.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位请求工具类
 */
public class CurrentLocationUtil {
    private static final String TAG = "CurrentLocationUtil";

    /**
     * Shared process-wide: one client and one last fix serve every caller. It is created lazily
     * and never released here.
     */
    private static AMapLocationClient sLocationClient;
    private static AMapLocation sLocation;
    /** Whether a started location has yet to deliver its single result. */
    private static boolean sLocating;

    /** 活动的侦听器 */
    private static List<ILocationUpdateListener> sLocationUpdateListeners = new ArrayList<>();

    /**
     * 高德位置侦听器
     */
    private static AMapLocationListener sMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            sLocating = false;
            // Only error code 0 counts as a fix. Failed results keep the previous sLocation and
            // notify listeners with null.
            if (aMapLocation.getErrorCode() == 0) {
                sLocation = aMapLocation;
                Logger.d(TAG,
                    "[onLocationChanged] " + "Latitude" + DesensitizeUtil.desensitizeStr(String.valueOf(sLocation.getLatitude()))
                        + "Longitude:" + DesensitizeUtil.desensitizeStr(String.valueOf(sLocation.getLongitude())));
                // Iterating over a copy lets a listener call removeListener from its callback
                // without a ConcurrentModificationException.
                for (ILocationUpdateListener listener : new ArrayList<>(sLocationUpdateListeners)) {
                    listener.onLocationUpdate(sLocation);
                }
            } else {
                Logger.e(TAG, "[onLocationChanged] location fail, errorCode:" + aMapLocation.getErrorCode());
                for (ILocationUpdateListener listener : new ArrayList<>(sLocationUpdateListeners)) {
                    listener.onLocationUpdate(null);
                }
            }
        }
    };

    /**
     * 请求位置
     *
     * @param context 上下文
     * @param listener 侦听器
     */
    public static void requestLocation(Context context, ILocationUpdateListener listener) {
        // The listener is added outside the synchronized block, so the add itself is not guarded
        // against concurrent calls.
        sLocationUpdateListeners.add(listener);
        requestLocation(context);
    }

    /**
     * 请求位置
     *
     * @param context 上下文
     */
    private synchronized static void requestLocation(Context context) {
        // 判断GPS是否打开
        if (!LocationUtils.isGpsOpened(context)) {
            // With both GPS and network providers off, every registered listener gets null,
            // including ones added by earlier calls.
            for (ILocationUpdateListener locationListener : new ArrayList<>(sLocationUpdateListeners)) {
                locationListener.onLocationUpdate(null);
            }
            return;
        }
        if (sLocationClient == null) {
            try {
                sLocationClient = new AMapLocationClient(context);
            } catch (Exception exception) {
                Logger.e(TAG, "AMapLocationClient init fail", exception);
                // On construction failure the client stays null, so the next request retries. The
                // listener stays registered and gets the fix of a later request's start.
                return;
            }
            sLocationClient.setLocationListener(sMapLocationListener);
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
            AMapLocationClientOption.setOpenAlwaysScanWifi(false);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

            // 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

            // 获取一次定位结果
            mLocationOption.setOnceLocation(true);

            // 关闭WiFi扫描
            mLocationOption.setWifiScan(false);
            sLocationClient.setLocationOption(mLocationOption);
        }
        // Location is started only when no start is pending. Later listeners wait for that
        // pending fix. Because setOnceLocation is true, each start delivers a single result.
        if (!sLocating) {
            Logger.i(TAG, "[requestLocation] start location");
            sLocating = true;
            sLocationClient.startLocation();
        }
    }

    /**
     * 删除侦听器
     *
     * @param listener 侦听器
     */
    public synchronized static void removeListener(ILocationUpdateListener listener) {
        sLocationUpdateListeners.remove(listener);
        // The client is stopped only once no listeners remain; the client object itself is kept
        // for reuse.
        if (sLocationUpdateListeners.isEmpty() && sLocationClient != null) {
            Logger.i(TAG, "[removeListener] listeners is empty, stop location");
            sLocating = false;
            sLocationClient.stopLocation();
        }
    }

    /**
     * 位置更新接口
     *
     */
    public interface ILocationUpdateListener {
        /**
         * 位置更新回调
         *
         * @param location 位置
         */
        void onLocationUpdate(AMapLocation location);
    }
}
