package com.huawei.hh.xlog;

/**
 * R definitions for the library module.
 */
public final class R {
  private R() {
  }
}
