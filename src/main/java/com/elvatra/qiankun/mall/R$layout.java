/*
 * Integer resource IDs of the mall module's layouts, covering its fragments, activities and grid
 * or list item rows, held in non-final static fields.
 */
package com.elvatra.qiankun.mall;

public final class R$layout {
   public static int mall_fragment = 2131624611;
   public static int mall_fragment_goods = 2131624612;
   public static int mall_fragment_recommend = 2131624613;
   public static int mall_goods_activity = 2131624614;
   public static int mall_goods_grid_item = 2131624615;
   public static int mall_goods_group_activity = 2131624616;
   public static int mall_goods_list_group = 2131624617;
   public static int mall_quick_grid_item = 2131624618;

   private R$layout() {
   }
}
