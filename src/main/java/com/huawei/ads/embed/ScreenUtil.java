/*
 * Static helpers for screen metrics: the app's display width and height, the smallest screen width
 * in dp with a 600dp check, an activity's display height, the status bar height, and a stored show
 * area. The show area width and height are volatile statics set through setShowWidth and
 * setShowHeight; isPointInShowArea reads them, so it returns false for every point until both are
 * set to positive values. The methods that take a context return 0 or false on null instead of
 * throwing.
 */
package com.huawei.ads.embed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import core.StringFormatter;

/**
 * 屏幕工具类
 *
 */
public class ScreenUtil {
    private static final String TAG = "ScreenUtil";
    /**
     * Volatile so a size set on one thread is seen by readers on others; 0 until set.
     */
    private static volatile int showHeight;
    private static volatile int showWidth;

    private ScreenUtil() {
    }

    /**
     * 获取最小屏幕宽度dp
     *
     * @param context 上下文
     * @return 最小宽度dp
     */
    public static int getSmallestScreenWidthDp(Context context) {
        // Null resources are handled like a null context; the 0 returned then makes
        // isAdapt2Sw600Dp false.
        if (context == null || context.getResources() == null) {
            LogUtil2.w(TAG, "getSmallestScreenWidthDp context is invalid!!!");
            return 0;
        }
        return context.getResources().getConfiguration().smallestScreenWidthDp;
    }

    /**
     * 是否为sw600dp
     *
     * @param context 上下文
     * @return true 适配sw600dp
     */
    public static boolean isAdapt2Sw600Dp(Context context) {
        if (context == null) {
            LogUtil2.w(TAG, "isAdapt2Sw600Dp context is invalid!!!");
            return false;
        }
        // A smallest width of 720dp gives true and 599dp gives false.
        return getSmallestScreenWidthDp(context) >= 600;
    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static int getScreenWidth() {
        // Reads the application's resources, so no context is needed, but AppContextHolder must
        // already hold the app.
        Resources resources = AppContextHolder.getApp().getResources();
        return resources.getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕宽度
     *
     * @param resources 资源
     * @return 屏幕宽度
     */
    public static int getScreenWidth(@NonNull Resources resources) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @return 屏幕高度
     */
    public static int getScreenHeight() {
        Resources resources = AppContextHolder.getApp().getResources();
        return resources.getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文
     * @return 屏幕高度
     */
    public static int getHeight(Activity context) {
        if (context == null) {
            LogUtil2.w(TAG, "getHeight activity is invalid!!!");
            return 0;
        }
        DisplayMetrics dm;
        // On Android 11 and later the metrics come from Resources.getSystem(), and the activity is
        // used only for the null check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 及以上
            dm = Resources.getSystem().getDisplayMetrics();
        } else {
            // Below Android 11 a fresh DisplayMetrics is filled from the activity window's default
            // display.
            dm = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }

    /**
     * 设置显示高度
     *
     * @param showHeight 显示高度
     */
    public static void setShowHeight(int showHeight) {
        LogUtil2.i(TAG, StringFormatter.format("setShowHeight=", showHeight));
        ScreenUtil.showHeight = showHeight;
    }

    /**
     * 获取显示高度
     *
     * @return 显示高度
     */
    public static int getShowHeight() {
        return showHeight;
    }

    /**
     * 设置显示宽度
     *
     * @param showWidth 显示宽度
     */
    public static void setShowWidth(int showWidth) {
        LogUtil2.i(TAG, StringFormatter.format("setShowWidth=", showWidth));
        ScreenUtil.showWidth = showWidth;
    }

    /**
     * 获取显示宽度
     *
     * @return 显示宽度
     */
    public static int getShowWidth() {
        return showWidth;
    }

    /**
     * 判断屏幕点是否在显示区域内
     *
     * @param point 屏幕点
     * @return true 位于指定区域
     */
    public static boolean isPointInShowArea(Point point) {
        if (point == null) {
            return false;
        }
        // The bounds are strict, so a point on an edge, such as x = 0 or x equal to the show
        // width, counts as outside.
        return point.x > 0 && point.x < showWidth && point.y > 0 && point.y < showHeight;
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public static int getStatusBarHeight() {
        int statusBarHeight = 0;
        Context context = AppContextHolder.getApp().getApplicationContext();
        if (context == null || context.getResources() == null) {
            LogUtil2.w(TAG, "getStatusBarHeight context is invalid!!!");
            return statusBarHeight;
        }
        try {
            // Looks up the platform status bar dimension by name; an id of 0 means it was not
            // found and the height stays 0.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            // Any failure is logged and 0 is returned.
            LogUtil2.e(TAG, "getStatusBarHeight error:", e.getMessage());
        }
        return statusBarHeight;
    }
}
