/*
 * A modal dialog that asks the user to start the assistance permission flow, with cancel and
 * confirm buttons and an optional checkbox. onCreate blocks back-key and outside-touch dismissal,
 * inflates the layout and wires the controls. Each button first cancels the dialog and then runs
 * the Runnable given to the constructor for it, skipping it when null. The checkbox is hidden when
 * auto-launch is off, and every change of its state is handed to SpUtil. The starting flag is only
 * written through setIsPermissionStarting by the host and read back through isPermissionStarting.
 */
package com.huawei.hmsauto.spacelink.kit.assistance.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.hmsauto.spacelink.kit.utils.SpUtil;

import java.util.Optional;

/**
 * 辅助功能权限申请弹窗
 */
public class AssistDialog extends Dialog {
    private static final String TAG = "AssistDialog";

    // 是否自拉起
    private boolean mIsAutoLaunch;

    // CheckBox
    private CheckBox mCheckBox;

    // 用户点击确认后，辅助功能权限申请是否正在进行中
    private boolean mIsPermissionStarting = false;

    // 取消操作
    private final Runnable mCancelAction;

    // 确认操作
    private final Runnable mConfirmAction;

    /**
     * 权限信息
     *
     * @param context   上下文
     * @param themeRes  指定弹窗样式
     * @param cancel    点击取消按钮后执行的操作
     * @param confirm   点击确定按钮后执行的操作
     * @param autoStart 支持自拉起
     */
    public AssistDialog(@NonNull Context context, int themeRes, Runnable cancel, Runnable confirm, boolean autoStart) {
        // Either action may be null; the click handlers check for this before running it.
        super(context, themeRes);
        this.mCancelAction = cancel;
        this.mConfirmAction = confirm;
        this.mIsAutoLaunch = autoStart;
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout and would
     * return null before it; onCreate keeps that order.
     */
    private void initButton() {
        Button cancelButton = findViewById(R.id.assist_dialog_button_cancel);
        Button confirmButton = findViewById(R.id.assist_dialog_button_confirm);
        mCheckBox = findViewById(R.id.assist_checkbox);
        cancelButton.setOnClickListener(view -> dispatchCancelClick(view));
        confirmButton.setOnClickListener(view -> dispatchConfirmClick(view));
        // 不支持自拉起
        if (!mIsAutoLaunch) {
            // GONE also frees the checkbox's layout space; its listener is still attached below,
            // but a hidden box cannot be toggled by the user.
            mCheckBox.setVisibility(View.GONE);
        }
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> dispatchCheckedChange(buttonView, isChecked));
    }

    private void dispatchCancelClick(View v) {
        LogUtil.info(TAG, "Cancel button onClick");
        // The dialog is closed before the action runs, so an action that opens another screen or
        // finishes the host does so with this dialog already gone.
        cancel();
        // 调用监听器
        Optional.ofNullable(mCancelAction).ifPresent(Runnable::run);
    }

    private void dispatchConfirmClick(View v) {
        LogUtil.info(TAG, "Confirm button onClick");
        cancel();
        // 调用监听器
        Optional.ofNullable(mConfirmAction).ifPresent(Runnable::run);
    }

    private void dispatchCheckedChange(CompoundButton buttonView, boolean isChecked) {
        LogUtil.info(TAG, "CheckBox onClick, isChecked: {}", isChecked);
        // Passes the context, the strings "assist_check_box_result" and "isChecked", and the new
        // state to SpUtil.saveBoolean on every toggle, so the last state wins.
        SpUtil.saveBoolean(getContext(), "assist_check_box_result", "isChecked", isChecked);
    }

    public boolean isPermissionStarting() {
        return mIsPermissionStarting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.info(TAG, "onCreate");
        // Together with setCancelable(false) this leaves the two buttons as the only way out of
        // the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.assist_dialog);
        initButton();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.info(TAG, "onStop");
    }

    /**
     * Set to true by the host when the user confirms, before the permission checks begin.
     */
    public void setIsPermissionStarting(boolean isPermissionStarting) {
        LogUtil.info(TAG, "setIsPermissionStarting: {}", isPermissionStarting);
        mIsPermissionStarting = isPermissionStarting;
    }
}
