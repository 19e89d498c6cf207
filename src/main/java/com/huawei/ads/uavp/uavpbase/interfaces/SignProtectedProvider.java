/*
 * Signs a content map for a vehicle VIN and config item, returning the resulting map through the
 * callback.
 */
package com.huawei.ads.uavp.uavpbase.interfaces;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

import java.util.Map;

/**
 * 获取签名加密
 */
public interface SignProtectedProvider {
    void signProtectData(String vin, Map<String, Object> content, String configItem, boolean autoSend, TransactionCallback<Map<String, Object>> transactionCallback);
}
