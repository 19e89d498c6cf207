/*
 * Immutable request body holding a numeric client id, a client secret, the requested scope list
 * and a grant type, all fixed by the single constructor.
 */
package com.elvatra.ads.qiankun.userservice.model.dto;

import java.util.List;

/**
 * 网页端授权接口请求参数
 */
public class OauthReq {

    private final Integer clientId;

    private final String clientSecret;

    private final List<String> scopes;

    private final String grantType;

    public OauthReq(Integer clientId, String clientSecret, List<String> scopes, String grantType) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.scopes = scopes;
        this.grantType = grantType;
    }


}
