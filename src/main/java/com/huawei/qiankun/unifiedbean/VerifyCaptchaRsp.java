/*
 * Response of a captcha check, carrying a result flag and a token; result is a primitive boolean,
 * so a response whose result was never set reads as false.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 校验码校验响应
 */
public class VerifyCaptchaRsp implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 6941872407854347544L;

    /**
     * 校验结果Token
     */
    private String captchaToken;

    /**
     * 校验结果，校验成功-true; 校验失败-false
     */
    private boolean result;

    public String getCaptchaToken() {
        return captchaToken;
    }

    public boolean isResult() {
        return result;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

}
