package com.huawei.business.remotecontrol.api;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.entity.request.safecode.ModifySafeCodeRequest;
import com.huawei.business.remotecontrol.entity.response.QuerySafeCodeResponse;

/**
 * 安全码业务管理抽象接口
 *
 */
public interface ISafeCodeManager {
    /**
     * 设置生物识别界面文字
     *
     * @param title 标题
     * @param subTitle 副标题
     */
    public void setBiometricText(String title, String subTitle);

    /**
     * 获取鉴权凭证
     *
     * @param activity fragment activity
     * @param cb 回调
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void authenticateBiometric(FragmentActivity activity, ICallback<String, BasicError> cb);

    /**
     * 生成密钥，绑定安全码
     *
     * @param activity fragment activity
     * @param cb 回调
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void bindBiometric(FragmentActivity activity, ICallback<Void, BasicError> cb);

    /**
     * 解绑生物识别密钥
     *
     * @param cb 回调
     */
    public void unbindBiometric(ICallback<Void, BasicError> cb);

    /**
     * 校验生物识别状态是否有效
     *
     * @return true:启用；false:未启用
     */
    public boolean isBiometricKeyValid();

    /**
     * 同步远程控制安全码凭证
     *
     * @param cb 回调
     */
    public void syncSafeCodeCredential(ICallback<String, BasicError> cb);

    /**
     * 获取远程控制安全码凭证
     *
     * @return String 远程控制凭证信息
     */
    public String getRemoteCtrlToken();

    /**
     * 清除远程控制安全码凭证。
     */
    public void clearRemoteCtrlToken();

    /**
     * 获取远程控制安全码凭证
     *
     * @param envConfig 添加环境配置信息
     * @return String 远程控制凭证信息
     */
    public String getRemoteCtrlToken(EnvConfig envConfig);

    /**
     * 清除远程控制安全码凭证。
     *
     * @param envConfig 环境配置信息
     */
    public void clearRemoteCtrlToken(EnvConfig envConfig);

    /**
     * 查询安全码
     *
     * @param cb 回调
     */
    public void querySafeCode(ICallback<QuerySafeCodeResponse, BasicError> cb);

    /**
     * 查询安全码
     *
     * @param envConfig 请求环境配置项
     * @param cb 回调
     */
    public void querySafeCode(EnvConfig envConfig, ICallback<QuerySafeCodeResponse, BasicError> cb);

    /**
     * 发送安全码验证码
     *
     * @param cb 回调
     */
    public void sendSmsSafeCode(ICallback<Void, BasicError> cb);

    /**
     * 发送安全码验证码
     *
     * @param envConfig 请求环境配置项
     * @param cb 回调
     */
    public void sendSmsSafeCode(EnvConfig envConfig, ICallback<Void, BasicError> cb);

    /**
     * 发送安全码邮件验证码
     *
     * @param cb 回调
     */
    public void sendEmailSafeCode(ICallback<Void, BasicError> cb);

    /**
     * 检查短信验证码
     *
     * @param smsCode 短信验证码
     * @param cb 回调
     */
    public void checkSmsCode(String smsCode, ICallback<String, BasicError> cb);

    /**
     * 检查短信验证码
     *
     * @param envConfig 请求环境配置项
     * @param smsCode 短信验证码
     * @param cb 回调
     */
    public void checkSmsCode(EnvConfig envConfig, String smsCode, ICallback<String, BasicError> cb);

    /**
     * 检查邮件验证码
     *
     * @param mailCode 邮件验证码
     * @param cb 回调
     */
    public void checkEmailCode(String mailCode, ICallback<String, BasicError> cb);

    /**
     * 校验安全码
     * @param safeCode 安全码
     * @param cb 回调
     */
    public void checkSafeCode(String safeCode, ICallback<String, BasicError> cb);

    /**
     * 校验安全码
     *
     * @param envConfig 请求环境配置项
     * @param safeCode 安全码
     * @param cb 回调
     */
    public void checkSafeCode(EnvConfig envConfig, String safeCode, ICallback<String, BasicError> cb);

    /**
     * 设置安全码
     *
     * @param safeCode 安全码信息
     * @param cb 回调
     */
    public void setSafeCode(String safeCode, ICallback<Void, BasicError> cb);

    /**
     * 设置安全码
     *
     * @param safeCode 安全码信息
     * @param curSafeCode 当前安全码
     * @param cb 回调
     */
    public void setSafeCode(String safeCode, String curSafeCode, ICallback<Void, BasicError> cb);

    /**
     * 设置安全码
     *
     * @param envConfig 请求环境配置项
     * @param safeCode 安全码信息
     * @param cb 回调
     */
    public void setSafeCode(EnvConfig envConfig, String safeCode, ICallback<Void, BasicError> cb);

    /**
     * 设置安全码
     *
     * @param envConfig 请求环境配置项
     * @param safeCode 安全码信息
     * @param curSafeCode 当前安全码
     * @param cb 回调
     */
    public void setSafeCode(EnvConfig envConfig, String safeCode, String curSafeCode, ICallback<Void, BasicError> cb);

    /**
     * 修改安全码
     *
     * @param safeCode 安全码
     * @param cb 回调
     */
    public void modifySafeCode(ModifySafeCodeRequest safeCode, ICallback<Void, BasicError> cb);

    /**
     * 修改安全码
     *
     * @param envConfig 请求环境配置项
     * @param safeCode 安全码
     * @param cb 回调
     */
    public void modifySafeCode(EnvConfig envConfig,ModifySafeCodeRequest safeCode, ICallback<Void, BasicError> cb);

    /**
     * 关闭安全码
     *
     * @param cb 回调
     */
    public void disableSafeCode(ICallback<Void, BasicError> cb);

    /**
     * 关闭安全码
     *
     * @param safeCode 安全码
     * @param cb 回调
     */
    public void closeSafeCode(String safeCode, ICallback<Void, BasicError> cb);
}
