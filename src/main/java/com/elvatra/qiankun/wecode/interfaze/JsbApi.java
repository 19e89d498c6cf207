/*
 * Contract for native HTTP requests made on behalf of JavaScript, answered asynchronously with the
 * raw OkHttp Response.
 */
package com.elvatra.qiankun.wecode.interfaze;

import com.google.gson.JsonElement;
import com.elvatra.qiankun.model.base.Callback;

import okhttp3.Response;

import java.util.Map;

/**
 * js调native Api
 */
public interface JsbApi {

    void request(String url, String method, String tokenType, Map<String, ? extends JsonElement> params, Callback<Response> callback);

}
