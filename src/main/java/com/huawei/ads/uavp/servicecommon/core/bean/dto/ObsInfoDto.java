/*
 * Read-only set of storage access values bound through Gson to the keys endPoint, objectKey,
 * bucketName, serviceKey, accessKey and securityToken. There are no setters, and each getter
 * returns its field unchanged, null when its key was missing.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * ObsInfoDto
 */
public class ObsInfoDto {
    @SerializedName("endPoint")
    private String mEndPoint;

    @SerializedName("objectKey")
    private String mObjectKey;

    @SerializedName("bucketName")
    private String mBucketName;

    @SerializedName("serviceKey")
    private String mServiceKey;

    @SerializedName("accessKey")
    private String mAccessKey;

    @SerializedName("securityToken")
    private String mSecurityToken;

    public String getAccessKey() {
        return mAccessKey;
    }

    public String getBucketName() {
        return mBucketName;
    }

    public String getEndPoint() {
        return mEndPoint;
    }

    public String getObjectKey() {
        return mObjectKey;
    }

    public String getSecurityToken() {
        return mSecurityToken;
    }

    public String getServiceKey() {
        return mServiceKey;
    }
}
