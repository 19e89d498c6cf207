/*
 * Enlarges the UI on small screens by lowering the density dpi of the activity's resources, and
 * can undo it later. adjustUiSize measures the screen in dp. When the screen is narrower than 320
 * dp or shorter than 780 dp, it takes the larger shortfall ratio as the scale. restoreUiSize
 * writes back the first density that was seen. Both methods share two static fields, so the saved
 * original survives between calls.
 */
package com.huawei.ads.rpacommon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.huawei.ads.log.AdsLogUtil;

import java.lang.ref.WeakReference;

/**
 * display related tool class
 *
 */
public class DisplayUtil {
    private static final String TAG = "DisplayUtil";
    /**
     * Density dpi seen before the first adjustment. It is captured once and reused as the base for
     * every later scale and for restore.
     */
    private static int originDensityDpi;
    /**
     * Density dpi currently applied by adjustUiSize, or 0 when none is applied. It stops repeated
     * identical updates and tells restoreUiSize whether there is anything to undo.
     */
    private static int mCurDensityDpi;

    /**
     * adjust UI size
     *
     * @param act activity
     */
    public static void adjustUiSize(WeakReference<Activity> act) {
        Activity activity = act.get();
        if (activity == null) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int wdPixs = dm.widthPixels;
        int hgPixs = dm.heightPixels;
        float densityScale = dm.density;
        int wdDp = (int) (wdPixs / densityScale);
        int hgDp = (int) (hgPixs / densityScale);
        AdsLogUtil.i(TAG, "screen size dpi w:" + wdPixs + " h:" + hgPixs + " dp w:" + wdDp + " h:" + hgDp);
        float scale = 1;
        if (wdDp < 320) {
            float wScale = (float) 320 / wdDp;
            scale = wScale > scale ? wScale : scale;
        }
        if (hgDp < 780) {
            float hScale = (float) 780 / hgDp;
            scale = hScale > scale ? hScale : scale;
        }
        if (scale <= 1) {
            AdsLogUtil.w(TAG, "adjustUiSize No need to magnify.");
            return;
        }
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        if (originDensityDpi == 0) {
            originDensityDpi = configuration.densityDpi;
        }
        // The square root softens the change. A 360 x 640 dp screen gives scale 780/640 = 1.21875,
        // whose square root is about 1.104, so an original 480 dpi becomes 434.
        int densityDpi = (int) (originDensityDpi / Math.sqrt(scale));
        if (mCurDensityDpi == densityDpi) {
            AdsLogUtil.w(TAG, "adjustUiSize originDensityDpi != 0.");
            return;
        }
        configuration.densityDpi = densityDpi;
        mCurDensityDpi = densityDpi;
        AdsLogUtil.i(TAG, "adjustUiSize side scale:" + scale);
        // updateConfiguration applies the changed density to this Resources object in place.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * convert dp to px
     *
     * @param context context
     * @param dpVal dpVal
     * @return result
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpVal,
                context.getResources().getDisplayMetrics()
        );
    }

    /**
     * restore UI size
     *
     * @param act activty
     */
    public static void restoreUiSize(WeakReference<Activity> act) {
        Context activity = act.get();
        if (activity == null) {
            return;
        }
        if (mCurDensityDpi == 0) {
            return;
        }
        AdsLogUtil.i(TAG, "restoreUiSize in");
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();

        configuration.densityDpi = originDensityDpi;
        mCurDensityDpi = 0;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
