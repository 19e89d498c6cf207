/*
 * Turns colour resource ids and colour strings into ARGB ints. A string must pass an emptiness
 * check and WmRegexUtil.checkColor before Color.parseColor. Each failure is logged and mapped to
 * null, which parseColorOrDefault then swaps for the caller's default.
 */
package com.huawei.it.wmcore.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.log.WmLog;

@Keep
public class WmColorUtil {
  private static final String TAG = "wema:core:WmColorUtil";

  /**
   * 获取颜色
   *
   * @param color 资源id
   * @return int
   */
  public static int getColorFromResources(int color) {
    int shellColor = 0;
    try {
      shellColor = ContextCompat.getColor(WmCore.getApplicationContext(), color);
    } catch (Resources.NotFoundException e) {
      WmLog.e(TAG, "resource is wrong");
      // When the resource is missing, the input id itself becomes the result, returned as if it
      // were a colour value.
      shellColor = color;
    }
    return shellColor;
  }

  /**
   * 转换色值
   *
   * @param colorString  16进制色值字符串
   * @param defaultColor 色值转换异常的默认颜色值
   * @return 转换后色值
   */
  public static int parseColorOrDefault(String colorString, int defaultColor) {
    Integer col = parseColorOrNull(colorString);
    return col != null ? col.intValue() : defaultColor;
  }

  /**
   * 转换色值
   *
   * @param colorString 16进制色值字符串
   * @return 转换后色值
   */
  public static Integer parseColorOrNull(String colorString) {
    if (TextUtils.isEmpty(colorString)) {
      WmLog.e(TAG, "color is empty");
      return null;
    }
    if (!WmRegexUtil.checkColor(colorString)) {
      WmLog.e(TAG, "color is invalid");
      return null;
    }
    try {
      return Color.parseColor(colorString);
    } catch (IllegalArgumentException e) {
      WmLog.e(TAG, "unknown color");
      return null;
    }
  }

}
