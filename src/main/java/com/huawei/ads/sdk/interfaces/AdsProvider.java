/*
 * Host-side contract for access tokens, power commands and data signing, where results that are
 * not returned directly arrive as a String or map through a TransactionCallback.
 */
package com.huawei.ads.sdk.interfaces;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

import java.util.Map;

public interface AdsProvider {
    String getAccessToken();

    /**
     * Returns void, so the refreshed token can only reach the caller as a String through the
     * callback.
     */
    void refreshAccessToken(@NonNull TransactionCallback<String> transactionCallback);

    /**
     * Both arguments are non-null; the boolean return is separate from the result map passed to
     * the callback.
     */
    boolean sendPowerOffCommand(@NonNull String target, @NonNull TransactionCallback<Map<String, Object>> transactionCallback);

    boolean sendPowerOnCommand(@NonNull String target, @NonNull TransactionCallback<Map<String, Object>> transactionCallback);

    void signProtectData(String type, Map<String, Object> data, String extra, boolean enabled, TransactionCallback<Map<String, Object>> transactionCallback);
}
