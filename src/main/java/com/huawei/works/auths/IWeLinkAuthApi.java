package com.huawei.works.auths;

import android.content.Intent;

import com.huawei.works.auths.base.BaseReq;

public interface IWeLinkAuthApi {

    /***
     * app 注册
     * @param appId 当前 app 注册到 WeLink 上的 id
     */
    void registerApp(String appId);

    /***
     * 获取 AuthSDK 版本号
     * @return SDK 版本号
     */
    String getSDKVersion();

    /***
     * 检查 WeLink 是否安装
     * @return 是否已经安装
     */
    boolean isWeLinkAppInstalled();
    /***
     * 获取 WeLink apk
     * @return WeLink apk 地址
     *
     */
    String getWeLinkAppInstallUrl();

    /***
     * 检查当前 WeLink 是否支持授权
     * @return 当前 WeLink 是否支持授权
     */
    boolean checkWeLinkSupportAuth();

    /***
     * 发送授权请求
     * 返回值说明：
     * 0 成功;
     * 1 未安装 WeLink;
     * 2 WeLink 版本不支持或发送失败
     * @param baseReq 授权请求参数
     * @return 请求发送结果码
     */
    int sendReq(BaseReq baseReq);

    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
