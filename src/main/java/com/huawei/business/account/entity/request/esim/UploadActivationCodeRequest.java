/*
 * Request that uploads an eSIM activation code together with its operator name.
 */
package com.huawei.business.account.entity.request.esim;

public class UploadActivationCodeRequest {
    /**
     * Operator name constant; the class never assigns it to operator itself, so a caller must pass
     * it to setOperator to use it.
     */
    public static final String CHINA_UNICOM = "China Unicom";
    private String activationCode;
    private String operator;

    public UploadActivationCodeRequest() {
    }

    public String getActivationCode() {
        return this.activationCode;
    }

    public String getOperator() {
        return this.operator;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
