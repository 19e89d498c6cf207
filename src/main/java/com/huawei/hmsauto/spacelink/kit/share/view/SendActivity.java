/*
 * Runs the send flow with SendDialog screens. onCreate shows a connecting dialog and, after 3
 * seconds, replaces it with a sending dialog whose cancel and confirm both close the page.
 * showDialogInternal keeps at most one dialog in currentDialog by cancelling the visible one
 * before showing the next, and onDestroy dismisses whatever is still showing.
 */
package com.huawei.hmsauto.spacelink.kit.share.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.hmsauto.spacelink.kit.share.dialog.SendDialog;

public class SendActivity extends Activity {
    private static final String TAG = "SendActivity";

    private static final int DELAY_AUTO_CLOSE = 3000;

    private SendDialog currentDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        showConnectingDialog();
    }

    private void initData() {
    }


    /**
     * The 3-second step is posted on a handler that onDestroy never clears, so this check is what
     * stops a dialog from being shown after the page has finished.
     */
    private void showSendingDialogIfAlive() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        showSendingDialog();
    }

    private void showConnectingDialog() {
        LogUtil.info(TAG, "showConnectingDialog");
        showDialogInternal(6, null, null, null, 0, null);
        // Each call creates a new main-looper handler that is not stored, so this callback cannot
        // be cancelled and relies on the guard in showSendingDialogIfAlive.
        new Handler(Looper.getMainLooper()).postDelayed(this::showSendingDialogIfAlive, DELAY_AUTO_CLOSE);
    }

    private void showSendingDialog() {
        LogUtil.info(TAG, "showSendingDialog");
        showDialogInternal(2, "xxx",
                "xxx", null,
                0, new SendDialog.OnDialogActionListener() {
                    @Override
                    public void onCancel() {
                        finishPage();
                    }

                    @Override
                    public void onConfirm() {
                        finishPage();
                    }

                    // The link action does nothing on this screen.
                    @Override
                    public void onLink() {
                    }
                });
    }

    private void showSuccessDialog() {
        if (isFinishing() || isDestroyed()) {
            LogUtil.info(TAG, "SendActivity finished or destroyed");
            return;
        }
        String title = getString(R.string.receive_success);
        LogUtil.info(TAG, "Show Success Dialog");
        showDialogInternal(5, null, title, null,
                R.drawable.icon_success, null);
        Handler handlerSend = new Handler();
        handlerSend.postDelayed(this::finishPage, DELAY_AUTO_CLOSE);
    }

    /**
     * Unlike the receive flow, no bitmap is passed. With a null listener, the dialog gets no
     * callbacks.
     */
    private void showDialogInternal(int status,
                                    String title,
                                    String subtitle,
                                    String buttonText,
                                    int iconRes,
                                    final SendDialog.OnDialogActionListener listener) {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.cancel();
        }

        currentDialog = new SendDialog(this, status);

        currentDialog.setData(title, subtitle, buttonText, iconRes);

        if (listener != null) {
            currentDialog.setListener(listener);
        }

        currentDialog.show();
    }

    /**
     * Cancels the dialog before finishing so its window does not outlive the activity, and turns
     * off the exit animation.
     */
    private void finishPage() {
        if (currentDialog != null) {
            currentDialog.cancel();
        }
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        // Dropping the reference means the destroyed activity's dialog is no longer held after
        // destruction.
        currentDialog = null;
        super.onDestroy();
    }
}
