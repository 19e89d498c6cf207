package com.evteren.hwsdk;

/**
 * Int resource id for this library's only string resource.
 */
public final class R$string {
  public static int charge_bugly_app_id = 2132018648;

  private R$string() {
  }
}
