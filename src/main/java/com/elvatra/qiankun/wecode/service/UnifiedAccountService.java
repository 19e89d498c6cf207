package com.elvatra.qiankun.wecode.service;

import com.elvatra.qiankun.wecode.bean.Oauth2AuthorizeRsp;

import app.core.M40;
import app.core.cz;
import retrofit2.Call;
import app.core.wB;

import java.util.Map;

/**
 * 统一帐号接口
 *
 */
public interface UnifiedAccountService {
    /**
     * The path is fixed here; the host comes from the service that creates this proxy.
     */
    @M40("/oauth2/v2/authorize")
    @wB
    Call<Oauth2AuthorizeRsp> oauth2Authorize(@cz Map<String, String> map);

}
