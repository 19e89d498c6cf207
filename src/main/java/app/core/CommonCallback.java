/*
 * Receives the result of a digital key request for the home screen and turns it into UI changes.
 * On error it chooses between a security code prompt, a specific apply-error display and a generic
 * failure toast. On success it updates the screen state and refreshes it before a dialog appears.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerCallback;
import com.elvatra.qiankun.digitalkey.R;
import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity;
import kotlin.Result;

public final class CommonCallback implements DigitalKeyManagerCallback.CommonCallback {
    public final DKHomeActivity activity;
    public CommonCallback(DKHomeActivity dKHomeActivity) {
        this.activity = dKHomeActivity;
    }
    @Override // com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerCallback.CommonCallback
    public final void onError(int i, String str) {
        DKHomeActivity dKHomeActivity = this.activity;
        // With no view binding the screen has no views to update, so the error is dropped.
        if (dKHomeActivity.getViewBinding() == null) {
            return;
        }
        // Error code 230466 opens the security code dialog, with a DKHomeCallback of kind 0 for
        // its result, and shows no error message.
        if (i == 230466) {
            SynchronizedLazy synchronizedLazy = DigitalKeyUtil.sharedLazy;
            DigitalKeyUtil digitalKeyUtil = ChargeSdkConfig.getDigitalKeyUtil();
            DKHomeCallback dKHomeCallback = new DKHomeCallback(dKHomeActivity, 0);
            digitalKeyUtil.getClass();
            DigitalKeyUtil.showSecurityCodeDialog(dKHomeActivity, dKHomeCallback);
            return;
        }
        // showApplyError returns true when it has handled the code itself, and only otherwise does
        // the generic apply-failure toast appear.
        if (DKHomeActivity.showApplyError(dKHomeActivity, i)) {
            return;
        }
        dKHomeActivity.toast(dKHomeActivity.getString(R.string.digitalkey_apply_fail), 0);
    }
    @Override // com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerCallback.CommonCallback
    public final void onSuccess() {
        DKHomeActivity dKHomeActivity = this.activity;
        // displayState is set to 1 before refreshView, so the refresh draws the new state.
        dKHomeActivity.displayState = 1;
        dKHomeActivity.refreshView();
        // The dialog is posted 200 ms later on the main thread, after the state change and the
        // refresh.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowDialogAction(dKHomeActivity, 2), 200L);
    }
}
