/*
 * Response holder for a list of DashCamMedia records; the setter keeps the given list reference
 * and the getter returns it unchanged.
 */
package com.huawei.business.dashcam.bean;

import com.huawei.business.basebiz.database.entry.dashcam.DashCamMedia;

import java.util.List;

/**
 * DashCamListResp
 *
 */
public class DashCamListResp {
    private List<DashCamMedia> media;

    public List<DashCamMedia> getMedia() {
        return media;
    }

    public void setMedia(List<DashCamMedia> media) {
        this.media = media;
    }
}
