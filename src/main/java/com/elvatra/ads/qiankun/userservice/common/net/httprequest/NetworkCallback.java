/*
 * Callback pair that receives either a response body string or an integer error code with a
 * message.
 */
package com.elvatra.ads.qiankun.userservice.common.net.httprequest;

public interface NetworkCallback {
    //请求结果返回
    void onSuccess(String body);
    //请求失败回调
    void onFailure(int code,String msg);
}
