/*
 * Token contract with a direct tenant-token getter, while refresh and auth-code requests hand
 * their string result to a TransactionCallback.
 */
package com.elvatra.ads.qiankun.userservice.ads;

public interface IQkTokenManager {

    /**
     * 获取租户token
     * @return string
     */
    String getTspToken();

    /**
     * 刷新租户token
     */
    void refreshTspToken(TransactionCallback<String> transactionCallback);

    void getAuthCode(TransactionCallback<String> transactionCallback);
}
