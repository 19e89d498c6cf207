package com.evteren.hwsdk;

/**
 * Int resource ids for this library's six layouts, held in static fields that are not final.
 */
public final class R$layout {
  public static int activity_scan = 2131623977;

  public static int dialog_input_pile_num = 2131624275;

  public static int en_activity_order_detail = 2131624295;

  public static int en_activity_private_charge = 2131624296;

  public static int layout_base = 2131624576;

  public static int layout_navigation_popup = 2131624584;

  private R$layout() {
  }
}
