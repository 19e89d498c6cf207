/*
 * Shows a reconnect prompt with a countdown that the user cannot cancel, and holds its Activity
 * only through a weak reference. Texts set before the layout exists are kept in fields and applied
 * in onCreate. show does nothing when the Activity is gone or finishing or the dialog is already
 * visible, and dismiss does nothing when the dialog is not showing.
 */
package com.huawei.ads.rpacommon.ui.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.huawei.releaseadssdk.R;

import java.lang.ref.WeakReference;

/**
 * 描述：蓝牙断开重连弹窗，显示重连提示和倒计时。持有页面的弱引用，页面已销毁时不再显示。
 */
public class BluetoothConnectDialog extends Dialog {
    private final WeakReference<Activity> activityRef;

    private TextView descView;

    private TextView countDownView;

    private CharSequence descText;

    private CharSequence countDownText;

    public BluetoothConnectDialog(WeakReference<Activity> activityRef, int themeResId) {
        // The Activity is read once here as the dialog's context, so the reference must still hold
        // it when the dialog is built.
        super(activityRef.get(), themeResId);
        this.activityRef = activityRef;
        // The back key and outside touches do not close it; only dismiss does.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluetooth_connect_dialog_layout);
        descView = findViewById(R.id.retry_connect_bluetooth_desc_common);
        countDownView = findViewById(R.id.retry_connect_bluetooth_ct_common);
        descView.setText(descText);
        countDownView.setText(countDownText);
    }

    /**
     * 设置重连提示
     *
     * @param text 提示
     */
    public void setDescTxt(CharSequence text) {
        descText = text;
        // The views are null until onCreate runs, and the saved text is applied there.
        if (descView != null) {
            descView.setText(text);
        }
    }

    /**
     * 设置倒计时
     *
     * @param text 倒计时文字
     */
    public void setCountDown(CharSequence text) {
        countDownText = text;
        if (countDownView != null) {
            countDownView.setText(text);
        }
    }

    @Override
    public void show() {
        Activity activity = activityRef.get();
        // Skipped for a finishing or destroyed Activity, and when the dialog is already visible.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || isShowing()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Only a visible dialog is dismissed, so repeated calls do nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }
}
