/*
 * Contract a host implements so the payment flow can open a jump page and obtain or refresh domain
 * tokens.
 */
package com.elvatra.ads.qiankun.userservice.ads;

import java.util.Map;

public interface IADSPayProvider {
    //拉起租户或平台跳转页
    void payJumpPageCallback(Map<String, String> params);

    //获取domain token
    String getDomainToken(String code, String tenantAppId);

    //刷新domain token
    String refreshDomainToken(String code, String tenantAppId);
}
