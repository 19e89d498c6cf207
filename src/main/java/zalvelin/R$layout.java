/*
 * Declares named int constants for layouts under R$layout, in a final class whose constructor
 * always throws, so only the static fields are reachable. Values run from 34013184 to 34013455
 * with many gaps and several entries out of numeric order. Every field is a compile-time constant
 * copied into the code that reads it, so editing one here does not affect already-compiled
 * callers.
 */
package zalvelin;

/**
 * Final and uninstantiable, so it serves only as a namespace. Several names also appear in R$id,
 * and they hold different numbers there.
 */
public final class R$layout {
    /**
     * Unconditionally throws RuntimeException("Stub!"), so calling new R$layout() or creating one
     * by reflection fails at run time.
     */
    public R$layout() {
        throw new RuntimeException("Stub!");
    }

    /**
     * No two fields in this class share a value, which keeps them usable together as switch case
     * labels. Java would reject a duplicate label at compile time.
     */
    public static final int action_bar_custpanel_emui = 34013184;
    public static final int action_bar_home_emui = 34013185;
    /**
     * 34013186 is unused; the list goes from action_bar_home_emui (34013185) straight to 34013187.
     */
    public static final int action_menu_item_layout_emui = 34013187;
    public static final int action_menu_layout_emui = 34013188;
    public static final int action_mode_close_item_emui = 34013189;
    public static final int action_mode_title_item_emui = 34013190;
    public static final int input_method_switch_dialog_title_emui = 34013191;
    public static final int actionbar_title_icon1 = 34013192;
    public static final int actionbar_title_icon2 = 34013193;
    public static final int alert_dialog_emui = 34013194;
    public static final int alert_dialog_progress_emui = 34013195;
    public static final int app_permission_item_emui = 34013196;
    public static final int app_permission_item_money_emui = 34013197;
    public static final int app_permission_item_old_emui = 34013198;
    public static final int date_picker_emui = 34013199;
    public static final int simple_list_item_singleline = 34013200;
    public static final int simple_list_item_twolines = 34013201;
    public static final int simple_list_item_threelines = 34013202;
    public static final int preference_widget_arrow_emui = 34013203;
    public static final int preference_widget_progressbar_emui = 34013204;
    public static final int preference_widget_textarrow_emui = 34013205;
    public static final int transient_notification_emui = 34013206;
    public static final int dialog_custom_title_emui = 34013207;
    public static final int dialog_hotplug_cdmacard_switch = 34013208;
    public static final int dialog_hotplug_gsmcard_switch = 34013209;
    public static final int dialog_list_twolines_emui = 34013210;
    public static final int dialog_title_emui = 34013211;
    public static final int dialog_title_icons_emui = 34013212;
    public static final int dialog_two_images_emui = 34013213;
    public static final int download_progress = 34013214;
    /**
     * download_progress ends at 34013214, and both 34013215 and 34013217 are left unused around
     * dynamic_add_item_layout.
     */
    public static final int dynamic_add_item_layout = 34013216;
    public static final int fragment_menu_item_emui = 34013218;
    public static final int fragment_popup_item_emui = 34013219;
    public static final int fragment_popup_layout_emui = 34013220;
    public static final int horizontal_progress_dialog_emui = 34013221;
    public static final int hw_global_action = 34013222;
    public static final int hw_global_action_alarm = 34013223;
    public static final int hw_global_actions_view = 34013224;
    public static final int hw_hota = 34013225;
    public static final int hw_new_global_action = 34013226;
    public static final int hw_new_global_action_alarm = 34013227;
    public static final int hw_new_global_actions_view = 34013228;
    public static final int ime_dock_holder_window = 34013229;
    public static final int language_picker_item = 34013230;
    /**
     * 34013231 and 34013232 are skipped before notification_cover_action_list, and 34013235 is
     * skipped two lines below.
     */
    public static final int notification_cover_action_list = 34013233;
    public static final int notification_high_mobile_data_flow = 34013234;
    public static final int number_picker_with_selector_wheel_emui = 34013236;
    public static final int number_picker_with_selector_wheel_emui_dark = 34013237;
    public static final int overlay_display_window_emui = 34013238;
    public static final int wifi_auto_identify_conn_confirm_layout = 34013239;
    /**
     * 34013240 is unused, right before the block of preference_ layouts.
     */
    public static final int preference_category_emui = 34013241;
    public static final int preference_child_emui = 34013242;
    public static final int preference_dialog_edittext_emui = 34013243;
    public static final int preference_divider_emui = 34013244;
    public static final int preference_emui = 34013245;
    public static final int preference_information_emui = 34013246;
    public static final int preference_widget_checkbox_emui = 34013247;
    public static final int preference_widget_switch_emui = 34013248;
    public static final int progress_dialog_emui = 34013249;
    public static final int pulldown_listview_head = 34013250;
    public static final int pullup_listview_foot = 34013251;
    /**
     * 34013252 is skipped here, and 34013256 and 34013257 are skipped before select_dialog_emui.
     */
    public static final int round_characters = 34013253;
    public static final int screen_on_proximity_view = 34013254;
    public static final int search_panel_view = 34013255;
    public static final int select_dialog_emui = 34013258;
    public static final int select_dialog_item_emui = 34013259;
    public static final int select_dialog_multichoice_emui = 34013260;
    public static final int select_dialog_singlechoice_emui = 34013261;
    public static final int simple_dropdown_hint_emui = 34013262;
    public static final int split_screen_arrow_view = 34013263;
    public static final int split_screen_arrow_view_land = 34013264;
    public static final int sub_tab_content = 34013265;
    public static final int tab_indicator_emui = 34013266;
    /**
     * 34013267 is unused, right before time_axis.
     */
    public static final int time_axis = 34013268;
    public static final int time_axis_left = 34013269;
    public static final int time_picker_emui = 34013270;
    public static final int v3_action_mode_bar = 34013271;
    /**
     * 34013272 is skipped. The five viewstub_ names here also exist in R$id with different values,
     * for example viewstub_two_actions is 34013277 here and 34603174 in R$id.
     */
    public static final int viewstub_confirm_action = 34013273;
    public static final int viewstub_four_actions = 34013274;
    public static final int viewstub_new_confirm_action = 34013275;
    public static final int viewstub_new_two_actions = 34013276;
    public static final int viewstub_two_actions = 34013277;
    /**
     * 34013278 and 34013279 are unused.
     */
    public static final int warning_to_pdp_warning_layout = 34013280;
    public static final int wifi_switch_to_mobile_layout = 34013281;
    public static final int wifi_switch_to_pdp_layout = 34013282;
    /**
     * From here the order departs from numeric order. hw_decor_caption is 34013283, but its _rtl
     * partner is 34013288, and dialog_item (34013285) comes after 34013286 and 34013287. 34013284
     * is unused.
     */
    public static final int hw_decor_caption = 34013283;
    public static final int hw_decor_caption_rtl = 34013288;
    public static final int hwtoolbar_menu_layout = 34013286;
    public static final int hwtoolbar_menu_item_layout = 34013287;
    public static final int dialog_item = 34013285;
    /**
     * From emui_dialog_simple_checkbox (34013289) through emui_list_special_6 (34013343), each
     * line is one more than the line before, with no gaps.
     */
    public static final int emui_dialog_simple_checkbox = 34013289;
    public static final int emui_dialog_double_title = 34013290;
    public static final int emui_dialog_double_title_one_icon = 34013291;
    public static final int emui_dialog_double_title_two_icon = 34013292;
    public static final int emui_dialog_image_text = 34013293;
    public static final int emui_dialog_image_text_inside_check = 34013294;
    public static final int emui_dialog_image_text_outside_check = 34013295;
    public static final int emui_dialog_input = 34013296;
    public static final int emui_dialog_list_header = 34013297;
    public static final int emui_dialog_title_progress = 34013298;
    public static final int emui_dialog_horizontal_progress = 34013299;
    public static final int emui_gridview_outside_movie = 34013300;
    public static final int emui_gridview_icon_item = 34013301;
    public static final int emui_gridview_inside_icon_checkbox = 34013302;
    public static final int emui_gridview_inside_icon_double_subtitle = 34013303;
    public static final int emui_gridview_inside_text_double_subtitle = 34013304;
    public static final int emui_gridview_inside_text_icon_title = 34013305;
    public static final int emui_gridview_outside_icon_double_subtitle = 34013306;
    public static final int emui_gridview_outside_icon_btn = 34013307;
    public static final int emui_gridview_outside_double_subtitle = 34013308;
    public static final int emui_gridview_outside_icon_title = 34013309;
    public static final int emui_help_text_layout_bubble = 34013310;
    public static final int emui_help_text_layout_linear = 34013311;
    public static final int emui_list_only_two_right_imagebutton = 34013312;
    public static final int emui_list_only_right_text_imagebutton = 34013313;
    public static final int emui_list_only_right_spinner = 34013314;
    public static final int emui_list_special_1 = 34013315;
    public static final int emui_list_special_2 = 34013316;
    public static final int emui_list_special_3 = 34013317;
    public static final int emui_list_special_4 = 34013318;
    public static final int emui_list_left_image_96_text = 34013319;
    public static final int emui_list_text_expandable = 34013320;
    public static final int emui_list_single_drag = 34013321;
    public static final int emui_list_long_text = 34013322;
    public static final int emui_list_special_5 = 34013323;
    public static final int emui_list_singleline_with_right_element = 34013324;
    public static final int emui_list_single_text_new_msg = 34013325;
    public static final int emui_list_single_img_24 = 34013326;
    public static final int emui_list_single_img_24_with_right_element = 34013327;
    public static final int emui_list_single_img_40_with_right_element = 34013328;
    public static final int emui_list_twolines_with_right_element = 34013329;
    public static final int emui_list_twolines_img_40_with_right_element = 34013330;
    public static final int emui_list_left_img_16 = 34013331;
    public static final int emui_list_left_lable_text = 34013332;
    public static final int emui_list_left_img_64 = 34013333;
    public static final int emui_list_left_img_96 = 34013334;
    public static final int emui_list_threelines_with_right_element = 34013335;
    public static final int emui_list_right_only_arrow = 34013336;
    public static final int emui_list_only_right_text = 34013337;
    public static final int emui_list_only_right_image = 34013338;
    public static final int emui_list_only_right_button = 34013339;
    public static final int emui_list_only_right_radiobutton = 34013340;
    public static final int emui_list_only_right_checkbox = 34013341;
    public static final int emui_list_only_right_switch = 34013342;
    public static final int emui_list_special_6 = 34013343;
    /**
     * The values jump from 34013343 to 34013440, leaving the range between unused in this class.
     */
    public static final int emui_list_only_right_image_24 = 34013440;
    /**
     * emui_list_only_right_text_arrow (34013443) is listed ahead of 34013441 and 34013442. Within
     * 34013440 to 34013455, source order is not numeric order.
     */
    public static final int emui_list_only_right_text_arrow = 34013443;
    public static final int emui_list_single_text_image_msg = 34013441;
    public static final int emui_list_left_img_40 = 34013442;
    public static final int emui_list_expandablelistview_child = 34013445;
    public static final int emui_list_expandablelistview_group = 34013446;
    /**
     * emui_list_swipe_item takes 34013444, filling the slot between 34013443 and 34013445 even
     * though it is listed after both.
     */
    public static final int emui_list_swipe_item = 34013444;
    /**
     * The help-text, privacy and wifirepeater entries run 34013450, 34013451, 34013448, 34013449,
     * 34013447, which is descending in places. Search the whole list before picking a new value.
     */
    public static final int emui_help_text_layout_bubble_white = 34013450;
    public static final int emui_help_text_layout_linear_space = 34013451;
    public static final int emui_privacy_statement_layout = 34013448;
    public static final int emui_privacy_statement_overseas_layout = 34013449;
    public static final int wifirepeater_confirm_dialog = 34013447;
    /**
     * spinner_dropdown_item_image (34013453) precedes screen_on_proximity_view_for_tp (34013452).
     */
    public static final int spinner_dropdown_item_image = 34013453;
    public static final int screen_on_proximity_view_for_tp = 34013452;
    public static final int sub_mode_expand_hint_layout = 34013454;
    /**
     * 34013455 is the highest value in the class, so 34013456 would not collide with any existing
     * layout constant.
     */
    public static final int screen_on_proximity_view_for_lem = 34013455;
}
