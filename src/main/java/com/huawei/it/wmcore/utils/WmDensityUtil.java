/*
 * Converts between dp, sp and pixels using the application context's display metrics, and reads
 * the display size in pixels. Each conversion adds 0.5 before the int cast, which rounds positive
 * values to the nearest integer: at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
 */
package com.huawei.it.wmcore.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.WmCore;

@Keep
public class WmDensityUtil {

  public static int dp2px(float dpValue) {
    final float scale = WmCore.getApplicationContext().getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  public static int getDisplayHeight() {
    Resources res = WmCore.getApplicationContext().getResources();
    DisplayMetrics dm = res.getDisplayMetrics();
    return dm.heightPixels;
  }

  public static int getDisplayWidth() {
    Resources res = WmCore.getApplicationContext().getResources();
    DisplayMetrics dm = res.getDisplayMetrics();
    return dm.widthPixels;
  }

  public static int px2dp(float pxValue) {
    final float scale = WmCore.getApplicationContext().getResources().getDisplayMetrics().density;
    return (int) (pxValue / scale + 0.5f);
  }

  public static int px2sp(float pxValue) {
    // The sp conversions use scaledDensity, which also follows the user's font size setting, not
    // only screen density.
    final float fontScale =
        WmCore.getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
    return (int) (pxValue / fontScale + 0.5f);
  }

  public static int sp2px(float spValue) {
    final float fontScale =
        WmCore.getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
    return (int) (spValue * fontScale + 0.5f);
  }

}
