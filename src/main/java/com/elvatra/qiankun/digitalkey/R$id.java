/*
 * Holds the view resource ids that locate widgets in the digitalkey layouts. The fields are public
 * static but not final, so they are not compile-time constants: they cannot be switch case labels,
 * and code that branches on a view's id has to compare with if statements instead.
 */
package com.elvatra.qiankun.digitalkey;

public final class R$id {
  public static int auto_cali_data_layout = 2131427605;
  
  public static int auto_cali_data_switch = 2131427606;
  
  public static int auto_start_cell = 2131427609;
  
  public static int battery_cell = 2131427651;
  
  /**
   * bottom_action_TextView keeps its mixed-case name as declared, and references must match it
   * exactly because Java field names are case-sensitive.
   */
  public static int bottom_action_TextView = 2131427669;
  
  public static int bottom_action_layout = 2131427670;
  
  public static int bottom_action_loading_image_view = 2131427671;
  
  public static int bottom_button_layout = 2131427673;
  
  public static int button_publish_dynamic = 2131427778;
  
  public static int button_publish_video = 2131427779;
  
  public static int button_text_view = 2131427780;
  
  public static int cancel_button = 2131427792;
  
  public static int card_layout = 2131427806;
  
  public static int circle_image_view = 2131427889;
  
  public static int connect_text_view = 2131428138;
  
  public static int container_layout = 2131428146;
  
  public static int content_image_view = 2131428150;
  
  public static int content_text_view = 2131428154;
  
  public static int description_text_view = 2131428242;
  
  public static int enable_layout = 2131428346;
  
  public static int enable_switch = 2131428348;
  
  public static int icon_image_view = 2131428856;
  
  public static int invalid_text_view = 2131428952;
  
  public static int invalid_title_text_view = 2131428953;
  
  public static int key_state_text_view = 2131429235;
  
  public static int loading_image_view = 2131429490;
  
  public static int logo_image_view = 2131429507;
  
  public static int nav_tool_bar = 2131429640;
  
  public static int not_set_text_view = 2131429675;
  
  public static int pair_code_text_view = 2131429765;
  
  public static int right_nav_button = 2131429987;
  
  public static int right_nav_icon_button = 2131429988;
  
  public static int setting_num_text_view = 2131430126;
  
  public static int setting_text_view = 2131430127;
  
  public static int subTitle_text_view = 2131430231;
  
  public static int title_right_image_view = 2131430362;
  
  public static int title_text_view = 2131430366;
  
  /**
   * The private constructor leaves the class usable only through its static fields.
   */
  private R$id() {}
}
