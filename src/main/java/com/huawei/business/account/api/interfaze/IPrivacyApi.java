package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.entity.request.NewSignAgreementReq;
import com.huawei.business.account.entity.request.PrivacyNeedUpdateReq;
import com.huawei.business.account.entity.request.QueryLatestAgtReq;
import com.huawei.business.account.entity.response.LatestAgtResp;
import com.huawei.business.account.entity.response.PrivacyNeedUpdateResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

/**
 * 隐私协议
 */
public interface IPrivacyApi {
    /**
     * 查询用户是否需要签署最新协议
     *
     * @param req 服务名称和应用id
     * @param callback 回调函数
     */
    void queryIsNeedUpdate(PrivacyNeedUpdateReq req, ICallback<PrivacyNeedUpdateResp, BasicError> callback);

    /**
     * 查询协议信息，适用于部分协议没有更新但是也存在最新协议不一致情况
     *
     * @param req 请求内容
     * @param callback 回调函数
     */
    void queryLatestAgreement(QueryLatestAgtReq req, ICallback<LatestAgtResp, BasicError> callback);

    /**
     * 注册成功后，同意通信相关协议
     *
     * @param req 请求内容
     * @param callback 回调函数
     */
    void signPrivacyAgreement(NewSignAgreementReq req, ICallback<Void, BasicError> callback);
}
