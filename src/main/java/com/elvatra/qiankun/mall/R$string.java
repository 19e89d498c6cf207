/*
 * Integer resource IDs for the mall's empty-data and tab-title strings.
 */
package com.elvatra.qiankun.mall;

public final class R$string {
   public static int mall_data_empty = 2132019649;
   public static int mall_tab_title = 2132019650;

   private R$string() {
   }
}
