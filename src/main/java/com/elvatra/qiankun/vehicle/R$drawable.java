/*
 * Holds four drawable identifiers as non-final static ints with consecutive values, 2131233681 to
 * 2131233684, in field order.
 */
package com.elvatra.qiankun.vehicle;

public final class R$drawable {
  /** Drawable resource identifiers. */
  public static int vehicle_ic_navigation = 2131233681;

  public static int vehicle_ic_tel = 2131233682;

  public static int vehicle_ic_tel_new = 2131233683;

  public static int vehicle_jumper_ic = 2131233684;

  private R$drawable() {}
}
