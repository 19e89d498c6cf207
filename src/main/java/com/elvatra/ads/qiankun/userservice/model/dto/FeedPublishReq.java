/*
 * Mutable request body for publishing a feed post: content and title, a cover image path and ratio
 * list, media paths, tags, topic ids and several integer type codes. Every field has a plain
 * getter and setter and is serialized under a snake_case key. Boxed and list fields stay null
 * until set, and Gson omits null fields by default when serializing, so unset values are left out
 * of the body.
 */
package com.elvatra.ads.qiankun.userservice.model.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedPublishReq {

    @SerializedName("content")
    private String mContent;

    @SerializedName("content_type")
    private Integer mContentType;

    @SerializedName("cover_image_ratio")
    private List<Integer> mCoverImageRatio;

    @SerializedName("cover_img_obs_path")
    private String mCoverImgObsPath;

    @SerializedName("create_type")
    private Integer mCreateType;

    /**
     * Integer codes not interpreted anywhere in this class; the same holds for the module type and
     * cover ratio lists.
     */
    @SerializedName("description_type")
    private List<Integer> mDescriptionType;

    @SerializedName("media_obs_path_list")
    private List<String> mMediaObsPathList;

    @SerializedName("module_type")
    private List<Integer> mModuleType;

    @SerializedName("tags")
    private List<String> mTags;

    @SerializedName("title")
    private String mTitle;

    /**
     * The only field without the m prefix; its JSON key still follows the same snake_case pattern
     * as the rest.
     */
    @SerializedName("topic_id_list")
    private List<String> topicIdList;

    @SerializedName("visible_type")
    private Integer mVisibleType;

    public String getContent() {
        return this.mContent;
    }

    public Integer getContentType() {
        return this.mContentType;
    }

    /**
     * List getters hand back the stored list itself, so a caller that edits the returned list
     * changes this request.
     */
    public List<Integer> getCoverImageRatio() {
        return this.mCoverImageRatio;
    }

    public String getCoverImgObsPath() {
        return this.mCoverImgObsPath;
    }

    public Integer getCreateType() {
        return this.mCreateType;
    }

    public List<Integer> getDescriptionType() {
        return this.mDescriptionType;
    }

    public List<String> getMediaObsPathList() {
        return this.mMediaObsPathList;
    }

    public List<Integer> getModuleType() {
        return this.mModuleType;
    }

    public List<String> getTags() {
        return this.mTags;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public List<String> getTopicIdList() {
        return this.topicIdList;
    }

    public Integer getVisibleType() {
        return this.mVisibleType;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public void setContentType(Integer mContentType) {
        this.mContentType = mContentType;
    }

    /**
     * List setters keep the passed reference without copying, so later changes to that list show
     * up here; passing null clears the field.
     */
    public void setCoverImageRatio(List<Integer> mCoverImageRatio) {
        this.mCoverImageRatio = mCoverImageRatio;
    }

    public void setCoverImgObsPath(String mCoverImgObsPath) {
        this.mCoverImgObsPath = mCoverImgObsPath;
    }

    public void setCreateType(Integer mCreateType) {
        this.mCreateType = mCreateType;
    }

    public void setDescriptionType(List<Integer> mDescriptionType) {
        this.mDescriptionType = mDescriptionType;
    }

    public void setMediaObsPathList(List<String> mMediaObsPathList) {
        this.mMediaObsPathList = mMediaObsPathList;
    }

    public void setModuleType(List<Integer> mModuleType) {
        this.mModuleType = mModuleType;
    }

    public void setTags(List<String> mTags) {
        this.mTags = mTags;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    /**
     * The list is stored as given; duplicate or empty topic ids are not filtered here.
     */
    public void setTopicIdList(List<String> topicIdList) {
        this.topicIdList = topicIdList;
    }

    public void setVisibleType(Integer mVisibleType) {
        this.mVisibleType = mVisibleType;
    }
}
