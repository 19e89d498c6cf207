/*
 * Receives the result of a scan-code login request for LoginConfirmActivity. As the log tags show,
 * mode 0 handles the cancel-login request and any other mode the confirm-login request. Each
 * outcome logs under the activity's tag, hides the loading indicator and shows a toast. For every
 * cancel outcome, and for a confirm success, it also posts a LoginConfirmTask on the cancel view
 * 200 ms later, with a code that tells the task which outcome occurred. That post is skipped when
 * the view binding or its cancel view is null.
 */
package app.core;

import android.view.View;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.scancode.LoginConfirmActivity;
import com.elvatra.qiankun.scancode.databinding.ScancodeLayoutLoginBinding;

import java.lang.ref.WeakReference;

public final class LoginCallback implements IEmptyCallback {
    /**
     * 0 selects the cancel-login handling; every other value selects confirm-login.
     */
    public final int mode;
    public final LoginConfirmActivity activity;

    public LoginCallback(LoginConfirmActivity loginConfirmActivity, int mode) {
        this.mode = mode;
        this.activity = loginConfirmActivity;
    }

    @Override // com.huawei.business.basebiz.net.IEmptyCallback
    public void onBusinessError(BasicError error) {
        LoginConfirmActivity loginConfirmActivity = this.activity;
        View view2;
        WeakReference ref;
        switch (this.mode) {
            case 0:
                // error may be null, in which case both the code and the message are logged as
                // null.
                Logger2.INSTANCE.log(loginConfirmActivity.TAG,
                        StringFormatter.concat("[cancelCarOwnerLogin]onBusinessError,code:",
                        error != null ? Integer.valueOf(error.getCode()) : null, ",msg:",
                        error != null ? error.getMsg() : null));
                loginConfirmActivity.hideLoading();
                ScancodeLayoutLoginBinding binding = loginConfirmActivity.getViewBinding();
                if (binding != null && (view2 = binding.tvCancel) != null) {
                    // Code 2 marks a cancel request that failed with a business error.
                    view2.postDelayed(new LoginConfirmTask(loginConfirmActivity, 2), 200L);
                }
                ref = ToastHelper.activityRef;
                // The toast text comes from the error itself, so no resource id is passed. The
                // network and success paths do the reverse.
                ToastHelper.show(null, ErrorTexts.messageOf(error), 0, 5);
                break;
            default:
                Logger2.INSTANCE.log(loginConfirmActivity.TAG,
                        StringFormatter.concat("[confirmCarOwnerLogin]onBusinessError,code:",
                        error != null ? Integer.valueOf(error.getCode()) : null, ",msg:",
                        error != null ? error.getMsg() : null));
                loginConfirmActivity.hideLoading();
                ref = ToastHelper.activityRef;
                ToastHelper.show(null, ErrorTexts.messageOf(error), 0, 5);
                break;
        }
    }

    @Override // com.huawei.business.basebiz.net.IEmptyCallback
    public void onNetworkError(Throwable throwable) {
        LoginConfirmActivity loginConfirmActivity = this.activity;
        View view2;
        WeakReference ref;
        switch (this.mode) {
            case 0:
                Logger2.INSTANCE.log(loginConfirmActivity.TAG, "[cancelCarOwnerLogin]onNetworkError");
                loginConfirmActivity.hideLoading();
                ScancodeLayoutLoginBinding binding = loginConfirmActivity.getViewBinding();
                if (binding != null && (view2 = binding.tvCancel) != null) {
                    // Code 0 marks a cancel request that failed on the network.
                    view2.postDelayed(new LoginConfirmTask(loginConfirmActivity, 0), 200L);
                }
                ref = ToastHelper.activityRef;
                // Both modes show the shared network_error string from the base module.
                ToastHelper.show(R.string.network_error, null, 0, 6);
                break;
            default:
                Logger2.INSTANCE.log(loginConfirmActivity.TAG, "[confirmCarOwnerLogin]onNetworkError");
                loginConfirmActivity.hideLoading();
                ref = ToastHelper.activityRef;
                ToastHelper.show(R.string.network_error, null, 0, 6);
                break;
        }
    }

    @Override // com.huawei.business.basebiz.net.IEmptyCallback
    public void onSuccess() {
        LoginConfirmActivity loginConfirmActivity = this.activity;
        View view2;
        View view3;
        WeakReference ref;
        switch (this.mode) {
            case 0:
                Logger2.INSTANCE.log(loginConfirmActivity.TAG, "[cancelCarOwnerLogin]onSuccess");
                loginConfirmActivity.hideLoading();
                ScancodeLayoutLoginBinding binding = loginConfirmActivity.getViewBinding();
                if (binding != null && (view2 = binding.tvCancel) != null) {
                    // Code 1 marks a successful cancel.
                    view2.postDelayed(new LoginConfirmTask(loginConfirmActivity, 1), 200L);
                }
                ref = ToastHelper.activityRef;
                // Fully qualified because the imported R is the base module's, while this string
                // lives in the scancode module.
                ToastHelper.show(com.elvatra.qiankun.scancode.R.string.scancode_scan_cancel_success, null, 0, 6);
                break;
            default:
                Logger2.INSTANCE.log(loginConfirmActivity.TAG, "[confirmCarOwnerLogin]onSuccess");
                loginConfirmActivity.hideLoading();
                ScancodeLayoutLoginBinding binding2 = loginConfirmActivity.getViewBinding();
                if (binding2 != null && (view3 = binding2.tvCancel) != null) {
                    // Code 3 marks a successful confirm. Confirm failures post no task.
                    view3.postDelayed(new LoginConfirmTask(loginConfirmActivity, 3), 200L);
                }
                ref = ToastHelper.activityRef;
                ToastHelper.show(com.elvatra.qiankun.scancode.R.string.scancode_scan_login_success, null, 0, 6);
                break;
        }
    }
}
