/*
 * Adds to the offline phone-binding request a list of AgreementBean entries recording the policies
 * the user signed offline. The list is stored and returned as the same reference passed in.
 */
package com.huawei.business.account.entity.request;

import com.huawei.business.account.entity.bean.AgreementBean;

import java.util.List;

/**
 * 离线帐号注册并绑定第三方帐号请求
 */
public class OfflineRegistAndBindThirdPartyReq extends OfflineBindThirdPartyReq {

    /**
     * 用户离线签约
     */
    private List<AgreementBean> policySignedModels;

    public List<AgreementBean> getPolicySignedModels() {
        return policySignedModels;
    }

    /**
     * @param policySignedModels 用户离线签约协议列表
     */
    public void setPolicySignedModels(List<AgreementBean> policySignedModels) {
        this.policySignedModels = policySignedModels;
    }
}
