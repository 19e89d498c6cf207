/*
 * Maps the names of the ota package's text entries, covering update checks, download and install
 * progress, reservations, preferences, rollback and toast messages, to integer resource ids. The
 * values run consecutively in the order the fields are listed, and the names are in alphabetical
 * order. Because the fields are static but not final, they cannot be used as switch case labels.
 */
package com.elvatra.qiankun.ota;

public final class R$string {
    public static int ota_auto_update = 2132019979;

    public static int ota_auto_update_description = 2132019980;

    public static int ota_auto_update_opened = 2132019981;

    public static int ota_auto_update_time_picker_title = 2132019982;

    public static int ota_cancel_install = 2132019983;

    public static int ota_cancel_reserve = 2132019984;

    public static int ota_check_update = 2132019985;

    public static int ota_checking = 2132019986;

    public static int ota_collapse_more = 2132019987;

    /**
     * The ota_condition_ names, from here to ota_condition_confirm, belong to the condition-check
     * part of the update flow.
     */
    public static int ota_condition_cancel_install = 2132019988;

    public static int ota_condition_check_fail = 2132019989;

    public static int ota_condition_check_rule = 2132019990;

    public static int ota_condition_checking = 2132019991;

    public static int ota_condition_confirm = 2132019992;

    public static int ota_contact_customer = 2132019993;

    public static int ota_continue_download = 2132019994;

    public static int ota_countdown_tip1 = 2132019995;

    public static int ota_countdown_tip2 = 2132019996;

    public static int ota_delay_dialog = 2132019997;

    public static int ota_delay_reserve_time = 2132019998;

    public static int ota_done = 2132019999;

    public static int ota_download_failed = 2132020000;

    public static int ota_download_latest_version = 2132020001;

    public static int ota_download_pause = 2132020002;

    public static int ota_download_progress = 2132020003;

    public static int ota_download_remain_time = 2132020004;

    public static int ota_download_tip = 2132020005;

    public static int ota_downloaded_waiting_reserve = 2132020006;

    public static int ota_expand_more = 2132020007;

    public static int ota_install_now = 2132020008;

    public static int ota_install_pause = 2132020009;

    public static int ota_install_progress = 2132020010;

    public static int ota_install_tip = 2132020011;

    public static int ota_install_tip_items = 2132020012;

    public static int ota_install_tip_items_sgmw = 2132020013;

    public static int ota_installed_failed = 2132020014;

    public static int ota_installed_success = 2132020015;

    public static int ota_installing_tip = 2132020016;

    public static int ota_is_latest_version = 2132020017;

    public static int ota_known_more_info = 2132020018;

    public static int ota_latest_version_code = 2132020019;

    public static int ota_modify_reserve_time = 2132020020;

    public static int ota_modify_reserve_update_time = 2132020021;

    public static int ota_navigation_title = 2132020022;

    public static int ota_navigation_title_update_setting = 2132020023;

    public static int ota_next_day = 2132020024;

    public static int ota_no_data = 2132020025;

    public static int ota_please_contact_customer = 2132020026;

    public static int ota_reserve_install_time = 2132020027;

    public static int ota_reserve_update_time = 2132020028;

    public static int ota_reserved_install_time = 2132020029;

    public static int ota_reserved_time = 2132020030;

    public static int ota_roll_back_failed = 2132020031;

    public static int ota_rollback_ing = 2132020032;

    public static int ota_rollback_pause = 2132020033;

    public static int ota_second = 2132020034;

    public static int ota_software_size = 2132020035;

    public static int ota_task_cancel_dialog = 2132020036;

    public static int ota_task_canceled = 2132020037;

    public static int ota_task_fail = 2132020038;

    public static int ota_tip = 2132020039;

    /**
     * The ota_toast_ names, from here through ota_toast_vehicle_status_error, form one group of
     * short message entries.
     */
    public static int ota_toast_can_not_set_preference = 2132020040;

    public static int ota_toast_cancel_install_success = 2132020041;

    public static int ota_toast_cancel_reserve_success = 2132020042;

    public static int ota_toast_delay_reserve_success = 2132020043;

    public static int ota_toast_edit_preference_before_install = 2132020044;

    public static int ota_toast_executing = 2132020045;

    public static int ota_toast_loading = 2132020046;

    public static int ota_toast_modify_reserve_success = 2132020047;

    public static int ota_toast_network_error = 2132020048;

    public static int ota_toast_no_permission = 2132020049;

    public static int ota_toast_ota_execute_fail = 2132020050;

    public static int ota_toast_ota_execute_time_out = 2132020051;

    public static int ota_toast_query_preference_fail = 2132020052;

    public static int ota_toast_reserve_success = 2132020053;

    public static int ota_toast_set_close_update_preference_success = 2132020054;

    public static int ota_toast_set_open_update_preference_success = 2132020055;

    public static int ota_toast_vehicle_checking = 2132020056;

    public static int ota_toast_vehicle_error = 2132020057;

    public static int ota_toast_vehicle_network_error = 2132020058;

    public static int ota_toast_vehicle_status_error = 2132020059;

    public static int ota_upgrade_description = 2132020060;

    public static int ota_upgrade_items1 = 2132020061;

    public static int ota_upgrade_items21 = 2132020062;

    public static int ota_upgrade_items22 = 2132020063;

    public static int ota_upgrade_items3 = 2132020064;

    public static int ota_wait_rollback = 2132020065;

    public static int ota_will_install_after_countdown_finish = 2132020066;

    /**
     * The private constructor blocks instantiation; the class only groups these ids.
     */
    private R$string() {
    }
}
