/*
 * Mipmap image resource ids in six non-final static ints; the private constructor stops instances,
 * so they are only read statically.
 */
package com.elvatra.qiankun.message;

public final class R$mipmap {
  public static int message_ic_btn_clear = 0x7f110390;

  public static int message_icon_collect = 0x7f110395;

  public static int message_icon_discuss = 0x7f110396;

  public static int message_icon_like = 0x7f110397;

  public static int message_icon_reply = 0x7f110398;

  public static int message_icon_share = 0x7f110399;

  private R$mipmap() {}
}
