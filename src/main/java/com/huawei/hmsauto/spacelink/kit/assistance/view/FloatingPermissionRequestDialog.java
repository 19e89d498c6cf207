/*
 * A modal dialog that asks the user to allow drawing over other apps, naming this app in its
 * title. onCreate blocks back-key and outside-touch dismissal, inflates the layout, then fills the
 * title and wires the two buttons, in that order, since both look up views in that layout. Each
 * button first cancels the dialog and then runs the Runnable given to the constructor for it,
 * skipping it when null.
 */
package com.huawei.hmsauto.spacelink.kit.assistance.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.R;

import java.util.Optional;

/**
 * 悬浮窗权限申请弹窗
 *
 */
public class FloatingPermissionRequestDialog extends Dialog {
    private static final String TAG = "FloatingPermissionRequestDialog";

    // 取消操作
    private final Runnable mCancelAction;
    // 确认操作
    private final Runnable mConfirmAction;

    /***
     * 权限信息
     *
     * @param context 上下文
     * @param themeRes 指定弹窗样式
     * @param cancel 点击取消按钮后执行的操作
     * @param confirm 点击确定按钮后执行的操作
     */
    public FloatingPermissionRequestDialog(@NonNull Context context, int themeRes, Runnable cancel,
                                           Runnable confirm) {
        super(context, themeRes);
        mCancelAction = cancel;
        mConfirmAction = confirm;
    }

    private String getAppName() {
        // The label comes from the PackageManager for this app's own ApplicationInfo and is turned
        // into a String because the label is a CharSequence.
        return getContext().getPackageManager().getApplicationLabel(getContext().getApplicationInfo()).toString();
    }

    private void initButton() {
        Button cancelButton = findViewById(R.id.floating_dialog_button_cancel);
        Button confirmButton = findViewById(R.id.floating_dialog_button_confirm);
        cancelButton.setOnClickListener(view -> dispatchCancelClick(view));
        confirmButton.setOnClickListener(view -> dispatchConfirmClick(view));
    }

    private void initTitle() {
        TextView textView = findViewById(R.id.floating_dialog_title);
        // String.replace swaps every "xxx" in the title resource for the app label; a title
        // without "xxx" is shown unchanged.
        textView.setText(getContext().getString(R.string.floating_request_title).replace("xxx", getAppName()));
    }

    private void dispatchCancelClick(View v) {
        LogUtil.info(TAG, "Cancel button onClick");
        cancel();
        Optional.ofNullable(mCancelAction).ifPresent(Runnable::run);
    }

    private void dispatchConfirmClick(View v) {
        LogUtil.info(TAG, "Confirm button onClick");
        // Closing first means the confirm action, such as opening the settings screen, starts with
        // this dialog already gone.
        cancel();
        Optional.ofNullable(mConfirmAction).ifPresent(Runnable::run);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.info(TAG, "onCreate");
        // With setCancelable(false) too, only the two buttons can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.floating_dialog);
        // Both calls use findViewById, so they must follow setContentView or they get null views.
        initTitle();
        initButton();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.info(TAG, "onStop");
    }
}
