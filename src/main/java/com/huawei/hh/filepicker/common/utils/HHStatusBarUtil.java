package com.huawei.hh.filepicker.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar of the file picker's screens.
 */
public final class HHStatusBarUtil {
    private HHStatusBarUtil() {
    }

    /**
     * Paints the status bar in the colour darkened by statusBarAlpha (0 keeps the colour, 255 is
     * black); with lightStatusBar the status bar icons are drawn dark, for a light colour.
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha, boolean lightStatusBar) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        float keep = 1 - statusBarAlpha / 255f;
        window.setStatusBarColor(Color.argb(255, (int) (Color.red(color) * keep), (int) (Color.green(color) * keep),
            (int) (Color.blue(color) * keep)));
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
