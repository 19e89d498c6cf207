/*
 * Serializable request with public fields for account, locale and app identifiers. serviceType and
 * agreementType are boxed and stay null when unset.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class QueryLatestAgtReq implements Serializable {
    public String accountId;
    public String language;
    public String country;
    public String appId;
    public String appVersion;

    // 服务类型
    public Integer serviceType;

    // 协议内容类型
    public Integer agreementType;

}
