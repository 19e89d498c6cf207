/*
 * Rejects a null or empty directory path with a logged error and Optional.empty(); any other path
 * gets whatever WmAppInfo.load returns for it.
 */
package com.huawei.it.wmcore.utils;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.log.WmLog;

import java.util.Optional;

@Keep
public class WmAppLoaderUtil {

  private static final String TAG = "wema:core:WmAppLoaderUtil";

  /**
   * 加载壳子信息
   *
   * @param wmDir 壳子文件夹路径
   * @return 返回一个携带壳子信息的WmAppInfo
   */
  public static Optional<WmAppInfo> loadAppInfo(String wmDir) {
    if (TextUtils.isEmpty(wmDir)) {
      WmLog.e(TAG, "wmDir is empty");
      return Optional.empty();
    }
    return WmAppInfo.load(wmDir);
  }
}
