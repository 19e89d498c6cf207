package com.huawei.businessui.baseui.utils;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.huawei.businessui.baseui.customizedialog.CommonDialog;
import com.velleria.sdk.R;

/**
 * Prompt dialogs of the verification flows.
 */
public final class DialogUtil {
    private DialogUtil() {
    }

    /**
     * Tells that the verification code was entered wrong too many times (error 110618); the one
     * button only closes the dialog.
     */
    public static void showCheckErrorTimesOutDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommonDialog.Builder.create()
            .from(activity)
            .title(R.string.baseui_prompt)
            .subtitle(R.string.baseui_check_error_times_out)
            .hideLeftBtn(true)
            .rightBtn(R.string.homeui_car_main_i_see)
            .build().show();
    }

    /**
     * The same prompt in the JAC look; the listener, when given, hears the button.
     */
    public static void showJacCheckErrorTimesOutDialog(Activity activity,
        @Nullable CommonDialog.IBtnClickListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommonDialog.Builder.create()
            .from(activity)
            .setLayout(R.layout.baseui_jac_common_dialog)
            .title(R.string.baseui_jac_prompt)
            .subtitle(R.string.baseui_check_error_times_out)
            .hideLeftBtn(true)
            .rightBtn(R.string.homeui_car_main_i_see)
            .rightAction(listener)
            .build().show();
    }
}
