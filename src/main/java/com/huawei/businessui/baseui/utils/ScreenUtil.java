/*
 * Provides screen measurements for the app context from Utils.getApp(): dp/px conversion, real and
 * usable display sizes, status and navigation bar heights, activity and window sizes, and a test
 * for a wide smallest side. Every method is static and reads the current density, configuration or
 * display metrics at call time, so results follow rotation and density changes. getScreenHeight
 * and getDisplayHeight are compared by isNavigationBarDisplay. isFold depends on px2Dp, and
 * getStatusBarHeight falls back to dp2Px.
 */
package com.huawei.businessui.baseui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;

import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

/**
 * Screen util
 *
 */
public class ScreenUtil {
    /**
     * Adding 0.5 before the int cast rounds non-negative values to the nearest integer instead of
     * truncating; negative values still truncate toward zero.
     */
    private static final float ROUNDING = 0.5f;

    /**
     * Compared with >=, so a smallest side of exactly 600dp already counts.
     */
    private static final int SMALLEST_SCREEN_WIDTH_DP_PHONE = 600; // 宽度阈值

    /**
     * Multiplies by the app's display density and rounds; for example 3dp at density 2.75 gives
     * 8.25 + 0.5 = 8.75, cast to 8px.
     */
    public static int dp2Px(float dpValue) {
        final float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + ROUNDING);
    }

    /**
     * 获取activity的高度
     *
     * @param activity activity
     * @return activity高度
     */
    public static int getActivityHeight(Activity activity) {
        // A null activity falls back to the whole display height rather than failing.
        if (activity == null) {
            return getDisplayHeight();
        }
        Rect rect = new Rect();
        // Fills rect with the part of the window not covered by system windows, so the result
        // shrinks when bars or the soft keyboard overlap it.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }

    private static Display getDefaultDisplay() {
        WindowManager wm = (WindowManager) Utils.getApp()
                .getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay();
    }

    /**
     * 获取配置的默认dialog宽度
     *
     * @return dialog默认宽度
     */
    public static int getDialogWidth() {
        // getDimensionPixelOffset converts the dimen resource to pixels and truncates it to an
        // int.
        return Utils.getApp().getResources()
                .getDimensionPixelOffset(R.dimen.baseui_dp_common_dialog_width);
    }

    /**
     * 获取除虚拟导航栏外的高度
     *
     * @return 除虚拟导航栏高度
     */
    public static int getDisplayHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getDefaultDisplay().getMetrics(dm);
        int displayHeight;
        // getMetrics gives the app-usable area. In landscape the width field is read instead of
        // the height, so the measured axis swaps with orientation, and the status bar height is
        // added in both branches.
        if (Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            displayHeight = dm.widthPixels + getStatusBarHeight();
        } else {
            displayHeight = dm.heightPixels + getStatusBarHeight();
        }
        return displayHeight;
    }

    /**
     * 获取虚拟导航栏的高度
     *
     * @return 虚拟导航栏高度
     */
    public static int getNavBarHeight() {
        Resources resources = Utils.getApp().getResources();
        // Looks up the framework dimen by name; getIdentifier returns 0 when it is absent, which
        // yields 0 here.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        return 0;
    }

    /**
     * 获取真实屏幕高度
     *
     * @return 屏幕高度
     */
    public static int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics covers the full physical display, including areas taken by system bars,
        // unlike getMetrics in getDisplayHeight.
        getDefaultDisplay().getRealMetrics(dm);
        int displayHeight;
        if (Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            displayHeight = dm.widthPixels;
        } else {
            displayHeight = dm.heightPixels;
        }
        return displayHeight;
    }

    /**
     * 获取真实屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getDefaultDisplay().getRealMetrics(dm);
        int displayWidth;
        // Mirrors getScreenHeight: in landscape the height field is reported as the width.
        if (Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            displayWidth = dm.heightPixels;
        } else {
            displayWidth = dm.widthPixels;
        }
        return displayWidth;
    }

    /**
     * 获取状态栏的高度
     *
     * @return 状态栏高度
     */
    public static int getStatusBarHeight() {
        int statusBarHeight;
        Resources resources = Utils.getApp().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        } else {
            // Fallback when the framework dimen is not found; at density 2.0 this gives 40px.
            statusBarHeight = dp2Px(20);  // 20dp
        }
        return statusBarHeight;
    }

    public static Size getWindowSize(Activity aty) {
        DisplayMetrics dm = new DisplayMetrics();
        // Unlike getScreenWidth, the sizes are not swapped by orientation, and aty must not be
        // null.
        aty.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new Size(dm.widthPixels, dm.heightPixels);
    }

    /**
     * 判断是否为折叠屏
     *
     * @param context context
     * @param size size
     * @return 是否为折叠屏
     */
    public static boolean isFold(Context context, Size size) {
        if (size != null) {
            // The shorter side is compared, so the check gives the same answer in either
            // orientation.
            double widthPixelDp = px2Dp(Math.min(size.getWidth(), size.getHeight()));
            // For example a 1080x2340 size at density 2.75 gives 1080 / 2.75 + 0.5 = 393.2, cast
            // to 393, which is below 600, so false.
            return widthPixelDp >= SMALLEST_SCREEN_WIDTH_DP_PHONE;
        }
        // With no size, the configuration's smallestScreenWidthDp is used, which is already in dp
        // and independent of orientation.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= SMALLEST_SCREEN_WIDTH_DP_PHONE;
    }

    /**
     * 当前是否显示虚拟导航栏
     *
     * @return 是否显示虚拟导航栏
     */
    public static boolean isNavigationBarDisplay() {
        // Any difference between the real and the usable-plus-status-bar height is read as a
        // visible navigation bar.
        return getScreenHeight() != getDisplayHeight();
    }

    public static int px2Dp(float pxValue) {
        final float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        // Rounded to the nearest dp, as dp2Px rounds; for example 1650px at density 2.75 gives 600.
        return (int) (pxValue / scale + ROUNDING);
    }

    private ScreenUtil() {
    }
}
