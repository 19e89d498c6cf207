/*
 * Holds this package's id resources as public static int fields that are not final, so each read
 * goes to the field at run time and is not inlined as a constant. Values rise strictly in
 * declaration order, from banner at 2131427630 to video_exception_tips at 2131431125, and that
 * order is also the character order of the names. Gaps between neighbours vary widely, so one id
 * cannot be worked out from another by arithmetic.
 */
package com.elvatra.qiankun.explore;

/**
 * Because the fields are not compile-time constants, code that dispatches on one of these ids has
 * to use an if/else chain; a switch that uses them as case labels will not compile.
 */
public final class R$id {
    public static int banner = 2131427630;
    /**
     * btn_negative at 2131427740 and btn_positive at 2131427751 are eleven apart, so neighbouring
     * names need not have neighbouring values.
     */
    public static int btn_negative = 2131427740;
    public static int btn_positive = 2131427751;
    public static int cancel = 2131427788;
    public static int cb_selected = 2131427819;
    public static int center_vertical = 2131427826;
    public static int cl_content = 2131427905;
    public static int cl_nav_info = 2131427942;
    /**
     * container is 2131428144, a jump of 202 from cl_nav_info at 2131427942 on the line before.
     */
    public static int container = 2131428144;
    public static int cv_art_image = 2131428194;
    public static int cv_image = 2131428198;
    public static int delimiter = 2131428235;
    public static int detect_detail = 2131428250;
    public static int detect_time = 2131428251;
    public static int empty = 2131428338;
    /**
     * explore_disk_body through explore_refresh form an unbroken run from 2131428469 to
     * 2131428481, thirteen values, one per name in alphabetical order.
     */
    public static int explore_disk_body = 2131428469;
    public static int explore_disk_filesystem = 2131428470;
    public static int explore_disk_img = 2131428471;
    public static int explore_disk_mount = 2131428472;
    public static int explore_disk_redirect = 2131428473;
    public static int explore_disk_speed = 2131428474;
    public static int explore_disk_storage = 2131428475;
    public static int explore_item_filesystem = 2131428476;
    public static int explore_item_mount = 2131428477;
    public static int explore_item_speed = 2131428478;
    public static int explore_item_storage = 2131428479;
    public static int explore_item_video = 2131428480;
    public static int explore_refresh = 2131428481;
    public static int filesystem_exception_icon = 2131428516;
    public static int filesystem_exception_tips = 2131428517;
    public static int fl_container = 2131428544;
    public static int gear = 2131428631;
    public static int gl_alignment_line = 2131428636;
    public static int gl_horizontal = 2131428638;
    public static int gl_vertical = 2131428644;
    public static int group_temp_activation = 2131428657;
    public static int icon_temp_protection_mention = 2131428860;
    public static int img = 2131428887;
    public static int item_icon = 2131428987;
    public static int item_layout = 2131428988;
    public static int iv_add = 2131429024;
    public static int iv_arrow = 2131429032;
    public static int iv_art_icon = 2131429034;
    public static int iv_background = 2131429046;
    public static int iv_beta = 2131429047;
    public static int iv_close = 2131429067;
    public static int iv_connecting = 2131429068;
    public static int iv_devices_list_refresh = 2131429084;
    public static int iv_empty = 2131429090;
    public static int iv_error_arrow = 2131429094;
    public static int iv_error_icon = 2131429095;
    public static int iv_health_tips_icon = 2131429102;
    public static int iv_hearting = 2131429103;
    public static int iv_icon = 2131429112;
    public static int iv_image = 2131429116;
    public static int iv_info = 2131429118;
    public static int iv_massage = 2131429133;
    public static int iv_next = 2131429146;
    public static int iv_play = 2131429159;
    public static int iv_pre = 2131429162;
    public static int iv_refresh = 2131429166;
    public static int iv_search = 2131429190;
    public static int iv_sub = 2131429204;
    public static int iv_ventilation = 2131429225;
    public static int label = 2131429245;
    public static int large_layout = 2131429248;
    public static int layout_toolbar = 2131429291;
    /**
     * line_filesystem, line_mount, line_speed, line_storage and line_video take five consecutive
     * values, 2131429325 to 2131429329, in that alphabetical order.
     */
    public static int line_filesystem = 2131429325;
    public static int line_mount = 2131429326;
    public static int line_speed = 2131429327;
    public static int line_storage = 2131429328;
    public static int line_video = 2131429329;
    public static int list_view = 2131429340;
    public static int ll_code = 2131429362;
    public static int ll_error_message = 2131429377;
    public static int ll_error_operator = 2131429378;
    public static int loading_anim = 2131429489;
    public static int main_text = 2131429545;
    public static int main_value = 2131429548;
    public static int message = 2131429592;
    /**
     * The three mount_exception ids are consecutive, 2131429611 to 2131429613, as are the three
     * video_exception ids at the end of the class, 2131431123 to 2131431125.
     */
    public static int mount_exception_icon = 2131429611;
    public static int mount_exception_img = 2131429612;
    public static int mount_exception_tips = 2131429613;
    public static int name = 2131429638;
    public static int operate_list = 2131429749;
    public static int operator_barrier = 2131429752;
    public static int protection_line = 2131429878;
    public static int recycler_view = 2131429935;
    public static int root = 2131430007;
    public static int root_layout = 2131430008;
    public static int rv_car_list = 2131430026;
    public static int rv_feature = 2131430027;
    public static int space_link = 2131430175;
    public static int space_link_bg = 2131430176;
    public static int space_link_content = 2131430177;
    /**
     * speed_progress, speed_status and speed_value take 2131430182 to 2131430184, one apart each.
     */
    public static int speed_progress = 2131430182;
    public static int speed_status = 2131430183;
    public static int speed_value = 2131430184;
    public static int sub_text = 2131430235;
    public static int temp_protection_switch = 2131430303;
    public static int temp_protection_switch_frame = 2131430304;
    public static int temperature_number = 2131430306;
    /**
     * text_temp_activation is 2131430324 and its value1 to value3 variants follow at 2131430325 to
     * 2131430327; text_temp_incar, text_temp_outcar and text_temp_protection continue the run to
     * 2131430330.
     */
    public static int text_temp_activation = 2131430324;
    public static int text_temp_activation_value1 = 2131430325;
    public static int text_temp_activation_value2 = 2131430326;
    public static int text_temp_activation_value3 = 2131430327;
    public static int text_temp_incar = 2131430328;
    public static int text_temp_outcar = 2131430329;
    public static int text_temp_protection = 2131430330;
    /**
     * tips1 to tips3 are 2131430350 to 2131430352, and tips_content_1 follows at 2131430353, since
     * the digit 1 sorts before the underscore in character order.
     */
    public static int tips1 = 2131430350;
    public static int tips2 = 2131430351;
    public static int tips3 = 2131430352;
    public static int tips_content_1 = 2131430353;
    public static int tips_content_2 = 2131430354;
    public static int tips_title = 2131430355;
    public static int title_bar = 2131430361;
    public static int tv_banner_title = 2131430440;
    public static int tv_connect = 2131430494;
    public static int tv_connect_others = 2131430495;
    public static int tv_current_car = 2131430519;
    public static int tv_default_subtitle = 2131430529;
    public static int tv_default_title = 2131430530;
    public static int tv_destination_info = 2131430535;
    /**
     * tv_detection_time at 2131430539 and tv_disconnect at 2131430543 differ by four, so even ids
     * only a few names apart cannot be counted from one another.
     */
    public static int tv_detection_time = 2131430539;
    public static int tv_disconnect = 2131430543;
    public static int tv_empty_tips = 2131430569;
    public static int tv_error_operate = 2131430576;
    public static int tv_error_tips = 2131430577;
    public static int tv_health_capacity = 2131430602;
    public static int tv_health_time = 2131430603;
    public static int tv_health_tips = 2131430604;
    public static int tv_info = 2131430618;
    public static int tv_internal_temperature = 2131430619;
    public static int tv_jump_tips = 2131430627;
    public static int tv_level = 2131430638;
    public static int tv_model = 2131430676;
    public static int tv_name = 2131430689;
    public static int tv_no_binding_tips = 2131430704;
    public static int tv_operator_name = 2131430716;
    public static int tv_reconnect = 2131430766;
    public static int tv_remaining_dis = 2131430776;
    public static int tv_remaining_time = 2131430777;
    public static int tv_research = 2131430800;
    public static int tv_subtitle = 2131430900;
    public static int tv_times = 2131430918;
    public static int tv_tips = 2131430921;
    public static int tv_title = 2131430923;
    public static int tv_title_content = 2131430927;
    /**
     * tv_vin and tv_wifi_name, the last tv_ entries, are 2131430972 and 2131430983; unit then
     * jumps to 2131431029.
     */
    public static int tv_vin = 2131430972;
    public static int tv_wifi_name = 2131430983;
    public static int unit = 2131431029;
    public static int video_exception_group = 2131431123;
    public static int video_exception_icon = 2131431124;
    public static int video_exception_tips = 2131431125;

    /**
     * A private constructor stops instantiation; all access goes through the static fields.
     */
    private R$id() {
    }
}
