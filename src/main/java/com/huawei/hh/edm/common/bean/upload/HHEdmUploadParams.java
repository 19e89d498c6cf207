/*
 * Extends the upload request with an app ID and a service base address. copyTo writes a chosen
 * subset of this object's fields onto another instance through its setters.
 */
package com.huawei.hh.edm.common.bean.upload;

import androidx.annotation.Keep;

/**
 * 文件上传参数。
 */
@Keep
public class HHEdmUploadParams extends HHEdmUploadRequest {
    /**
     * 应用ID值。
     */
    private String appId;
    /**
     * edm基地址。
     */
    private String edmBaseUrl;

    public HHEdmUploadParams() {
        super();
    }

    /**
     * 将本对象的部分字段复制到目标对象。
     *
     * @param params 目标对象
     */
    public void copyTo(HHEdmUploadParams params) {
        params.setUserId(this.getUserId());
        params.setFileFullPath(this.getFileFullPath());
        params.setFileName(this.getFileName());
        params.setDocBizType(this.getDocBizType());
        params.setTextStyle(this.getTextStyle());
        params.setTagNames(this.getTagNames());
        params.setLevelCode(this.getLevelCode());
        params.setFinalSite(this.getFinalSite());
        params.setUpdateFile(this.isUpdateFile());
        params.setDocId(this.getDocId());
        params.setUploadEdmToken(this.getUploadEdmToken());
        params.setUploadUrl(this.getUploadUrl());
        params.setAppId(this.getAppId());
        params.setEdmBaseUrl(this.getEdmBaseUrl());
        params.setExtendParams(this.getExtendParams());
        params.setTimeout(this.getTimeout());
    }

    public String getAppId() {
        return appId;
    }

    public String getEdmBaseUrl() {
        return edmBaseUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setEdmBaseUrl(String edmBaseUrl) {
        this.edmBaseUrl = edmBaseUrl;
    }
}
