package com.evteren.hwsdk;

/**
 * Int resource ids for the views in this library's layouts, one static, non-final field each. The
 * private constructor stops the class from being instantiated.
 */
public final class R$id {
  public static int baseContentView = 2131427638;

  public static int baseRootView = 2131427639;

  public static int et_input = 2131428403;

  public static int fl_camera = 2131428542;

  public static int fl_scan_scope = 2131428563;

  public static int iv_back = 2131429043;

  public static int iv_close = 2131429067;

  public static int iv_flash_light = 2131429096;

  public static int iv_input_clear = 2131429119;

  public static int iv_scan_line = 2131429188;

  public static int ll_input_pile_num = 2131429393;

  public static int ll_open_album = 2131429416;

  public static int ll_open_light = 2131429417;

  public static int root = 2131430007;

  /**
   * tv_0 to tv_4 hold consecutive values, from 2131430408 to 2131430412.
   */
  public static int tv_0 = 2131430408;

  public static int tv_1 = 2131430409;

  public static int tv_2 = 2131430410;

  public static int tv_3 = 2131430411;

  public static int tv_4 = 2131430412;

  public static int tv_cancel = 2131430455;

  public static int tv_confirm = 2131430493;

  public static int tv_tip = 2131430919;

  public static int tv_title = 2131430923;

  /**
   * view_0 to view_3 are consecutive as well, from 2131431136 to 2131431139.
   */
  public static int view_0 = 2131431136;

  public static int view_1 = 2131431137;

  public static int view_2 = 2131431138;

  public static int view_3 = 2131431139;

  public static int webview = 2131431211;

  private R$id() {
  }
}
