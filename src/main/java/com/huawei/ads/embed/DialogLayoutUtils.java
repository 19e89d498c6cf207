package com.huawei.ads.embed;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Common window layout of the SDK's dialogs: centred, as wide as the screen less a side margin.
 */
public final class DialogLayoutUtils {
    private static final int SIDE_MARGIN_DP = 16;

    private DialogLayoutUtils() {
    }

    /**
     * Call after setContentView; later attribute changes of the dialog itself still apply.
     */
    public static void updateDialogUI(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = dialog.getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        attributes.copyFrom(window.getAttributes());
        attributes.width = metrics.widthPixels - 2 * Math.round(SIDE_MARGIN_DP * metrics.density);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }
}
