package com.huawei.business.dashcam.wifihotspotconn.bean.resp;

/**
 * 验证响应
 *
 */
public class VerifyResp extends BaseResp {
}
