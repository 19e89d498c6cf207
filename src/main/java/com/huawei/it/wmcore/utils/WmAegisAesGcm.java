/*
 * Static front for the IWmAegisAesGcm module: each call fetches the module from WmModuleLoader,
 * passes the string straight to its decrypt or encrypt, and returns that result unchanged.
 */
package com.huawei.it.wmcore.utils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.WmModuleLoader;
import com.huawei.it.wmcore.modules.utils.IWmAegisAesGcm;

@Keep
public class WmAegisAesGcm {

  public static String decrypt(String content) {
    return getModule().decrypt(content);
  }

  public static String encrypt(String content) {
    return getModule().encrypt(content);
  }

  private static IWmAegisAesGcm getModule() {
    return WmModuleLoader.getInstance().getModule(IWmAegisAesGcm.class);
  }
}
