/*
 * Response type that adds a RegisterBean data payload to AdsBaseResponse. The payload carries
 * bucket name, object key, access key id, secret access key, upload id, security token and
 * endpoint strings.
 */
package com.huawei.ads.ddi.dialog.service.response;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.rpa.net.data.AdsBaseResponse;

/**
 * 功能, 说明 注册许可信息
 */
public class RegisterResponseBean extends AdsBaseResponse {
    /**
     * 返回参数
     */
    private RegisterBean data;

    /**
     * Returns null when no data was set or the parsed response had no data field.
     */
    public RegisterBean getData() {
        return data;
    }

    public void setData(RegisterBean data) {
        this.data = data;
    }

    /**
     * 功能, 说明 ak sk 相关信息
     */
    public static class RegisterBean {
        @SerializedName("bucketName")
        private String bucketName;
        @SerializedName("objectKey")
        private String objectKey;
        @SerializedName("accessKeyID")
        private String accessKeyID;
        @SerializedName("secretAccessKey")
        private String secretAccessKey;
        @SerializedName("uploadId")
        private String uploadId;
        @SerializedName("securityToken")
        private String securityToken;
        /**
         * Kept as the raw string from the response; it is not parsed or checked as a URL here.
         */
        @SerializedName("endPoint")
        private String endPoint;

        /**
         * None of the getters or setters validate anything, so any field may be null if the
         * response left it out.
         */
        public String getAccessKeyID() {
            return accessKeyID;
        }

        public String getBucketName() {
            return bucketName;
        }

        public String getEndPoint() {
            return endPoint;
        }

        public String getObjectKey() {
            return objectKey;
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

        public void setEndPoint(String endPoint) {
            this.endPoint = endPoint;
        }

        public void setObjectKey(String objectKey) {
            this.objectKey = objectKey;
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
    }
}
