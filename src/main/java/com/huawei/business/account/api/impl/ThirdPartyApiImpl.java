/*
 * Sends the account service's third-party requests: binding, unbinding and querying a third-party
 * link, fetching an OAuth2 code, and several sign-in or bind flows built on a third-party
 * authorization code. Each public method fills a request object, picks a Retrofit service
 * interface (AccountSecurityApi, AuthApi or AccountApi2) and enqueues the call. The outcome
 * reaches the caller's ICallback either through LogUtils2.callbackWrap or through an anonymous
 * DefaultCallback subclass. Several of those subclasses save the returned access and refresh
 * tokens via AccountApiFactory before passing success on. Overloads taking an EnvConfig build
 * their service with RetrofitHelper.createWithRefresh when the config is non-null, and the short
 * overloads wrap a bare auth code into a ThirdPartyEntity of type QIANKUN.
 */
package com.huawei.business.account.api.impl;

import com.huawei.business.account.api.entity.RegisterAndBindThirdPartyEntity;
import com.huawei.business.account.api.entity.ThirdPartyEntity;
import com.huawei.business.account.api.entity.ThirdPartyType;
import com.huawei.business.account.api.interfaze.IThirdPartyApi;
import com.huawei.business.account.entity.PasswordError;
import com.huawei.business.account.entity.request.BindThirdPartyReq;
import com.huawei.business.account.entity.request.LoginReq;
import com.huawei.business.account.entity.request.Oauth2Request;
import com.huawei.business.account.entity.request.RegisterOrLoginReq;
import com.huawei.business.account.entity.request.UnifiedOfflineBindReq;
import com.huawei.business.account.entity.response.BindThirdPartyResp;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.account.entity.response.Oauth2Error;
import com.huawei.qiankun.bean.Oauth2Resp;
import com.huawei.business.account.entity.response.UnifiedOfflineBindResp;
import com.huawei.business.account.accounts.AccountApi2;
import com.huawei.business.account.auth.AccountSecurityApi;
import com.huawei.business.account.auth.AuthApi;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.Logger;

import retrofit2.Response;
import app.core.LogUtils2;

/**
 * The class has no fields, so calls share no state inside it; the only shared state they touch is
 * the login data saved through AccountApiFactory.createAccountApi().
 */
class ThirdPartyApiImpl implements IThirdPartyApi {

    @Override
    public void bind(ThirdPartyEntity entity, ThirdPartyType type, ICallback<BindThirdPartyResp, BasicError> callback) {
        // The request carries only the entity's auth code and app id plus type.value(); the entity
        // and type must be non-null or this throws before anything is sent.
        BindThirdPartyReq bindThirdPartyReq = new BindThirdPartyReq();
        bindThirdPartyReq.setCode(entity.getAuthCode());
        bindThirdPartyReq.setAppId(entity.getAppId());
        bindThirdPartyReq.setType(type.value());
        // A new service proxy is created from the shared RetrofitUtils instance on every call, and
        // the enqueued result is handed to the caller through LogUtils2.callbackWrap.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(AccountSecurityApi.class).bindThirdParty(bindThirdPartyReq));
    }

    @Override
    public void unbind(ThirdPartyType type, ICallback<Void, BasicError> callback) {
        // Only the type identifies the link to remove; no code or app id is sent.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(AccountSecurityApi.class).unbindThirdParty(type.value()));
    }

    /**
     * Queries the binding info of the given third-party type
     *
     * @param type thirdParty's type
     * @param callback response result
     */
    @Override
    public void queryBindInfo(ThirdPartyType type, ICallback<BindThirdPartyResp, BasicError> callback) {
        // Answers with the same BindThirdPartyResp type that bind returns.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(AccountSecurityApi.class).getThirdPartyBinding(type.value()));
    }

    @Override
    public void queryOAuth2Code(Oauth2Request request, ICallback<Oauth2Resp, Oauth2Error> callback) {
        // The five request fields go out as separate arguments in the order type, clientId,
        // accessType, scopes, state; success handling is left to DefaultCallback.
        RetrofitUtils.getInstance()
            .create(AuthApi.class)
            .authorizeOauth2(request.getType(), request.getClientId(), request.getAccessType(), request.getScopes(), request.getState())
            .enqueue(new DefaultCallback<Oauth2Resp>(callback) {
                @Override
                public void onBusinessError(Response<Oauth2Resp> result) {
                    Logger.w("ThirdPartyApiImpl", "loginWithPassword failed");
                    // Business errors are decoded into Oauth2Error rather than BasicError,
                    // matching this callback's error type.
                    callback.onBusinessError(ErrorUtils.getError(result, Oauth2Error.class));
                }
            });
    }


    /**
     * 通过一键注册并绑定三方账号
     *
     * @param entity entity
     * @param callback callback
     */
    @Override
    public void registerBindLogin(RegisterAndBindThirdPartyEntity entity, ICallback<LoginResp, BasicError> callback) {
        // Builds one combined request: a device block, a phone block carrying the SMS code and a
        // social block carrying the third-party code, sent together under the method
        // "phoneSocial".
        RegisterOrLoginReq registerOrLoginReq = new RegisterOrLoginReq();
        registerOrLoginReq.setDevice(new RegisterOrLoginReq.DeviceBean());
        registerOrLoginReq.getDevice().setId(DeviceIdHelper.getDeviceId());
        registerOrLoginReq.getDevice().setModel(DeviceUtils.getModel());
        // Device type is fixed at 1, the same value unifiedOfflineBind uses.
        registerOrLoginReq.getDevice().setType(1);
        registerOrLoginReq.setMethod("phoneSocial");
        registerOrLoginReq.setPhoneCredential(new RegisterOrLoginReq.PhoneCredentialBean());
        registerOrLoginReq.getPhoneCredential().setCountryCode(entity.getCountryCode());
        registerOrLoginReq.getPhoneCredential().setPhone(entity.getPhoneNo());
        registerOrLoginReq.getPhoneCredential().setSmsCode(entity.getSmsCode());
        registerOrLoginReq.setSocialCredential(new RegisterOrLoginReq.SocialCredentialBean());
        registerOrLoginReq.getSocialCredential().setAppId(entity.getAppId());
        registerOrLoginReq.getSocialCredential().setCode(entity.getAuthCode());
        registerOrLoginReq.getSocialCredential().setOperCode(entity.getOperCode());
        // getThirdPartyType() must be non-null, or value() throws here before any request is sent.
        registerOrLoginReq.getSocialCredential().setType(entity.getThirdPartyType().value());
        RetrofitUtils.getInstance().create(AccountApi2.class).registerOrLogin(registerOrLoginReq).enqueue(new DefaultCallback<LoginResp>(callback) {
            @Override
            public void onSuccess(LoginResp data) {
                // Tokens are saved before super.onSuccess, so by the time the caller's success
                // handler runs the new session is already stored; reversing the order would let
                // the caller act on a login that is not yet saved.
                AccountApiFactory.createAccountApi().saveLoginData(data.getAccessToken(), data.getRefreshToken());
                super.onSuccess(data);
            }
        });
    }

    /**
     * 通过第三方用户授权登录
     *  @param entity entity
     * @param thirdPartyType thirdPartyType
     * @param callback callback
     * */
    @Override
    public void login(ThirdPartyEntity entity, ThirdPartyType thirdPartyType, ICallback<LoginResp, BasicError> callback) {
        // Same request shape as unifiedAccountLogin(entity, type), but sent through AccountApi2
        // instead of AuthApi.
        LoginReq loginReq = new LoginReq();
        // The device block comes from LoginApiImpl.createDeviceEntity, whereas registerBindLogin
        // and unifiedOfflineBind build a DeviceBean inline.
        loginReq.setDevice(LoginApiImpl.createDeviceEntity());
        LoginReq.AuthCodeCredential authCodeCredential = new LoginReq.AuthCodeCredential();
        loginReq.setMethod("authorizationcode");
        authCodeCredential.setCode(entity.getAuthCode());
        authCodeCredential.setAppId(entity.getAppId());
        authCodeCredential.setType(thirdPartyType.value());
        loginReq.setAuthCodeCredential(authCodeCredential);
        RetrofitUtils.getInstance().create(AccountApi2.class).login(loginReq).enqueue(new DefaultCallback<LoginResp>(callback) {
            @Override
            public void onSuccess(LoginResp data) {
                // Saved before success is forwarded, as in registerBindLogin.
                AccountApiFactory.createAccountApi()
                        .saveLoginData(data.getAccessToken(), data.getRefreshToken());
                super.onSuccess(data);
            }

            @Override
            public void onBusinessError(Response<LoginResp> result) {
                Logger.w("ThirdPartyApiImpl", "login with authCode failed");
                // Business errors are decoded as PasswordError, the error class every
                // authorization-code login in this class uses.
                callback.onBusinessError(ErrorUtils.getError(result, PasswordError.class));
            }
        });
    }

    /**
     * 统一账号离线绑定，成功后保存登录数据
     * @param unifiedOfflineBindReq unifiedOfflineBindReq
     * @param callback callback
     */
    @Override
    public void unifiedOfflineBind(UnifiedOfflineBindReq unifiedOfflineBindReq, ICallback<UnifiedOfflineBindResp,
            BasicError> callback) {
        // Type is forced to QIANKUN and the device block replaced on the caller's own request
        // object, so any values the caller set there are overwritten and stay changed after the
        // call.
        unifiedOfflineBindReq.setType(ThirdPartyType.QIANKUN.value());
        unifiedOfflineBindReq.setDevice(new RegisterOrLoginReq.DeviceBean());
        unifiedOfflineBindReq.getDevice().setId(DeviceIdHelper.getDeviceId());
        unifiedOfflineBindReq.getDevice().setModel(DeviceUtils.getModel());
        unifiedOfflineBindReq.getDevice().setType(1);
        // The DefaultCallback subclass lets success store the returned tokens before the caller is
        // told.
        RetrofitUtils.getInstance().create(AccountSecurityApi.class).unifiedOfflineBind(unifiedOfflineBindReq)
            .enqueue(new DefaultCallback<UnifiedOfflineBindResp>(callback) {

                @Override
                public void onSuccess(UnifiedOfflineBindResp data) {
                    AccountApiFactory.createAccountApi().saveLoginData(data.getAccessToken(), data.getRefreshToken());
                    super.onSuccess(data);
                }
            });
    }

    /**
     * 通过第三方用户授权登录
     *
     * @param authCode authCode
     * @param callback callback
     */

    @Override
    public void unifiedAccountLogin(String authCode, ICallback<LoginResp, BasicError> callback) {
        // No app id is set on the entity, unlike the login(config, appId, authCode) overload.
        ThirdPartyEntity thirdPartyEntity = new ThirdPartyEntity();
        thirdPartyEntity.setAuthCode(authCode);
        unifiedAccountLogin(thirdPartyEntity, ThirdPartyType.QIANKUN, callback);
    }

    @Override
    public void unifiedAccountLogin(EnvConfig config, String authCode, ICallback<LoginResp, BasicError> callback) {
        ThirdPartyEntity thirdPartyEntity = new ThirdPartyEntity();
        thirdPartyEntity.setAuthCode(authCode);
        // Passes config on, so a non-null config routes the call through createWithRefresh; that
        // overload never saves the returned tokens.
        unifiedAccountLogin(config, thirdPartyEntity, ThirdPartyType.QIANKUN, callback);
    }

    /**
     * 通过第三方用户授权登录
     *
     * @param entity         entity
     * @param thirdPartyType thirdPartyType
     * @param callback       callback
     */
    @Override
    public void unifiedAccountLogin(ThirdPartyEntity entity, ThirdPartyType thirdPartyType, ICallback<LoginResp, BasicError> callback) {
        LoginReq loginReq = new LoginReq();
        loginReq.setDevice(LoginApiImpl.createDeviceEntity());
        LoginReq.AuthCodeCredential authCodeCredential = new LoginReq.AuthCodeCredential();
        loginReq.setMethod("authorizationcode");
        authCodeCredential.setCode(entity.getAuthCode());
        authCodeCredential.setAppId(entity.getAppId());
        authCodeCredential.setType(thirdPartyType.value());
        loginReq.setAuthCodeCredential(authCodeCredential);
        // Sent to AuthApi.login; unlike the config overload of this method, success here saves the
        // tokens.
        RetrofitUtils.getInstance().create(AuthApi.class).login(loginReq).enqueue(new DefaultCallback<LoginResp>(callback) {
            @Override
            public void onSuccess(LoginResp data) {
                AccountApiFactory.createAccountApi()
                        .saveLoginData(data.getAccessToken(), data.getRefreshToken());
                super.onSuccess(data);
            }

            @Override
            public void onBusinessError(Response<LoginResp> result) {
                Logger.w("ThirdPartyApiImpl", "login with authCode failed");
                callback.onBusinessError(ErrorUtils.getError(result, PasswordError.class));
            }
        });
    }

    @Override
    public void login(EnvConfig config, ThirdPartyEntity entity, ThirdPartyType thirdPartyType, ICallback<LoginResp, BasicError> callback) {
        LoginReq loginReq = new LoginReq();
        loginReq.setDevice(LoginApiImpl.createDeviceEntity());
        LoginReq.AuthCodeCredential authCodeCredential = new LoginReq.AuthCodeCredential();
        loginReq.setMethod("authorizationcode");
        authCodeCredential.setCode(entity.getAuthCode());
        authCodeCredential.setAppId(entity.getAppId());
        authCodeCredential.setType(thirdPartyType.value());
        loginReq.setAuthCodeCredential(authCodeCredential);
        // A null config gives the default client from RetrofitUtils; any other config gets a
        // client from RetrofitHelper.createWithRefresh for that environment.
        AccountApi2 accountApi2 = config == null ?
                RetrofitUtils.getInstance().create(AccountApi2.class) :
                RetrofitHelper.getInstance().createWithRefresh(config, AccountApi2.class);
        accountApi2.login(loginReq).enqueue(new DefaultCallback<LoginResp>(callback) {
            @Override
            public void onSuccess(LoginResp data) {
                // Login data is only persisted for the main environment
                if (config == null) {
                    Logger.i("ThirdPartyApiImpl", "【login】 use main");
                    AccountApiFactory.createAccountApi()
                            .saveLoginData(data.getAccessToken(), data.getRefreshToken());
                }
                // super.onSuccess runs in both branches, so with a non-null config the tokens are
                // available only in the LoginResp passed on.
                super.onSuccess(data);
            }

            @Override
            public void onBusinessError(Response<LoginResp> result) {
                Logger.w("ThirdPartyApiImpl", "login with authCode failed");
                callback.onBusinessError(ErrorUtils.getError(result, PasswordError.class));
            }
        });
    }

    @Override
    public void login(String authCode, ICallback<LoginResp, BasicError> callback) {
        // Uses the QIANKUN type with no app id and goes through login(entity, type), so the call
        // uses AccountApi2 and saves the tokens on success.
        ThirdPartyEntity thirdPartyEntity = new ThirdPartyEntity();
        thirdPartyEntity.setAuthCode(authCode);
        login(thirdPartyEntity, ThirdPartyType.QIANKUN, callback);
    }

    /**
     * 通过环境变量登录
     *
     * @param config      config
     * @param appId       appId
     * @param authCode    authCode
     * @param callback    callback
     */
    @Override
    public void login(EnvConfig config, String appId, String authCode, ICallback<LoginResp, BasicError> callback) {
        // Unlike the bare auth-code overloads, this one also sets the app id before delegating to
        // login(config, entity, type).
        ThirdPartyEntity thirdPartyEntity = new ThirdPartyEntity();
        thirdPartyEntity.setAppId(appId);
        thirdPartyEntity.setAuthCode(authCode);
        login(config, thirdPartyEntity, ThirdPartyType.QIANKUN, callback);
    }

    @Override
    public void unifiedAccountLogin(EnvConfig config, ThirdPartyEntity entity, ThirdPartyType thirdPartyType, ICallback<LoginResp, BasicError> callback) {
        LoginReq loginReq = new LoginReq();
        loginReq.setDevice(LoginApiImpl.createDeviceEntity());
        LoginReq.AuthCodeCredential authCodeCredential = new LoginReq.AuthCodeCredential();
        loginReq.setMethod("authorizationcode");
        authCodeCredential.setCode(entity.getAuthCode());
        authCodeCredential.setAppId(entity.getAppId());
        authCodeCredential.setType(thirdPartyType.value());
        loginReq.setAuthCodeCredential(authCodeCredential);
        // Client choice follows the same null-config rule as login(config, entity, type).
        AuthApi authApi = config == null ? RetrofitUtils.getInstance().create(AuthApi.class) : RetrofitHelper
            .getInstance()
            .createWithRefresh(config, AuthApi.class);
        authApi.login(loginReq).enqueue(new DefaultCallback<LoginResp>(callback) {
            @Override
            public void onSuccess(LoginResp data) {
                // Success is passed on without saving tokens, for null and non-null config alike,
                // so nothing in this method stores the returned tokens.
                super.onSuccess(data);
            }

            @Override
            public void onBusinessError(Response<LoginResp> result) {
                Logger.w("ThirdPartyApiImpl", "login with authCode failed");
                callback.onBusinessError(ErrorUtils.getError(result, PasswordError.class));
            }
        });
    }


    /**
     *
     * @param config config
     * @param unifiedOfflineBindReq entity
     * @param callback callback
     */
    @Override
    public void unifiedOfflineBind(EnvConfig config, UnifiedOfflineBindReq unifiedOfflineBindReq, ICallback<UnifiedOfflineBindResp,
            BasicError> callback) {
        // Same request preparation as the config-less unifiedOfflineBind, including overwriting
        // type and device on the caller's object.
        unifiedOfflineBindReq.setType(ThirdPartyType.QIANKUN.value());
        unifiedOfflineBindReq.setDevice(new RegisterOrLoginReq.DeviceBean());
        unifiedOfflineBindReq.getDevice().setId(DeviceIdHelper.getDeviceId());
        unifiedOfflineBindReq.getDevice().setModel(DeviceUtils.getModel());
        unifiedOfflineBindReq.getDevice().setType(1);
        // The condition is written as config != null, the reverse of the login methods, but the
        // mapping is the same: null gives the default RetrofitUtils client.
        AccountSecurityApi accountSecurityApi = config != null ?
                RetrofitHelper.getInstance().createWithRefresh(config, AccountSecurityApi.class) :
                RetrofitUtils.getInstance().create(AccountSecurityApi.class);
        // Unlike the config-less overload, the result goes straight through callbackWrap, so this
        // method saves no tokens on success, even when config is null.
        LogUtils2.callbackWrap(callback, accountSecurityApi.unifiedOfflineBind(unifiedOfflineBindReq));
    }

}
