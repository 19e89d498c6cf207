/*
 * Mutable record of an uploaded feedback item: source, time and user of the feedback, problem type
 * and description, upload id, object key, obsUrl and a status string. Gson maps each field to its
 * JSON key, and plain setters let callers build or change an instance before use.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.embed.TransactionStatus;

/**
 * UploadResultInfo dto
 *
 */
public class UploadResultInfo {
    @SerializedName("feedbackSource")
    private String mFeedbackSource;
    /**
     * A primitive, so it is 0 when the JSON lacks feedbackTime. The code does not fix its unit.
     */
    @SerializedName("feedbackTime")
    private long mFeedbackTime;
    @SerializedName("feedbackUser")
    private String mFeedbackUser;
    @SerializedName("objectKey")
    private String mObjectKey;
    @SerializedName("obsUrl")
    private String mObsUrl;
    @SerializedName("problemDescription")
    private String mProblemDescription;
    @SerializedName("problemType")
    private String mProblemType;
    /**
     * The TransactionStatus annotation is on the field only. getStatus and setStatus use a plain
     * String without it.
     */
    @SerializedName("status")
    @TransactionStatus
    private String mStatus;
    @SerializedName("uploadId")
    private String mUploadId;

    public String getFeedbackSource() {
        return mFeedbackSource;
    }

    public long getFeedbackTime() {
        return mFeedbackTime;
    }

    public String getFeedbackUser() {
        return mFeedbackUser;
    }

    public String getObjectKey() {
        return mObjectKey;
    }

    public String getObsUrl() {
        return mObsUrl;
    }

    public String getProblemDescription() {
        return mProblemDescription;
    }

    public String getProblemType() {
        return mProblemType;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getUploadId() {
        return mUploadId;
    }

    public void setFeedbackSource(String feedbackSource) {
        this.mFeedbackSource = feedbackSource;
    }

    public void setFeedbackTime(long feedbackTime) {
        this.mFeedbackTime = feedbackTime;
    }

    public void setFeedbackUser(String feedbackUser) {
        this.mFeedbackUser = feedbackUser;
    }

    public void setObjectKey(String objectKey) {
        this.mObjectKey = objectKey;
    }

    public void setObsUrl(String obsUrl) {
        this.mObsUrl = obsUrl;
    }

    public void setProblemDescription(String problemDescription) {
        this.mProblemDescription = problemDescription;
    }

    public void setProblemType(String problemType) {
        this.mProblemType = problemType;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public void setUploadId(String uploadId) {
        this.mUploadId = uploadId;
    }

    @Override
    public String toString() {
        // Shows all nine fields, but in a different order from their declaration, with
        // feedbackTime last and unquoted.
        return "UploadResultInfo{" +
                "mFeedbackSource='" + mFeedbackSource + '\'' +
                ", mFeedbackUser='" + mFeedbackUser + '\'' +
                ", mProblemType='" + mProblemType + '\'' +
                ", mProblemDescription='" + mProblemDescription + '\'' +
                ", mUploadId='" + mUploadId + '\'' +
                ", mObjectKey='" + mObjectKey + '\'' +
                ", mStatus='" + mStatus + '\'' +
                ", mObsUrl='" + mObsUrl + '\'' +
                ", mFeedbackTime=" + mFeedbackTime +
                '}';
    }
}
