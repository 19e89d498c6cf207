/*
 * Request that submits the privacy agreements the user signed, as a list of AgreementBean entries
 * stored by reference without copying.
 */
package com.huawei.business.account.entity.request;

import com.huawei.business.account.entity.bean.AgreementBean;

import java.util.List;

public class SignAgreementReq {

    /**
     * 隐私协议签署信息
     */
    private List<AgreementBean> policySignedModels;

    public List<AgreementBean> getPolicySignedModels() {
        return policySignedModels;
    }

    public void setPolicySignedModels(List<AgreementBean> policySignedModels) {
        this.policySignedModels = policySignedModels;
    }
}
