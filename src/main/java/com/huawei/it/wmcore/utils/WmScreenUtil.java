/*
 * Switches an Activity between immersive full screen and normal display according to orientation.
 * setFullScreen reads the orientation or takes it as an argument. For landscape it first lets the
 * window extend into the display cutout and then adds the VISIBILITY_LANDSCAPE flags through
 * WmStatusBarUtil. For portrait it clears those same flags, leaving any other flags on the decor
 * view untouched.
 */
package com.huawei.it.wmcore.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.log.WmLog;


/**
 * 屏幕相关的工具类
 */
@Keep
public class WmScreenUtil {
    private static final String TAG = "wema:core:WmScreenUtil";
    /**
     * Hides the status and navigation bars, lays content out behind them, and keeps sticky
     * immersive mode so a swipe shows the bars only briefly.
     */
    private static final int VISIBILITY_LANDSCAPE = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_FULLSCREEN |
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    /**
     * 根据横竖屏方向设置全面屏或者正常屏幕显示
     *
     * @param activity 界面
     * @param mode     屏幕方向
     */
    public static void setFullScreen(Activity activity, int mode) {
        if (activity == null) {
            WmLog.e(TAG, "activity is null");
            return;
        }

        Window window = activity.getWindow();
        // mode is compared with Configuration orientation values; any other value, such as
        // ORIENTATION_UNDEFINED, only logs and changes nothing.
        switch (mode) {
            case Configuration.ORIENTATION_LANDSCAPE:
                // 横屏
                // 此处设置刘海区域，在刘海屏手机（全面屏，且顶部局部挖孔区域），自适应
                setCutoutMode(window);
                WmStatusBarUtil.addSystemUiVisibility(activity, VISIBILITY_LANDSCAPE);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                // 竖屏
                WmStatusBarUtil.removeSystemUiVisibility(activity, VISIBILITY_LANDSCAPE);
                break;
            default:
                WmLog.d(TAG, "no default");
        }
    }

    /**
     * 根据当前界面设置系统UI
     */
    public static void setFullScreen(Activity activity) {
        if (activity == null) {
            WmLog.e(TAG, "activity is null");
            return;
        }
        // Takes the orientation from the Activity's current resource configuration.
        setFullScreen(activity, activity.getResources().getConfiguration().orientation);
    }

    /**
     * 设置刘海区域
     */
    public static void setCutoutMode(Window window) {
        // 安卓P及以上版本设置刘海区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The modified LayoutParams must be passed back through setAttributes for the
            // short-edges cutout mode to take effect; below Android P nothing changes.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }
}
