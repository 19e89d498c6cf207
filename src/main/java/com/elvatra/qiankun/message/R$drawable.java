/*
 * Two drawable resource ids, held in non-final static int fields.
 */
package com.elvatra.qiankun.message;

public final class R$drawable {
  public static int message_icon_reply = 0x7f080941;

  public static int message_rect_shape = 0x7f080942;

  private R$drawable() {}
}
