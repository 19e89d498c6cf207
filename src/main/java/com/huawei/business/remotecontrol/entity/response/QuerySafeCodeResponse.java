/*
 * Holds four int fields from a safe code query. hasSetSafeCode derives a boolean from status, and
 * toString prints only status and the retry count.
 */
package com.huawei.business.remotecontrol.entity.response;

public class QuerySafeCodeResponse {
    private static final int SAFE_CODE_STATUS_TRUE = 1;

    /**
     * Public values for comparison with getBioStatus(). The class does not check that bioStatus
     * holds one of them.
     */
    public static final int BIO_STATUS_NONE = 0;

    public static final int BIO_STATUS_FINGERPRINT = 1;

    public static final int BIO_STATUS_FACE = 2;

    private int bioStatus;

    private int retryQuantity;

    private int status;

    private int useStatus;

    public int getBioStatus() {
        return bioStatus;
    }

    public int getRetryQuantity() {
        return retryQuantity;
    }

    public int getStatus() {
        return status;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public boolean hasSetSafeCode() {
        // Only a status of exactly 1 counts, so 0, 2 or any other value returns false.
        return status == 1;
    }

    public void setBioStatus(int bioStatus) {
        this.bioStatus = bioStatus;
    }

    public void setRetryQuantity(int retryQuantity) {
        this.retryQuantity = retryQuantity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    @Override
    public String toString() {
        // Leaves out bioStatus and useStatus, so output looks like QuerySafeCodeResponse{status=1,
        // retryQuantity=3}.
        StringBuilder sb = new StringBuilder("QuerySafeCodeResponse{");
        sb.append("status=").append(status);
        sb.append(", retryQuantity=").append(retryQuantity).append('}');
        return sb.toString();
    }
}
