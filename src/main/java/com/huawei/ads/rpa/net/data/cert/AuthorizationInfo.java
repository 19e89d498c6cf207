/*
 * Holds an authorization string together with its expiry, given in epoch seconds.
 */
package com.huawei.ads.rpa.net.data.cert;

/**
 * 拉取证书响应AuthorizationInfo
 *
 */
public class AuthorizationInfo {
    private String authorization;
    /**
     * The value -1 means no valid expiry has been parsed yet, so isExpires reports true.
     */
    private long expiresTime = -1;

    public String getAuthorization() {
        return authorization;
    }

    public boolean isExpires() {
        // Converts milliseconds to seconds so the comparison uses the same unit as the parsed
        // expiry.
        long currentTime = System.currentTimeMillis() / 1000;
        // The expiry moment itself counts as expired. For example, with expiresTime 1000 and the
        // current time 1000, the method returns true.
        return expiresTime <= currentTime;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    /**
     * Non-numeric or null input leaves expiresTime unchanged. Starting from -1, such input makes
     * isExpires return true.
     */
    public void setExpiresAt(String expiresAt) {
        try {
            expiresTime = Long.parseLong(expiresAt);
        } catch (NumberFormatException e) {
        }
    }
}
