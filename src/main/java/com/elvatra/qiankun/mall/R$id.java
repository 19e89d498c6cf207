/*
 * Integer resource IDs of the views used by the mall module's layouts, one static field per view
 * id. The fields are not final, so their values are read at run time rather than inlined as
 * constants.
 */
package com.elvatra.qiankun.mall;

public final class R$id {
   public static int banner = 2131427630;
   public static int empty = 2131428338;
   public static int empty_view = 2131428345;
   public static int grid_view = 2131428653;
   public static int iv_cover = 2131429076;
   public static int layout_head_img = 2131429270;
   public static int list_view = 2131429340;
   public static int ll_top = 2131429455;
   public static int menu_search = 2131429591;
   public static int quick_list = 2131429884;
   public static int refresh_layout = 2131429939;
   public static int scrollView = 2131430070;
   public static int tab_layout = 2131430281;
   public static int toolbar = 2131430372;
   public static int tv_discount_price = 2131430544;
   public static int tv_price = 2131430752;
   public static int tv_title = 2131430923;
   public static int view_pager = 2131431148;

   /**
    * Private constructor keeps other classes from creating instances.
    */
   private R$id() {
   }
}
