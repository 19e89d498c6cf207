/*
 * Logs the data returned by a successful charge-termination request, and does nothing else.
 */
package com.huawei.ads.uavp.sdksource.view.charge;

import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.LogUtil2;

public class ChargeTerminateResultListener implements SuccessListener<String> {
    private static final String TAG = "ChargeTerminateResultListener";

    @Override
    public void onSuccess(String data) {
        LogUtil2.i(TAG, " ChargeTerminateResultListener data:", data);
    }
}
