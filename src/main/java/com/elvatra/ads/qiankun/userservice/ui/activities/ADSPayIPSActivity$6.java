/*
 * Connects the payment count-down to the pay screen: each timer event is logged, then handed to
 * the main thread as a PayIpsActionRunnable that carries this listener and a kind, 0 when the
 * count-down is done and 1 when it starts.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import com.elvatra.ads.qiankun.userservice.CountTimer2;
import com.elvatra.ads.qiankun.userservice.MainHandlerUtils;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.utils.CountTimer$Listener;

/**
 * Listener of the payment status count-down: shows loading when it starts and checks the payment
 * result when it ends, both on the main thread.
 */
final class ADSPayIPSActivity$6 implements CountTimer$Listener {
    private static final String TAG = "ADSPayIPSActivity";

    private final ADSPayIPSActivity activity;

    ADSPayIPSActivity$6(ADSPayIPSActivity activity) {
        this.activity = activity;
    }

    public final void performPrimaryAction() {
        activity.goPayResultActivity(true, false);
    }

    public final void performSecondaryAction() {
        activity.payViewModel.resultState.setValue(1);
    }

    @Override
    public final void onDone(CountTimer2 countTimer) {
        Log.i(TAG, "onDone");
        // A delay of zero still moves the work off the timer's thread and queues it behind the
        // messages already waiting on the main thread.
        MainHandlerUtils.postDelayedToMain(new PayIpsActionRunnable(this, 0), 0);
    }

    @Override
    public final void onInitialized(CountTimer2 countTimer) {
        Log.i(TAG, "onInitialized");
        MainHandlerUtils.postDelayedToMain(new PayIpsActionRunnable(this, 1), 0);
    }
}
