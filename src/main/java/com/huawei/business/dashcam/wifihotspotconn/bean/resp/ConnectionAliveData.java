package com.huawei.business.dashcam.wifihotspotconn.bean.resp;

/**
 * 心跳包数据返回
 *
 */
public class ConnectionAliveData extends BaseResp {
}
