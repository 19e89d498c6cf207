package com.huawei.business.dashcam.wifihotspotconn.bean.resp;

/**
 * 下载响应
 *
 */
public class DownloadResp extends BaseResp {
}
