package com.huawei.qiankun.api;

import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.huawei.qiankun.bean.PrivacySignReq;
import com.huawei.qiankun.bean.PrivacySignRsp;
import com.huawei.qiankun.bean.PrivacyUpdateReq;
import com.huawei.qiankun.bean.PrivacyUpdateRsp;

import app.core.M40;
import app.core.MG;
import app.core.Oa;
import retrofit2.Call;

/**
 * 北向协议Api
 */
public interface PrivacyApi {
    /**
     * 查询用户签署的协议版本号
     *
     * @param request 接口入参
     * @return 条款签署信息
     */
    @M40("/vcam/v1/accounts/privacy/query/app")
    @MG("token_type:app_token")
    Call<PrivacyQueryRsp> queryAppPrivacy(@Oa PrivacyQueryReq request);

    /**
     * 签署协议
     *
     * @param request 接口入参
     * @return 条款签署信息
     */
    @M40("/vcam/v2/accounts/privacy/sign")
    @MG("token_type:user_token")
    Call<PrivacySignRsp> signPrivacy(@Oa PrivacySignReq request);

    /**
     * 是否有协议更新
     *
     * @param request 接口入参
     * @return 条款更新信息
     */
    @M40("/vcam/v1/accounts/privacy/query/update")
    @MG("token_type:user_token")
    Call<PrivacyUpdateRsp> updatePrivacyQuery(@Oa PrivacyUpdateReq request);
}
