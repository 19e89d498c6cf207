/*
 * Implements the unified account interface by turning each call into a request on one of three
 * Retrofit service interfaces (BasicAccountApi, AccountV2Api, PrivacyApi), each obtained through
 * CommonUtils2.createUnifiedService from the shared RetrofitHelper instance, with results
 * delivered to the caller's ICallback. Login state lives in encrypted shared preferences under
 * three keys: saveLoginData writes all of them, the refresh methods rewrite the two tokens,
 * getAccessToken and the refresh methods read them, and clearLoginData removes the tokens. After a
 * successful login or refresh, the new access token is also pushed into the env config held by
 * RetrofitConfigManager before the caller's success handling runs. Clearing login data is
 * announced over LiveDataBus with an Intent that receivers added through
 * registerClearLoginDataReceiver match. Avatar changes chain three steps: an upload-URL request, a
 * background file upload, then a profile modification that carries the returned upload ID.
 */
package com.huawei.qiankun.impl;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.bean.SendSmsCodeReq;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.UploadFileUtil;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.huawei.qiankun.api.PrivacyApi;
import com.huawei.qiankun.api.BasicAccountApi;
import com.huawei.qiankun.api.AccountV2Api;
import com.huawei.qiankun.account.RetrofitConfigManager;
import com.huawei.qiankun.account.UserInfoManager;
import com.huawei.qiankun.bean.AccountInfoAuditRsp;
import com.huawei.qiankun.bean.AccountInfoType;
import com.huawei.qiankun.bean.AuditReadReq;
import com.huawei.qiankun.bean.BaseInfoForModify;
import com.huawei.qiankun.bean.BaseInfoForModifyV2;
import com.huawei.qiankun.bean.Oauth2Req;
import com.huawei.qiankun.bean.Oauth2Resp;
import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.huawei.qiankun.bean.PrivacySignReq;
import com.huawei.qiankun.bean.PrivacySignRsp;
import com.huawei.qiankun.bean.PrivacyUpdateReq;
import com.huawei.qiankun.bean.PrivacyUpdateRsp;
import com.huawei.qiankun.bean.UnifiedAccountInfo;
import com.huawei.qiankun.bean.UnifiedLoginResp;
import com.huawei.qiankun.bean.UnifiedRefreshTokenRequest;
import com.huawei.qiankun.bean.UnifiedRegisterOrLoginEntity;
import com.huawei.qiankun.bean.UnifiedRegisterOrLoginReq;
import com.huawei.qiankun.bean.UploadUrlRsp;
import com.huawei.qiankun.interfaze.UnifiedAccountApi;
import com.huawei.qiankun.unifiedbean.BindCertReq;
import com.huawei.qiankun.unifiedbean.BindCertRsp;
import com.huawei.qiankun.unifiedbean.CheckRegisterReq;
import com.huawei.qiankun.unifiedbean.CheckRegisterRsp;
import com.huawei.qiankun.unifiedbean.DeregisterReq;
import com.huawei.qiankun.unifiedbean.ExistPwdRsp;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.MobileThreeCheckReq;
import com.huawei.qiankun.unifiedbean.MobileThreeCheckRsp;
import com.huawei.qiankun.unifiedbean.RegisterV2Req;
import com.huawei.qiankun.unifiedbean.RegisterV2Rsp;
import com.huawei.qiankun.unifiedbean.ResetPwdNotLoginReq;
import com.huawei.qiankun.unifiedbean.ResetPwdReq;
import com.huawei.qiankun.unifiedbean.SecurityCheckReq;
import com.huawei.qiankun.unifiedbean.SecurityCheckRsp;
import com.huawei.qiankun.unifiedbean.UaRegisterLoginPreCheckReq;
import com.huawei.qiankun.unifiedbean.UaRegisterLoginPreCheckRsp;
import com.huawei.qiankun.unifiedbean.UaRegisterLoginPreCheckV3Req;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp;
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginReq;
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginRsp;
import com.huawei.qiankun.unifiedbean.VerifyOperCodeReq;
import com.huawei.qiankun.unifiedbean.VerifyOperCodeRsp;

import app.core.CommonUtils2;
import app.core.StreamHandle;
import okhttp3.RequestBody;
import app.core.StringConcat;
import app.core.LogUtils2;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

/**
 * AccountApi 实现类
 *
 */
public class UnifiedAccountImpl implements UnifiedAccountApi {
    /**
     * Shared by clearLoginData, which posts an Intent with this action, and
     * registerClearLoginDataReceiver, which filters on it; both ends read this one constant, so
     * editing its value keeps them matched.
     */
    public static final String UNIFIED_ACTION_CLEAR_LOGIN_DATA = "com.huawei.action.UNIFIED_ACTION_CLEAR_LOGIN_DATA"; // 记录清除账号信息的广播


    /**
     * 用户发送短信验证码，注册/登录场景，默认中国大陆地区
     */
    @Override
    public void sendSmsCode(String phoneNumber, ICallback<Void, BasicError> callback) {
        // Builds a fixed register-or-login SMS request for mainland numbers only; callers needing
        // another country code, operation type or message type must build a SendSmsCodeReq
        // themselves and use the overload below.
        SendSmsCodeReq request = new SendSmsCodeReq();
        request.setCountryCode("+86"); // 默认注册到中国大陆的手机上
        request.setPhone(phoneNumber);
        request.setOperType(UnifiedOperType.REGISTER_AND_LOGIN); // 设置为注册或登录场景
        request.setMsgType("sms"); // 设置为短信验证码场景

        // Delegates to the request overload, so both entry points end in the same
        // BasicAccountApi.sendVerifyCode call.
        sendSmsCode(request, callback);
    }

    /**
     * 用户发送短信验证码
     */
    @Override
    public void sendSmsCode(SendSmsCodeReq request, ICallback<Void, BasicError> callback) {
        // The service is requested from the shared RetrofitHelper on each call, and the call
        // object is handed with the callback to LogUtils2.callbackWrap; many methods below repeat
        // this pattern with other endpoints.
        BasicAccountApi accountApi = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), BasicAccountApi.class);
        LogUtils2.callbackWrap(callback, accountApi.sendVerifyCode(request));
    }

    /**
     * 修改用户信息
     */
    @Override
    public void updateAccountInfo(BaseInfoForModify modify, ICallback<Void, BasicError> callback) {
        // modify must not be null, since getAvatarFile is read directly. With a non-empty avatar
        // path, the update runs in two stages (upload, then modify with the upload ID); with a
        // null or empty path, only the second stage runs. Errors from either stage reach the same
        // callback.
        if (!TextUtils.isEmpty(modify.getAvatarFile())) {
            // 头像上传
            uploadAvatar(new File(modify.getAvatarFile()), new ICallback<String, BasicError>() {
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

                @Override
                public void onSuccess(String s) {
                    // The String here is uploadUrlRsp.uploadId handed on by uploadAvatar, so the
                    // profile change names the uploaded file by its ID rather than by local path.
                    BaseInfoForModifyV2 modifyV2 = new BaseInfoForModifyV2(modify.getFields(), modify.getNickname(), s); // 上传头像后获得头像ID
                    // Resolves to the private BaseInfoForModifyV2 overload because of modifyV2's
                    // static type; it is not a recursive call into this method.
                    updateAccountInfo(modifyV2, callback);
                }
            });
        } else {
            // The two-argument constructor leaves the avatar out, so only fields and nickname are
            // sent.
            BaseInfoForModifyV2 modifyV2 = new BaseInfoForModifyV2(modify.getFields(), modify.getNickname());
            updateAccountInfo(modifyV2, callback);
        }
    }

    /**
     * 实际上传用户信息
     */
    private void updateAccountInfo(BaseInfoForModifyV2 request, ICallback<Void, BasicError> callback) {
        // Final step for both branches of the public updateAccountInfo; the V2 body goes to
        // AccountV2Api.modifyBaseInfo.
        AccountV2Api accountV2Api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        LogUtils2.callbackWrap(callback, accountV2Api.modifyBaseInfo(request));
    }

    /**
     * 上传头像
     */
    private void uploadAvatar(final File avatarFile, final ICallback<String, BasicError> callback) {
        AccountV2Api accountV2Api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        // First asks the server for an upload target. Business and network errors of this request
        // are forwarded to callback unchanged, after a null check, and only success moves on to
        // the file transfer.
        accountV2Api.getAvatarUploadUrl().enqueue(new DefaultCallback<UploadUrlRsp>(new ICallback<UploadUrlRsp, BasicError>() {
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

            @Override
            public void onSuccess(UploadUrlRsp uploadUrlRsp) {
                // The transfer is run on ThreadPool because UploadFileUtil.uploadFile returns its
                // outcome directly as a boolean instead of through a callback, so this thread
                // waits for it rather than the caller's.
                ThreadPool.getInstance().execute(() -> { // 得到上传头像地址后，执行上传操作
                    boolean res = false;
                    // When the response object is null no upload is attempted, res stays false,
                    // and the caller receives the failure path below.
                    if (uploadUrlRsp != null) {
                        Map<String, String> headers = uploadUrlRsp.headers;
                        // The server-supplied headers become the upload headers. Content-Length is
                        // filled from the file size only when the server did not send one, so a
                        // 20480-byte file gives "20480", while a server value is kept as is.
                        if (!headers.containsKey("Content-Length")) {
                            headers.put("Content-Length", "" + avatarFile.length());
                        }
                        // The body streams the file itself, with its media type derived from the
                        // file path by StreamHandle.getMediaType.
                        RequestBody requestBody = RequestBody.create(avatarFile, StreamHandle.getMediaType(avatarFile.getPath()));
                        res = UploadFileUtil.uploadFile(uploadUrlRsp.uploadUrl, headers, requestBody, 60, 20);
                    }

                    // res is reassigned above and so is not effectively final; this copy is what
                    // lets the main-thread lambda capture the result.
                    boolean isSuccess = res;
                    // Posting to the main looper means the caller's callback, and the profile
                    // request that updateAccountInfo starts from it, run on the main thread rather
                    // than on the pool thread.
                    new Handler(Looper.getMainLooper()).post(() -> { // 将结果回到主线程返回给上层
                        if (isSuccess) {
                            callback.onSuccess(uploadUrlRsp.uploadId);
                        } else {
                            // A failed transfer, or a skipped one when no response arrived, is
                            // reported as business error code -1 with a fixed message through
                            // StringConcat.notifyBusinessError.
                            StringConcat.notifyBusinessError(-1, "upload avatar failed.", callback);
                        }
                    });
                });
            }
        }));
    }

    /**
     * 确认认证结果已读
     */
    @Override
    public void auditResultRead(AccountInfoType accountInfoType, ICallback<Void, BasicError> callback) {
        AccountV2Api accountV2Api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);

        // The request carries the enum constant's name() string, not its ordinal, so renaming an
        // AccountInfoType constant changes what the server receives; accountInfoType must not be
        // null.
        LogUtils2.callbackWrap(callback, accountV2Api.readAuditResultAlert(new AuditReadReq(accountInfoType.name())));
    }

    /**
     * 绑定证件信息
     */
    @Override
    public void bindCert(BindCertReq request, ICallback<BindCertRsp, BasicError> callback) {
        AccountV2Api accountV2Api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        LogUtils2.callbackWrap(callback, accountV2Api.bindCert(request));
    }

    /**
     * 检查注册状态
     */
    @Override
    public void checkRegisterStatus(CheckRegisterReq request, ICallback<CheckRegisterRsp, BasicError> callback) {
        AccountV2Api accountV2Api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        // The registration status check is carried by AccountV2Api's verifyRegisterCode endpoint.
        LogUtils2.callbackWrap(callback, accountV2Api.verifyRegisterCode(request));
    }

    /**
     * 清除登录信息
     */
    @Override
    public void clearLoginData() {
        // In-memory user info is cleared first, then the two stored tokens, and the notice is
        // posted last, so by the time it goes out the tokens are already gone. The stored
        // accountId key is left in place, and both refresh methods still read it.
        UserInfoManager.getInstance().clear(); // 清除用户信息
        EncryptedSharedPrefsHelper.remove("unified_accessToken"); // 清除本地保存的令牌
        EncryptedSharedPrefsHelper.remove("unified_refreshToken");
        // The Intent travels through LiveDataBus rather than as a system broadcast; receivers
        // added with registerClearLoginDataReceiver filter on its action.
        LiveDataBus.getInstance().postValue(new Intent(UNIFIED_ACTION_CLEAR_LOGIN_DATA));// 通知清除登录数据
    }

    /**
     * 注销用户账号
     */
    @Override
    public void deregister(DeregisterReq request, ICallback<Void, BasicError> callback) {
        AccountV2Api accountV2Api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        LogUtils2.callbackWrap(callback, accountV2Api.deregister(request));
    }

    /**
     * 获取存储的访问令牌
     */
    @Override
    public String getAccessToken() {
        // Returns the empty string rather than null when nothing was saved or after clearLoginData
        // removed the token, so callers test for emptiness.
        String accessToken = EncryptedSharedPrefsHelper.getString("unified_accessToken", ""); // 读取sp中存储的访问令牌
        return accessToken;
    }

    /**
     * 获取授权码
     */
    @Override
    public void getAuthCodeWithClientId(int clientId, ICallback<Oauth2Resp, BasicError> callback) {
        // 构建获取OAuth2授权码的请求对象
        Oauth2Req request = new Oauth2Req();
        // clientId is an int here; after the Gson round trip below it arrives as a string value,
        // so 1001 becomes "1001".
        request.setClientId(clientId);
        request.setResponseType("code"); // 返回类型为授权码
        request.setScopes("viam_oauth2_account_query,viam_ua_oauth2_identity"); // 授权范围为查询账号信息和身份信息
        request.setState("ias");

        BasicAccountApi accountApi = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), BasicAccountApi.class);
        // Gson writes the request to JSON and reads it back as Map<String, String>, so authorize
        // receives flat string entries; any field left null is skipped by Gson's default
        // serialization and is therefore absent from the map.
        Gson gson = new Gson();
        LogUtils2.callbackWrap(callback, accountApi.authorize(gson.fromJson(gson.toJson(request), new TypeToken<Map<String, String>>() {
        }.getType())));
    }

    /**
     * 获取短信验证码
     */
    @Override
    public void getVerifyCode(GetVerifyCodeReq request, ICallback<GetVerifyCodeRsp, BasicError> callback) {
        AccountV2Api accountV2Api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        LogUtils2.callbackWrap(callback, accountV2Api.getVerifyCode(request));
    }

    /**
     * 查询用户是否已设置登录密码
     */
    @Override
    public void isExistPwd(ICallback<ExistPwdRsp, BasicError> callback) {
        AccountV2Api accountV2Api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        LogUtils2.callbackWrap(callback, accountV2Api.checkPasswordExist());
    }

    /**
     * 退出登录
     */
    @Override
    public void logout(ICallback<Void, BasicError> callback) {
        BasicAccountApi api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), BasicAccountApi.class);
        // Goes through BasicAccountApi; logoutV2 below uses AccountV2Api instead. Neither method
        // touches the stored tokens, so callers that also want local data gone call
        // clearLoginData.
        LogUtils2.callbackWrap(callback, api.logout());
    }

    /**
     * 退出登录 V2
     */
    @Override
    public void logoutV2(ICallback<Void, BasicError> callback) {
        AccountV2Api api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        LogUtils2.callbackWrap(callback, api.logout());
    }

    /**
     * 手机号三要素验证
     */
    @Override
    public void mobileThreeCheck(MobileThreeCheckReq request, ICallback<MobileThreeCheckRsp, BasicError> callback) {
        AccountV2Api accountV2Api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        LogUtils2.callbackWrap(callback, accountV2Api.mobileThreeCheck(request));
    }

    /**
     * 获取账号信息
     */
    @Override
    public void queryAccountInfo(ICallback<UnifiedAccountInfo, BasicError> callback) {
        BasicAccountApi accountApi = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), BasicAccountApi.class);
        // Old endpoint BasicAccountApi.getBaseInfo; queryAccountInfoV2 returns the same
        // UnifiedAccountInfo type from AccountV2Api.getUnifiedAccountInfo.
        LogUtils2.callbackWrap(callback, accountApi.getBaseInfo());
    }

    /**
     * 获取账号信息
     */
    @Override
    public void queryAccountInfoV2(ICallback<UnifiedAccountInfo, BasicError> callback) {
        AccountV2Api accountV2Api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        LogUtils2.callbackWrap(callback, accountV2Api.getUnifiedAccountInfo());
    }

    /**
     * 查询认证结果
     */
    @Override
    public void queryAuditResult(ICallback<AccountInfoAuditRsp, BasicError> callback) {
        AccountV2Api accountV2Api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        LogUtils2.callbackWrap(callback, accountV2Api.getAuditResult());
    }

    /**
     * 获取OAuth2.0授权码
     */
    @Override
    public void queryOAuth2Code(ICallback<Oauth2Resp, BasicError> callback) {
        // This is getAuthCodeWithClientId with the client ID taken from the unified account
        // config's social app ID, so the same scopes, response type and state are sent.
        getAuthCodeWithClientId(RetrofitConfigManager.getInstance().getUnifiedAccountConfig().getSocialAppId(), callback);
    }

    /**
     * 查询协议签署情况
     */
    @Override
    public void queryPrivacy(PrivacyQueryReq request, ICallback<PrivacyQueryRsp, BasicError> callback) {
        PrivacyApi api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), PrivacyApi.class);
        LogUtils2.callbackWrap(callback, api.queryAppPrivacy(request));
    }

    /**
     * 刷新访问令牌
     */
    @Override
    public void refreshToken(ICallback<RefreshTokenResponse, BasicError> callback) {
        // Stored values fill the request; a missing refresh token or account ID reads as "" and is
        // sent as an empty string instead of failing locally.
        BasicAccountApi api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), BasicAccountApi.class);
        UnifiedRefreshTokenRequest request = new UnifiedRefreshTokenRequest();
        request.setGrantType("refresh_token");
        request.setScopes(Arrays.asList("viam_ua_auth_token"));
        request.setRefreshToken(EncryptedSharedPrefsHelper.getString("unified_refreshToken", ""));
        request.setAccountId(EncryptedSharedPrefsHelper.getString("unified_accountId", ""));

        // The response is received as a raw ResponseBody and parsed here, which is why onSuccess
        // is overridden; other outcomes stay with the DefaultCallback built around callback.
        api.refreshToken(request).enqueue(new DefaultCallback<ResponseBody>(callback) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    String bodyStr = new String(responseBody.bytes());
                    Gson gson = new Gson();
                    RefreshTokenResponse response = gson.fromJson(bodyStr, RefreshTokenResponse.class);
                    // The new tokens are stored and pushed into the env config before
                    // callback.onSuccess, so code run from the caller's success handler already
                    // sees the refreshed access token. The stored accountId is not rewritten.
                    EncryptedSharedPrefsHelper.putString("unified_accessToken", response.getAccessToken());
                    EncryptedSharedPrefsHelper.putString("unified_refreshToken", response.getRefreshToken());

                    RetrofitConfigManager.getInstance().getEnvConfig().setAccessToken(response.getAccessToken());
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                } catch (JsonSyntaxException | IOException e) {
                    // A read or JSON parse failure is reported through onBusinessError with a null
                    // error, so callbacks of this method must accept a null BasicError.
                    Logger.e("AccountApiImpl", "[refreshToken] parse response fail " + e);
                    if (callback != null) {
                        callback.onBusinessError(null);
                    }
                }
            }
        });
    }

    /**
     * Same steps as refreshToken but sent through AccountV2Api.refreshToken; parsing, storage and
     * null-error handling are written out twice, so the two stay in step only when both bodies are
     * edited.
     */
    @Override
    public void refreshTokenV2(ICallback<RefreshTokenResponse, BasicError> callback) {
        AccountV2Api api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        UnifiedRefreshTokenRequest request = new UnifiedRefreshTokenRequest();
        request.setGrantType("refresh_token");
        request.setScopes(Arrays.asList("viam_ua_auth_token"));
        request.setRefreshToken(EncryptedSharedPrefsHelper.getString("unified_refreshToken", ""));
        request.setAccountId(EncryptedSharedPrefsHelper.getString("unified_accountId", ""));

        api.refreshToken(request).enqueue(new DefaultCallback<ResponseBody>(callback) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    String bodyStr = new String(responseBody.bytes());
                    Gson gson = new Gson();
                    RefreshTokenResponse response = gson.fromJson(bodyStr, RefreshTokenResponse.class);
                    EncryptedSharedPrefsHelper.putString("unified_accessToken", response.getAccessToken());
                    EncryptedSharedPrefsHelper.putString("unified_refreshToken", response.getRefreshToken());

                    RetrofitConfigManager.getInstance().getEnvConfig().setAccessToken(response.getAccessToken());
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                } catch (JsonSyntaxException | IOException e) {
                    Logger.e("AccountApiImpl", "[refreshToken] parse response fail " + e);
                    if (callback != null) {
                        callback.onBusinessError(null);
                    }
                }
            }
        });
    }

    /**
     * 上层注册清除登录信息的监听
     */
    @Override
    public void registerClearLoginDataReceiver(BroadcastReceiver receiver) {
        // Filters on the action that clearLoginData posts and registers the receiver with
        // LiveDataBus against the application object from Utils.getApp(); it is removed again with
        // unregisterClearLoginDataReceiver.
        IntentFilter intentFilter = new IntentFilter(UNIFIED_ACTION_CLEAR_LOGIN_DATA); // 创建过滤器
        LiveDataBus.getInstance().observeReceiver(Utils.getApp(), receiver, intentFilter); // 将接收器注册到应用
    }

    /**
     * 注册登录前置检查
     */
    @Override
    public void registerLoginPreCheck(UaRegisterLoginPreCheckReq request,
                                      ICallback<UaRegisterLoginPreCheckRsp, BasicError> callback) {
        AccountV2Api api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        // Uses AccountV2Api.loginCodePreCheck; the V3 method below sends a different request type
        // to loginCodePreCheckV3 and gets the same response type back.
        LogUtils2.callbackWrap(callback, api.loginCodePreCheck(request));
    }

    /**
     * 注册登录前置检查
     */
    @Override
    public void registerLoginPreCheckV3(UaRegisterLoginPreCheckV3Req request,
                                        ICallback<UaRegisterLoginPreCheckRsp, BasicError> callback) {
        AccountV2Api api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        LogUtils2.callbackWrap(callback, api.loginCodePreCheckV3(request));
    }

    /**
     * Builds a phone-method register-or-login request with this device's ID and model; unlike the
     * one-argument sendSmsCode, the country code comes from the entity.
     */
    @Override
    public void registerOrLogin(UnifiedRegisterOrLoginEntity entity, ICallback<UnifiedLoginResp, BasicError> callback) {
        UnifiedRegisterOrLoginReq request = new UnifiedRegisterOrLoginReq();
        request.setOperType(UnifiedOperType.REGISTER_AND_LOGIN);

        request.setDevice(new UnifiedRegisterOrLoginReq.DeviceBean());
        request.getDevice().setId(DeviceIdHelper.getDeviceId()); // Set device ID.
        request.getDevice().setModel(DeviceUtils.getModel()); // Set device model.
        request.getDevice().setType(1);

        request.setMethod("phone");

        request.setPhoneRegisterCredential(new UnifiedRegisterOrLoginReq.PhoneRegisterCredentialBean());
        request.getPhoneRegisterCredential().setCountryCode(entity.getCountryCode());
        request.getPhoneRegisterCredential().setPhone(entity.getPhoneNo());
        request.getPhoneRegisterCredential().setSmsCode(entity.getSmsCode());

        // 请求注册或登录API
        BasicAccountApi accountApi = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), BasicAccountApi.class);
        // On success the tokens and accountId are saved and the env config access token set, and
        // only then does super.onSuccess continue DefaultCallback's handling; the three login
        // methods below follow the same order.
        accountApi.registerOrLogin(request).enqueue(new DefaultCallback<UnifiedLoginResp>(callback) {
            @Override
            public void onSuccess(UnifiedLoginResp unifiedLoginResp) {
                // 储存登录信息
                saveLoginData(unifiedLoginResp.getAccessToken(), unifiedLoginResp.getRefreshToken(), unifiedLoginResp.getAccountId());
                RetrofitConfigManager.getInstance().getEnvConfig().setAccessToken(unifiedLoginResp.getAccessToken());
                super.onSuccess(unifiedLoginResp);
            }
        });
    }

    @Override
    public void saveLoginData(String accessToken, String refreshToken, String accountId) {
        // Only desensitized forms of the values reach the log. The three keys written here are
        // read by getAccessToken and both refresh methods, and clearLoginData removes the two
        // token keys.
        Logger.i("UnifiedAccountImpl", "saveLoginData accessToken:" + DesensitizeUtil.desensitizeStr(accessToken) + " refreshToken:" + DesensitizeUtil.desensitizeStr(refreshToken) + " accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        // 保存登陆信息到本地
        EncryptedSharedPrefsHelper.putString("unified_accessToken", accessToken);
        EncryptedSharedPrefsHelper.putString("unified_refreshToken", refreshToken);
        EncryptedSharedPrefsHelper.putString("unified_accountId", accountId);
    }

    /**
     * 上层注册token过期的监听
     */
    @Override
    public void registerTokenInvalidReceiver(BroadcastReceiver receiver) {
        // The action is a literal not tied to any constant in this class, and nothing in this
        // class posts it; registration goes through LiveDataBus just as for the clear-login
        // receiver.
        IntentFilter intentFilter = new IntentFilter("com.huawei.action.UNIFIED_TOKEN_INVALID"); // 创建过滤器
        LiveDataBus.getInstance().observeReceiver(Utils.getApp(), receiver, intentFilter); // 将接收器注册到应用
    }

    /**
     * 注册新账号
     */
    @Override
    public void registerV2Account(RegisterV2Req request, ICallback<RegisterV2Rsp, BasicError> callback) {
        AccountV2Api api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        // Sends a RegisterV2Req to AccountV2Api.register; registerV3Account below sends the same
        // request type to registerV3.
        LogUtils2.callbackWrap(callback, api.register(request));
    }

    /**
     * 注册新账号
     */
    @Override
    public void registerV3Account(RegisterV2Req request, ICallback<RegisterV2Rsp, BasicError> callback) {
        AccountV2Api api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        LogUtils2.callbackWrap(callback, api.registerV3(request));
    }

    /**
     * 重置密码（已登录）
     */
    @Override
    public void resetPwd(ResetPwdReq request, ICallback<Void, BasicError> callback) {
        AccountV2Api api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        // The first argument is a device label made of brand, a space, then model, so brand "Acme"
        // with model "X1" gives "Acme X1"; resetPwdNotLogin sends the same label.
        LogUtils2.callbackWrap(callback, api.resetPassword(Build.BRAND + " " + Build.MODEL, request));
    }

    /**
     * 重置密码（未登录）
     */
    @Override
    public void resetPwdNotLogin(ResetPwdNotLoginReq request, ICallback<Void, BasicError> callback) {
        AccountV2Api api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        LogUtils2.callbackWrap(callback, api.resetPasswordNotLogin(Build.BRAND + " " + Build.MODEL, request));
    }

    /**
     * 安全检测
     */
    @Override
    public void securityCheck(SecurityCheckReq request, ICallback<SecurityCheckRsp, BasicError> callback) {
        AccountV2Api api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        // Passes the request to AccountV2Api.securityCheck and returns its SecurityCheckRsp.
        LogUtils2.callbackWrap(callback, api.securityCheck(request));
    }

    /**
     * 发送短信验证码
     */
    @Override
    public void sendVerifyCodeWhenLogin(GetVerifyCodeReq request, ICallback<GetVerifyCodeRsp, BasicError> callback) {
        AccountV2Api api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        // Takes the same GetVerifyCodeReq as getVerifyCode but sends it to getSessionVerifyCode
        // instead.
        LogUtils2.callbackWrap(callback, api.getSessionVerifyCode(request));
    }

    /**
     * 协议签署
     */
    @Override
    public void signPrivacy(PrivacySignReq req, ICallback<PrivacySignRsp, BasicError> callback) {
        PrivacyApi api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), PrivacyApi.class);
        // Signing goes through PrivacyApi, like queryPrivacy and updatePrivacy.
        LogUtils2.callbackWrap(callback, api.signPrivacy(req));
    }

    /**
     * 统一账号登录 登录接口v2
     */
    @Override
    public void unifiedAccountLoginV2(UnifiedAccountLoginReq req,
                                      ICallback<UnifiedAccountLoginRsp, BasicError> callback) {
        AccountV2Api api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        // Success stores tokens and accountId and sets the env config access token before
        // super.onSuccess, matching registerOrLogin.
        api.login(req).enqueue(new DefaultCallback<UnifiedAccountLoginRsp>(callback) {
            @Override
            public void onSuccess(UnifiedAccountLoginRsp unifiedAccountLoginRsp) {
                // 储存登录信息
                saveLoginData(unifiedAccountLoginRsp.getAccessToken(), unifiedAccountLoginRsp.getRefreshToken(), unifiedAccountLoginRsp.getAccountId());
                RetrofitConfigManager.getInstance().getEnvConfig().setAccessToken(unifiedAccountLoginRsp.getAccessToken());
                super.onSuccess(unifiedAccountLoginRsp);
            }
        });
    }

    /**
     * 统一账号登录 登录接口v3
     */
    @Override
    public void unifiedAccountLoginV3(UnifiedAccountLoginReq req,
                                      ICallback<UnifiedAccountLoginRsp, BasicError> callback) {
        AccountV2Api api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        // Same success handling as unifiedAccountLoginV2, sent through the loginV3 endpoint.
        api.loginV3(req).enqueue(new DefaultCallback<UnifiedAccountLoginRsp>(callback) {
            @Override
            public void onSuccess(UnifiedAccountLoginRsp unifiedAccountLoginRsp) {
                // 储存登录信息
                saveLoginData(unifiedAccountLoginRsp.getAccessToken(), unifiedAccountLoginRsp.getRefreshToken(), unifiedAccountLoginRsp.getAccountId());
                RetrofitConfigManager.getInstance().getEnvConfig().setAccessToken(unifiedAccountLoginRsp.getAccessToken());
                super.onSuccess(unifiedAccountLoginRsp);
            }
        });
    }

    /**
     * 统一注册和登录 登录接口v2
     */
    @Override
    public void unifiedAccountRegisterAndLoginV2(UnifiedAccountLoginReq req,
                                                 ICallback<UnifiedAccountLoginRsp, BasicError> callback) {
        AccountV2Api api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        // Same request and response types as the login methods, sent to registerLogin, with the
        // same token storage on success.
        api.registerLogin(req).enqueue(new DefaultCallback<UnifiedAccountLoginRsp>(callback) {
            @Override
            public void onSuccess(UnifiedAccountLoginRsp unifiedAccountLoginRsp) {
                // 储存登录信息
                saveLoginData(unifiedAccountLoginRsp.getAccessToken(), unifiedAccountLoginRsp.getRefreshToken(), unifiedAccountLoginRsp.getAccountId());
                RetrofitConfigManager.getInstance().getEnvConfig().setAccessToken(unifiedAccountLoginRsp.getAccessToken());
                super.onSuccess(unifiedAccountLoginRsp);
            }
        });
    }

    /**
     * 取消注册清除登录信息的监听
     */
    @Override
    public void unregisterClearLoginDataReceiver(BroadcastReceiver receiver) {
        // Both unregister methods make this identical call with the receiver as its only argument,
        // passing no action or filter.
        LiveDataBus.getInstance().removeReceiver(receiver);
    }

    /**
     * 取消注册token过期的监听
     */
    @Override
    public void unregisterTokenInvalidReceiver(BroadcastReceiver receiver) {
        LiveDataBus.getInstance().removeReceiver(receiver);
    }

    /**
     * 更新协议签署
     */
    @Override
    public void updatePrivacy(PrivacyUpdateReq req, ICallback<PrivacyUpdateRsp, BasicError> callback) {
        PrivacyApi api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), PrivacyApi.class);
        // The update is sent through PrivacyApi.updatePrivacyQuery.
        LogUtils2.callbackWrap(callback, api.updatePrivacyQuery(req));
    }

    /**
     * 验证短信验证码
     */
    @Override
    public void verifyCodeWhenLogin(VerifyCodeWhenLoginReq request, ICallback<VerifyCodeWhenLoginRsp, BasicError> callback) {
        AccountV2Api api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        // Sends the request to AccountV2Api.verifyCodeWhenLogin and returns its
        // VerifyCodeWhenLoginRsp.
        LogUtils2.callbackWrap(callback, api.verifyCodeWhenLogin(request));
    }

    /**
     * 登录时校验操作验证码
     */
    @Override
    public void verifyOperCodeWhenLogin(VerifyOperCodeReq request, ICallback<VerifyOperCodeRsp, BasicError> callback) {
        AccountV2Api api = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(), AccountV2Api.class);
        // Sent to AccountV2Api.verifyOperCode; the response comes back as VerifyOperCodeRsp.
        LogUtils2.callbackWrap(callback, api.verifyOperCode(request));
    }

    /**
     * Holds the operation type code used by the one-argument sendSmsCode and by registerOrLogin;
     * the field is static and package-visible, read without an instance.
     */
    public static final class UnifiedOperType {
        static int REGISTER_AND_LOGIN = 32;
    }

}
