package com.huawei.works.auths;

import com.huawei.works.auths.base.BaseResp;

public interface IApiEventHandler {

    /***
     * welink 回调 app 结果, 成功或失败都走这里
     *
     * @param authResp 授权结果
     */
    void onResp(BaseResp authResp);
}
