/*
 * Holds the integer ids of 123 string resources as public static fields that are not final; each
 * field stores only an int id, so the text itself has to be fetched through that id. The values
 * run without a break from 2132019152 to 2132019274, in the character order of the names.
 */
package com.elvatra.qiankun.explore;

/**
 * Since none of the fields is final, they are not compile-time constants: Java rejects them as
 * case labels and as annotation values, and each use reads the field when it runs.
 */
public final class R$string {
    public static int explore_car_air_condition = 2132019152;
    public static int explore_car_light = 2132019153;
    public static int explore_car_light_automatic = 2132019154;
    public static int explore_car_seat = 2132019155;
    public static int explore_connect_dialog_operate = 2132019156;
    public static int explore_connect_dialog_tips = 2132019157;
    /**
     * The seven explore_connect_error_ ids, _again through _timeout, take consecutive values
     * 2132019158 to 2132019164 in alphabetical suffix order, so their order here says nothing
     * about which error a caller checks first.
     */
    public static int explore_connect_error_again = 2132019158;
    public static int explore_connect_error_busy = 2132019159;
    public static int explore_connect_error_count = 2132019160;
    public static int explore_connect_error_need_update = 2132019161;
    public static int explore_connect_error_permission = 2132019162;
    public static int explore_connect_error_pin = 2132019163;
    public static int explore_connect_error_timeout = 2132019164;
    public static int explore_connecting_tips = 2132019165;
    /**
     * The five explore_default_error_ ids run from 2132019166 to 2132019170: bluetooth, devices,
     * location, tips, wlan.
     */
    public static int explore_default_error_bluetooth = 2132019166;
    public static int explore_default_error_devices = 2132019167;
    public static int explore_default_error_location = 2132019168;
    public static int explore_default_error_tips = 2132019169;
    public static int explore_default_error_wlan = 2132019170;
    public static int explore_destination_info = 2132019171;
    public static int explore_devices_disconnect = 2132019172;
    public static int explore_disk_detect_label = 2132019173;
    public static int explore_disk_detect_time = 2132019174;
    public static int explore_disk_health_label = 2132019175;
    /**
     * explore_disk_health_tips_1 to _3 are 2132019176 to 2132019178; here suffix and value order
     * agree, because the suffixes are single digits.
     */
    public static int explore_disk_health_tips_1 = 2132019176;
    public static int explore_disk_health_tips_2 = 2132019177;
    public static int explore_disk_health_tips_3 = 2132019178;
    /**
     * The explore_disk_item_ ids take 2132019179 to 2132019200, twenty-two values; label, value
     * and tips variants of one item sit next to each other only when their names share a prefix,
     * for example _storage at 2132019189 and _storage_value at 2132019190.
     */
    public static int explore_disk_item_empty_value = 2132019179;
    public static int explore_disk_item_filesystem = 2132019180;
    public static int explore_disk_item_filesystem_abnormal_label = 2132019181;
    public static int explore_disk_item_filesystem_fat32 = 2132019182;
    public static int explore_disk_item_filesystem_standard = 2132019183;
    public static int explore_disk_item_mount = 2132019184;
    public static int explore_disk_item_mount_abnormal_label = 2132019185;
    public static int explore_disk_item_mount_status_off = 2132019186;
    public static int explore_disk_item_mount_status_on = 2132019187;
    public static int explore_disk_item_status_ok = 2132019188;
    public static int explore_disk_item_storage = 2132019189;
    public static int explore_disk_item_storage_value = 2132019190;
    public static int explore_disk_item_video = 2132019191;
    public static int explore_disk_item_video_tips = 2132019192;
    public static int explore_disk_item_video_value = 2132019193;
    public static int explore_disk_item_write_speed = 2132019194;
    public static int explore_disk_item_write_speed_abnormal_tips = 2132019195;
    public static int explore_disk_item_write_speed_current = 2132019196;
    public static int explore_disk_item_write_speed_current_value = 2132019197;
    public static int explore_disk_item_write_speed_low_tips = 2132019198;
    public static int explore_disk_item_write_speed_standard = 2132019199;
    public static int explore_disk_item_write_speed_too_low_tips = 2132019200;
    /**
     * explore_disk_redirect at 2132019201 precedes its _tips_content_1, _tips_content_2 and
     * _tips_title variants at 2132019202 to 2132019204.
     */
    public static int explore_disk_redirect = 2132019201;
    public static int explore_disk_redirect_tips_content_1 = 2132019202;
    public static int explore_disk_redirect_tips_content_2 = 2132019203;
    public static int explore_disk_redirect_tips_title = 2132019204;
    public static int explore_disk_title = 2132019205;
    public static int explore_item_check = 2132019206;
    public static int explore_item_empty = 2132019207;
    public static int explore_item_export_tips = 2132019208;
    public static int explore_item_export_title = 2132019209;
    public static int explore_item_que_tips = 2132019210;
    public static int explore_item_que_title = 2132019211;
    public static int explore_item_scan = 2132019212;
    public static int explore_item_sentry_tips = 2132019213;
    public static int explore_item_sentry_title = 2132019214;
    public static int explore_item_storage_big_jump_tips = 2132019215;
    public static int explore_item_storage_big_tips = 2132019216;
    public static int explore_item_storage_big_title = 2132019217;
    public static int explore_item_storage_big_title_prefix = 2132019218;
    public static int explore_item_storage_jump_tips = 2132019219;
    public static int explore_item_storage_tips = 2132019220;
    public static int explore_item_storage_title = 2132019221;
    public static int explore_mirror_tips = 2132019222;
    public static int explore_mirror_title = 2132019223;
    /**
     * explore_nav_info_remain_dis_kilometers is 2132019224 and _meters is 2132019225, adjacent
     * because their names differ only in the final word.
     */
    public static int explore_nav_info_remain_dis_kilometers = 2132019224;
    public static int explore_nav_info_remain_dis_meters = 2132019225;
    public static int explore_not_support_query_storage_health = 2132019226;
    /**
     * explore_overheat_protection_activation is 2132019227, and its _value1 to _value3 variants
     * follow at 2132019228 to 2132019230, before _fail at 2132019231.
     */
    public static int explore_overheat_protection_activation = 2132019227;
    public static int explore_overheat_protection_activation_value1 = 2132019228;
    public static int explore_overheat_protection_activation_value2 = 2132019229;
    public static int explore_overheat_protection_activation_value3 = 2132019230;
    /**
     * The overheat protection status strings sort as _fail, _mention, _off, _off_fail, _on, so
     * _off (2132019233) and _on (2132019235) are not adjacent.
     */
    public static int explore_overheat_protection_fail = 2132019231;
    public static int explore_overheat_protection_mention = 2132019232;
    public static int explore_overheat_protection_off = 2132019233;
    public static int explore_overheat_protection_off_fail = 2132019234;
    public static int explore_overheat_protection_on = 2132019235;
    public static int explore_overheat_protection_temp_incar = 2132019236;
    public static int explore_overheat_protection_temp_outcar = 2132019237;
    public static int explore_overheat_protection_text_temp_str = 2132019238;
    public static int explore_overheat_protection_title = 2132019239;
    public static int explore_protection_active_temperature = 2132019240;
    public static int explore_protection_jump_tips = 2132019241;
    public static int explore_refresh_data_empty_click_tips = 2132019242;
    public static int explore_refresh_error_click_tips = 2132019243;
    public static int explore_refresh_error_tips = 2132019244;
    public static int explore_refresh_success_tips = 2132019245;
    public static int explore_refresh_tips = 2132019246;
    /**
     * The explore_space_ ids span 2132019247 to 2132019262, sixteen values, from
     * _default_operate_name to _link_vin.
     */
    public static int explore_space_default_operate_name = 2132019247;
    public static int explore_space_link_close = 2132019248;
    public static int explore_space_link_code_tips = 2132019249;
    public static int explore_space_link_connect_others = 2132019250;
    public static int explore_space_link_connected_error_title = 2132019251;
    public static int explore_space_link_connecting_title = 2132019252;
    public static int explore_space_link_info = 2132019253;
    public static int explore_space_link_name_selected = 2132019254;
    public static int explore_space_link_no_operate_tips = 2132019255;
    public static int explore_space_link_reconnect = 2132019256;
    public static int explore_space_link_research = 2132019257;
    public static int explore_space_link_search_no_car = 2132019258;
    public static int explore_space_link_search_tips = 2132019259;
    public static int explore_space_link_searching_title = 2132019260;
    public static int explore_space_link_select_car_title = 2132019261;
    public static int explore_space_link_vin = 2132019262;
    /**
     * explore_storage_abnormal_count through explore_storage_health_time take 2132019263 to
     * 2132019266.
     */
    public static int explore_storage_abnormal_count = 2132019263;
    public static int explore_storage_detection_time = 2132019264;
    public static int explore_storage_health_capacity = 2132019265;
    public static int explore_storage_health_time = 2132019266;
    public static int explore_temperature = 2132019267;
    /**
     * explore_thermal_protection_close is 2132019268 and _open is 2132019269, kept apart from the
     * explore_overheat_protection_ ids by name order.
     */
    public static int explore_thermal_protection_close = 2132019268;
    public static int explore_thermal_protection_open = 2132019269;
    public static int explore_tips = 2132019270;
    public static int explore_title = 2132019271;
    /**
     * The three explore_wlan_dialog_ ids close the run: _positive 2132019272, _title 2132019273
     * and _wifi_name 2132019274, the highest string id here.
     */
    public static int explore_wlan_dialog_positive = 2132019272;
    public static int explore_wlan_dialog_title = 2132019273;
    public static int explore_wlan_dialog_wifi_name = 2132019274;

    /**
     * A private constructor keeps the holder from being instantiated.
     */
    private R$string() {
    }
}
