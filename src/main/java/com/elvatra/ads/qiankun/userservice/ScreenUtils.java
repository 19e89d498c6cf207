/*
 * Screen helpers for tablet detection at a smallest width of 600dp, orientation locking, and pixel
 * sizes of the display and of the area below the status bar. Width and height read the default
 * display through the WindowManager of AppUtil.app, or of ContextProvider's context when that is
 * null.
 */
package com.elvatra.ads.qiankun.userservice;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 屏幕相关Utils.
 */
public abstract class ScreenUtils {
    /**
     * 判断当前设备是否为平板.
     *
     * @param context 上下文.
     * @return 是:true  不是:false.
     */
    public static boolean isTablet(final Context context) {
        //上下文为null的异常.
        if (context == null) {
            // A null context counts as not a tablet.
            return false;
        }

        int smallestScreenWidth;
        final Resources resources = context.getResources();
        try {
            //通过反射读取Configuration.smallestScreenWidthDp的值.
            final Field field = Configuration.class.getDeclaredField("smallestScreenWidthDp");
            final Object value = field.get(resources.getConfiguration());
            if (value instanceof Integer) {
                smallestScreenWidth = (int) value;
            } else {
                final DisplayMetrics metrics = resources.getDisplayMetrics();
                // The shorter side in pixels is divided by the density, so 1080 x 2340 px at
                // density 2.625 gives 411dp, below 600, which means not a tablet.
                smallestScreenWidth = Math.round(
                        Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density);
            }
        } catch (final Exception ignored) {
            //判断逻辑的异常.
            final DisplayMetrics metrics = resources.getDisplayMetrics();
            smallestScreenWidth = Math.round(
                    Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density);
        }

        return smallestScreenWidth >= 600;
    }

    /**
     * 当屏幕发生改变时使用此方法来判断是否为平板.
     *
     * @param configuration 在onConfigurationChanged()里面获得的new Configuration对象.
     * @return 是:true 不是:false.
     */
    public static boolean isTablet(final Configuration configuration) {
        // Reads the field directly from the new configuration delivered with a configuration
        // change.
        return configuration.smallestScreenWidthDp >= 600;
    }

    /**
     * 设置屏幕是否可旋转.
     *
     * @param activity    指定的活动窗口对象.
     * @param isRotatable true:可旋转  false:不可旋转(竖屏).
     */
    public static void setRotatable(final Activity activity, final boolean isRotatable) {
        //指定的活动窗口对象为null的异常.
        if (activity == null) {
            return;
        }

        //设置可旋转.
        if (isRotatable) {
            // UNSPECIFIED lets the system choose the orientation, while false locks the screen to
            // portrait.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            //设置竖屏固定显示.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 获取当前屏幕的宽度.
     *
     * @return 当前屏幕的宽度.
     */
    public static int getScreenWidth() {
        final Context context = AppUtil.app != null
                ? AppUtil.app
                : ContextProvider.getContext();
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (null == wm) {
            // Returns -1 when no WindowManager is available, so callers deriving sizes from this
            // value must handle it.
            return -1;
        }
        final Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * 获取当前屏幕的高度.
     *
     * @return 当前屏幕的高度.
     */
    public static int getScreenHeight() {
        final Context context = AppUtil.app != null
                ? AppUtil.app
                : ContextProvider.getContext();
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (null == wm) {
            return -1;
        }
        final Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }

    /**
     * @return height available to an app's content: the display height less the status bar
     */
    public static int getContentHeight() {
        Resources resources = Resources.getSystem();
        // Looks up the platform's status_bar_height dimension by name; a missing id yields 0, so
        // the full display height is returned.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        // A 2340 px display with a 63 px status bar gives 2277.
        return resources.getDisplayMetrics().heightPixels - statusBarHeight;
    }
}
