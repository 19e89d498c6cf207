/*
 * Holds the integer identifiers of four custom XML attributes as static fields, and the class is
 * never instantiated.
 */
package com.elvatra.qiankun.mine;

public final class R$attr {

  public static int content_res_id = 2130969066;

  public static int is_show_content = 2130969692;

  public static int is_use_default = 2130969695;

  public static int menu_res_id = 2130970002;

  private R$attr() {}
}
