/*
 * Declares named int identifiers as public static final fields on a class that holds no state and
 * cannot be instantiated, since its only constructor throws. Callers use the class solely through
 * these static fields. Each initializer is a constant expression, so javac copies the value into
 * every class that reads the field. Changing a value here therefore has no effect on callers that
 * are already compiled until they are rebuilt.
 */
package zalvelin;

/**
 * Final, with one constructor that always throws, so no subclass or instance can exist. The order
 * of the values does not follow the order of the declarations, so no value can be computed from a
 * neighbouring field's name.
 */
public final class R$string {

    /**
     * Macedonia, 33685846, sits between enforce_poweroff_hint_text at 33685845 and
     * tethered_notification_title at 33685847. lang_macedonian_display is a separate constant with
     * its own value, 33686024.
     */
    public static final int Macedonia = 33685846;
    /**
     * Pin2Mmi, badPin2, badPuk2 and mismatchPin2 take the consecutive values 33685779 to 33685782.
     * poweroff_going and restart_going continue the run at 33685783 and 33685784.
     */
    public static final int Pin2Mmi = 33685779;
    public static final int Security_toast = 33685956;
    /**
     * Separate from wifi_switch_to_pdp_warning at 33685521 and from the lowercase
     * warning_to_pdp_never_notify at 33685726. Java names are case-sensitive, so references must
     * keep the capital W.
     */
    public static final int Warning_to_pdp_warning = 33685526;
    /**
     * Part of the run 33686130 to 33686137: dual_card_ignore, data_consume,
     * data_consume_statistic, dual_switch_card, this field at 33686134, dual_card_internet_access,
     * dual_card_nomore_remind, smart_dual_card_acc.
     */
    public static final int acc_switch_sim_card = 33686134;
    public static final int accessibility_tip = 33685837;
    /**
     * system_optimize at 33685801 and this field at 33685802 lead straight into the hotplug group.
     * That group runs from hotplug_settings_button at 33685803 to hotplug_cdmacard_prompt_message
     * at 33685808.
     */
    public static final int adb_actively_notification_message = 33685802;
    public static final int add_new_APN = 33685991;
    /**
     * In each on/off pair the on value is one less: 33685743 and 33685744 here, capital_on and
     * capital_off at 33685594 and 33685595, loud_voice_mode at 33685776 and 33685777, superpower
     * status at 33685711 and 33685712.
     */
    public static final int airplanemode_off = 33685744;
    public static final int airplanemode_on = 33685743;
    /**
     * Consecutive widget names: airplanemode 33685734, silent 33685735, sound 33685736, vibration
     * 33685737, poweroff 33685738. Then come poweroff_confirm at 33685739,
     * powerrestart_widget_name at 33685740 and restart_confirm at 33685741.
     */
    public static final int airplanemode_widget_name = 33685734;
    public static final int alert_dialog_ok = 33685725;
    public static final int anonymous_message = 33685936;
    /**
     * Value order is go_setting 33685987, go_cancel 33685988, mention_text 33685989, mention_title
     * 33685990. add_new_APN follows at 33685991.
     */
    public static final int apn_all_failed_go_cancel = 33685988;
    public static final int apn_all_failed_go_setting = 33685987;
    public static final int apn_all_failed_mention_text = 33685989;
    public static final int apn_all_failed_mention_title = 33685990;
    /**
     * Consecutive with pull_to_refresh at 33685766, refreshing at 33685767 and
     * updated_time_not_found at 33685768. The pullup_ texts sit elsewhere, at 33685884 and
     * 33685885.
     */
    public static final int app_list_header_release_to_refresh = 33685765;
    public static final int app_run_not_adapter_screen_message = 33686015;
    public static final int auto_connected_to_wlan_notify = 33685578;
    public static final int auto_disconnected_wlan_notify = 33685581;
    public static final int automatic_locale_code = 33685681;
    /**
     * The window labels are spread out: back 33686029, close 33686031, maximize 33686039, minimize
     * 33686040. full_screen_display at 33686049 and fullscreen_window at 33686056 are distinct
     * constants despite their similar names.
     */
    public static final int back_window = 33686029;
    public static final int background_screenshot = 33685929;
    public static final int badPin2 = 33685780;
    public static final int badPuk2 = 33685781;
    /**
     * battery_low_title at 33685635, this field at 33685637 and battery_low_why at 33685638 are
     * close but not contiguous. The battery_ovp title and msg are at 33685926 and 33685927.
     */
    public static final int battery_low_percent_format = 33685637;
    public static final int battery_low_title = 33685635;
    public static final int battery_low_why = 33685638;
    public static final int battery_ovp_error_notification_msg = 33685927;
    public static final int battery_ovp_error_notification_title = 33685926;
    /**
     * The eight boot_alarm_msg_end_ values fill 33685787 to 33685794 in this order:
     * day_hour_minute, day_hour, day_minute, day, hour_minute, hour, minute, lessminute.
     */
    public static final int boot_alarm_msg_end_day = 33685790;
    public static final int boot_alarm_msg_end_day_hour = 33685788;
    public static final int boot_alarm_msg_end_day_hour_minute = 33685787;
    public static final int boot_alarm_msg_end_day_minute = 33685789;
    public static final int boot_alarm_msg_end_hour = 33685792;
    public static final int boot_alarm_msg_end_hour_minute = 33685791;
    public static final int boot_alarm_msg_end_lessminute = 33685794;
    public static final int boot_alarm_msg_end_minute = 33685793;
    public static final int call_not_allowed_continuation = 33686011;
    public static final int capital_off = 33685595;
    public static final int capital_on = 33685594;
    /**
     * Interleaved with the Cust fields: manufactureSvcCenterCust 33686145, carPublicityNameCust
     * 33686146, manufactureSloganCust 33686147, this field at 33686148, then
     * manufactureMobileAppCust 33686149.
     */
    public static final int carAudioBrandCust = 33686148;
    public static final int carPublicityNameCust = 33686146;
    public static final int cdnorights_message_Toast = 33685717;
    /**
     * clear_code_29 and clear_code_33 differ by one, 33685827 and 33685828, although their name
     * suffixes differ by four.
     */
    public static final int clear_code_29 = 33685827;
    public static final int clear_code_33 = 33685828;
    public static final int close_window = 33686031;
    /**
     * The config_ values are not contiguous: customResolverActivity 33685937,
     * geofenceServicesProvider 33685939, comboNetworkLocationProvider 33685940. lastUpdate_tip
     * takes 33685938 between them.
     */
    public static final int config_comboNetworkLocationProvider = 33685940;
    public static final int config_customResolverActivity = 33685937;
    public static final int config_geofenceServicesProvider = 33685939;
    public static final int configure_input_methods_new = 33685727;
    /**
     * criticallowtitle at 33686006 is one below criticallowmessage at 33686007, and
     * toast_wlandirect02 follows at 33686008.
     */
    public static final int criticallowmessage = 33686007;
    public static final int criticallowtitle = 33686006;
    /**
     * The roaming pair at 33685965 and 33685966 comes just before this pair at 33685967 and
     * 33685968. In both pairs, allowed is one less than blocked.
     */
    public static final int data_connect_allowed = 33685967;
    public static final int data_connect_blocked = 33685968;
    public static final int data_consume = 33686131;
    public static final int data_consume_statistic = 33686132;
    /**
     * smart_data_switch_message0 33686118, smart_data_switch_message3 33686119,
     * data_remind_summary_context 33686120 and this field at 33686121 are consecutive. The
     * suffixes 0 and 3 do not match the step of one between their values.
     */
    public static final int data_remind_name = 33686121;
    public static final int data_remind_summary_context = 33686120;
    public static final int data_roaming_connect_allowed = 33685965;
    public static final int data_roaming_connect_blocked = 33685966;
    public static final int date_time_view_yesterday = 33685891;
    public static final int device_policy_disable_microphone = 33685911;
    /**
     * In both variants hint2 is one below hint1: 33685730 and 33685731, and the _for_tp pair at
     * 33686081 and 33686082. disable_touch_img_description is 33685729.
     */
    public static final int disable_touch_hint1_info = 33685731;
    public static final int disable_touch_hint1_info_for_tp = 33686082;
    public static final int disable_touch_hint2_info = 33685730;
    public static final int disable_touch_hint2_info_for_tp = 33686081;
    public static final int disable_touch_img_description = 33685729;
    /**
     * One run from 33686061 to 33686067: downloading, download_error, installing, install_success,
     * install_error, plugin_updating, network_not_available_msg. download_speed stands apart at
     * 33686144.
     */
    public static final int download_error = 33686062;
    public static final int download_speed = 33686144;
    public static final int downloading = 33686061;
    /**
     * The _Toast fields roupdate_null_message 33685716, cdnorights_message 33685717,
     * invalid_rightUrl 33685718 and this field at 33685719 are consecutive. low_memory_Toast is
     * 33685723.
     */
    public static final int drm_securitytime_error_Toast = 33685719;
    public static final int dual_card_ignore = 33686130;
    public static final int dual_card_internet_access = 33686135;
    public static final int dual_card_nomore_remind = 33686136;
    public static final int dual_switch_card = 33686133;
    /**
     * enablePin 33685664, pinpuk_attempts 33685665 and
     * keyguard_password_enter_pin_code_for_subscription 33685666 are consecutive.
     * kg_invalid_sim_puk_hint is at 33685696.
     */
    public static final int enablePin = 33685664;
    public static final int enforce_poweroff_hint = 33685800;
    public static final int enforce_poweroff_hint_text = 33685845;
    public static final int enterprise_disable_change_wallpaper = 33686083;
    public static final int exit = 33685707;
    /**
     * exit 33685707, the exit_limit_power_mode title 33685708 and message 33685709 lead into
     * global_actions_toggle_superpower_mode at 33685710.
     */
    public static final int exit_limit_power_mode_message = 33685709;
    public static final int exit_limit_power_mode_title = 33685708;
    /**
     * The values 33686099 to 33686104 go in this order: fingerprint_inscreen_use_password,
     * hw_keychain_cancel, voice_fingerprint_checking_area, fingerprint_ud_mask_hint, this field,
     * fingerprint_inscreen_hint. fingerprint_touch_func, its summary and the ticker text sit at
     * 33685749 to 33685751.
     */
    public static final int fingerprint_inscreen_Identifying = 33686103;
    public static final int fingerprint_inscreen_hint = 33686104;
    public static final int fingerprint_inscreen_use_password = 33686099;
    public static final int fingerprint_ticker_text = 33685751;
    public static final int fingerprint_touch_func = 33685749;
    public static final int fingerprint_touch_func_summary = 33685750;
    public static final int fingerprint_ud_mask_hint = 33686102;
    public static final int force_clear_sdcard_failed_Toast = 33685829;
    public static final int force_rotation_notsupport_msg = 33685953;
    public static final int full_screen_display = 33686049;
    public static final int fullscreen_window = 33686056;
    /**
     * The knock values run from 33686076 to 33686080 as inside_keyboard, outside_range,
     * too_quickly, incorrect_way, too_slowly. too_quickly and too_slowly are therefore two apart.
     */
    public static final int gesture_tx_knock_incorrect_way = 33686079;
    public static final int gesture_tx_knock_inside_keyboard = 33686076;
    public static final int gesture_tx_knock_outside_range = 33686077;
    public static final int gesture_tx_knock_too_quickly = 33686078;
    public static final int gesture_tx_knock_too_slowly = 33686080;
    /**
     * The value order is title 33686018, content 33686019, reject 33686020, config 33686021, which
     * differs from the declaration order.
     */
    public static final int global_action_power_off_setting_config = 33686021;
    public static final int global_action_power_off_setting_content = 33686019;
    public static final int global_action_power_off_setting_reject = 33686020;
    public static final int global_action_power_off_setting_title = 33686018;
    public static final int global_actions_superpower_mode_off_status = 33685712;
    public static final int global_actions_superpower_mode_on_status = 33685711;
    public static final int global_actions_toggle_superpower_mode = 33685710;
    /**
     * guest_wipe_session message 33685841, dontwipe 33685842 and wipe 33685843 are followed by
     * user_guest at 33685844.
     */
    public static final int guest_wipe_session_dontwipe = 33685842;
    public static final int guest_wipe_session_message = 33685841;
    public static final int guest_wipe_session_wipe = 33685843;
    public static final int hotplug_cdmacard_prompt_message = 33685808;
    public static final int hotplug_cdmacard_switch_message = 33685806;
    public static final int hotplug_gsmcard_switch_message = 33685807;
    public static final int hotplug_icccard_changed_switch_message = 33685805;
    public static final int hotplug_maincard_switch_message = 33685804;
    public static final int hotplug_settings_button = 33685803;
    public static final int hw_app_limit_tip = 33685972;
    public static final int hw_keychain_cancel = 33686100;
    public static final int hw_notification_tethering_action_close = 33685849;
    /**
     * Consecutive with overflow_menu at 33685548 and more_menu at 33685549. Just below them are
     * stepper_text_start at 33685546 and poweroff_alarm_msg_end_lessminute at 33685545.
     */
    public static final int hw_usb_mtp_notification_title = 33685547;
    public static final int hw_user_encrypted_message = 33685897;
    public static final int hw_user_encrypted_title = 33685896;
    /**
     * Each _kt variant is its base value plus four: imsi_unknown_hlr 33685992 to 33685996,
     * illegal_ms 33685993 to 33685997, illegal_me 33685994 to 33685998. The two network _kt fields
     * take 33685995 and 33685999.
     */
    public static final int illegal_me = 33685994;
    public static final int illegal_me_kt = 33685998;
    public static final int illegal_ms = 33685993;
    public static final int illegal_ms_kt = 33685997;
    public static final int imsi_unknown_hlr = 33685992;
    public static final int imsi_unknown_hlr_kt = 33685996;
    public static final int install_error = 33686065;
    public static final int install_success = 33686064;
    public static final int installing = 33686063;
    /**
     * Spread over 33685575 to 33685584: this field, the network_switch toasts at 576 and 577,
     * auto_connected at 578, wlan_disconnected at 580, auto_disconnected at 581, no_valid_ap at
     * 583, no_valid_network at 584.
     */
    public static final int invalid_ap_single_choice_intelligent = 33685575;
    public static final int invalid_rightUrl_Toast = 33685718;
    public static final int kg_invalid_sim_puk_hint = 33685696;
    public static final int keyguard_password_enter_pin_code_for_subscription = 33685666;
    public static final int lack_space_notify_content = 33685831;
    public static final int lang_macedonian_display = 33686024;
    public static final int lastUpdate_tip = 33685938;
    public static final int loading_wait = 33685728;
    public static final int lockdown_confirm = 33686055;
    public static final int lockdown_widget_name = 33686054;
    /**
     * The uim lockscreen values are 33685510, 33685512, 33685513, 33685551 and 33685553. The sim
     * ones are 33685606, 33685609 and 33685610, and this ruim field is 33685618.
     */
    public static final int lockscreen_missing_ruim_instructions = 33685618;
    public static final int lockscreen_missing_uim_message_short = 33685510;
    public static final int lockscreen_sim_error_message_short = 33685606;
    public static final int lockscreen_sim_network_locked_message = 33685609;
    public static final int lockscreen_sim_network_subset_locked_message = 33685610;
    public static final int lockscreen_uim_error_message_short = 33685551;
    public static final int lockscreen_uim_locked_message = 33685512;
    public static final int lockscreen_uim_network_locked_message = 33685553;
    public static final int lockscreen_uim_puk_locked_message = 33685513;
    public static final int loud_voice_mode_off = 33685777;
    public static final int loud_voice_mode_on = 33685776;
    public static final int low_memory_Toast = 33685723;
    public static final int magngesture_dialog_donot_remind = 33685754;
    public static final int magngesture_dialog_ignore = 33685756;
    /**
     * manufactureFull at 33686085 is one below manufacture at 33686086, and manufactureFullCust at
     * 33686087 is one below manufactureCust at 33686088. The Address pair follows at 33686089 and
     * 33686090, while manufactureAddressFullCust is 33686115.
     */
    public static final int manufacture = 33686086;
    public static final int manufactureAddress = 33686089;
    public static final int manufactureAddressCust = 33686090;
    public static final int manufactureAddressFullCust = 33686115;
    public static final int manufactureCust = 33686088;
    public static final int manufactureFull = 33686085;
    public static final int manufactureFullCust = 33686087;
    public static final int manufactureMobileAppCust = 33686149;
    public static final int manufactureSloganCust = 33686147;
    public static final int manufactureSvcCenterCust = 33686145;
    public static final int maximize_window = 33686039;
    public static final int mdm_disable_application_install_toast = 33685933;
    public static final int mdm_disable_function_toast = 33685904;
    public static final int mdm_disable_screen_capture_toast = 33685934;
    public static final int mdm_force_enable_bluetooth = 33686053;
    public static final int mdm_force_enable_wifi = 33686052;
    public static final int mdm_secure_vpn = 33685912;
    public static final int minimize_window = 33686040;
    public static final int mismatchPin2 = 33685782;
    public static final int more = 33686027;
    public static final int more_menu = 33685549;
    public static final int multiwindow_slide_help_text = 33685889;
    public static final int network_connecting_kt = 33685999;
    public static final int network_connection_failure_kt = 33685995;
    public static final int network_not_available_msg = 33686067;
    public static final int network_switch_to_mobile_toast = 33685576;
    public static final int network_switch_to_wlan_toast = 33685577;
    public static final int no_valid_ap_toast = 33685583;
    public static final int no_valid_network_toast = 33685584;
    public static final int notification_action_call = 33685928;
    /**
     * Seven consecutive values from 33686092: fold_protection_title, title, camera_sensor,
     * microphone_sensor, fold_protection_sensor_used_content, sensor_used_content, close.
     */
    public static final int notification_sensor_privacy_camera_sensor = 33686094;
    public static final int notification_sensor_privacy_close = 33686098;
    public static final int notification_sensor_privacy_fold_protection_sensor_used_content = 33686096;
    public static final int notification_sensor_privacy_fold_protection_title = 33686092;
    public static final int notification_sensor_privacy_microphone_sensor = 33686095;
    public static final int notification_sensor_privacy_sensor_used_content = 33686097;
    public static final int notification_sensor_privacy_title = 33686093;
    /**
     * headset 33685982, headset_analog 33685983, tips 33685984, nonotify 33685985. not_certified
     * and its tips follow later at 33686004 and 33686005.
     */
    public static final int notification_typeC_headset = 33685982;
    public static final int notification_typeC_headset_analog = 33685983;
    public static final int notification_typeC_nonotify = 33685985;
    public static final int notification_typeC_not_certified = 33686004;
    public static final int notification_typeC_not_certified_tips = 33686005;
    public static final int notification_typeC_tips = 33685984;
    public static final int overflow_menu = 33685548;
    public static final int p2p_collision_text = 33685839;
    public static final int package_incompatible = 33685898;
    public static final int package_uninstall = 33685899;
    /**
     * The desc value 33685909 is one below the lab value 33685910, the reverse of the policylab
     * and policydesc pairs.
     */
    public static final int permdesc_hwmdm = 33685909;
    public static final int permlab_hwmdm = 33685910;
    public static final int pinpuk_attempts = 33685665;
    public static final int plugin_updating = 33686066;
    /**
     * Each policylab_setMdm field has an odd value, and its policydesc partner is the next value
     * up: Wifi 33685853 and 33685854, Usb 855 and 856, continuing to NetworkManager 33685879 and
     * 33685880.
     */
    public static final int policydesc_setMdmApn = 33685876;
    public static final int policydesc_setMdmAppManager = 33685870;
    public static final int policydesc_setMdmBluetooth = 33685874;
    public static final int policydesc_setMdmConnectivity = 33685862;
    public static final int policydesc_setMdmDeviceManager = 33685868;
    /**
     * Distinct from policydesc_setMdmDeviceManager at 33685868. It directly follows the two
     * InstallSys labels at 33686057 and 33686058, neither of which has a desc partner.
     */
    public static final int policydesc_setMdmDeviceManager_0 = 33686059;
    public static final int policydesc_setMdmEmail = 33685872;
    public static final int policydesc_setMdmLocation = 33685878;
    public static final int policydesc_setMdmMms = 33685866;
    public static final int policydesc_setMdmNetworkManager = 33685880;
    public static final int policydesc_setMdmNfc = 33685860;
    public static final int policydesc_setMdmPhone = 33685864;
    public static final int policydesc_setMdmSdcard = 33685858;
    public static final int policydesc_setMdmUsb = 33685856;
    public static final int policydesc_setMdmWifi = 33685854;
    public static final int policylab_setMdmApn = 33685875;
    public static final int policylab_setMdmAppManager = 33685869;
    public static final int policylab_setMdmBluetooth = 33685873;
    public static final int policylab_setMdmConnectivity = 33685861;
    public static final int policylab_setMdmDeviceManager = 33685867;
    public static final int policylab_setMdmEmail = 33685871;
    public static final int policylab_setMdmInstallSys = 33686057;
    public static final int policylab_setMdmInstallUndetachableSys = 33686058;
    public static final int policylab_setMdmLocation = 33685877;
    public static final int policylab_setMdmMms = 33685865;
    public static final int policylab_setMdmNetworkManager = 33685879;
    public static final int policylab_setMdmNfc = 33685859;
    public static final int policylab_setMdmPhone = 33685863;
    public static final int policylab_setMdmSdcard = 33685857;
    public static final int policylab_setMdmUsb = 33685855;
    public static final int policylab_setMdmWifi = 33685853;
    /**
     * Each poweroff_alarm value is eighteen below its boot_alarm counterpart: day_hour_minute
     * 33685769 against 33685787, and so on through minute 33685775 against 33685793. lessminute
     * breaks the pattern at 33685545, which is 249 below.
     */
    public static final int poweroff_alarm_msg_end_day = 33685772;
    public static final int poweroff_alarm_msg_end_day_hour = 33685770;
    public static final int poweroff_alarm_msg_end_day_hour_minute = 33685769;
    public static final int poweroff_alarm_msg_end_day_minute = 33685771;
    public static final int poweroff_alarm_msg_end_hour = 33685774;
    public static final int poweroff_alarm_msg_end_hour_minute = 33685773;
    public static final int poweroff_alarm_msg_end_lessminute = 33685545;
    public static final int poweroff_alarm_msg_end_minute = 33685775;
    public static final int poweroff_confirm = 33685739;
    public static final int poweroff_going = 33685783;
    public static final int poweroff_widget_name = 33685738;
    public static final int powerrestart_widget_name = 33685740;
    public static final int pressure_navigation_help_tip = 33685838;
    public static final int progress_erasing_usb = 33685538;
    public static final int proj_mode_notification_label = 33685941;
    public static final int pull_to_refresh = 33685766;
    public static final int pullup_refreshing_text = 33685884;
    public static final int pullup_to_refresh_text = 33685885;
    public static final int recents_incompatible_app_message = 33685924;
    public static final int record_fail_confirm = 33685817;
    public static final int record_warning_message = 33685818;
    public static final int refreshing = 33685767;
    /**
     * restartTitle 33685515, restartDes 33685516, restartConfirm 33685517, restartConfirmDes
     * 33685518, restarting 33685519. restarting_new is 33685565, and restart_confirm is a separate
     * constant at 33685741.
     */
    public static final int restartConfirm = 33685517;
    public static final int restartConfirmDes = 33685518;
    public static final int restartDes = 33685516;
    public static final int restartTitle = 33685515;
    public static final int restart_confirm = 33685741;
    public static final int restart_going = 33685784;
    public static final int restarting = 33685519;
    public static final int restarting_new = 33685565;
    /**
     * The ringer values are change_by_3rd 33685819, vibration 33685820, confirm 33685821, sound
     * 33685822, silent 33685823. The silent_mode_ trio is silent 33685646, vibrate 33685647, ring
     * 33685648.
     */
    public static final int ringer_mode_change_by_3rd = 33685819;
    public static final int ringer_mode_change_by_3rd_confirm = 33685821;
    public static final int ringer_mode_silent = 33685823;
    public static final int ringer_mode_sound = 33685822;
    public static final int ringer_mode_vibration = 33685820;
    public static final int roaming_alert_title = 33685962;
    public static final int roaming_warning = 33685963;
    public static final int roupdate_message = 33685651;
    public static final int roupdate_null_message_Toast = 33685716;
    public static final int security_volume = 33685686;
    public static final int select = 33685596;
    public static final int share = 33685682;
    public static final int silent_mode_ring = 33685648;
    public static final int silent_mode_silent = 33685646;
    public static final int silent_mode_vibrate = 33685647;
    public static final int silent_widget_name = 33685735;
    /**
     * The sim values run from 33685757 to 33685764: dual_added, dual_removed, this field, then
     * removed at 33685761, restart 33685762, confirm 33685763, ignore 33685764.
     * single_hand_mode_click_hint_message takes 33685760 among them.
     */
    public static final int sim_added_message = 33685759;
    public static final int sim_added_message_plk = 33685825;
    public static final int sim_added_title_plk = 33685824;
    public static final int sim_dual_added_message = 33685757;
    public static final int sim_dual_removed_message = 33685758;
    public static final int sim_remove_confirm_button = 33685763;
    public static final int sim_remove_ignore_button = 33685764;
    public static final int sim_removed_message = 33685761;
    public static final int sim_restart_button = 33685762;
    public static final int sim_restart_button_plk = 33685826;
    /**
     * sim_state_change restart_button 33685945, title 33685946, message 33685952. The
     * simcard_not_exit title, message and button are 33685979 to 33685981.
     */
    public static final int sim_state_change_message = 33685952;
    public static final int sim_state_change_restart_button = 33685945;
    public static final int sim_state_change_title = 33685946;
    public static final int simcard_not_exit_message = 33685980;
    public static final int simcard_not_exit_positivebutton = 33685981;
    public static final int simcard_not_exit_title = 33685979;
    public static final int single_hand_mode_click_hint_message = 33685760;
    public static final int single_hand_screen_zoom_trikey_summary = 33685925;
    public static final int singlehandmode_click_hint_message = 33685745;
    public static final int smart_data_switch_message0 = 33686118;
    public static final int smart_data_switch_message3 = 33686119;
    public static final int smart_dual_card_acc = 33686137;
    public static final int sound_widget_name = 33685736;
    public static final int space_clean_notification_inner_title = 33685830;
    /**
     * clear_all 33685629, no_notifications 33685630, ongoing_events 33685631, latest_events
     * 33685632.
     */
    public static final int status_bar_clear_all_button = 33685629;
    public static final int status_bar_latest_events_title = 33685632;
    public static final int status_bar_no_notifications_title = 33685630;
    public static final int status_bar_ongoing_events_title = 33685631;
    /**
     * left 33685881, right 33685882, normal 33685883. stepper_text_start stands apart at 33685546.
     */
    public static final int stepper_text_left = 33685881;
    public static final int stepper_text_normal = 33685883;
    public static final int stepper_text_right = 33685882;
    public static final int stepper_text_start = 33685546;
    public static final int stopSelectingText = 33685639;
    public static final int stop_hotspot_notification_action_text = 33686129;
    public static final int stop_hotspot_notification_message = 33686128;
    public static final int sync_wifi_config_toast = 33685914;
    public static final int system_label = 33686084;
    public static final int system_optimize = 33685801;
    /**
     * tethered title 33685847, message 33685848, hw_notification_tethering_action_close 33685849,
     * title_p2p 33685850, this field at 33685851, action_text_wifi 33685852. title_WLAN is
     * 33685840.
     */
    public static final int tethered_notification_action_text_p2p = 33685851;
    public static final int tethered_notification_action_text_wifi = 33685852;
    public static final int tethered_notification_message = 33685848;
    public static final int tethered_notification_title = 33685847;
    public static final int tethered_notification_title_WLAN = 33685840;
    public static final int tethered_notification_title_p2p = 33685850;
    public static final int time_axis_description = 33685706;
    /**
     * app, title, content and action run from 33686045 to 33686048. The timezone set keeps that
     * order but puts app at 33686105 and title at 33686112, with group_name last at 33686117.
     */
    public static final int time_update_notification_action = 33686048;
    public static final int time_update_notification_app = 33686045;
    public static final int time_update_notification_content = 33686047;
    public static final int time_update_notification_title = 33686046;
    public static final int timezone_update_notification_action = 33686114;
    public static final int timezone_update_notification_app = 33686105;
    public static final int timezone_update_notification_content = 33686113;
    public static final int timezone_update_notification_group_name = 33686117;
    public static final int timezone_update_notification_title = 33686112;
    public static final int tip = 33685797;
    public static final int toast_device_policy_disable_headphone = 33685913;
    public static final int toast_eyes_protection_enabled = 33685786;
    public static final int toast_hotspot01 = 33685942;
    public static final int toast_power = 33685954;
    public static final int toast_recover = 33686091;
    public static final int toast_textmessage_limit = 33685944;
    public static final int toast_volume = 33685973;
    public static final int toast_wallpaper = 33685955;
    public static final int toast_wlandirect02 = 33686008;
    public static final int touch_to_go_back = 33685742;
    public static final int translate = 33685683;
    /**
     * twinapp_label 33685905, the storage location title 33685906 and message 33685907, then this
     * toast at 33685908.
     */
    public static final int twinapp_data_restore_running_toast = 33685908;
    public static final int twinapp_default_storage_location_message = 33685907;
    public static final int twinapp_default_storage_location_title = 33685906;
    public static final int twinapp_label = 33685905;
    public static final int uim_lock = 33685795;
    public static final int uninstall = 33685931;
    public static final int uninstall_launcher_message = 33685932;
    public static final int uninstall_launcher_title = 33685930;
    public static final int updated_time_not_found = 33685768;
    public static final int user_guest = 33685844;
    /**
     * verifyPUKFailed at 33685508 is the smallest value in this class, and this field sits one
     * above it at 33685509.
     */
    public static final int verifyPINFailed = 33685509;
    public static final int verifyPUKFailed = 33685508;
    public static final int vibration_widget_name = 33685737;
    public static final int voice_fingerprint_checking_area = 33686101;
    public static final int warning_to_pdp_never_notify = 33685726;
    public static final int web_drag_info_source = 33686116;
    /**
     * calldrop, location and service take 33686000, 33686001 and 33686002.
     */
    public static final int wifi_calling_calldrop_error_title = 33686000;
    public static final int wifi_calling_location_error = 33686001;
    public static final int wifi_calling_service_error = 33686002;
    /**
     * wifi_poor_warning_message 33685585, wifi_unavailable 33685586, poor title 33685587,
     * unavailable title 33685588, this field at 33685589, choose message 33685590, unavailable
     * message 33685591.
     */
    public static final int wifi_connectivity_not_login_warning_title = 33685589;
    public static final int wifi_connectivity_poor_warning_title = 33685587;
    public static final int wifi_connectivity_unavailable_warning_message = 33685591;
    public static final int wifi_connectivity_unavailable_warning_title = 33685588;
    public static final int wifi_hotspot_prohibited_by_security_policy = 33686010;
    /**
     * message 33685698, safety_message 33685699, accept 33685700, title 33685701.
     */
    public static final int wifi_p2p_invitation_accept = 33685700;
    public static final int wifi_p2p_invitation_message = 33685698;
    public static final int wifi_p2p_invitation_safety_message = 33685699;
    public static final int wifi_p2p_invitation_title = 33685701;
    public static final int wifi_poor_warning_message = 33685585;
    public static final int wifi_switch_to_mobile_choose_warning_message = 33685590;
    public static final int wifi_switch_to_mobile_never_notify = 33685572;
    public static final int wifi_switch_to_mobile_title = 33685569;
    public static final int wifi_switch_to_pdp_continue = 33685733;
    /**
     * title 33685520, warning 33685521, message 33685566, yes 33685567, no 33685568, never_notify
     * 33685702, continue 33685733.
     */
    public static final int wifi_switch_to_pdp_message = 33685566;
    public static final int wifi_switch_to_pdp_never_notify = 33685702;
    public static final int wifi_switch_to_pdp_no = 33685568;
    public static final int wifi_switch_to_pdp_title = 33685520;
    public static final int wifi_switch_to_pdp_warning = 33685521;
    public static final int wifi_switch_to_pdp_yes = 33685567;
    public static final int wifi_unavailable_warning_message = 33685586;
    /**
     * Each of these title and text pairs has the title one below the text: auto_open 33685892 and
     * 33685893, auto_close 33685894 and 33685895, high_mobile_data 33685832 and 33685833.
     */
    public static final int wifipro_auto_close_notify_text = 33685895;
    public static final int wifipro_auto_close_notify_title = 33685894;
    /**
     * better_network pop_up_title 33686150 and notify_text 33686151, then the dialog context
     * 33686152, ok_button 33686153 and no_button 33686154. The last is the largest value in this
     * class.
     */
    public static final int wifipro_auto_connect_dialog_context = 33686152;
    public static final int wifipro_auto_connect_dialog_no_button = 33686154;
    public static final int wifipro_auto_connect_dialog_ok_button = 33686153;
    public static final int wifipro_auto_open_notify_text = 33685893;
    public static final int wifipro_auto_open_notify_title = 33685892;
    public static final int wifipro_better_network_notify_text = 33686151;
    public static final int wifipro_better_network_pop_up_title = 33686150;
    public static final int wifipro_high_mobile_data_notify_text = 33685833;
    public static final int wifipro_high_mobile_data_notify_title = 33685832;
    /**
     * notify_title 33685834, pop_up_title 33685835, notify_text 33685836, so the pop-up title sits
     * between the notify title and the notify text.
     */
    public static final int wifipro_portal_network_notify_text = 33685836;
    public static final int wifipro_portal_network_notify_title = 33685834;
    public static final int wifipro_portal_network_pop_up_title = 33685835;
    public static final int wiki = 33685691;
    public static final int wlan_disconnected_toast = 33685580;

    /**
     * Throws on every call, so an instance never exists. Because the fields are constant
     * variables, reading them does not trigger initialization of this class.
     */
    public R$string() {
        throw new RuntimeException("Stub!");
    }
}
