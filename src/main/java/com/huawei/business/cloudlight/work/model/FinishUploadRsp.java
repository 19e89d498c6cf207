/*
 * Carries the id and video version returned when an upload finishes. The version is a primitive
 * long, so it is 0 when absent.
 */
package com.huawei.business.cloudlight.work.model;

/**
 * 结束上传响应
 */
public class FinishUploadRsp {

    private String id;

    private long videoVersion;

    public String getId() {
        return id;
    }

    public long getVideoVersion() {
        return videoVersion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVideoVersion(long videoVersion) {
        this.videoVersion = videoVersion;
    }
}
