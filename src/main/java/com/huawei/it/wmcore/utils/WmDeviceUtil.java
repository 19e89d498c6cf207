/*
 * Static front for the IWmDeviceUtil module. Every getter fetches the module from WmModuleLoader
 * on each call and returns its value unchanged, covering OS version, app name and version, locale
 * parts, target version, and device brand, model, name and id. isZh is the only method with logic
 * of its own, and it builds on getLanguage.
 */
package com.huawei.it.wmcore.utils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.WmModuleLoader;
import com.huawei.it.wmcore.modules.utils.IWmDeviceUtil;

@Keep
public class WmDeviceUtil {

  /**
   * 获取操作系统版本号
   *
   * @return 版本号
   */
  public static String getAndroidCode() {
    return getModule().getAndroidCode();
  }

  /**
   * 获取操作系统版本信息
   *
   * @return 版本信息
   */
  public static String getAndroidVersion() {
    return getModule().getAndroidVersion();
  }

  /**
   * 获取APP名称.
   *
   * @return 字符串 APP名称
   */
  public static String getAppName() {
    return getModule().getAppName();
  }

  /**
   * 获取国家码
   *
   * @return 国家码
   */
  public static String getCountry() {
    return getModule().getCountry();
  }

  /**
   * 获取设备品牌
   *
   * @return 设备品牌
   */
  public static String getDeviceBrand() {
    return getModule().getDeviceBrand();
  }

  /**
   * 获取设备id
   *
   * @return 设备id
   */
  public static String getDeviceId() {
    return getModule().getDeviceId();
  }

  /**
   * 获取设备型号
   *
   * @return 设备型号
   */
  public static String getDeviceModel() {
    return getModule().getDeviceModel();
  }

  /**
   * 获取设备名称
   *
   * @return 设备名称
   */
  public static String getDeviceName() {
    return getModule().getDeviceName();
  }

  /**
   * 获取APP名称(Encode后的).
   */
  public static String getEncodeAppName() {
    return getModule().getEncodeAppName();
  }

  /**
   * 获取当前本地化语言
   *
   * @return 当前本地化语言的字符串
   */
  public static String getLanguage() {
    return getModule().getLanguage();
  }

  /**
   * 获取国家码、语言
   *
   * @return String 国家码、语言
   */
  public static String getLocal() {
    return getModule().getLocal();
  }

  private static IWmDeviceUtil getModule() {
    return WmModuleLoader.getInstance().getModule(IWmDeviceUtil.class);
  }

  /**
   * 获取当前targetversion
   *
   * @return 值
   */
  public static int getTargetVersion() {
    return getModule().getTargetVersion();
  }

  /**
   * 获取App的版本号
   */
  public static Long getVersionCode() {
    return getModule().getVersionCode();
  }

  /**
   * 获取App的版本信息
   *
   * @return 版本信息
   */
  public static String getVersionName() {
    return getModule().getVersionName();
  }

  /**
   * 当前是否中文系统.
   */
  public static boolean isZh() {
    // This is a substring test, so any language string containing zh counts, whatever region code
    // follows it. getLanguage must not return null here.
    if (getLanguage().contains("zh")) {
      return true;
    }
    return false;
  }
}
