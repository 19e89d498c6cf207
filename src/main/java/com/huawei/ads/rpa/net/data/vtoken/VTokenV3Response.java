/*
 * Response for the v3 vToken fetch. It extends AdsBaseResponse with a MobileTokenVo payload that
 * returns a new uToken, a vToken and their shared expiry in one object.
 */
package com.huawei.ads.rpa.net.data.vtoken;

import com.huawei.ads.rpa.net.data.AdsBaseResponse;

/**
 * 获取VToken的控制车身请求响应v3版本
 *
 */
public class VTokenV3Response extends AdsBaseResponse {
    public MobileTokenVo data;

    public MobileTokenVo getData() {
        return data;
    }

    public void setData(MobileTokenVo data) {
        this.data = data;
    }

    /**
     * Static nested holder, so it can be created without an enclosing response. Its three fields
     * are private strings that start as null, and the expiry string is not parsed here.
     */
    public static class MobileTokenVo {
        // 有效截止时间
        private String expiresAt;

        // u_token
        private String uToken;

        // v_token
        private String vToken;

        public String getExpiresAt() {
            return expiresAt;
        }

        public String getuToken() {
            return uToken;
        }

        public String getvToken() {
            return vToken;
        }

        public void setExpiresAt(String expiresAt) {
            this.expiresAt = expiresAt;
        }

        public void setuToken(String uToken) {
            this.uToken = uToken;
        }

        public void setvToken(String vToken) {
            this.vToken = vToken;
        }
    }
}
