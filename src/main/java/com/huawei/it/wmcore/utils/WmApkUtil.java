package com.huawei.it.wmcore.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.log.WmLog;

import java.util.List;

@Keep
public class WmApkUtil {

  private static final String TAG = "wema:core:WmApkUtil";
  private static final int DEFAULT_PACKAGE_INFO_CODE = 0;

  /**
   * 判断某个应用是否已经安装
   *
   * @param context     上下文
   * @param packageName 包名
   * @return 是否安装
   */
  public static boolean isInstalled(Context context, String packageName) {
    PackageManager packageManager = context.getPackageManager();
    try {
      // getPackageInfo throws NameNotFoundException when the package is absent; the catch then
      // returns false instead of scanning the list.
      PackageInfo packageInfo =
          packageManager.getPackageInfo(packageName, DEFAULT_PACKAGE_INFO_CODE);
      if (packageInfo != null) {
        return true;
      }
      // The package list is reached only when getPackageInfo returns null without throwing.
      List<PackageInfo> packageInfoList =
          packageManager.getInstalledPackages(DEFAULT_PACKAGE_INFO_CODE);
      if (packageInfoList.isEmpty()) {
        return false;
      }
      for (PackageInfo pInfo : packageInfoList) {
        // A null packageName throws NullPointerException here, which is caught as a
        // RuntimeException and gives false.
        if (packageName.equals(pInfo.packageName)) {
          return true;
        }
      }
    } catch (RuntimeException | PackageManager.NameNotFoundException e) {
      WmLog.d(TAG, "isInstalled RuntimeException ");
    }
    return false;
  }

  /**
   * 加载市场
   *
   * @param context     上下文
   * @param packageName 包名
   */
  public static void loadMarket(Context context, String packageName) {
    // The market scheme is handled only if a store app is installed; otherwise startActivity
    // throws and the error is only logged.
    String webStr = "market://details?id=" + packageName;
    Uri uri = Uri.parse(webStr);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    try {
      context.startActivity(intent);
    } catch (Exception e) {
      WmLog.e(TAG, "loadMarket exception " + e.getMessage());
    }
  }
}
