package com.huawei.business.dashcam.wifihotspotconn.bean.resp;

/**
 * 缩略图响应
 *
 */
public class ThumbnailResp extends BaseResp {
}
