/*
 * Maps view ids to integer Android resource identifiers, one public static field per id. Names are
 * in ASCII order, and the values rise down the list. Code passes these values to lookups such as
 * View.findViewById to reach a view declared in a layout. The fields are not final, so they cannot
 * serve as case labels in a switch statement, and code must compare them with if and else instead.
 * The private constructor blocks instances, so the class only holds static values.
 */
package com.elvatra.qiankun.mine;

public final class R$id {

  /**
   * Values rise but skip numbers. For example, application_time_label is 2131427574 and
   * authorize_desc is 2131427596, so no id may be derived by adding an offset to another.
   */
  public static int application_authorize_label = 2131427573;
  public static int application_time_label = 2131427574;
  public static int authorize_desc = 2131427596;
  public static int authorize_info = 2131427597;
  public static int authorize_label = 2131427598;
  public static int authorize_time = 2131427599;
  public static int authorize_time_label = 2131427600;
  /**
   * bt_operate and btn_add differ only in the style of their prefix, but they are distinct ids,
   * 2131427698 and 2131427707. A lookup with one never returns a view that carries the other.
   */
  public static int bt_operate = 2131427698;
  public static int btn_add = 2131427707;
  public static int btn_bind_new_vehicle = 2131427709;
  public static int btn_negative = 2131427740;
  public static int btn_positive = 2131427751;
  public static int btn_sync = 2131427768;
  public static int card = 2131427804;
  public static int cb_all = 2131427815;
  public static int cb_comp = 2131427817;
  public static int cl_layout = 2131427928;
  public static int cl_user_info = 2131428001;
  public static int cv_post_cover = 2131428201;
  public static int divider = 2131428289;
  public static int divider_bottom = 2131428290;
  public static int down_divider = 2131428296;
  public static int edit_content = 2131428322;
  /**
   * empty, empty_tips and empty_view are three separate ids, 2131428338, 2131428344 and
   * 2131428345, and layout_empty further down is a fourth. The exact name must match the one the
   * layout uses.
   */
  public static int empty = 2131428338;
  public static int empty_tips = 2131428344;
  public static int empty_view = 2131428345;
  public static int fl_project = 2131428558;
  public static int flow_layout = 2131428601;
  public static int friends_list = 2131428616;
  public static int grid_content = 2131428651;
  public static int grid_view = 2131428653;
  public static int guideline = 2131428662;
  public static int guideline_h = 2131428667;

  public static int icon = 2131428853;
  /**
   * id_base_body_container, id_input_name and id_input_phone carry id_ inside the name itself, so
   * the field is written R$id.id_input_name.
   */
  public static int id_base_body_container = 2131428861;
  public static int id_input_name = 2131428864;
  public static int id_input_phone = 2131428866;
  public static int img_bg = 2131428892;
  public static int img_brand_logo = 2131428895;
  public static int img_logo = 2131428907;
  public static int img_more = 2131428909;
  public static int img_status = 2131428919;
  /**
   * item_privacy and item_privacy_settings share a stem but are different ids, as are
   * item_official_website and item_official_website_subtitle.
   */
  public static int item_blacklist = 2131428961;
  public static int item_check_version = 2131428964;
  public static int item_clear_cache = 2131428966;
  public static int item_community_management = 2131428975;
  public static int item_friends_list = 2131428986;
  public static int item_official_account = 2131428991;
  public static int item_official_website = 2131428992;
  public static int item_official_website_subtitle = 2131428993;
  public static int item_personal_info = 2131428994;
  public static int item_privacy = 2131428996;
  public static int item_privacy_settings = 2131428997;
  public static int item_qk_account = 2131428998;
  public static int item_security = 2131429004;
  public static int item_shipping_address = 2131429006;
  public static int item_third_sdk_list = 2131429010;
  public static int item_third_shared_list = 2131429011;
  public static int item_upload_log = 2131429017;
  public static int item_user_agreement = 2131429018;
  public static int iv_arrow = 2131429032;
  public static int iv_avatar = 2131429036;
  public static int iv_btn_clear = 2131429051;
  public static int iv_btn_clear_name = 2131429052;
  public static int iv_btn_clear_phone = 2131429054;
  public static int iv_btn_number_key_tips = 2131429055;
  public static int iv_btn_scope_tips = 2131429056;
  /**
   * iv_checkbox, iv_checkbox_family and iv_checkbox_temp take the three consecutive ids 2131429063
   * to 2131429065.
   */
  public static int iv_checkbox = 2131429063;
  public static int iv_checkbox_family = 2131429064;
  public static int iv_checkbox_temp = 2131429065;
  public static int iv_close = 2131429067;
  /**
   * iv_copy, iv_copy1, iv_copy2 and iv_copy_order hold the four consecutive values 2131429072 to
   * 2131429075. A wrong suffix still compiles but selects a different view.
   */
  public static int iv_copy = 2131429072;
  public static int iv_copy1 = 2131429073;
  public static int iv_copy2 = 2131429074;
  public static int iv_copy_order = 2131429075;
  public static int iv_cover = 2131429076;
  public static int iv_icon = 2131429112;
  public static int iv_image = 2131429116;
  public static int iv_mark = 2131429130;
  public static int iv_mark2 = 2131429131;
  public static int iv_post_cover = 2131429160;
  public static int iv_title_tag = 2131429216;

  /**
   * The layout_ fields here are view ids, not layout resources. Layout resources live in R$layout,
   * whose values start at 2131624654, far above this range.
   */
  public static int layout_authorize_time = 2131429258;

  public static int layout_container = 2131429261;
  public static int layout_empty = 2131429263;

  public static int layout_head = 2131429269;

  public static int layout_img = 2131429271;

  public static int layout_num = 2131429278;

  public static int layout_permission = 2131429281;
  public static int layout_set_default = 2131429288;
  public static int line = 2131429316;

  public static int list = 2131429331;

  public static int list_container = 2131429334;
  /**
   * list_effective, list_expired and list_invalid (2131429335 to 2131429337) are separate from
   * ll_effective_authorize, ll_expired_authorize and ll_invalid_authorize below. ll_expired and
   * ll_expired_authorize are also two different ids.
   */
  public static int list_effective = 2131429335;
  public static int list_expired = 2131429336;
  public static int list_invalid = 2131429337;
  public static int ll_card = 2131429350;
  public static int ll_choose = 2131429360;
  public static int ll_code_container = 2131429363;
  public static int ll_collection = 2131429364;
  public static int ll_container = 2131429365;
  public static int ll_effective_authorize = 2131429374;
  public static int ll_expired = 2131429379;
  public static int ll_expired_authorize = 2131429380;
  public static int ll_family_user = 2131429381;
  public static int ll_fans = 2131429382;
  public static int ll_follow = 2131429385;
  public static int ll_invalid_authorize = 2131429395;
  public static int ll_layout = 2131429398;
  public static int ll_license_plate = 2131429399;
  public static int ll_name = 2131429408;
  public static int ll_phone_num = 2131429424;

  public static int ll_post = 2131429427;

  public static int ll_register_date = 2131429428;
  public static int ll_remove = 2131429430;
  public static int ll_temp_user = 2131429452;
  public static int main = 2131429543;
  public static int maintenance_label = 2131429549;

  /**
   * mine_portrait, portrait and user_portrait are three separate values, 2131429596, 2131429851
   * and 2131431047, despite the shared word.
   */
  public static int mine_portrait = 2131429596;

  public static int np_date = 2131429680;

  public static int np_hour = 2131429681;

  public static int np_minute = 2131429682;
  public static int order_number_title = 2131429755;

  public static int page_title = 2131429763;
  public static int portrait = 2131429851;

  public static int refresh_layout = 2131429939;
  public static int rl_title = 2131430003;

  public static int rt_btn = 2131430021;

  public static int scan_code = 2131430046;

  /**
   * scrollView is mixed case, and the field name must be written exactly so. R$id.scroll_view
   * names no field and would not compile.
   */
  public static int scrollView = 2131430070;

  public static int settings = 2131430128;

  public static int sl_container = 2131430154;

  public static int sl_duration = 2131430155;

  public static int sl_expiration_time = 2131430156;

  public static int sub_tab_layout = 2131430234;

  /**
   * switch_comp (2131430271) and cb_comp (2131427817) are different ids even though both end in
   * comp.
   */
  public static int switch_comp = 2131430271;

  public static int tab_layout = 2131430281;

  public static int tab_title = 2131430284;

  /**
   * textview, title and title_bar are separate from tv_title and page_title, and each names its
   * own view.
   */
  public static int textview = 2131430340;

  public static int title = 2131430357;

  public static int title_bar = 2131430361;

  public static int toolbar = 2131430372;
  /**
   * tvOwner (2131430404) and tv_owner (2131430721) are two different ids, as are tvTagUnregister
   * and tv_tag_unregister. Choosing the wrong spelling compiles, but findViewById then returns
   * another view, or null in a layout that lacks that id.
   */
  public static int tvOwner = 2131430404;
  public static int tvTagUnregister = 2131430406;

  public static int tv_activity_type = 2131430414;

  public static int tv_add_other_num = 2131430415;

  public static int tv_add_vehicle = 2131430416;

  public static int tv_aliasName = 2131430424;

  public static int tv_application_time = 2131430428;

  public static int tv_authorize = 2131430431;

  public static int tv_authorize_action = 2131430432;

  public static int tv_authorize_scope = 2131430433;

  public static int tv_authorize_time = 2131430434;

  public static int tv_authorize_validity = 2131430435;

  public static int tv_authorized = 2131430436;

  public static int tv_btn_get = 2131430449;

  public static int tv_checkbox_text = 2131430477;

  public static int tv_collection = 2131430491;

  public static int tv_content = 2131430498;

  public static int tv_content_length = 2131430507;

  public static int tv_countdown = 2131430517;

  public static int tv_date = 2131430526;

  public static int tv_datetime = 2131430527;

  public static int tv_delete = 2131430531;

  public static int tv_description = 2131430534;

  public static int tv_details = 2131430538;

  public static int tv_effective = 2131430564;

  public static int tv_expand = 2131430578;

  public static int tv_expire_tips = 2131430580;

  public static int tv_expired = 2131430581;

  public static int tv_fans = 2131430583;

  public static int tv_finish = 2131430591;

  public static int tv_follow = 2131430595;

  public static int tv_get_sms_code = 2131430599;

  public static int tv_invalid = 2131430620;

  public static int tv_is_default = 2131430622;

  public static int tv_is_owner = 2131430623;

  public static int tv_license_plate = 2131430639;

  public static int tv_location = 2131430648;

  public static int tv_location_detail = 2131430649;

  public static int tv_log_out = 2131430650;

  public static int tv_message = 2131430666;

  public static int tv_mkt_name = 2131430674;

  /**
   * tv_model and tv_modelName are the adjacent ids 2131430676 and 2131430677, one in snake case
   * and one in mixed case, like tv_aliasName above.
   */
  public static int tv_model = 2131430676;
  public static int tv_modelName = 2131430677;

  public static int tv_more = 2131430681;

  public static int tv_msg_title = 2131430683;

  public static int tv_my_point = 2131430686;

  public static int tv_name = 2131430689;

  public static int tv_nickname = 2131430703;

  public static int tv_number = 2131430708;

  public static int tv_number_detail = 2131430709;

  public static int tv_open_source_licence = 2131430711;

  public static int tv_order_number = 2131430718;

  public static int tv_owner = 2131430721;

  public static int tv_pay = 2131430732;

  public static int tv_phone = 2131430741;

  public static int tv_plate_no = 2131430743;

  public static int tv_price = 2131430752;

  public static int tv_privacy_desc = 2131430754;

  public static int tv_problems = 2131430755;

  public static int tv_project_name = 2131430756;
  public static int tv_publish = 2131430759;

  public static int tv_quantity = 2131430763;
  public static int tv_record = 2131430767;

  public static int tv_record_status = 2131430768;

  public static int tv_record_time = 2131430769;

  public static int tv_recordal_label = 2131430770;

  public static int tv_register_date = 2131430774;

  public static int tv_reply = 2131430779;

  public static int tv_reply_time = 2131430782;

  public static int tv_select_all = 2131430858;
  public static int tv_show_version = 2131430869;

  public static int tv_spec = 2131430883;

  public static int tv_status = 2131430888;

  public static int tv_status_dec = 2131430889;

  public static int tv_submit = 2131430899;

  public static int tv_tag_role = 2131430906;
  public static int tv_tag_unregister = 2131430907;

  public static int tv_time = 2131430917;

  public static int tv_tips = 2131430921;

  public static int tv_title = 2131430923;

  public static int tv_total_price = 2131430950;

  public static int tv_total_price_title = 2131430951;

  public static int tv_type = 2131430953;

  public static int tv_unregister_description = 2131430961;

  public static int tv_unregister_title = 2131430962;

  public static int tv_user_name = 2131430966;
  public static int tv_user_phone = 2131430967;
  /**
   * tv_vehicle_label, tv_vehicle_vin_or_plate and tv_vin are three distinct ids. In particular,
   * tv_vin and tv_vehicle_vin_or_plate are not interchangeable.
   */
  public static int tv_vehicle_label = 2131430969;

  public static int tv_vehicle_vin_or_plate = 2131430970;

  public static int tv_vin = 2131430972;

  public static int up_divider = 2131431035;

  public static int user_nickname = 2131431045;

  public static int user_portrait = 2131431047;

  public static int vehicle_info = 2131431074;

  public static int view = 2131431129;

  public static int view_pager = 2131431148;

  /**
   * The private constructor blocks creating instances, so every id is read as a static field such
   * as R$id.title.
   */
  private R$id() {}
}
