/*
 * Extends BasicError with a second code, fullFaultCode, and groups its values into predicates
 * callers can test: 701 alone, 702-705, 706-707 and 708-710. convertError lifts any BasicError
 * into this type, reusing the base code as the full code when the input is not already a
 * CloudLiveError.
 */
package com.huawei.business.cloudlive.bean;

import com.huawei.business.basebiz.net.BasicError;

import java.util.Arrays;

public class CloudLiveError extends BasicError {

    /**
     * These negative full codes lie outside the 701-710 ranges the predicates check, so none of
     * them makes a predicate return true.
     */
    public final static int FULL_CODE_INVOKE_STOP = -90001;

    public final static int FULL_CODE_NEED_INVOKE_START = -90002;

    public final static int FULL_CODE_OTHERS_USED = -90003;

    public final static int FULL_CODE_TIME_OUT = -90004;

    public final static int FULL_CODE_CLOSING = -90005;

    /**
     * Kept separately from the inherited code. convertError seeds it from that code, so a plain
     * error with code 703 reports isNeedGetCert as true.
     */
    private int fullFaultCode;

    public CloudLiveError(int code, String msg, int fullFaultCode) {
        super(code, msg);
        this.fullFaultCode = fullFaultCode;
    }

    public static CloudLiveError convertError(BasicError error) {
        if (error == null) {
            return null;
        }
        // An existing CloudLiveError comes back as the same object with its own full code, which
        // is not overwritten.
        if (error instanceof CloudLiveError) {
            return (CloudLiveError) error;
        }
        return new CloudLiveError(error.getCode(), error.getMsg(), error.getCode());
    }

    public int getFullFaultCode() {
        return fullFaultCode;
    }

    /**
     * 客户端和云端能力不匹配
     */
    public boolean isAbilityNotMatch() {

        return Arrays.asList(706, 707).contains(fullFaultCode);
    }

    /**
     * 是否需要重新获取证书
     */
    public boolean isNeedGetCert() {
        return Arrays.asList(702, 703, 704, 705).contains(fullFaultCode);
    }

    /**
     * 请求中未携带证书
     */
    public boolean isRequestWithoutCertificate() {
        return fullFaultCode == 701;
    }

    /**
     * 云端反馈无法识别的结果码
     */
    public boolean isUnrecognizedResultCode() {
        return Arrays.asList(708, 709, 710).contains(fullFaultCode);
    }

    public void setFullFaultCode(int fullFaultCode) {
        this.fullFaultCode = fullFaultCode;
    }
}
