/*
 * Declares integer constants as public static final fields of a final class whose only constructor
 * always throws, so the values are read through the class name, as in R$id.cancel_button, and no
 * instance ever exists. Each field is initialised with a literal, which makes it a compile-time
 * constant: the compiler copies the number into every class that reads it, so such a class keeps
 * the old number after a value here changes, until it is recompiled. No initialiser refers to
 * another field, so the order of the declarations has no effect on any value.
 */
package com.android.hwext.internal;

/**
 * Every value lies between 0x02100000 (34603008 in decimal) and 0x021002df (34603743), so all of
 * them are positive and none equals 0 or -1; a test such as id > 0 is true for each, and printing
 * one with %d gives the decimal form, which must be turned back into hex to match a declaration
 * here.
 */
public final class R$id {

	/**
	 * Declaration order does not follow value: this first field holds 0x021000ab (34603179), which
	 * is 171 above the next field, and that next field holds the smallest value in the class.
	 */
	public static final int accessibility_tip = 0x021000ab;
	/**
	 * Smallest value here; subtracting 0x02100000 from any field leaves an offset from 0 to 0x2df
	 * (735), so accessibility_tip minus acount_message is 0xab, that is 171.
	 */
	public static final int acount_message = 0x02100000;
	public static final int action_menu_more_button = 0x02100048;
	/**
	 * These two differ by exactly one (0x53 and 0x54), as do image1 and image2, input1 and input2,
	 * and text1 to text3, but that is only a property of these literals; no field is derived from
	 * another, so a caller should name each field rather than add one to its neighbour.
	 */
	public static final int actionbar_icon1 = 0x02100053;
	public static final int actionbar_icon2 = 0x02100054;
	public static final int add_lang_searchview = 0x02100008;
	/**
	 * airplanemode (0x89) is declared before alertTitle (0x88) although its value is one higher,
	 * so names and values are ordered independently.
	 */
	public static final int airplanemode = 0x02100089;
	public static final int alertTitle = 0x02100088;
	public static final int amPm_left = 0x02100073;
	public static final int anim_text = 0x0210000d;
	/**
	 * Neighbouring declarations in this app_ group jump between two ranges: 0x0e, 0x0f and 0x10
	 * for the first three, then 0xb0, back to 0x11, up to 0xc9 and back to 0x12, so sorting by
	 * value interleaves these fields with unrelated ones.
	 */
	public static final int app_back_fingerprint_cancel = 0x0210000e;
	public static final int app_lock_finger = 0x0210000f;
	public static final int app_name = 0x02100010;
	/**
	 * app_title (0x021000b0) and app_title_rtl (0x021000c9) are 0x19, or 25, apart; the same gap
	 * separates maximize_window, minimize_window, close_window and back_window from their _rtl
	 * fields, whose plain values run 0xb0 to 0xb4 and whose _rtl values run 0xc9 to 0xcd.
	 */
	public static final int app_title = 0x021000b0;
	public static final int app_title_and_summary = 0x02100011;
	public static final int app_title_rtl = 0x021000c9;
	public static final int app_use_password = 0x02100012;
	public static final int arrowWidget = 0x0210006c;
	public static final int arrow_icon = 0x02100081;
	public static final int auxiliary_popup_lay = 0x02100016;
	/**
	 * back_window closes the contiguous run 0xb0 to 0xb4, and back_window_rtl closes the run 0xc9
	 * to 0xcd, which fullscreen_window (0xc8) and fullscreen_window_rtl (0xce) bracket.
	 */
	public static final int back_window = 0x021000b4;
	public static final int back_window_rtl = 0x021000cd;
	public static final int ball_frame_layout = 0x02100017;
	public static final int barcode_button = 0x02100063;
	public static final int boll_ani = 0x02100018;
	/**
	 * The six cancel fields hold distinct values (0x7c, 0x1e, 0x1f, 0x59, 0x20, 0x21); because
	 * each is a constant expression they can all serve as case labels in one switch, and if two
	 * fields used there ever shared a value, that switch would stop compiling with a
	 * duplicate-label error.
	 */
	public static final int cancel = 0x0210007c;
	public static final int cancelView = 0x0210001e;
	public static final int cancelView_image = 0x0210001f;
	public static final int cancel_button = 0x02100059;
	public static final int cancel_hotspot = 0x02100020;
	public static final int cancel_hotspot_image = 0x02100021;
	public static final int circleImage = 0x0210008b;
	public static final int click_hint = 0x0210009d;
	public static final int close_layout = 0x02100025;
	public static final int close_window = 0x021000b3;
	public static final int close_window_rtl = 0x021000cc;
	public static final int collapsing_toolbar = 0x02100026;
	public static final int combination_image_linear_layout = 0x02100028;
	public static final int confirm_action = 0x02100091;
	public static final int confirm_button = 0x0210005a;
	public static final int confirm_info = 0x0210002a;
	public static final int content_layout = 0x0210002d;
	public static final int cricle_progress = 0x021000ad;
	public static final int customDragView = 0x02100055;
	public static final int custom_panel = 0x0210005b;
	public static final int custompanel = 0x02100070;
	public static final int date_left = 0x02100071;
	/**
	 * datedivider1 and datedivider2 are adjacent (0x5d, 0x5e), while date_left, time_left and
	 * amPm_left hold 0x71, 0x72 and 0x73 although they are declared far apart.
	 */
	public static final int datedivider1 = 0x0210005d;
	public static final int datedivider2 = 0x0210005e;
	public static final int description = 0x02100069;
	public static final int detail = 0x02100066;
	public static final int dialog_no_longer_prompt = 0x02100035;
	public static final int disable_touch_hint = 0x02100036;
	public static final int disable_touch_notchview = 0x02100037;
	public static final int divider_container = 0x02100077;
	public static final int do_not_need = 0x021000b7;
	public static final int downloadProgress = 0x0210005f;
	public static final int edittext = 0x02100058;
	public static final int empty_root = 0x0210006e;
	public static final int emui_dialog_middle_spacer_left = 0x0210006f;
	public static final int emui_dialog_middle_spacer_right = 0x021000a2;
	public static final int error_tip = 0x0210005c;
	/**
	 * The face fields run without a break from 0x021000de to 0x021000e5, eight values for eight
	 * declarations, in the same order as declared.
	 */
	public static final int face_icon = 0x021000de;
	public static final int face_message = 0x021000df;
	public static final int face_title = 0x021000e0;
	public static final int face_title_and_summary = 0x021000e1;
	public static final int facebuttomview = 0x021000e2;
	public static final int facebuttonPanel = 0x021000e3;
	public static final int facebuttoncancel = 0x021000e4;
	public static final int facebuttonmakesure = 0x021000e5;
	/**
	 * From finger_image_only to fold_reminder_video the values climb by one from 0xea to 0xf3, and
	 * the freshman and frontcamera fields continue from 0xf6 to 0xfc.
	 */
	public static final int finger_image_only = 0x021000ea;
	public static final int fingerbuttomview = 0x021000eb;
	public static final int fingerprintView = 0x021000ec;
	public static final int fingerprint_hint = 0x021000ed;
	public static final int float_window_img = 0x021000ee;
	public static final int float_window_img_sc = 0x021000ef;
	public static final int floating_toolbar_menu_item_image = 0x021000f0;
	public static final int floating_toolbar_menu_item_text = 0x021000f1;
	public static final int fold_reminder_text = 0x021000f2;
	public static final int fold_reminder_video = 0x021000f3;
	public static final int freshman_guide_image_id = 0x021000f6;
	public static final int freshman_guide_info_gesture_id = 0x021000f7;
	public static final int freshman_guide_title_gesture = 0x021000f8;
	public static final int freshman_layout = 0x021000f9;
	public static final int freshman_layout_button = 0x021000fa;
	public static final int freshman_layout_text = 0x021000fb;
	public static final int frontcamera_slide_imageview = 0x021000fc;
	/**
	 * fullscreen_window (0xc8) and fullscreen_window_rtl (0xce) are 6 apart, not 25 like the other
	 * window pairs, so no fixed offset maps a field to its _rtl counterpart.
	 */
	public static final int fullscreen_window = 0x021000c8;
	public static final int fullscreen_window_rtl = 0x021000ce;
	public static final int function_icon = 0x021000fd;
	/**
	 * The game_notice run counts past a byte boundary: 0x021000fe, 0x021000ff, then 0x02100100 and
	 * 0x02100101, so treating the low byte alone as an index would wrap back to 0 at this point.
	 */
	public static final int game_notice_app_icon = 0x021000fe;
	public static final int game_notice_app_tips = 0x021000ff;
	public static final int game_notice_video_off = 0x02100100;
	public static final int game_notice_video_on = 0x02100101;
	public static final int go_btn = 0x021000c3;
	public static final int go_to_set = 0x021000b6;
	/**
	 * The handle_slide values climb from 0x103 to 0x108 over six fields, and the two tail fields
	 * that follow take 0x10b and 0x10c.
	 */
	public static final int handle_slide_circle_left = 0x02100103;
	public static final int handle_slide_circle_right = 0x02100104;
	public static final int handle_slide_framelayout_left = 0x02100105;
	public static final int handle_slide_framelayout_right = 0x02100106;
	public static final int handle_slide_left = 0x02100107;
	public static final int handle_slide_right = 0x02100108;
	public static final int handle_slide_tail_left = 0x0210010b;
	public static final int handle_slide_tail_right = 0x0210010c;
	public static final int hard_keyboard_section = 0x0210007e;
	public static final int hard_keyboard_switch = 0x0210007f;
	public static final int has_button = 0x0210007d;
	/**
	 * By value the head_ fields run arrowImageView 0x67, progressBar 0x68, lastUpdatedTextView
	 * 0x6a, which differs from declaration order; description (0x69) and nether_summary (0x6b),
	 * declared elsewhere, fill the values between them.
	 */
	public static final int head_arrowImageView = 0x02100067;
	public static final int head_lastUpdatedTextView = 0x0210006a;
	public static final int head_progressBar = 0x02100068;
	public static final int hint_info = 0x0210009a;
	public static final int hint_section = 0x0210009b;
	public static final int hint_section_info = 0x02100114;
	public static final int hint_section_text = 0x02100115;
	public static final int hint_section_top = 0x02100116;
	public static final int hint_setting_container = 0x02100117;
	/**
	 * hwTitleDivider (0x4f) is one below hwGap1 (0x50) and two below hwGap2 (0x51), although it is
	 * declared after both.
	 */
	public static final int hwGap1 = 0x02100050;
	public static final int hwGap2 = 0x02100051;
	public static final int hwTitleDivider = 0x0210004f;
	public static final int hwcert_pubk = 0x021000a3;
	/**
	 * From hw_caption (0x11e) to hw_right_split_screen_region (0x179) the values only rise as the
	 * declarations go down, and hw_split_combination_anim_bg to hw_split_scree_region continue
	 * from 0x181 to 0x191; hw_shutdown_view_alarm (0xa5), hwcert_pubk (0xa3) and
	 * hw_warning_to_listview (0x92) share the hw prefix yet sit far below this range.
	 */
	public static final int hw_caption = 0x0210011e;
	public static final int hw_caption_rtl = 0x0210011f;
	public static final int hw_cover_content = 0x02100120;
	public static final int hw_divider_hot_region = 0x02100121;
	public static final int hw_drag_far_line = 0x02100122;
	public static final int hw_drag_full_mode_zone = 0x02100123;
	public static final int hw_drag_line = 0x02100124;
	public static final int hw_drag_near_line = 0x02100125;
	public static final int hw_drag_point = 0x02100126;
	public static final int hw_drag_shadow = 0x02100127;
	public static final int hw_drag_zone = 0x02100128;
	public static final int hw_floatlist_item_image = 0x02100129;
	public static final int hw_floatlist_item_title = 0x0210012a;
	public static final int hw_floatlist_pager = 0x0210012b;
	public static final int hw_floatlist_quick_nav = 0x0210012c;
	public static final int hw_floatlist_viewpager = 0x0210012d;
	public static final int hw_floatlist_window = 0x0210012e;
	public static final int hw_free_window_decor_background = 0x0210012f;
	public static final int hw_free_window_decor_icon = 0x02100130;
	public static final int hw_freeform_region = 0x02100132;
	public static final int hw_handle_slide_know = 0x02100134;
	public static final int hw_left = 0x02100136;
	public static final int hw_left_split_background = 0x02100137;
	public static final int hw_left_split_screen_region = 0x02100138;
	public static final int hw_lock_window_region = 0x02100139;
	public static final int hw_lock_window_tips_tv = 0x0210013a;
	public static final int hw_magic_window_screen_drag_bar = 0x0210013b;
	public static final int hw_magic_window_screen_drag_bar_background = 0x0210013c;
	public static final int hw_mg_left_hot = 0x0210013d;
	public static final int hw_mg_middle_left_hot = 0x0210013e;
	public static final int hw_mg_middle_right_hot = 0x0210013f;
	public static final int hw_mg_right_hot = 0x02100140;
	/**
	 * The hw_middle values from 0x141 to 0x14c come in four triples of base, icon and text, such
	 * as hw_middle_app_add 0x141, its icon 0x142 and its text 0x143; the hw_split_pop comb, save
	 * and shuffle triples follow the same base, +1, +2 pattern at 0x185, 0x18b and 0x18e.
	 */
	public static final int hw_middle_app_add = 0x02100141;
	public static final int hw_middle_app_add_icon = 0x02100142;
	public static final int hw_middle_app_add_text = 0x02100143;
	public static final int hw_middle_app_switch = 0x02100144;
	public static final int hw_middle_app_switch_icon = 0x02100145;
	public static final int hw_middle_app_switch_text = 0x02100146;
	public static final int hw_middle_close = 0x02100147;
	public static final int hw_middle_close_icon = 0x02100148;
	public static final int hw_middle_close_text = 0x02100149;
	public static final int hw_middle_full_screen = 0x0210014a;
	public static final int hw_middle_full_screen_icon = 0x0210014b;
	public static final int hw_middle_full_screen_text = 0x0210014c;
	public static final int hw_middle_ground_left_divider_hot_region = 0x0210014d;
	public static final int hw_middle_ground_left_drag_line = 0x0210014e;
	public static final int hw_middle_ground_left_drag_zone = 0x0210014f;
	public static final int hw_middle_ground_right_divider_hot_region = 0x02100150;
	public static final int hw_middle_ground_right_drag_line = 0x02100151;
	public static final int hw_middle_ground_right_drag_zone = 0x02100152;
	public static final int hw_middle_pop_line_one = 0x02100153;
	public static final int hw_middle_pop_line_three = 0x02100154;
	public static final int hw_middle_pop_line_two = 0x02100155;
	public static final int hw_middle_pop_menu = 0x02100156;
	public static final int hw_multi_window_drop_view = 0x02100157;
	public static final int hw_multi_window_hot_area_exclude_notch = 0x02100158;
	public static final int hw_multiwindow_app_image = 0x02100159;
	public static final int hw_multiwindow_app_name = 0x0210015a;
	public static final int hw_multiwindow_bubble = 0x0210015b;
	public static final int hw_multiwindow_bubble_stub = 0x0210015c;
	/**
	 * The hw_multiwindow fields from the center drag bar to the split screen drag bar take every
	 * value from 0x15d to 0x16e, eighteen in a row, and the more_first, more_second and more_third
	 * groups each take three consecutive values within that run.
	 */
	public static final int hw_multiwindow_center_drag_bar = 0x0210015d;
	public static final int hw_multiwindow_close_window = 0x0210015e;
	public static final int hw_multiwindow_highlight_rect = 0x0210015f;
	public static final int hw_multiwindow_maximize_window = 0x02100160;
	public static final int hw_multiwindow_middleground_drag_bar = 0x02100161;
	public static final int hw_multiwindow_minimize_window = 0x02100162;
	public static final int hw_multiwindow_more = 0x02100163;
	public static final int hw_multiwindow_more_first = 0x02100164;
	public static final int hw_multiwindow_more_first_choice = 0x02100165;
	public static final int hw_multiwindow_more_first_item = 0x02100166;
	public static final int hw_multiwindow_more_line = 0x02100167;
	public static final int hw_multiwindow_more_second = 0x02100168;
	public static final int hw_multiwindow_more_second_choice = 0x02100169;
	public static final int hw_multiwindow_more_second_item = 0x0210016a;
	public static final int hw_multiwindow_more_third = 0x0210016b;
	public static final int hw_multiwindow_more_third_choice = 0x0210016c;
	public static final int hw_multiwindow_more_third_item = 0x0210016d;
	public static final int hw_multiwindow_split_screen_drag_bar = 0x0210016e;
	public static final int hw_pop_multiwindow_close_window = 0x02100170;
	public static final int hw_pop_multiwindow_maximize_window = 0x02100171;
	public static final int hw_pop_multiwindow_minimize_window = 0x02100172;
	public static final int hw_pop_multiwindow_relativelayout = 0x02100173;
	public static final int hw_productive_pc_qs_app_icon = 0x02100174;
	public static final int hw_productive_pc_qs_bg = 0x02100175;
	public static final int hw_right = 0x02100177;
	public static final int hw_right_split__background = 0x02100178;
	public static final int hw_right_split_screen_region = 0x02100179;
	public static final int hw_shutdown_view_alarm = 0x021000a5;
	public static final int hw_split_combination_anim_bg = 0x02100181;
	public static final int hw_split_divider_bubble = 0x02100182;
	public static final int hw_split_divider_bubble_sub = 0x02100183;
	public static final int hw_split_divider_tips_content = 0x02100184;
	public static final int hw_split_pop_comb = 0x02100185;
	public static final int hw_split_pop_comb_icon = 0x02100186;
	public static final int hw_split_pop_comb_text = 0x02100187;
	public static final int hw_split_pop_line_one = 0x02100188;
	public static final int hw_split_pop_line_two = 0x02100189;
	public static final int hw_split_pop_menu = 0x0210018a;
	public static final int hw_split_pop_save = 0x0210018b;
	public static final int hw_split_pop_save_icon = 0x0210018c;
	public static final int hw_split_pop_save_text = 0x0210018d;
	public static final int hw_split_pop_shuffle = 0x0210018e;
	public static final int hw_split_pop_shuffle_icon = 0x0210018f;
	public static final int hw_split_pop_shuffle_text = 0x02100190;
	public static final int hw_split_scree_region = 0x02100191;
	public static final int hw_warning_to_listview = 0x02100092;
	/**
	 * icon (0xa4) and icon_button_text (0x1e5) are 321 apart despite being declared next to each
	 * other.
	 */
	public static final int icon = 0x021000a4;
	public static final int icon_button_text = 0x021001e5;
	public static final int icon_frame = 0x02100064;
	public static final int image = 0x021000cf;
	public static final int image1 = 0x02100061;
	public static final int image2 = 0x02100062;
	public static final int info_show_virtual_keyboard_tv = 0x02100087;
	public static final int input1 = 0x021000d2;
	public static final int input2 = 0x021000d3;
	public static final int iv_fp_anim = 0x021001e7;
	public static final int iv_pullup_listview_refreshing_image = 0x02100075;
	/**
	 * The l2_back and z_back fields end in the same words but are unrelated in value: cancel is
	 * 0x1ea against 0x2da, 240 apart, while usepassword is 0x1eb against 0x2df, 244 apart, so one
	 * cannot be computed from the other.
	 */
	public static final int l2_back_fingerprint_button_layout = 0x021001e9;
	public static final int l2_back_fingerprint_cancel = 0x021001ea;
	public static final int l2_back_fingerprint_usepassword = 0x021001eb;
	public static final int layout_linear = 0x021000bf;
	public static final int left_circle_logo = 0x021001f2;
	public static final int line_img = 0x021001f5;
	public static final int linearLayout = 0x021001f7;
	public static final int listContainer = 0x021001f9;
	public static final int locale = 0x02100204;
	public static final int locale_content = 0x02100205;
	public static final int lockdown = 0x021000c5;
	public static final int magicwin_for_freeform_img = 0x02100206;
	public static final int magicwin_for_freeform_setting = 0x02100207;
	public static final int magicwin_for_freeform_title = 0x02100208;
	public static final int magngesture_checkbox = 0x02100080;
	/**
	 * maximize_window (0xb1) and minimize_window (0xb2) belong to the same contiguous run 0xb0 to
	 * 0xb4 as app_title, close_window and back_window, although their declarations are spread
	 * across the alphabet.
	 */
	public static final int maximize_window = 0x021000b1;
	public static final int maximize_window_rtl = 0x021000ca;
	public static final int menu_item_list = 0x0210004d;
	public static final int message = 0x02100079;
	public static final int minimize_window = 0x021000b2;
	public static final int minimize_window_rtl = 0x021000cb;
	public static final int mis_touch_bottom = 0x0210020d;
	public static final int mis_touch_hint_layout = 0x0210020e;
	public static final int mis_touch_mode_info = 0x02100097;
	public static final int mobile_hdf_notify_content = 0x021000bc;
	public static final int mobile_hdf_notify_icon = 0x021000ba;
	public static final int mobile_hdf_notify_title = 0x021000bb;
	public static final int more = 0x02100078;
	/**
	 * The multi_window and multiwindow_bubble fields fill 0x211 to 0x219 in declaration order,
	 * nine consecutive values.
	 */
	public static final int multi_window_delete_big_background = 0x02100211;
	public static final int multi_window_delete_small_background = 0x02100212;
	public static final int multi_window_delete_view = 0x02100213;
	public static final int multi_window_floatball_delete_bucket = 0x02100214;
	public static final int multi_window_floatball_delete_lid = 0x02100215;
	public static final int multi_window_trans_full_screen_shadow = 0x02100216;
	public static final int multiwindow_bubble_bottom = 0x02100217;
	public static final int multiwindow_bubble_btn = 0x02100218;
	public static final int multiwindow_bubble_text1 = 0x02100219;
	public static final int nether_summary = 0x0210006b;
	public static final int never_notify = 0x0210021b;
	public static final int not_nofity_checkBox = 0x021000be;
	public static final int notify_description = 0x0210021e;
	public static final int notify_detail = 0x0210021f;
	public static final int notify_image = 0x02100220;
	public static final int overlay_display_window_title = 0x0210009c;
	/**
	 * The pc_ fields rise with declaration order through 0x223 and 0x224, then from 0x226 to
	 * 0x234.
	 */
	public static final int pc_decision_dialog_content = 0x02100223;
	public static final int pc_decision_dialog_image = 0x02100224;
	public static final int pc_notification_content = 0x02100226;
	public static final int pc_notification_device_text = 0x02100227;
	public static final int pc_notification_disconnect_action = 0x02100228;
	public static final int pc_notification_disconnect_icon = 0x02100229;
	public static final int pc_notification_mode_text = 0x0210022a;
	public static final int pc_notification_switch_desktop_action = 0x0210022b;
	public static final int pc_notification_switch_icon = 0x0210022c;
	public static final int pc_notification_switch_phone_action = 0x0210022d;
	public static final int pc_notification_title = 0x0210022e;
	public static final int pc_notification_touchpad_action = 0x0210022f;
	public static final int pc_notification_touchpad_icon = 0x02100230;
	public static final int pc_productive_content = 0x02100231;
	public static final int pc_productive_shortcut = 0x02100232;
	public static final int pc_productive_submenuarrow = 0x02100233;
	public static final int pc_productive_title = 0x02100234;
	public static final int percentage = 0x02100060;
	public static final int perm_icon = 0x02100049;
	public static final int perm_name = 0x0210004a;
	public static final int permission_group = 0x0210004b;
	public static final int permission_list = 0x0210004c;
	public static final int photo_input = 0x02100237;
	public static final int plume_action_tag = 0x02100239;
	public static final int popup_item = 0x0210004e;
	public static final int poweroffHint = 0x0210008e;
	/**
	 * The eight poweroff_combination fields take 0x23d to 0x244 in declaration order, crossing
	 * from 0x23f to 0x240 midway.
	 */
	public static final int poweroff_combination_hint_content_textview = 0x0210023d;
	public static final int poweroff_combination_hint_content_textview_expand = 0x0210023e;
	public static final int poweroff_combination_hint_imageview = 0x0210023f;
	public static final int poweroff_combination_hint_imageview_expand = 0x02100240;
	public static final int poweroff_combination_hint_layout_expand = 0x02100241;
	public static final int poweroff_combination_hint_layout_folded = 0x02100242;
	public static final int poweroff_combination_hint_tip_textview = 0x02100243;
	public static final int poweroff_combination_hint_tip_textview_expand = 0x02100244;
	/**
	 * The five preference_emui fields occupy 0x40 to 0x44, but by value the order is root,
	 * content, icon container, description container, shadow, not the declared order.
	 */
	public static final int preference_emui_content = 0x02100041;
	public static final int preference_emui_description_container = 0x02100043;
	public static final int preference_emui_icon_container = 0x02100042;
	public static final int preference_emui_root = 0x02100040;
	public static final int preference_emui_shadow = 0x02100044;
	public static final int productive_menu_icon = 0x02100246;
	public static final int progress = 0x0210007a;
	public static final int progress_percent = 0x0210007b;
	public static final int prompt_info = 0x02100082;
	public static final int pullup_listview_loadingbar = 0x02100074;
	public static final int quit_talkback_note = 0x0210024c;
	public static final int radiobutton = 0x021000d4;
	public static final int region_selected = 0x0210024f;
	public static final int relative_bottom = 0x02100099;
	public static final int relative_top = 0x02100098;
	public static final int reminder_img = 0x02100252;
	public static final int reminder_text = 0x02100253;
	public static final int remote_view = 0x02100254;
	/**
	 * reboot, reboot_progress and reboot_screenblack are declared after remote_view rather than in
	 * alphabetical place, and hold 0x8f, 0x93 and 0x24d, so a reader cannot find a field by
	 * assuming the names are sorted.
	 */
	public static final int reboot = 0x0210008f;
	public static final int reboot_progress = 0x02100093;
	public static final int reboot_screenblack = 0x0210024d;
	public static final int recommend = 0x021000b5;
	public static final int right_circle_logo = 0x02100256;
	public static final int rotate_enter = 0x0210008c;
	public static final int roundProgress = 0x021000ae;
	public static final int safemode_hint = 0x02100257;
	public static final int screenoff = 0x02100258;
	public static final int screenoff_tip_message = 0x02100259;
	public static final int scrollbar = 0x0210025c;
	public static final int search_logo = 0x02100084;
	public static final int search_panel_circle = 0x02100083;
	public static final int search_panel_scrim = 0x02100085;
	public static final int search_spinner = 0x021000c4;
	public static final int searchviewContainer = 0x02100261;
	/**
	 * The eight wifi p2p fields hold 0x263 to 0x26a consecutively, in declaration order.
	 */
	public static final int settings_wifi_p2p_invitation_accept = 0x02100263;
	public static final int settings_wifi_p2p_invitation_reject = 0x02100264;
	public static final int settings_wifi_p2p_invitation_safety_message = 0x02100265;
	public static final int settings_wifi_p2p_invitation_title = 0x02100266;
	public static final int settings_wifi_p2p_stop_invitaion_message = 0x02100267;
	public static final int settings_wifi_p2p_stop_invitaion_no_message = 0x02100268;
	public static final int settings_wifi_p2p_stop_invitaion_title_message = 0x02100269;
	public static final int settings_wifi_p2p_stop_invitaion_yes_message = 0x0210026a;
	public static final int show_virtual_keyboard_tv = 0x02100086;
	public static final int shutdown = 0x02100090;
	public static final int shutdown_menu_layout = 0x021000c6;
	public static final int silentmode = 0x0210008a;
	public static final int single_empty_view = 0x0210026d;
	public static final int single_hand_mode = 0x02100094;
	public static final int singlehandmode_slide_hint_text = 0x0210009f;
	public static final int slide_hint_area = 0x0210009e;
	public static final int slide_hint_left = 0x021000a0;
	public static final int slide_hint_right = 0x021000a1;
	public static final int slide_out_circle = 0x0210026e;
	public static final int slide_out_circle_legacy = 0x0210026f;
	public static final int slide_out_container = 0x02100270;
	public static final int slide_out_scrim = 0x02100271;
	public static final int smart_book_hwscrollbarview = 0x02100276;
	public static final int smart_book_scroll_view = 0x02100277;
	public static final int smart_dual_card_confirm_dialog_text = 0x02100278;
	/**
	 * The fields from split_combination_apps_snapshot to split_secondary_app_snapshot_fl take all
	 * eighteen values from 0x27c to 0x28d in declaration order.
	 */
	public static final int split_combination_apps_snapshot = 0x0210027c;
	public static final int split_combination_apps_snapshot_center_placeholder = 0x0210027d;
	public static final int split_combination_divider_container = 0x0210027e;
	public static final int split_combination_primary_app_snapshot_mask = 0x0210027f;
	public static final int split_combination_primary_container = 0x02100280;
	public static final int split_combination_primary_task_snapshot = 0x02100281;
	public static final int split_combination_secondary_app_snapshot_mask = 0x02100282;
	public static final int split_combination_secondary_container = 0x02100283;
	public static final int split_combination_secondary_task_snapshot = 0x02100284;
	public static final int split_combination_snapshot_all = 0x02100285;
	public static final int split_combination_snapshot_shadow = 0x02100286;
	public static final int split_combination_tasks_snapshot = 0x02100287;
	public static final int split_line = 0x02100288;
	public static final int split_operator = 0x02100289;
	public static final int split_primary_app_snapshot = 0x0210028a;
	public static final int split_primary_app_snapshot_fl = 0x0210028b;
	public static final int split_secondary_app_snapshot = 0x0210028c;
	public static final int split_secondary_app_snapshot_fl = 0x0210028d;
	public static final int stepper_lefttext_linearlayout = 0x021000c7;
	public static final int subTabViewContainer = 0x02100056;
	/**
	 * The sub_mode_hint values run icon 0xd9, view 0xda, message 0xdb, while the declarations list
	 * message before view.
	 */
	public static final int sub_mode_hint_icon = 0x021000d9;
	public static final int sub_mode_hint_message = 0x021000db;
	public static final int sub_mode_hint_view = 0x021000da;
	/**
	 * The sub_screen fields fill 0x290 to 0x297, eight in a row.
	 */
	public static final int sub_screen_back_button = 0x02100290;
	public static final int sub_screen_flip_click_zone = 0x02100291;
	public static final int sub_screen_home_button = 0x02100292;
	public static final int sub_screen_icon_button = 0x02100293;
	public static final int sub_screen_linearLayout = 0x02100294;
	public static final int sub_screen_navigation = 0x02100295;
	public static final int sub_screen_recent_button = 0x02100296;
	public static final int sub_screen_relativeLayout = 0x02100297;
	public static final int switch_desktop_mode_description = 0x0210029b;
	public static final int switch_desktop_mode_image = 0x0210029c;
	public static final int switch_desktop_mode_remember = 0x0210029d;
	public static final int text = 0x021000af;
	public static final int text1 = 0x02100045;
	public static final int text2 = 0x02100046;
	public static final int text3 = 0x02100047;
	/**
	 * text_detail_1 to text_detail_3 hold 0xd5 to 0xd7, directly after radiobutton at 0xd4.
	 */
	public static final int text_detail_1 = 0x021000d5;
	public static final int text_detail_2 = 0x021000d6;
	public static final int text_detail_3 = 0x021000d7;
	public static final int text_item = 0x021002a2;
	public static final int textSpacerNoButtons = 0x021000d0;
	public static final int textSpacerNoTitle = 0x021000d1;
	public static final int textview = 0x02100057;
	public static final int time_left = 0x02100072;
	public static final int timedivider2 = 0x0210006d;
	public static final int tipLayout = 0x0210008d;
	/**
	 * The tips fields take 0x2a8 to 0x2ae, seven consecutive values in declaration order.
	 */
	public static final int tips_circle = 0x021002a8;
	public static final int tips_dragBar = 0x021002a9;
	public static final int tips_go_settings_magicwin = 0x021002aa;
	public static final int tips_info = 0x021002ab;
	public static final int tips_pageLeft = 0x021002ac;
	public static final int tips_pageRight = 0x021002ad;
	public static final int tips_title = 0x021002ae;
	public static final int title_frame = 0x02100065;
	public static final int title_locale_header = 0x021002b3;
	public static final int titleContainer = 0x02100052;
	public static final int toast_close_image = 0x021002b4;
	public static final int toolbar = 0x021002b7;
	public static final int toolbar_TextView = 0x021002b8;
	public static final int toolbar_imageView = 0x021002b9;
	public static final int tv_pullup_refreshing_title = 0x02100076;
	public static final int use_password_hotspot = 0x021002c1;
	public static final int view = 0x021002c3;
	public static final int view_grid_button = 0x021000c2;
	public static final int voice_button = 0x021000c1;
	public static final int warning_to_pdp_never_notify = 0x02100096;
	public static final int watermark = 0x021002d3;
	public static final int watermark_view = 0x021002d4;
	public static final int watermarkmode_textid = 0x021002d5;
	public static final int wifi_auto_identify_conn_confirm = 0x021000dc;
	public static final int wifi_pro_warning_textView = 0x021000b9;
	public static final int wifi_switch_to_mobile_never_notify = 0x021000b8;
	public static final int wifi_switch_to_pdp_never_notify = 0x02100095;
	public static final int wifirepeater_confirm_donot_prompt = 0x021000d8;
	/**
	 * The viewstub fields are declared after the wifi ones, out of alphabetical place, and split
	 * into two ranges: five at 0xa6 to 0xaa, whose value order is two_actions, four_actions,
	 * confirm_action, new_two_actions, new_confirm_action, and twelve at 0x2c6 to 0x2d1 that rise
	 * in declaration order.
	 */
	public static final int viewstub_confirm_action = 0x021000a8;
	public static final int viewstub_four_actions = 0x021000a7;
	public static final int viewstub_new_confirm_action = 0x021000aa;
	public static final int viewstub_new_confirm_action_large_font = 0x021002c6;
	public static final int viewstub_new_confirm_action_pad = 0x021002c7;
	public static final int viewstub_new_confirm_action_small_or_medium_font = 0x021002c8;
	public static final int viewstub_new_confirm_action_sub_mode = 0x021002c9;
	public static final int viewstub_new_confirm_action_with_lockdown_large_font = 0x021002ca;
	public static final int viewstub_new_two_actions = 0x021000a9;
	public static final int viewstub_new_two_actions_large_font = 0x021002cb;
	public static final int viewstub_new_two_actions_medium_font = 0x021002cc;
	public static final int viewstub_new_two_actions_pad = 0x021002cd;
	public static final int viewstub_new_two_actions_small_font = 0x021002ce;
	public static final int viewstub_new_two_actions_smart_book = 0x021002cf;
	public static final int viewstub_new_two_actions_sub_mode = 0x021002d0;
	public static final int viewstub_new_two_actions_with_lockdown_large_font = 0x021002d1;
	public static final int viewstub_two_actions = 0x021000a6;
	/**
	 * The z_back fields take 0x2d8 to 0x2df, and z_back_fingerprint_usepassword holds 0x021002df,
	 * the largest value in the class.
	 */
	public static final int z_back_fingerprint = 0x021002d8;
	public static final int z_back_fingerprint_button_layout = 0x021002d9;
	public static final int z_back_fingerprint_cancel = 0x021002da;
	public static final int z_back_fingerprint_description = 0x021002db;
	public static final int z_back_fingerprint_image = 0x021002dc;
	public static final int z_back_fingerprint_subtitle = 0x021002dd;
	public static final int z_back_fingerprint_title = 0x021002de;
	public static final int z_back_fingerprint_usepassword = 0x021002df;

	/**
	 * Always throws, so new R$id() compiles, since the constructor is public, but fails at run
	 * time with an unchecked exception; callers reach every field through the class name instead.
	 */
	public R$id() {
		// The throw is unconditional, so creating an instance by reflection fails too, with this
		// RuntimeException wrapped in an InvocationTargetException.
		throw new RuntimeException("Stub!");
	}

}
