/*
 * Int resource ids for this library's two animations.
 */
package com.evteren.hwsdk;

public final class R$anim {
  public static int push_down_out = 2130772059;

  public static int push_up_in = 2130772066;

  private R$anim() {
  }
}
