package com.huawei.business.dashcam.wifihotspotconn.listener;

import com.huawei.business.basebiz.net.callback.ICallback;

/**
 * 视频下载的回调接口
 *
 */
public interface IDashCamMediaDownloadCallback extends ICallback {
    /**
     * 文件下载进度更新
     *
     * @param percent percent
     */
    void onProgressUpdate(int percent);
}
