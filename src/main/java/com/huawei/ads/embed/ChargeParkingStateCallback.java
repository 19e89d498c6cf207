/*
 * Response handler for the parking-state update sent by ChargeManagement.updateChargeParkingState.
 * A successful result is only logged, and the listener it returns is a composite wrapping a single
 * no-op listener.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

public class ChargeParkingStateCallback extends BaseDataResponseHandler<String>{
    public final ChargeManagement chargeManagement;

    public ChargeParkingStateCallback(ChargeManagement chargeManagement) {
        this.chargeManagement = chargeManagement;
    }

    @Override
    public void convert(@NonNull String res) {
        LogUtil2.i("UAvpChargeManagement", "updateChargeParkingState() success ", res);
    }

    @Override
    public SuccessListener<String> getListener() {
        // nothing further to do once the parking state is updated
        SuccessListener<String> listener = data -> { };
        SuccessListener[] listeners = {listener};
        return new CompositeTransactionListener<>("getChargeAppoint", listeners);
    }
}
