/*
 * Bundles an action code, an owner and an argument so that one Runnable type can later run any of
 * four static helpers. The code chooses the helper and fixes the types that owner and argument
 * must have. Both are cast inside run, so a mismatched pair throws ClassCastException only when
 * the runnable runs, not when it is built.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.embed.ParkingEnvInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;

/**
 * Runs one of several actions on the owner with an argument, chosen by action.
 */
public final class DualArgActionRunnable implements Runnable {
    public final int action;
    public final Object argument;
    public final Object owner;

    public DualArgActionRunnable(int action, Object owner, Object argument) {
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (action) {
            case 0:
                BaseUAvpViewModel.NonVpdMapDownloadHelper.invokeLoadAvpMap((BaseUAvpViewModel.NonVpdMapDownloadHelper) owner, (ParkingEnvInfo) argument);
                return;
            case 1:
                UAvpSearchClickCallback.dispatchItemClick((UAvpSearchClickCallback) owner, (UAvpHistoryInfo) argument);
                return;
            case 2:
                ParkFinishViewModel.onFinishTaskId((ParkFinishViewModel) owner, (String) argument);
                return;
            // Any code other than 0, 1 or 2 lands here, so the owner must then be a
            // SourceSdkBaseUAvpActivity and the argument a Boolean.
            default:
                SourceSdkBaseUAvpActivity.dispatchApaPlanRstFlag((SourceSdkBaseUAvpActivity) owner, (Boolean) argument);
                return;
        }
    }
}
