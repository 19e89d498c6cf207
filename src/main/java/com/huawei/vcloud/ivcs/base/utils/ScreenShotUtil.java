package com.huawei.vcloud.ivcs.base.utils;

import android.view.Window;
import android.view.WindowManager;

/**
 * Keeps a window's content out of screenshots and the recent-apps preview while it is shown.
 */
public final class ScreenShotUtil {
    private ScreenShotUtil() {
    }

    public static void addFlags(Window window) {
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static void clearFlags(Window window) {
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
