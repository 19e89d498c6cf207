/*
 * Mutable request bean used to save a vehicle boot video: its id and name, a thumbnail id, two
 * video file ids, a type, custom text, a template id and an upload result. Per the field comments,
 * videoFileId here is the preview and scasVideoFileId the original, while FinishUploadReq's
 * comments give videoFileId to the original, so copying between the two by field name mixes them
 * up.
 */
package com.huawei.business.cloudlight.params;

public class SaveVehicleVideoReq {
    /**
     * 开机视频ID
     */
    private String id;

    /**
     * 开机视频名称
     */
    private String name;

    /**
     * 上传视频的缩略图
     */
    private String thumbnailFileId;

    /**
     * 预览视频fileId
     */
    private String videoFileId;

    /**
     * 视频类型
     */
    private int videoType;

    /**
     * 原始视频fileId
     */
    private String scasVideoFileId;

    /**
     * 用户输入的自定义文案
     */
    private String customizedText;

    /**
     * 开机视频实际使用的模板id
     */
    private String templateId;

    /**
     * 上传结果
     */
    private int uploadResult;

    /**
     * Takes nine arguments in the order of the field declarations. Several adjacent Strings share
     * a type, so a swapped argument still compiles.
     */
    public SaveVehicleVideoReq(String id, String name, String thumbnailFileId, String videoFileId, int videoType, String scasVideoFileId, String customizedText, String templateId, int uploadResult) {
        this.id = id;
        this.name = name;
        this.thumbnailFileId = thumbnailFileId;
        this.videoFileId = videoFileId;
        this.videoType = videoType;
        this.scasVideoFileId = scasVideoFileId;
        this.customizedText = customizedText;
        this.templateId = templateId;
        this.uploadResult = uploadResult;
    }

    /**
     * Leaves the Strings null and videoType and uploadResult at 0 until setters run.
     */
    public SaveVehicleVideoReq() {
    }

    public String getCustomizedText() {
        return customizedText;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getScasVideoFileId() {
        return scasVideoFileId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getThumbnailFileId() {
        return thumbnailFileId;
    }

    public int getUploadResult() {
        return uploadResult;
    }

    public String getVideoFileId() {
        return videoFileId;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setCustomizedText(String customizedText) {
        this.customizedText = customizedText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScasVideoFileId(String scasVideoFileId) {
        this.scasVideoFileId = scasVideoFileId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setThumbnailFileId(String thumbnailFileId) {
        this.thumbnailFileId = thumbnailFileId;
    }

    public void setUploadResult(int uploadResult) {
        this.uploadResult = uploadResult;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
