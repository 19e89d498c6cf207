/*
 * Mutable request bean that reports an upload's outcome: an int result, three file ids for the
 * thumbnail, original video and preview, the user's custom text, the template actually used, and
 * an int video type. It is filled either through the seven-argument constructor or through the
 * no-argument constructor followed by setters. toString exists for logging.
 */
package com.huawei.business.cloudlight.params;

public class FinishUploadReq {
    /**
     * 上传结果
     */
    private int uploadResult;

    /**
     * 缩略图fileId
     */
    private String thumbnailFileId;

    /**
     * 原始视频fileId
     */
    private String videoFileId;

    /**
     * 预览视频fileId
     */
    private String previewVideoFileId;

    /**
     * 用户输入的自定义文案
     */
    private String customizedText;

    /**
     * 开机视频实际使用的模板id
     */
    private String templateId;

    /**
     * 视频类型
     */
    private int videoType;

    /**
     * Leaves every String field null and both int fields 0 until setters run, so an unset result
     * or type cannot be told apart from a real 0.
     */
    public FinishUploadReq() {
    }

    /**
     * The parameter order is result, thumbnail, original video, preview, text, template, type.
     * Swapping the adjacent String ids still compiles, so check the order at every call site.
     */
    public FinishUploadReq(int uploadResult, String thumbnailFileId, String videoFileId, String previewVideoFileId, String customizedText, String templateId, int videoType) {
        this.uploadResult = uploadResult;
        this.thumbnailFileId = thumbnailFileId;
        this.videoFileId = videoFileId;
        this.previewVideoFileId = previewVideoFileId;
        this.customizedText = customizedText;
        this.templateId = templateId;
        this.videoType = videoType;
    }

    public String getCustomizedText() {
        return customizedText;
    }

    public String getPreviewVideoFileId() {
        return previewVideoFileId;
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

    public void setPreviewVideoFileId(String previewVideoFileId) {
        this.previewVideoFileId = previewVideoFileId;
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

    /**
     * Each String is wrapped in single quotes, so a null field prints as 'null', the same as the
     * literal text "null". The customised text is included verbatim.
     */
    @Override
    public String toString() {
        return "FinishUploadReq{" +
                "uploadResult=" + uploadResult +
                ", thumbnailFileId='" + thumbnailFileId + '\'' +
                ", videoFileId='" + videoFileId + '\'' +
                ", previewVideoFileId='" + previewVideoFileId + '\'' +
                ", customizedText='" + customizedText + '\'' +
                ", templateId='" + templateId + '\'' +
                ", videoType=" + videoType +
                '}';
    }
}
