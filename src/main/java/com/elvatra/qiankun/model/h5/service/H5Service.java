package com.elvatra.qiankun.model.h5.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.h5.ImagePsReq;
import com.elvatra.qiankun.model.h5.ImagePsResp;
import com.elvatra.qiankun.model.h5.WhiteResp;

import app.core.DD;
import app.core.HG;
import app.core.M40;
import app.core.MG;
import app.core.Oa;
import retrofit2.Call;

import java.util.List;

/**
 * Retrofit-style service; each method returns an unexecuted call that callers enqueue, with the
 * token types allowed per endpoint listed in the annotation.
 */
public interface H5Service {
    @M40("/cmp/community-content/v1/image-ps/generate")
    @MG({"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<ImagePsResp>> imagePs(@Oa ImagePsReq req);

    @DD("/cmp/my-profile/v1/url-whitelist/query")
    @MG({"token_type:app_token"})
    Call<BaseResp<List<WhiteResp>>> queryWhiteList(@HG("X-Cache-Control") String cacheControl);
}
