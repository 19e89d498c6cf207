package com.huawei.hmsauto.spacelink.kit;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int translate_dialog_in = 2130772067;
        public static int translate_dialog_out = 2130772068;

        private anim() {
        }
    }

    public static final class attr {
        public static int strokeBackground = 2130970464;
        public static int strokeBackgroundShare = 2130970465;
        public static int strokeHeight = 2130970467;
        public static int strokeHeightShare = 2130970468;
        public static int strokeLength = 2130970469;
        public static int strokeLengthShare = 2130970470;
        public static int strokePadding = 2130970471;
        public static int strokePaddingShare = 2130970472;
        public static int strokeWidth = 2130970473;
        public static int strokeWidthShare = 2130970474;

        private attr() {
        }
    }

    public static final class color {
        public static int appbar_bg = 2131099768;
        public static int assist_text_black = 2131099769;
        public static int black = 2131099854;
        public static int black_dialog = 2131099878;
        public static int blue_link = 2131099885;
        public static int bottom_container = 2131099887;
        public static int btn_bg = 2131099894;
        public static int btn_fill_color = 2131099895;
        public static int cancel_color = 2131099909;
        public static int color_home_assist_dialog_bg = 2131099965;
        public static int color_home_assist_dialog_button_text = 2131099966;
        public static int color_home_assist_dialog_cancel_button_bg = 2131099967;
        public static int color_home_assist_dialog_confirm_button_bg = 2131099968;
        public static int color_home_assist_dialog_confirm_button_text = 2131099969;
        public static int color_home_assist_dialog_split_line = 2131099970;
        public static int color_home_floating_dialog_bg = 2131099971;
        public static int color_home_floating_dialog_button_text = 2131099972;
        public static int color_home_text = 2131099973;
        public static int color_home_text_primary = 2131099974;
        public static int divide_grey = 2131100127;
        public static int emeraldblue = 2131100133;
        public static int float_view_background_color = 2131100659;
        public static int float_view_img_background_color = 2131100660;
        public static int gary_bg = 2131100663;
        public static int gray = 2131100664;
        public static int gray_100 = 2131100670;
        public static int grey = 2131100677;
        public static int ic_public_warning_red = 2131101002;
        public static int icon_success_check = 2131101003;
        public static int icon_success_green = 2131101004;
        public static int icon_success_grey = 2131101005;
        public static int interconnection_background_color = 2131101090;
        public static int loading_anim_body = 2131101096;
        public static int loading_anim_title = 2131101097;
        public static int mirror_gradient_color_deep = 2131101744;
        public static int mirror_gradient_color_light = 2131101745;
        public static int pin_input_view = 2131101812;
        public static int progress_bar_bg = 2131101822;
        public static int progress_bar_progress = 2131101823;
        public static int purple_200 = 2131101826;
        public static int purple_500 = 2131101827;
        public static int purple_700 = 2131101828;
        public static int selector_false = 2131101857;
        public static int selector_true = 2131101861;
        public static int send_file = 2131101862;
        public static int solid_nightMode = 2131101864;
        public static int spinner_background = 2131101865;
        public static int teal_200 = 2131101886;
        public static int teal_700 = 2131101887;
        public static int text_color = 2131101889;
        public static int text_color_black_99 = 2131101890;
        public static int text_color_black_e6 = 2131101891;
        public static int text_color_black_e6_nightMode = 2131101892;
        public static int text_color_black_nightMode = 2131101893;
        public static int text_color_gray_2 = 2131101894;
        public static int thumbnail_selected_border = 2131101930;
        public static int toast_grey = 2131101936;
        public static int toolbar_background = 2131101939;
        public static int transparent = 2131101943;
        public static int transparent_background_dark = 2131101945;
        public static int transparent_background_default = 2131101946;
        public static int tv_dir_name_color = 2131101953;
        public static int tv_media_count_bac_color = 2131101954;
        public static int tv_media_count_color = 2131101955;
        public static int video_duration_background = 2131101985;
        public static int white = 2131101992;
        public static int white_240 = 2131101996;
        public static int white_dialog = 2131102010;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_padding = 2131165267;
        public static int assist_description_margin_top = 2131165427;
        public static int assist_dialog_button_height = 2131165428;
        public static int assist_dialog_button_margin_end = 2131165429;
        public static int assist_dialog_button_margin_top = 2131165430;
        public static int assist_dialog_button_radius = 2131165431;
        public static int assist_dialog_content_text_size = 2131165432;
        public static int assist_dialog_padding_bottom = 2131165433;
        public static int assist_dialog_padding_horizontal = 2131165434;
        public static int assist_dialog_radius = 2131165435;
        public static int assist_dialog_title_margin_top = 2131165436;
        public static int assist_dialog_title_text_size = 2131165437;
        public static int assist_dialog_width = 2131165438;
        public static int assist_permission_description_margin_top = 2131165439;
        public static int assist_split_line_height = 2131165440;
        public static int assist_split_line_margin_top = 2131165441;
        public static int back_btn_background = 2131165451;
        public static int back_btn_margin_left = 2131165452;
        public static int back_btn_margin_top = 2131165453;
        public static int bottom_btn_margin_top = 2131165669;
        public static int btn_back = 2131165671;
        public static int btn_background = 2131165672;
        public static int btn_feeler = 2131165673;
        public static int btn_layout_area_height = 2131165674;
        public static int btn_layout_area_width = 2131165675;
        public static int btn_layout_margin_left = 2131165676;
        public static int btn_layout_margin_start = 2131165677;
        public static int btn_layout_width = 2131165678;
        public static int btn_layout_width_margin_bootom = 2131165679;
        public static int btn_music = 2131165680;
        public static int content_recyclerview_divider_left_padding_size = 2131165703;
        public static int corner_radius_size_12 = 2131165707;
        public static int corner_radius_size_16 = 2131165708;
        public static int corner_radius_size_24 = 2131165709;
        public static int corner_radius_size_36 = 2131165710;
        public static int corner_radius_size_40 = 2131165711;
        public static int corner_radius_size_500 = 2131165712;
        public static int dialog_button_height = 2131165764;
        public static int dialog_button_width = 2131165765;
        public static int dialog_corner_radius_bg = 2131165766;
        public static int dialog_corner_radius_btn = 2131165767;
        public static int dialog_height = 2131165768;
        public static int dialog_textview_marginbottom = 2131165771;
        public static int dialog_textview_margintop = 2131165772;
        public static int dialog_textview_size = 2131165773;
        public static int dialog_width = 2131165774;
        public static int divider_size = 2131165778;
        public static int dp0 = 2131165783;
        public static int dp0_5 = 2131165784;
        public static int dp10 = 2131165785;
        public static int dp12 = 2131165786;
        public static int dp134 = 2131165787;
        public static int dp15 = 2131165788;
        public static int dp16 = 2131165789;
        public static int dp160 = 2131165790;
        public static int dp18 = 2131165791;
        public static int dp19 = 2131165792;
        public static int dp2 = 2131165793;
        public static int dp20 = 2131165794;
        public static int dp207 = 2131165795;
        public static int dp22 = 2131165796;
        public static int dp24 = 2131165797;
        public static int dp280 = 2131165798;
        public static int dp3 = 2131165799;
        public static int dp300 = 2131165800;
        public static int dp32 = 2131165801;
        public static int dp38 = 2131165802;
        public static int dp4 = 2131165803;
        public static int dp40 = 2131165804;
        public static int dp44 = 2131165805;
        public static int dp45 = 2131165806;
        public static int dp48 = 2131165807;
        public static int dp5 = 2131165808;
        public static int dp50 = 2131165809;
        public static int dp56 = 2131165810;
        public static int dp6 = 2131165811;
        public static int dp60 = 2131165812;
        public static int dp64 = 2131165813;
        public static int dp8 = 2131165814;
        public static int dp80 = 2131165815;
        public static int fab_margin = 2131166031;
        public static int float_view_img_size = 2131166036;
        public static int floating_dialog_button_height = 2131166037;
        public static int floating_dialog_button_margin_end = 2131166038;
        public static int floating_dialog_button_margin_top = 2131166039;
        public static int floating_dialog_content_text_size = 2131166040;
        public static int floating_dialog_padding_bottom = 2131166041;
        public static int floating_dialog_padding_horizontal = 2131166042;
        public static int floating_dialog_radius = 2131166043;
        public static int floating_dialog_title_margin_top = 2131166044;
        public static int floating_dialog_title_text_size = 2131166045;
        public static int floating_dialog_version_content_margin_top = 2131166046;
        public static int floating_dialog_width = 2131166047;
        public static int gradation_height = 2131166050;
        public static int height40dp = 2131166051;
        public static int height48dp = 2131166052;
        public static int ic_indent_value = 2131166500;
        public static int ic_public_warning = 2131166501;
        public static int icon_success = 2131166502;
        public static int interconnection_back_btn_margin_end = 2131166519;
        public static int interconnection_back_btn_margin_start = 2131166520;
        public static int interconnection_bgimg_height = 2131166521;
        public static int interconnection_blank_region_height = 2131166522;
        public static int interconnection_conn_background_height = 2131166523;
        public static int interconnection_conn_background_margin = 2131166524;
        public static int interconnection_conn_background_width = 2131166525;
        public static int interconnection_content_mirror_margin = 2131166526;
        public static int interconnection_content_mirror_padding = 2131166527;
        public static int interconnection_content_padding_top = 2131166528;
        public static int interconnection_more_btn_margin_end = 2131166529;
        public static int interconnection_more_divider_length = 2131166530;
        public static int interconnection_title_padding_bottom = 2131166531;
        public static int interconnection_title_padding_top = 2131166532;
        public static int interconnection_title_textview_margin_start = 2131166533;
        public static int item_device_height = 2131166534;
        public static int laser_curtain_background_height = 2131166544;
        public static int laser_curtain_background_width = 2131166545;
        public static int laser_curtain_display_height = 2131166546;
        public static int laser_curtain_display_width = 2131166547;
        public static int laser_curtain_margin_background_top = 2131166548;
        public static int laser_curtain_margin_top = 2131166549;
        public static int main_avatar_size = 2131166941;
        public static int main_enter_user = 2131166942;
        public static int main_user_layout = 2131166943;
        public static int margin10dp = 2131166945;
        public static int margin12dp = 2131166946;
        public static int margin15dp = 2131166947;
        public static int margin16dp = 2131166948;
        public static int margin1dp = 2131166950;
        public static int margin20dp = 2131166951;
        public static int margin21dp = 2131166952;
        public static int margin23dp = 2131166953;
        public static int margin24dp = 2131166954;
        public static int margin25dp = 2131166955;
        public static int margin30dp = 2131166956;
        public static int margin48dp = 2131166958;
        public static int margin4dp = 2131166959;
        public static int margin5dp = 2131166961;
        public static int margin6dp = 2131166962;
        public static int margin8dp = 2131166964;
        public static int more_popupwindow_padding = 2131167008;
        public static int padding10dp = 2131167229;
        public static int padding12dp = 2131167230;
        public static int padding15dp = 2131167231;
        public static int padding16dp = 2131167232;
        public static int padding8dp = 2131167239;
        public static int song_size = 2131167254;
        public static int sp10 = 2131167255;
        public static int sp12 = 2131167256;
        public static int sp14 = 2131167257;
        public static int sp16 = 2131167258;
        public static int sp18 = 2131167259;
        public static int space_link_floating_connecting_view_height = 2131167260;
        public static int space_link_floating_connecting_view_margin_start = 2131167261;
        public static int space_link_floating_connecting_view_margin_top = 2131167262;
        public static int space_link_floating_connecting_view_width = 2131167263;
        public static int space_link_floating_window_height = 2131167264;
        public static int space_link_floating_window_radius = 2131167265;
        public static int space_link_floating_window_width = 2131167266;
        public static int swipe_left_btn_margin_left = 2131167274;
        public static int swipe_left_btn_margin_right = 2131167275;
        public static int swipe_left_btn_margin_top = 2131167276;
        public static int textSize12 = 2131167277;
        public static int textSize14 = 2131167278;
        public static int textSize16 = 2131167279;
        public static int textSize18 = 2131167280;
        public static int textSize20 = 2131167281;
        public static int textSize24 = 2131167282;
        public static int textSize35 = 2131167283;
        public static int text_size_body = 2131167286;
        public static int text_size_tag = 2131167335;
        public static int text_size_title = 2131167336;
        public static int txt_height = 2131167365;
        public static int txt_margin_ib = 2131167366;
        public static int user_avatar_size = 2131167367;
        public static int user_info_layout = 2131167368;
        public static int view_gap_huge = 2131167379;
        public static int view_gap_large = 2131167380;
        public static int view_gap_little = 2131167381;
        public static int view_gap_medium = 2131167382;
        public static int view_gap_small = 2131167383;
        public static int width150dp = 2131167393;
        public static int width40dp = 2131167394;
        public static int width48dp = 2131167395;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int arrow_down = 2131231292;
        public static int bg_assist_dialog = 2131231558;
        public static int bg_dialog_common = 2131231559;
        public static int bg_floating_dialog = 2131231560;
        public static int bg_item = 2131231562;
        public static int bg_popup_feeler_pin_input = 2131231565;
        public static int btn_assist_dialog_cancel_btn = 2131231572;
        public static int btn_assist_dialog_confirm_btn = 2131231573;
        public static int btn_cancel = 2131231576;
        public static int btn_cancel_bg = 2131231577;
        public static int btn_confirm = 2131231582;
        public static int btn_confirm_bg = 2131231583;
        public static int btn_control_grey_background = 2131231584;
        public static int btn_send_selector = 2131231589;
        public static int button_bg = 2131231598;
        public static int curtain_bkg_dark = 2131231664;
        public static int custom_progress_bar = 2131231666;
        public static int ic_arrow_back_white = 2131232757;
        public static int ic_check = 2131232775;
        public static int ic_close = 2131232779;
        public static int ic_controlcenter_brightness = 2131232781;
        public static int ic_curtain_hover = 2131232783;
        public static int ic_launcher = 2131232800;
        public static int ic_notification = 2131232814;
        public static int ic_play = 2131232815;
        public static int ic_public_back_new = 2131232819;
        public static int ic_public_backward = 2131232821;
        public static int ic_public_controller_back = 2131232822;
        public static int ic_public_drag_handle = 2131232823;
        public static int ic_public_exit = 2131232824;
        public static int ic_public_forward = 2131232825;
        public static int ic_public_home = 2131232826;
        public static int ic_public_sound = 2131232827;
        public static int ic_public_warning = 2131232828;
        public static int ic_selected = 2131232837;
        public static int ic_spacelink_car = 2131232846;
        public static int ic_unselected = 2131232852;
        public static int icon = 2131232858;
        public static int icon_success = 2131232892;
        public static int logo = 2131233062;
        public static int more_popwindow = 2131233094;
        public static int recyclerview_divider = 2131233203;
        public static int round_corner_toast = 2131233212;
        public static int seam_dialog_background = 2131233259;
        public static int selector_image = 2131233281;
        public static int shape_dialog = 2131233310;
        public static int shape_dialog_night = 2131233314;
        public static int shape_float_view = 2131233319;
        public static int shape_float_view_img = 2131233320;
        public static int spacelink_ic_arrow_forward = 2131233335;
        public static int spinner_background = 2131233336;
        public static int thumbnail_selected_border = 2131233533;

        private drawable() {
        }
    }

    public static final class id {
        public static int assist_checkbox = 2131427586;
        public static int assist_dialog_button_cancel = 2131427587;
        public static int assist_dialog_button_confirm = 2131427588;
        public static int assist_dialog_description = 2131427589;
        public static int assist_dialog_title = 2131427590;
        public static int back_btn = 2131427621;
        public static int bar_loading = 2131427634;
        public static int bar_multiple_file_receive = 2131427635;
        public static int bottom_container = 2131427675;
        public static int box_icon = 2131427685;
        public static int box_text = 2131427686;
        public static int brightness_adjustment_area = 2131427692;
        public static int brightness_adjustment_btn = 2131427693;
        public static int brightness_tv = 2131427694;
        public static int bt_pairing_description = 2131427700;
        public static int btn_cancel = 2131427710;
        public static int btn_cancel_others = 2131427713;
        public static int btn_cancel_with_thu = 2131427714;
        public static int btn_confirm = 2131427718;
        public static int btn_confirm_with_thu = 2131427723;
        public static int btn_end_with_button = 2131427727;
        public static int btn_multiple_receive_cancel = 2131427738;
        public static int btn_multiple_receive_hide = 2131427739;
        public static int btn_preview = 2131427752;
        public static int btn_send = 2131427757;
        public static int btn_send_cancel = 2131427758;
        public static int btn_send_hide = 2131427759;
        public static int btn_send_others = 2131427760;
        public static int btn_send_preview = 2131427761;
        public static int button_area = 2131427776;
        public static int cancle_scan = 2131427795;
        public static int center_box = 2131427824;
        public static int common_tip_confirm = 2131428111;
        public static int common_tip_content = 2131428112;
        public static int conn_ic_public_back = 2131428134;
        public static int conn_ic_public_drag_handle = 2131428135;
        public static int conn_ic_public_exit = 2131428136;
        public static int conn_ic_public_home = 2131428137;
        public static int control_grant_cancel = 2131428160;
        public static int control_grant_confirm = 2131428161;
        public static int control_grant_content = 2131428162;
        public static int control_grant_title = 2131428163;
        public static int curtain_mode_area = 2131428186;
        public static int curtain_mode_btn = 2131428187;
        public static int curtain_mode_tv = 2131428188;
        public static int dialog_title = 2131428268;
        public static int divider = 2131428289;
        public static int file_receive_text = 2131428497;
        public static int file_receive_title = 2131428498;
        public static int file_receive_tv_status = 2131428499;
        public static int float_layout = 2131428587;
        public static int floating_buttion_view = 2131428589;
        public static int floating_connecting_view = 2131428590;
        public static int floating_dialog_button_cancel = 2131428591;
        public static int floating_dialog_button_confirm = 2131428592;
        public static int floating_dialog_content = 2131428593;
        public static int floating_dialog_title = 2131428594;
        public static int floating_permission_description = 2131428597;
        public static int floating_window_background = 2131428599;
        public static int icon = 2131428853;
        public static int iv_arrow = 2131429032;
        public static int iv_arrow_forward = 2131429033;
        public static int iv_back = 2131429043;
        public static int iv_close = 2131429067;
        public static int iv_dialog_top = 2131429085;
        public static int iv_end = 2131429091;
        public static int iv_end_with_button = 2131429092;
        public static int iv_media = 2131429134;
        public static int iv_multiple_dialog_top = 2131429141;
        public static int iv_play = 2131429159;
        public static int iv_select = 2131429195;
        public static int iv_selected_mark = 2131429197;
        public static int iv_selector = 2131429198;
        public static int iv_spaceLink_sheet_icon = 2131429202;
        public static int laser_curtain = 2131429249;
        public static int laser_curtain_surfaceview = 2131429250;
        public static int layout_mode_share = 2131429274;
        public static int layout_mode_single = 2131429275;
        public static int operation_screen = 2131429751;
        public static int pin_input_cancel = 2131429827;
        public static int pin_input_cancel_share = 2131429828;
        public static int pin_input_confirm_share = 2131429829;
        public static int pin_input_layout = 2131429830;
        public static int pin_input_view = 2131429831;
        public static int playout_application = 2131429845;
        public static int position_cancel = 2131429853;
        public static int position_setting = 2131429854;
        public static int projection_loading = 2131429874;
        public static int projection_loading_tip = 2131429875;
        public static int projection_progress_bar = 2131429876;
        public static int record_permission_description = 2131429926;
        public static int root_layout = 2131430008;
        public static int rv_media = 2131430029;
        public static int rv_spacelink_device_list = 2131430033;
        public static int rv_thumbnails = 2131430035;
        public static int scanning_progress = 2131430064;
        public static int spinner_dir = 2131430186;
        public static int swipe_left_btn = 2131430261;
        public static int swipe_right_btn = 2131430264;
        public static int textView = 2131430315;
        public static int textView2 = 2131430316;
        public static int toast_text = 2131430370;
        public static int top_toolbar = 2131430381;
        public static int tv_dir_name = 2131430542;
        public static int tv_end = 2131430570;
        public static int tv_end_with_button = 2131430571;
        public static int tv_link = 2131430646;
        public static int tv_media_count = 2131430662;
        public static int tv_message = 2131430666;
        public static int tv_message_others = 2131430668;
        public static int tv_message_send_fir = 2131430669;
        public static int tv_message_send_sec = 2131430670;
        public static int tv_message_with_thu = 2131430671;
        public static int tv_multiple_message_first = 2131430684;
        public static int tv_multiple_message_second = 2131430685;
        public static int tv_spaceLink_sheet_name = 2131430881;
        public static int tv_spacelink_sheet_status = 2131430882;
        public static int user_guide_button = 2131431042;
        public static int user_guide_content = 2131431043;
        public static int video_duration = 2131431122;
        public static int video_view = 2131431128;
        public static int volume_adjustment_area = 2131431176;
        public static int volume_adjustment_btn = 2131431177;
        public static int volume_tv = 2131431178;
        public static int vp_preview = 2131431180;

        private id() {
        }
    }

    public static final class integer {
        public static int assist_dialog_title_font_weight = 2131492894;
        public static int floating_dialog_title_font_weight = 2131492910;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_assist_dialog = 2131623964;
        public static int activity_loading = 2131623970;
        public static int activity_media_preview = 2131623971;
        public static int activity_media_selector = 2131623972;
        public static int activity_pin = 2131623973;
        public static int activity_quarter_surface = 2131623974;
        public static int activity_surface_avtivity = 2131623978;
        public static int assist_dialog = 2131624076;
        public static int connecting_dialog = 2131624248;
        public static int custom_toast = 2131624251;
        public static int dialog_common_tip = 2131624271;
        public static int dialog_content_attention = 2131624272;
        public static int dialog_content_grant = 2131624273;
        public static int dialog_position_setting = 2131624283;
        public static int end_dialog = 2131624297;
        public static int end_with_button_dialog = 2131624298;
        public static int float_window = 2131624351;
        public static int floating_dialog = 2131624352;
        public static int item_media = 2131624562;
        public static int item_spinner_dropdown = 2131624566;
        public static int item_spinner_selected = 2131624567;
        public static int multiple_file_receive_dialog = 2131624761;
        public static int normal_dialog = 2131624762;
        public static int notification_file_transfer = 2131624765;
        public static int popup_feeler_pin_input = 2131624800;
        public static int receive_file_with_thu_dialog = 2131624804;
        public static int send_file_dialog = 2131624846;
        public static int send_to_others_dialog = 2131624847;
        public static int spacelink_dialog_content_device = 2131624852;
        public static int spacelink_item_device = 2131624853;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131821133;

        private mipmap() {
        }
    }

    public static final class string {
        public static int allow = 2132017820;
        public static int assist_description = 2132017882;
        public static int brightness_adj = 2132018608;
        public static int bt_pairing_description = 2132018613;
        public static int cancel = 2132018631;
        public static int cancel_projector = 2132018635;
        public static int certain = 2132018639;
        public static int channel_occupied = 2132018640;
        public static int close_curtain = 2132018668;
        public static int confirm = 2132018830;
        public static int confirm_tip = 2132018832;
        public static int connect_fail = 2132018836;
        public static int connect_fail_tip = 2132018837;
        public static int consent = 2132018840;
        public static int deny = 2132018889;
        public static int do_not_prompt_again = 2132019025;
        public static int floating_permission_description = 2132019287;
        public static int floating_request_description = 2132019288;
        public static int floating_request_title = 2132019289;
        public static int grant_cancel = 2132019321;
        public static int grant_confirm = 2132019322;
        public static int grant_content = 2132019323;
        public static int grant_title = 2132019324;
        public static int hide = 2132019417;
        public static int input_pin = 2132019577;
        public static int is_continue = 2132019581;
        public static int know = 2132019597;
        public static int load_fail = 2132019608;
        public static int loading = 2132019611;
        public static int network_failure = 2132019933;
        public static int notification_content = 2132019948;
        public static int notification_name = 2132019949;
        public static int openWifi = 2132019957;
        public static int open_position_setting = 2132019960;
        public static int open_position_text = 2132019961;
        public static int other_devices = 2132020080;
        public static int pin_input_title = 2132020229;
        public static int pin_refresh_exceeded = 2132020230;
        public static int please_open_display = 2132020232;
        public static int preview = 2132020276;
        public static int projection_disconnect = 2132020278;
        public static int projection_seize = 2132020279;
        public static int readying_send = 2132020306;
        public static int rear_close = 2132020307;
        public static int receive = 2132020308;
        public static int receive_success = 2132020309;
        public static int record_permission_description = 2132020314;
        public static int reverse_control_connect_fail_tip = 2132020361;
        public static int seam_cancel = 2132020426;
        public static int send = 2132020448;
        public static int send_completed = 2132020449;
        public static int sending = 2132020452;
        public static int sending_bottom_fir = 2132020453;
        public static int sending_bottom_sec = 2132020454;
        public static int sending_receive_fir = 2132020455;
        public static int sending_receive_sec = 2132020456;
        public static int spacelink_conn_available_devices = 2132020486;
        public static int spacelink_conn_dialog_title = 2132020487;
        public static int spacelink_connecting = 2132020488;
        public static int spacelink_notification_content = 2132020489;
        public static int spacelink_notification_name = 2132020490;
        public static int spacelink_notification_title = 2132020491;
        public static int start_device_assist = 2132020518;
        public static int sub_net_mask = 2132020523;
        public static int title_activity_surface_avtivity = 2132020602;
        public static int unable_control_when_assist = 2132020663;
        public static int user_guide_button = 2132020677;
        public static int volume_adj = 2132021076;
        public static int waiting_receive = 2132021160;

        private string() {
        }
    }

    public static final class style {
        public static int BottomDialog = 2132082994;
        public static int BottomDialog_Animation = 2132082995;
        public static int CabinConnStyle = 2132082998;
        public static int DialogActivity = 2132083011;
        public static int PrivacyStatementDialog = 2132083096;
        public static int SeamHwBottomDialog = 2132083115;
        public static int SeamHwBottomDialog_share = 2132083116;
        public static int SpinnerDropDownStyle = 2132083180;
        public static int Theme_share_NoActionBar = 2132083443;
        public static int TransparentTheme = 2132083559;
        public static int assistDialog = 2132084185;
        public static int commonDialog = 2132084204;
        public static int floatingDialog = 2132084223;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] PinInputView = {2130970464, 2130970467, 2130970469, 2130970471, 2130970473};
        public static int PinInputViewShare_strokeBackgroundShare;
        public static int PinInputViewShare_strokeHeightShare = 1;
        public static int PinInputViewShare_strokeLengthShare = 2;
        public static int PinInputViewShare_strokePaddingShare = 3;
        public static int PinInputViewShare_strokeWidthShare = 4;
        public static int PinInputView_strokeBackground;
        public static int PinInputView_strokeHeight = 1;
        public static int PinInputView_strokeLength = 2;
        public static int PinInputView_strokePadding = 3;
        public static int PinInputView_strokeWidth = 4;
        public static int[] PinInputViewShare = {2130970465, 2130970468, 2130970470, 2130970472, 2130970474};

        private styleable() {
        }
    }
}
