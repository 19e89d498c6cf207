/*
 * Runs when a charge RPA operation reports success: posts an IndexedRunnable to the main thread,
 * requests charge details once, clears the parking flag and cancels the operational countdown.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.ChargePollTaskEnums;

import app.core.IndexedRunnable;

public class ChargeRpaCallback implements SuccessListener<Boolean> {

    @Override
    public void onSuccess(@NonNull Boolean isDismiss) {
        ThreadUtils.runOnMain(new IndexedRunnable(2));
        UAvpModule.requestChargeDetail(ChargePollTaskEnums.REQUEST_ONE);
        UAvpModule.setIsChargeRpaParking(false);
        UAvpModule.cancelOperationalCountdown();
    }
}
