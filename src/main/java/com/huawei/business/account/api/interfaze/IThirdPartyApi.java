package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.RegisterAndBindThirdPartyEntity;
import com.huawei.business.account.api.entity.ThirdPartyEntity;
import com.huawei.business.account.api.entity.ThirdPartyType;
import com.huawei.business.account.entity.request.Oauth2Request;
import com.huawei.business.account.entity.request.UnifiedOfflineBindReq;
import com.huawei.business.account.entity.response.BindThirdPartyResp;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.account.entity.response.Oauth2Error;
import com.huawei.qiankun.bean.Oauth2Resp;
import com.huawei.business.account.entity.response.UnifiedOfflineBindResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;

/**
 * 第三方账号相关的API
 */
public interface IThirdPartyApi {
    /**
     * 使用第三方账号注册并绑定账号后登录，并更改当前登录用户
     *
     * @param request 第三方信息
     * @param callback 回调函数
     */
    void registerBindLogin(RegisterAndBindThirdPartyEntity request, ICallback<LoginResp, BasicError> callback);

    /**
     * 使用第三方账号登陆，并更改当前登录用户
     *
     * @param request 第三方信息
     * @param type 第三方类型
     * @param callback 回调函数
     */
    void login(ThirdPartyEntity request, ThirdPartyType type, ICallback<LoginResp, BasicError> callback);

    /**
     * Unified-account variant of the login that takes a ThirdPartyEntity and ThirdPartyType. It
     * has the same parameters as login, but is a separate call.
     */
    void unifiedAccountLogin(ThirdPartyEntity request, ThirdPartyType type,
                             ICallback<LoginResp, BasicError> callback);

    /**
     * 使用第三方账号登陆，并更改当前登录用户
     *
     * @param authCode 授权码
     * @param callback 回调函数
     */
    void login(String authCode, ICallback<LoginResp, BasicError> callback);

    /**
     * Unified-account variant of the login that takes only an authorization code.
     */
    void unifiedAccountLogin(String authCode, ICallback<LoginResp, BasicError> callback);

    /**
     * 使用第三方账号登陆，并更改当前登录用户
     *
     * @param config 服务器地址
     * @param authCode 授权码
     * @param clientId 应用id
     * @param callback 回调函数
     */
    void login(EnvConfig config, String authCode, String clientId,
               ICallback<LoginResp, BasicError> callback);

    /**
     * Unified-account login with an auth code against the server given by config. Unlike the
     * matching login overload, it takes no clientId.
     */
    void unifiedAccountLogin(EnvConfig config, String authCode,
                             ICallback<LoginResp, BasicError> callback);

    /**
     * Unified-account login with third-party info against the server given by config.
     */
    void unifiedAccountLogin(EnvConfig config, ThirdPartyEntity request,
                             ThirdPartyType type, ICallback<LoginResp, BasicError> callback);

    /**
     * Third-party login against the server given by config.
     */
    void login(EnvConfig config, ThirdPartyEntity request, ThirdPartyType type, ICallback<LoginResp, BasicError> callback);

    /**
     * 查询当前用户与指定第三方账号的绑定信息
     *
     * @param type 第三方类型
     * @param callback 回调函数
     */
    void queryBindInfo(ThirdPartyType type, ICallback<BindThirdPartyResp, BasicError> callback);

    /**
     * 使用第三方账号绑定当前登录用户
     *
     * @param request 第三方信息
     * @param type 第三方类型
     * @param callback 回调函数
     */
    void bind(ThirdPartyEntity request, ThirdPartyType type, ICallback<BindThirdPartyResp, BasicError> callback);

    /**
     * 取消绑定第三方账号
     *
     * @param type 第三方类型
     * @param callback 回调函数
     */
    void unbind(ThirdPartyType type, ICallback<Void, BasicError> callback);

    /**
     * 获取授权码接口
     *
     * @param request 第三方信息
     * @param callback 回调函数
     */
    void queryOAuth2Code(Oauth2Request request, ICallback<Oauth2Resp, Oauth2Error> callback);

    /**
     * 统一离线绑定接口
     *
     * @param request 离线绑定信息
     * @param callback 回调函数
     */
    void unifiedOfflineBind(UnifiedOfflineBindReq request, ICallback<UnifiedOfflineBindResp, BasicError> callback);

    /**
     * 统一离线绑定接口
     *
     * @param request 离线绑定信息
     * @param callback 回调函数
     */
    void unifiedOfflineBind(EnvConfig config, UnifiedOfflineBindReq request, ICallback<UnifiedOfflineBindResp, BasicError> callback);
}
