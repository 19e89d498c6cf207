package app.core;

import android.os.Build;
import android.view.WindowManager;

/**
 * Fills the layout params of an overlay window that its caller leaves unset: the top edge and,
 * where the platform has it, the display-cutout mode, so the window may sit under a notch.
 */
public final class WindowParamsUtil {
    private WindowParamsUtil() {
    }

    public static void applyDefaults(WindowManager.LayoutParams params) {
        // y is the distance from the window's top-left corner to the top of the screen.
        params.y = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
