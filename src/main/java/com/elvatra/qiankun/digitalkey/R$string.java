/*
 * Holds 102 string resource ids, all prefixed digitalkey_ and listed alphabetically, with values
 * rising by one from 2132018920 to 2132019021. Code looks text up by field name, and because the
 * fields are not final they cannot be switch case labels.
 */
package com.elvatra.qiankun.digitalkey;

public final class R$string {
  public static int digitalkey_ability_ble = 2132018920;
  
  public static int digitalkey_already_set = 2132018921;
  
  /**
   * Six digitalkey_apply_error_ ids, each with a distinct suffix, precede digitalkey_apply_fail,
   * digitalkey_apply_key and digitalkey_applying, which are separate resources.
   */
  public static int digitalkey_apply_error_key_exist = 2132018922;
  
  public static int digitalkey_apply_error_key_not_exist = 2132018923;
  
  public static int digitalkey_apply_error_no_bind_bluetooth = 2132018924;
  
  public static int digitalkey_apply_error_no_permission = 2132018925;
  
  public static int digitalkey_apply_error_operating = 2132018926;
  
  public static int digitalkey_apply_error_project_not_exist = 2132018927;
  
  public static int digitalkey_apply_fail = 2132018928;
  
  public static int digitalkey_apply_key = 2132018929;
  
  public static int digitalkey_applying = 2132018930;
  
  /**
   * digitalkey_ask_permisssion is the base of a trio whose other two members add the suffixes
   * _not_yet and _to_open; references must use the names exactly as declared.
   */
  public static int digitalkey_ask_permisssion = 2132018931;
  
  public static int digitalkey_ask_permisssion_not_yet = 2132018932;
  
  public static int digitalkey_ask_permisssion_to_open = 2132018933;
  
  /**
   * The digitalkey_auto_cali_data group has a label id, a description id and four
   * digitalkey_auto_cali_data_dialog_ ids for a dialog's cancel, confirm, context and title text.
   */
  public static int digitalkey_auto_cali_data = 2132018934;
  
  public static int digitalkey_auto_cali_data_description = 2132018935;
  
  public static int digitalkey_auto_cali_data_dialog_cancel = 2132018936;
  
  public static int digitalkey_auto_cali_data_dialog_confirm = 2132018937;
  
  public static int digitalkey_auto_cali_data_dialog_context = 2132018938;
  
  public static int digitalkey_auto_cali_data_dialog_title = 2132018939;
  
  /**
   * Auto-start text comes as a base title, a base description with five suffixed description
   * variants, two suffixed title variants, and a base sub-title with one variant.
   */
  public static int digitalkey_auto_start = 2132018940;
  
  public static int digitalkey_auto_start_description = 2132018941;
  
  public static int digitalkey_auto_start_description_huawei_honor = 2132018942;
  
  public static int digitalkey_auto_start_description_oneplus = 2132018943;
  
  public static int digitalkey_auto_start_description_oppo = 2132018944;
  
  public static int digitalkey_auto_start_description_vivo = 2132018945;
  
  public static int digitalkey_auto_start_description_xiaomi = 2132018946;
  
  public static int digitalkey_auto_start_huawei_honor = 2132018947;
  
  public static int digitalkey_auto_start_oppo_vivo_xiaomi = 2132018948;
  
  public static int digitalkey_auto_start_sub_title = 2132018949;
  
  public static int digitalkey_auto_start_sub_title_huwei_honor = 2132018950;
  
  /**
   * The fifteen battery ids follow the same base-plus-variant pattern as the auto-start group, but
   * with four title variants against its two and three sub-title variants against its one.
   */
  public static int digitalkey_battery_optimization = 2132018951;
  
  public static int digitalkey_battery_optimization_description = 2132018952;
  
  public static int digitalkey_battery_optimization_description_huawei_honor = 2132018953;
  
  public static int digitalkey_battery_optimization_description_oneplus = 2132018954;
  
  public static int digitalkey_battery_optimization_description_oppo = 2132018955;
  
  public static int digitalkey_battery_optimization_description_vivo = 2132018956;
  
  public static int digitalkey_battery_optimization_description_xiaomi = 2132018957;
  
  public static int digitalkey_battery_optimization_huawei_honor = 2132018958;
  
  public static int digitalkey_battery_optimization_oneplus = 2132018959;
  
  public static int digitalkey_battery_optimization_oppo_vivo = 2132018960;
  
  public static int digitalkey_battery_optimization_xiaomi = 2132018961;
  
  public static int digitalkey_battery_sub_title = 2132018962;
  
  public static int digitalkey_battery_sub_title_huwei_honor = 2132018963;
  
  public static int digitalkey_battery_sub_title_oppo = 2132018964;
  
  public static int digitalkey_battery_sub_title_vivo = 2132018965;
  
  /**
   * The digitalkey_ble_ ids cover connection states, pairing, the context and title of a
   * pair-connect failure dialog, and permission error and success messages.
   */
  public static int digitalkey_ble_connect_success = 2132018966;
  
  public static int digitalkey_ble_connected = 2132018967;
  
  public static int digitalkey_ble_connecting = 2132018968;
  
  public static int digitalkey_ble_disconnect = 2132018969;
  
  public static int digitalkey_ble_pair_connect = 2132018970;
  
  public static int digitalkey_ble_pair_connect_fail_dialog_context = 2132018971;
  
  public static int digitalkey_ble_pair_connect_fail_dialog_title = 2132018972;
  
  public static int digitalkey_ble_permission_error = 2132018973;
  
  public static int digitalkey_ble_permission_success = 2132018974;
  
  public static int digitalkey_bluetooth_switch = 2132018975;
  
  public static int digitalkey_bluetooth_switch_description = 2132018976;
  
  public static int digitalkey_cancel = 2132018977;
  
  public static int digitalkey_completed = 2132018978;
  
  public static int digitalkey_confirm = 2132018979;
  
  /**
   * digitalkey_connecting, 2132018980, is a different resource from digitalkey_ble_connecting,
   * 2132018968, so using one in place of the other changes which text is shown.
   */
  public static int digitalkey_connecting = 2132018980;
  
  public static int digitalkey_delete_dialog_context = 2132018981;
  
  public static int digitalkey_delete_fail = 2132018982;
  
  public static int digitalkey_delete_key = 2132018983;
  
  public static int digitalkey_deleting = 2132018984;
  
  public static int digitalkey_dialog_insensible_setting = 2132018985;
  
  public static int digitalkey_disable_description = 2132018986;
  
  public static int digitalkey_disabled = 2132018987;
  
  public static int digitalkey_disabled_dialog = 2132018988;
  
  public static int digitalkey_distance_description = 2132018989;
  
  /**
   * digitalkey_enable, digitalkey_enable1 and digitalkey_enabled are three distinct ids,
   * 2132018990, 2132018991 and 2132018992; the trailing 1 is part of the field name.
   */
  public static int digitalkey_enable = 2132018990;
  
  public static int digitalkey_enable1 = 2132018991;
  
  public static int digitalkey_enabled = 2132018992;
  
  public static int digitalkey_insensible = 2132018993;
  
  public static int digitalkey_insensible_description = 2132018994;
  
  public static int digitalkey_invalid_time = 2132018995;
  
  public static int digitalkey_my_vehicle = 2132018996;
  
  public static int digitalkey_nearby_device = 2132018997;
  
  public static int digitalkey_nearby_device_description = 2132018998;
  
  public static int digitalkey_nearby_device_description_huawei_honor = 2132018999;
  
  public static int digitalkey_no_completed = 2132019000;
  
  public static int digitalkey_none = 2132019001;
  
  public static int digitalkey_pair_no_network = 2132019002;
  
  public static int digitalkey_pairing = 2132019003;
  
  public static int digitalkey_pin_tip = 2132019004;
  
  public static int digitalkey_pin_title = 2132019005;
  
  public static int digitalkey_set_not_now = 2132019006;
  
  /**
   * Six ids begin with digitalkey_setting: the base plus the suffixes _check, _description,
   * _not_ready, _ready and _ready_or_not.
   */
  public static int digitalkey_setting = 2132019007;
  
  public static int digitalkey_setting_check = 2132019008;
  
  public static int digitalkey_setting_description = 2132019009;
  
  public static int digitalkey_setting_not_ready = 2132019010;
  
  public static int digitalkey_setting_ready = 2132019011;
  
  public static int digitalkey_setting_ready_or_not = 2132019012;
  
  public static int digitalkey_source_title = 2132019013;
  
  public static int digitalkey_str = 2132019014;
  
  public static int digitalkey_to_set = 2132019015;
  
  public static int digitalkey_understood = 2132019016;
  
  public static int digitalkey_unlock_distance_setting = 2132019017;
  
  /**
   * The user description comes as a base id and two variants suffixed _commercial and _product,
   * each with its own id.
   */
  public static int digitalkey_user_description = 2132019018;
  
  public static int digitalkey_user_description_commercial = 2132019019;
  
  public static int digitalkey_user_description_product = 2132019020;
  
  public static int digitalkey_wait = 2132019021;
  
  /**
   * The private constructor leaves the class usable only through its static fields.
   */
  private R$string() {}
}
