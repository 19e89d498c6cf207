/*
 * A single menu resource id in a non-instantiable holder class.
 */
package com.elvatra.qiankun.message;

public final class R$menu {
  public static int message_clear = 0x7f100004;

  private R$menu() {}
}
