/*
 * Builds two pieces of UI: a bottom-anchored location prompt dialog and a toast with a custom
 * layout. The dialog's two buttons route to dismissAndFinish (cancel) or launchSettingsAndDismiss
 * (open the system location settings through LocationUtil). Both paths dismiss the dialog and call
 * FinishActivityManager.finishAllActivity, so either choice ends the activities that manager
 * tracks.
 */
package com.huawei.hmsauto.feeler.connectivity.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hmsauto.feeler.utils.DensityUtil;
import com.huawei.hmsauto.feeler.utils.FinishActivityManager;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class ViewUtil {
    private static final String TAG = "ToastUtil";

    /**
     * Show system position dialog
     *
     * @param context the context
     */
    public static void showSystemPositionDialog(Activity context) {
        // A null activity only logs and returns, so no dialog is built.
        if (context == null) {
            LogUtil.error(TAG, "showSystemPositionDialog context is null");
            return;
        }
        Dialog dialog = new Dialog(context, R.style.commonDialog);
        dialog.setContentView(R.layout.dialog_position_setting);

        HwTextView cancel = dialog.findViewById(R.id.position_cancel);
        cancel.setOnClickListener(v -> ViewUtil.dismissAndFinish(dialog, v));

        HwTextView settingPosition = dialog.findViewById(R.id.position_setting);
        settingPosition.setOnClickListener(v -> ViewUtil.launchSettingsAndDismiss(context, dialog, v));

        dialog.getWindow().getDecorView().setPadding(12, 16, 12, 16);
        WindowManager.LayoutParams layoutParam = dialog.getWindow().getAttributes();

        // The width is the display width minus 16 dp of margin. For example, on a 1080-pixel
        // display where dp2px(context, 16) gives 48, the dialog is 1032 pixels wide.
        layoutParam.width =
            context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(context, 16);
        // With the BOTTOM gravity set below, this y offset lifts the dialog 8 dp above the bottom
        // edge.
        layoutParam.y = DensityUtil.dp2px(context, 8);
        dialog.getWindow().setAttributes(layoutParam);
        // Neither an outside touch nor the back key closes the dialog, so the user has to pick one
        // of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.create();
        // The dialog is shown only while the activity is not finishing, which keeps a window from
        // being attached to an activity that is going away.
        if (!context.isFinishing()) {
            dialog.getWindow().setGravity(android.view.Gravity.BOTTOM);
            dialog.show();
        }
    }

    /**
     * Show Toast
     *
     * @param context the context
     * @param message the message
     */
    public static void showToast(Context context, String message) {
        LogUtil.info(TAG, "show Toast: {}", message);
        if (context == null) {
            LogUtil.error(TAG, "showToast context is null");
            return;
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        // The text toast made here has its view replaced by the inflated custom layout, and the
        // message is copied into that layout's text view.
        Toast customToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        TextView toastText = layout.findViewById(R.id.toast_text);
        toastText.setText(message);
        customToast.setView(layout);
        customToast.show();
        LogUtil.info(TAG, "jane doe end show Toast: {}", message);
    }

    public static void dismissAndFinish(Dialog dialog, View v) {
        dialog.dismiss();
        FinishActivityManager.getManager().finishAllActivity();
    }

    public static void launchSettingsAndDismiss(Activity context, Dialog dialog, View v) {
        LocationUtil.launchSystemLocationSettings(context);
        // The settings screen is always launched, but the activities are finished only if the
        // dialog was still showing at that point.
        if (dialog.isShowing()) {
            dialog.dismiss();
            FinishActivityManager.getManager().finishAllActivity();
        }
    }
}
