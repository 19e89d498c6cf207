package com.huawei.qiankun.interfaze;

import android.content.BroadcastReceiver;

import com.huawei.business.basebiz.bean.SendSmsCodeReq;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.qiankun.bean.AccountInfoAuditRsp;
import com.huawei.qiankun.bean.AccountInfoType;
import com.huawei.qiankun.bean.BaseInfoForModify;
import com.huawei.qiankun.bean.Oauth2Resp;
import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.huawei.qiankun.bean.PrivacySignReq;
import com.huawei.qiankun.bean.PrivacySignRsp;
import com.huawei.qiankun.bean.PrivacyUpdateReq;
import com.huawei.qiankun.bean.PrivacyUpdateRsp;
import com.huawei.qiankun.bean.UnifiedAccountInfo;
import com.huawei.qiankun.bean.UnifiedLoginResp;
import com.huawei.qiankun.bean.UnifiedRegisterOrLoginEntity;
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

/**
 * 统一登录sdk帐号接口
 */
public interface UnifiedAccountApi {
    /**
     * 保存登录数据
     *
     * @param accessToken 用户账号的access token
     * @param refreshToken 用户账号的refresh token
     * @param accountId 用户账号的accountId
     */
    void saveLoginData(String accessToken, String refreshToken, String accountId);

    /**
     * 清除用户账号相关的公共数据
     */
    void clearLoginData();

    /**
     * 注册清除数据广播接收器
     *
     * @param receiver 广播接受者
     */
    void registerClearLoginDataReceiver(BroadcastReceiver receiver);

    /**
     * 注销清除数据广播接收器
     *
     * @param receiver 广播接受者
     */
    void unregisterClearLoginDataReceiver(BroadcastReceiver receiver);

    /**
     * 注册AccessToken失效广播接收器
     *
     * @param receiver 广播接受者
     */
    void registerTokenInvalidReceiver(BroadcastReceiver receiver);

    /**
     * 注销AccessToken失效广播接收器
     *
     * @param receiver 广播接受者
     */
    void unregisterTokenInvalidReceiver(BroadcastReceiver receiver);

    /**
     * 获取当前的Access Token
     *
     * @return String 返回 Access Token
     */
    String getAccessToken();

    /**
     * 发送手机验证码
     *
     * @param phone         接收验证码的手机号
     * @param eiamCallback  对应结果的回调函数
     */
    void sendSmsCode(String phone, ICallback<Void, BasicError> eiamCallback);

    /**
     * 发送手机验证码
     *
     * @param req         发送验证码请求
     * @param eiamCallback  对应结果的回调函数
     */
    void sendSmsCode(SendSmsCodeReq req, ICallback<Void, BasicError> eiamCallback);

    /**
     * 获取验证码
     *
     * @param req         发送验证码请求
     * @param eiamCallback  对应结果的回调函数
     */
    void getVerifyCode(GetVerifyCodeReq req, ICallback<GetVerifyCodeRsp, BasicError> eiamCallback);

    /**
     * 统一账号登录
     *
     * @param entity 与服务器通迅的entity
     * @param uaCallback 回调
     */
    void registerOrLogin(UnifiedRegisterOrLoginEntity entity, ICallback<UnifiedLoginResp, BasicError> uaCallback);

    /**
     * 刷新token
     *
     * @param eiamCallback 刷新结果回调
     */
    void refreshToken(ICallback<RefreshTokenResponse, BasicError> eiamCallback);

    /**
     * 查询当前登录账号的基础信息
     *
     * @param eiamCallback 用户基础信息回调
     */
    void queryAccountInfo(ICallback<UnifiedAccountInfo, BasicError> eiamCallback);

    /**
     * 根据clientId获取授权码
     *
     * @param clientId    第三方应用的clientId
     * @param eiamCallback 用户登录的授权码oauth2Resp回调
     */
    void getAuthCodeWithClientId(int clientId, ICallback<Oauth2Resp, BasicError> eiamCallback);

    /**
     * 查询OAuth2授权码
     *
     * @param eiamCallback 授权码回调
     */
    void queryOAuth2Code(ICallback<Oauth2Resp, BasicError> eiamCallback);

    /**
     * 退出登录
     *
     * @param eiamCallback 退出结果回调
     */
    void logout(ICallback<Void, BasicError> eiamCallback);

    /**
     * 新版本退出登录
     *
     * @param eiamCallback 退出结果回调
     */
    void logoutV2(ICallback<Void, BasicError> eiamCallback);

    /**
     * 更新用户信息
     *
     * @param modifyInfo     修改后的信息
     * @param eiamCallback   结果回调
     */
    void updateAccountInfo(BaseInfoForModify modifyInfo, ICallback<Void, BasicError> eiamCallback);

    /**
     * 账户注销申请
     *
     * @param request        注销的请求参数
     * @param deregisterCallback 注销的结果返回
     */
    void deregister(DeregisterReq request, ICallback<Void, BasicError> deregisterCallback);

    /**
     * 查询注销审核结果
     *
     * @param cb 回调
     */
    void queryAuditResult(ICallback<AccountInfoAuditRsp, BasicError> cb);

    /**
     * 已读注销审核结果
     *
     * @param accountInfoType 类型
     * @param cb 回调
     */
    void auditResultRead(AccountInfoType accountInfoType, ICallback<Void, BasicError> cb);

    /**
     * 安全检查
     * @param request 请求参数
     * @param eiamCallback 回调函数
     */
    void securityCheck(SecurityCheckReq request, ICallback<SecurityCheckRsp, BasicError> eiamCallback);

    /**
     * 注册前预检查接口
     * @param uaRegisterLoginPreCheckReq 请求参数
     * @param eiamCallback 回调函数
     */
    void registerLoginPreCheck(UaRegisterLoginPreCheckReq uaRegisterLoginPreCheckReq,
                               ICallback<UaRegisterLoginPreCheckRsp, BasicError> eiamCallback);

    /**
     * 统一登录
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void unifiedAccountLoginV3(UnifiedAccountLoginReq req, ICallback<UnifiedAccountLoginRsp, BasicError> eiamCallback);

    /**
     * 统一账号注册
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void registerV2Account(RegisterV2Req req, ICallback<RegisterV2Rsp, BasicError> eiamCallback);

    /**
     * 查询账号信息
     * @param eiamCallback 回调函数
     */
    void queryAccountInfoV2(ICallback<UnifiedAccountInfo, BasicError> eiamCallback);

    /**
     * 刷新token
     * @param callback 回调函数
     */
    void refreshTokenV2(ICallback<RefreshTokenResponse, BasicError> callback);

    /**
     * 查询账号是否存在密码
     * @param eiamCallback 回调函数
     */
    void isExistPwd(ICallback<ExistPwdRsp, BasicError> eiamCallback);

    /**
     * 查询账号隐私数据情况
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void queryPrivacy(PrivacyQueryReq req, ICallback<PrivacyQueryRsp, BasicError> eiamCallback);

    /**
     * 更新隐私配置
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void updatePrivacy(PrivacyUpdateReq req, ICallback<PrivacyUpdateRsp, BasicError> eiamCallback);

    /**
     * 签订隐私协议
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void signPrivacy(PrivacySignReq req, ICallback<PrivacySignRsp, BasicError> eiamCallback);

    /**
     * 检查注册状态
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void checkRegisterStatus(CheckRegisterReq req, ICallback<CheckRegisterRsp, BasicError> eiamCallback);

    /**
     * 绑定证书
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void bindCert(BindCertReq req, ICallback<BindCertRsp, BasicError> eiamCallback);

    /**
     * 手机号三要素校验
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void mobileThreeCheck(MobileThreeCheckReq req, ICallback<MobileThreeCheckRsp, BasicError> eiamCallback);

    /**
     * 登录时下发验证码
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void sendVerifyCodeWhenLogin(GetVerifyCodeReq req, ICallback<GetVerifyCodeRsp, BasicError> eiamCallback);

    /**
     * 验证码在线校验
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void verifyCodeWhenLogin(VerifyCodeWhenLoginReq req, ICallback<VerifyCodeWhenLoginRsp, BasicError> eiamCallback);

    /**
     * 统一登录
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void unifiedAccountLoginV2(UnifiedAccountLoginReq req, ICallback<UnifiedAccountLoginRsp, BasicError> eiamCallback);

    /**
     * 验证码预校验请求
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void verifyOperCodeWhenLogin(VerifyOperCodeReq req, ICallback<VerifyOperCodeRsp, BasicError> eiamCallback);

    /**
     * 重置密码接口
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void resetPwd(ResetPwdReq req, ICallback<Void, BasicError> eiamCallback);

    /**
     * 未登录情况下重置密码
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void resetPwdNotLogin(ResetPwdNotLoginReq req, ICallback<Void, BasicError> eiamCallback);

    /**
     * V3版本注册前预检查
     * @param v3Req 请求参数
     * @param eiamCallback 回调函数
     */
    void registerLoginPreCheckV3(UaRegisterLoginPreCheckV3Req v3Req,
                                 ICallback<UaRegisterLoginPreCheckRsp, BasicError> eiamCallback);

    /**
     * 统一注册并登录
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void unifiedAccountRegisterAndLoginV2(UnifiedAccountLoginReq req,
                                          ICallback<UnifiedAccountLoginRsp, BasicError> eiamCallback);

    /**
     * V3版本注册
     * @param req 请求参数
     * @param eiamCallback 回调函数
     */
    void registerV3Account(RegisterV2Req req, ICallback<RegisterV2Rsp, BasicError> eiamCallback);
}
