/*
 * Holds two drawable resource ids as mutable static ints, read by name.
 */
package com.elvatra.qiankun.digitalkey;

public final class R$drawable {
  public static int digitalkey_icon_dk_bg = 2131231692;
  
  public static int digitalkey_pair_circle_animation = 2131231693;
  
  private R$drawable() {}
}
