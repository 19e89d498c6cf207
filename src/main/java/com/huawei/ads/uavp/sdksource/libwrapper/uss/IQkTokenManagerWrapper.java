package com.huawei.ads.uavp.sdksource.libwrapper.uss;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

/**
 * Generates a chronological TSP Token implementation class.
 */
public interface IQkTokenManagerWrapper {
    /**
     * Token Manager Get Auth Code
     *
     * @param transactionCallback transactionCallback
     */
    void getAuthCode(TransactionCallback<String> transactionCallback);

    /**
     * Token Manager Get Tsp Token
     *
     * @return the tsp token
     */
    String getTspToken();

    /**
     * Token Manager Refresh Tsp Token
     *
     * @param transactionCallback transactionCallback
     */
    void refreshTspToken(TransactionCallback<String> transactionCallback);
}
