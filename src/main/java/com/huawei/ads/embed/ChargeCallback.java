/*
 * Callback hooks for charge capacity and charge info. Both default to doing nothing, so
 * implementers override only what they need.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.uavpbase.bean.bo.ChargeInfo;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

public interface ChargeCallback {
    default void setChargeCapacity(String msg, int percent) {

    }

    default void getChargeInfo(String msg, TransactionCallback<ChargeInfo> callback) {

    }
}
