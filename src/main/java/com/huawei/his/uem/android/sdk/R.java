package com.huawei.his.uem.android.sdk;

/**
 * R definitions for the library module.
 */
public final class R {
  private R() {
  }
}
