/*
 * Handles the confirmation screen for a login started by scanning a QR code. initData copies the
 * QR code and project from the launching intent. initListener routes the toolbar navigation icon
 * and the cancel text to LoginConfirmClickListener, and the login text to ScanLoginClickListener.
 * Back presses go to confirmLogin with the stored code, which shows a loading state and runs
 * LoginConfirmCoroutine on the IO dispatcher in this activity's lifecycle scope, so the work is
 * cancelled when the activity is destroyed.
 */
package com.elvatra.qiankun.scancode;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.scancode.databinding.ScancodeLayoutLoginBinding;

import app.core.ClickListenerWrapper2;
import kotlinx.coroutines.Dispatchers;
import app.core.CoroutineLauncher;
import app.core.ScanLoginClickListener;
import app.core.LoginConfirmClickListener;
import app.core.LoginConfirmCoroutine;
import app.core.Logger2;
import app.core.ScanActivityManager;
import app.core.ToastHelper;

public final class LoginConfirmActivity extends BindingActivity<ScancodeLayoutLoginBinding> {
    public final String TAG = "LoginConfirmActivity";

    /**
     * Null when the intent carried no "QRCode" extra; confirmLogin then only shows a toast.
     */
    public String qrCode;
    public String project;

    public final void confirmLogin(String qRCode) {
        Logger2.INSTANCE.infoArgs(TAG, "confirmCarOwnerLogin");
        // With no code, the loading indicator is never shown, so nothing is left waiting on a
        // coroutine that was not started.
        if (qRCode == null) {
            ToastHelper.show(R.string.scancode_scan_cancel_failed, null, 0, 6);
            Logger2.INSTANCE.infoArgs(TAG, "qRCode == null");
            return;
        }
        showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), new LoginConfirmCoroutine(this, qRCode), 2);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so a back press does not finish the activity here;
        // leaving depends on what confirmLogin starts.
        confirmLogin(qrCode);
    }

    @Override
    public final void initData(Bundle savedInstanceState, Intent intent) {
        super.initData(savedInstanceState, intent);
        qrCode = intent.getStringExtra("QRCode");
        project = intent.getStringExtra("project");
        Logger2.INSTANCE.infoArgs(TAG, "get QRCode");
    }

    @Override
    public final void initListener(Bundle savedInstanceState, Intent intent) {
        ScancodeLayoutLoginBinding scancodeLayoutLoginBinding = getViewBinding();

        if (scancodeLayoutLoginBinding != null) {
            scancodeLayoutLoginBinding.toolbar.getBinding().ivNavigation.setOnClickListener(new ClickListenerWrapper2(
                    new LoginConfirmClickListener(this),
                    1
            ));
            scancodeLayoutLoginBinding.tvCancel.setOnClickListener(new ClickListenerWrapper2(
                    new LoginConfirmClickListener(this),
                    1
            ));
            scancodeLayoutLoginBinding.tvLogin.setOnClickListener(new ClickListenerWrapper2(
                    new ScanLoginClickListener(this),
                    1
            ));
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        ScanActivityManager.pushActivity(this);
    }
}
