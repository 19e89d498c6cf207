/*
 * Performs the OAuth2 authorize call. It flattens the request bean into string form fields and
 * posts them through a Retrofit proxy of UnifiedAccountService, which is created anew on each
 * call.
 */
package com.elvatra.qiankun.wecode.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.elvatra.qiankun.wecode.bean.Oauth2AuthorizeReq;
import com.elvatra.qiankun.wecode.bean.Oauth2AuthorizeRsp;
import com.elvatra.qiankun.wecode.interfaze.UnifiedAccountApi;
import com.elvatra.qiankun.wecode.service.UnifiedAccountService;

import app.core.CommonUtils2;
import app.core.LogUtils2;

import java.util.Map;

public final class UnifiedAccountViamServiceImpl implements UnifiedAccountApi {
    @Override
    public void oauth2Authorize(Oauth2AuthorizeReq oauth2AuthorizeReq, ICallback<Oauth2AuthorizeRsp, BasicError> callback) {
        UnifiedAccountService unifiedAccountService = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), UnifiedAccountService.class);
        Gson gson = new Gson();
        // Round-tripping through JSON turns the bean's fields into a String map. Gson's default
        // serialization drops null fields, so they are not sent, and a nested object field would
        // fail to read as a String.
        Object fromJson = gson.fromJson(gson.toJson(oauth2AuthorizeReq), new TypeToken<Map<String, String>>() {
        }.getType());
        // The Retrofit call is created here but not executed in this method; it is handed,
        // together with the callback, to LogUtils2.callbackWrap.
        LogUtils2.callbackWrap(callback, unifiedAccountService.oauth2Authorize((Map) fromJson));
    }
}
