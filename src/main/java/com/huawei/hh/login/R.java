package com.huawei.hh.login;

/**
 * R class
 */
public final class R {
    private R() {
    }

    /**
     * The color class
     */
    public static final class color {
        public static int hh_login_btn_black = 2131100707;

        public static int hh_login_btn_focused = 2131100708;

        public static int hh_login_et_hint_black = 2131100709;

        public static int hh_login_gray = 2131100710;

        public static int hh_login_greenone = 2131100711;

        public static int hh_login_greentwo = 2131100712;

        public static int hh_login_red = 2131100713;

        public static int hh_login_text_focused = 2131100714;

        public static int hh_login_tv_black = 2131100715;

        public static int hh_login_ui_not_verification_tips = 2131100716;

        public static int hh_login_ui_verification_address = 2131100717;

        public static int hh_login_ui_verification_code = 2131100718;

        public static int hh_login_ui_verification_line = 2131100719;

        public static int hh_login_ui_verification_mode = 2131100720;

        public static int hh_login_ui_verification_title = 2131100721;

        public static int hh_login_white = 2131100722;

        public static int hh_login_white_95 = 2131100723;

        public static int hh_web_login_black = 2131100733;

        public static int hh_web_login_gray = 2131100734;

        public static int hh_web_login_red = 2131100735;

        public static int hh_web_login_white = 2131100736;

        private color() {
        }
    }

    /**
     * The drawable class
     */
    public static final class drawable {
        public static int hh_login_bg_real_name_reload = 2131231989;

        public static int hh_login_loading_dialog_bg = 2131231990;

        public static int hh_login_ui_btn_shape = 2131231991;

        public static int hh_login_ui_btn_shape_focused = 2131231992;

        public static int hh_login_ui_btn_shape_pressed = 2131231993;

        public static int hh_login_ui_btn_style = 2131231994;

        public static int hh_login_ui_clean_pw_selector = 2131231995;

        public static int hh_login_ui_clean_pw_shape = 2131231996;

        public static int hh_login_ui_code_btn_shape = 2131231997;

        public static int hh_login_ui_code_btn_shape_focused = 2131231998;

        public static int hh_login_ui_code_btn_shape_pressed = 2131231999;

        public static int hh_login_ui_code_btn_style = 2131232000;

        public static int hh_login_ui_edittext_shape = 2131232001;

        public static int hh_login_ui_eye_pw_selector = 2131232002;

        public static int hh_login_ui_eye_pw_shape = 2131232003;

        public static int hh_login_ui_eye_pw_show_selector = 2131232004;

        public static int hh_login_ui_eye_pw_show_shape = 2131232005;

        public static int hh_login_ui_text_cursor = 2131232006;

        public static int hh_login_ui_text_selector = 2131232007;

        public static int hh_login_ui_text_shape = 2131232008;

        private drawable() {
        }
    }

    /**
     * The id class
     */
    public static final class id {
        public static int btn_confirm_id = 2131427719;

        public static int btn_confirm_mail = 2131427720;

        public static int btn_confirm_phone = 2131427722;

        public static int btn_id_switch = 2131427730;

        public static int btn_mail_send = 2131427734;

        public static int btn_mail_switch = 2131427735;

        public static int btn_phone_send = 2131427749;

        public static int btn_phone_switch = 2131427750;

        public static int et_mail_code = 2131428404;

        public static int et_phone_code = 2131428406;

        public static int et_phone_id = 2131428407;

        public static int hh_webview = 2131428678;

        public static int iv_back = 2131429043;

        public static int iv_clean_pw = 2131429066;

        public static int iv_id_clean_pw = 2131429113;

        public static int iv_id_eye_pw = 2131429114;

        public static int iv_mail_clean_pw = 2131429129;

        public static int ll_error = 2131429376;

        public static int ll_id = 2131429387;

        public static int ll_mail = 2131429402;

        public static int ll_mail_code = 2131429403;

        public static int ll_phone = 2131429422;

        public static int ll_phone_code = 2131429423;

        public static int loading_msg = 2131429492;

        public static int tv_login_ui_tips = 2131430654;

        public static int tv_mail = 2131430659;

        public static int tv_not_ver_tips = 2131430705;

        public static int tv_phone = 2131430741;

        public static int tv_prompt_message = 2131430758;

        public static int tv_reload = 2131430775;

        public static int tv_title = 2131430923;

        private id() {
        }
    }

    /**
     * The layout class
     */
    public static final class layout {
        public static int hh_login_loading_dialog = 2131624406;

        public static int hh_login_verify_activity = 2131624407;

        public static int hh_web_login_activity = 2131624414;

        private layout() {
        }
    }

    /**
     * The mipmap class
     */
    public static final class mipmap {
        public static int hh_login_ui_back_black = 2131820979;

        public static int hh_login_ui_delete = 2131820980;

        public static int hh_login_ui_hide_pwd = 2131820981;

        public static int hh_login_ui_show_pwd = 2131820982;

        public static int hh_web_network_error = 2131820984;

        private mipmap() {
        }
    }

    /**
     * The string class
     */
    public static final class string {
        public static int hh_login_login_err = 2132019372;

        public static int hh_login_network_error = 2132019373;

        public static int hh_login_network_error_tip = 2132019374;

        public static int hh_login_network_exception = 2132019375;

        public static int hh_login_reload = 2132019376;

        public static int hh_login_ui_after_resend = 2132019377;

        public static int hh_login_ui_code_to_mail = 2132019378;

        public static int hh_login_ui_code_to_phone = 2132019379;

        public static int hh_login_ui_company_tips = 2132019380;

        public static int hh_login_ui_customer_12345 = 2132019381;

        public static int hh_login_ui_get_ver_code = 2132019382;

        public static int hh_login_ui_id_ver = 2132019383;

        public static int hh_login_ui_loading_msg = 2132019384;

        public static int hh_login_ui_mail_ver = 2132019385;

        public static int hh_login_ui_not_found_id_switch = 2132019386;

        public static int hh_login_ui_not_found_mail_switch = 2132019387;

        public static int hh_login_ui_not_found_phone_switch = 2132019388;

        public static int hh_login_ui_not_ver_to_find = 2132019389;

        public static int hh_login_ui_ok = 2132019390;

        public static int hh_login_ui_phone_ver = 2132019391;

        public static int hh_login_ui_please_input_code = 2132019392;

        public static int hh_login_ui_please_input_id_code = 2132019393;

        public static int hh_login_ui_please_input_id_code_et = 2132019394;

        public static int hh_login_ui_resend = 2132019395;

        public static int hh_login_unlogin_err = 2132019396;

        public static int hh_login_user_err = 2132019397;

        private string() {
        }
    }

    /**
     * The style class
     */
    public static final class style {
        public static int hh_login_loading_dialog_sty = 2132084228;

        public static int hh_login_ui_clear_sty = 2132084229;

        public static int hh_login_ui_submit_sty = 2132084230;

        public static int hh_login_ui_translucent = 2132084231;

        public static int hh_login_ui_ver_addr_sty = 2132084232;

        public static int hh_login_ui_ver_code_input_sty = 2132084233;

        public static int hh_login_ui_ver_code_sty = 2132084234;

        public static int hh_login_ui_ver_mode_sty = 2132084235;

        public static int hh_login_ui_ver_send_code_sty = 2132084236;

        public static int hh_login_ui_verification_title_sty = 2132084237;

        private style() {
        }
    }
}
