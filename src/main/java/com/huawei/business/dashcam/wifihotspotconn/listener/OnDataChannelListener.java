/*
 * Callback interface for data-channel events: thumbnail batches arriving as a ThumbnailDetailResp,
 * download progress reported with the download item and its file list, and a finished download.
 */
package com.huawei.business.dashcam.wifihotspotconn.listener;

import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownload;
import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownloadFile;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.ThumbnailDetailResp;

import java.util.List;

public interface OnDataChannelListener {
    /**
     * 缩略图下载
     */
    void onThumbnailLoadFinished(ThumbnailDetailResp thumbnailDetailResp);

    /**
     * 下载进度更新
     *
     * @param download  下载项
     * @param fileItems 文件列表
     */
    void onDownloadProgressUpdated(WiFiDownload download, List<WiFiDownloadFile> fileItems);

    /**
     * 下载完成
     */
    void onDownloadFinished(WiFiDownload download);
}
