package com.huawei.business.dashcam.wifihotspotconn.bean.resp;

/**
 * 断开连接响应
 *
 */
public class DisconnectResp extends BaseResp {
}
