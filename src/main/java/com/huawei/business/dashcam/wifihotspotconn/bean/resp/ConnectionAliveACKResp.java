package com.huawei.business.dashcam.wifihotspotconn.bean.resp;

/**
 * 心跳包响应
 *
 */
public class ConnectionAliveACKResp extends BaseResp {
}
