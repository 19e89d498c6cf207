/*
 * Sends an HTTP request for the JavaScript bridge through the shared client from RetrofitUtils.
 * The params map becomes a JSON body, the path is joined to the base URL, and an optional
 * token_type header is added. The call then runs asynchronously: transport failures are reported
 * with code "-2", and any received response is reported as success.
 */
package com.elvatra.qiankun.wecode.impl;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.wecode.interfaze.JsbApi;

import app.core.Logger2;
import app.core.StringFormatter;
import okhttp3.Request.Builder;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Map;

public final class JsbImpl implements JsbApi {

    @Override
    public void request(String url, String method, String tokenType, Map<String, ? extends JsonElement> params, final Callback<Response> callback) {
        // A null params map leaves the body null, and OkHttp's method() rejects a null body for
        // POST, PUT and PATCH, so those calls need params.
        RequestBody requestBody = null;
        if (params != null) {
            String json = new Gson().toJson(params);
            requestBody = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        }
        RetrofitUtils retrofitUtils = RetrofitUtils.INSTANCE;
        String baseUrl = retrofitUtils.getBaseUrl();
        // baseUrl 以 / 结尾、url 以 / 开头，拼接时去掉 url 开头的 /
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + '/';
        }

        if (!url.startsWith("/")) {
            url = '/' + url;
        }

        Builder requestBuilder = new Builder();
        String substring = url.substring(1);
        requestBuilder.url(baseUrl + substring);
        // tokenType must be non-null; an empty value sends no token_type header.
        if (tokenType.length() > 0) {
            requestBuilder.addHeader("token_type", tokenType);
        }
        requestBuilder.method(method, requestBody);
        Request build = requestBuilder.build();
        retrofitUtils.getClient().newCall(build).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger2.error("BaseCallback", "onFailure:", e, false);
                callback.onFailure("-2", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                Logger2 logger = Logger2.INSTANCE;
                Logger2.logInfo("BaseCallback", "onResponse:", StringFormatter.concat("resultCode=", String.valueOf(response.code())));
                // Every received response counts as success, including 4xx and 5xx, so the
                // callback must check code() and owns the response body.
                callback.onSuccess(response);
            }
        });
    }
}
