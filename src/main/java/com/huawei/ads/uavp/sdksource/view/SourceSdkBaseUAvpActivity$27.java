/*
 * Listener for the result of a charge-termination request made from the activity. onSuccess logs
 * the data and hands the work to the main thread through a runnable. callOnSuccess is the static
 * hook that runs the success handling: it stops further charging-button updates, lets the charging
 * detail view model handle the termination, and sets the button text with the button disabled.
 * notify reacts only to failure messages, showing a retry toast.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.uavp.sdksource.view.charge.ChargeTerminateResultListener;
import com.huawei.releaseadssdk.R;

class SourceSdkBaseUAvpActivity$27 extends ChargeTerminateResultListener {
    public final SourceSdkBaseUAvpActivity activity;

    public SourceSdkBaseUAvpActivity$27(SourceSdkBaseUAvpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "handleChargingClick ChargeTerminateResultListener data:", data);
        ThreadUtils.runOnMain(new ListenerActionRunnable(this, 1));
    }

    static void callOnSuccess(SourceSdkBaseUAvpActivity$27 listener) {
        listener.handleChargeTerminateSuccess();
    }

    private void handleChargeTerminateSuccess() {
        activity.getChargingDetailVM().setIsCanUpdateChargingBtn(false);
        activity.getChargingDetailVM().handleChargeTerminate();
        activity.getChargingDetailVM().updateBtnTextAndEnable("\u53ec\u5524", false);
    }

    @Override
    public void notify(TransactionMsg transactionMsg) {
        // Null and non-failure messages produce no toast.
        if (transactionMsg != null && transactionMsg.isFailure()) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "handleChargingClick Charge Terminate Fail");
            ToastUtil.showUiToast(ContextResources.getString(R.string.terminal_charge_failed_plz_retry));
        }
    }
}
