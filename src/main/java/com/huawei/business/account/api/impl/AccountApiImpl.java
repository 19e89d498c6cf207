/*
 * Keeps the login session in encrypted shared preferences under the keys accessToken, refreshToken
 * and accountId. It mirrors the account and user ids into the UserInfoCache singleton. Saving
 * tokens also starts an account-info query through BaseInfoApi and a vehicle-list request through
 * VehMngApiFactory. Token refresh posts the stored refresh token via Retrofit and, for the default
 * environment, writes both returned tokens back. Clearing the session posts an Intent on
 * LiveDataBus, where receivers registered here observe it.
 */
package com.huawei.business.account.api.impl;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.business.account.api.interfaze.IAccountApi;
import com.huawei.business.basebiz.bean.AccountInfo;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.token.RefreshTokenRequest;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.basebiz.retrofit.viam.RetrofitAuthenticationService;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import okhttp3.ResponseBody;

import java.io.IOException;

class AccountApiImpl implements IAccountApi {
    public AccountApiImpl() {
    }

    @Override
    public void clearLoginData() {
        // Only the in-memory cache and the two token keys are cleared. After this, hasAccessToken
        // returns false because it checks for the key's presence.
        UserInfoCache.getInstance().clear();
        EncryptedSharedPrefsHelper.remove("accessToken");
        EncryptedSharedPrefsHelper.remove("refreshToken");
        // Delivered through LiveDataBus rather than a system broadcast. Receivers that subscribed
        // with registerClearLoginDataReceiver on the same action string get it.
        Intent intent = new Intent("com.huawei.action.ACTION_CLEAR_LOGIN_DATA");
        LiveDataBus.getInstance().postValue(intent);
    }

    @Override
    public void refreshToken(final ICallback<RefreshTokenResponse, BasicError> callback) {
        // Uses the default Retrofit instance. If no refresh token was ever stored, the request
        // carries an empty string.
        RetrofitAuthenticationService service = RetrofitUtils.getInstance().create(RetrofitAuthenticationService.class);
        RefreshTokenRequest bodyParams = new RefreshTokenRequest();
        bodyParams.setGrantType("refresh_token");
        bodyParams.setRefreshToken(EncryptedSharedPrefsHelper.getString("refreshToken", ""));
        // The request is asynchronous, and the callback is passed to DefaultCallback's
        // constructor. Only onSuccess is overridden here, so other outcomes go through
        // DefaultCallback.
        service.refreshToken(bodyParams)
                .enqueue(new DefaultCallback(callback) {
                    @Override
                    public void onSuccess(Object obj) {
                        handleResponse((ResponseBody) obj);
                    }

                    private void handleResponse(ResponseBody entity) {
                        try {
                            // Reads the whole body with bytes(), decodes it with the platform
                            // default charset, then maps it to RefreshTokenResponse with Gson.
                            RefreshTokenResponse response = new Gson().fromJson(new String(entity.bytes()), RefreshTokenResponse.class);
                            // Both tokens are overwritten before the callback runs, so
                            // getAccessToken inside onSuccess already returns the new value.
                            EncryptedSharedPrefsHelper.putString("accessToken", response.getAccessToken());
                            EncryptedSharedPrefsHelper.putString("refreshToken", response.getRefreshToken());
                            if (callback != null) {
                                callback.onSuccess(response);
                            }
                        } catch (JsonSyntaxException | IOException e) {
                            Logger.e(AccountApiImpl.class.getSimpleName(), "[refreshToken] parse response fail " + e);
                            if (callback != null) {
                                callback.onBusinessError(null);
                            }
                        }
                    }
                });
    }

    @Override
    public void refreshToken(EnvConfig envConfig, final ICallback<RefreshTokenResponse, BasicError> callback) {
        // With an envConfig, both the service and the refresh token come from it. With null, the
        // service and token match the one-argument overload.
        RetrofitAuthenticationService service = envConfig != null ? RetrofitHelper.getInstance().createWithRefresh(envConfig, RetrofitAuthenticationService.class) : RetrofitUtils.getInstance().create(RetrofitAuthenticationService.class);
        RefreshTokenRequest bodyParams = new RefreshTokenRequest();
        bodyParams.setGrantType("refresh_token");
        bodyParams.setRefreshToken(envConfig != null ? envConfig.getRefreshToken() : EncryptedSharedPrefsHelper.getString("refreshToken", ""));
        service.refreshToken(bodyParams)
                .enqueue(new DefaultCallback(callback) {
                    @Override
                    public void onSuccess(Object obj) {
                        handleResponse((ResponseBody) obj);
                    }

                    private void handleResponse(ResponseBody entity) {
                        try {
                            RefreshTokenResponse response = new Gson().fromJson(new String(entity.bytes()), RefreshTokenResponse.class);
                            // Persisting is skipped when an envConfig is given. For example,
                            // refreshing with a non-null config returns new tokens to the
                            // callback, while getAccessToken still returns the old stored value.
                            if (envConfig == null) {
                                EncryptedSharedPrefsHelper.putString("accessToken", response.getAccessToken());
                                EncryptedSharedPrefsHelper.putString("refreshToken", response.getRefreshToken());
                            }
                            if (callback != null) {
                                callback.onSuccess(response);
                            }
                        } catch (JsonSyntaxException | IOException e) {
                            Logger.e(AccountApiImpl.class.getSimpleName(), "[refreshToken] parse response fail " + e);
                            if (callback != null) {
                                callback.onBusinessError(null);
                            }
                        }
                    }
                });
    }

    @Override
    public void saveAccountData(String accessToken, String accountId) {
        // Both values are passed through desensitizeStr before logging, so the raw token never
        // reaches the log.
        Logger.i(AccountApiImpl.class.getSimpleName(), "saveAccountData accessToken:" + DesensitizeUtil.desensitizeStr(accessToken) + " accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        // Leaves the stored refresh token unchanged. The three-argument overload also replaces it.
        EncryptedSharedPrefsHelper.putString("accessToken", accessToken);
        EncryptedSharedPrefsHelper.putString("accountId", accountId);
        // The id is cached before the account and vehicle requests are issued. Both requests get
        // null callbacks, so their results are not used by this method.
        UserInfoCache.getInstance().setAccountId(accountId);

        //获取账号信息和车辆信息
        AccountApiFactory.createBaseInfoApi().queryAccountInfo(null);
        VehMngApiFactory.getVehMng().getVehicles(null);
    }

    @Override
    public void saveLoginData(String accessToken, String refreshToken) {
        // Same as the three-argument form, but nobody is told when the account query finishes or
        // fails.
        saveLoginData(accessToken, refreshToken, null);
    }

    @Override
    public void saveLoginData(String accessToken, String refreshToken, final ICallback<Void, BasicError> callback) {
        BaseLogHelper.getInstance().i(AccountApiImpl.class.getSimpleName(), "saveLoginData accessToken:" + DesensitizeUtil.desensitizeStr(accessToken) + " refreshToken:" + DesensitizeUtil.desensitizeStr(refreshToken));
        // Unlike saveAccountData, the account id is not taken from the caller. It is filled in
        // later from the server's account info.
        EncryptedSharedPrefsHelper.putString("accessToken", accessToken);
        EncryptedSharedPrefsHelper.putString("refreshToken", refreshToken);

        //获取账号信息和车辆信息
        AccountApiFactory.createBaseInfoApi().queryAccountInfo(new ICallback<AccountInfo, BasicError>() {
            @Override
            public void onSuccess(AccountInfo accountInfo) {
                // The id stored in preferences and the cache comes from the response. The cache
                // also receives the response's uid as its user id.
                EncryptedSharedPrefsHelper.putString("accountId", accountInfo.getAccountId());
                UserInfoCache.getInstance().setAccountId(accountInfo.getAccountId());
                UserInfoCache.getInstance().setUserId(accountInfo.getUid());
                if (callback != null) {
                    // Success is reported with null because the result type is Void, and only
                    // after the account info arrives.
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onBusinessError(BasicError error) {
                if (callback != null) {
                    callback.onBusinessError(error);
                }
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                if (callback != null) {
                    callback.onNetworkError(throwable);
                }
            }
        });
        // Starts immediately after the account query is enqueued, without waiting for its result.
        VehMngApiFactory.getVehMng().getVehicles(null);
    }

    @Override
    public void saveAccountData(String accessToken, String refreshToken, String accountId) {
        Logger.i(AccountApiImpl.class.getSimpleName(), "saveAccountData accessToken:" + DesensitizeUtil.desensitizeStr(accessToken) + "refreshToken:" + DesensitizeUtil.desensitizeStr(refreshToken) + " accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        EncryptedSharedPrefsHelper.putString("accessToken", accessToken);
        EncryptedSharedPrefsHelper.putString("refreshToken", refreshToken);
        EncryptedSharedPrefsHelper.putString("accountId", accountId);
        UserInfoCache.getInstance().setAccountId(accountId);

        //获取账号信息和车辆信息
        AccountApiFactory.createBaseInfoApi().queryAccountInfo(null);
        VehMngApiFactory.getVehMng().getVehicles(null);
    }

    @Override
    public String getAccessToken() {
        // Returns an empty string when nothing is stored, so an empty result does not tell a
        // missing token from a stored empty one.
        return EncryptedSharedPrefsHelper.getString("accessToken", "");
    }

    @Override
    public String getAccountId() {
        return EncryptedSharedPrefsHelper.getString("accountId", "");
    }

    @Override
    public boolean hasAccessToken() {
        // Checks key presence, not content: a stored empty string counts as having a token.
        return EncryptedSharedPrefsHelper.contains("accessToken");
    }

    @Override
    public void registerClearLoginDataReceiver(BroadcastReceiver receiver) {
        IntentFilter userFilter = new IntentFilter("com.huawei.action.ACTION_CLEAR_LOGIN_DATA");
        // Registers against the application context from Utils.getApp(), not a caller-supplied
        // context.
        LiveDataBus.getInstance().observeReceiver(Utils.getApp(), receiver, userFilter);
    }

    @Override
    public void unregisterClearLoginDataReceiver(BroadcastReceiver receiver) {
        // The same removeReceiver call serves both unregister methods, so one receiver registered
        // for both actions is removed by either call.
        LiveDataBus.getInstance().removeReceiver(receiver);
    }

    @Override
    public void registerTokenInvalidReceiver(BroadcastReceiver receiver) {
        IntentFilter userFilter = new IntentFilter("com.huawei.action.TOKEN_INVALID");
        // Only listens for the token-invalid action; nothing in this class posts it.
        LiveDataBus.getInstance().observeReceiver(Utils.getApp(), receiver, userFilter);
    }

    @Override
    public void unregisterTokenInvalidReceiver(BroadcastReceiver receiver) {
        LiveDataBus.getInstance().removeReceiver(receiver);
    }
}
