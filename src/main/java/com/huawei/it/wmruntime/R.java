package com.huawei.it.wmruntime;

/**
 * R<br/>
 */
public final class R {
    private R() {
    }

    public static final class attr {
        public static int checked = 2130968828;
        public static int thumbColor = 2130970618;
        public static int thumbColorOff = 2130970619;
        public static int thumbColorOn = 2130970620;
        public static int thumbHeight = 2130970622;
        public static int thumbRadius = 2130970627;
        public static int thumbShadowColor = 2130970628;
        public static int thumbShadowColorOff = 2130970629;
        public static int thumbShadowColorOn = 2130970630;
        public static int thumbShadowSpread = 2130970631;
        public static int thumbShadowX = 2130970632;
        public static int thumbShadowY = 2130970633;
        public static int thumbSize = 2130970634;
        public static int thumbWidth = 2130970641;
        public static int trackColorOff = 2130970700;
        public static int trackColorOn = 2130970701;
        public static int trackHeight = 2130970706;
        public static int trackRadius = 2130970708;
        public static int trackWidth = 2130970713;

        private attr() {
        }
    }

    public static final class color {
        public static int wm_runtime_bg_color = 2131102018;
        public static int wm_runtime_bg_color_content = 2131102019;
        public static int wm_runtime_bg_color_dialog = 2131102020;
        public static int wm_runtime_bg_color_setting_access_list = 2131102021;
        public static int wm_runtime_bg_color_title_bar = 2131102022;
        public static int wm_runtime_bg_color_title_bar_capsule = 2131102023;
        public static int wm_runtime_border_color_title_bar_capsule = 2131102024;
        public static int wm_runtime_button_color = 2131102025;
        public static int wm_runtime_button_color_title_bar_capsule_dark = 2131102026;
        public static int wm_runtime_button_color_title_bar_capsule_light = 2131102027;
        public static int wm_runtime_divider_color = 2131102028;
        public static int wm_runtime_divider_color_setting = 2131102029;
        public static int wm_runtime_divider_color_title_bar_capsule = 2131102030;
        public static int wm_runtime_mask_color = 2131102031;
        public static int wm_runtime_progress_background_color = 2131102032;
        public static int wm_runtime_progress_color = 2131102033;
        public static int wm_runtime_switch_thumb_color = 2131102034;
        public static int wm_runtime_switch_thumb_shadow_color = 2131102035;
        public static int wm_runtime_switch_track_off_color = 2131102036;
        public static int wm_runtime_switch_track_on_color = 2131102037;
        public static int wm_runtime_text_color = 2131102038;
        public static int wm_runtime_text_color_blue = 2131102039;
        public static int wm_runtime_text_color_default_page = 2131102040;
        public static int wm_runtime_text_color_grey = 2131102041;
        public static int wm_runtime_transparent = 2131102042;

        private color() {
        }
    }

    public static final class dimen {
        public static int wm_runtime_capsule_height = 2131167438;
        public static int wm_runtime_capsule_width = 2131167439;
        public static int wm_runtime_loading_height = 2131167440;
        public static int wm_runtime_loading_radius = 2131167441;
        public static int wm_runtime_loading_width = 2131167442;
        public static int wm_runtime_switch_thumb_shadow_spread = 2131167443;
        public static int wm_runtime_switch_thumb_size = 2131167444;
        public static int wm_runtime_switch_track_height = 2131167445;
        public static int wm_runtime_switch_track_width = 2131167446;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int wm_runtime_arrow_back = 2131233820;
        public static int wm_runtime_bottom_menu_dialog_bg = 2131233821;
        public static int wm_runtime_empty = 2131233822;
        public static int wm_runtime_emptypage = 2131233823;
        public static int wm_runtime_miniapp_avatar_default = 2131233824;
        public static int wm_runtime_nav_capsule_bg = 2131233825;
        public static int wm_runtime_nav_capsule_close = 2131233826;
        public static int wm_runtime_nav_capsule_more = 2131233827;
        public static int wm_runtime_nav_setting = 2131233828;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessLayout = 2131427356;
        public static int accessListView = 2131427357;
        public static int accessName = 2131427358;
        public static int access_item_divider = 2131427359;
        public static int access_item_label = 2131427360;
        public static int access_item_switch = 2131427361;
        public static int back = 2131427620;
        public static int btn_back = 2131427708;
        public static int dept = 2131428240;
        public static int emptyLayout = 2131428339;
        public static int emptyName = 2131428340;
        public static int error_msg = 2131428392;
        public static int icon = 2131428853;
        public static int info = 2131428941;
        public static int lastUpdateDate = 2131429251;
        public static int more = 2131429609;
        public static int name = 2131429638;
        public static int poweredBy = 2131429858;
        public static int serFrom = 2131430123;
        public static int serOwners = 2131430124;
        public static int setting = 2131430125;
        public static int size = 2131430151;
        public static int titleBarName = 2131430358;
        public static int tv_error_message = 2131430574;
        public static int versionName = 2131431112;
        public static int wmNavBarArrowBack = 2131431226;
        public static int wmNavBarClose = 2131431227;
        public static int wmNavBarLeft = 2131431228;
        public static int wmNavBarMore = 2131431229;
        public static int wmNavBarRightContainer = 2131431230;
        public static int wmNavBarTitle = 2131431231;
        public static int wmNavBarViewDivider = 2131431232;
        public static int wm_activity_container = 2131431233;
        public static int wm_bottom_menu_about = 2131431234;
        public static int wm_bottom_menu_cancel = 2131431235;
        public static int wm_bottom_menu_item_label = 2131431236;
        public static int wm_bottom_menu_list = 2131431237;
        public static int wm_component_container = 2131431238;
        public static int wm_load_local = 2131431249;
        public static int wm_load_msg = 2131431250;
        public static int wm_load_retry = 2131431251;
        public static int wm_loading = 2131431252;
        public static int wm_progress = 2131431253;
        public static int wm_title_bar = 2131431254;
        public static int wm_url_no_permission = 2131431255;
        public static int wm_watermark = 2131431256;
        public static int wm_webview = 2131431257;

        private id() {
        }
    }

    public static final class layout {
        public static int wm_activity = 2131624994;
        public static int wm_bottom_menu_dialog = 2131624996;
        public static int wm_bottom_menu_item = 2131624997;
        public static int wm_component = 2131624998;
        public static int wm_fragment = 2131625002;
        public static int wm_loading = 2131625003;
        public static int wm_mini_about = 2131625004;
        public static int wm_mini_more = 2131625005;
        public static int wm_mini_setting = 2131625006;
        public static int wm_mini_setting_access_item = 2131625007;
        public static int wm_sandbox = 2131625008;
        public static int wm_title_bar = 2131625009;

        private layout() {
        }
    }

    public static final class string {
        public static int wm_about = 2132021228;
        public static int wm_app_info = 2132021233;
        public static int wm_back = 2132021234;
        public static int wm_blank_placeholder = 2132021235;
        public static int wm_cancel = 2132021245;
        public static int wm_description = 2132021249;
        public static int wm_description_none = 2132021250;
        public static int wm_error_text = 2132021251;
        public static int wm_languages = 2132021255;
        public static int wm_languages_all = 2132021256;
        public static int wm_load_local = 2132021257;
        public static int wm_loading_tips = 2132021258;
        public static int wm_owner = 2132021264;
        public static int wm_parent_product = 2132021265;
        public static int wm_runtime_permission = 2132021275;
        public static int wm_service_from = 2132021276;
        public static int wm_service_more = 2132021277;
        public static int wm_settings = 2132021278;
        public static int wm_settings_access_tip_after = 2132021279;
        public static int wm_settings_access_tip_before = 2132021280;
        public static int wm_settings_empty_tip_after = 2132021281;
        public static int wm_settings_empty_tip_before = 2132021282;
        public static int wm_size = 2132021286;
        public static int wm_try_again_tips = 2132021287;
        public static int wm_update_time = 2132021288;
        public static int wm_updated = 2132021289;
        public static int wm_user_dept = 2132021290;
        public static int wm_user_support = 2132021291;
        public static int wm_version = 2132021292;

        private string() {
        }
    }

    public static final class style {
        public static int WmBottomMenuDialogStyle = 2132084179;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] WmSwitch = {
                2130968828, 2130970618, 2130970619, 2130970620, 2130970622,
                2130970627, 2130970628, 2130970629, 2130970630, 2130970631,
                2130970632, 2130970633, 2130970634, 2130970641, 2130970700,
                2130970701, 2130970706, 2130970708, 2130970713
        };
        public static int WmSwitch_checked = 0;
        public static int WmSwitch_thumbColor = 1;
        public static int WmSwitch_thumbColorOff = 2;
        public static int WmSwitch_thumbColorOn = 3;
        public static int WmSwitch_thumbHeight = 4;
        public static int WmSwitch_thumbRadius = 5;
        public static int WmSwitch_thumbShadowColor = 6;
        public static int WmSwitch_thumbShadowColorOff = 7;
        public static int WmSwitch_thumbShadowColorOn = 8;
        public static int WmSwitch_thumbShadowSpread = 9;
        public static int WmSwitch_thumbShadowX = 10;
        public static int WmSwitch_thumbShadowY = 11;
        public static int WmSwitch_thumbSize = 12;
        public static int WmSwitch_thumbWidth = 13;
        public static int WmSwitch_trackColorOff = 14;
        public static int WmSwitch_trackColorOn = 15;
        public static int WmSwitch_trackHeight = 16;
        public static int WmSwitch_trackRadius = 17;
        public static int WmSwitch_trackWidth = 18;

        private styleable() {
        }
    }
}
