/*
 * Tenant privacy statement link and its version string, both stored and returned as received.
 */
package com.huawei.business.account.entity.response;

public class UserPrivacyPolicyResponse {

    /**
     * 租户隐私声明链接
     */
    private String policyUrl;

    /**
     * 租户隐私声明版本号
     */
    private String version;

    public String getPolicyUrl() {
        return policyUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
