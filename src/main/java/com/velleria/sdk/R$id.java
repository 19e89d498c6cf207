/*
 * Holds named integer identifiers that other code reads as R$id.<name>; the class stores values
 * and does no work of its own. All 826 fields are static but not final, so each read fetches the
 * value held at that moment rather than a number fixed when the caller was built. Any code that
 * can see a field could also assign to it. There are no methods and no call order to keep: the
 * first read of any field initializes the class, which runs every assignment below before that
 * read returns.
 */
package com.velleria.sdk;

/**
 * Declared final so no subclass can be made, and the `$` in the name is an ordinary identifier
 * character, so this is a top-level class reached as R$id.name. A nested class named id inside a
 * class named R in this same package would get the binary name R$id too, and the two could not
 * both be loaded, so such a nested class must not be added here.
 */
public final class R$id {
	/**
	 * The only constructor is private and never called inside the class, so code elsewhere cannot
	 * create an instance; every field is static anyway, so an instance would carry no state of its
	 * own.
	 */
	private R$id() {}
	/**
	 * Each field is a plain static int with its value set at class initialization. Because these
	 * are not constant variables, they cannot be used as case labels in a switch; callers have to
	 * compare with == in an if chain. For the same reason, editing a number here changes what
	 * callers already built will read, without rebuilding them.
	 */
	public static int BOTTOM_END = 2131427329;
	public static int BOTTOM_START = 2131427330;
	/**
	 * FixedBehind and FixedFront use mixed case and are distinct identifiers from any lower-case
	 * spelling; Java names are case-sensitive, so a lookup by a different spelling refers to
	 * another field or fails to compile.
	 */
	public static int FixedBehind = 2131427337;
	public static int FixedFront = 2131427338;
	public static int MatchLayout = 2131427340;
	/**
	 * NO_DEBUG and the SHOW_* names below are spelled like constants, but they are as assignable
	 * as every other field here; the upper-case spelling grants no protection against
	 * reassignment.
	 */
	public static int NO_DEBUG = 2131427341;
	public static int SHOW_ALL = 2131427343;
	public static int SHOW_PATH = 2131427344;
	public static int SHOW_PROGRESS = 2131427345;
	/**
	 * Scale holds 2131427347 while the lower-case scale further down holds 2131430044, so the two
	 * names differ only in case yet stand for different values; choose the spelling deliberately.
	 */
	public static int Scale = 2131427347;
	public static int TOP_END = 2131427348;
	public static int TOP_START = 2131427349;
	/**
	 * Translate has no lower-case counterpart in this list, unlike Scale, so only this exact
	 * spelling resolves.
	 */
	public static int Translate = 2131427350;
	public static int accelerate = 2131427355;
	public static int accessibility_action_clickable_span = 2131427362;
	/**
	 * The 32 accessibility_custom_action_N fields, N from 0 to 31, fill 2131427363 through
	 * 2131427394 with no gaps, but values follow text order of the names, not the numeric suffix.
	 * A range check such as `id >= accessibility_custom_action_0 && id <=
	 * accessibility_custom_action_9` covers the whole set, since _9 holds the top value
	 * 2131427394.
	 */
	public static int accessibility_custom_action_0 = 2131427363;
	public static int accessibility_custom_action_1 = 2131427364;
	/**
	 * Index arithmetic on this set gives the wrong field: accessibility_custom_action_0 + 2 is
	 * 2131427365, which is _10, while _2 holds 2131427375. Look entries up by name or through a
	 * table, never by adding the suffix to _0.
	 */
	public static int accessibility_custom_action_10 = 2131427365;
	public static int accessibility_custom_action_11 = 2131427366;
	public static int accessibility_custom_action_12 = 2131427367;
	public static int accessibility_custom_action_13 = 2131427368;
	public static int accessibility_custom_action_14 = 2131427369;
	public static int accessibility_custom_action_15 = 2131427370;
	public static int accessibility_custom_action_16 = 2131427371;
	public static int accessibility_custom_action_17 = 2131427372;
	public static int accessibility_custom_action_18 = 2131427373;
	public static int accessibility_custom_action_19 = 2131427374;
	/**
	 * The _2 entry sits after _19 because "2" sorts after "19" as text; the next number after _19
	 * (2131427374) is therefore 2131427375 here.
	 */
	public static int accessibility_custom_action_2 = 2131427375;
	public static int accessibility_custom_action_20 = 2131427376;
	public static int accessibility_custom_action_21 = 2131427377;
	public static int accessibility_custom_action_22 = 2131427378;
	public static int accessibility_custom_action_23 = 2131427379;
	public static int accessibility_custom_action_24 = 2131427380;
	public static int accessibility_custom_action_25 = 2131427381;
	public static int accessibility_custom_action_26 = 2131427382;
	public static int accessibility_custom_action_27 = 2131427383;
	public static int accessibility_custom_action_28 = 2131427384;
	public static int accessibility_custom_action_29 = 2131427385;
	public static int accessibility_custom_action_3 = 2131427386;
	public static int accessibility_custom_action_30 = 2131427387;
	/**
	 * _31 holds 2131427388 and is followed by _4 at 2131427389, so the highest suffix does not
	 * carry the highest value in this set.
	 */
	public static int accessibility_custom_action_31 = 2131427388;
	public static int accessibility_custom_action_4 = 2131427389;
	public static int accessibility_custom_action_5 = 2131427390;
	public static int accessibility_custom_action_6 = 2131427391;
	public static int accessibility_custom_action_7 = 2131427392;
	public static int accessibility_custom_action_8 = 2131427393;
	public static int accessibility_custom_action_9 = 2131427394;
	/**
	 * The value jumps from 2131427394 to 2131427442 here, a gap of 48; the numbers are not dense,
	 * so the count of fields cannot be derived from the first and last value.
	 */
	public static int action_bar = 2131427442;
	public static int action_bar_activity_content = 2131427443;
	public static int action_bar_container = 2131427444;
	public static int action_bar_root = 2131427445;
	public static int action_bar_spinner = 2131427446;
	public static int action_bar_subtitle = 2131427447;
	public static int action_bar_title = 2131427448;
	public static int action_container = 2131427449;
	public static int action_context_bar = 2131427450;
	public static int action_divider = 2131427451;
	public static int action_image = 2131427452;
	public static int action_menu_divider = 2131427453;
	public static int action_menu_presenter = 2131427454;
	public static int action_mode_bar = 2131427455;
	public static int action_mode_bar_stub = 2131427456;
	public static int action_mode_close_button = 2131427457;
	public static int action_text = 2131427458;
	public static int actions = 2131427460;
	public static int activity_chooser_view_content = 2131427461;
	public static int add = 2131427462;
	public static int agreement_web = 2131427524;
	public static int alertTitle = 2131427530;
	public static int aligned = 2131427531;
	public static int animateToEnd = 2131427565;
	public static int animateToStart = 2131427566;
	public static int appointment_open_tv = 2131427575;
	public static int arc = 2131427579;
	public static int asConfigured = 2131427585;
	public static int async = 2131427591;
	public static int auto = 2131427601;
	public static int autoComplete = 2131427602;
	public static int autoCompleteToEnd = 2131427603;
	public static int autoCompleteToStart = 2131427604;
	public static int awv_loading_progress = 2131427617;
	public static int awv_network_abnormal = 2131427618;
	public static int awv_webview = 2131427619;
	/**
	 * back_btn, back_iv and the later iv_back_btn are three separate fields with different values
	 * (2131427621, 2131427624, 2131429044); they are not aliases of one another.
	 */
	public static int back_btn = 2131427621;
	public static int back_iv = 2131427624;
	public static int barrier = 2131427636;
	public static int baseline = 2131427643;
	/**
	 * The seven baseui_*_cb fields hold 2131427644 through 2131427650 in alphabetical order of the
	 * day name: friday, monday, saturday, sunday, thursday, tuesday, wednesday. Adding an offset
	 * to a weekday does not reach the next day: baseui_monday_cb + 1 is 2131427646, which is
	 * baseui_saturday_cb, not tuesday.
	 */
	public static int baseui_friday_cb = 2131427644;
	public static int baseui_monday_cb = 2131427645;
	public static int baseui_saturday_cb = 2131427646;
	/**
	 * In calendar order from Sunday the values would read 2131427647, 2131427645, 2131427649,
	 * 2131427650, 2131427648, 2131427644, 2131427646; any day-indexed mapping has to list the
	 * fields explicitly in the order wanted.
	 */
	public static int baseui_sunday_cb = 2131427647;
	public static int baseui_thursday_cb = 2131427648;
	public static int baseui_tuesday_cb = 2131427649;
	public static int baseui_wednesday_cb = 2131427650;
	public static int blocking = 2131427657;
	public static int bold = 2131427665;
	public static int bold_divider_bottom = 2131427666;
	public static int bottom = 2131427668;
	public static int bottom_action_layout = 2131427670;
	public static int bounce = 2131427681;
	public static int btn_refresh = 2131427753;
	public static int btn_retry = 2131427754;
	public static int btn_subscribe = 2131427766;
	public static int buttonPanel = 2131427775;
	public static int cancel_button = 2131427792;
	public static int cancel_tv = 2131427794;
	public static int capture_container = 2131427796;
	public static int capture_crop_view = 2131427797;
	public static int capture_mask_bottom = 2131427798;
	public static int capture_mask_left = 2131427799;
	public static int capture_mask_right = 2131427800;
	public static int capture_mask_top = 2131427801;
	public static int capture_scan_line = 2131427802;
	public static int car_model_imageview = 2131427803;
	public static int cardview = 2131427813;
	public static int cbx_agree = 2131427820;
	public static int center = 2131427821;
	public static int centerCrop = 2131427822;
	public static int centerInside = 2131427823;
	public static int center_view = 2131427827;
	public static int chain = 2131427828;
	public static int changeSizeFirst = 2131427831;
	public static int change_tv = 2131427832;
	/**
	 * check_box (2131427863) and checkbox (2131427875) differ only by the underscore and are
	 * distinct values; the two names are not interchangeable.
	 */
	public static int check_box = 2131427863;
	public static int check_day_tv = 2131427864;
	public static int check_hook_iv = 2131427867;
	public static int checkbox = 2131427875;
	public static int checkbox_no_setting = 2131427876;
	public static int checkbox_no_time_limit = 2131427877;
	public static int checked = 2131427878;
	public static int chronometer = 2131427884;
	public static int circle_center = 2131427888;
	public static int cl_direction_selection = 2131427906;
	/**
	 * cl_layout1 through cl_layout6 are contiguous, 2131427929 to 2131427934, so cl_layout1 + (n -
	 * 1) equals cl_layoutN for n from 1 to 6, for example cl_layout1 + 3 = 2131427932 =
	 * cl_layout4, as long as none of these fields has been reassigned.
	 */
	public static int cl_layout1 = 2131427929;
	public static int cl_layout2 = 2131427930;
	public static int cl_layout3 = 2131427931;
	public static int cl_layout4 = 2131427932;
	public static int cl_layout5 = 2131427933;
	public static int cl_layout6 = 2131427934;
	public static int clear_iv = 2131428008;
	public static int clear_text = 2131428009;
	public static int clockwise = 2131428014;
	public static int closeButton = 2131428015;
	public static int cloud_living_error_tips_tv = 2131428018;
	public static int compress = 2131428120;
	public static int confirm_button = 2131428131;
	public static int confirm_layout = 2131428133;
	public static int contact = 2131428141;
	public static int contact_lin = 2131428142;
	public static int contacts_list = 2131428143;
	public static int container = 2131428144;
	public static int content = 2131428147;
	public static int contentPanel = 2131428148;
	public static int content_layout = 2131428151;
	public static int content_tv = 2131428155;
	public static int contiguous = 2131428158;
	public static int coordinator = 2131428165;
	public static int cos = 2131428166;
	public static int counterclockwise = 2131428169;
	public static int ctdialog_cancel_tv = 2131428174;
	public static int ctdialog_confirm_tv = 2131428175;
	public static int ctdialog_title_tv = 2131428176;
	public static int custom = 2131428189;
	public static int customPanel = 2131428190;
	public static int cut = 2131428193;
	public static int cv_item = 2131428199;
	public static int dark = 2131428202;
	public static int date_picker_actions = 2131428205;
	public static int day = 2131428206;
	public static int decelerate = 2131428228;
	public static int decelerateAndComplete = 2131428229;
	public static int decor_content_parent = 2131428230;
	public static int default_activity_button = 2131428231;
	public static int del_iv = 2131428232;
	public static int delete_btn = 2131428233;
	public static int delete_layout = 2131428234;
	public static int deltaRelative = 2131428236;
	public static int describe_tv = 2131428241;
	public static int design_bottom_sheet = 2131428243;
	public static int design_menu_item_action_area = 2131428244;
	public static int design_menu_item_action_area_stub = 2131428245;
	public static int design_menu_item_text = 2131428246;
	public static int design_navigation_view = 2131428247;
	public static int dialog_button = 2131428252;
	public static int dialog_cancel_tv = 2131428253;
	public static int dialog_confirm_tv = 2131428254;
	public static int dialog_title = 2131428268;
	public static int dialog_title_tv = 2131428269;
	public static int disjoint = 2131428286;
	public static int divider_bottom = 2131428290;
	public static int divider_open_appointment = 2131428291;
	public static int divider_open_immediately = 2131428292;
	public static int dot = 2131428293;
	public static int dragDown = 2131428300;
	public static int dragEnd = 2131428301;
	public static int dragLeft = 2131428302;
	public static int dragRight = 2131428303;
	public static int dragStart = 2131428304;
	public static int dragUp = 2131428305;
	public static int dropdown_menu = 2131428308;
	public static int easeIn = 2131428316;
	public static int easeInOut = 2131428317;
	public static int easeOut = 2131428318;
	public static int edit_dialog_subtitle = 2131428323;
	public static int edit_dialog_title = 2131428324;
	public static int edit_ll = 2131428326;
	public static int edit_query = 2131428328;
	public static int edit_text = 2131428330;
	public static int edit_text_view = 2131428332;
	public static int elastic = 2131428334;
	public static int email = 2131428336;
	public static int empty_layout = 2131428342;
	public static int empty_view = 2131428345;
	public static int end = 2131428350;
	public static int endToStart = 2131428351;
	public static int expand_activities_button = 2131428460;
	public static int expanded_image = 2131428467;
	public static int expanded_menu = 2131428468;
	public static int fade = 2131428482;
	public static int fast = 2131428483;
	public static int fill = 2131428518;
	public static int filled = 2131428521;
	public static int filledRing = 2131428522;
	public static int fitCenter = 2131428529;
	public static int fitEnd = 2131428530;
	public static int fitStart = 2131428531;
	public static int fitXY = 2131428533;
	public static int fixed = 2131428534;
	public static int fl_keyboard_down = 2131428548;
	public static int fl_view = 2131428578;
	public static int flip = 2131428586;
	public static int floating = 2131428588;
	public static int floating_large = 2131428595;
	public static int floating_medium = 2131428596;
	public static int floating_small = 2131428598;
	public static int forever = 2131428606;
	public static int fragment_container = 2131428608;
	public static int fragment_container_view_tag = 2131428609;
	public static int front_camera_btn = 2131428619;
	public static int fullscreen_header = 2131428624;
	public static int ghost_view = 2131428634;
	public static int ghost_view_holder = 2131428635;
	public static int gl_horizontal = 2131428638;
	public static int gl_rv_bottom = 2131428642;
	public static int gl_vertical = 2131428644;
	public static int glide_custom_view_target_tag = 2131428645;
	public static int gone = 2131428646;
	public static int group_divider = 2131428654;
	public static int guideline = 2131428662;
	public static int guideline_50 = 2131428664;
	public static int guideline_end_20 = 2131428665;
	public static int guideline_start_20 = 2131428669;
	public static int header_title = 2131428672;
	public static int hide_pas_iv = 2131428680;
	public static int hint_tv = 2131428682;
	public static int home = 2131428684;
	public static int honorRequest = 2131428692;
	public static int hwswiperefreshlayout_headview = 2131428831;
	public static int hwswiperefreshlayout_layout = 2131428832;
	public static int hwswiperefreshlayout_progressbar = 2131428833;
	public static int hwswiperefreshlayout_textview = 2131428834;
	public static int icon = 2131428853;
	public static int icon_group = 2131428855;
	public static int icon_iv = 2131428857;
	public static int icon_layout = 2131428858;
	/**
	 * The id_ prefix here is part of the field name only; these are ordinary members like the
	 * rest, and the prefix does not change how they are read or stored.
	 */
	public static int id_get_pic_code_prompt = 2131428862;
	public static int id_input_ensure_pwd = 2131428863;
	public static int id_input_name = 2131428864;
	public static int id_input_number = 2131428865;
	public static int id_input_phone = 2131428866;
	public static int id_input_pwd = 2131428867;
	public static int id_layout_empty = 2131428869;
	public static int id_main_login_get_sms_code = 2131428870;
	public static int id_main_login_input_phone = 2131428871;
	public static int id_main_login_input_pic_code = 2131428872;
	public static int id_main_login_input_sms_code = 2131428873;
	public static int id_main_login_phone = 2131428874;
	public static int ignore = 2131428877;
	public static int ignoreRequest = 2131428878;
	public static int image = 2131428879;
	public static int image_view = 2131428886;
	public static int img_back = 2131428891;
	public static int img_delete_code = 2131428899;
	public static int img_delete_phone = 2131428900;
	public static int img_delete_pic_code = 2131428901;
	public static int img_ensure_pwd_show = 2131428903;
	public static int img_flash_light = 2131428904;
	public static int img_flash_light_and_whistle = 2131428905;
	public static int img_mask = 2131428908;
	public static int img_pic = 2131428910;
	public static int img_pic_code_show = 2131428911;
	public static int img_play = 2131428912;
	public static int img_pwd_show = 2131428915;
	public static int img_remote_shouting = 2131428916;
	public static int img_save = 2131428917;
	public static int img_show_pwd = 2131428918;
	public static int img_switch = 2131428920;
	public static int img_thumb = 2131428921;
	public static int img_thumb_followed = 2131428922;
	public static int img_voice_mask = 2131428925;
	public static int indexbar = 2131428939;
	public static int info = 2131428941;
	public static int input_edt = 2131428944;
	public static int invisible = 2131428954;
	public static int inward = 2131428955;
	public static int italic = 2131428957;
	public static int item_address = 2131428958;
	public static int item_alert = 2131428960;
	public static int item_layout = 2131428988;
	public static int item_left_icon = 2131428989;
	public static int item_right_explain = 2131429000;
	public static int item_right_icon = 2131429001;
	public static int item_right_switch = 2131429002;
	public static int item_root = 2131429003;
	public static int item_sub_title = 2131429008;
	public static int item_title = 2131429013;
	public static int item_title_hint = 2131429014;
	public static int item_title_second = 2131429015;
	public static int item_touch_helper_previous_elevation = 2131429016;
	public static int iv = 2131429020;
	public static int iv_arrow = 2131429032;
	public static int iv_back_btn = 2131429044;
	public static int iv_background = 2131429046;
	public static int iv_bit = 2131429049;
	public static int iv_btn_clear = 2131429051;
	public static int iv_btn_clear_name = 2131429052;
	public static int iv_btn_clear_number = 2131429053;
	public static int iv_delete = 2131429079;
	public static int iv_delete_horizontal = 2131429080;
	public static int iv_download = 2131429087;
	public static int iv_download_horizontal = 2131429088;
	public static int iv_hundred = 2131429108;
	public static int iv_icon = 2131429112;
	public static int iv_left_icon = 2131429124;
	public static int iv_load_fail = 2131429126;
	public static int iv_mask = 2131429132;
	/**
	 * iv_minute_num1 and iv_minute_num2 are adjacent (2131429136, 2131429137), as are
	 * iv_second_num1 and iv_second_num2 further down (2131429193, 2131429194); each pair can be
	 * told apart by num1 + 1 = num2, but the two pairs are 57 apart.
	 */
	public static int iv_minute_num1 = 2131429136;
	public static int iv_minute_num2 = 2131429137;
	public static int iv_right_btn = 2131429169;
	public static int iv_right_icon = 2131429171;
	public static int iv_second_num1 = 2131429193;
	public static int iv_second_num2 = 2131429194;
	public static int iv_share = 2131429199;
	public static int iv_ten = 2131429208;
	public static int iv_thousand = 2131429211;
	public static int iv_title_right_btn = 2131429215;
	public static int iv_wifi = 2131429228;
	public static int jac = 2131429229;
	public static int jumpToEnd = 2131429230;
	public static int jumpToStart = 2131429231;
	public static int keyboard = 2131429236;
	public static int keyboardView = 2131429237;
	public static int know_tv = 2131429243;
	public static int labeled = 2131429246;
	public static int large = 2131429247;
	public static int layout = 2131429253;
	public static int layout_action = 2131429255;
	public static int layout_cb = 2131429259;
	public static int layout_container = 2131429261;
	public static int layout_emergency_container = 2131429262;
	public static int layout_flash_light = 2131429266;
	public static int layout_flash_light_and_whistle = 2131429267;
	public static int layout_function = 2131429268;
	public static int layout_list = 2131429272;
	public static int layout_login_container = 2131429273;
	public static int layout_no_licence = 2131429277;
	public static int layout_num = 2131429278;
	public static int layout_phone = 2131429282;
	public static int layout_play_container = 2131429283;
	public static int layout_pwd = 2131429284;
	public static int layout_register_container = 2131429285;
	public static int layout_remote_shouting = 2131429286;
	public static int layout_reset_pwd = 2131429287;
	public static int layout_title = 2131429290;
	public static int layout_video_container = 2131429295;
	public static int layout_wheel = 2131429296;
	/**
	 * left (2131429297) and right (2131429978) do not form a consecutive pair, nor do start and
	 * end, so code choosing a side must refer to each field by name.
	 */
	public static int left = 2131429297;
	public static int leftToRight = 2131429298;
	public static int left_camera_btn = 2131429300;
	public static int left_data_pick_view = 2131429301;
	public static int left_icon = 2131429302;
	public static int left_view = 2131429303;
	public static int light = 2131429305;
	public static int line = 2131429316;
	/**
	 * line1 is 2131429317 and line3 is 2131429321, with no line2 in the list, so a loop over lineN
	 * stepping by one from line1 would hit values that belong to no field here.
	 */
	public static int line1 = 2131429317;
	public static int line3 = 2131429321;
	public static int linear = 2131429330;
	public static int listMode = 2131429332;
	public static int list_item = 2131429338;
	public static int ll_bottom_layout = 2131429347;
	public static int ll_cbx_agree = 2131429351;
	public static int ll_code = 2131429362;
	public static int ll_code_container = 2131429363;
	public static int ll_container = 2131429365;
	public static int ll_input_name = 2131429391;
	public static int ll_input_number = 2131429392;
	public static int ll_input_type = 2131429394;
	public static int ll_invalid_value = 2131429396;
	public static int ll_menu = 2131429404;
	public static int ll_more_horizontal = 2131429405;
	public static int ll_more_vertical = 2131429406;
	public static int ll_no_setting = 2131429413;
	public static int ll_no_time_limit = 2131429414;
	public static int ll_operate = 2131429418;
	public static int ll_right = 2131429434;
	public static int ll_title = 2131429454;
	public static int loading = 2131429488;
	public static int loading_tv = 2131429495;
	public static int mask_root_view = 2131429557;
	public static int mask_view = 2131429558;
	public static int masked = 2131429559;
	public static int material_clock_display = 2131429563;
	public static int material_clock_face = 2131429565;
	public static int material_clock_hand = 2131429566;
	public static int material_clock_period_am_button = 2131429568;
	public static int material_clock_period_pm_button = 2131429569;
	public static int material_clock_period_toggle = 2131429570;
	public static int material_hour_text_input = 2131429571;
	public static int material_hour_tv = 2131429572;
	public static int material_label = 2131429573;
	public static int material_minute_text_input = 2131429574;
	public static int material_minute_tv = 2131429575;
	public static int material_textinput_timepicker = 2131429576;
	public static int material_timepicker_cancel_button = 2131429577;
	public static int material_timepicker_container = 2131429578;
	public static int material_timepicker_mode_button = 2131429579;
	public static int material_timepicker_ok_button = 2131429580;
	public static int material_timepicker_view = 2131429581;
	public static int material_value_index = 2131429582;
	public static int matrix = 2131429583;
	public static int medium = 2131429586;
	public static int message = 2131429592;
	public static int middle = 2131429594;
	public static int mini = 2131429598;
	public static int month = 2131429602;
	public static int month_grid = 2131429603;
	public static int month_navigation_bar = 2131429604;
	public static int month_navigation_fragment_toggle = 2131429605;
	public static int month_navigation_next = 2131429606;
	public static int month_navigation_previous = 2131429607;
	public static int month_title = 2131429608;
	public static int motion_base = 2131429610;
	public static int mtrl_anchor_parent = 2131429614;
	public static int mtrl_calendar_day_selector_frame = 2131429615;
	public static int mtrl_calendar_days_of_week = 2131429616;
	public static int mtrl_calendar_frame = 2131429617;
	public static int mtrl_calendar_main_pane = 2131429618;
	public static int mtrl_calendar_months = 2131429619;
	public static int mtrl_calendar_selection_frame = 2131429620;
	public static int mtrl_calendar_text_input_frame = 2131429621;
	public static int mtrl_calendar_year_selector_frame = 2131429622;
	public static int mtrl_card_checked_layer_id = 2131429623;
	public static int mtrl_child_content_container = 2131429624;
	public static int mtrl_internal_children_alpha_tag = 2131429625;
	public static int mtrl_motion_snapshot_view = 2131429626;
	public static int mtrl_picker_fullscreen = 2131429627;
	public static int mtrl_picker_header = 2131429628;
	public static int mtrl_picker_header_selection_text = 2131429629;
	public static int mtrl_picker_header_title_and_selection = 2131429630;
	public static int mtrl_picker_header_toggle = 2131429631;
	public static int mtrl_picker_text_input_date = 2131429632;
	public static int mtrl_picker_text_input_range_end = 2131429633;
	public static int mtrl_picker_text_input_range_start = 2131429634;
	public static int mtrl_picker_title_text = 2131429635;
	public static int mtrl_view_tag_bottom_padding = 2131429636;
	public static int multiply = 2131429637;
	public static int name_tv = 2131429639;
	public static int navigation_bar_item_active_indicator_view = 2131429643;
	public static int navigation_bar_item_icon_container = 2131429644;
	public static int navigation_bar_item_icon_view = 2131429645;
	public static int navigation_bar_item_labels_group = 2131429646;
	public static int navigation_bar_item_large_label_view = 2131429647;
	public static int navigation_bar_item_small_label_view = 2131429648;
	public static int navigation_header_container = 2131429649;
	public static int noRing = 2131429664;
	public static int none = 2131429669;
	public static int normal = 2131429670;
	public static int normal_dialog_left = 2131429671;
	public static int normal_dialog_right = 2131429672;
	public static int notification_background = 2131429676;
	public static int notification_main_column = 2131429677;
	public static int notification_main_column_container = 2131429678;
	/**
	 * number_0 through number_7 run from 2131429686 to 2131429693 with no gaps and in suffix
	 * order, so number_0 + n equals number_n for n from 0 to 7; for example number_0 + 3 =
	 * 2131429689 = number_3. There is no number_8 or number_9, so n above 7 lands outside the set.
	 */
	public static int number_0 = 2131429686;
	public static int number_1 = 2131429687;
	public static int number_2 = 2131429688;
	public static int number_3 = 2131429689;
	public static int number_4 = 2131429690;
	public static int number_5 = 2131429691;
	public static int number_6 = 2131429692;
	public static int number_7 = 2131429693;
	public static int off = 2131429698;
	public static int on = 2131429700;
	public static int open_immediately_lly = 2131429730;
	public static int outline = 2131429757;
	public static int outward = 2131429759;
	public static int overview_fly = 2131429761;
	public static int packed = 2131429762;
	public static int page_title = 2131429763;
	public static int parallax = 2131429766;
	public static int parent = 2131429767;
	public static int parentPanel = 2131429769;
	public static int parentRelative = 2131429770;
	public static int parent_matrix = 2131429771;
	public static int password = 2131429789;
	public static int password_toggle = 2131429790;
	public static int path = 2131429791;
	public static int pathRelative = 2131429792;
	public static int pb_loading = 2131429795;
	public static int pb_loading_bar = 2131429796;
	public static int pb_refresh = 2131429797;
	public static int percent = 2131429807;
	public static int phone = 2131429813;
	public static int phone_number = 2131429814;
	public static int pick_data = 2131429818;
	public static int pick_day = 2131429819;
	public static int pick_day_label = 2131429820;
	public static int pick_hour = 2131429821;
	public static int pick_minute = 2131429822;
	/**
	 * pick_one, pick_three and pick_two hold 2131429823, 2131429824 and 2131429825, again in text
	 * order, so pick_one + 1 is pick_three, not pick_two.
	 */
	public static int pick_one = 2131429823;
	public static int pick_three = 2131429824;
	public static int pick_two = 2131429825;
	public static int pin = 2131429826;
	public static int position = 2131429852;
	public static int postLayout = 2131429857;
	public static int preview_mask_view = 2131429864;
	public static int progress_bar = 2131429866;
	public static int progress_circular = 2131429868;
	public static int progress_horizontal = 2131429869;
	public static int radio = 2131429885;
	public static int rb_btn = 2131429897;
	public static int rear_camera_btn = 2131429923;
	public static int rectangle = 2131429927;
	public static int rectangles = 2131429928;
	public static int recycler_view = 2131429935;
	public static int refreshLayout = 2131429937;
	public static int refresh_header = 2131429938;
	public static int rel_content = 2131429940;
	/**
	 * The repeat_*_wcb weekday fields follow the same alphabetical day order as the baseui set,
	 * from repeat_friday_wcb at 2131429948 to repeat_wednesday_wcb at 2131429954, and
	 * repeat_week_ll comes right after at 2131429955. The same index trap applies:
	 * repeat_monday_wcb + 1 is repeat_saturday_wcb.
	 */
	public static int repeat_friday_wcb = 2131429948;
	public static int repeat_monday_wcb = 2131429949;
	public static int repeat_saturday_wcb = 2131429950;
	public static int repeat_sunday_wcb = 2131429951;
	public static int repeat_thursday_wcb = 2131429952;
	public static int repeat_tuesday_wcb = 2131429953;
	public static int repeat_wednesday_wcb = 2131429954;
	public static int repeat_week_ll = 2131429955;
	public static int replace_view = 2131429956;
	public static int results_found = 2131429967;
	public static int retry_btn = 2131429968;
	public static int return_id = 2131429971;
	public static int reverseSawtooth = 2131429973;
	public static int rg_select = 2131429976;
	public static int right = 2131429978;
	public static int rightToLeft = 2131429979;
	public static int right_camera_btn = 2131429981;
	public static int right_data_pick_view = 2131429982;
	public static int right_icon = 2131429983;
	public static int right_icon_iv = 2131429984;
	public static int right_iv = 2131429985;
	public static int right_side = 2131429989;
	public static int right_switch = 2131429990;
	public static int right_view = 2131429991;
	public static int rim = 2131429993;
	public static int rl_check_layout = 2131429998;
	public static int rl_item_alert = 2131430000;
	public static int rl_search = 2131430002;
	public static int rl_title = 2131430003;
	public static int root_view = 2131430009;
	public static int rounded = 2131430010;
	public static int row_index_key = 2131430012;
	public static int rv_calendar = 2131430025;
	public static int rv_menu = 2131430030;
	public static int rv_spaces = 2131430034;
	public static int safekeyboard_view = 2131430039;
	public static int save_non_transition_alpha = 2131430040;
	public static int save_overlay_view = 2131430041;
	public static int sawtooth = 2131430042;
	/**
	 * Lower-case scale at 2131430044, distinct from Scale at 2131427347 near the top of the list.
	 */
	public static int scale = 2131430044;
	public static int screen = 2131430065;
	public static int screen_shot_btn = 2131430066;
	public static int scrollIndicatorDown = 2131430068;
	public static int scrollIndicatorUp = 2131430069;
	public static int scrollView = 2131430070;
	public static int scrollable = 2131430071;
	public static int search_badge = 2131430075;
	public static int search_bar = 2131430076;
	public static int search_button = 2131430077;
	public static int search_clear_iv = 2131430078;
	public static int search_close_btn = 2131430079;
	public static int search_edit_frame = 2131430081;
	public static int search_et = 2131430083;
	public static int search_go_btn = 2131430084;
	public static int search_iv = 2131430085;
	public static int search_mag_icon = 2131430086;
	public static int search_plate = 2131430087;
	public static int search_rel = 2131430088;
	public static int search_src_text = 2131430089;
	public static int search_voice_btn = 2131430090;
	public static int securityCode = 2131430096;
	public static int seek_bar = 2131430097;
	public static int select_dialog_listview = 2131430102;
	public static int selected = 2131430117;
	public static int selection_type = 2131430118;
	public static int sentry_model_hint_tv = 2131430120;
	public static int sentry_model_image_view = 2131430121;
	public static int sentry_model_tips_tv = 2131430122;
	public static int share_cancel = 2131430129;
	public static int share_iv = 2131430130;
	public static int share_list = 2131430131;
	public static int share_tv = 2131430132;
	public static int shortcut = 2131430135;
	public static int sin = 2131430142;
	public static int single_bottom_btn = 2131430143;
	public static int single_confirm_btn = 2131430145;
	public static int single_label_tv = 2131430147;
	public static int single_layout = 2131430148;
	public static int single_name_tv = 2131430149;
	public static int slide = 2131430158;
	public static int slow = 2131430159;
	public static int small = 2131430162;
	public static int smallest = 2131430163;
	public static int sms_code = 2131430164;
	public static int snackbar_action = 2131430165;
	public static int snackbar_text = 2131430166;
	public static int spacer = 2131430179;
	public static int special_effects_controller_view_tag = 2131430180;
	public static int spline = 2131430187;
	public static int split_action_bar = 2131430191;
	public static int spread = 2131430195;
	public static int spread_inside = 2131430196;
	public static int square = 2131430198;
	public static int src_atop = 2131430199;
	public static int src_in = 2131430200;
	public static int src_over = 2131430201;
	public static int srl_classics_arrow = 2131430202;
	public static int srl_classics_center = 2131430203;
	public static int srl_classics_progress = 2131430204;
	public static int srl_classics_title = 2131430205;
	public static int srl_classics_update = 2131430206;
	public static int standard = 2131430208;
	public static int start = 2131430209;
	public static int startHorizontal = 2131430210;
	public static int startToEnd = 2131430211;
	public static int startVertical = 2131430212;
	public static int staticLayout = 2131430216;
	public static int staticPostLayout = 2131430217;
	public static int status_bar = 2131430219;
	public static int stop = 2131430226;
	public static int stretch = 2131430229;
	public static int submenuarrow = 2131430237;
	public static int submit_area = 2131430239;
	public static int subtitle_tv = 2131430240;
	public static int swipe_view = 2131430266;
	public static int switch_camera_background_view = 2131430267;
	public static int tabMode = 2131430276;
	public static int tab_icon = 2131430280;
	public static int tab_name = 2131430282;
	public static int tag_accessibility_actions = 2131430286;
	public static int tag_accessibility_clickable_spans = 2131430287;
	public static int tag_accessibility_heading = 2131430288;
	public static int tag_accessibility_pane_title = 2131430289;
	public static int tag_on_apply_window_listener = 2131430290;
	public static int tag_on_receive_content_listener = 2131430291;
	public static int tag_on_receive_content_mime_types = 2131430292;
	public static int tag_screen_reader_focusable = 2131430293;
	public static int tag_state_description = 2131430294;
	public static int tag_transition_group = 2131430295;
	public static int tag_unhandled_key_event_manager = 2131430296;
	public static int tag_unhandled_key_listeners = 2131430297;
	public static int tag_window_insets_animation_callback = 2131430298;
	public static int tel_number = 2131430301;
	public static int text = 2131430307;
	/**
	 * text2 is 2131430309 while text is 2131430307, two apart rather than adjacent, so text + 1 is
	 * not text2.
	 */
	public static int text2 = 2131430309;
	public static int textSpacerNoButtons = 2131430311;
	public static int textSpacerNoTitle = 2131430312;
	public static int text_input_end_icon = 2131430320;
	public static int text_input_error_icon = 2131430321;
	public static int text_input_start_icon = 2131430322;
	public static int text_number_ratio = 2131430323;
	public static int text_view = 2131430332;
	public static int textinput_counter = 2131430333;
	public static int textinput_error = 2131430334;
	public static int textinput_helper_text = 2131430335;
	public static int textinput_placeholder = 2131430336;
	public static int textinput_prefix_text = 2131430337;
	public static int textinput_suffix_text = 2131430338;
	public static int texture_view = 2131430339;
	public static int tickRing = 2131430342;
	public static int time = 2131430343;
	public static int title = 2131430357;
	public static int titleDividerNoCustom = 2131430359;
	public static int title_bar = 2131430361;
	public static int title_template = 2131430365;
	public static int titlebar = 2131430368;
	public static int toolbar = 2131430372;
	public static int toolbar_lly = 2131430374;
	public static int top = 2131430375;
	public static int topPanel = 2131430376;
	public static int touch_outside = 2131430390;
	public static int transition_current_scene = 2131430394;
	public static int transition_layout_save = 2131430396;
	public static int transition_position = 2131430398;
	public static int transition_scene_layoutid_cache = 2131430399;
	public static int transition_transform = 2131430400;
	public static int translucent = 2131430401;
	public static int triangle = 2131430402;
	public static int tv_about = 2131430413;
	public static int tv_agree = 2131430420;
	public static int tv_at_last_chars = 2131430429;
	public static int tv_btn_others = 2131430450;
	public static int tv_btn_submit = 2131430451;
	public static int tv_cancel = 2131430455;
	/**
	 * tv_code1 through tv_code6 are contiguous from 2131430484 to 2131430489 in suffix order, so
	 * tv_code1 + (n - 1) gives tv_codeN for n from 1 to 6; for example tv_code1 + 5 = 2131430489 =
	 * tv_code6.
	 */
	public static int tv_code1 = 2131430484;
	public static int tv_code2 = 2131430485;
	public static int tv_code3 = 2131430486;
	public static int tv_code4 = 2131430487;
	public static int tv_code5 = 2131430488;
	public static int tv_code6 = 2131430489;
	public static int tv_collect_personal_info_list = 2131430490;
	public static int tv_confirm = 2131430493;
	public static int tv_content = 2131430498;
	/**
	 * tv_content and tv_content2 are adjacent (2131430498, 2131430499), and so are tv_title and
	 * tv_title2 below; in each pair the unsuffixed name holds the lower value.
	 */
	public static int tv_content2 = 2131430499;
	public static int tv_date = 2131430526;
	public static int tv_day = 2131430528;
	public static int tv_delete_account = 2131430532;
	public static int tv_desc = 2131430533;
	public static int tv_detail = 2131430537;
	public static int tv_divide_line = 2131430546;
	public static int tv_forget_pwd = 2131430597;
	public static int tv_hyperlink = 2131430615;
	public static int tv_letter = 2131430636;
	public static int tv_letter_and_digital_required = 2131430637;
	public static int tv_line = 2131430641;
	public static int tv_login = 2131430651;
	public static int tv_login_cancel = 2131430652;
	public static int tv_login_sure = 2131430653;
	public static int tv_menu_content = 2131430663;
	public static int tv_message = 2131430666;
	public static int tv_month = 2131430678;
	public static int tv_msg = 2131430682;
	public static int tv_n = 2131430688;
	public static int tv_next = 2131430700;
	public static int tv_next_action = 2131430701;
	public static int tv_next_step = 2131430702;
	public static int tv_note = 2131430706;
	public static int tv_open_source_licence = 2131430711;
	public static int tv_oper_login = 2131430712;
	public static int tv_phone = 2131430741;
	public static int tv_pos = 2131430744;
	public static int tv_pre_action = 2131430747;
	public static int tv_privacy = 2131430753;
	public static int tv_privacy_desc = 2131430754;
	public static int tv_prompt = 2131430757;
	public static int tv_pwd = 2131430761;
	public static int tv_pwd_status = 2131430762;
	public static int tv_recordal_label = 2131430770;
	public static int tv_register = 2131430773;
	public static int tv_remote_shouting = 2131430778;
	public static int tv_save_galley = 2131430852;
	public static int tv_select_date = 2131430859;
	public static int tv_send_verify_code = 2131430861;
	public static int tv_shoot_time = 2131430867;
	public static int tv_show_time = 2131430868;
	public static int tv_slide_to_right = 2131430872;
	public static int tv_sms_prompt = 2131430879;
	public static int tv_submit = 2131430899;
	public static int tv_subtitle = 2131430900;
	public static int tv_sure = 2131430905;
	public static int tv_text = 2131430914;
	public static int tv_third_shared_list = 2131430916;
	public static int tv_tip = 2131430919;
	public static int tv_tips = 2131430921;
	/**
	 * tv_title (2131430923) is a different field from title (2131430357) and page_title
	 * (2131429763); equality checks must use the exact field intended.
	 */
	public static int tv_title = 2131430923;
	public static int tv_title2 = 2131430924;
	public static int tv_title_menu = 2131430934;
	public static int tv_title_pos = 2131430939;
	public static int tv_title_time = 2131430940;
	public static int tv_user_agreement = 2131430965;
	public static int tv_user_privacy = 2131430968;
	public static int type_tv = 2131431015;
	public static int unchecked = 2131431026;
	public static int under_line_view = 2131431027;
	public static int uniform = 2131431028;
	public static int unlabeled = 2131431030;
	public static int unread_count = 2131431033;
	public static int up = 2131431034;
	public static int vehmgmtui_imageview = 2131431109;
	public static int vehmgmtui_textview = 2131431110;
	public static int verificationCode = 2131431111;
	public static int video_view = 2131431128;
	public static int view = 2131431129;
	/**
	 * view1 through view6 hold 2131431130 to 2131431135, and the plain view field sits just before
	 * them at 2131431129, so view + n equals viewN for n from 1 to 6; view + 0 is view itself, not
	 * a seventh entry.
	 */
	public static int view1 = 2131431130;
	public static int view2 = 2131431131;
	public static int view3 = 2131431132;
	public static int view4 = 2131431133;
	public static int view5 = 2131431134;
	public static int view6 = 2131431135;
	public static int view_cloud_living_btn = 2131431142;
	public static int view_divide_line = 2131431143;
	public static int view_line = 2131431145;
	public static int view_mask = 2131431146;
	public static int view_offset_helper = 2131431147;
	public static int view_sentry_model_btn = 2131431149;
	public static int view_tree_lifecycle_owner = 2131431152;
	public static int view_tree_saved_state_registry_owner = 2131431154;
	public static int view_tree_view_model_store_owner = 2131431155;
	public static int visible = 2131431160;
	public static int visible_removing_fragment_view_tag = 2131431161;
	public static int voiceMic = 2131431171;
	public static int voicePanel = 2131431172;
	public static int voicePrint = 2131431173;
	public static int voiceStatue_tv = 2131431174;
	public static int voise_playint_icon = 2131431175;
	public static int warning = 2131431197;
	public static int wd_confirm_tv = 2131431205;
	public static int wd_prompt_content_tv = 2131431206;
	public static int wd_prompt_icon_iv = 2131431207;
	public static int webview = 2131431211;
	/**
	 * The three width_*_height_* fields are contiguous, 2131431220 to 2131431222, and like every
	 * other field here they carry only the number shown; the name does not feed into any
	 * computation in this class.
	 */
	public static int width_26dp_height_53dp = 2131431220;
	public static int width_31dp_height_64dp = 2131431221;
	public static int width_34dp_height_70dp = 2131431222;
	public static int withinBounds = 2131431225;
	public static int wrap = 2131431258;
	public static int wrapFirst = 2131431259;
	public static int wrap_content = 2131431260;
	public static int year = 2131431267;
	/**
	 * Last of the 826 fields, declared at 2131431270; the first, BOTTOM_END, holds 2131427329, so
	 * the declared values span 3942 possible numbers of which only 826 are used here.
	 */
	public static int zoom_out_fly = 2131431270;
}
