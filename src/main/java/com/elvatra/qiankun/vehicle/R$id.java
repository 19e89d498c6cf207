/*
 * Holds the int identifiers of the vehicle package's id resources, one public static field per
 * name. The fields are not final, so they are not compile-time constants: they cannot serve as
 * switch case labels, and an assignment to one is seen by every later read.
 */
package com.elvatra.qiankun.vehicle;

public final class R$id {
  /** Id resource identifiers. */
  public static int banner = 2131427630;

  public static int barrier = 2131427636;

  public static int bt_operate = 2131427698;

  public static int bt_order = 2131427699;

  public static int btn_down = 2131427725;

  public static int btn_drive_test = 2131427726;

  public static int btn_share = 2131427762;

  public static int content = 2131428147;

  public static int cv_layout = 2131428200;

  public static int empty = 2131428338;

  public static int fragment_container = 2131428608;

  public static int grid_buttons = 2131428650;

  public static int grid_features = 2131428652;

  public static int grid_view = 2131428653;

  public static int guide_banner = 2131428661;

  public static int guideline = 2131428662;

  public static int img_bg = 2131428892;

  public static int img_dynamic_bg = 2131428902;

  public static int img_view = 2131428924;

  public static int iv_avatar = 2131429036;

  public static int iv_detail_btn = 2131429082;

  public static int iv_detail_picture = 2131429083;

  public static int iv_entry = 2131429093;

  public static int iv_jumper = 2131429120;

  public static int iv_model = 2131429140;

  public static int iv_navigation = 2131429143;

  public static int iv_phone = 2131429153;

  public static int iv_pic_left = 2131429155;

  public static int iv_pic_right = 2131429156;

  public static int layout_toolbar = 2131429291;

  public static int list_view = 2131429340;

  public static int purchase_advisor = 2131429880;

  public static int refresh_layout = 2131429939;

  public static int root_layout = 2131430008;

  public static int rv_list = 2131430028;

  public static int stv_progress = 2131430230;

  public static int sub_layout = 2131430233;

  public static int tab_layout = 2131430281;

  public static int toolbar = 2131430372;

  public static int tv_address = 2131430417;

  public static int tv_business_time = 2131430453;

  public static int tv_car_info = 2131430456;

  public static int tv_desc = 2131430533;

  public static int tv_detail = 2131430537;

  public static int tv_distance = 2131430545;

  public static int tv_more = 2131430681;

  /**
   * tv_name, tv_name_left and tv_name_right take three consecutive values, 2131430689 to
   * 2131430691, matching their adjacent names.
   */
  public static int tv_name = 2131430689;

  public static int tv_name_left = 2131430690;

  public static int tv_name_right = 2131430691;

  public static int tv_status = 2131430888;

  public static int tv_status_description = 2131430890;

  public static int tv_title = 2131430923;

  public static int vehicle_bg = 2131431063;

  public static int view_pager = 2131431148;

  public static int web_view = 2131431209;

  /**
   * Private and not called within the class, so fields are only reached statically, as in
   * R$id.web_view.
   */
  private R$id() {}
}
