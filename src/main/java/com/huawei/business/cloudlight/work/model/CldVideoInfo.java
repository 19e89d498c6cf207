/*
 * Holds one light-show resource as mapped from JSON, with the key id filling resourceId. Besides
 * plain accessors, getState reduces the raw applyState number to a State of either DRAFT or
 * APPLIED.
 */
package com.huawei.business.cloudlight.work.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 灯光秀资源信息
 */
public class CldVideoInfo {
    /**
     * Boxed so that a missing value stays null, which getState treats as not applied.
     */
    private Integer applyState;

    private String customizedText;
    private Integer duration;
    private String name;

    /**
     * Filled from the JSON key id.
     */
    @SerializedName("id")
    private String resourceId;

    private String templateId;

    private String thumbnailFileId;

    private String videoFileId;

    /**
     * Primitive, so it reads as 0 when absent, unlike the boxed duration above.
     */
    private int videoType;

    /**
     * Also 0 when absent.
     */
    private long videoVersion;

    public Integer getApplyState() {
        return applyState;
    }

    public String getCustomizedText() {
        return customizedText;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public String getResourceId() {
        return resourceId;
    }

    @NonNull
    public State getState() {
        // Only an applyState of 1 yields APPLIED; null, 0, 2 or any other value yields DRAFT. The
        // null check comes first so that unboxing cannot throw.
        return applyState != null && applyState == 1 ? State.APPLIED : State.DRAFT;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getThumbnailFileId() {
        return thumbnailFileId;
    }

    public String getVideoFileId() {
        return videoFileId;
    }

    public int getVideoType() {
        return videoType;
    }

    public long getVideoVersion() {
        return videoVersion;
    }

    public void setApplyState(Integer applyState) {
        this.applyState = applyState;
    }

    public void setCustomizedText(String customizedText) {
        this.customizedText = customizedText;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setThumbnailFileId(String thumbnailFileId) {
        this.thumbnailFileId = thumbnailFileId;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setVideoVersion(long videoVersion) {
        this.videoVersion = videoVersion;
    }
}
