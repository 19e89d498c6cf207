/*
 * Declares biometric account operations: binding a biometrics string to an account ID, unbinding
 * it, and logging in with that pair, each reporting through an ICallback, with login yielding a
 * LoginResp.
 */
package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

public interface IBiometricsApi {
    /**
     * 绑生物信息
     */
    void bindBiometricsInfo(String accountId, String biometrics, ICallback<Void, BasicError> callback);

    /**
     * 解绑生物信息
     */
    void unbindBiometricsInfo(ICallback<Void, BasicError> callback);

    /**
     * 生物信息登录
     */
    void login(String accountId, String biometrics, ICallback<LoginResp, BasicError> callback);
}
