/*
 * Edits the system UI flags of an Activity's decor view and colours its status and navigation
 * bars. addSystemUiVisibility and removeSystemUiVisibility change only the given bits, and
 * setStatusBarColor uses them to pick light or dark status bar icons from the colour's brightness.
 */
package com.huawei.it.wmcore.utils;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.graphics.ColorUtils;

/**
 * 状态栏相关工具类
 */
@Keep
public class WmStatusBarUtil {
    public static void addSystemUiVisibility(Activity activity, final int visibility) {
        View decorView = activity.getWindow().getDecorView();
        // OR keeps every flag already set and adds the requested ones.
        int option = decorView.getSystemUiVisibility() | visibility;
        decorView.setSystemUiVisibility(option);
    }

    public static void removeSystemUiVisibility(Activity activity, final int visibility) {
        View decorView = activity.getWindow().getDecorView();
        // AND with the complement clears only the requested bits.
        int option = decorView.getSystemUiVisibility() & (~visibility);
        decorView.setSystemUiVisibility(option);
    }

    /**
     * 设置状态栏和导航栏颜色
     * */
    public static void setStatusBarColor(Activity activity, int color){
        // Both bars get the same colour. A luminance of at least 0.5 sets LIGHT_STATUS_BAR for
        // dark icons: white gives 1.0 and sets it, black gives 0.0 and clears it.
        activity.getWindow().setStatusBarColor(color);
        activity.getWindow().setNavigationBarColor(color);
        // 状态栏字体颜色跟随背景亮色/暗色变化
        if (ColorUtils.calculateLuminance(color) >= 0.5) {
            // 背景为浅色，字体为黑色
            addSystemUiVisibility(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            removeSystemUiVisibility(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
