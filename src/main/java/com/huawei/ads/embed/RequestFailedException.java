/*
 * Wraps an ApiException2, copying its HTTP code and error message, and adds an int failure reason
 * plus a request status that callers read back.
 */
package com.huawei.ads.embed;

/**
 * ApiRequestFailure
 */
public class RequestFailedException extends ApiException2 {
    private static final long serialVersionUID = -7540302961068535947L;
    private final int mFailureReason;
    /**
     * Nullable; holds the uploadResult argument as given.
     */
    private final Integer mRequestStatus;

    public RequestFailedException(ApiException2 original, int failureReason, Integer uploadResult) {
        super(original.getHttpCode(), original.getErrorMessage());
        this.mFailureReason = failureReason;
        this.mRequestStatus = uploadResult;
    }

    public int getFailureReason() {
        return mFailureReason;
    }

    public Integer getRequestStatus() {
        return mRequestStatus;
    }
}
