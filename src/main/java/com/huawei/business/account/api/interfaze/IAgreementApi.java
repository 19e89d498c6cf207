package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.AgreementType;
import com.huawei.business.account.entity.response.QueryAgreementResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

/**
 * 协议相关信息的API
 */
public interface IAgreementApi {
    /**
     * 查询用户是否需要签署最新协议
     *
     * @param callback 回调函数
     */
    void checkAgreementUpdate(ICallback<Boolean, BasicError> callback);

    /**
     * 查询协议信息
     *
     * @param type 协议类型
     * @param callback 回调函数
     */
    void queryAgreement(AgreementType type, ICallback<QueryAgreementResp, BasicError> callback);

    /**
     * 注册成功后，同意通信相关协议
     *
     * @param types 协议类型
     * @param callback 回调函数
     */
    void signAgreement(AgreementType[] types, ICallback<Void, BasicError> callback);
}
