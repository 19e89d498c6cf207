/*
 * Holds the server's answer to a file registration: an upload id, the storage endpoint, bucket and
 * object key, an access URL, an access key id, secret key and security token, and a business type.
 * Every field is a string filled from the key shown above it. The setters also allow the object to
 * be built by hand.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 注册响应
 *
 */
public class RegisterResponse {
    /**
     * 上传ID
     */
    @SerializedName("uploadId")
    private String mUploadId;

    /**
     * 文件在obs桶中的服务器地址信息
     */
    @SerializedName("endPoint")
    private String mEndPoint;

    /**
     * 服务器创建的Object名称
     */
    @SerializedName("objectKey")
    private String mObjectKey;

    /**
     * 安全令牌
     */
    @SerializedName("securityToken")
    private String mSecurityToken;

    /**
     * 存储桶名字
     */
    @SerializedName("bucketName")
    private String mBucketName;

    /**
     * 访问密钥
     */
    @SerializedName("secretAccessKey")
    private String mSecretAccessKey;

    /**
     * obs url
     */
    @SerializedName("obsUrl")
    private String mObsUrl;

    /**
     * 访问密钥ID
     */
    @SerializedName("accessKeyID")
    private String mAccessKeyID;

    /**
     * 上面上传的业务类型
     */
    @SerializedName("busiType")
    private String mBusiType;

    /**
     * The access key id, secret key and security token come from the same reply and are exposed
     * only through these getters.
     */
    public String getAccessKeyID() {
        return mAccessKeyID;
    }

    public String getBucketName() {
        return mBucketName;
    }

    /**
     * busiType is read from the same busiType key that RegisterInfo uses.
     */
    public String getBusiType() {
        return mBusiType;
    }

    public String getEndPoint() {
        return mEndPoint;
    }

    public String getObjectKey() {
        return mObjectKey;
    }

    public String getObsUrl() {
        return mObsUrl;
    }

    public String getSecretAccessKey() {
        return mSecretAccessKey;
    }

    public String getSecurityToken() {
        return mSecurityToken;
    }

    /**
     * Any field whose key is absent from the reply stays null.
     */
    public String getUploadId() {
        return mUploadId;
    }

    public void setAccessKeyID(String accessKeyID) {
        mAccessKeyID = accessKeyID;
    }

    public void setBucketName(String bucketName) {
        mBucketName = bucketName;
    }

    public void setBusiType(String busiType) {
        mBusiType = busiType;
    }

    public void setEndPoint(String endPoint) {
        mEndPoint = endPoint;
    }

    public void setObjectKey(String objectKey) {
        mObjectKey = objectKey;
    }

    public void setObsUrl(String obsUrl) {
        this.mObsUrl = obsUrl;
    }

    public void setSecretAccessKey(String secretAccessKey) {
        mSecretAccessKey = secretAccessKey;
    }

    public void setSecurityToken(String securityToken) {
        mSecurityToken = securityToken;
    }

    public void setUploadId(String uploadId) {
        mUploadId = uploadId;
    }
}
