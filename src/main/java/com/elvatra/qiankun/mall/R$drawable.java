/*
 * Integer resource IDs for the mall module's tab icon drawables, held in non-final static fields.
 */
package com.elvatra.qiankun.mall;

public final class R$drawable {
   public static int mall_tab_icon = 2131233074;
   public static int mall_tab_icon_def = 2131233075;
   public static int mall_tab_icon_selected = 2131233076;

   private R$drawable() {
   }
}
