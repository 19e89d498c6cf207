package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.embed.SimpleCallback2;

/**
 * Runs one of several listener actions on the target, chosen by action.
 */
public final class ListenerActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public ListenerActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        // The action code fixes the type that target must have: 0 the route listener
        // BaseUAvpViewModel$7, 1 the charge-terminate listener SourceSdkBaseUAvpActivity$27, 2
        // ChargingParkFinishListener, 3 SimpleCallback2, and anything else ChargeBeginListener. A mismatch throws ClassCastException when this runs.
        switch (action) {
            case 0:
                BaseUAvpViewModel$7.invokeRestoreInChargeScene((BaseUAvpViewModel$7) target);
                return;
            case 1:
                SourceSdkBaseUAvpActivity$27.callOnSuccess((SourceSdkBaseUAvpActivity$27) target);
                return;
            case 2:
                SourceSdkBaseUAvpActivity.ChargingParkFinishListener.invokeOnSuccessBody((SourceSdkBaseUAvpActivity.ChargingParkFinishListener) target);
                return;
            case 3:
                ((SimpleCallback2) target).callback();
                return;
            default:
                HomePageBottomSheetFragment.ChargeBeginListener.resetChargeStateOnMain((HomePageBottomSheetFragment.ChargeBeginListener) target);
                return;
        }
    }
}
