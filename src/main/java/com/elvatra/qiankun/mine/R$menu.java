/*
 * Holds the one menu resource identifier, mine_menu, as a static int.
 */
package com.elvatra.qiankun.mine;

public final class R$menu {

  public static int mine_menu = 2131755013;

  private R$menu() {}
}
