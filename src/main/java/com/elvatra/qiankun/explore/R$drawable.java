/*
 * Holds the integer ids of these drawable resources, one public static non-final field per name.
 * Values rise in the same order as the names, but they are not one unbroken run, so the id of one
 * drawable cannot be derived from another by adding an offset. The fields are not compile-time
 * constants, so Java does not accept them as case labels in a switch, and callers have to compare
 * them with if statements instead.
 */
package com.elvatra.qiankun.explore;

public final class R$drawable {
    /**
     * banner_gradient sits far below the rest: 2131231358 against 2131231844 for
     * explore_car_item_bg on the next line, a jump of 486.
     */
    public static int banner_gradient = 2131231358;
    public static int explore_car_item_bg = 2131231844;
    public static int explore_car_item_selected_bg = 2131231845;
    public static int explore_car_item_unselected_bg = 2131231846;
    public static int explore_car_switch_off = 2131231847;
    public static int explore_car_switch_on = 2131231848;
    public static int explore_connect_dialog_arrow = 2131231849;
    public static int explore_connect_dialog_ic = 2131231850;
    public static int explore_connecting_animation = 2131231851;
    /**
     * explore_delimiter is 2131231853, two above explore_connecting_animation at 2131231851, so
     * the step between neighbours is not always one.
     */
    public static int explore_delimiter = 2131231853;
    public static int explore_device_arrow = 2131231854;
    public static int explore_devices_disconnect_bg = 2131231855;
    public static int explore_devices_item_bg = 2131231856;
    public static int explore_devices_list_refresh_ic = 2131231857;
    public static int explore_devices_select = 2131231858;
    public static int explore_devices_selector = 2131231859;
    public static int explore_devices_unselect = 2131231860;
    public static int explore_disk_ic_filesystem = 2131231861;
    public static int explore_disk_ic_mention = 2131231862;
    public static int explore_disk_ic_mount = 2131231863;
    public static int explore_disk_ic_speed = 2131231864;
    public static int explore_disk_ic_storage = 2131231865;
    public static int explore_disk_ic_video = 2131231866;
    public static int explore_down_arrow = 2131231867;
    public static int explore_expand_icon = 2131231868;
    public static int explore_export_icon = 2131231869;
    public static int explore_extend_screen_ic = 2131231870;
    public static int explore_health_text_icon = 2131231871;
    public static int explore_light_add = 2131231872;
    public static int explore_light_off = 2131231873;
    public static int explore_light_on = 2131231874;
    public static int explore_light_sub = 2131231875;
    public static int explore_mirror_icon = 2131231876;
    public static int explore_music_art_default = 2131231877;
    public static int explore_music_next = 2131231878;
    public static int explore_music_pause = 2131231879;
    public static int explore_music_play = 2131231880;
    public static int explore_music_pre = 2131231881;
    public static int explore_overheat_proction_mention = 2131231882;
    public static int explore_popup_bg = 2131231883;
    public static int explore_que_icon = 2131231884;
    public static int explore_refresh = 2131231885;
    public static int explore_searching_animation = 2131231886;
    /**
     * The seat heating, massage and ventilation drawables each take four consecutive ids in the
     * order of their name suffixes (_first_gear or _firt_gear, _off, _sec_gear, _third_gear), not
     * in gear order; heating _off is 2131231888, between _first_gear at 2131231887 and _sec_gear
     * at 2131231889.
     */
    public static int explore_seat_heating_first_gear = 2131231887;
    public static int explore_seat_heating_off = 2131231888;
    public static int explore_seat_heating_sec_gear = 2131231889;
    public static int explore_seat_heating_third_gear = 2131231890;
    public static int explore_seat_massage_first_gear = 2131231891;
    public static int explore_seat_massage_off = 2131231892;
    public static int explore_seat_massage_sec_gear = 2131231893;
    public static int explore_seat_massage_third_gear = 2131231894;
    public static int explore_seat_ventilation_firt_gear = 2131231895;
    public static int explore_seat_ventilation_off = 2131231896;
    public static int explore_seat_ventilation_sec_gear = 2131231897;
    public static int explore_seat_ventilation_third_gear = 2131231898;
    /**
     * explore_sentry_icon is 2131231900, two above explore_seat_ventilation_third_gear at
     * 2131231898, another place where the run skips a value.
     */
    public static int explore_sentry_icon = 2131231900;
    public static int explore_space_arrow_ic = 2131231901;
    public static int explore_space_arrow_ic_blue = 2131231902;
    public static int explore_space_close = 2131231903;
    public static int explore_space_link_connected_error_ic = 2131231904;
    public static int explore_space_link_connecting = 2131231905;
    public static int explore_space_link_error_ic = 2131231906;
    public static int explore_space_link_info = 2131231907;
    public static int explore_storage_health_icon = 2131231908;
    public static int explore_storage_icon = 2131231909;
    public static int explore_storge_default_icon = 2131231910;
    public static int explore_strage_unhealth_icon = 2131231911;

    private R$drawable() {
    }
}
