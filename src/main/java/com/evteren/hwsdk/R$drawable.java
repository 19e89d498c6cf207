package com.evteren.hwsdk;

/**
 * Int resource ids for this library's drawables, one static field each. The fields are not final,
 * so their values can be reassigned at run time. The private constructor stops the class from
 * being instantiated.
 */
public final class R$drawable {
  public static int bg_input_cursor = 2131231561;

  public static int charge_sdk_ic_album = 2131231601;

  public static int charge_sdk_ic_back = 2131231602;

  public static int charge_sdk_ic_dialog_close = 2131231603;

  public static int charge_sdk_ic_light = 2131231604;

  public static int charge_sdk_ic_pile_num = 2131231605;

  public static int dialog_top_corners_bg = 2131231691;

  public static int ic_input_clear = 2131232798;

  public static int scan_bg = 2131233216;

  public static int scan_line_bg = 2131233218;

  public static int selector_confirm_btn = 2131233273;

  public static int shape_input_bg = 2131233321;

  private R$drawable() {
  }
}
