/*
 * Declares the contract for the logged-in session: refreshing the token against the default or a
 * given EnvConfig, saving, reading and clearing the account ID and tokens, and subscribing Android
 * BroadcastReceivers to token-invalid and clear-login events. Asynchronous calls report through an
 * ICallback, with a BasicError on failure.
 */
package com.huawei.business.account.api.interfaze;

import android.content.BroadcastReceiver;

import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;

/**
 * Each register method has a matching unregister method that takes the same BroadcastReceiver. Of
 * the two saveLoginData overloads, only one takes a callback, and its success value is Void.
 */
public interface IAccountApi {
    /**
     * 刷新Token
     */
    void refreshToken(ICallback<RefreshTokenResponse, BasicError> callback);

    /**
     * 通过指定环境刷新Token
     */
    void refreshToken(EnvConfig envConfig, ICallback<RefreshTokenResponse, BasicError> callback);

    /** 保存登录态信息 */
    void saveLoginData(String accountId, String accessToken);

    /**
     * 保存登录数据
     */
    void saveLoginData(String accountId, String accessToken, ICallback<Void, BasicError> callback);

    /** 只保存，不校验accessToken */
    void saveAccountData(String accountId, String accessToken);

    /** 保存全部登录态信息 */
    void saveAccountData(String accountId, String accessToken, String refreshToken);

    /** 清除登录态信息 */
    void clearLoginData();

    /** 是否存在Access Token */
    boolean hasAccessToken();

    /** 获取Account ID */
    String getAccountId();

    /** 获取Access Token */
    String getAccessToken();

    /**
     * 注册收到Token无效的广播接收器
     */
    void registerTokenInvalidReceiver(BroadcastReceiver receiver);

    /**
     * 移除收到Token无效的广播接收器
     */
    void unregisterTokenInvalidReceiver(BroadcastReceiver receiver);

    /**
     * 注册收到清除登录数据的广播接收器
     */
    void registerClearLoginDataReceiver(BroadcastReceiver receiver);

    /**
     * 移除收到清除登录数据的广播接收器
     */
    void unregisterClearLoginDataReceiver(BroadcastReceiver receiver);
}
