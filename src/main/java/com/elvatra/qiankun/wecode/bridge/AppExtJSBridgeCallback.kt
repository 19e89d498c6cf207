/*
 * Parses the HTTP response of a bridge request and hands the result to the wrapped bridge
 * callback: a success passes the JSON object on as a map, and a failure passes a BaseResp with its
 * code and message.
 */
package com.elvatra.qiankun.wecode.bridge

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.huawei.it.wmbridge.callback.IWmBridgeCallback
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import okhttp3.Response

//请求后，处理响应的类
internal class AppExtJSBridgeCallback(private val bridgeCallback: IWmBridgeCallback?) : Callback<Response> {

    /**
     * 成功响应
     * @param response
     */
    override fun onSuccess(response: Response?) {
        // OkHttp lets a body be read only once, so this is its single read; a null response gives
        // null.
        val jsonStr = response?.body?.string()
        val gson = Gson()
        val mapType = object : TypeToken<Map<String, JsonElement>>() {}.type
        val responseMap = gson.fromJson<Any?>(jsonStr, mapType) as Map<*, *>?
        //已经是字典类型，直接回传
        bridgeCallback?.onSuccess(responseMap)
    }

    /**
     * 失败响应
     * @param resultCode
     * @param message
     */
    override fun onFailure(resultCode:String, message:String?) {
        // Failures also go through onSuccess, so the page reads the code and message from the
        // result.
        bridgeCallback?.onSuccess(BaseResp(resultCode, message, null))
    }
}
