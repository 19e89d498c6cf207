package com.elvatra.ads.qiankun.userservice;

public final class R {
    private R() {}

    public static final class anim {
        public static int adsc_common_loading_rotate = 2130771980;
        public static int adsc_common_popup_alpha_enter = 2130771981;
        public static int adsc_common_popup_alpha_exit = 2130771982;
        public static int adsc_common_push_left_in = 2130771983;
        public static int adsc_common_push_left_out = 2130771984;
        public static int adsc_common_push_right_in = 2130771985;
        public static int adsc_common_push_right_out = 2130771986;
        public static int adsc_common_push_scale_center_expand = 2130771987;
        public static int adsc_common_push_scale_center_narrow = 2130771988;
        private anim() {}
    }

    public static final class array {
        public static int adsc_vehicle_letter_list01 = 2130903040;
        public static int adsc_vehicle_letter_list02 = 2130903041;
        public static int adsc_vehicle_province_list01 = 2130903042;
        public static int adsc_vehicle_province_list02 = 2130903043;
        public static int adsc_vehicle_province_list03 = 2130903044;
        private array() {}
    }

    public static final class attr {
        public static int animationEnabled = 2130968637;
        public static int backgroundColor = 2130968662;
        public static int blurAlpha = 2130968740;
        public static int blurEnabled = 2130968741;
        public static int blurOffsetX = 2130968742;
        public static int blurOffsetY = 2130968743;
        public static int blurRadius = 2130968744;
        public static int common_banner_auto_loop = 2130968996;
        public static int common_banner_indicator_gravity = 2130968997;
        public static int common_banner_indicator_height = 2130968998;
        public static int common_banner_indicator_margin = 2130968999;
        public static int common_banner_indicator_marginBottom = 2130969000;
        public static int common_banner_indicator_marginLeft = 2130969001;
        public static int common_banner_indicator_marginRight = 2130969002;
        public static int common_banner_indicator_marginTop = 2130969003;
        public static int common_banner_indicator_normal_color = 2130969004;
        public static int common_banner_indicator_normal_width = 2130969005;
        public static int common_banner_indicator_radius = 2130969006;
        public static int common_banner_indicator_selected_color = 2130969007;
        public static int common_banner_indicator_selected_width = 2130969008;
        public static int common_banner_indicator_space = 2130969009;
        public static int common_banner_infinite_loop = 2130969010;
        public static int common_banner_loop_time = 2130969011;
        public static int common_banner_orientation = 2130969012;
        public static int common_banner_radius = 2130969013;
        public static int common_banner_round_bottom_left = 2130969014;
        public static int common_banner_round_bottom_right = 2130969015;
        public static int common_banner_round_top_left = 2130969016;
        public static int common_banner_round_top_right = 2130969017;
        public static int common_bottom_radius = 2130969018;
        public static int common_civ_fill_color = 2130969019;
        public static int common_civ_stroke_color = 2130969020;
        public static int common_civ_stroke_overlay = 2130969021;
        public static int common_civ_stroke_width = 2130969022;
        public static int common_default_loading_view = 2130969023;
        public static int common_desc = 2130969024;
        public static int common_left_bottom_radius = 2130969025;
        public static int common_left_radius = 2130969026;
        public static int common_left_top_radius = 2130969027;
        public static int common_normal_drawable = 2130969028;
        public static int common_radius = 2130969029;
        public static int common_right_bottom_radius = 2130969030;
        public static int common_right_radius = 2130969031;
        public static int common_right_top_radius = 2130969032;
        public static int common_selected_drawable = 2130969033;
        public static int common_show_arrow = 2130969034;
        public static int common_stroke_color = 2130969035;
        public static int common_stroke_width = 2130969036;
        public static int common_text = 2130969037;
        public static int common_top_radius = 2130969039;
        public static int ringThickness = 2130970227;
        public static int startAngle = 2130970443;
        public static int sweepAngle = 2130970503;
        public static int vehicle_barColor = 2130970800;
        public static int vehicle_barSelectedColor = 2130970801;
        public static int vehicle_barWidth = 2130970802;
        public static int vehicle_end_color = 2130970803;
        public static int vehicle_lineColor = 2130970804;
        public static int vehicle_progress = 2130970805;
        public static int vehicle_start_color = 2130970806;
        public static int vehicle_textColor = 2130970807;
        public static int vehicle_titleColor = 2130970808;
        public static int vehicle_unit = 2130970809;
        public static int vehicle_value = 2130970810;
        private attr() {}
    }

    public static final class color {
        public static int adsc_common_fragment_bg = 2131099761;
        public static int adsc_selector_report_text_color = 2131099762;
        public static int adsc_vehicle_bg_chip_state_list = 2131099763;
        public static int common_background = 2131099977;
        public static int common_black = 2131099978;
        public static int common_black_10alpha = 2131099979;
        public static int common_black_15alpha = 2131099980;
        public static int common_black_20alpha = 2131099981;
        public static int common_black_30alpha = 2131099982;
        public static int common_black_3alpha = 2131099983;
        public static int common_black_40alpha = 2131099984;
        public static int common_black_50alpha = 2131099985;
        public static int common_black_5alpha = 2131099986;
        public static int common_black_60alpha = 2131099987;
        public static int common_black_70alpha = 2131099988;
        public static int common_black_80alpha = 2131099989;
        public static int common_black_90alpha = 2131099990;
        public static int common_blue_checked = 2131099991;
        public static int common_blue_login = 2131099992;
        public static int common_blue_main = 2131099993;
        public static int common_blue_process = 2131099994;
        public static int common_blue_unclickable = 2131099995;
        public static int common_color_00A59F7 = 2131099996;
        public static int common_color_0A59F7 = 2131099997;
        public static int common_color_0A59F7_12alpha = 2131099998;
        public static int common_color_0F0A59F7 = 2131099999;
        public static int common_color_0F295D = 2131100000;
        public static int common_color_1A2D4980 = 2131100001;
        public static int common_color_2464BB5C = 2131100002;
        public static int common_color_24ED6F21 = 2131100003;
        public static int common_color_2D4980 = 2131100004;
        public static int common_color_2D49801A = 2131100005;
        public static int common_color_2D4980_5alpha = 2131100006;
        public static int common_color_3399FF = 2131100007;
        public static int common_color_48000000 = 2131100008;
        public static int common_color_4D0F295D = 2131100009;
        public static int common_color_6ACDFF = 2131100010;
        public static int common_color_7A0F295D = 2131100011;
        public static int common_color_BDD5F1 = 2131100012;
        public static int common_color_CC0A59F7 = 2131100013;
        public static int common_color_E6153679 = 2131100014;
        public static int common_color_F2D4980 = 2131100015;
        public static int common_color_FAFAFA = 2131100016;
        public static int common_color_FF0092FF = 2131100017;
        public static int common_color_FF00B9FF = 2131100018;
        public static int common_color_FF00BFFF = 2131100019;
        public static int common_color_FF0A59F7 = 2131100020;
        public static int common_color_FF0D5EFF = 2131100021;
        public static int common_color_FF0F295D = 2131100022;
        public static int common_color_FF1AE7E6 = 2131100023;
        public static int common_color_FF1C9CFB = 2131100024;
        public static int common_color_FF1EC113 = 2131100025;
        public static int common_color_FF262626 = 2131100026;
        public static int common_color_FF36CFFF = 2131100027;
        public static int common_color_FF49B43F = 2131100028;
        public static int common_color_FF4BB2FF = 2131100029;
        public static int common_color_FF4FE68A = 2131100030;
        public static int common_color_FF515151 = 2131100031;
        public static int common_color_FF538CFF = 2131100032;
        public static int common_color_FF616CFF = 2131100033;
        public static int common_color_FF6D96E4 = 2131100034;
        public static int common_color_FF7B00 = 2131100035;
        public static int common_color_FF979797 = 2131100036;
        public static int common_color_FFA7ABB9 = 2131100037;
        public static int common_color_FFBCC0C7 = 2131100038;
        public static int common_color_FFD9DaDF = 2131100039;
        public static int common_color_FFDBEDFF = 2131100040;
        public static int common_color_FFDEE0E6 = 2131100041;
        public static int common_color_FFE3E9F6 = 2131100042;
        public static int common_color_FFE84026 = 2131100043;
        public static int common_color_FFED6F21 = 2131100044;
        public static int common_color_FFEE8162 = 2131100045;
        public static int common_color_FFF05151 = 2131100046;
        public static int common_color_FFFBEDD4 = 2131100047;
        public static int common_color_FFFE7C43 = 2131100048;
        public static int common_color_FFFF986B = 2131100049;
        public static int common_color_FFFFB594 = 2131100050;
        public static int common_color_FFFFE5E2 = 2131100051;
        public static int common_color_FFFFECCB = 2131100052;
        public static int common_color_FFFFF2E5 = 2131100053;
        public static int common_dialog_window_background = 2131100054;
        public static int common_error_background = 2131100055;
        public static int common_grey_e7_background = 2131100056;
        public static int common_keyboard_background = 2131100057;
        public static int common_light_blue_600 = 2131100058;
        public static int common_purple_700 = 2131100059;
        public static int common_red = 2131100060;
        public static int common_state_blue = 2131100061;
        public static int common_teal_200 = 2131100062;
        public static int common_teal_700 = 2131100063;
        public static int common_text_3 = 2131100064;
        public static int common_text_6 = 2131100065;
        public static int common_translucent = 2131100066;
        public static int common_white = 2131100067;
        public static int common_white_5alpha = 2131100068;
        public static int common_white_60alpha = 2131100069;
        public static int common_white_85alpha = 2131100070;
        public static int common_white_90alpha = 2131100071;
        public static int qk_bg_color = 2131101829;
        public static int qk_bg_color_pay = 2131101830;
        private color() {}
    }

    public static final class dimen {
        public static int common_app_padding_horizontal = 2131165685;
        public static int common_dialog_margin = 2131165686;
        public static int common_dialog_title_font_size = 2131165687;
        public static int common_line_thin = 2131165688;
        public static int common_screen_start_and_end_margin = 2131165689;
        public static int common_text_10sp = 2131165690;
        public static int common_text_12 = 2131165691;
        public static int common_text_18 = 2131165692;
        public static int common_text_9 = 2131165693;
        private dimen() {}
    }

    public static final class drawable {
        public static int adsc_common_animate_progressbar = 2131231144;
        public static int adsc_common_dialog_shadow_background = 2131231145;
        public static int adsc_common_dialog_share_bg = 2131231146;
        public static int adsc_common_drawable_bg_bc16_f1f3f5_white = 2131231147;
        public static int adsc_common_drawable_bg_c12_grey = 2131231148;
        public static int adsc_common_drawable_bg_c12_swhite = 2131231149;
        public static int adsc_common_drawable_bg_c15_transparent = 2131231150;
        public static int adsc_common_drawable_bg_c16_swhite = 2131231151;
        public static int adsc_common_drawable_bg_c16_swhite_top = 2131231152;
        public static int adsc_common_drawable_bg_c20_blue = 2131231153;
        public static int adsc_common_drawable_bg_c20_grey = 2131231154;
        public static int adsc_common_drawable_bg_c20_pale_grey = 2131231155;
        public static int adsc_common_drawable_bg_c20_sbluemain = 2131231156;
        public static int adsc_common_drawable_bg_c20_sbluemain_enable = 2131231157;
        public static int adsc_common_drawable_bg_c22_blue = 2131231158;
        public static int adsc_common_drawable_bg_c22_disable = 2131231159;
        public static int adsc_common_drawable_bg_c24_85white = 2131231160;
        public static int adsc_common_drawable_bg_c24_color_fa = 2131231161;
        public static int adsc_common_drawable_bg_c24_color_swhite = 2131231162;
        public static int adsc_common_drawable_bg_c2_blue_login = 2131231163;
        public static int adsc_common_drawable_bg_c2_sbluemain_enable = 2131231164;
        public static int adsc_common_drawable_bg_c5_s03 = 2131231165;
        public static int adsc_common_drawable_bg_c6_bcc0c7_grey = 2131231166;
        public static int adsc_common_drawable_bg_c6_blue_login = 2131231167;
        public static int adsc_common_drawable_bg_c6_sbluemain_enable = 2131231168;
        public static int adsc_common_drawable_bg_c6_swhite = 2131231169;
        public static int adsc_common_drawable_bg_c8_report = 2131231170;
        public static int adsc_common_drawable_bg_c8_report_select = 2131231171;
        public static int adsc_common_drawable_bg_c8_report_selector = 2131231172;
        public static int adsc_common_drawable_bg_c8_report_unselect = 2131231173;
        public static int adsc_common_drawable_bg_c8_sblack5 = 2131231174;
        public static int adsc_common_drawable_bg_c8_swhite = 2131231175;
        public static int adsc_common_drawable_bg_c9_swhite = 2131231176;
        public static int adsc_common_drawable_bg_c9_transparent = 2131231177;
        public static int adsc_common_drawable_c2_grey = 2131231178;
        public static int adsc_common_drawable_c2_white = 2131231179;
        public static int adsc_common_ic_public_more_filled = 2131231180;
        public static int adsc_common_ic_share_down = 2131231181;
        public static int adsc_common_ic_svg_arrow_down_gray = 2131231182;
        public static int adsc_common_ic_svg_arrow_gray = 2131231183;
        public static int adsc_common_loading_progress_large = 2131231184;
        public static int adsc_common_loading_progress_small = 2131231185;
        public static int adsc_common_pay_loading = 2131231186;
        public static int adsc_common_select_icon = 2131231187;
        public static int adsc_common_selector_car_item = 2131231188;
        public static int adsc_common_shape_bg_car_tag = 2131231189;
        public static int adsc_common_shape_bg_carrier = 2131231190;
        public static int adsc_common_shape_bg_check_safe_dialog = 2131231191;
        public static int adsc_common_shape_bg_choose_brand_dialog = 2131231192;
        public static int adsc_common_shape_bg_choose_car_focused = 2131231193;
        public static int adsc_common_shape_bg_choose_car_unfocused = 2131231194;
        public static int adsc_common_shape_stroke_c9_light_grey = 2131231195;
        public static int adsc_common_shape_text_cursor = 2131231196;
        public static int adsc_common_sl_ic_checkbox = 2131231197;
        public static int adsc_common_sl_ic_checkbox_login = 2131231198;
        public static int adsc_common_sl_radiobtn_indicator_line = 2131231199;
        public static int adsc_common_svg_ic_arrow_right_grey = 2131231200;
        public static int adsc_common_svg_ic_arrow_right_grey_40black = 2131231201;
        public static int adsc_common_svg_ic_back = 2131231202;
        public static int adsc_common_svg_ic_cancel = 2131231203;
        public static int adsc_common_svg_ic_default_avatar = 2131231204;
        public static int adsc_common_svg_ic_empty = 2131231205;
        public static int adsc_common_svg_ic_empty_new = 2131231206;
        public static int adsc_common_svg_ic_huawei_logo = 2131231207;
        public static int adsc_common_svg_ic_more = 2131231208;
        public static int adsc_common_svg_ic_navi_suggest_selection_gray = 2131231209;
        public static int adsc_common_svg_ic_select = 2131231210;
        public static int adsc_common_svg_ic_select_login = 2131231211;
        public static int adsc_common_svg_ic_unselect = 2131231212;
        public static int adsc_common_svg_ic_warn = 2131231213;
        public static int adsc_common_svg_ic_white = 2131231214;
        public static int adsc_common_vector_no_content = 2131231215;
        public static int adsc_ic_delete_car_help = 2131231216;
        public static int adsc_ic_item_menu = 2131231217;
        public static int adsc_img_car_menu_bg = 2131231218;
        public static int adsc_payment_svg_ic_result = 2131231219;
        public static int adsc_qiankun_loading_progress_small = 2131231220;
        public static int adsc_safe_score_progress_shape = 2131231221;
        public static int adsc_vehicle_drawable_ads_parking = 2131231222;
        public static int adsc_vehicle_drawable_ads_parking_info_status_after_time = 2131231223;
        public static int adsc_vehicle_drawable_ads_parking_info_status_before_time = 2131231224;
        public static int adsc_vehicle_drawable_ads_parking_info_status_in_time = 2131231225;
        public static int adsc_vehicle_drawable_ads_parking_status = 2131231226;
        public static int adsc_vehicle_drawable_ic_attention = 2131231227;
        public static int adsc_vehicle_drawable_ic_parking_right_tip = 2131231228;
        public static int adsc_vehicle_drawable_item_selected_bg = 2131231229;
        public static int adsc_vehicle_drawable_lience_plate_bg_error = 2131231230;
        public static int adsc_vehicle_drawable_lience_plate_bg_normal = 2131231231;
        public static int adsc_vehicle_drawable_lience_plate_bg_selected = 2131231232;
        public static int adsc_vehicle_drawable_popup_window_bg = 2131231233;
        public static int adsc_vehicle_ic_hide_eye = 2131231234;
        public static int adsc_vehicle_list_voc_bg = 2131231235;
        public static int adsc_vehicle_parking_right_record = 2131231236;
        public static int adsc_vehicle_png_voc_banner = 2131231237;
        public static int adsc_vehicle_progress_loading = 2131231238;
        public static int adsc_vehicle_report_detail_bg = 2131231239;
        public static int adsc_vehicle_report_detail_bg_sw600dp = 2131231240;
        public static int adsc_vehicle_report_item_60_white_bg = 2131231241;
        public static int adsc_vehicle_report_item_blue_bg = 2131231242;
        public static int adsc_vehicle_report_item_white_bg = 2131231243;
        public static int adsc_vehicle_report_title_bg = 2131231244;
        public static int adsc_vehicle_report_total_grident_bg = 2131231245;
        public static int adsc_vehicle_safe_score_bg = 2131231246;
        public static int adsc_vehicle_safe_score_progress_bg = 2131231247;
        public static int adsc_vehicle_safe_score_progress_bg_c8 = 2131231248;
        public static int adsc_vehicle_select_voc_tab_bg = 2131231249;
        public static int adsc_vehicle_selector_radiobutton_voc_bg = 2131231250;
        public static int adsc_vehicle_shape_ads_report_summary_bg = 2131231251;
        public static int adsc_vehicle_shape_bg_license_plate = 2131231252;
        public static int adsc_vehicle_shape_bg_voc_feedback_bg_checked = 2131231253;
        public static int adsc_vehicle_shape_bg_voc_feedback_bg_unchecked = 2131231254;
        public static int adsc_vehicle_shape_report_avp_duration_bg = 2131231255;
        public static int adsc_vehicle_shape_report_avp_item_1 = 2131231256;
        public static int adsc_vehicle_shape_report_avp_item_2 = 2131231257;
        public static int adsc_vehicle_shape_report_avp_item_3 = 2131231258;
        public static int adsc_vehicle_shape_report_avp_item_4 = 2131231259;
        public static int adsc_vehicle_shape_report_avp_item_5 = 2131231260;
        public static int adsc_vehicle_shape_report_avp_item_total = 2131231261;
        public static int adsc_vehicle_sv_ic_share = 2131231262;
        public static int adsc_vehicle_svg_ic_delete = 2131231263;
        public static int adsc_vehicle_svg_ic_month_corner = 2131231264;
        public static int adsc_vehicle_svg_ic_spinner = 2131231265;
        public static int adsc_vehicle_svg_safe_score_common_question = 2131231266;
        public static int adsc_vehicle_svg_safe_score_decrease = 2131231267;
        public static int adsc_vehicle_svg_safe_score_empty = 2131231268;
        public static int adsc_vehicle_svg_safe_score_increase = 2131231269;
        public static int adsc_vehicle_text_bubble_box = 2131231270;
        public static int adsc_vehicle_voc_dot = 2131231271;
        public static int adsc_vehicle_voc_indicator = 2131231272;
        public static int adsc_vehicle_voc_tips_corner_processing_bg = 2131231273;
        public static int adsc_vehicle_voc_tips_corner_replied_bg = 2131231274;
        public static int common_drawable_bg_c18_blue = 2131231635;
        public static int common_theme_button_state_loading = 2131231645;
        public static int svg_ic_nca = 2131233398;
        private drawable() {}
    }

    public static final class id {
        public static int act_mine_iv_customer_service = 2131427395;
        public static int act_parking_contact_list = 2131427396;
        public static int act_parking_info_list = 2131427397;
        public static int act_parking_input_info_list = 2131427398;
        public static int act_parking_iv_attention = 2131427399;
        public static int act_parking_iv_back = 2131427400;
        public static int act_parking_iv_contact_title = 2131427401;
        public static int act_parking_iv_contact_us = 2131427402;
        public static int act_parking_iv_info_title = 2131427403;
        public static int act_parking_iv_phone = 2131427404;
        public static int act_parking_iv_wechat_helper = 2131427405;
        public static int act_parking_iv_wechat_qrcode = 2131427406;
        public static int act_parking_layout_get_right = 2131427407;
        public static int act_parking_right_list = 2131427408;
        public static int act_parking_tv_attention_title = 2131427409;
        public static int act_parking_tv_check_info_title = 2131427410;
        public static int act_parking_tv_contact_title = 2131427411;
        public static int act_parking_tv_contact_us = 2131427412;
        public static int act_parking_tv_contact_us_title = 2131427413;
        public static int act_parking_tv_content_title = 2131427414;
        public static int act_parking_tv_get_right = 2131427415;
        public static int act_parking_tv_info_status_after_time_title = 2131427416;
        public static int act_parking_tv_info_status_before_time_title = 2131427417;
        public static int act_parking_tv_info_status_in_time_title = 2131427418;
        public static int act_parking_tv_info_title = 2131427419;
        public static int act_parking_tv_law_check = 2131427420;
        public static int act_parking_tv_phone = 2131427421;
        public static int act_parking_tv_title = 2131427422;
        public static int act_parking_tv_wechat_helper = 2131427423;
        public static int act_parking_tv_wechat_helper_title = 2131427424;
        public static int act_payment_status_iv_back = 2131427425;
        public static int act_report_iv_information = 2131427426;
        public static int act_safe_score_iv_back = 2131427427;
        public static int act_safe_score_tv_title = 2131427428;
        public static int act_save_img_notice_tv = 2131427429;
        public static int act_tv_title = 2131427430;
        public static int act_voc_iv_back = 2131427431;
        public static int act_voc_iv_share = 2131427432;
        public static int act_voc_other_feedback = 2131427433;
        public static int act_voc_tv_advices = 2131427434;
        public static int act_voc_tv_description_count = 2131427435;
        public static int act_voc_tv_title = 2131427436;
        public static int act_voc_unsatisfied_reason_submit = 2131427437;
        public static int action_bar = 2131427442;
        public static int barrier = 2131427636;
        public static int bt_refresh = 2131427702;
        public static int bt_retry = 2131427703;
        public static int center = 2131427821;
        public static int check_order_detail = 2131427868;
        public static int chip_unsatisfied_answer_first_line_one = 2131427880;
        public static int chip_unsatisfied_answer_first_line_three = 2131427881;
        public static int chip_unsatisfied_answer_first_line_two = 2131427882;
        public static int cl_root = 2131427962;
        public static int cl_safe_score_AEB = 2131427963;
        public static int cl_safe_score_AEB_container = 2131427964;
        public static int cl_safe_score_ELKA = 2131427965;
        public static int cl_safe_score_ELKA_container = 2131427966;
        public static int cl_safe_score_has_data = 2131427967;
        public static int cl_safe_score_jjs = 2131427968;
        public static int cl_safe_score_jjs_container = 2131427969;
        public static int cl_safe_score_jzw = 2131427970;
        public static int cl_safe_score_jzw_container = 2131427971;
        public static int cl_safe_score_lost_charge = 2131427972;
        public static int cl_safe_score_lost_charge_container = 2131427973;
        public static int cl_safe_score_no_agree = 2131427974;
        public static int cl_safe_score_out_hands = 2131427975;
        public static int cl_safe_score_out_hands_container = 2131427976;
        public static int cl_safe_score_tip = 2131427977;
        public static int cl_safe_score_tired = 2131427978;
        public static int cl_safe_score_tired_container = 2131427979;
        public static int cl_total_bg = 2131428000;
        public static int cl_voc_item = 2131428003;
        public static int cl_voc_unsatisfied_reason_about_answer = 2131428004;
        public static int clt_success = 2131428019;
        public static int comm_loading = 2131428023;
        public static int common_act_main_fl_global_container = 2131428024;
        public static int common_banner_data_key = 2131428025;
        public static int common_banner_pos_key = 2131428026;
        public static int common_content = 2131428027;
        public static int common_databinding_support = 2131428028;
        public static int common_dialog_permission_layout = 2131428029;
        public static int common_img = 2131428032;
        public static int common_stub_load_error = 2131428108;
        public static int common_stub_loading = 2131428109;
        public static int common_text = 2131428110;
        public static int cs_radioGroup = 2131428173;
        public static int ctl_bg = 2131428177;
        public static int ctl_payment = 2131428178;
        public static int dialog_confirm_tv_cancel = 2131428255;
        public static int dialog_confirm_tv_confirm = 2131428256;
        public static int dialog_confirm_tv_message = 2131428257;
        public static int dialog_confirm_tv_title = 2131428258;
        public static int dialog_confirm_view_divider = 2131428259;
        public static int dialog_permission_tv_detail = 2131428263;
        public static int dialog_permission_tv_title = 2131428264;
        public static int dialog_update_view_divider = 2131428270;
        public static int dot = 2131428293;
        public static int err_ineligible = 2131428385;
        public static int err_loading = 2131428386;
        public static int err_network = 2131428387;
        public static int err_vpd = 2131428388;
        public static int error_view = 2131428400;
        public static int fl_safe_score_number = 2131428562;
        public static int frl_bg = 2131428617;
        public static int frl_nca_percent = 2131428618;
        public static int group_nca = 2131428656;
        public static int group_vpd = 2131428658;
        public static int horizontal = 2131428693;
        public static int include_error_view = 2131428930;
        public static int iv_ads_acess_gateway = 2131429025;
        public static int iv_ads_cutin = 2131429026;
        public static int iv_alipay = 2131429031;
        public static int iv_avp = 2131429042;
        public static int iv_back = 2131429043;
        public static int iv_beta = 2131429047;
        public static int iv_changelane = 2131429059;
        public static int iv_close = 2131429067;
        public static int iv_content = 2131429069;
        public static int iv_crossing = 2131429077;
        public static int iv_detail = 2131429081;
        public static int iv_down = 2131429086;
        public static int iv_go_alipay = 2131429100;
        public static int iv_high_nca = 2131429105;
        public static int iv_human = 2131429107;
        public static int iv_lcc = 2131429123;
        public static int iv_nca = 2131429144;
        public static int iv_nca_more = 2131429145;
        public static int iv_not_owner = 2131429147;
        public static int iv_park_in = 2131429148;
        public static int iv_park_out = 2131429149;
        public static int iv_payment_success = 2131429152;
        public static int iv_phone_visible = 2131429154;
        public static int iv_progress_animation_loading = 2131429163;
        public static int iv_progress_tip_larget = 2131429164;
        public static int iv_progress_tip_midddle = 2131429165;
        public static int iv_report_bg = 2131429168;
        public static int iv_right_expire = 2131429170;
        public static int iv_safe_score_AEB = 2131429172;
        public static int iv_safe_score_AEB_quarter = 2131429173;
        public static int iv_safe_score_ELKA = 2131429174;
        public static int iv_safe_score_ELKA_quarter = 2131429175;
        public static int iv_safe_score_jjs = 2131429176;
        public static int iv_safe_score_jjs_quarter = 2131429177;
        public static int iv_safe_score_jzw = 2131429178;
        public static int iv_safe_score_jzw_quarter = 2131429179;
        public static int iv_safe_score_lost_charge = 2131429180;
        public static int iv_safe_score_lost_charge_quarter = 2131429181;
        public static int iv_safe_score_out_hands = 2131429182;
        public static int iv_safe_score_out_hands_quarter = 2131429183;
        public static int iv_safe_score_tired = 2131429184;
        public static int iv_safe_score_tired_quarter = 2131429185;
        public static int iv_satisfy = 2131429186;
        public static int iv_scroll_view_bg = 2131429189;
        public static int iv_unsatisfy = 2131429220;
        public static int iv_user_profile_picture = 2131429222;
        public static int iv_vpd = 2131429227;
        public static int keyboard_close = 2131429238;
        public static int keyboard_line_recycle = 2131429240;
        public static int keyboard_recycle = 2131429241;
        public static int left = 2131429297;
        public static int line = 2131429316;
        public static int line1 = 2131429317;
        public static int line2 = 2131429319;
        public static int ll_alipay = 2131429342;
        public static int ll_amount = 2131429343;
        public static int ll_content = 2131429366;
        public static int ll_fatigue_off = 2131429383;
        public static int ll_loading = 2131429401;
        public static int ll_not_owner = 2131429415;
        public static int ll_pay_time = 2131429421;
        public static int ll_reply = 2131429431;
        public static int ll_safe_score_has_data_content = 2131429436;
        public static int ll_safe_score_number = 2131429437;
        public static int ll_share = 2131429441;
        public static int ll_smart_drive_feedback = 2131429443;
        public static int ll_supplement = 2131429447;
        public static int ll_title = 2131429454;
        public static int ll_voc_replies = 2131429467;
        public static int loading = 2131429488;
        public static int main = 2131429543;
        public static int network_error = 2131429658;
        public static int network_loading = 2131429660;
        public static int np_month = 2131429683;
        public static int np_year = 2131429684;
        public static int order_err_loading = 2131429754;
        public static int parent11 = 2131429768;
        public static int pb_safe_score_AEB_laoding = 2131429798;
        public static int pb_safe_score_ELKA_laoding = 2131429799;
        public static int pb_safe_score_jjs_laoding = 2131429800;
        public static int pb_safe_score_jzw_laoding = 2131429801;
        public static int pb_safe_score_lost_charge_laoding = 2131429802;
        public static int pb_safe_score_out_hands_laoding = 2131429803;
        public static int pb_safe_score_tired_laoding = 2131429804;
        public static int pb_voc_loading = 2131429805;
        public static int progress_safe_score = 2131429871;
        public static int radioButton1 = 2131429886;
        public static int radioButton2 = 2131429887;
        public static int radioButton3 = 2131429888;
        public static int radioGroup = 2131429889;
        public static int report_1 = 2131429957;
        public static int report_1_percent = 2131429958;
        public static int report_2 = 2131429959;
        public static int report_2_percent = 2131429960;
        public static int report_3 = 2131429961;
        public static int report_3_percent = 2131429962;
        public static int report_4 = 2131429963;
        public static int report_4_percent = 2131429964;
        public static int rg_payment_methods = 2131429974;
        public static int rg_unsatisfied_answer = 2131429977;
        public static int right = 2131429978;
        public static int rl_title = 2131430003;
        public static int rv_record = 2131430032;
        public static int rv_voc_list = 2131430036;
        public static int scrollView = 2131430070;
        public static int sl_record = 2131430157;
        public static int sure_tv = 2131430245;
        public static int sv_parking = 2131430248;
        public static int sv_voc_item = 2131430249;
        public static int text1 = 2131430308;
        public static int title = 2131430357;
        public static int tl_voc_tab = 2131430369;
        public static int tv_ads_crossing = 2131430418;
        public static int tv_ads_crossing_unit = 2131430419;
        public static int tv_alipay = 2131430425;
        public static int tv_alipay_install = 2131430426;
        public static int tv_amount = 2131430427;
        public static int tv_avp = 2131430438;
        public static int tv_avp_count_vpd = 2131430439;
        public static int tv_brief_desc = 2131430447;
        public static int tv_cancel = 2131430455;
        public static int tv_char = 2131430459;
        public static int tv_check_detail = 2131430476;
        public static int tv_consolation = 2131430496;
        public static int tv_content_main = 2131430509;
        public static int tv_content_main2 = 2131430510;
        public static int tv_content_main3 = 2131430511;
        public static int tv_data_time = 2131430525;
        public static int tv_dialog_content = 2131430540;
        public static int tv_error_msg = 2131430575;
        public static int tv_go_setting = 2131430601;
        public static int tv_high_nca = 2131430610;
        public static int tv_high_nca_percent = 2131430611;
        public static int tv_high_nca_unit = 2131430612;
        public static int tv_human = 2131430613;
        public static int tv_human_unit = 2131430614;
        public static int tv_ineligible = 2131430617;
        public static int tv_item_avp_count = 2131430624;
        public static int tv_lane_change_count = 2131430630;
        public static int tv_lane_change_count_unit = 2131430631;
        public static int tv_lcc = 2131430632;
        public static int tv_lcc_unit = 2131430633;
        public static int tv_make_phone_call = 2131430660;
        public static int tv_merge_split_count = 2131430664;
        public static int tv_merge_split_count_unit = 2131430665;
        public static int tv_month = 2131430678;
        public static int tv_month_2 = 2131430679;
        public static int tv_month_arrow = 2131430680;
        public static int tv_nca = 2131430692;
        public static int tv_nca_percent = 2131430693;
        public static int tv_nca_plus_scrore = 2131430694;
        public static int tv_nca_rate = 2131430695;
        public static int tv_nca_rate_diff = 2131430696;
        public static int tv_nca_title = 2131430697;
        public static int tv_nca_unit = 2131430698;
        public static int tv_network_error = 2131430699;
        public static int tv_order_error_msg = 2131430717;
        public static int tv_park_in = 2131430722;
        public static int tv_park_out = 2131430723;
        public static int tv_parking_ddi = 2131430724;
        public static int tv_parking_in_time = 2131430726;
        public static int tv_parking_out_time = 2131430729;
        public static int tv_parking_record = 2131430730;
        public static int tv_pay_tip = 2131430733;
        public static int tv_pay_way = 2131430734;
        public static int tv_percent_1 = 2131430735;
        public static int tv_percent_2 = 2131430736;
        public static int tv_percent_3 = 2131430737;
        public static int tv_percent_4 = 2131430738;
        public static int tv_ramp_in_out_count = 2131430764;
        public static int tv_ramp_in_out_count_unit = 2131430765;
        public static int tv_reply_content = 2131430781;
        public static int tv_reply_time = 2131430782;
        public static int tv_report_1_number = 2131430783;
        public static int tv_report_1_unit = 2131430784;
        public static int tv_report_2_hour_unit = 2131430785;
        public static int tv_report_2_min_unit = 2131430786;
        public static int tv_report_2_number_hour = 2131430787;
        public static int tv_report_2_number_min = 2131430788;
        public static int tv_report_3_number = 2131430789;
        public static int tv_report_3_unit = 2131430790;
        public static int tv_report_4_hour_unit = 2131430791;
        public static int tv_report_4_min_unit = 2131430792;
        public static int tv_report_4_number_hour = 2131430793;
        public static int tv_report_4_number_min = 2131430794;
        public static int tv_report_content = 2131430795;
        public static int tv_report_mileage = 2131430796;
        public static int tv_report_mileage_unit = 2131430797;
        public static int tv_report_time = 2131430798;
        public static int tv_result = 2131430802;
        public static int tv_safe_score_AEB_content = 2131430803;
        public static int tv_safe_score_AEB_number = 2131430804;
        public static int tv_safe_score_AEB_number_unit = 2131430805;
        public static int tv_safe_score_AEB_quarter = 2131430806;
        public static int tv_safe_score_AEB_title = 2131430807;
        public static int tv_safe_score_ELKA_content = 2131430808;
        public static int tv_safe_score_ELKA_number = 2131430809;
        public static int tv_safe_score_ELKA_number_unit = 2131430810;
        public static int tv_safe_score_ELKA_quarter = 2131430811;
        public static int tv_safe_score_ELKA_title = 2131430812;
        public static int tv_safe_score_first_enter_tip = 2131430813;
        public static int tv_safe_score_has_data_content1 = 2131430814;
        public static int tv_safe_score_has_data_content2 = 2131430815;
        public static int tv_safe_score_has_data_content3 = 2131430816;
        public static int tv_safe_score_has_data_date = 2131430817;
        public static int tv_safe_score_jjs_content = 2131430818;
        public static int tv_safe_score_jjs_number = 2131430819;
        public static int tv_safe_score_jjs_number_unit = 2131430820;
        public static int tv_safe_score_jjs_quarter = 2131430821;
        public static int tv_safe_score_jjs_title = 2131430822;
        public static int tv_safe_score_jzw_content = 2131430823;
        public static int tv_safe_score_jzw_number = 2131430824;
        public static int tv_safe_score_jzw_number_unit = 2131430825;
        public static int tv_safe_score_jzw_quarter = 2131430826;
        public static int tv_safe_score_jzw_title = 2131430827;
        public static int tv_safe_score_lost_charge_content = 2131430828;
        public static int tv_safe_score_lost_charge_number = 2131430829;
        public static int tv_safe_score_lost_charge_number_unit = 2131430830;
        public static int tv_safe_score_lost_charge_quarter = 2131430831;
        public static int tv_safe_score_lost_charge_title = 2131430832;
        public static int tv_safe_score_no_agree1 = 2131430833;
        public static int tv_safe_score_no_data_in_30_days_tip = 2131430834;
        public static int tv_safe_score_no_score = 2131430835;
        public static int tv_safe_score_number = 2131430836;
        public static int tv_safe_score_number_unit = 2131430837;
        public static int tv_safe_score_out_hands_content = 2131430838;
        public static int tv_safe_score_out_hands_number = 2131430839;
        public static int tv_safe_score_out_hands_number_unit = 2131430840;
        public static int tv_safe_score_out_hands_quarter = 2131430841;
        public static int tv_safe_score_out_hands_title = 2131430842;
        public static int tv_safe_score_tired_closed = 2131430843;
        public static int tv_safe_score_tired_content = 2131430844;
        public static int tv_safe_score_tired_number = 2131430845;
        public static int tv_safe_score_tired_number_unit = 2131430846;
        public static int tv_safe_score_tired_quarter = 2131430847;
        public static int tv_safe_score_tired_title = 2131430848;
        public static int tv_safe_score_title = 2131430849;
        public static int tv_safe_score_title_content = 2131430850;
        public static int tv_save_png = 2131430853;
        public static int tv_second_title = 2131430857;
        public static int tv_share_title = 2131430866;
        public static int tv_status = 2131430888;
        public static int tv_status_explain = 2131430891;
        public static int tv_status_title = 2131430894;
        public static int tv_supplement_content = 2131430902;
        public static int tv_supplement_time = 2131430903;
        public static int tv_title = 2131430923;
        public static int tv_title_2 = 2131430925;
        public static int tv_total_city_nca_miles = 2131430943;
        public static int tv_total_high_nca_miles = 2131430945;
        public static int tv_total_human_miles = 2131430946;
        public static int tv_total_lcc_miles = 2131430947;
        public static int tv_total_miles = 2131430948;
        public static int tv_total_title = 2131430952;
        public static int tv_voc_header = 2131430973;
        public static int tv_voc_status = 2131430974;
        public static int tv_voc_unsatisfied_reason_about_answer = 2131430975;
        public static int tv_voc_unsatisfied_reason_others = 2131430976;
        public static int tv_voc_unsatisfied_reason_title = 2131430977;
        public static int tv_voc_user_name = 2131430978;
        public static int tv_vpd = 2131430979;
        public static int tv_vpd_unit = 2131430980;
        public static int tv_wechat = 2131430981;
        public static int tv_wechat_friend = 2131430982;
        public static int v_miles_detail = 2131431054;
        public static int v_progress = 2131431055;
        public static int v_read_dot = 2131431056;
        public static int v_report_bg = 2131431057;
        public static int vcehicle_ll_license_plate = 2131431061;
        public static int vehicle_ai_parking_tv_title = 2131431062;
        public static int vehicle_divider_view = 2131431065;
        public static int vehicle_guard_safe_tv_title = 2131431071;
        public static int vehicle_meical_tv_title = 2131431076;
        public static int vehicle_parking_right_card_bg = 2131431077;
        public static int vehicle_parking_right_info_tv_guard_time = 2131431078;
        public static int vehicle_parking_right_info_tv_guard_time_title = 2131431079;
        public static int vehicle_parking_right_info_tv_phone = 2131431080;
        public static int vehicle_parking_right_info_tv_phone_title = 2131431081;
        public static int vehicle_parking_right_info_tv_plate = 2131431082;
        public static int vehicle_parking_right_info_tv_plate_title = 2131431083;
        public static int vehicle_parking_right_info_tv_vin = 2131431084;
        public static int vehicle_parking_right_info_tv_vin_title = 2131431085;
        public static int vehicle_parking_right_input_info_iv_switch_phone_show = 2131431086;
        public static int vehicle_parking_right_input_info_tv_error_message = 2131431087;
        public static int vehicle_parking_right_input_info_tv_license_plate01 = 2131431088;
        public static int vehicle_parking_right_input_info_tv_license_plate02 = 2131431089;
        public static int vehicle_parking_right_input_info_tv_license_plate03 = 2131431090;
        public static int vehicle_parking_right_input_info_tv_license_plate04 = 2131431091;
        public static int vehicle_parking_right_input_info_tv_license_plate05 = 2131431092;
        public static int vehicle_parking_right_input_info_tv_license_plate06 = 2131431093;
        public static int vehicle_parking_right_input_info_tv_license_plate07 = 2131431094;
        public static int vehicle_parking_right_input_info_tv_license_plate08 = 2131431095;
        public static int vehicle_parking_right_input_info_tv_phone = 2131431096;
        public static int vehicle_parking_right_input_info_tv_phone_title = 2131431097;
        public static int vehicle_parking_right_input_info_tv_plate = 2131431098;
        public static int vehicle_parking_right_input_info_tv_plate_title = 2131431099;
        public static int vehicle_parking_right_input_info_vin = 2131431100;
        public static int vehicle_parking_right_input_info_vin_title = 2131431101;
        public static int vehicle_pb_loading = 2131431102;
        public static int vehicle_taxi_tv_title = 2131431104;
        public static int vehicle_tv_cancel = 2131431105;
        public static int vehicle_tv_confirm = 2131431106;
        public static int vehicle_tv_loading = 2131431107;
        public static int vehicle_tv_title = 2131431108;
        public static int vertical = 2131431114;
        public static int vg_reply = 2131431118;
        public static int vg_supplement = 2131431119;
        public static int view_total_miles_percent = 2131431150;
        public static int voc_cl_recycle = 2131431164;
        public static int voc_edit_message = 2131431165;
        public static int voc_item_cl_input = 2131431166;
        public static int voc_item_cl_top = 2131431167;
        public static int voc_item_iv_back = 2131431168;
        public static int voc_item_tv_title = 2131431169;
        public static int voc_tv_count = 2131431170;
        public static int vp_voc_content_page = 2131431181;
        public static int web_view = 2131431209;
        private id() {}
    }

    public static final class integer {
        public static int common_loading_webp_column = 2131492902;
        public static int common_loading_webp_row = 2131492903;
        private integer() {}
    }

    public static final class layout {
        public static int adsc_activity_adssubscribe_pay = 2131624028;
        public static int adsc_activity_parking_right_record = 2131624029;
        public static int adsc_activity_pay_result = 2131624030;
        public static int adsc_activity_pay_web = 2131624031;
        public static int adsc_common_activity_error = 2131624032;
        public static int adsc_common_activity_show_web = 2131624033;
        public static int adsc_common_dialog_confirm = 2131624034;
        public static int adsc_common_dialog_date_picker = 2131624035;
        public static int adsc_common_dialog_permission = 2131624036;
        public static int adsc_common_dialog_permission_setting = 2131624037;
        public static int adsc_common_dialog_progress_default = 2131624038;
        public static int adsc_common_dialog_report_information = 2131624039;
        public static int adsc_common_dialog_report_tips = 2131624040;
        public static int adsc_common_dialog_share = 2131624041;
        public static int adsc_common_error_view_new_white = 2131624042;
        public static int adsc_common_pay_dialog = 2131624043;
        public static int adsc_order_error_view = 2131624044;
        public static int adsc_payment_dialog_result_confirm = 2131624045;
        public static int adsc_vehicle_activity_ads_report = 2131624046;
        public static int adsc_vehicle_activity_parking = 2131624047;
        public static int adsc_vehicle_activity_safe_score = 2131624048;
        public static int adsc_vehicle_activity_voc_item = 2131624049;
        public static int adsc_vehicle_activity_voc_new = 2131624050;
        public static int adsc_vehicle_activity_voc_reply = 2131624051;
        public static int adsc_vehicle_activity_voc_supplement = 2131624052;
        public static int adsc_vehicle_activity_voc_unsatisfied_reason = 2131624053;
        public static int adsc_vehicle_dialog_keyboard = 2131624054;
        public static int adsc_vehicle_dialog_make_phone_call = 2131624055;
        public static int adsc_vehicle_dialog_parking_right_claim_submit = 2131624056;
        public static int adsc_vehicle_dialog_parking_right_claim_success = 2131624057;
        public static int adsc_vehicle_fragment_safe_score_detail = 2131624058;
        public static int adsc_vehicle_fragment_voc = 2131624059;
        public static int adsc_vehicle_item_license_plate_key_board = 2131624060;
        public static int adsc_vehicle_item_license_plate_key_board_bottom = 2131624061;
        public static int adsc_vehicle_item_license_plate_key_board_clear = 2131624062;
        public static int adsc_vehicle_item_license_plate_key_board_disable = 2131624063;
        public static int adsc_vehicle_item_license_plate_key_board_line = 2131624064;
        public static int adsc_vehicle_item_license_plate_key_board_line_bottom = 2131624065;
        public static int adsc_vehicle_item_license_plate_key_board_line_middle = 2131624066;
        public static int adsc_vehicle_item_parking_right_record = 2131624067;
        public static int adsc_vehicle_layout_error_view = 2131624068;
        public static int adsc_vehicle_tab_layout_item = 2131624069;
        public static int adsc_vehicle_voc_brief = 2131624070;
        private layout() {}
    }

    public static final class mipmap {
        public static int adsc_common_alipay = 2131820551;
        public static int adsc_common_alipay_enable = 2131820552;
        public static int adsc_common_car_check_disable = 2131820553;
        public static int adsc_common_car_check_off = 2131820554;
        public static int adsc_common_car_check_on = 2131820555;
        public static int adsc_common_download = 2131820556;
        public static int adsc_common_error_network = 2131820557;
        public static int adsc_common_error_network_large = 2131820558;
        public static int adsc_common_ic_arrow_right_grey = 2131820559;
        public static int adsc_common_ic_beta = 2131820560;
        public static int adsc_common_ic_select_login = 2131820561;
        public static int adsc_common_ic_unselect = 2131820562;
        public static int adsc_common_indicator_normal = 2131820563;
        public static int adsc_common_indicator_selected = 2131820564;
        public static int adsc_common_loading_0000 = 2131820565;
        public static int adsc_common_loading_0001 = 2131820566;
        public static int adsc_common_loading_0002 = 2131820567;
        public static int adsc_common_loading_0003 = 2131820568;
        public static int adsc_common_loading_0004 = 2131820569;
        public static int adsc_common_loading_0005 = 2131820570;
        public static int adsc_common_loading_0006 = 2131820571;
        public static int adsc_common_loading_0007 = 2131820572;
        public static int adsc_common_loading_0008 = 2131820573;
        public static int adsc_common_loading_0009 = 2131820574;
        public static int adsc_common_loading_0010 = 2131820575;
        public static int adsc_common_loading_0011 = 2131820576;
        public static int adsc_common_loading_0012 = 2131820577;
        public static int adsc_common_loading_0013 = 2131820578;
        public static int adsc_common_loading_0014 = 2131820579;
        public static int adsc_common_loading_0015 = 2131820580;
        public static int adsc_common_loading_0016 = 2131820581;
        public static int adsc_common_loading_0017 = 2131820582;
        public static int adsc_common_loading_0018 = 2131820583;
        public static int adsc_common_loading_0019 = 2131820584;
        public static int adsc_common_loading_0020 = 2131820585;
        public static int adsc_common_loading_0021 = 2131820586;
        public static int adsc_common_loading_0022 = 2131820587;
        public static int adsc_common_loading_0023 = 2131820588;
        public static int adsc_common_loading_0024 = 2131820589;
        public static int adsc_common_loading_0025 = 2131820590;
        public static int adsc_common_loading_0026 = 2131820591;
        public static int adsc_common_loading_0027 = 2131820592;
        public static int adsc_common_loading_0028 = 2131820593;
        public static int adsc_common_loading_0029 = 2131820594;
        public static int adsc_common_loading_0030 = 2131820595;
        public static int adsc_common_loading_0031 = 2131820596;
        public static int adsc_common_loading_0032 = 2131820597;
        public static int adsc_common_loading_0033 = 2131820598;
        public static int adsc_common_loading_0034 = 2131820599;
        public static int adsc_common_loading_0035 = 2131820600;
        public static int adsc_common_loading_0036 = 2131820601;
        public static int adsc_common_loading_0037 = 2131820602;
        public static int adsc_common_loading_0038 = 2131820603;
        public static int adsc_common_loading_0039 = 2131820604;
        public static int adsc_common_loading_0040 = 2131820605;
        public static int adsc_common_loading_0041 = 2131820606;
        public static int adsc_common_loading_0042 = 2131820607;
        public static int adsc_common_loading_0043 = 2131820608;
        public static int adsc_common_loading_0044 = 2131820609;
        public static int adsc_common_loading_0045 = 2131820610;
        public static int adsc_common_loading_0046 = 2131820611;
        public static int adsc_common_loading_0047 = 2131820612;
        public static int adsc_common_loading_0048 = 2131820613;
        public static int adsc_common_loading_0049 = 2131820614;
        public static int adsc_common_loading_0050 = 2131820615;
        public static int adsc_common_loading_0051 = 2131820616;
        public static int adsc_common_loading_0052 = 2131820617;
        public static int adsc_common_loading_0053 = 2131820618;
        public static int adsc_common_loading_0054 = 2131820619;
        public static int adsc_common_loading_0055 = 2131820620;
        public static int adsc_common_loading_0056 = 2131820621;
        public static int adsc_common_loading_0057 = 2131820622;
        public static int adsc_common_loading_0058 = 2131820623;
        public static int adsc_common_loading_0059 = 2131820624;
        public static int adsc_common_loading_large_0000 = 2131820625;
        public static int adsc_common_loading_large_0001 = 2131820626;
        public static int adsc_common_loading_large_0002 = 2131820627;
        public static int adsc_common_loading_large_0003 = 2131820628;
        public static int adsc_common_loading_large_0004 = 2131820629;
        public static int adsc_common_loading_large_0005 = 2131820630;
        public static int adsc_common_loading_large_0006 = 2131820631;
        public static int adsc_common_loading_large_0007 = 2131820632;
        public static int adsc_common_loading_large_0008 = 2131820633;
        public static int adsc_common_loading_large_0009 = 2131820634;
        public static int adsc_common_loading_large_0010 = 2131820635;
        public static int adsc_common_loading_large_0011 = 2131820636;
        public static int adsc_common_loading_large_0012 = 2131820637;
        public static int adsc_common_loading_large_0013 = 2131820638;
        public static int adsc_common_loading_large_0014 = 2131820639;
        public static int adsc_common_loading_large_0015 = 2131820640;
        public static int adsc_common_loading_large_0016 = 2131820641;
        public static int adsc_common_loading_large_0017 = 2131820642;
        public static int adsc_common_loading_large_0018 = 2131820643;
        public static int adsc_common_loading_large_0019 = 2131820644;
        public static int adsc_common_loading_large_0020 = 2131820645;
        public static int adsc_common_loading_large_0021 = 2131820646;
        public static int adsc_common_loading_large_0022 = 2131820647;
        public static int adsc_common_loading_large_0023 = 2131820648;
        public static int adsc_common_loading_large_0024 = 2131820649;
        public static int adsc_common_loading_large_0025 = 2131820650;
        public static int adsc_common_loading_large_0026 = 2131820651;
        public static int adsc_common_loading_large_0027 = 2131820652;
        public static int adsc_common_loading_large_0028 = 2131820653;
        public static int adsc_common_loading_large_0029 = 2131820654;
        public static int adsc_common_loading_large_0030 = 2131820655;
        public static int adsc_common_loading_large_0031 = 2131820656;
        public static int adsc_common_loading_large_0032 = 2131820657;
        public static int adsc_common_loading_large_0033 = 2131820658;
        public static int adsc_common_loading_large_0034 = 2131820659;
        public static int adsc_common_loading_large_0035 = 2131820660;
        public static int adsc_common_loading_large_0036 = 2131820661;
        public static int adsc_common_loading_large_0037 = 2131820662;
        public static int adsc_common_loading_large_0038 = 2131820663;
        public static int adsc_common_loading_large_0039 = 2131820664;
        public static int adsc_common_loading_large_0040 = 2131820665;
        public static int adsc_common_loading_large_0041 = 2131820666;
        public static int adsc_common_loading_large_0042 = 2131820667;
        public static int adsc_common_loading_large_0043 = 2131820668;
        public static int adsc_common_loading_large_0044 = 2131820669;
        public static int adsc_common_loading_large_0045 = 2131820670;
        public static int adsc_common_loading_large_0046 = 2131820671;
        public static int adsc_common_loading_large_0047 = 2131820672;
        public static int adsc_common_loading_large_0048 = 2131820673;
        public static int adsc_common_loading_large_0049 = 2131820674;
        public static int adsc_common_loading_large_0050 = 2131820675;
        public static int adsc_common_loading_large_0051 = 2131820676;
        public static int adsc_common_loading_large_0052 = 2131820677;
        public static int adsc_common_loading_large_0053 = 2131820678;
        public static int adsc_common_loading_large_0054 = 2131820679;
        public static int adsc_common_loading_large_0055 = 2131820680;
        public static int adsc_common_loading_large_0056 = 2131820681;
        public static int adsc_common_loading_large_0057 = 2131820682;
        public static int adsc_common_loading_large_0058 = 2131820683;
        public static int adsc_common_loading_large_0059 = 2131820684;
        public static int adsc_common_loading_large_0060 = 2131820685;
        public static int adsc_common_loading_large_0061 = 2131820686;
        public static int adsc_common_loading_large_0062 = 2131820687;
        public static int adsc_common_loading_large_0063 = 2131820688;
        public static int adsc_common_loading_large_0064 = 2131820689;
        public static int adsc_common_loading_large_0065 = 2131820690;
        public static int adsc_common_loading_large_0066 = 2131820691;
        public static int adsc_common_loading_large_0067 = 2131820692;
        public static int adsc_common_loading_large_0068 = 2131820693;
        public static int adsc_common_loading_large_0069 = 2131820694;
        public static int adsc_common_loading_large_0070 = 2131820695;
        public static int adsc_common_loading_large_0071 = 2131820696;
        public static int adsc_common_no_content = 2131820697;
        public static int adsc_common_select = 2131820698;
        public static int adsc_common_select_none = 2131820699;
        public static int adsc_common_unionpay = 2131820700;
        public static int adsc_common_wechat = 2131820701;
        public static int adsc_common_wechat_friend = 2131820702;
        public static int adsc_parking_right_list_bg = 2131820703;
        public static int adsc_pay_order_error = 2131820704;
        public static int adsc_report_information = 2131820705;
        public static int adsc_safe_code_new = 2131820706;
        public static int adsc_safe_score_share = 2131820707;
        public static int adsc_safe_score_slow_down = 2131820708;
        public static int adsc_safe_score_tips = 2131820709;
        public static int adsc_safe_score_turn = 2131820710;
        public static int adsc_vehicle_available_parking_right = 2131820711;
        public static int adsc_vehicle_available_voc = 2131820712;
        public static int adsc_vehicle_bg_no_agree_tip_2 = 2131820713;
        public static int adsc_vehicle_bg_safe_score_detail = 2131820714;
        public static int adsc_vehicle_bg_safe_score_loading_shadow = 2131820715;
        public static int adsc_vehicle_bg_safe_score_number = 2131820716;
        public static int adsc_vehicle_bg_safe_score_tip_large = 2131820717;
        public static int adsc_vehicle_bg_safe_score_tip_middle = 2131820718;
        public static int adsc_vehicle_car_forward_common = 2131820719;
        public static int adsc_vehicle_contact_us_qrcode = 2131820720;
        public static int adsc_vehicle_error_not_current_car = 2131820721;
        public static int adsc_vehicle_error_not_owner = 2131820722;
        public static int adsc_vehicle_has_parking_right = 2131820723;
        public static int adsc_vehicle_ic_access_gateway_number = 2131820724;
        public static int adsc_vehicle_ic_ads_cs = 2131820725;
        public static int adsc_vehicle_ic_ads_longest_mileage = 2131820726;
        public static int adsc_vehicle_ic_ads_max_time = 2131820727;
        public static int adsc_vehicle_ic_ads_max_vpd = 2131820728;
        public static int adsc_vehicle_ic_ai_parking = 2131820729;
        public static int adsc_vehicle_ic_attention = 2131820730;
        public static int adsc_vehicle_ic_available_tag = 2131820731;
        public static int adsc_vehicle_ic_changelane = 2131820732;
        public static int adsc_vehicle_ic_contact_us = 2131820733;
        public static int adsc_vehicle_ic_crossing = 2131820734;
        public static int adsc_vehicle_ic_cutin = 2131820735;
        public static int adsc_vehicle_ic_data = 2131820736;
        public static int adsc_vehicle_ic_down = 2131820737;
        public static int adsc_vehicle_ic_error = 2131820738;
        public static int adsc_vehicle_ic_guard_safe = 2131820739;
        public static int adsc_vehicle_ic_hide_part_phone_no = 2131820740;
        public static int adsc_vehicle_ic_indicator_normal = 2131820741;
        public static int adsc_vehicle_ic_indicator_selected = 2131820742;
        public static int adsc_vehicle_ic_lcc_apa = 2131820743;
        public static int adsc_vehicle_ic_logo_parking_right = 2131820744;
        public static int adsc_vehicle_ic_logo_safe_score = 2131820745;
        public static int adsc_vehicle_ic_medical = 2131820746;
        public static int adsc_vehicle_ic_park_in_time = 2131820747;
        public static int adsc_vehicle_ic_park_out_time = 2131820748;
        public static int adsc_vehicle_ic_parking_fast_time = 2131820749;
        public static int adsc_vehicle_ic_parking_right = 2131820750;
        public static int adsc_vehicle_ic_phone = 2131820751;
        public static int adsc_vehicle_ic_report = 2131820752;
        public static int adsc_vehicle_ic_report_avp = 2131820753;
        public static int adsc_vehicle_ic_report_rpa = 2131820754;
        public static int adsc_vehicle_ic_safe_score = 2131820755;
        public static int adsc_vehicle_ic_share = 2131820756;
        public static int adsc_vehicle_ic_show_full_phone_no = 2131820757;
        public static int adsc_vehicle_ic_spineer = 2131820758;
        public static int adsc_vehicle_ic_spinner = 2131820759;
        public static int adsc_vehicle_ic_taxi = 2131820760;
        public static int adsc_vehicle_ic_voc = 2131820761;
        public static int adsc_vehicle_ic_wechat_helper = 2131820762;
        public static int adsc_vehicle_parking_in_time = 2131820763;
        public static int adsc_vehicle_parking_out_time = 2131820764;
        public static int adsc_vehicle_parking_right_claim_success_bg = 2131820765;
        public static int adsc_vehicle_parking_right_expired = 2131820766;
        public static int adsc_vehicle_png_ads_voc = 2131820767;
        public static int adsc_vehicle_safe_score_ic_aeb = 2131820768;
        public static int adsc_vehicle_safe_score_ic_elka = 2131820769;
        public static int adsc_vehicle_safe_score_ic_lost_charge = 2131820770;
        public static int adsc_vehicle_safe_score_ic_out_hands = 2131820771;
        public static int adsc_vehicle_safe_score_ic_tired = 2131820772;
        public static int adsc_vehicle_safe_score_progress_bg = 2131820773;
        public static int adsc_vehicle_satisfy_checked = 2131820774;
        public static int adsc_vehicle_satisfy_unchecked = 2131820775;
        public static int adsc_vehicle_unsatisfy_checked = 2131820776;
        public static int adsc_vehicle_unsatisfy_unchecked = 2131820777;
        public static int ic_loading_dark_0000 = 2131821142;
        public static int ic_loading_dark_0001 = 2131821143;
        public static int ic_loading_dark_0002 = 2131821144;
        public static int ic_loading_dark_0003 = 2131821145;
        public static int ic_loading_dark_0004 = 2131821146;
        public static int ic_loading_dark_0005 = 2131821147;
        public static int ic_loading_dark_0006 = 2131821148;
        public static int ic_loading_dark_0007 = 2131821149;
        public static int ic_loading_dark_0008 = 2131821150;
        public static int ic_loading_dark_0009 = 2131821151;
        public static int ic_loading_dark_0010 = 2131821152;
        public static int ic_loading_dark_0011 = 2131821153;
        public static int ic_loading_dark_0012 = 2131821154;
        public static int ic_loading_dark_0013 = 2131821155;
        public static int ic_loading_dark_0014 = 2131821156;
        public static int ic_loading_dark_0015 = 2131821157;
        public static int ic_loading_dark_0016 = 2131821158;
        public static int ic_loading_dark_0017 = 2131821159;
        public static int ic_loading_dark_0018 = 2131821160;
        public static int ic_loading_dark_0019 = 2131821161;
        public static int ic_loading_dark_0020 = 2131821162;
        public static int ic_loading_dark_0021 = 2131821163;
        public static int ic_loading_dark_0022 = 2131821164;
        public static int ic_loading_dark_0023 = 2131821165;
        public static int ic_loading_dark_0024 = 2131821166;
        public static int ic_loading_dark_0025 = 2131821167;
        public static int ic_loading_dark_0026 = 2131821168;
        public static int ic_loading_dark_0027 = 2131821169;
        public static int ic_loading_dark_0028 = 2131821170;
        public static int ic_loading_dark_0029 = 2131821171;
        public static int ic_loading_dark_0030 = 2131821172;
        public static int ic_loading_dark_0031 = 2131821173;
        public static int ic_loading_dark_0032 = 2131821174;
        public static int ic_loading_dark_0033 = 2131821175;
        public static int ic_loading_dark_0034 = 2131821176;
        public static int ic_loading_dark_0035 = 2131821177;
        public static int ic_loading_dark_0036 = 2131821178;
        public static int ic_loading_dark_0037 = 2131821179;
        public static int ic_loading_dark_0038 = 2131821180;
        public static int ic_loading_dark_0039 = 2131821181;
        public static int ic_loading_dark_0040 = 2131821182;
        public static int ic_loading_dark_0041 = 2131821183;
        public static int ic_loading_dark_0042 = 2131821184;
        public static int ic_loading_dark_0043 = 2131821185;
        public static int ic_loading_dark_0044 = 2131821186;
        public static int ic_loading_dark_0045 = 2131821187;
        public static int ic_loading_dark_0046 = 2131821188;
        public static int ic_loading_dark_0047 = 2131821189;
        public static int ic_loading_dark_0048 = 2131821190;
        public static int ic_loading_dark_0049 = 2131821191;
        public static int ic_loading_dark_0050 = 2131821192;
        public static int ic_loading_dark_0051 = 2131821193;
        public static int ic_loading_dark_0052 = 2131821194;
        public static int ic_loading_dark_0053 = 2131821195;
        public static int ic_loading_dark_0054 = 2131821196;
        public static int ic_loading_dark_0055 = 2131821197;
        public static int ic_loading_dark_0056 = 2131821198;
        public static int ic_loading_dark_0057 = 2131821199;
        public static int ic_loading_dark_0058 = 2131821200;
        public static int ic_loading_dark_0059 = 2131821201;
        public static int ic_loading_dark_0060 = 2131821202;
        public static int ic_loading_dark_0061 = 2131821203;
        public static int ic_loading_dark_0062 = 2131821204;
        public static int ic_loading_dark_0063 = 2131821205;
        public static int ic_loading_dark_0064 = 2131821206;
        public static int ic_loading_dark_0065 = 2131821207;
        public static int ic_loading_dark_0066 = 2131821208;
        public static int ic_loading_dark_0067 = 2131821209;
        public static int ic_loading_dark_0068 = 2131821210;
        public static int ic_loading_dark_0069 = 2131821211;
        public static int ic_loading_dark_0070 = 2131821212;
        public static int ic_loading_dark_0071 = 2131821213;
        public static int ic_loading_dark_0072 = 2131821214;
        public static int ic_loading_dark_0073 = 2131821215;
        public static int ic_loading_dark_0074 = 2131821216;
        public static int ic_loading_dark_0075 = 2131821217;
        public static int ic_loading_dark_0076 = 2131821218;
        public static int ic_loading_dark_0077 = 2131821219;
        public static int ic_loading_dark_0078 = 2131821220;
        public static int ic_loading_dark_0079 = 2131821221;
        public static int ic_loading_dark_0080 = 2131821222;
        public static int ic_loading_dark_0081 = 2131821223;
        public static int ic_loading_dark_0082 = 2131821224;
        public static int ic_loading_dark_0083 = 2131821225;
        public static int ic_loading_dark_0084 = 2131821226;
        public static int ic_loading_dark_0085 = 2131821227;
        public static int ic_loading_dark_0086 = 2131821228;
        public static int ic_loading_dark_0087 = 2131821229;
        public static int ic_loading_dark_0088 = 2131821230;
        public static int ic_loading_dark_0089 = 2131821231;
        public static int ic_loading_dark_0090 = 2131821232;
        public static int ic_loading_dark_0091 = 2131821233;
        public static int ic_loading_dark_0092 = 2131821234;
        public static int ic_loading_dark_0093 = 2131821235;
        public static int ic_loading_dark_0094 = 2131821236;
        public static int ic_loading_dark_0095 = 2131821237;
        public static int ic_loading_dark_0096 = 2131821238;
        public static int ic_loading_dark_0097 = 2131821239;
        public static int ic_loading_dark_0098 = 2131821240;
        public static int ic_loading_dark_0099 = 2131821241;
        public static int ic_loading_dark_0100 = 2131821242;
        public static int ic_loading_dark_0101 = 2131821243;
        public static int ic_loading_dark_0102 = 2131821244;
        public static int ic_loading_dark_0103 = 2131821245;
        public static int ic_loading_dark_0104 = 2131821246;
        public static int ic_loading_dark_0105 = 2131821247;
        public static int ic_loading_dark_0106 = 2131821248;
        public static int ic_loading_dark_0107 = 2131821249;
        public static int ic_loading_dark_0108 = 2131821250;
        public static int ic_loading_dark_0109 = 2131821251;
        private mipmap() {}
    }

    public static final class string {
        public static int adsc_alipay = 2132017376;
        public static int adsc_alipay_not_installed = 2132017377;
        public static int adsc_checkout_counter = 2132017378;
        public static int adsc_common_act_issue_set_permission_content = 2132017379;
        public static int adsc_common_act_issue_set_permission_ok = 2132017380;
        public static int adsc_common_act_issue_set_permission_title = 2132017381;
        public static int adsc_common_act_main_tab_ads = 2132017382;
        public static int adsc_common_act_main_tab_discover = 2132017383;
        public static int adsc_common_act_main_tab_user = 2132017384;
        public static int adsc_common_act_mine_tv_feedback = 2132017385;
        public static int adsc_common_act_settings_btn_sign_out = 2132017386;
        public static int adsc_common_again = 2132017387;
        public static int adsc_common_all_check = 2132017388;
        public static int adsc_common_am = 2132017389;
        public static int adsc_common_app_name = 2132017390;
        public static int adsc_common_bluetooth_reason = 2132017391;
        public static int adsc_common_bluetooth_title = 2132017392;
        public static int adsc_common_brand_bjev = 2132017393;
        public static int adsc_common_brand_bjev_stelato = 2132017394;
        public static int adsc_common_brand_byd = 2132017395;
        public static int adsc_common_brand_chana = 2132017396;
        public static int adsc_common_brand_chery = 2132017397;
        public static int adsc_common_brand_gac = 2132017398;
        public static int adsc_common_brand_jianghuai = 2132017399;
        public static int adsc_common_brand_lantu = 2132017400;
        public static int adsc_common_brand_mhero = 2132017401;
        public static int adsc_common_brand_seres = 2132017402;
        public static int adsc_common_brand_shenlan = 2132017403;
        public static int adsc_common_brand_unknown = 2132017404;
        public static int adsc_common_brvah_load_complete = 2132017405;
        public static int adsc_common_brvah_load_failed = 2132017406;
        public static int adsc_common_cancel_all_check = 2132017407;
        public static int adsc_common_choose_car_title = 2132017408;
        public static int adsc_common_dialog_cancel = 2132017409;
        public static int adsc_common_dialog_cancel_favorite_title = 2132017410;
        public static int adsc_common_dialog_cancel_like_title = 2132017411;
        public static int adsc_common_dialog_delete = 2132017412;
        public static int adsc_common_dialog_delete_content = 2132017413;
        public static int adsc_common_dialog_delete_publish = 2132017414;
        public static int adsc_common_dialog_hint = 2132017415;
        public static int adsc_common_dialog_known = 2132017416;
        public static int adsc_common_dialog_share = 2132017417;
        public static int adsc_common_dialog_share_save_img = 2132017418;
        public static int adsc_common_dialog_share_wechat = 2132017419;
        public static int adsc_common_dialog_share_wechat_friend = 2132017420;
        public static int adsc_common_dialog_sign_out_message = 2132017421;
        public static int adsc_common_dialog_sure = 2132017422;
        public static int adsc_common_error_not_open = 2132017423;
        public static int adsc_common_error_not_owner = 2132017424;
        public static int adsc_common_error_not_owner_and_authorised = 2132017425;
        public static int adsc_common_error_page_desc_part2 = 2132017426;
        public static int adsc_common_external_reason = 2132017427;
        public static int adsc_common_external_title = 2132017428;
        public static int adsc_common_hundred_million = 2132017429;
        public static int adsc_common_just_now = 2132017430;
        public static int adsc_common_kpi_report_failed = 2132017431;
        public static int adsc_common_kpi_report_success = 2132017432;
        public static int adsc_common_load_fail = 2132017433;
        public static int adsc_common_loading = 2132017434;
        public static int adsc_common_location_reason = 2132017435;
        public static int adsc_common_location_title = 2132017436;
        public static int adsc_common_login_fail = 2132017437;
        public static int adsc_common_minutes_ago = 2132017438;
        public static int adsc_common_model_c385 = 2132017439;
        public static int adsc_common_model_c673 = 2132017440;
        public static int adsc_common_model_d587 = 2132017441;
        public static int adsc_common_model_e11 = 2132017442;
        public static int adsc_common_model_e12 = 2132017443;
        public static int adsc_common_model_e15 = 2132017444;
        public static int adsc_common_model_e15_new = 2132017445;
        public static int adsc_common_model_e16 = 2132017446;
        public static int adsc_common_model_e16_new = 2132017447;
        public static int adsc_common_model_eh3 = 2132017448;
        public static int adsc_common_model_ehy = 2132017449;
        public static int adsc_common_model_f1 = 2132017450;
        public static int adsc_common_model_f2 = 2132017451;
        public static int adsc_common_model_f3 = 2132017452;
        public static int adsc_common_model_fcb = 2132017453;
        public static int adsc_common_model_gqcq = 2132017454;
        public static int adsc_common_model_gqcq_new = 2132017455;
        public static int adsc_common_model_h37b = 2132017456;
        public static int adsc_common_model_h53b = 2132017457;
        public static int adsc_common_model_h56 = 2132017458;
        public static int adsc_common_model_h97e = 2132017459;
        public static int adsc_common_model_m18 = 2132017460;
        public static int adsc_common_model_my_car = 2132017461;
        public static int adsc_common_model_n61ab = 2132017462;
        public static int adsc_common_model_t9m_new = 2132017463;
        public static int adsc_common_model_unknown = 2132017464;
        public static int adsc_common_model_x1 = 2132017465;
        public static int adsc_common_model_x4 = 2132017466;
        public static int adsc_common_model_x6s = 2132017467;
        public static int adsc_common_month = 2132017468;
        public static int adsc_common_need_login_first = 2132017469;
        public static int adsc_common_net_error = 2132017470;
        public static int adsc_common_net_error_msg = 2132017471;
        public static int adsc_common_network_error = 2132017472;
        public static int adsc_common_network_not_connect = 2132017473;
        public static int adsc_common_network_unavailable = 2132017474;
        public static int adsc_common_no_browser = 2132017475;
        public static int adsc_common_no_data = 2132017476;
        public static int adsc_common_no_more_data = 2132017477;
        public static int adsc_common_no_network = 2132017478;
        public static int adsc_common_open_webpage_by_browser = 2132017479;
        public static int adsc_common_pay_content = 2132017480;
        public static int adsc_common_phone_unregister = 2132017481;
        public static int adsc_common_pm = 2132017482;
        public static int adsc_common_privacy_all_update = 2132017483;
        public static int adsc_common_privacy_all_update_des = 2132017484;
        public static int adsc_common_privacy_dialog_sure = 2132017485;
        public static int adsc_common_privacy_dialog_title_all = 2132017486;
        public static int adsc_common_retry_for_reason = 2132017487;
        public static int adsc_common_scan_reason = 2132017488;
        public static int adsc_common_scan_title = 2132017489;
        public static int adsc_common_sign_in_again = 2132017490;
        public static int adsc_common_sign_in_other_device = 2132017491;
        public static int adsc_common_ten_thousand = 2132017492;
        public static int adsc_common_to_be_implemented = 2132017493;
        public static int adsc_common_update_dialog_background = 2132017494;
        public static int adsc_common_update_dialog_cancel = 2132017495;
        public static int adsc_common_update_dialog_detail = 2132017496;
        public static int adsc_common_update_dialog_sure = 2132017497;
        public static int adsc_common_update_dialog_title = 2132017498;
        public static int adsc_common_update_dialog_version = 2132017499;
        public static int adsc_common_yesterday = 2132017500;
        public static int adsc_confirm_pay = 2132017501;
        public static int adsc_continue_pay = 2132017502;
        public static int adsc_enter = 2132017503;
        public static int adsc_finish_pay = 2132017504;
        public static int adsc_go_pay = 2132017505;
        public static int adsc_highlevel_package_permanently_valid = 2132017506;
        public static int adsc_highlevel_package_validity_period = 2132017507;
        public static int adsc_leave_counter = 2132017508;
        public static int adsc_loading = 2132017509;
        public static int adsc_login_expire = 2132017510;
        public static int adsc_miles_percent = 2132017511;
        public static int adsc_miles_percent_last_moth = 2132017512;
        public static int adsc_miles_percent_last_weeek = 2132017513;
        public static int adsc_mine_delete_car_card_confirm_delete = 2132017514;
        public static int adsc_mine_delete_car_card_introduce_content1 = 2132017515;
        public static int adsc_mine_delete_car_card_introduce_content2 = 2132017516;
        public static int adsc_mine_delete_car_card_introduce_title = 2132017517;
        public static int adsc_mine_delete_car_card_question = 2132017518;
        public static int adsc_mine_unbind_user_car_fail = 2132017519;
        public static int adsc_mine_unbind_user_car_success = 2132017520;
        public static int adsc_need_install_alipay = 2132017521;
        public static int adsc_network_bad = 2132017522;
        public static int adsc_order_failed = 2132017523;
        public static int adsc_order_timeout = 2132017524;
        public static int adsc_order_timeout_tip = 2132017525;
        public static int adsc_pay_channel = 2132017526;
        public static int adsc_pay_tip = 2132017527;
        public static int adsc_payment = 2132017528;
        public static int adsc_payment_order_failed = 2132017529;
        public static int adsc_payment_result = 2132017530;
        public static int adsc_payment_result_fail = 2132017531;
        public static int adsc_payment_subscribe_fail = 2132017532;
        public static int adsc_payment_subscribe_no_pay = 2132017533;
        public static int adsc_payment_subscribe_success = 2132017534;
        public static int adsc_payment_success = 2132017535;
        public static int adsc_payment_view_order = 2132017536;
        public static int adsc_refresh = 2132017537;
        public static int adsc_report_7_day = 2132017538;
        public static int adsc_report_total = 2132017539;
        public static int adsc_should_pay = 2132017540;
        public static int adsc_subscription_duration = 2132017541;
        public static int adsc_sure_leave = 2132017542;
        public static int adsc_time_percent = 2132017543;
        public static int adsc_time_percent_last_month = 2132017544;
        public static int adsc_time_percent_last_weeek = 2132017545;
        public static int adsc_unionpay = 2132017546;
        public static int adsc_update_car_system_tip = 2132017547;
        public static int adsc_user_ads_privacy_policy = 2132017548;
        public static int adsc_user_ads_user_protocol = 2132017549;
        public static int adsc_user_agree_first = 2132017550;
        public static int adsc_user_huawei_account_protocol = 2132017551;
        public static int adsc_user_huawei_binding_mobile = 2132017552;
        public static int adsc_user_huawei_login = 2132017553;
        public static int adsc_user_huawei_login_register = 2132017554;
        public static int adsc_user_huawei_one_click_login = 2132017555;
        public static int adsc_user_login_loading = 2132017556;
        public static int adsc_user_login_protocol_agree = 2132017557;
        public static int adsc_vehicle_ads_know = 2132017558;
        public static int adsc_vehicle_ads_personnel = 2132017559;
        public static int adsc_vehicle_ads_phoneno_not_match = 2132017560;
        public static int adsc_vehicle_ads_report = 2132017561;
        public static int adsc_vehicle_ads_report_ads_mileage = 2132017562;
        public static int adsc_vehicle_ads_report_ads_mileage_tip = 2132017563;
        public static int adsc_vehicle_ads_report_ads_mileage_tip_default = 2132017564;
        public static int adsc_vehicle_ads_report_ads_mileage_tip_error = 2132017565;
        public static int adsc_vehicle_ads_report_average_park_in = 2132017566;
        public static int adsc_vehicle_ads_report_average_park_out = 2132017567;
        public static int adsc_vehicle_ads_report_city_nca_duration = 2132017568;
        public static int adsc_vehicle_ads_report_city_nca_mileage = 2132017569;
        public static int adsc_vehicle_ads_report_city_nca_mileage_percent = 2132017570;
        public static int adsc_vehicle_ads_report_count_apa = 2132017571;
        public static int adsc_vehicle_ads_report_count_avp = 2132017572;
        public static int adsc_vehicle_ads_report_count_epa = 2132017573;
        public static int adsc_vehicle_ads_report_count_rpa = 2132017574;
        public static int adsc_vehicle_ads_report_count_smart = 2132017575;
        public static int adsc_vehicle_ads_report_count_vpd = 2132017576;
        public static int adsc_vehicle_ads_report_date = 2132017577;
        public static int adsc_vehicle_ads_report_date_year_month = 2132017578;
        public static int adsc_vehicle_ads_report_error_tips_1 = 2132017579;
        public static int adsc_vehicle_ads_report_error_tips_2 = 2132017580;
        public static int adsc_vehicle_ads_report_error_tips_3 = 2132017581;
        public static int adsc_vehicle_ads_report_error_tips_title = 2132017582;
        public static int adsc_vehicle_ads_report_high_nac_mileage = 2132017583;
        public static int adsc_vehicle_ads_report_high_nca_duration = 2132017584;
        public static int adsc_vehicle_ads_report_human_mileage = 2132017585;
        public static int adsc_vehicle_ads_report_information_1 = 2132017586;
        public static int adsc_vehicle_ads_report_information_2 = 2132017587;
        public static int adsc_vehicle_ads_report_information_3 = 2132017588;
        public static int adsc_vehicle_ads_report_intersection = 2132017589;
        public static int adsc_vehicle_ads_report_lane_driving_assist_duration = 2132017590;
        public static int adsc_vehicle_ads_report_lane_driving_assist_mileage = 2132017591;
        public static int adsc_vehicle_ads_report_lang_change = 2132017592;
        public static int adsc_vehicle_ads_report_lcc_mileage = 2132017593;
        public static int adsc_vehicle_ads_report_loading = 2132017594;
        public static int adsc_vehicle_ads_report_merge_or_split = 2132017595;
        public static int adsc_vehicle_ads_report_mileage = 2132017596;
        public static int adsc_vehicle_ads_report_month_max = 2132017597;
        public static int adsc_vehicle_ads_report_month_max_day_duration = 2132017598;
        public static int adsc_vehicle_ads_report_month_max_fast_park = 2132017599;
        public static int adsc_vehicle_ads_report_month_max_miles = 2132017600;
        public static int adsc_vehicle_ads_report_park = 2132017601;
        public static int adsc_vehicle_ads_report_performance = 2132017602;
        public static int adsc_vehicle_ads_report_ramp_in_and_out = 2132017603;
        public static int adsc_vehicle_ads_report_save_img_failed = 2132017604;
        public static int adsc_vehicle_ads_report_save_img_success = 2132017605;
        public static int adsc_vehicle_ads_report_select_month = 2132017606;
        public static int adsc_vehicle_ads_report_select_month_tip = 2132017607;
        public static int adsc_vehicle_ads_report_smart_cruise_assist_duration = 2132017608;
        public static int adsc_vehicle_ads_report_smart_cruise_assist_mileage = 2132017609;
        public static int adsc_vehicle_ads_report_tips_title = 2132017610;
        public static int adsc_vehicle_ads_report_total_duration = 2132017611;
        public static int adsc_vehicle_ads_report_total_miles = 2132017612;
        public static int adsc_vehicle_ads_report_total_tips = 2132017613;
        public static int adsc_vehicle_ads_report_unit_ge = 2132017614;
        public static int adsc_vehicle_ads_report_unit_hour = 2132017615;
        public static int adsc_vehicle_ads_report_unit_mile = 2132017616;
        public static int adsc_vehicle_ads_report_unit_minute = 2132017617;
        public static int adsc_vehicle_ads_report_unit_second = 2132017618;
        public static int adsc_vehicle_ads_report_unit_time = 2132017619;
        public static int adsc_vehicle_ads_report_wechat_not_installed = 2132017620;
        public static int adsc_vehicle_ads_safe_score = 2132017621;
        public static int adsc_vehicle_ads_safe_score_AEB_content = 2132017622;
        public static int adsc_vehicle_ads_safe_score_AEB_title = 2132017623;
        public static int adsc_vehicle_ads_safe_score_ELKA_content = 2132017624;
        public static int adsc_vehicle_ads_safe_score_ELKA_title = 2132017625;
        public static int adsc_vehicle_ads_safe_score_card_title = 2132017626;
        public static int adsc_vehicle_ads_safe_score_common_more = 2132017627;
        public static int adsc_vehicle_ads_safe_score_common_question = 2132017628;
        public static int adsc_vehicle_ads_safe_score_count_unit = 2132017629;
        public static int adsc_vehicle_ads_safe_score_date_format = 2132017630;
        public static int adsc_vehicle_ads_safe_score_has_data_tip_content1 = 2132017631;
        public static int adsc_vehicle_ads_safe_score_has_data_tip_content2 = 2132017632;
        public static int adsc_vehicle_ads_safe_score_has_data_tip_content3 = 2132017633;
        public static int adsc_vehicle_ads_safe_score_has_data_tip_date = 2132017634;
        public static int adsc_vehicle_ads_safe_score_hint = 2132017635;
        public static int adsc_vehicle_ads_safe_score_lost_charge_content = 2132017636;
        public static int adsc_vehicle_ads_safe_score_lost_charge_title = 2132017637;
        public static int adsc_vehicle_ads_safe_score_nca_diff = 2132017638;
        public static int adsc_vehicle_ads_safe_score_nca_rate = 2132017639;
        public static int adsc_vehicle_ads_safe_score_nca_rate_diff = 2132017640;
        public static int adsc_vehicle_ads_safe_score_no_agree_tip_1 = 2132017641;
        public static int adsc_vehicle_ads_safe_score_no_data_in_30_days_tip_content = 2132017642;
        public static int adsc_vehicle_ads_safe_score_no_data_tip_content = 2132017643;
        public static int adsc_vehicle_ads_safe_score_no_score = 2132017644;
        public static int adsc_vehicle_ads_safe_score_out_hands_content = 2132017645;
        public static int adsc_vehicle_ads_safe_score_out_hands_title = 2132017646;
        public static int adsc_vehicle_ads_safe_score_plus = 2132017647;
        public static int adsc_vehicle_ads_safe_score_rate = 2132017648;
        public static int adsc_vehicle_ads_safe_score_slowdown_content = 2132017649;
        public static int adsc_vehicle_ads_safe_score_slowdown_title = 2132017650;
        public static int adsc_vehicle_ads_safe_score_start = 2132017651;
        public static int adsc_vehicle_ads_safe_score_tired_content = 2132017652;
        public static int adsc_vehicle_ads_safe_score_tired_content2 = 2132017653;
        public static int adsc_vehicle_ads_safe_score_tired_open = 2132017654;
        public static int adsc_vehicle_ads_safe_score_tired_title = 2132017655;
        public static int adsc_vehicle_ads_safe_score_title = 2132017656;
        public static int adsc_vehicle_ads_safe_score_title_content = 2132017657;
        public static int adsc_vehicle_ads_safe_score_turn_content = 2132017658;
        public static int adsc_vehicle_ads_safe_score_turn_title = 2132017659;
        public static int adsc_vehicle_ads_safe_score_unit = 2132017660;
        public static int adsc_vehicle_ads_safe_score_unit_1 = 2132017661;
        public static int adsc_vehicle_ads_safe_score_user_privacy = 2132017662;
        public static int adsc_vehicle_ads_safe_score_welcome_content = 2132017663;
        public static int adsc_vehicle_ads_safe_score_welcome_title = 2132017664;
        public static int adsc_vehicle_ads_safe_score_zero = 2132017665;
        public static int adsc_vehicle_ads_smart_drive_feedback_common_question = 2132017666;
        public static int adsc_vehicle_ads_smart_drive_related_guidelines_common_question = 2132017667;
        public static int adsc_vehicle_ads_user_not_exist = 2132017668;
        public static int adsc_vehicle_ads_voc = 2132017669;
        public static int adsc_vehicle_ads_voc_comment_fail = 2132017670;
        public static int adsc_vehicle_ads_voc_comment_succ = 2132017671;
        public static int adsc_vehicle_can_not_send_empty_message = 2132017672;
        public static int adsc_vehicle_error_nothing = 2132017673;
        public static int adsc_vehicle_exceeded_users_rate_of_adsmileage = 2132017674;
        public static int adsc_vehicle_has_parking_right_content = 2132017675;
        public static int adsc_vehicle_parking_right = 2132017676;
        public static int adsc_vehicle_parking_right_after_vpd_content = 2132017677;
        public static int adsc_vehicle_parking_right_after_vpd_title = 2132017678;
        public static int adsc_vehicle_parking_right_after_vpd_toast = 2132017679;
        public static int adsc_vehicle_parking_right_ai_parking = 2132017680;
        public static int adsc_vehicle_parking_right_attention = 2132017681;
        public static int adsc_vehicle_parking_right_available_content_title = 2132017682;
        public static int adsc_vehicle_parking_right_claim_content_title = 2132017683;
        public static int adsc_vehicle_parking_right_claim_internet_error = 2132017684;
        public static int adsc_vehicle_parking_right_claim_internet_error_page_desc_part1 = 2132017685;
        public static int adsc_vehicle_parking_right_claim_internet_error_page_desc_part2 = 2132017686;
        public static int adsc_vehicle_parking_right_claim_loading = 2132017687;
        public static int adsc_vehicle_parking_right_claim_submit_title = 2132017688;
        public static int adsc_vehicle_parking_right_claim_unknow_error = 2132017689;
        public static int adsc_vehicle_parking_right_claimed_error = 2132017690;
        public static int adsc_vehicle_parking_right_contact_call_phone_number = 2132017691;
        public static int adsc_vehicle_parking_right_contact_make_phone_call = 2132017692;
        public static int adsc_vehicle_parking_right_contact_phone_number = 2132017693;
        public static int adsc_vehicle_parking_right_contact_phone_title = 2132017694;
        public static int adsc_vehicle_parking_right_contact_title = 2132017695;
        public static int adsc_vehicle_parking_right_contact_wechat_helper = 2132017696;
        public static int adsc_vehicle_parking_right_contact_wechat_helper_title = 2132017697;
        public static int adsc_vehicle_parking_right_content = 2132017698;
        public static int adsc_vehicle_parking_right_enable_content_title = 2132017699;
        public static int adsc_vehicle_parking_right_enable_status_after_time_str = 2132017700;
        public static int adsc_vehicle_parking_right_enable_status_before_time_str = 2132017701;
        public static int adsc_vehicle_parking_right_enable_status_in_time_str = 2132017702;
        public static int adsc_vehicle_parking_right_get_right_immediately = 2132017703;
        public static int adsc_vehicle_parking_right_guard_safe = 2132017704;
        public static int adsc_vehicle_parking_right_info_guard_time_title = 2132017705;
        public static int adsc_vehicle_parking_right_info_phone_title = 2132017706;
        public static int adsc_vehicle_parking_right_info_plate_title = 2132017707;
        public static int adsc_vehicle_parking_right_info_title = 2132017708;
        public static int adsc_vehicle_parking_right_info_vin_title = 2132017709;
        public static int adsc_vehicle_parking_right_law_check = 2132017710;
        public static int adsc_vehicle_parking_right_license_plate_complete_error = 2132017711;
        public static int adsc_vehicle_parking_right_license_plate_error = 2132017712;
        public static int adsc_vehicle_parking_right_license_plate_second_letter_error = 2132017713;
        public static int adsc_vehicle_parking_right_medical = 2132017714;
        public static int adsc_vehicle_parking_right_no_user_phone_error = 2132017715;
        public static int adsc_vehicle_parking_right_please_check_info_title = 2132017716;
        public static int adsc_vehicle_parking_right_privacy_policy = 2132017717;
        public static int adsc_vehicle_parking_right_record_str = 2132017718;
        public static int adsc_vehicle_parking_right_service_law = 2132017719;
        public static int adsc_vehicle_parking_right_taxi = 2132017720;
        public static int adsc_vehicle_parking_save_img_notice = 2132017721;
        public static int adsc_vehicle_report_last_week = 2132017722;
        public static int adsc_vehicle_report_month = 2132017723;
        public static int adsc_vehicle_report_total = 2132017724;
        public static int adsc_vehicle_report_update_time = 2132017725;
        public static int adsc_vehicle_report_update_time_default = 2132017726;
        public static int adsc_vehicle_total_report = 2132017727;
        public static int adsc_vehicle_total_voc = 2132017728;
        public static int adsc_vehicle_unit_days = 2132017729;
        public static int adsc_vehicle_unit_pieces = 2132017730;
        public static int adsc_vehicle_voc_about_answer = 2132017731;
        public static int adsc_vehicle_voc_additional_information = 2132017732;
        public static int adsc_vehicle_voc_check_detail = 2132017733;
        public static int adsc_vehicle_voc_consolation_info = 2132017734;
        public static int adsc_vehicle_voc_content_invalid = 2132017735;
        public static int adsc_vehicle_voc_description_count = 2132017736;
        public static int adsc_vehicle_voc_description_voc_count = 2132017737;
        public static int adsc_vehicle_voc_feedback_answer_1_1 = 2132017738;
        public static int adsc_vehicle_voc_feedback_answer_1_2 = 2132017739;
        public static int adsc_vehicle_voc_feedback_answer_1_3 = 2132017740;
        public static int adsc_vehicle_voc_other_feedback = 2132017741;
        public static int adsc_vehicle_voc_please_input_feedback_content = 2132017742;
        public static int adsc_vehicle_voc_status_accomplished = 2132017743;
        public static int adsc_vehicle_voc_status_all = 2132017744;
        public static int adsc_vehicle_voc_status_processing = 2132017745;
        public static int adsc_vehicle_voc_status_replied = 2132017746;
        public static int adsc_vehicle_voc_status_unknown = 2132017747;
        public static int adsc_vehicle_voc_submit_feedback = 2132017748;
        public static int adsc_vehicle_voc_thanks_for_your_feedback = 2132017749;
        public static int adsc_vpd_des = 2132017750;
        public static int adsc_wechat = 2132017751;
        public static int common_banner_adapter_null_error = 2132018742;
        private string() {}
    }

    public static final class style {
        public static int CommonTextStyleHarmony500 = 2132083007;
        public static int Common_ActivityTranslucent = 2132083003;
        public static int Common_Text_Primary = 2132083004;
        public static int Common_Text_Secondary = 2132083005;
        public static int Common_Theme_AdsMobileApp = 2132083006;
        public static int Widget_Emui_HwProgressBar_Small = 2132083800;
        public static int adsc_car_list_popup_animation = 2132084181;
        public static int common_ads_dialog_animation = 2132084205;
        public static int common_default_button_blue = 2132084206;
        public static int common_default_button_light_blue = 2132084207;
        public static int common_default_dialog = 2132084208;
        public static int common_default_input_gray = 2132084209;
        public static int common_default_progress_dialog = 2132084210;
        public static int common_default_text_description = 2132084211;
        public static int common_default_text_standard = 2132084212;
        public static int common_mine_text_username = 2132084216;
        public static int common_my_tab_text_normal = 2132084217;
        public static int common_transparent_theme = 2132084218;
        public static int vehicle_default_text_standard = 2132084256;
        public static int vehicle_voc_item_selected_color = 2132084257;
        public static int vehicle_voc_radio_button = 2132084258;
        private style() {}
    }

    public static final class styleable {
        public static int ADSReportChartView_vehicle_barColor = 0;
        public static int ADSReportChartView_vehicle_barSelectedColor = 1;
        public static int ADSReportChartView_vehicle_lineColor = 2;
        public static int ADSReportChartView_vehicle_textColor = 3;
        public static int ADSReportChartView_vehicle_titleColor = 4;
        public static int ADSReportMileProgress_vehicle_barWidth = 0;
        public static int ADSReportMileProgress_vehicle_end_color = 1;
        public static int ADSReportMileProgress_vehicle_progress = 2;
        public static int ADSReportMileProgress_vehicle_start_color = 3;
        public static int ADSReportMileProgress_vehicle_unit = 4;
        public static int ADSReportMileProgress_vehicle_value = 5;
        public static int ADSUSCircularChartView_animationEnabled = 0;
        public static int ADSUSCircularChartView_backgroundColor = 1;
        public static int ADSUSCircularChartView_blurAlpha = 2;
        public static int ADSUSCircularChartView_blurEnabled = 3;
        public static int ADSUSCircularChartView_blurOffsetX = 4;
        public static int ADSUSCircularChartView_blurOffsetY = 5;
        public static int ADSUSCircularChartView_blurRadius = 6;
        public static int ADSUSCircularChartView_ringThickness = 7;
        public static int ADSUSCircularChartView_startAngle = 8;
        public static int ADSUSCircularChartView_sweepAngle = 9;
        public static int common_banner_common_banner_auto_loop = 0;
        public static int common_banner_common_banner_indicator_gravity = 1;
        public static int common_banner_common_banner_indicator_height = 2;
        public static int common_banner_common_banner_indicator_margin = 3;
        public static int common_banner_common_banner_indicator_marginBottom = 4;
        public static int common_banner_common_banner_indicator_marginLeft = 5;
        public static int common_banner_common_banner_indicator_marginRight = 6;
        public static int common_banner_common_banner_indicator_marginTop = 7;
        public static int common_banner_common_banner_indicator_normal_color = 8;
        public static int common_banner_common_banner_indicator_normal_width = 9;
        public static int common_banner_common_banner_indicator_radius = 10;
        public static int common_banner_common_banner_indicator_selected_color = 11;
        public static int common_banner_common_banner_indicator_selected_width = 12;
        public static int common_banner_common_banner_indicator_space = 13;
        public static int common_banner_common_banner_infinite_loop = 14;
        public static int common_banner_common_banner_loop_time = 15;
        public static int common_banner_common_banner_orientation = 16;
        public static int common_banner_common_banner_radius = 17;
        public static int common_banner_common_banner_round_bottom_left = 18;
        public static int common_banner_common_banner_round_bottom_right = 19;
        public static int common_banner_common_banner_round_top_left = 20;
        public static int common_banner_common_banner_round_top_right = 21;
        public static int common_button_view_common_desc = 0;
        public static int common_button_view_common_show_arrow = 1;
        public static int common_button_view_common_text = 2;
        public static int common_circle_image_view_common_civ_fill_color = 0;
        public static int common_circle_image_view_common_civ_stroke_color = 1;
        public static int common_circle_image_view_common_civ_stroke_overlay = 2;
        public static int common_circle_image_view_common_civ_stroke_width = 3;
        public static int common_drawableIndicator_common_normal_drawable = 0;
        public static int common_drawableIndicator_common_selected_drawable = 1;
        public static int common_hw_loading_progress_view_common_default_loading_view = 0;
        public static int common_round_button_common_bottom_radius = 0;
        public static int common_round_button_common_left_bottom_radius = 1;
        public static int common_round_button_common_left_radius = 2;
        public static int common_round_button_common_left_top_radius = 3;
        public static int common_round_button_common_radius = 4;
        public static int common_round_button_common_right_bottom_radius = 5;
        public static int common_round_button_common_right_radius = 6;
        public static int common_round_button_common_right_top_radius = 7;
        public static int common_round_button_common_stroke_color = 8;
        public static int common_round_button_common_stroke_width = 9;
        public static int common_round_button_common_top_radius = 10;
        public static int common_round_corner_common_bottom_radius = 0;
        public static int common_round_corner_common_left_bottom_radius = 1;
        public static int common_round_corner_common_left_radius = 2;
        public static int common_round_corner_common_left_top_radius = 3;
        public static int common_round_corner_common_radius = 4;
        public static int common_round_corner_common_right_bottom_radius = 5;
        public static int common_round_corner_common_right_radius = 6;
        public static int common_round_corner_common_right_top_radius = 7;
        public static int common_round_corner_common_stroke_color = 8;
        public static int common_round_corner_common_stroke_width = 9;
        public static int common_round_corner_common_top_radius = 10;
        public static int common_round_frame_layout_common_bottom_radius = 0;
        public static int common_round_frame_layout_common_left_bottom_radius = 1;
        public static int common_round_frame_layout_common_left_radius = 2;
        public static int common_round_frame_layout_common_left_top_radius = 3;
        public static int common_round_frame_layout_common_radius = 4;
        public static int common_round_frame_layout_common_right_bottom_radius = 5;
        public static int common_round_frame_layout_common_right_radius = 6;
        public static int common_round_frame_layout_common_right_top_radius = 7;
        public static int common_round_frame_layout_common_stroke_color = 8;
        public static int common_round_frame_layout_common_stroke_width = 9;
        public static int common_round_frame_layout_common_top_radius = 10;
        public static int common_round_image_view_common_bottom_radius = 0;
        public static int common_round_image_view_common_left_bottom_radius = 1;
        public static int common_round_image_view_common_left_radius = 2;
        public static int common_round_image_view_common_left_top_radius = 3;
        public static int common_round_image_view_common_radius = 4;
        public static int common_round_image_view_common_right_bottom_radius = 5;
        public static int common_round_image_view_common_right_radius = 6;
        public static int common_round_image_view_common_right_top_radius = 7;
        public static int common_round_image_view_common_stroke_color = 8;
        public static int common_round_image_view_common_stroke_width = 9;
        public static int common_round_image_view_common_top_radius = 10;
        public static int common_round_linear_layout_common_bottom_radius = 0;
        public static int common_round_linear_layout_common_left_bottom_radius = 1;
        public static int common_round_linear_layout_common_left_radius = 2;
        public static int common_round_linear_layout_common_left_top_radius = 3;
        public static int common_round_linear_layout_common_radius = 4;
        public static int common_round_linear_layout_common_right_bottom_radius = 5;
        public static int common_round_linear_layout_common_right_radius = 6;
        public static int common_round_linear_layout_common_right_top_radius = 7;
        public static int common_round_linear_layout_common_stroke_color = 8;
        public static int common_round_linear_layout_common_stroke_width = 9;
        public static int common_round_linear_layout_common_top_radius = 10;
        public static int common_round_relative_layout_common_bottom_radius = 0;
        public static int common_round_relative_layout_common_left_bottom_radius = 1;
        public static int common_round_relative_layout_common_left_radius = 2;
        public static int common_round_relative_layout_common_left_top_radius = 3;
        public static int common_round_relative_layout_common_radius = 4;
        public static int common_round_relative_layout_common_right_bottom_radius = 5;
        public static int common_round_relative_layout_common_right_radius = 6;
        public static int common_round_relative_layout_common_right_top_radius = 7;
        public static int common_round_relative_layout_common_stroke_color = 8;
        public static int common_round_relative_layout_common_stroke_width = 9;
        public static int common_round_relative_layout_common_top_radius = 10;
        public static int common_round_text_view_common_bottom_radius = 0;
        public static int common_round_text_view_common_left_bottom_radius = 1;
        public static int common_round_text_view_common_left_radius = 2;
        public static int common_round_text_view_common_left_top_radius = 3;
        public static int common_round_text_view_common_radius = 4;
        public static int common_round_text_view_common_right_bottom_radius = 5;
        public static int common_round_text_view_common_right_radius = 6;
        public static int common_round_text_view_common_right_top_radius = 7;
        public static int common_round_text_view_common_stroke_color = 8;
        public static int common_round_text_view_common_stroke_width = 9;
        public static int common_round_text_view_common_top_radius = 10;
        public static int common_round_view_common_bottom_radius = 0;
        public static int common_round_view_common_left_bottom_radius = 1;
        public static int common_round_view_common_left_radius = 2;
        public static int common_round_view_common_left_top_radius = 3;
        public static int common_round_view_common_radius = 4;
        public static int common_round_view_common_right_bottom_radius = 5;
        public static int common_round_view_common_right_radius = 6;
        public static int common_round_view_common_right_top_radius = 7;
        public static int common_round_view_common_stroke_color = 8;
        public static int common_round_view_common_stroke_width = 9;
        public static int common_round_view_common_top_radius = 10;
        public static int[] ADSReportChartView = new int[] {
            2130970800,
            2130970801,
            2130970804,
            2130970807,
            2130970808
        };
        public static int[] ADSReportMileProgress = new int[] {
            2130970802,
            2130970803,
            2130970805,
            2130970806,
            2130970809,
            2130970810
        };
        public static int[] ADSUSCircularChartView = new int[] {
            2130968637,
            2130968662,
            2130968740,
            2130968741,
            2130968742,
            2130968743,
            2130968744,
            2130970227,
            2130970443,
            2130970503
        };
        public static int[] common_banner = new int[] {
            2130968996,
            2130968997,
            2130968998,
            2130968999,
            2130969000,
            2130969001,
            2130969002,
            2130969003,
            2130969004,
            2130969005,
            2130969006,
            2130969007,
            2130969008,
            2130969009,
            2130969010,
            2130969011,
            2130969012,
            2130969013,
            2130969014,
            2130969015,
            2130969016,
            2130969017
        };
        public static int[] common_button_view = new int[] {
            2130969024,
            2130969034,
            2130969037
        };
        public static int[] common_circle_image_view = new int[] {
            2130969019,
            2130969020,
            2130969021,
            2130969022
        };
        public static int[] common_drawableIndicator = new int[] {
            2130969028,
            2130969033
        };
        public static int[] common_hw_loading_progress_view = new int[] {
            2130969023
        };
        public static int[] common_round_button = new int[] {
            2130969018,
            2130969025,
            2130969026,
            2130969027,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969035,
            2130969036,
            2130969039
        };
        public static int[] common_round_corner = new int[] {
            2130969018,
            2130969025,
            2130969026,
            2130969027,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969035,
            2130969036,
            2130969039
        };
        public static int[] common_round_frame_layout = new int[] {
            2130969018,
            2130969025,
            2130969026,
            2130969027,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969035,
            2130969036,
            2130969039
        };
        public static int[] common_round_image_view = new int[] {
            2130969018,
            2130969025,
            2130969026,
            2130969027,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969035,
            2130969036,
            2130969039
        };
        public static int[] common_round_linear_layout = new int[] {
            2130969018,
            2130969025,
            2130969026,
            2130969027,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969035,
            2130969036,
            2130969039
        };
        public static int[] common_round_relative_layout = new int[] {
            2130969018,
            2130969025,
            2130969026,
            2130969027,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969035,
            2130969036,
            2130969039
        };
        public static int[] common_round_text_view = new int[] {
            2130969018,
            2130969025,
            2130969026,
            2130969027,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969035,
            2130969036,
            2130969039
        };
        public static int[] common_round_view = new int[] {
            2130969018,
            2130969025,
            2130969026,
            2130969027,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969035,
            2130969036,
            2130969039
        };
        private styleable() {}
    }

    public static final class xml {
        public static int adsc_common_filepaths = 2132213760;
        private xml() {}
    }
}
