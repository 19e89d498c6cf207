/*
 * Maps layout resource names to integer Android resource identifiers, the kind of value passed to
 * setContentView or LayoutInflater.inflate to build a screen or list row from XML. Each is a
 * public static int read by name. The private constructor keeps the class from being created.
 */
package com.elvatra.qiankun.mine;

public final class R$layout {

  /**
   * Every name down to mine_visit_item starts with mine_, and the values rise with name order. The
   * last three names drop that prefix but keep the rising order.
   */
  public static int mine_about = 2131624654;
  public static int mine_accessories_order_item = 2131624655;
  public static int mine_accessories_orders = 2131624656;
  public static int mine_accessories_orders_more = 2131624657;
  public static int mine_accessories_orders_more_item = 2131624658;
  public static int mine_act_privacy_settings = 2131624659;
  public static int mine_act_settings = 2131624660;
  public static int mine_activity_post_item = 2131624661;
  public static int mine_add_vehicle = 2131624662;
  public static int mine_ai_photo_activity = 2131624663;
  /**
   * Code must use mine_base_titile_container letter for letter, since any other spelling names no
   * field in this class.
   */
  public static int mine_base_titile_container = 2131624664;
  public static int mine_binding_vehicle_dialog = 2131624665;
  public static int mine_binding_vehicle_grid_item = 2131624666;
  public static int mine_blacklist = 2131624667;
  public static int mine_bonus = 2131624668;
  public static int mine_bonus_detail = 2131624669;
  public static int mine_bonus_detail_item = 2131624670;
  public static int mine_bonus_fragment = 2131624671;
  public static int mine_bonus_item = 2131624672;
  public static int mine_bonus_item_detail = 2131624673;
  /**
   * mine_charging_order_fragment and mine_charging_order_item are adjacent ids, 2131624674 and
   * 2131624675. The same fragment-and-item pairing recurs for the feedback, maintenance_service
   * and roadside_assistance names, and each item is its own layout id.
   */
  public static int mine_charging_order_fragment = 2131624674;

  public static int mine_charging_order_item = 2131624675;
  public static int mine_common_header_layout = 2131624676;

  public static int mine_container = 2131624677;
  public static int mine_disassociate_finish_page = 2131624678;

  public static int mine_feedback = 2131624679;
  public static int mine_feedback_record_fragment = 2131624680;
  public static int mine_feedback_record_item = 2131624681;
  public static int mine_feedback_type_item = 2131624682;

  public static int mine_fragment = 2131624683;
  public static int mine_friends_list = 2131624684;
  public static int mine_grid_item_img = 2131624685;
  public static int mine_guide = 2131624686;
  /**
   * Values skip from mine_guide's 2131624686 to mine_hotline's 2131624688, so the ids are not a
   * dense run and must never be computed by index.
   */
  public static int mine_hotline = 2131624688;
  public static int mine_invite_friends = 2131624689;
  public static int mine_item_add_vehicle = 2131624690;
  public static int mine_item_blacklist = 2131624691;
  public static int mine_item_order = 2131624692;
  public static int mine_item_phone_select = 2131624693;
  public static int mine_item_vehicle = 2131624694;
  public static int mine_layout_message_item = 2131624695;
  public static int mine_list_item_activity = 2131624696;
  public static int mine_maintenance_service_fragment = 2131624697;
  public static int mine_maintenance_service_item = 2131624698;
  public static int mine_menu_list_item = 2131624699;
  public static int mine_message_main = 2131624700;
  public static int mine_my_activities_activity = 2131624701;
  public static int mine_my_orders = 2131624702;
  public static int mine_orders = 2131624703;
  public static int mine_roadside_assistance_fragment = 2131624704;
  public static int mine_roadside_assistance_item = 2131624705;

  public static int mine_service_tab_layout = 2131624706;
  public static int mine_tab_layout_bonus_view = 2131624707;
  public static int mine_user_community = 2131624708;
  public static int mine_user_info = 2131624709;
  public static int mine_vehicle_add_authorize = 2131624710;
  public static int mine_vehicle_authorize_description = 2131624711;
  public static int mine_vehicle_authorize_details_item = 2131624712;
  public static int mine_vehicle_authorize_manager = 2131624713;
  public static int mine_vehicle_authorize_manager_item = 2131624714;
  public static int mine_vehicle_authorize_permission_item = 2131624715;
  /**
   * The two time picker layouts, ending _duration and _expire, are separate ids, 2131624716 and
   * 2131624717.
   */
  public static int mine_vehicle_authorize_time_picker_duration = 2131624716;
  public static int mine_vehicle_authorize_time_picker_expire = 2131624717;
  public static int mine_vehicle_authorized_details = 2131624718;
  public static int mine_vehicle_get_sms = 2131624719;
  public static int mine_vehicle_get_sms_activity = 2131624720;
  public static int mine_vehicle_info = 2131624721;
  public static int mine_vehicle_phone_input = 2131624722;
  public static int mine_vehicle_phone_select = 2131624723;
  public static int mine_vehicle_send_sms = 2131624724;
  public static int mine_vehicles = 2131624725;
  public static int mine_vehicles_item = 2131624726;
  public static int mine_visit_item = 2131624727;
  /**
   * remote_diagnosis_authorize jumps to 2131624805 from mine_visit_item's 2131624727. The two
   * vehicle_ctrl_switch_vehicle_item ids follow at 2131624965 and 2131624966.
   */
  public static int remote_diagnosis_authorize = 2131624805;
  public static int vehicle_ctrl_switch_vehicle_item = 2131624965;
  public static int vehicle_ctrl_switch_vehicle_item_order = 2131624966;

  private R$layout() {}
}
