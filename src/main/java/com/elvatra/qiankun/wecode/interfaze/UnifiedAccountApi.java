/*
 * Contract for the unified-account OAuth2 authorize call, whose result or BasicError is delivered
 * to an ICallback rather than returned.
 */
package com.elvatra.qiankun.wecode.interfaze;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.elvatra.qiankun.wecode.bean.Oauth2AuthorizeReq;
import com.elvatra.qiankun.wecode.bean.Oauth2AuthorizeRsp;

/**
 * 统一帐号API
 */
public interface UnifiedAccountApi {

    void oauth2Authorize(Oauth2AuthorizeReq oauth2AuthorizeReq, ICallback<Oauth2AuthorizeRsp, BasicError> callback);
}
