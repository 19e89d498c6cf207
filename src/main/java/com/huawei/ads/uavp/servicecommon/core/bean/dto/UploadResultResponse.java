/*
 * Mutable response for an upload, holding a boolean result and the upload id, with Gson mapping
 * result and uploadId.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 上传结果响应 dto
 *
 */
public class UploadResultResponse {
    @SerializedName("result")
    private boolean mResult;
    @SerializedName("uploadId")
    private String mUploadId;

    public String getUploadId() {
        return mUploadId;
    }

    /**
     * false both when the server sends false and when the result key is absent.
     */
    public boolean isResult() {
        return mResult;
    }

    public void setResult(boolean mResult) {
        this.mResult = mResult;
    }

    public void setUploadId(String mUploadId) {
        this.mUploadId = mUploadId;
    }

    @Override
    public String toString() {
        // Shows the upload id in quotes, followed by the result flag.
        return "UploadResultResponse{" +
                "mUploadId='" + mUploadId + '\'' +
                ", mResult=" + mResult +
                '}';
    }
}
