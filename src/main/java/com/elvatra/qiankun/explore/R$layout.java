/*
 * Holds the integer ids of thirty-eight layout resources as public static fields that are not
 * final. Unlike those in R$drawable and R$id, these values form one unbroken run, from 2131624313
 * for explore_banner_item to 2131624350 for explore_wlan_confirm_dialog, rising with the
 * alphabetical order of the names.
 */
package com.elvatra.qiankun.explore;

/**
 * Since the fields are not final, they are not constant expressions and cannot label switch cases;
 * they can also be reassigned at run time, and every reader would then see the new value.
 */
public final class R$layout {
    public static int explore_banner_item = 2131624313;
    public static int explore_car_operate_air = 2131624314;
    public static int explore_car_operate_icon = 2131624315;
    public static int explore_car_operate_light = 2131624316;
    public static int explore_car_operate_mirror = 2131624317;
    public static int explore_car_operate_music = 2131624318;
    public static int explore_car_operate_seat = 2131624319;
    /**
     * explore_countdown_dialog, explore_reconnect_dialog and explore_wlan_confirm_dialog are not
     * adjacent; their values 2131624320, 2131624338 and 2131624350 come from name order, not from
     * any grouping by kind.
     */
    public static int explore_countdown_dialog = 2131624320;
    public static int explore_devices_popup_item = 2131624321;
    public static int explore_devices_popup_item_title = 2131624322;
    public static int explore_devices_popup_layout = 2131624323;
    public static int explore_disk_bind_fragment_layout = 2131624324;
    public static int explore_disk_item_layout = 2131624325;
    public static int explore_disk_item_progress_layout = 2131624326;
    public static int explore_disk_layout = 2131624327;
    public static int explore_disk_unbind_fragment_layout = 2131624328;
    public static int explore_feature_item = 2131624329;
    public static int explore_fragment = 2131624330;
    public static int explore_gear_operation = 2131624331;
    public static int explore_item_empty = 2131624332;
    public static int explore_large_extent_screen = 2131624333;
    public static int explore_large_health = 2131624334;
    public static int explore_location_list_item = 2131624335;
    public static int explore_location_popup_layout = 2131624336;
    public static int explore_overheat_protection = 2131624337;
    public static int explore_reconnect_dialog = 2131624338;
    public static int explore_space_car_item = 2131624339;
    public static int explore_space_car_list = 2131624340;
    public static int explore_space_car_title = 2131624341;
    public static int explore_space_connected_check_error = 2131624342;
    public static int explore_space_connected_error = 2131624343;
    public static int explore_space_connecting = 2131624344;
    public static int explore_space_default_layout = 2131624345;
    public static int explore_space_item = 2131624346;
    public static int explore_space_operate = 2131624347;
    public static int explore_space_search = 2131624348;
    public static int explore_space_search_nocar = 2131624349;
    public static int explore_wlan_confirm_dialog = 2131624350;

    private R$layout() {
    }
}
