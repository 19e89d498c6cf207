/*
 * Reports the screen size in pixels. The plain getters read the application context's display
 * metrics, and the real-size getters ask the window manager's default display.
 */
package com.huawei.hh.tools.common.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Keep;

import com.huawei.hh.tools.HongHu;

/**
 * 获取屏幕信息
 */
@Keep
public class HHDisplayInfoUtils {
    private HHDisplayInfoUtils() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static float getDisplayWidth() {
        // The int pixel count is widened and returned as a float.
        return HongHu.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @return 不包含虚拟导航
     */
    public static float getDisplayHeight() {
        return HongHu.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕真实宽度
     *
     * @return 包含虚拟导航
     */
    public static int getRealScreenWidth() {
        // Without a window manager, this falls back to the metrics width, which may leave out
        // system decoration.
        WindowManager wm = (WindowManager) HongHu.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return HongHu.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        }
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        // getRealSize fills the point with the full display size, including areas such as the
        // navigation bar.
        display.getRealSize(point);
        return point.x;
    }

    /**
     * 获取屏幕真实高度
     *
     * @return 包含虚拟导航
     */
    public static int getRealScreenHeight() {
        WindowManager wm = (WindowManager) HongHu.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Uses the same fallback and real-size lookup as the width, but reads y instead of x.
        if (wm == null) {
            return HongHu.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        }
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }
}
