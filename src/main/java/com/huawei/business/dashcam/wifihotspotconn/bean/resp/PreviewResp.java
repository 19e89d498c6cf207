/*
 * Preview response bean carrying a list of previewable media beside the inherited action and
 * result, plus integer media type and scope fields. All three are plain stored values, and the two
 * ints stay 0 until their setters run.
 */
package com.huawei.business.dashcam.wifihotspotconn.bean.resp;

import com.huawei.business.basebiz.database.entry.dashcam.DashCamMedia;

import java.util.List;

/**
 * 预览响应
 *
 */
public class PreviewResp extends BaseResp {
    /**
     * 可以预览的媒体文件列表
     */
    private List<DashCamMedia> content;

    /**
     * 媒体类型
     */
    private int mediaType;

    /**
     * 预览范围
     */
    private int scope;

    public List<DashCamMedia> getContent() {
        return content;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getScope() {
        return scope;
    }

    public void setContent(List<DashCamMedia> content) {
        this.content = content;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }
}
