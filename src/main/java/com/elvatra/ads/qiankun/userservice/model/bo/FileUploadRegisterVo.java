/*
 * Holds an upload registration reply: business type, bucket, object key, upload id and URL, plus
 * temporary credentials (access key ID, secret key and security token). Plain getters and setters
 * move the values in and out. toString prints the secret key and the security token only through
 * AppUtil.maskString with 4, "***", 4, while the access key ID and the other fields print
 * unchanged.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.AppUtil;

public class FileUploadRegisterVo {

    private String busiType;

    private String bucketName;

    private String objectKey;

    private String uploadId;

    private String obsUrl;

    private String accessKeyID;

    /**
     * Printed by toString only in masked form.
     */
    private String secretAccessKey;

    private String securityToken;

    public String getAccessKeyID() {
        return accessKeyID;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getObsUrl() {
        return obsUrl;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setAccessKeyID(String accessKeyID) {
        this.accessKeyID = accessKeyID;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setObsUrl(String obsUrl) {
        this.obsUrl = obsUrl;
    }

    public void setSecretAccessKey(String secretAccessKey) {
        this.secretAccessKey = secretAccessKey;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    @NonNull
    @Override
    public String toString() {
        // Every field is wrapped in single quotes; a null field prints as the text null inside the
        // quotes.
        return "FileUploadRegisterVo{" +
                "busiType='" + busiType + '\'' +
                ", bucketName='" + bucketName + '\'' +
                ", objectKey='" + objectKey + '\'' +
                ", uploadId='" + uploadId + '\'' +
                ", obsUrl='" + obsUrl + '\'' +
                ", accessKeyID='" + accessKeyID + '\'' +
                ", secretAccessKey='" + AppUtil.maskString(secretAccessKey, 4, "***", 4) + '\'' +
                ", securityToken='" + AppUtil.maskString(securityToken, 4, "***", 4) + '\'' +
                '}';
    }
}
