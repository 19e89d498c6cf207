package com.huawei.ads.embed;

/**
 * The interface to provide a token to verify and authorization.
 */
public interface VTokenProvider {
    /**
     * Provide a token to verify and authorization.
     *
     * @return Token
     */
    String syncGetVToken();
}
