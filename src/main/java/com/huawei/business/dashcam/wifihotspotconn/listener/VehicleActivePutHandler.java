package com.huawei.business.dashcam.wifihotspotconn.listener;

import com.huawei.business.dashcam.wifihotspotconn.bean.resp.VehicleActivePutData;

/**
 * Sends back the result of handling one vehicle report, carrying the same action value that came
 * with the request.
 */
public interface VehicleActivePutHandler {
    /**
     * 处理车机端上报结果
     *
     * @param isSuccess success
     * @param action action
     * @param response response
     */
    void onHandle(boolean isSuccess, long action, VehicleActivePutData response);
}
