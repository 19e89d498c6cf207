/*
 * Supplies fresh userAccessToken, authorization and expiresAt values to KpiLog.
 */
package com.huawei.ads.kpilog;

import java.util.Map;

public interface TokenCallBack {

    Map<String, String> onCallBack();

}
