/*
 * Groups CommonHeaderToolbarLayout's four attribute ids in an array, with each index constant
 * giving a position. For example, index 0 holds 2130969066, which is R$attr.content_res_id.
 */
package com.elvatra.qiankun.mine;

public final class R$styleable {

  public static int CommonHeaderToolbarLayout_content_res_id = 0;
  public static int CommonHeaderToolbarLayout_is_show_content = 1;
  public static int CommonHeaderToolbarLayout_is_use_default = 2;
  public static int CommonHeaderToolbarLayout_menu_res_id = 3;
  public static int[] CommonHeaderToolbarLayout = {
    2130969066, 2130969692, 2130969695, 2130970002
  };

  private R$styleable() {}
}
