package com.huawei.hh.filepicker;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int ws_push_bottom_in = 2130772070;

        private anim() {
        }
    }

    public static final class attr {
        public static int citAccentColor = 2130968868;
        public static int citClassicsSpinnerStyle = 2130968869;
        public static int citDrawableArrow = 2130968870;
        public static int citDrawableArrowSize = 2130968871;
        public static int citDrawableMarginRight = 2130968872;
        public static int citDrawableProgress = 2130968873;
        public static int citDrawableProgressSize = 2130968874;
        public static int citDrawablePrompt = 2130968875;
        public static int citDrawablePromptHeight = 2130968876;
        public static int citDrawablePromptWidth = 2130968877;
        public static int citDrawableSize = 2130968878;
        public static int citEnableLastTime = 2130968879;
        public static int citFinishDuration = 2130968880;
        public static int citPrimaryColor = 2130968881;
        public static int citPromptBgColor = 2130968882;
        public static int citPromptText = 2130968883;
        public static int citPromptTextColor = 2130968884;
        public static int citPromptTextSize = 2130968885;
        public static int citTextFooterAllloaded = 2130968886;
        public static int citTextFooterFailed = 2130968887;
        public static int citTextFooterFinish = 2130968888;
        public static int citTextSizeTime = 2130968889;
        public static int citTextSizeTitle = 2130968890;
        public static int citTextTimeMarginTop = 2130968891;
        public static int citTextTitleFailed = 2130968892;
        public static int citTextTitleFinish = 2130968893;
        public static int citTextTitleLoading = 2130968894;
        public static int citTextTitlePulldown = 2130968895;
        public static int citTextTitleRelease = 2130968896;
        public static int citTextfooterLoading = 2130968897;
        public static int failTip = 2130969251;
        public static int hh_color_gradient_solid = 2130969329;
        public static int hh_color_select = 2130969330;
        public static int hh_color_solid = 2130969331;
        public static int hh_image_selector = 2130969332;
        public static int layout_srlBackgroundColor = 2130969849;
        public static int layout_srlSpinnerStyle = 2130969850;
        public static int showTip = 2130970319;
        public static int srlAccentColor = 2130970369;
        public static int srlDisableContentWhenLoading = 2130970372;
        public static int srlDisableContentWhenRefresh = 2130970373;
        public static int srlDragRate = 2130970374;
        public static int srlEnableAutoLoadmore = 2130970382;
        public static int srlEnableFooterFollowWhenLoadFinished = 2130970385;
        public static int srlEnableFooterTranslationContent = 2130970387;
        public static int srlEnableHeaderTranslationContent = 2130970388;
        public static int srlEnableLoadmore = 2130970393;
        public static int srlEnableLoadmoreWhenContentNotFull = 2130970394;
        public static int srlEnableNestedScrolling = 2130970395;
        public static int srlEnableOverScrollBounce = 2130970396;
        public static int srlEnableOverScrollDrag = 2130970397;
        public static int srlEnablePreviewInEditMode = 2130970398;
        public static int srlEnablePureScrollMode = 2130970400;
        public static int srlEnableRefresh = 2130970401;
        public static int srlEnableScrollContentWhenLoaded = 2130970402;
        public static int srlFixedFooterViewId = 2130970406;
        public static int srlFixedHeaderViewId = 2130970407;
        public static int srlFooterHeight = 2130970411;
        public static int srlFooterMaxDragRate = 2130970413;
        public static int srlFooterTriggerRate = 2130970415;
        public static int srlHeaderHeight = 2130970416;
        public static int srlHeaderMaxDragRate = 2130970418;
        public static int srlHeaderTriggerRate = 2130970420;
        public static int srlPrimaryColor = 2130970424;
        public static int srlReboundDuration = 2130970425;
        public static int successTip = 2130970497;

        private attr() {
        }
    }

    public static final class color {
        public static int colorPrimary = 2131099930;
        public static int hhTitleColor = 2131100679;
        public static int hh_color_bg = 2131100684;
        public static int hh_color_divide = 2131100685;
        public static int hh_color_gradient_solid = 2131100686;
        public static int hh_color_gray2 = 2131100687;
        public static int hh_color_gray6 = 2131100688;
        public static int hh_color_gray9 = 2131100689;
        public static int hh_color_item_layer = 2131100690;
        public static int hh_color_no_data = 2131100691;
        public static int hh_color_pic_bg = 2131100692;
        public static int hh_color_pop = 2131100693;
        public static int hh_color_select = 2131100694;
        public static int hh_color_solid = 2131100695;
        public static int hh_color_solid_bg = 2131100696;
        public static int hh_color_stroke = 2131100697;
        public static int hh_color_white = 2131100698;
        public static int hh_footer_text_color = 2131100700;
        public static int hh_refresh_prompt_bg = 2131100724;
        public static int hh_refresh_prompt_green_bg = 2131100725;
        public static int hh_refresh_prompt_green_text_color = 2131100726;
        public static int hh_refresh_prompt_red_bg = 2131100727;
        public static int hh_refresh_prompt_red_text_color = 2131100728;
        public static int hh_reloading_bg = 2131100729;
        public static int hh_task_success_bg = 2131100730;
        public static int hh_toast_bg = 2131100731;
        public static int title_bar_text = 2131101933;
        public static int white = 2131101992;

        private color() {
        }
    }

    public static final class dimen {
        public static int hh_dp_0 = 2131166053;
        public static int hh_dp_0_33 = 2131166054;
        public static int hh_dp_1 = 2131166055;
        public static int hh_dp_10 = 2131166056;
        public static int hh_dp_100 = 2131166057;
        public static int hh_dp_12 = 2131166058;
        public static int hh_dp_13 = 2131166059;
        public static int hh_dp_14 = 2131166060;
        public static int hh_dp_15 = 2131166061;
        public static int hh_dp_158 = 2131166062;
        public static int hh_dp_16 = 2131166063;
        public static int hh_dp_1_5 = 2131166064;
        public static int hh_dp_2 = 2131166065;
        public static int hh_dp_23 = 2131166067;
        public static int hh_dp_24 = 2131166068;
        public static int hh_dp_3 = 2131166070;
        public static int hh_dp_32 = 2131166071;
        public static int hh_dp_36 = 2131166072;
        public static int hh_dp_4 = 2131166073;
        public static int hh_dp_40 = 2131166074;
        public static int hh_dp_48 = 2131166075;
        public static int hh_dp_55 = 2131166076;
        public static int hh_dp_6 = 2131166077;
        public static int hh_dp_66 = 2131166078;
        public static int hh_dp_70 = 2131166079;
        public static int hh_dp_8 = 2131166080;
        public static int hh_sp_12 = 2131166081;
        public static int hh_sp_14 = 2131166082;
        public static int hh_sp_16 = 2131166083;
        public static int hh_sp_17 = 2131166084;
        public static int hh_sp_20 = 2131166085;
        public static int hh_sp_8 = 2131166086;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int cit_footer = 2131231608;
        public static int hh_file_dialog_bg = 2131231929;
        public static int hh_file_dialog_loading_bg_grey = 2131231930;
        public static int hh_file_ic_apk = 2131231931;
        public static int hh_file_ic_arrow_down = 2131231932;
        public static int hh_file_ic_arrow_up = 2131231933;
        public static int hh_file_ic_arrow_up_default = 2131231934;
        public static int hh_file_ic_back = 2131231935;
        public static int hh_file_ic_back_white = 2131231936;
        public static int hh_file_ic_checked = 2131231937;
        public static int hh_file_ic_checked_default = 2131231938;
        public static int hh_file_ic_close = 2131231939;
        public static int hh_file_ic_code = 2131231940;
        public static int hh_file_ic_del = 2131231941;
        public static int hh_file_ic_dmg = 2131231942;
        public static int hh_file_ic_excel = 2131231943;
        public static int hh_file_ic_ipa = 2131231944;
        public static int hh_file_ic_music = 2131231945;
        public static int hh_file_ic_pdf = 2131231946;
        public static int hh_file_ic_photo = 2131231947;
        public static int hh_file_ic_picture_disable = 2131231948;
        public static int hh_file_ic_ppt = 2131231949;
        public static int hh_file_ic_search = 2131231950;
        public static int hh_file_ic_txt = 2131231951;
        public static int hh_file_ic_unknown = 2131231952;
        public static int hh_file_ic_video = 2131231953;
        public static int hh_file_ic_video_disable = 2131231954;
        public static int hh_file_ic_visio = 2131231955;
        public static int hh_file_ic_word = 2131231956;
        public static int hh_file_ic_zip = 2131231957;
        public static int hh_file_layer_file_tab = 2131231958;
        public static int hh_file_selector_checked = 2131231959;
        public static int hh_file_selector_tab_indicator = 2131231960;
        public static int hh_file_shape_file_type_bg = 2131231961;
        public static int hh_file_shape_reloading_bg = 2131231962;
        public static int hh_file_shape_type_default_bottom = 2131231963;
        public static int hh_file_shape_type_default_top = 2131231964;
        public static int hh_file_shape_type_select_bottom = 2131231965;
        public static int hh_file_shape_type_select_top = 2131231966;
        public static int hh_file_shape_upload_bg = 2131231967;
        public static int hh_file_toast_bg = 2131231968;
        public static int refresh_fail = 2131233205;
        public static int refresh_new_fail = 2131233206;
        public static int refresh_new_success = 2131233207;
        public static int refresh_success = 2131233208;

        private drawable() {
        }
    }

    public static final class id {
        public static int FixedBehind = 2131427337;
        public static int FixedFront = 2131427338;
        public static int MatchLayout = 2131427340;
        public static int Scale = 2131427347;
        public static int Translate = 2131427350;
        public static int app_container = 2131427572;
        public static int base_line = 2131427642;
        public static int cl_title = 2131427998;
        public static int empty_text = 2131428343;
        public static int file_back = 2131428490;
        public static int file_bottom = 2131428491;
        public static int file_bottom_line = 2131428492;
        public static int file_browse_root = 2131428493;
        public static int file_container = 2131428494;
        public static int file_manager_hint = 2131428495;
        public static int file_page = 2131428496;
        public static int file_recycler = 2131428500;
        public static int file_refresh_header = 2131428501;
        public static int file_refresh_layout = 2131428502;
        public static int file_reload = 2131428503;
        public static int file_root = 2131428504;
        public static int file_search = 2131428505;
        public static int file_selected = 2131428506;
        public static int file_size = 2131428507;
        public static int file_tab = 2131428508;
        public static int file_tab_header = 2131428509;
        public static int file_title = 2131428510;
        public static int file_type = 2131428511;
        public static int file_type_app = 2131428512;
        public static int file_type_file = 2131428513;
        public static int file_upload = 2131428514;
        public static int file_view = 2131428515;
        public static int image_del = 2131428882;
        public static int image_icon = 2131428883;
        public static int img_close = 2131428897;
        public static int item_file_check = 2131428977;
        public static int item_file_duration = 2131428978;
        public static int item_file_img = 2131428979;
        public static int item_file_layer = 2131428980;
        public static int item_file_name = 2131428981;
        public static int item_file_root = 2131428982;
        public static int item_file_size = 2131428983;
        public static int item_file_time = 2131428984;
        public static int iv_loading_img = 2131429128;
        public static int lay_refresh = 2131429252;
        public static int net_work_error = 2131429657;
        public static int progressbar = 2131429872;
        public static int recycle_file = 2131429929;
        public static int relay_toast = 2131429942;
        public static int root = 2131430007;
        public static int statusbarutil_fake_status_bar_view = 2131430223;
        public static int threeDotView = 2131430341;
        public static int tip = 2131430346;
        public static int tipImageView = 2131430347;
        public static int tipTextView = 2131430348;
        public static int txt_empty_net_work_error = 2131431006;
        public static int txt_file_name = 2131431007;
        public static int txt_file_size = 2131431008;
        public static int txt_loading_msg = 2131431009;
        public static int txt_size = 2131431010;
        public static int txt_time = 2131431011;

        private id() {
        }
    }

    public static final class layout {
        public static int hh_activity_file = 2131624390;
        public static int hh_activity_pic_browse = 2131624394;
        public static int hh_file_dialog_loading_file = 2131624399;
        public static int hh_file_dialog_select_file = 2131624400;
        public static int hh_fragment_file = 2131624401;
        public static int hh_item_file = 2131624405;
        public static int hh_refresh_header = 2131624409;
        public static int hh_select_file_item = 2131624410;
        public static int hh_toast_util = 2131624411;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int hh_net_work_error = 2131820983;
        public static int ws_default_no_data = 2131821701;

        private mipmap() {
        }
    }

    public static final class string {
        public static int hh_Upload_failed_try_again = 2132019326;
        public static int hh_all = 2132019327;
        public static int hh_doc = 2132019330;
        public static int hh_empty_data = 2132019331;
        public static int hh_file_app_tab = 2132019332;
        public static int hh_file_confirm = 2132019333;
        public static int hh_file_download_software = 2132019334;
        public static int hh_file_empty_type = 2132019335;
        public static int hh_file_file_tab = 2132019336;
        public static int hh_file_manager_hint = 2132019337;
        public static int hh_file_manager_permission = 2132019338;
        public static int hh_file_no_support = 2132019339;
        public static int hh_file_not_exists = 2132019340;
        public static int hh_file_sandbox_tips = 2132019341;
        public static int hh_file_selected = 2132019342;
        public static int hh_file_selected_over = 2132019343;
        public static int hh_file_selected_over_size = 2132019344;
        public static int hh_file_selected_size = 2132019345;
        public static int hh_file_size = 2132019346;
        public static int hh_file_size_zero = 2132019347;
        public static int hh_file_title = 2132019348;
        public static int hh_file_upload = 2132019349;
        public static int hh_loading = 2132019371;
        public static int hh_other = 2132019398;
        public static int hh_page_lost_refresh = 2132019399;
        public static int hh_picture = 2132019404;
        public static int hh_please_select_file = 2132019405;
        public static int hh_qq = 2132019406;
        public static int hh_refresh_footer_tip = 2132019407;
        public static int hh_reload = 2132019408;
        public static int hh_select_file_size = 2132019409;
        public static int hh_uploading = 2132019413;
        public static int hh_video = 2132019414;
        public static int hh_wechat = 2132019415;
        public static int hh_zip = 2132019416;
        public static int loading_more = 2132019618;
        public static int refresh_complete = 2132020315;
        public static int refresh_fail = 2132020316;
        public static int refresh_footer_allloaded = 2132020317;
        public static int refresh_footer_faild = 2132020318;
        public static int refresh_footer_finish = 2132020319;
        public static int refresh_footer_loading = 2132020320;
        public static int refresh_header_failed = 2132020321;
        public static int refresh_header_finish = 2132020322;
        public static int refresh_header_lasttime = 2132020323;
        public static int refresh_header_loading = 2132020324;
        public static int refresh_header_pulldown = 2132020325;
        public static int refresh_header_release = 2132020326;
        public static int refresh_success = 2132020327;
        public static int refreshing = 2132020328;
        public static int release_to_load_more = 2132020329;
        public static int release_to_refresh = 2132020330;
        public static int swipe_to_load_more = 2132020575;
        public static int swipe_to_refresh = 2132020576;

        private string() {
        }
    }

    public static final class style {
        public static int FileTabStyle = 2132083046;
        public static int animBottom = 2132084184;
        public static int dialog_bg_move_in = 2132084221;
        public static int hhFilePickerTheme = 2132084227;
        public static int loadingDialogStyle = 2132084242;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CITFooter = new int[]{2130968868, 2130968869, 2130968870, 2130968871, 2130968872,
                2130968873, 2130968874, 2130968878, 2130968880, 2130968881, 2130968886, 2130968887, 2130968888,
                2130968890, 2130968897};
        public static int CITFooter_citAccentColor = 0;
        public static int CITFooter_citClassicsSpinnerStyle = 1;
        public static int CITFooter_citDrawableArrow = 2;
        public static int CITFooter_citDrawableArrowSize = 3;
        public static int CITFooter_citDrawableMarginRight = 4;
        public static int CITFooter_citDrawableProgress = 5;
        public static int CITFooter_citDrawableProgressSize = 6;
        public static int CITFooter_citDrawableSize = 7;
        public static int CITFooter_citFinishDuration = 8;
        public static int CITFooter_citPrimaryColor = 9;
        public static int CITFooter_citTextFooterAllloaded = 10;
        public static int CITFooter_citTextFooterFailed = 11;
        public static int CITFooter_citTextFooterFinish = 12;
        public static int CITFooter_citTextSizeTitle = 13;
        public static int CITFooter_citTextfooterLoading = 14;
        public static int[] CITHeader = new int[]{2130968868, 2130968870, 2130968871, 2130968872, 2130968873,
                2130968874, 2130968878, 2130968879, 2130968880, 2130968881, 2130968889, 2130968890, 2130968891,
                2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130969251, 2130970319, 2130970497};
        public static int CITHeader_citAccentColor = 0;
        public static int CITHeader_citDrawableArrow = 1;
        public static int CITHeader_citDrawableArrowSize = 2;
        public static int CITHeader_citDrawableMarginRight = 3;
        public static int CITHeader_citDrawableProgress = 4;
        public static int CITHeader_citDrawableProgressSize = 5;
        public static int CITHeader_citDrawableSize = 6;
        public static int CITHeader_citEnableLastTime = 7;
        public static int CITHeader_citFinishDuration = 8;
        public static int CITHeader_citPrimaryColor = 9;
        public static int CITHeader_citTextSizeTime = 10;
        public static int CITHeader_citTextSizeTitle = 11;
        public static int CITHeader_citTextTimeMarginTop = 12;
        public static int CITHeader_citTextTitleFailed = 13;
        public static int CITHeader_citTextTitleFinish = 14;
        public static int CITHeader_citTextTitleLoading = 15;
        public static int CITHeader_citTextTitlePulldown = 16;
        public static int CITHeader_citTextTitleRelease = 17;
        public static int CITHeader_failTip = 18;
        public static int CITHeader_showTip = 19;
        public static int CITHeader_successTip = 20;
        public static int[] CITRefreshPrompt = new int[]{2130968875, 2130968876, 2130968877, 2130968882, 2130968883,
                2130968884, 2130968885};
        public static int CITRefreshPrompt_citDrawablePrompt = 0;
        public static int CITRefreshPrompt_citDrawablePromptHeight = 1;
        public static int CITRefreshPrompt_citDrawablePromptWidth = 2;
        public static int CITRefreshPrompt_citPromptBgColor = 3;
        public static int CITRefreshPrompt_citPromptText = 4;
        public static int CITRefreshPrompt_citPromptTextColor = 5;
        public static int CITRefreshPrompt_citPromptTextSize = 6;
        public static int[] CitRefreshLayout = new int[]{2130970369, 2130970372, 2130970373, 2130970374, 2130970382,
                2130970385, 2130970387, 2130970388, 2130970393, 2130970394, 2130970395, 2130970396, 2130970397,
                2130970398, 2130970400, 2130970401, 2130970402, 2130970406, 2130970407, 2130970411, 2130970413,
                2130970415, 2130970416, 2130970418, 2130970420, 2130970424, 2130970425};
        public static int CitRefreshLayout_srlAccentColor = 0;
        public static int CitRefreshLayout_srlDisableContentWhenLoading = 1;
        public static int CitRefreshLayout_srlDisableContentWhenRefresh = 2;
        public static int CitRefreshLayout_srlDragRate = 3;
        public static int CitRefreshLayout_srlEnableAutoLoadmore = 4;
        public static int CitRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 5;
        public static int CitRefreshLayout_srlEnableFooterTranslationContent = 6;
        public static int CitRefreshLayout_srlEnableHeaderTranslationContent = 7;
        public static int CitRefreshLayout_srlEnableLoadmore = 8;
        public static int CitRefreshLayout_srlEnableLoadmoreWhenContentNotFull = 9;
        public static int CitRefreshLayout_srlEnableNestedScrolling = 10;
        public static int CitRefreshLayout_srlEnableOverScrollBounce = 11;
        public static int CitRefreshLayout_srlEnableOverScrollDrag = 12;
        public static int CitRefreshLayout_srlEnablePreviewInEditMode = 13;
        public static int CitRefreshLayout_srlEnablePureScrollMode = 14;
        public static int CitRefreshLayout_srlEnableRefresh = 15;
        public static int CitRefreshLayout_srlEnableScrollContentWhenLoaded = 16;
        public static int CitRefreshLayout_srlFixedFooterViewId = 17;
        public static int CitRefreshLayout_srlFixedHeaderViewId = 18;
        public static int CitRefreshLayout_srlFooterHeight = 19;
        public static int CitRefreshLayout_srlFooterMaxDragRate = 20;
        public static int CitRefreshLayout_srlFooterTriggerRate = 21;
        public static int CitRefreshLayout_srlHeaderHeight = 22;
        public static int CitRefreshLayout_srlHeaderMaxDragRate = 23;
        public static int CitRefreshLayout_srlHeaderTriggerRate = 24;
        public static int CitRefreshLayout_srlPrimaryColor = 25;
        public static int CitRefreshLayout_srlReboundDuration = 26;
        public static int[] SmartRefreshLayout_Layout = new int[]{2130969849, 2130969850};
        public static int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0;
        public static int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 1;

        private styleable() {
        }
    }

    public static final class xml {
        public static int hh_filepicker_provider_paths = 2132213764;

        private xml() {
        }
    }
}
