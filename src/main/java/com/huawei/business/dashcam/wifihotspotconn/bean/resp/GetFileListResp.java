/*
 * Response bean that adds a list of dash cam media files to the inherited action and result; the
 * list is stored in a field named content but is read and written through getFiles and setFiles.
 */
package com.huawei.business.dashcam.wifihotspotconn.bean.resp;

import com.huawei.business.basebiz.database.entry.dashcam.DashCamMediaFile;

import java.util.List;

public class GetFileListResp extends BaseResp {
    /**
     * 媒体文件内容
     */
    private List<DashCamMediaFile> content;

    public List<DashCamMediaFile> getFiles() {
        return content;
    }

    public void setFiles(List<DashCamMediaFile> files) {
        this.content = files;
    }
}
