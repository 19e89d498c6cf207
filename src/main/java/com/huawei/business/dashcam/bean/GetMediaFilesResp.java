/*
 * Response holder carrying DashCamMediaFile records in fileUrls; the setter keeps the given list
 * reference, and the getter returns null until it is set.
 */
package com.huawei.business.dashcam.bean;

import com.huawei.business.basebiz.database.entry.dashcam.DashCamMediaFile;

import java.util.List;

/**
 * GetMediaFilesResp
 *
 */
public class GetMediaFilesResp {
    private List<DashCamMediaFile> fileUrls;

    public List<DashCamMediaFile> getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(List<DashCamMediaFile> fileUrls) {
        this.fileUrls = fileUrls;
    }
}
