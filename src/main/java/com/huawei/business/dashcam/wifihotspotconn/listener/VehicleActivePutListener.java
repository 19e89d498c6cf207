package com.huawei.business.dashcam.wifihotspotconn.listener;

import com.huawei.business.dashcam.wifihotspotconn.bean.resp.VehicleActivePutData;

/**
 * 车机端上报文件
 *
 */
public interface VehicleActivePutListener {
    /**
     * 收到车机端上报请求
     *
     * @param action         action
     * @param requestData    requestData
     * @param responseCaller  responseCaller
     */
    void onReceiveRequest(long action, VehicleActivePutData requestData, VehicleActivePutHandler responseCaller);
}
