/*
 * Decides whether the current screen counts as an unfolded foldable display, without keeping any
 * state. getState rejects contexts that are not ContextThemeWrapper instances and reports tablets
 * as closed. Otherwise it defers to isLargeScreen. isLargeScreen uses isLandScreen's rotation
 * check to choose one entry of getScreenSize's [height, width] pair. It then needs both that size
 * above 1500 pixels and SystemUtils.isFoldableDevice. On API 30 and above, both screen helpers
 * read the current window and display. Older APIs use the window manager's default display.
 */
package com.huawei.ivcs.sensor;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Surface;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.huawei.core.base.utils.Logger;

import java.util.Arrays;

/**
 * 计算是否为折叠屏手机/展开
 */
public final class FoldUtils {
    private static final String TAG = "FoldUtils";

    /**
     * The chosen dimension must be strictly greater than this many pixels; a value of exactly 1500
     * still counts as not large.
     */
    private static final int FOLD_PHONE_SCREEN_WIDTH = 1500;

    private FoldUtils() {
    }

    /**
     * 获取屏幕大小，返回[高, 宽]
     *
     * @param context 上下文
     * @return 屏幕大小
     */
    public static int[] getScreenSize(Context context) {
        // Stays {0, 0} when the context or the window manager is null, so callers get a zero size
        // instead of an exception.
        int[] screenSize = new int[2];
        if (context != null) {
            WindowManager wm;
            if (context instanceof Activity) {
                wm = ((Activity) context).getWindowManager();
            } else {
                wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            }
            if (wm != null) {
                // On API 30 and above, the current window bounds are used minus the navigation-bar
                // and display-cutout insets; these insets are taken ignoring visibility, so a
                // hidden navigation bar still shrinks the result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics windowMetrics = wm.getCurrentWindowMetrics();
                    WindowInsets windowInsets = windowMetrics.getWindowInsets();
                    Insets insets = windowInsets.getInsetsIgnoringVisibility(
                            WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
                    // insetsWidth holds the vertical sum (top plus bottom) and is subtracted from
                    // the height, while insetsHeight holds the horizontal sum; e.g. bounds
                    // 1080x2400 with 80 top and 120 bottom give a height of 2200.
                    int insetsWidth = insets.top + insets.bottom;
                    int insetsHeight = insets.right + insets.left;

                    screenSize[0] = windowMetrics.getBounds().height() - insetsWidth;
                    screenSize[1] = windowMetrics.getBounds().width() - insetsHeight;
                } else {
                    // If the default display is null, the freshly constructed metrics are returned
                    // without being filled in.
                    DisplayMetrics dm = new DisplayMetrics();
                    Display display = wm.getDefaultDisplay();
                    if (display != null) {
                        display.getMetrics(dm);
                    }
                    screenSize[0] = dm.heightPixels;
                    screenSize[1] = dm.widthPixels;
                }
            }
        }
        Logger.d(TAG, "getScreenSize screenSize:" + Arrays.toString(screenSize));
        return screenSize;
    }

    /**
     * getState
     *
     * @param context 上下文
     * @return 获取展开状态
     */
    public static FoldState getState(Context context) {
        // A null context reports CLOSED instead of failing.
        if (context == null) {
            return FoldState.CLOSED;
        }
        // An Activity passes this check, since it extends ContextThemeWrapper; a plain application
        // context throws UnsupportedOperationException.
        if (!(context instanceof ContextThemeWrapper)) {
            Logger.e(TAG, "isFoldPhoneScreen context:" + context);
            throw new UnsupportedOperationException("you should use context in activity");
        }
        // 平板判断
        String platMasterName = SystemUtils.getSystemProperty("ro.build.characteristics", "default");
        // A build characteristics property of "tablet" (compared ignoring case; it falls back to
        // "default") forces CLOSED before any size is measured.
        if ("tablet".equalsIgnoreCase(platMasterName)) {
            return FoldState.CLOSED;
        }
        if (isLargeScreen(context)) {
            return FoldState.OPEN;
        } else {
            return FoldState.CLOSED;
        }
    }

    /**
     * 是否是横屏
     *
     * @param context 上下文
     * @return 是否是横屏
     */
    public static boolean isLandScreen(Context context) {
        // A null context is treated as portrait.
        if (context == null) {
            return false;
        }
        boolean isLandScape;
        Display display = null;
        // API 30 and above read the context's own display; older levels use the window manager,
        // taken from the Activity when possible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = context.getDisplay();
        } else {
            WindowManager wm;
            if (context instanceof Activity) {
                wm = ((Activity) context).getWindowManager();
            } else {
                wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            }
            if (wm != null) {
                display = wm.getDefaultDisplay();
            }
        }
        if (display != null) {
            // Only rotations of 90 and 270 degrees count as landscape.
            int rotation = display.getRotation();
            isLandScape = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
        } else {
            // Without a display, the resource configuration's orientation decides instead of
            // rotation.
            Configuration configuration = context.getResources().getConfiguration();
            isLandScape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        }
        Logger.d(TAG, "isLandScreen isLandScape:" + isLandScape);
        return isLandScape;
    }

    /**
     * 是否是大屏，折叠屏展开
     *
     * @param context 上下文
     * @return 是否是展开的屏幕
     */
    public static boolean isLargeScreen(Context context) {
        // Landscape takes index 0 (height) and portrait takes index 1 (width); e.g. portrait
        // [2400, 1080] yields 1080, and landscape [1080, 2400] also yields 1080.
        boolean isLandScape = isLandScreen(context);
        int screenWidth = getScreenSize(context)[isLandScape ? 0 : 1];
        Logger.d(TAG, "isLargeScreen screenWidth:" + screenWidth);
        // Both tests must pass: a wide screen on a device that SystemUtils does not report as
        // foldable stays not large.
        return (screenWidth > FOLD_PHONE_SCREEN_WIDTH) && SystemUtils.isFoldableDevice();
    }
}
