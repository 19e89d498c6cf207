/*
 * Runs the receive flow as a chain of ReceiveDialog screens on one activity. onCreate shows the
 * first dialog; confirming it opens PinActivity for a result. A non-empty pin other than "cancel"
 * leads to a connecting dialog, which after 2 seconds on the main-thread handler is replaced by a
 * thumbnail dialog; confirming that shows a progress dialog. Any cancel, a failed or empty PIN
 * result, or either button on the progress dialog ends the page through finishPage. currentDialog
 * tracks only the latest dialog, and onDestroy clears pending handler callbacks and cancels that
 * dialog.
 */
package com.huawei.hmsauto.spacelink.kit.share.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hmsauto.feeler.page.PinActivity;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.hmsauto.spacelink.kit.share.dialog.ReceiveDialog;

public class ReceiveActivity extends Activity {

    private static final String TAG = "ReceiveActivity";

    /**
     * Extra key read from the intent that PinActivity returns.
     */
    private static final String PIN_CODE = "pin_code";

    /**
     * Matched in onActivityResult to recognise the PIN result.
     */
    private static final int REQUEST_CODE_PIN = 1001;

    /**
     * Milliseconds before the connecting dialog moves on, and before the success dialog closes the
     * page.
     */
    private static final int DELAY_AUTO_CLOSE = 2000;

    private Bitmap mBitmap;

    private ReceiveDialog currentDialog;

    private final boolean isFirstConnect = true;

    /**
     * Bound to the main looper so delayed steps run on the UI thread; onDestroy empties its queue.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        showAskDialog();
    }

    private void initData() {
        mBitmap = null;
    }

    /**
     * The delayed step can fire after the user has left, so a dialog is shown only while the
     * activity is still alive and has a window to attach to.
     */
    private void showThuDialogIfAlive() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        showThuDialog();
    }

    private void showAskDialog() {
        LogUtil.info(TAG, "Show Ask Dialog");
        String title = "xx";
        String subtitle = getString(R.string.receive);
        showDialogInternal(1, mBitmap, title, null,
                subtitle, 0, new ReceiveDialog.OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                        LogUtil.info(TAG, "User Confirmed");
                        // The result arrives in onActivityResult under REQUEST_CODE_PIN.
                        Intent pinIntent = new Intent(ReceiveActivity.this, PinActivity.class);
                        pinIntent.putExtra("extra_pin_mode", 2);
                        startActivityForResult(pinIntent, REQUEST_CODE_PIN);
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.info(TAG, "User Canceled");
                        finishPage();
                    }
                });
    }

    private void showConnectingDialog() {
        LogUtil.info(TAG, "showConnectingDialog");
        showDialogInternal(6, null, null, null, null, 0, null);
        // After DELAY_AUTO_CLOSE (2000 ms), the thumbnail dialog replaces this one if the activity
        // is still alive.
        mHandler.postDelayed(this::showThuDialogIfAlive, DELAY_AUTO_CLOSE);
    }

    private void showThuDialog() {
        LogUtil.info(TAG, "Show dialog with thu");
        showDialogInternal(2, mBitmap, "xxx", null,
                getString(R.string.receive), 0, new ReceiveDialog.OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                        showProgressDialog();
                    }

                    @Override
                    public void onCancel() {
                        finishPage();
                    }
                });
    }

    private void showProgressDialog() {
        LogUtil.info(TAG, "Show Progress Dialog");
        String text = getString(R.string.hide);
        showDialogInternal(3, mBitmap, "xxx",
                "xxx", text,
                0, new ReceiveDialog.OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                        finishPage();
                    }

                    @Override
                    public void onCancel() {
                        finishPage();
                    }
                });
    }

    private void showSuccessDialog() {
        if (isFinishing() || isDestroyed()) {
            LogUtil.info(TAG, "ReceiveActivity finished or destroyed");
            return;
        }
        String title = getString(R.string.receive_success);
        LogUtil.info(TAG, "Show Success Dialog");
        showDialogInternal(5, null, title, null, null,
                R.drawable.icon_success, null);
        mHandler.postDelayed(this::finishPage, DELAY_AUTO_CLOSE);
    }

    /**
     * Builds and shows a new ReceiveDialog for the given status, cancelling the visible one first
     * so that dialogs never stack. With a null listener, the new dialog gets no action callbacks.
     */
    private void showDialogInternal(int status,
                                    Bitmap bitmap,
                                    String title,
                                    String subtitle,
                                    String buttonText,
                                    int iconRes,
                                    final ReceiveDialog.OnDialogActionListener listener) {

        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.cancel();
        }

        currentDialog = new ReceiveDialog(this, status);

        currentDialog.setData(bitmap, title, subtitle, buttonText, iconRes);

        if (listener != null) {
            currentDialog.setListener(listener);
        }

        currentDialog.show();
    }

    /**
     * Cancels the tracked dialog before finish so its window does not outlive the activity;
     * overridePendingTransition(0, 0) closes the page without an exit animation.
     */
    private void finishPage() {
        if (currentDialog != null) {
            currentDialog.cancel();
        }
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored. Example: RESULT_OK with pin_code "1234"
        // shows the connecting dialog; "cancel", an empty pin, a null intent or any other result
        // code finishes the page.
        if (requestCode == REQUEST_CODE_PIN) {
            if (resultCode == RESULT_OK && data != null) {
                String pinCode = data.getStringExtra(PIN_CODE);
                if (TextUtils.isEmpty(pinCode)) {
                    LogUtil.info(TAG, "PinActivity returned empty result");
                    finishPage();
                    return;
                }
                if ("cancel".equals(pinCode)) {
                    // 如果用户取消了PIN验证
                    LogUtil.info(TAG, "User canceled in PinActivity");
                    finishPage();
                    return;
                }
                showConnectingDialog();
                return;
            }
            finishPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.info(TAG, "onDestroy");
        // Removing all callbacks keeps a pending showThuDialogIfAlive or finishPage from running
        // after destruction.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (currentDialog != null) {
            currentDialog.cancel();
        }
    }
}
