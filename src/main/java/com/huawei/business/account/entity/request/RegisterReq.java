/*
 * Registration request carrying the phone number, the SMS code, an operation type and the list of
 * privacy agreements the user signed.
 */
package com.huawei.business.account.entity.request;

import com.huawei.business.account.entity.bean.AgreementBean;

import java.util.List;

public class RegisterReq {

    /**
     * 操作类型
     */
    private Integer operType;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 隐私协议签署信息
     */
    private List<AgreementBean> policySignedModels;

    /**
     * 验证码
     */
    private String smsCode;

    /**
     * operType is a boxed Integer, so it stays null when never set, unlike the primitive operType
     * in VerifyPwdReq, which defaults to 0.
     */
    public Integer getOperType() {
        return operType;
    }

    public String getPhone() {
        return phone;
    }

    public List<AgreementBean> getPolicySignedModels() {
        return policySignedModels;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The list reference is stored as given, not copied, so later changes the caller makes to the
     * list show up in this request.
     */
    public void setPolicySignedModels(List<AgreementBean> policySignedModels) {
        this.policySignedModels = policySignedModels;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
