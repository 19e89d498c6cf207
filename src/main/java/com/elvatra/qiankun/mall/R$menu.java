/*
 * Holds the integer resource ID of the mall home menu.
 */
package com.elvatra.qiankun.mall;

public final class R$menu {
   public static int mall_home_menu = 2131755011;

   private R$menu() {
   }
}
