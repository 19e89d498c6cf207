/*
 * Rescales an activity's display density so that one design dimension fills the screen, and can
 * put the original density back. The first call to setScreenAdaptationDensity records the system
 * density and dpi in static fields before overwriting them. setSystemDensity(Activity) writes
 * those recorded values back and does nothing until they exist. The instance comes from a holder
 * class, but the recorded values are static, so all callers share them.
 */
package com.huawei.businessui.baseui.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕适配类。于局部页面适配。为保证获取到系统密度才可使用。
 *
 */
public class ScreenAdaptationUtil {

    /**
     * The density as it was before the first override.
     */
    private static float sSystemDensity;

    /**
     * Zero means nothing has been recorded yet.
     */
    private static int sSystemDensityDpi;

    private ScreenAdaptationUtil() {
    }

    /**
     * 单例类
     */
    public static class StaticSingletonHolder {
        /**
         * Created when the holder class is first used.
         */
        private static final ScreenAdaptationUtil INS = new ScreenAdaptationUtil();

        private StaticSingletonHolder() {
        }
    }

    private static void setSystemDensity(float density) {
        sSystemDensity = density;
    }

    /**
     * 获取单例
     *
     * @return ScreenAdaptationUtil实例
     */
    public static ScreenAdaptationUtil getInstance() {
        return StaticSingletonHolder.INS;
    }

    private static void setSystemDensityDpi(int densityDpi) {
        sSystemDensityDpi = densityDpi;
    }

    /**
     * 缩放Activity
     *
     * @param activity     activity
     * @param isHorizontal 是否为横向滚动
     * @param designSize   设计尺寸，横向滚动为设计尺寸宽px，竖向滚动为设计尺寸高px
     */
    public void setScreenAdaptationDensity(Activity activity, boolean isHorizontal, int designSize) {
        final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Record only once, before the first change; a later capture would record already-scaled
        // values.
        if (sSystemDensityDpi == 0) {
            setSystemDensity(displayMetrics.density);
            setSystemDensityDpi(displayMetrics.densityDpi);
        }
        // Horizontal mode uses the metrics' width in pixels; vertical mode uses the height from
        // ScreenUtil.
        final int referenceSize = isHorizontal ? displayMetrics.widthPixels : ScreenUtil.getDisplayHeight();
        // For example, a 1080 px width with a design size of 360 gives density 3.0 and dpi 160 * 3
        // = 480.
        displayMetrics.density = referenceSize / (designSize * 1.0f);
        displayMetrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * displayMetrics.density);
    }

    /**
     * setSystemDensity
     *
     * @param activity activity
     */
    public void setSystemDensity(Activity activity) {
        // Nothing has been saved before the first adaptation, so the current metrics are left
        // alone.
        if (sSystemDensityDpi != 0) {
            final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            displayMetrics.density = sSystemDensity;
            displayMetrics.densityDpi = sSystemDensityDpi;
        }
    }
}
