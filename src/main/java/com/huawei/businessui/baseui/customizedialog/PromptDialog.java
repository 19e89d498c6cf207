/*
 * Shows a centered dialog with a success or failure icon and a line of text. init inflates the
 * layout once and caches the icon and text views. Each show method fills those views and calls
 * show only when CurrentActivityUtils.isExist accepts the context cast to Activity. showSuccess
 * and showFailure also arm a single, lazily created Handler that posts a DispatchRunnable3 after
 * DISMISS_TIMEOUT, while showDefaultSuccess arms nothing. onAutoDismiss is a static route to the
 * private dismissSelf.
 */
package com.huawei.businessui.baseui.customizedialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.businessui.baseui.dialog.BaseDialog;
import com.huawei.businessui.baseui.utils.CurrentActivityUtils;
import com.velleria.sdk.R;

import app.core.DispatchRunnable3;

/**
 * toast弹窗
 */
public class PromptDialog extends BaseDialog {
    private static final int DISMISS_TIMEOUT = 1500;
    private ImageView iv;
    private TextView tvDesc;
    private Context context;
    /**
     * Created on the first autoDismiss call and reused; the no-argument Handler binds to the
     * Looper of the thread that makes that call.
     */
    private Handler dismissHandler;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PromptDialog(@NonNull Context context) {
        super(context, R.style.baseui_dialog);
        this.context = context;
        init();
    }

    /**
     * 失败
     */
    public void showFailure() {
        showFailure(R.string.baseui_load_failure);
    }

    /**
     * 成功
     */
    public void showSuccess() {
        showSuccess(R.string.baseui_load_success);
    }

    /**
     * 失败
     *
     * @param resId 字符串资源id
     */
    public void showFailure(int resId) {
        // context must be an Activity, or this cast throws ClassCastException; when the check
        // fails, nothing is shown and no timer is armed.
        final boolean exist = CurrentActivityUtils.isExist((Activity) context);
        if (exist) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.baseui_toast_fail_icon);
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(resId);
            show();
            // Each call replaces any pending timer, so the dialog stays for DISMISS_TIMEOUT (1500 ms)
            // after the latest call.
            autoDismiss();
        }
    }

    /**
     * 成功
     *
     * @param resId 字符串资源id
     */
    public void showSuccess(int resId) {
        final boolean exist = CurrentActivityUtils.isExist((Activity) context);
        if (exist) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.baseui_toast_success_icon);
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(resId);
            show();
            autoDismiss();
        }
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param onDismissListener 消失监听
     */
    public PromptDialog(@NonNull Context context, DialogInterface.OnDismissListener onDismissListener) {
        // Delegates first, so init has run and the views exist before the dismiss listener is
        // attached.
        this(context);
        setOnDismissListener(onDismissListener);
    }

    /**
     * 关闭指定的弹窗
     *
     * @param promptDialog 弹窗
     */
    public static void onAutoDismiss(PromptDialog promptDialog) {

        // Gives code outside the class access to the private dismissSelf, which simply calls
        // dismiss.
        promptDialog.dismissSelf();
    }

    private void autoDismiss() {
        if (dismissHandler == null) {
            dismissHandler = new Handler();
        }
        // Clearing with a null token drops every pending callback and message on this handler, so
        // at most one delayed runnable is queued.
        dismissHandler.removeCallbacksAndMessages(null);
        dismissHandler.postDelayed(new DispatchRunnable3(this, 19), DISMISS_TIMEOUT);
    }

    private void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.baseui_prompt_dialog, null);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        Window window = getWindow(true);
        window.setGravity(Gravity.CENTER);

        iv = rootView.findViewById(R.id.iv);
        tvDesc = rootView.findViewById(R.id.tv_desc);
    }

    private void dismissSelf() {
        dismiss();
    }

    /**
     * 成功
     *
     * @param resId 字符串资源id
     */
    public void showDefaultSuccess(int resId) {
        final boolean exist = CurrentActivityUtils.isExist((Activity) context);
        if (exist) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.baseui_toast_success_icon);
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(resId);
            // Unlike showSuccess, no delayed runnable is posted, so the dialog stays until it is
            // dismissed by other means or by an outside touch.
            show();
        }
    }
}
