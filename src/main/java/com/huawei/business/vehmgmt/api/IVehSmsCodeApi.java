package com.huawei.business.vehmgmt.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.request.smscode.GetOperCodeBySmsCodeReq;
import com.huawei.business.vehmgmt.entity.request.smscode.SendSmsCodeReq;
import com.huawei.business.vehmgmt.entity.response.identify.GetOperCodeBySmsCodeResp;

/**
 * 车辆短信验证码相关接口
 */
public interface IVehSmsCodeApi {
    /**
     * 发送手机短信验证码接口
     * @param sendSmsCodeReq 短信验证码发送请求
     * @param callback 回调函数
     */
    void sendSmsCode(final SendSmsCodeReq sendSmsCodeReq, final ICallback<Void, BasicError> callback);

    /**
     * 验证手机短信验证码,并根据验证信息获取授权操作码
     * @param verifySmsCode 验证码校验及授权码请求
     * @param callback 回调函数
     */
    void verifySmsCode(final GetOperCodeBySmsCodeReq verifySmsCode,
                       final ICallback<GetOperCodeBySmsCodeResp, BasicError> callback);
}
