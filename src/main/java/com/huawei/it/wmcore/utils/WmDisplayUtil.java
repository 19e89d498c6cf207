/*
 * Display helpers. Font scale, default font size and status bar height are computed locally from
 * the application context. Real screen size and the foldable check come from the IWmDisplayUtil
 * module loaded through WmModuleLoader.
 */
package com.huawei.it.wmcore.utils;

import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.modulebus.WmModuleLoader;
import com.huawei.it.wmcore.modules.utils.IWmDisplayUtil;

@Keep
public class WmDisplayUtil {

  /**
   * 字体缩放系数,返回值为字体缩放倍数 100% = 1.0
   *
   * @return 返回字体大小缩放系数
   */
  public static float getFontScale() {
    DisplayMetrics displayMetrics =
        WmCore.getApplicationContext().getResources().getDisplayMetrics();
    // scaledDensity over density gives the user's font scale, for example 3.3 / 3.0 = 1.1 for text
    // set to 110%.
    return displayMetrics.scaledDensity / displayMetrics.density;
  }

  /**
   * 获取默认字体大小
   *
   * @return 默认字体大小
   */
  public static int getFontSize() {
    // Builds a throwaway TextView only to read its default text size in pixels, then divides by
    // density and truncates, so 42 px at density 3.0 gives 14.
    float textSize = (new TextView(WmCore.getApplicationContext())).getTextSize();
    return (int) (textSize / WmCore.getApplicationContext().getResources().getDisplayMetrics().density);
  }

  private static IWmDisplayUtil getModule() {
    return WmModuleLoader.getInstance().getModule(IWmDisplayUtil.class);
  }

  /**
   * 获取包含导航栏的高度
   *
   * @return Height
   */
  public static int getRealScreenHeight() {
    return getModule().getRealScreenHeight();
  }

  /**
   * 获取包含导航栏的宽度
   *
   * @return Width
   */
  public static int getRealScreenWidth() {
    return getModule().getRealScreenWidth();
  }

  /**
   * 状态栏的高度
   *
   * @return 状态栏的高度
   */
  public static int getStatusHeight() {
    int result = 0;
    int resourceId = WmCore.getApplicationContext().getResources()
        .getIdentifier("status_bar_height", "dimen", "android");
    // Returns 0 when the system defines no status_bar_height dimension.
    if (resourceId > 0) {
      result = WmCore.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  /**
   * 判断是否是折叠屏手机
   *
   * @return 是否是折叠屏手机
   */
  public static boolean isFoldable() {
    return getModule().isFoldable();
  }
}
