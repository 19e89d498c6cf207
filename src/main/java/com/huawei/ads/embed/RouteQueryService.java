package com.huawei.ads.embed;

import com.huawei.ads.mobile.sdk.net.data.signal.location.AdsLocation;
import com.huawei.ads.uavp.servicecommon.core.tag.SvsStartPointType;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * 算路分回调接口
 *
 */
public interface RouteQueryService extends MapCallback, Clearable2 {
    /**
     * 定时请求算路信息
     */
    void intervalRequestInfo();

    /**
     * sdkLocation更新回调
     * @param adsLocation 位置信息
     */
    void onAdsLocationEvent(AdsLocation adsLocation);

    /**
     * App唤醒调用
     */
    void onAppResume();

    /**
     * 暂停定时请求
     */
    void pauseIntervalRequest();

    /**
     * 发起svs算路
     * @param svsStartPointType 算路起点类型
     * @param isPassParkingPoint 是否设置了驶入车位
     * @param start 算路起点
     * @param end 算路终点
     */
    void querySvsPath(SvsStartPointType svsStartPointType, boolean isPassParkingPoint, UAvpPoint start, UAvpPoint end);

    /**
     * 查询车辆信息
     */
    void queryVehicleForSd();

    /**
     * 单次请求
     */
    void singleRequest();

    /**
     * 停止定时请求
     */
    void stopIntervalRequest();
}
