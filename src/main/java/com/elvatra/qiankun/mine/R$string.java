/*
 * Maps string resource names to integer Android resource identifiers. The text itself is not here:
 * code reads it with calls such as Context.getString, passing one of these values. Names are in
 * ASCII order, and the values rise with them but are not contiguous. The fields are public, static
 * and not final, so they cannot label switch cases, and the private constructor prevents
 * instances.
 */
package com.elvatra.qiankun.mine;

public final class R$string {

  /**
   * activity_validity_period is the only name outside the mine_ and my_ prefixes, and its value
   * 2132017196 sits well below the rest.
   */
  public static int activity_validity_period = 2132017196;

  public static int mine_already_latest_version = 2132019698;

  /**
   * Five consecutive ids, 2132019699 to 2132019703, share the mine_charging_payment_ stem. un_pay
   * and occupation_un_pay are distinct strings.
   */
  public static int mine_charging_payment_fail_pay = 2132019699;
  public static int mine_charging_payment_occupation_un_pay = 2132019700;
  public static int mine_charging_payment_payed = 2132019701;
  public static int mine_charging_payment_paying = 2132019702;
  public static int mine_charging_payment_un_pay = 2132019703;
  public static int mine_exit_app = 2132019704;
  public static int mine_found_new_version = 2132019705;
  public static int mine_maintenance_location = 2132019706;
  public static int mine_maintenance_number = 2132019707;
  public static int mine_maintenance_project_name = 2132019708;
  public static int mine_maintenance_service = 2132019709;

  public static int mine_maintenance_toast = 2132019710;
  public static int mine_not_update_yet = 2132019711;
  public static int mine_roadside_location = 2132019712;
  /**
   * mine_str_about_default_official_website and mine_str_about_privacy_recordal_url are ids for
   * string resources, not the text itself. The actual value only comes from getString at run time.
   */
  public static int mine_str_about_default_official_website = 2132019713;
  /**
   * Three numbered strings, _1 to _3, hold the consecutive ids 2132019714 to 2132019716, and each
   * must be fetched by its own field.
   */
  public static int mine_str_about_privacy_desc_1 = 2132019714;
  public static int mine_str_about_privacy_desc_2 = 2132019715;
  public static int mine_str_about_privacy_desc_3 = 2132019716;
  public static int mine_str_about_privacy_recordal_url = 2132019717;
  public static int mine_str_feedback_add_pic_video = 2132019718;
  public static int mine_str_feedback_add_pic_video_msg = 2132019719;
  public static int mine_str_feedback_question_desc = 2132019720;
  public static int mine_str_feedback_question_type = 2132019721;
  public static int mine_str_feedback_submit = 2132019722;
  public static int mine_str_security_management = 2132019723;
  public static int mine_update_now = 2132019724;
  /**
   * The values jump from mine_update_now's 2132019724 to 2132019795 where the my_ names begin.
   */
  public static int my_activities_data_empty = 2132019795;
  public static int my_ai_photo = 2132019797;
  public static int my_ai_photo_generating = 2132019798;
  public static int my_vehicle_authorize = 2132019840;
  public static int my_vehicle_authorize_account = 2132019841;
  public static int my_vehicle_authorize_add = 2132019842;
  public static int my_vehicle_authorize_cancel = 2132019843;
  public static int my_vehicle_authorize_duration = 2132019844;
  public static int my_vehicle_authorize_effective = 2132019845;
  public static int my_vehicle_authorize_effective_date = 2132019846;
  public static int my_vehicle_authorize_expiration_time = 2132019847;
  public static int my_vehicle_authorize_expire_des = 2132019848;
  public static int my_vehicle_authorize_expired = 2132019849;
  public static int my_vehicle_authorize_function_description = 2132019850;
  public static int my_vehicle_authorize_input_hint = 2132019851;
  public static int my_vehicle_authorize_input_phone_hint = 2132019852;
  public static int my_vehicle_authorize_issuer = 2132019853;
  /**
   * my_vehicle_authorize_number_key and number_key2 are two strings with the adjacent ids
   * 2132019854 and 2132019855, and the 2 is part of the field name.
   */
  public static int my_vehicle_authorize_number_key = 2132019854;
  public static int my_vehicle_authorize_number_key2 = 2132019855;
  public static int my_vehicle_authorize_phone = 2132019856;
  public static int my_vehicle_authorize_positioning = 2132019857;
  public static int my_vehicle_authorize_pre = 2132019858;
  public static int my_vehicle_authorize_register_date = 2132019859;
  /**
   * register_description1 to 3 hold the consecutive ids 2132019860 to 2132019862. They are
   * numbered without an underscore, unlike the privacy _1 to _3 strings above.
   */
  public static int my_vehicle_authorize_register_description1 = 2132019860;
  public static int my_vehicle_authorize_register_description2 = 2132019861;
  public static int my_vehicle_authorize_register_description3 = 2132019862;
  public static int my_vehicle_authorize_register_title = 2132019863;
  public static int my_vehicle_authorize_remote_control = 2132019864;
  public static int my_vehicle_authorize_scope = 2132019865;
  /**
   * select_phone_tip1 and tip2 are another numbered pair, 2132019866 and 2132019867.
   */
  public static int my_vehicle_authorize_select_phone_tip1 = 2132019866;
  public static int my_vehicle_authorize_select_phone_tip2 = 2132019867;
  public static int my_vehicle_authorize_support_scope = 2132019868;
  /**
   * Three tag strings, family, temp and unregister, take the ids 2132019869 to 2132019871.
   */
  public static int my_vehicle_authorize_tag_family = 2132019869;
  public static int my_vehicle_authorize_tag_temp = 2132019870;
  public static int my_vehicle_authorize_tag_unregister = 2132019871;
  public static int my_vehicle_authorize_type = 2132019872;
  /**
   * Cancel and delete each have separate error and success strings, 2132019873 to 2132019876. The
   * my_vehicle_car_disassociate names follow up to 2132019880. my_vehicle_disassociate and
   * my_vehicle_disassociate_success further down are different ids from these.
   */
  public static int my_vehicle_car_cancel_error = 2132019873;
  public static int my_vehicle_car_cancel_success = 2132019874;
  public static int my_vehicle_car_delete_error = 2132019875;
  public static int my_vehicle_car_delete_success = 2132019876;
  public static int my_vehicle_car_disassociate = 2132019877;
  public static int my_vehicle_car_disassociate_error = 2132019878;
  public static int my_vehicle_car_disassociate_finish = 2132019879;
  public static int my_vehicle_car_disassociate_know = 2132019880;
  public static int my_vehicle_car_privacy_dialog_content = 2132019881;
  public static int my_vehicle_car_privacy_dialog_title = 2132019882;
  public static int my_vehicle_color = 2132019883;
  public static int my_vehicle_delete = 2132019884;
  /**
   * The my_vehicle_diagnosis_authorize_ group spans ten consecutive ids, 2132019885 to 2132019894.
   */
  public static int my_vehicle_diagnosis_authorize_application_time = 2132019885;
  public static int my_vehicle_diagnosis_authorize_confirmed = 2132019886;
  public static int my_vehicle_diagnosis_authorize_desc = 2132019887;
  public static int my_vehicle_diagnosis_authorize_label = 2132019888;
  public static int my_vehicle_diagnosis_authorize_submit = 2132019889;
  public static int my_vehicle_diagnosis_authorize_time_desc = 2132019890;
  public static int my_vehicle_diagnosis_authorize_time_label = 2132019891;
  public static int my_vehicle_diagnosis_authorize_time_title = 2132019892;
  public static int my_vehicle_diagnosis_authorize_title = 2132019893;
  public static int my_vehicle_diagnosis_authorize_user = 2132019894;
  public static int my_vehicle_disassociate = 2132019895;
  public static int my_vehicle_disassociate_success = 2132019896;
  public static int my_vehicle_display_name = 2132019897;
  public static int my_vehicle_info = 2132019898;
  public static int my_vehicle_model = 2132019899;

  /**
   * my_vehicles_add_tips1 to tips5 are five consecutive ids, 2132019901 to 2132019905. The value
   * before them, 2132019900, belongs to no field in this class, so ids cannot be counted up from
   * my_vehicle_model.
   */
  public static int my_vehicles_add_tips1 = 2132019901;
  public static int my_vehicles_add_tips2 = 2132019902;
  public static int my_vehicles_add_tips3 = 2132019903;
  public static int my_vehicles_add_tips4 = 2132019904;
  public static int my_vehicles_add_tips5 = 2132019905;
  public static int my_vehicles_authorize_detail = 2132019906;
  public static int my_vehicles_authorize_management = 2132019907;
  public static int my_vehicles_authorized_detail = 2132019908;
  public static int my_vehicles_binding_dialog_name = 2132019909;
  public static int my_vehicles_binding_new_vehicle = 2132019910;
  public static int my_vehicles_check_all = 2132019911;

  /**
   * The ids skip 2132019912 here and 2132019919 before my_vehicles_set_master, again showing that
   * the values are not a dense sequence.
   */
  public static int my_vehicles_get_sms_code = 2132019913;
  public static int my_vehicles_get_sms_code_again = 2132019914;
  public static int my_vehicles_license_plate = 2132019915;
  public static int my_vehicles_master = 2132019916;
  public static int my_vehicles_select_other_phone_num = 2132019917;
  public static int my_vehicles_select_phone_num = 2132019918;

  public static int my_vehicles_set_master = 2132019920;
  public static int my_vehicles_set_phone_num = 2132019921;
  public static int my_vehicles_sync = 2132019922;
  public static int my_vehicles_vin = 2132019923;

  /**
   * The private constructor means no instance exists, so every string id is read statically, such
   * as R$string.mine_update_now.
   */
  private R$string() {}
}
