/*
 * Lists the operations the host supplies to the RPA layer, mainly signing of protected data and
 * access tokens. Only signProtectData and getAccessToken must be implemented. Every other method
 * defaults to doing nothing, so its transaction callback is never invoked unless an implementation
 * overrides it.
 */
package com.huawei.ads.rpa.net.service.callback;

import java.util.Map;

/**
 * AdsRpaCallback
 *
 */
public interface AdsRpaCallback {
    default void syncCert(RpaTransactionCallback<Boolean> rpaTransactionCallback) {}

    void signProtectData(String useType, Map<String, Object> paramMap, String signType,
                         boolean cipher, RpaTransactionCallback<Map<String, Object>> rpaTransactionCallback);

    void getAccessToken(RpaTransactionCallback<String> rpaTransactionCallback);

    default void refreshAccessToken(RpaTransactionCallback<String> rpaTransactionCallback) {}

    default void startOrStopRtsaCheck(boolean isNeedCheck) {}

    default void startSendVersionNotify(boolean isNeedSend) {}

    default void sendPowerOnCommand(String userId, RpaTransactionCallback<Integer> rpaTransactionCallback) {}

    default void sendPowerOffCommand(String userId, RpaTransactionCallback<Integer> rpaTransactionCallback) {}

    default void onCertificationInvalid(int resultCode) {}

    default void onFunctionInvalid(int resultCode) {}
}
