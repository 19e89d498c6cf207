/*
 * Carries a captcha as one Base64 string field, serializable for transport.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 验证码查询结果
 */
public class GetCaptchaRsp implements Serializable {
    private static final long serialVersionUID = -3019253468437099679L;

    /**
     * Holds Base64 text; this class does no decoding, so callers must decode it before use.
     */
    private String captchaBase64;

    public String getCaptchaBase64() {
        return captchaBase64;
    }

    public void setCaptchaBase64(String captchaBase64) {
        this.captchaBase64 = captchaBase64;
    }
}
